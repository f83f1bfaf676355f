// Stand-in for a minified Jetpack Compose geometry internal: h = the Rect at an offset (x, y packed as in
// v0.PackedPoint) with a size (width, height packed the same way, see b1.a_2.d).
package yc

import v0.PackedPoint

object b_2 {
    @JvmStatic
    fun h(offset: Long, size: Long): v0.d_2 {
        val topLeft = PackedPoint(offset)
        val extent = PackedPoint(size)
        return v0.d_2(topLeft.x, topLeft.y, topLeft.x + extent.x, topLeft.y + extent.y)
    }
}
