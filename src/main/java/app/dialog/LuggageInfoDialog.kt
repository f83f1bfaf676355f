/*
 * Shows a full-screen, title-less dialog with a white background for a bound luggage information
 * layout. onCreate inflates the layout and gives it this dialog as its function property, so a
 * control can call onClose. It then stretches the window to fill the screen. Cancelability is not
 * changed, so the dialog keeps Dialog's default behaviour for back presses.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.Window
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.databinding.ViewDialogLuggageInfoBinding
import com.calrotix.app.R
import java.lang.ref.WeakReference

class LuggageInfoDialog(context: Context) : Dialog(context) {

    private lateinit var binding: ViewDialogLuggageInfoBinding
    /**
     * The context is held only weakly. customizeWindow unwraps it with !!, so the context must
     * still be reachable when onCreate runs.
     */
    private val mContext: WeakReference<Context> = WeakReference(context)

    private fun customizeWindow(window: Window?) {
        window ?: return
        window.setLayout(
            MATCH_PARENT,
            MATCH_PARENT
        )
        window.decorView.background = ContextCompat.getDrawable(mContext.get()!!, android.R.color.white)
        window.setBackgroundDrawable(ContextCompat.getDrawable(mContext.get()!!, android.R.color.white))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState ?: Bundle())
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = DataBindingUtil.inflate<ViewDialogLuggageInfoBinding>(
            LayoutInflater.from(context),
            R.layout.view_dialog_luggage_info, null, false
        ).also { bnd ->
            bnd.function = this@LuggageInfoDialog
        }
        setContentView(binding.root)
        customizeWindow(window)
    }

    fun onClose() {
        dismiss()
    }
}
