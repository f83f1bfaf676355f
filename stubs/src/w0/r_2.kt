// Stand-in for a minified Jetpack Compose internal (the Color role of ui-graphics) used by app/ui/selection: an
// sRGB colour packed as Compose does (ARGB in the high 32 bits); b(color, alpha) is Color.copy(alpha = ...).
package w0

@JvmInline
value class r_2(val value: Long) {
    companion object {
        fun b(color: r_2, alpha: Float): r_2 {
            val alpha8 = (alpha.coerceIn(0f, 1f) * 255f + 0.5f).toInt().toLong()
            return r_2((color.value and 0x00FFFFFF_FFFFFFFFL) or (alpha8 shl 56))
        }
    }
}
