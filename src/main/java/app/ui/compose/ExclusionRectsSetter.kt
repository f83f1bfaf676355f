package app.ui.compose

import android.view.View

/**
 * Abstraction for setting system gesture exclusion rects on a view.
 */
fun interface ExclusionRectsSetter {
    /**
     * Applies an exclusion rect to the view for the given size.
     */
    fun apply(view: View, width: Int, height: Int)
}
