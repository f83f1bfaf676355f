// Stand-in for a minified Jetpack Compose internal (Offset(x, y) packed in a Long) used by
// app.ui.selection.SelectionHandles and v.w_2: packed as app.crypto.PackedPointUtils does.
package co

import app.crypto.PackedPointUtils

object j_2 {
    fun a(x: Float, y: Float): Long = PackedPointUtils.pack(x, y).packedValue
}
