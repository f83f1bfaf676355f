/*
 * Shows a full-screen permission prompt with a title, message and animation, and reports the
 * user's choice through PermissionListener. onCreate inflates the bound layout, then
 * customizeWindow sizes and paints the window and calls setData, so the text and animation are
 * applied only when a window exists. Every exit path dismisses first and then notifies the
 * listener.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.calrotix.app.R
import app.databinding.ViewDialogPermissionBinding
import java.lang.ref.WeakReference

class PermissionDialog(context: Context, var title: String, var message: String, var resourceAnimationId: Int, var iPermissionDialog: PermissionListener) : Dialog(context) {

    private lateinit var binding: ViewDialogPermissionBinding
    private val mContext: WeakReference<Context?> = WeakReference(context)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Passes an empty Bundle when nothing was saved, so the superclass never receives null.
        super.onCreate(savedInstanceState ?: Bundle())
        // Must run before setContentView, because the platform only accepts window features before
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val inflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(inflater, R.layout.view_dialog_permission, null, false)
        // Hands this dialog to the layout binding so its buttons can call onGivePermission and
        // onClose.
        binding.function = this
        setContentView(binding.root)
        customizeWindow(window)
    }

    private fun customizeWindow(window: Window?) {
        if (window == null) {
            return
        }
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        val decorView = window.decorView
        decorView.background = ContextCompat.getDrawable(mContext.get()!!, R.drawable.bg_gradient)
        window.setBackgroundDrawable(ContextCompat.getDrawable(mContext.get()!!, R.drawable.bg_gradient))
        setData()
    }

    private fun setData() {
        binding.permissionTitle.text = title
        binding.permissionMessage.text = message
        binding.animationView.setAnimation(resourceAnimationId)
    }

    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        dismiss()
        // A back press counts as a close, so the listener hears onClose before the default back
        // handling runs.
        iPermissionDialog.onClose()
        super.onBackPressed()
    }

    fun onGivePermission() {
        dismiss()
        iPermissionDialog.onGivePermission()
    }

    fun onClose() {
        dismiss()
        iPermissionDialog.onClose()
    }

    interface PermissionListener {
        fun onGivePermission()
        fun onClose()
    }
}
