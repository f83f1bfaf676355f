// Stand-in for a minified Jetpack Compose internal (packInts) used by app.ui.selection.ParagraphBoundaryReference
// and o1.q_2: two ints in one Long, the first in the high 32 bits.
package p2

object b_2 {
    @JvmStatic
    fun c(val1: Int, val2: Int): Long = (val1.toLong() shl 32) or (val2.toLong() and 0xFFFFFFFFL)
}
