// Stand-in for a minified Jetpack Compose geometry internal (the Offset role; x and y packed in one Long as
// app.crypto.PackedPointUtils packs them) used by app.ui.selection.SelectionHandles: c reads x, d reads y; the
// value c (read by app.crypto.BitUtils) is the zero offset.
package v0

@JvmInline
value class c_2(val packedValue: Long) {
    companion object {
        val c: Long = 0L

        fun c(packedValue: Long): Float = PackedPoint(packedValue).x
        fun d(packedValue: Long): Float = PackedPoint(packedValue).y
    }
}
