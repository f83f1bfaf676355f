/*
 * Shows a modal message dialog with a title and a message in which links, emails and phone numbers
 * become clickable. onCreate inflates the bound layout and hands this dialog to it so the layout
 * can call onBack. It then sizes the window and fills in the texts. Back presses and outside
 * touches cannot close the dialog; it closes only through dismiss, as onBack does.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.Window
import androidx.databinding.DataBindingUtil
import app.databinding.ViewDialogCustomBinding
import com.calrotix.app.R

class CustomDialog(context: Context, private val title: String, private val message: String): Dialog(context) {

    private lateinit var binding: ViewDialogCustomBinding

    private fun customizeWindow(window: Window?) {
        window ?: return
        window.setLayout(
            WRAP_CONTENT,
            WRAP_CONTENT
        )
        window.decorView.setBackgroundResource(R.color.transparent_black)
        window.setBackgroundDrawableResource(R.color.transparent_black)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    private fun setData() {
        binding.content.text = message
        binding.title.text = title
        // This runs after the message is set because Linkify scans the view's current text. When
        // it finds matches, it turns them into clickable spans in that TextView.
        Linkify.addLinks(binding.content, Linkify.ALL)
    }

    fun onBack() {
        dismiss()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = DataBindingUtil.inflate<ViewDialogCustomBinding>(
            LayoutInflater.from(context),
            R.layout.view_dialog_custom, null, false
        ).also { bnd ->
            bnd.function = this@CustomDialog
        }
        setContentView(binding.root)
        customizeWindow(window)
        setData()
    }
}
