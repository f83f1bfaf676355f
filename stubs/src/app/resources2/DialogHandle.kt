// Stand-in for the material-dialogs MaterialDialog role under the name the app's code uses (the served
// material-dialogs has no prepare/commit and is final): a title, a message, an optional input view and
// two buttons, shown through an android.app.AlertDialog built when the handle is prepared.
package app.resources2

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.view.View

class DialogHandle(val windowContext: Context) {

    /** What the dialog is about, passed on with the shown event. */
    var target: Any? = null

    private var titleRes: Int? = null
    private var messageRes: Int? = null
    private var positiveRes: Int? = null
    private var negativeRes: Int? = null
    private var positiveClick: ((DialogHandle) -> Unit)? = null
    private var negativeClick: ((DialogHandle) -> Unit)? = null
    internal var customView: View? = null
    private var dialog: AlertDialog? = null

    fun title(res: Int) = apply { titleRes = res }

    fun message(res: Int) = apply { messageRes = res }

    fun positiveButton(res: Int) = apply { positiveRes = res }

    fun positiveButton(click: (DialogHandle) -> Unit) = apply { positiveClick = click }

    fun negativeButton(res: Int) = apply { negativeRes = res }

    fun negativeButton(click: (DialogHandle) -> Unit) = apply { negativeClick = click }

    /** Builds the dialog from what was set so far. */
    fun prepare() {
        val builder = AlertDialog.Builder(windowContext)
        titleRes?.let { builder.setTitle(it) }
        messageRes?.let { builder.setMessage(it) }
        customView?.let { builder.setView(it) }
        positiveRes?.let { builder.setPositiveButton(it, null) }
        negativeRes?.let { builder.setNegativeButton(it, null) }
        dialog = builder.create()
    }

    /** Wires the buttons: a click runs its action and leaves dismissing to it. */
    fun commit() {
        val built = dialog ?: return
        built.setOnShowListener {
            built.getButton(DialogInterface.BUTTON_POSITIVE)?.setOnClickListener { positiveClick?.invoke(this) }
            built.getButton(DialogInterface.BUTTON_NEGATIVE)?.setOnClickListener { negativeClick?.invoke(this) }
        }
    }

    fun show() {
        if (dialog == null) {
            prepare()
            commit()
        }
        dialog!!.show()
    }

    val isShowing: Boolean
        get() = dialog?.isShowing == true

    fun dismiss() {
        dialog?.dismiss()
    }
}
