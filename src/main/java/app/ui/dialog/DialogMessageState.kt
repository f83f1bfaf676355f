/*
 * Holds a dialog, its message text view and a mutable dismissed flag.
 */
package app.ui.dialog

import android.widget.TextView
import android.app.Dialog

class DialogMessageState(
    val dialog: Dialog,
    val messageTextView: TextView
) {
    var dismissed: Boolean = false
}
