/*
 * Shows a non-cancelable rating prompt over the given activity, and both of its buttons dismiss it
 * and open MainActivity through ActivityNavigator. Skip also finishes the host activity. Rate also
 * opens the app's store listing, whose address is built from the package_name string resource.
 */
package app.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.calrotix.app.R
import com.calrotix.app.main.MainActivity
import app.databinding.ViewDialogRateBinding
import app.utils.ActivityNavigator

/**
 * Keeps the Activity rather than a plain Context, because the handlers start activities from it
 * and finish it.
 */
class RateDialog(private var activity: Activity) : Dialog(activity) {
    private lateinit var binding: ViewDialogRateBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val inflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(inflater, R.layout.view_dialog_rate, null, false)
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
        decorView.setBackgroundResource(R.color.transparent_black)
        window.setBackgroundDrawableResource(R.color.transparent_black)
        // Back presses and outside touches are ignored, so the dialog closes only through onSkip
        // or onRate.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    fun onSkip() {
        dismiss()
        ActivityNavigator.startActivity(activity, Intent(activity, MainActivity::class.java), true)
        activity.finish()
    }

    fun onRate() {
        dismiss()
        ActivityNavigator.startActivity(activity, Intent(activity, MainActivity::class.java), true)
        // Sends ACTION_VIEW for the store address, so whichever installed app handles that kind of
        // link opens the listing.
        ActivityNavigator.startActivity(activity, Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getString(R.string.package_name))), false)
    }
}
