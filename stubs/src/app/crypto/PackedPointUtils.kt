// Stand-in for Jetpack Compose's Offset(x, y) packing (library internal, placed under app.crypto by the
// minifier) used by app.semantics.SemanticsCollectionUtils: x in the high 32 bits, y in the low.
package app.crypto

import v0.PackedPoint

object PackedPointUtils {
    fun pack(x: Float, y: Float): PackedPoint =
        PackedPoint((x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL))
}
