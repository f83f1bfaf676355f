/*
 * Excludes the view's whole area, from its origin to the given width and height, from system
 * gestures.
 */
package app.ui.compose

import android.graphics.Rect
import android.view.View

class GestureExclusionSetter : ExclusionRectsSetter {
    override fun apply(composeView: View, width: Int, height: Int) {
        composeView.systemGestureExclusionRects =
            mutableListOf(Rect(0, 0, width, height))
    }
}
