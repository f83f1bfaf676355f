// Stand-in for a minified Jetpack Compose ui internal (the Modifier type and its empty companion, a_2.d) used by
// app.ui.selection.SelectionHandles: the empty Modifier of the served Compose ui.
package r0

import androidx.compose.ui.Modifier

interface f_2 {
    object a_2 {
        @JvmField
        val d: Modifier = Modifier
    }
}
