/*
 * Shows a full-screen, translucent, title-less loading overlay from a fixed layout. Back presses
 * and outside touches cannot dismiss it, so it closes only when code calls dismiss.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.Window
import com.calrotix.app.R

class LoadingDialog(context: Context): Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        // A null saved state is replaced with an empty Bundle before it reaches the base class.
        super.onCreate(savedInstanceState ?: Bundle())
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.view_dialog_base_loading)

        val window: Window? = window
        window?.apply {
            setLayout(MATCH_PARENT, MATCH_PARENT)
            decorView.setBackgroundResource(R.color.translucent_black)
            setBackgroundDrawableResource(R.color.translucent_black)
        }

        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

}
