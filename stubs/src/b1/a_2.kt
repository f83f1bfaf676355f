// Stand-in for a minified name that R8 gave to several roles: Jetpack Compose ui's visible bounds of a layout in its
// own coordinates (i, used by app.ui.selection.SelectionHandles), its Size(width, height) packing (d, used by
// app.crypto.BitUtils: two floats in one Long as v0.PackedPoint packs them) and RxJava's Exceptions.throwIfFatal (e0, used by
// app.reactive.Observable): errors no operator may swallow are thrown again.
package b1

import app.crypto.PackedPointUtils
import app.ui.selection.HandleCoordinates
import v0.d_2

object a_2 {
    fun i(coordinates: HandleCoordinates): d_2 = d_2(0f, 0f, coordinates.width, coordinates.height)

    @JvmStatic
    fun d(width: Float, height: Float): Long = PackedPointUtils.pack(width, height).packedValue

    @JvmStatic
    fun e0(error: Throwable) {
        when (error) {
            is VirtualMachineError -> throw error
            is ThreadDeath -> throw error
            is LinkageError -> throw error
        }
    }
}
