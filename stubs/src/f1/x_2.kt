// Stand-in for a minified Jetpack Compose ui internal (Modifier.pointerInput) used by
// app.ui.selection.SelectionHandles: hands on to the served Compose ui.
package f1

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput

object x_2 {
    fun b(modifier: Modifier, key1: Any?, block: suspend PointerInputScope.() -> Unit): Modifier =
        modifier.pointerInput(key1, block)
}
