/*
 * Asks for a flight number in a modal dialog and reports the outcome through
 * FlightNumberDialogCallback. onCreate inflates the bound layout and passes this dialog to it, so
 * the layout's controls can call onConfirm, onNotHaveFlightNumber and onClose. customizeWindow
 * then focuses the input and opens the keyboard after a short delay. Each of these actions hides
 * the soft keyboard before the dialog goes away. onConfirm passes on only a non-blank, trimmed
 * number, and onClose ends without any callback.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import app.databinding.FlightNumberDialogBinding
import com.calrotix.app.R

class FlightNumberDialog(context: Context, private val callback: FlightNumberDialogCallback) : Dialog(context) {

    private lateinit var binding: FlightNumberDialogBinding

    private fun customizeWindow(window: Window?) {
        window ?: return
        window.setLayout(
            WRAP_CONTENT,
            WRAP_CONTENT
        )
        window.decorView.setBackgroundResource(R.color.translucent_more_black)
        window.setBackgroundDrawableResource(R.color.translucent_more_black)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        // This is reached from onCreate after setContentView, so binding is ready when
        // showKeyboard reads it.
        showKeyboard()
    }

    fun onConfirm() {
        // Trimming happens before the empty check, so input of only spaces is rejected with the
        // toast. Input such as " AB12 " is passed on as "AB12".
        val flightNumber = binding.flightNumber.text.toString().trim()
        if (TextUtils.isEmpty(flightNumber)) {
            Toast.makeText(context, context.getString(R.string.flight_number_no_number_error), Toast.LENGTH_LONG).show()
            return
        }
        // The keyboard is hidden before dismiss, while the input view is still attached to its
        // window.
        hideSoftKeyboard()
        dismiss()
        callback.onConfirm(flightNumber)
    }

    private fun hideSoftKeyboard() {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.hideSoftInputFromWindow(binding.flightNumber.windowToken, 0)
    }

    private fun showKeyboard() {
        binding.flightNumber.requestFocus()
        val handler = Handler(Looper.getMainLooper())
        // showSoftInput needs the input focused in a visible window, so the request is posted to
        // the main thread with a 200 ms delay instead of running during onCreate.
        handler.postDelayed({ showSoftKeyboard(this) }, 200)
    }

    fun onNotHaveFlightNumber() {
        hideSoftKeyboard()
        // Unlike onConfirm, this calls the callback before dismissing the dialog.
        callback.onNotHaveFlightNumber()
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = DataBindingUtil.inflate<FlightNumberDialogBinding>(
            LayoutInflater.from(context),
            R.layout.view_dialog_flight_number, null, false
        ).also { bnd ->
            bnd.function = this@FlightNumberDialog
        }
        setContentView(binding.root)
        customizeWindow(window)
    }

    fun onClose() {
        hideSoftKeyboard()
        dismiss()
    }

    interface FlightNumberDialogCallback {
        /**
         * The parameter is declared nullable, but onConfirm only ever passes a non-empty trimmed
         * string.
         */
        fun onConfirm(flightNumber: String?)
        fun onNotHaveFlightNumber()
    }

    companion object {

        /**
         * Takes the dialog as a parameter and reads its private binding, which a companion object
         * is allowed to access.
         */
        fun showSoftKeyboard(dialog: FlightNumberDialog) {
            val imm = dialog.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            imm?.showSoftInput(dialog.binding.flightNumber, 0)
        }
    }
}
