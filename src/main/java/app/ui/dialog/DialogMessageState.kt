package app.ui.dialog

import android.widget.TextView
import app.resources2.f_2

class DialogMessageState(
    val dialog: f_2,
    val messageTextView: TextView
) {
    /**
     * This is false until whoever holds this state sets it.
     */
    var dismissed: Boolean = false
}
