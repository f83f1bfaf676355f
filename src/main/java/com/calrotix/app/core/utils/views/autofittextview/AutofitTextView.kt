package com.calrotix.app.core.utils.views.autofittextview

import android.content.Context
import android.text.StaticLayout
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView

/**
 * A TextView that shrinks its text, down to a minimum size, until the text fits in its width within
 * its maxLines. Without a maxLines limit the text keeps its size.
 */
class AutofitTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    private var maxTextSize = 0f
    private val minTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 8f, resources.displayMetrics)
    private var fitting = false

    init {
        maxTextSize = textSize
        refit()
    }

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        refit()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (w != oldw) refit()
    }

    private fun refit() {
        // Called from the TextView constructor too, before maxTextSize is read.
        val available = width - compoundPaddingLeft - compoundPaddingRight
        if (fitting || maxTextSize == 0f || available <= 0 || maxLines == Int.MAX_VALUE) return
        fitting = true
        val measure = android.text.TextPaint(paint)
        var size = maxTextSize
        while (size > minTextSize) {
            measure.textSize = size
            val lines = StaticLayout.Builder.obtain(text, 0, text.length, measure, available).build().lineCount
            if (lines <= maxLines) break
            size -= 1f
        }
        setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
        fitting = false
    }
}
