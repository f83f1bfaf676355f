package ui.dialogs

import android.content.DialogInterface
import app.resources2.DialogHandle
import events.DialogEvents

/**
 * A simple [OnShowListener][android.content.DialogInterface.OnShowListener] that can be used to
 * listen to when a dialog is shown.
 *
 * @param host the dialog handle passed on when the dialog is shown
 */
class DialogShowListener(private val host: DialogHandle) : DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface?) {
        // The DialogInterface argument is ignored; the event is reported with the handle's target
        // and the handle itself.
        DialogEvents.onShown(host.target, host)
    }
}
