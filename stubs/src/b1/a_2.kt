// Stand-in for a minified Jetpack Compose ui internal (the visible bounds of a layout in its own coordinates)
// used by app.ui.selection.SelectionHandles.
package b1

import app.ui.selection.HandleCoordinates
import v0.d_2

object a_2 {
    fun i(coordinates: HandleCoordinates): d_2 = d_2(0f, 0f, coordinates.width, coordinates.height)
}
