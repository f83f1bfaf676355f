// Stand-ins for Jetpack Compose geometry (library internals, under a minified package): PackedPoint is the Offset
// role (x and y floats packed in one Long), d_2 the Rect role (left a, top b, right c, bottom d).
package v0

import app.crypto.PackedPointUtils

@JvmInline
value class PackedPoint(val packedValue: Long) {
    val x: Float get() = Float.fromBits((packedValue shr 32).toInt())
    val y: Float get() = Float.fromBits(packedValue.toInt())

    operator fun plus(other: PackedPoint): PackedPoint = PackedPointUtils.pack(x + other.x, y + other.y)
}

class d_2(@JvmField val a: Float, @JvmField val b: Float, @JvmField val c: Float, @JvmField val d: Float) {
    val center: PackedPoint get() = PackedPointUtils.pack((a + c) / 2f, (b + d) / 2f)
}
