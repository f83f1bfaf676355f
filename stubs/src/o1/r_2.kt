// Stand-ins for minified Jetpack Compose text internals used by app/ui/selection: r_2 is the TextRange role (start
// and end packed in one Long; h tells a reversed range), q_2 the TextLayoutResult role reduced to the laid-out text
// and its word boundaries (n).
package o1

import java.text.BreakIterator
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

class q_2(val text: String) {
    /** The word around [offset] (at the end of the text, the last one). */
    fun n(offset: Int): r_2 {
        if (text.isEmpty()) return r_2(b_2.c(0, 0))
        val words = BreakIterator.getWordInstance().apply { setText(text) }
        val at = offset.coerceIn(0, text.length - 1)
        val start = if (words.isBoundary(at)) at else words.preceding(at)
        return r_2(b_2.c(start, words.following(at)))
    }
}
