/*
 * Global layout listener that calls onWidthChanged when the view has a positive measured size and
 * a width different from lastWidth. It unregisters itself on the first later pass where the width
 * is unchanged; for example, widths 0, 300, 300 give one callback and then removal.
 */
package picker

import android.view.View
import android.view.ViewTreeObserver

class ViewWidthListener(@JvmField val view: View, @JvmField val onWidthChanged: (View) -> Unit) :
    ViewTreeObserver.OnGlobalLayoutListener {
    @JvmField
    var lastWidth: Int? = null

    override fun onGlobalLayout() {
        lastWidth?.let {
            if (it == view.measuredWidth) {
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                return
            }
        }

        if (view.measuredWidth > 0 && view.measuredHeight > 0) {
            if (lastWidth == null || lastWidth != view.measuredWidth) {
                lastWidth = view.measuredWidth
                onWidthChanged(view)
            }
        }
    }
}
