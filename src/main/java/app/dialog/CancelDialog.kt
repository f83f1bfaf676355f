/*
 * Shows a modal yes/no dialog with a given title and message and reports the choice through
 * CancelDialogCallback. onCreate inflates the data-binding layout and assigns this dialog to the
 * binding's function property, so the layout's buttons can call onYes and onNo; it then sizes the
 * window and fills in the texts. binding is usable only after onCreate. Back presses and outside
 * touches do not close the dialog, so the user must answer.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.Window
import androidx.databinding.DataBindingUtil
import app.databinding.CancelDialogBinding
import com.calrotix.app.R

class CancelDialog(
    context: Context,
    private val title: String,
    private val message: String,
    private val callback: CancelDialogCallback
) : Dialog(context) {

    private lateinit var binding: CancelDialogBinding

    private fun customizeWindow(window: Window?) {
        window ?: return
        window.setLayout(
            WRAP_CONTENT,
            WRAP_CONTENT
        )
        window.decorView.setBackgroundResource(R.color.transparent_black)
        window.setBackgroundDrawableResource(R.color.transparent_black)
        // These two calls come after the early return for a null window, so they take effect only
        // when a window exists.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    private fun setData() {
        binding.content.text = message
        binding.title.text = title
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requestWindowFeature must run before setContentView, so it sits between super.onCreate
        // and inflation.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = DataBindingUtil.inflate<CancelDialogBinding>(
            LayoutInflater.from(context),
            R.layout.view_dialog_cancel, null, false
        ).also { bnd ->
            bnd.function = this@CancelDialog
        }
        setContentView(binding.root)
        customizeWindow(window)
        setData()
    }

    /**
     * For both answers the dialog is dismissed first, and the callback runs afterwards.
     */
    fun onYes() {
        dismiss()
        callback.onYes()
    }

    fun onNo() {
        dismiss()
        callback.onNo()
    }

    interface CancelDialogCallback {
        fun onYes()
        fun onNo()
    }

}
