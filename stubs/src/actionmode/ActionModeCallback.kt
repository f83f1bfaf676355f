// Stand-in for Jetpack Compose's text action-mode callback (library internal) that actionmode.CallbackAdapter and
// Callback2Adapter wrap: the selection's bounds (rect) and the menu hooks.
package actionmode

import android.graphics.RectF
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem

interface ActionModeCallback {
    val rect: RectF

    fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean

    fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean
}
