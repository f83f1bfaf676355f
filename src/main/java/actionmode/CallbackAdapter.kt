/*
 * Adapts an ActionModeCallback to the plain ActionMode.Callback by forwarding item clicks and menu
 * creation. Creation always returns true so the mode starts, prepare returns false because the
 * menu is never changed, and destroy does nothing.
 */
package actionmode

import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem

internal class CallbackAdapter(val callback: ActionModeCallback) : ActionMode.Callback {
    override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
        return callback.onActionItemClicked(mode, item)
    }

    override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
        callback.onCreateActionMode(mode, menu)
        return true
    }

    override fun onDestroyActionMode(mode: ActionMode?) {
    }

    override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
        return false
    }

}
