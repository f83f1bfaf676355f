// Stand-in for material-dialogs' show-callback dispatch (invokeAll on the dialog's show listeners) under the
// short name the app's code uses: runs each show callback held in target (one callback or a list) with the dialog.
package events

import app.resources2.DialogHandle

object DialogEvents {
    @JvmStatic
    fun onShown(target: Any?, host: DialogHandle) {
        val callbacks = target as? List<*> ?: listOf(target)
        for (callback in callbacks) {
            @Suppress("UNCHECKED_CAST")
            (callback as? (DialogHandle) -> Unit)?.invoke(host)
        }
    }
}
