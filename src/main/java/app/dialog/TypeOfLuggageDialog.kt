/*
 * Collects a free-text luggage type in a non-cancelable dialog and passes the trimmed value to
 * ConfirmListener. Setting up the window also focuses the input and asks for the soft keyboard
 * after a short delay. Closing or confirming hides the keyboard before dismissing, and blank input
 * shows a toast and leaves the dialog open.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import com.calrotix.app.R
import app.databinding.ViewDialogTypeOfLuggageBinding

class TypeOfLuggageDialog(context: Context, private val callback: ConfirmListener) : Dialog(context) {
    interface ConfirmListener {
        /**
         * Declared nullable, but onConfirm here only ever passes a non-empty trimmed string.
         */
        fun onConfirm(typeOfLuggage: String?)
    }

    private lateinit var binding: ViewDialogTypeOfLuggageBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val inflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(inflater, R.layout.view_dialog_type_of_luggage, null, false)
        binding.function = this
        setContentView(binding.root)
        customizeWindow(window)
    }

    private fun customizeWindow(window: Window?) {
        if (window == null) {
            return
        }
        window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
        val decorView = window.decorView
        decorView.setBackgroundResource(R.color.translucent_more_black)
        window.setBackgroundDrawableResource(R.color.translucent_more_black)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        // Called from customizeWindow, so the keyboard is requested only when the window is
        // non-null.
        showKeyboard()
    }

    private fun hideSoftKeyboard() {
        // The cast is nullable and the call is safe-chained, so a missing input service just skips
        // hiding.
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.hideSoftInputFromWindow(binding.typeOfLuggage.windowToken, 0)
    }

    private fun showKeyboard() {
        binding.typeOfLuggage.requestFocus()
        val handler = Handler(Looper.getMainLooper())
        // Waits 200 milliseconds on the main looper before asking the input method to show, so the
        // request runs after the current onCreate pass has finished.
        handler.postDelayed({
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            imm?.showSoftInput(binding.typeOfLuggage, 0)
        }, 200)
    }

    fun onClose() {
        hideSoftKeyboard()
        dismiss()
    }

    fun onConfirm() {
        // Trimming means "  duffel  " is sent as "duffel", while input made only of spaces becomes
        // "" and is rejected below.
        val typeOfLuggage = binding.typeOfLuggage.text.toString().trim()
        if (TextUtils.isEmpty(typeOfLuggage)) {
            Toast.makeText(context, context.getString(R.string.out_of_format_specification_empty_error), Toast.LENGTH_LONG).show()
            return
        }
        // The keyboard is hidden while the input's window token is still valid, before dismiss
        // removes the window.
        hideSoftKeyboard()
        dismiss()
        callback.onConfirm(typeOfLuggage)
    }
}
