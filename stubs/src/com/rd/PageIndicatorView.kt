// Stand-in for com.rd.PageIndicatorView (not served here): one dot per page of the attached ViewPager, drawn by
// the app's own ui.pageindicator.PageIndicatorRenderer in its FILL style (the selected page's dot filled, the
// others outlined); follows the pager's page changes.
package com.rd

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager
import animation.AnimationType
import app.setting.IndicatorOptions
import ui.pageindicator.PageIndicatorRenderer

class PageIndicatorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private var count = 0
    /**
     * Radius, stroke width, grey colours and FILL style are fixed here; this stub reads none of
     * the piv_ layout attributes that the library's view takes from XML.
     */
    private val options = IndicatorOptions().apply {
        radius = (4 * resources.displayMetrics.density).toInt()
        strokeWidth = 2
        selectedColor = 0xFF888888.toInt()
        unselectedColor = 0xFF888888.toInt()
        animationType = AnimationType.FILL
    }
    private val renderer = PageIndicatorRenderer(options)

    fun setViewPager(pager: ViewPager?) {
        pager ?: return
        count = pager.adapter?.count ?: 0
        options.selectedPosition = pager.currentItem
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                options.selectedPosition = position
                invalidate()
            }
        })
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(
            resolveSize(count * options.radius * 4, widthMeasureSpec),
            resolveSize(options.radius * 3, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        for (i in 0 until count) {
            renderer.currentPosition = i
            renderer.centerX = options.radius * 2 + i * options.radius * 4
            renderer.centerY = height / 2
            renderer.drawIndicator(canvas, false)
        }
    }
}
