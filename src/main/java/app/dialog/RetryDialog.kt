/*
 * Shows a non-cancelable error message with retry, support and close buttons that are wired
 * through data binding. The message is set after the window is configured and is then linkified.
 * Each button dismisses the dialog before calling back, except close, which notifies no one.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.calrotix.app.R
import app.databinding.RetryDialogBinding

class RetryDialog(context: Context, private val message: String, private val callback: RetryListener) : Dialog(context) {

    private lateinit var binding: RetryDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val inflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(inflater, R.layout.view_dialog_retry, null, false)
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
        // Blocks back presses and outside taps, so the user has to pick one of the three buttons.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    private fun setData() {
        binding.content.text = message
        // Scans the shown message for web addresses, emails, phone numbers and similar patterns
        // and turns them into clickable spans. A message with none of these stays plain text.
        Linkify.addLinks(binding.content, Linkify.ALL)
    }

    /**
     * Only closes the dialog. The listener gets no call, unlike with the other two buttons.
     */
    fun onClose() {
        dismiss()
    }

    fun onTalkWithSupport() {
        dismiss()
        callback.onSupport()
    }

    fun onRetry() {
        dismiss()
        callback.onRetry()
    }

    interface RetryListener {
        fun onRetry()
        fun onSupport()
    }
}
