// Stand-in for a minified name that R8 gave to two roles of Jetpack Compose ui: the visible bounds of a layout in its
// own coordinates (i, used by app.ui.selection.SelectionHandles) and its Size(width, height) packing (d, used by
// app.crypto.BitUtils: two floats in one Long as v0.PackedPoint packs them).
package b1

import app.crypto.PackedPointUtils
import app.ui.selection.HandleCoordinates
import v0.d_2

object a_2 {
    fun i(coordinates: HandleCoordinates): d_2 = d_2(0f, 0f, coordinates.width, coordinates.height)

    @JvmStatic
    fun d(width: Float, height: Float): Long = PackedPointUtils.pack(width, height).packedValue
}
