/*
 * Adapts an ActionModeCallback to the platform's ActionMode.Callback2, which is used for floating
 * action modes. Item clicks and menu creation are forwarded, and the callback's rect supplies the
 * content bounds. Creation always reports success, prepare reports that nothing changed, and
 * destroy does nothing.
 */
package actionmode

import android.graphics.Rect
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View

internal class Callback2Adapter(
    val callback: ActionModeCallback
) : ActionMode.Callback2() {

    override fun onGetContentRect(mode: ActionMode?, view: View?, outRect: Rect?) {
        val rect = callback.rect
        // Each edge of the callback's rect is converted with toInt before being copied into
        // outRect, which the system reads as the content area. A null outRect is ignored.
        outRect?.set(rect.left.toInt(), rect.top.toInt(), rect.right.toInt(), rect.bottom.toInt())
    }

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
