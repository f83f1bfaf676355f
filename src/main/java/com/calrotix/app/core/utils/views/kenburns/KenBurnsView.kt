package com.calrotix.app.core.utils.views.kenburns

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Matrix
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * An image that fills the view and slowly zooms in while panning across, then back, for as long as
 * it is in the window.
 */
class KenBurnsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    private val frame = Matrix()
    private val animator = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = 12000L
        repeatMode = ValueAnimator.REVERSE
        repeatCount = ValueAnimator.INFINITE
        addUpdateListener { applyFrame(it.animatedValue as Float) }
    }

    init {
        scaleType = ScaleType.MATRIX
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        animator.start()
    }

    override fun onDetachedFromWindow() {
        animator.cancel()
        super.onDetachedFromWindow()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        applyFrame(animator.animatedValue as? Float ?: 0f)
    }

    private fun applyFrame(t: Float) {
        val d = drawable ?: return
        if (width == 0 || height == 0 || d.intrinsicWidth <= 0 || d.intrinsicHeight <= 0) return
        val cover = maxOf(width.toFloat() / d.intrinsicWidth, height.toFloat() / d.intrinsicHeight)
        val scale = cover * (1f + ZOOM * t)
        frame.setScale(scale, scale)
        frame.postTranslate((width - d.intrinsicWidth * scale) * t, (height - d.intrinsicHeight * scale) / 2f)
        imageMatrix = frame
    }

    private companion object {
        const val ZOOM = 0.2f
    }
}
