// Stand-in for a minified interface that picker.PickerUtils implements: the gesture-exclusion set-up it writes as
// exclusionRectsSetup (joined to app.ui.compose.ExclusionRectsSetter's apply, which PickerUtils also implements)
// and the class loader's makePathElements call.
package reflection

import android.view.View
import app.ui.compose.ExclusionRectsSetter
import java.io.File

interface ComposeHook : ExclusionRectsSetter {
    fun exclusionRectsSetup(composeView: View, x: Int, y: Int)

    fun makePathElements(instance: Any?, files: ArrayList<Any?>?, directory: File?, extras: ArrayList<Any?>?): Array<Any?>?

    override fun apply(view: View, width: Int, height: Int) = exclusionRectsSetup(view, width, height)
}
