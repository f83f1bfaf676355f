// Stand-in for com.rd.PageIndicatorView (not served here): one dot per page of the attached ViewPager, the
// selected page's dot filled; follows the pager's page changes.
package com.rd

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager

class PageIndicatorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    var count = 0
        private set
    var selection = 0
        private set
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0xFF888888.toInt(); strokeWidth = 2f }

    fun setViewPager(pager: ViewPager?) {
        pager ?: return
        count = pager.adapter?.count ?: 0
        selection = pager.currentItem
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                selection = position
                invalidate()
            }
        })
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val radius = 4 * resources.displayMetrics.density
        setMeasuredDimension(
            resolveSize((count * radius * 4).toInt(), widthMeasureSpec),
            resolveSize((radius * 3).toInt(), heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        val radius = 4 * resources.displayMetrics.density
        for (i in 0 until count) {
            paint.style = if (i == selection) Paint.Style.FILL else Paint.Style.STROKE
            canvas.drawCircle(radius * 2 + i * radius * 4, height / 2f, radius, paint)
        }
    }
}
