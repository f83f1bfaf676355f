/*
 * Resolves a typeface from a SpanStyle's font fields and sets it as a span over start to end in
 * the Spannable. As a Function3, it can be passed wherever a (style, start, end) callback is
 * expected.
 */
package text.spans

import android.text.Spannable
import font.FontWeight
import platform.TypefaceResolver
import textstyle.TypefaceSpan
import tts.SpanStyle

/**
 * Applies a Typeface to a range within a Spannable
 */
internal class TypefaceSpanApplier(
    private val spannable: Spannable,
    private val resolver: TypefaceResolver,
) : Function3<SpanStyle, Int, Int, Unit> {

    override fun invoke(spanStyle: SpanStyle, start: Int, end: Int) {
        // Missing weight, style or synthesis fall back to FontWeight.Default, 0 and 1.
        val typeface = resolver.resolve(
            fontFamily = spanStyle.fontFamily,
            fontWeight = spanStyle.fontWeight ?: FontWeight.Default,
            fontStyle = spanStyle.fontStyle?.value ?: 0,
            fontSynthesis = spanStyle.fontSynthesis?.value ?: 1,
        )
        // SPAN_EXCLUSIVE_EXCLUSIVE means text inserted at either edge of the range does not take
        // on this typeface.
        spannable.setSpan(
            TypefaceSpan(typeface),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
    }
}
