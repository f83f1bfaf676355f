// Stand-in for a minified Jetpack Compose internal (the Color(Int) / Color(Long) factories of ui-graphics) named
// under androidx.compose.ui.platform, used by app/colors and app/ui/selection.
package androidx.compose.ui.platform

import w0.r_2

object p1_2 {
    /** The packed colour value of an ARGB int (sRGB: the ARGB bits in the high 32 bits). */
    @JvmStatic
    fun b(color: Int): Long = color.toLong() shl 32

    /** The colour of an ARGB value held in the low 32 bits of a Long (as 0xFF4286F4). */
    @JvmStatic
    fun c(color: Long): r_2 = r_2(b(color.toInt()))
}
