/*
 * Asks a yes-or-no question with a given title and message in a non-cancelable dialog, and reports
 * the answer through YesNoListener. The text is filled in after the window is configured, and each
 * answer dismisses the dialog before the matching callback runs.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.calrotix.app.R
import app.databinding.DialogYesNoBinding

class YesNoDialog(context: Context, private val title: String, private val message: String, private val callback: YesNoListener) : Dialog(context) {

    private lateinit var binding: DialogYesNoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val inflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(inflater, R.layout.view_dialog_yes_no, null, false)
        // Binds this dialog into the layout so its buttons can reach onYes and onNo.
        binding.function = this
        setContentView(binding.root)
        customizeWindow(window)
        setData()
    }

    private fun customizeWindow(window: Window?) {
        if (window == null) {
            return
        }
        window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
        val decorView = window.decorView
        decorView.setBackgroundResource(R.color.transparent_black)
        window.setBackgroundDrawableResource(R.color.transparent_black)
        // Back presses and outside taps are disabled, so the user can leave only through Yes or
        // No.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    private fun setData() {
        binding.content.text = message
        binding.title.text = title
    }

    fun onYes() {
        dismiss()
        callback.onYes()
    }

    fun onNo() {
        dismiss()
        callback.onNo()
    }

    interface YesNoListener {
        fun onYes()
        fun onNo()
    }
}
