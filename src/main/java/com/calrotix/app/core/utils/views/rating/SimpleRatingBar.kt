package com.calrotix.app.core.utils.views.rating

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import com.calrotix.app.R
import kotlin.math.ceil

/**
 * A row of five stars: touching or dragging across it sets the rating to the star under the finger,
 * and each change is reported to the listener as made by the user.
 */
class SimpleRatingBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    interface OnRatingBarChangeListener {
        fun onRatingChanged(simpleRatingBar: SimpleRatingBar?, rating: Float, fromUser: Boolean)
    }

    private val filled = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = ContextCompat.getColor(context, R.color.colorAccent) }
    private val empty = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = ContextCompat.getColor(context, R.color.gray_light) }
    private var listener: OnRatingBarChangeListener? = null

    var rating = 0f
        private set

    fun setOnRatingBarChangeListener(listener: OnRatingBarChangeListener?) {
        this.listener = listener
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val star = (40 * resources.displayMetrics.density).toInt()
        setMeasuredDimension(resolveSize(star * STARS, widthMeasureSpec), resolveSize(star, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        val step = width / STARS.toFloat()
        val radius = minOf(step, height.toFloat()) * 0.4f
        for (i in 0 until STARS) {
            canvas.drawCircle(step * (i + 0.5f), height / 2f, radius, if (i < rating) filled else empty)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled || width == 0) return false
        val stars = ceil(event.x / width * STARS).coerceIn(1f, STARS.toFloat())
        if (stars != rating) {
            rating = stars
            invalidate()
            listener?.onRatingChanged(this, rating, true)
        }
        return true
    }

    private companion object {
        const val STARS = 5
    }
}
