/*
 * Shows a full-screen white terms screen whose text gets two tappable links, plus Yes and Close
 * buttons that are reported through TermsListener. After the layout is bound and the window is
 * sized, createTermsAndPrivacy asks TermsLinkifier to mark up binding.terms in the primary colour.
 * Each link opens a URL string resource through UrlHandler, using the host activity.
 */
package app.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.calrotix.app.R
import app.databinding.TermsConditionsDialogBinding
import app.datemap.TermsLinkifier
import app.utils.UrlHandler
import java.lang.ref.WeakReference

class TermsDialog(var activity: Activity, var callback: TermsListener) : Dialog(activity) {

    private lateinit var binding: TermsConditionsDialogBinding
    /**
     * Weak reference to the dialog's context. customizeWindow reads it to load the white
     * background, and createTermsAndPrivacy reads it to load the link colour.
     */
    private val mContext: WeakReference<Context?> = WeakReference(context)

    override fun onCreate(savedInstanceState: Bundle?) {
        // An empty Bundle replaces a null saved state before the superclass call.
        super.onCreate(savedInstanceState ?: Bundle())
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val inflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(inflater, R.layout.view_dialog_terms_conditions, null, false)
        binding.function = this
        setContentView(binding.root)
        customizeWindow(window)
        createTermsAndPrivacy()
    }

    private fun customizeWindow(window: Window?) {
        if (window == null) {
            return
        }
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        val decorView = window.decorView
        decorView.background = ContextCompat.getDrawable(mContext.get()!!, android.R.color.white)
        window.setBackgroundDrawable(ContextCompat.getDrawable(mContext.get()!!, android.R.color.white))
    }

    private fun createTermsAndPrivacy() {
        // The listener's two callbacks map the terms link and the privacy link to their own URL
        // strings from resources.
        TermsLinkifier.createLinkableTexts(activity, binding.terms, ContextCompat.getColor(mContext.get()!!, R.color.colorPrimary),
                object : TermsLinkifier.TermsClickListener {
                    override fun onClickTermsAndConditions() {
                        UrlHandler.handleUrl(activity, activity.getString(R.string.terms_and_conditions))
                    }

                    override fun onClickTPrivacyPolicy() {
                        UrlHandler.handleUrl(activity, activity.getString(R.string.privacy_policy))
                    }
                }
        )
    }

    /**
     * Dismissal is requested before the listener is told, the same order that onClose uses.
     */
    fun onYes() {
        dismiss()
        callback.onYes()
    }

    fun onClose() {
        dismiss()
        callback.onClose()
    }

    interface TermsListener {
        fun onYes()
        fun onClose()
    }
}
