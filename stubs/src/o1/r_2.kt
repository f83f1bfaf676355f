// Stand-ins for minified Jetpack Compose text internals used by app/ui/selection: r_2 is the TextRange role (start
// and end packed in one Long; h tells a reversed range), q_2 the TextLayoutResult role reduced to the laid-out text
// and its word boundaries (n), its layout input a (b = the style: a colour, n shadow, m decoration flags 1 underline
// 2 strike-through; f = the overflow, 1 clips), the one-line paragraph b (d/e = its width/height, c = it is wider
// than the input allows; b paints it on a canvas) and the size c it was given (IntSize packing: width high, height
// low; by default the paragraph's own).
package o1

import android.graphics.Paint
import java.text.BreakIterator
import kotlin.math.ceil
import p2.b_2

@JvmInline
value class r_2(val packedValue: Long) {
    val start: Int get() = (packedValue shr 32).toInt()
    val end: Int get() = packedValue.toInt()

    companion object {
        /** Whether the packed range runs backwards (start after end). */
        fun h(packedValue: Long): Boolean = r_2(packedValue).let { it.start > it.end }
    }
}

class q_2(val text: String, @JvmField val a: Input = Input(text), size: Long? = null) {
    @JvmField
    val b = Paragraph(a)

    @JvmField
    val c: Long = size ?: b_2.c(ceil(b.d).toInt(), ceil(b.e).toInt())

    class Shadow(val color: Int, val dx: Float, val dy: Float, val radius: Float)

    class Style(
        val a: w0.r_2 = w0.r_2(0xFF000000L shl 32),
        @JvmField val n: Shadow? = null,
        @JvmField val m: Int = 0
    )

    class Input(val text: String, @JvmField val b: Style = Style(), @JvmField val f: Int = 1, val maxWidth: Float = Float.MAX_VALUE)

    class Paragraph(private val input: Input) {
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

        @JvmField
        val d: Float = paint.measureText(input.text)

        @JvmField
        val e: Float = paint.descent() - paint.ascent()

        @JvmField
        val c: Boolean = d > input.maxWidth

        fun b(canvas: w0.o_2, color: w0.r_2, shadow: Shadow?, decoration: Int) {
            paint.color = (color.value ushr 32).toInt()
            if (shadow != null) paint.setShadowLayer(shadow.radius, shadow.dx, shadow.dy, shadow.color) else paint.clearShadowLayer()
            paint.isUnderlineText = decoration and 1 != 0
            paint.isStrikeThruText = decoration and 2 != 0
            canvas.canvas.drawText(input.text, 0f, -paint.ascent(), paint)
        }
    }

    /** The word around [offset] (at the end of the text, the last one). */
    fun n(offset: Int): r_2 {
        if (text.isEmpty()) return r_2(b_2.c(0, 0))
        val words = BreakIterator.getWordInstance().apply { setText(text) }
        val at = offset.coerceIn(0, text.length - 1)
        val start = if (words.isBoundary(at)) at else words.preceding(at)
        return r_2(b_2.c(start, words.following(at)))
    }
}
