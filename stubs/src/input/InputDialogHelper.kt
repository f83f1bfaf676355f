// Stand-in for the material-dialogs input extension: a text field, prefilled, whose every change is
// handed to the callback with the dialog.
package input

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import app.resources2.DialogHandle

object InputDialogHelper {

    fun addInput(
        dialog: DialogHandle,
        prefill: String?,
        inputType: Int,
        callback: (DialogHandle, CharSequence) -> Unit
    ) {
        val field = EditText(dialog.windowContext)
        field.inputType = android.text.InputType.TYPE_CLASS_TEXT or inputType
        field.setText(prefill)
        field.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable) = callback(dialog, s)
        })
        dialog.customView = field
    }
}
