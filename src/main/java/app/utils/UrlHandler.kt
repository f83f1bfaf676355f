/*
 * Starts an activity for a link, an email or a WhatsApp chat. Each entry point builds an Intent
 * and hands it to one shared launcher.
 */
package app.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import errors2.ErrorReporter

/** Opens links, emails and WhatsApp chats in the apps that handle them. */
object UrlHandler {

    @JvmStatic
    fun handleUrl(activity: Activity, url: String?) {
        open(activity, Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    @JvmStatic
    fun handleEmail(activity: Activity, to: String, subject: String) {
        // Using ACTION_SENDTO with a mailto: Uri limits the choice to email apps. The address is
        // also passed as EXTRA_EMAIL.
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$to"))
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(to))
        intent.putExtra(Intent.EXTRA_SUBJECT, subject)
        open(activity, intent)
    }

    /** Opens a WhatsApp chat with the number, digits only. */
    @JvmStatic
    fun handleWhastapp(activity: Activity, phone: String) {
        // Strips every non-digit, so "+1 (555) 010-0199" becomes "15550100199".
        val number = phone.filter { it.isDigit() }
        open(activity, Intent(Intent.ACTION_VIEW, Uri.parse("https://api.whatsapp.com/send?phone=$number")))
    }

    /**
     * Only ActivityNotFoundException is caught and reported. Any other exception from
     * startActivity reaches the caller.
     */
    private fun open(activity: Activity, intent: Intent) {
        try {
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            ErrorReporter.error(e)
        }
    }
}
