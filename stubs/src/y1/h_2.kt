// Stand-in for a minified Jetpack Compose ui-unit internal (IntSize: width in the high 32 bits, height in the low):
// b reads the height.
package y1

object h_2 {
    @JvmStatic
    fun b(packedValue: Long): Int = packedValue.toInt()
}
