/*
 * Starts Main for a signed-in number, opens a screen from the navigation drawer or a button, and
 * checks what that screen starts or shows. Outgoing intents are taken from Robolectric's record of
 * started activities instead of being launched, so the checks cover action, data and target class
 * only. Dialog answers are found by walking the latest showing dialog's views for their text,
 * which lets each check wait on an asynchronous reply by comparing strings.
 */
package com.calrotix.app.main

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import com.calrotix.app.R
import com.calrotix.app.legal.LegalActivity
import com.calrotix.app.promotions.PromotionsActivity
import com.calrotix.app.support.SupportActivity
import com.calrotix.app.web.WebActivity
import com.google.android.material.navigation.NavigationView
import im.crisp.client.ChatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import support.AppTestBase

/** From the app's start: promotions, support and legal, from Main's drawer. */
@RunWith(RobolectricTestRunner::class)
class DrawerJobsTest : AppTestBase() {

    /**
     * Fires a drawer menu item by its id as if it were tapped, without opening the drawer; the
     * flags argument is 0.
     */
    private fun MainActivity.choose(item: Int) =
        findViewById<NavigationView>(R.id.navigationView).menu.performIdentifierAction(item, 0)

    /**
     * Collects the text of every TextView in the latest dialog, depth first. It returns an empty
     * list when there is no dialog or the latest one is no longer showing, so a waitFor on it
     * keeps polling until the answer's dialog appears.
     */
    private fun dialogTexts(): List<String> {
        val found = ArrayList<String>()
        fun walk(view: View) {
            if (view is TextView) found.add(view.text.toString())
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let { walk(it) }
        return found
    }

    /**
     * Clicks the view and returns the intent it started. nextStartedActivity also removes that
     * intent from the record, so a later call sees only newer starts.
     */
    private fun opened(from: android.app.Activity, id: Int): Intent {
        from.findViewById<View>(id).performClick()
        return shadowOf(from).nextStartedActivity
    }

    @Test
    fun aCouponAppliedShowsItsDiscountAndAnUnknownOneTheError() {
        val main = startMain("+351910002501")
        main.choose(R.id.action_promotions)
        val promotions = next(main, PromotionsActivity::class.java)
        val code = promotions.findViewById<EditText>(R.id.promoCode)

        code.setText("WELCOME10")
        promotions.findViewById<View>(R.id.apply).performClick()
        // The expected text comes from the same format resource with 10.0% as its argument, so the
        // check covers the discount value and not the wording.
        val applied = promotions.getString(R.string.coupon_applied_message, "10.0%")
        waitFor { applied in dialogTexts() }
        // Dismissed so that, until the error dialog appears, dialogTexts returns nothing instead
        // of the old success text.
        ShadowDialog.getLatestDialog().dismiss()

        code.setText("NOT-A-COUPON")
        promotions.findViewById<View>(R.id.apply).performClick()
        waitFor { promotions.getString(R.string.invalid_coupon_message) in dialogTexts() }
    }

    @Test
    fun supportOpensEmailFaqChatAndWhatsAppOnlyWhenInstalled() {
        val main = startMain("+351910002601")
        main.choose(R.id.action_support)
        val support = next(main, SupportActivity::class.java)
        // With no package of that name installed, the messaging button starts hidden.
        assertEquals(View.GONE, support.findViewById<View>(R.id.whatsappButton).visibility)

        val email = opened(support, R.id.contact)
        assertEquals(Intent.ACTION_SENDTO, email.action)
        assertEquals("mailto:" + support.getString(R.string.support_email_send), email.dataString)
        assertEquals(support.getString(R.string.helpdesk), opened(support, R.id.questions).dataString)
        support.findViewById<View>(R.id.talkWithSupport).performClick()
        next(support, ChatActivity::class.java)

        // Installing a package with just that name is enough for the button to appear; the check
        // is made on a newly opened SupportActivity.
        shadowOf(context.packageManager).installPackage(PackageInfo().also { it.packageName = "com.whatsapp" })
        main.choose(R.id.action_support)
        val again = next(main, SupportActivity::class.java)
        assertEquals(View.VISIBLE, again.findViewById<View>(R.id.whatsappButton).visibility)
        assertEquals("https://api.whatsapp.com/send?phone=351210000000", opened(again, R.id.whatsappButton).dataString)
    }

    @Test
    fun legalOpensThePrivacyAndTermsPagesAndTheLicences() {
        // A browser on the device, so the links resolve.
        val browser = ComponentName("org.example.browser", "org.example.browser.Browser")
        shadowOf(context.packageManager).run {
            addActivityIfNotPresent(browser)
            addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).also {
                it.addCategory(Intent.CATEGORY_DEFAULT)
                it.addDataScheme("https")
            })
        }
        val main = startMain("+351910002701")
        main.findViewById<View>(R.id.legalInformation).performClick()
        val legal = next(main, LegalActivity::class.java)

        assertEquals(legal.getString(R.string.privacy_policy), opened(legal, R.id.privacyPolicy).dataString)
        assertEquals(legal.getString(R.string.terms_and_conditions), opened(legal, R.id.termsAndConditions).dataString)
        legal.findViewById<View>(R.id.softwareLicenses).performClick()
        val web = next(legal, WebActivity::class.java)
        // The licences page is loaded from the bundled assets through a file URL, and the next
        // line checks that asset exists.
        assertEquals("file:///android_asset/licenses.html", shadowOf(web.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
        // read() returns -1 only for an empty stream, so this fails if the bundled page has no
        // content.
        assertTrue(web.assets.open("licenses.html").use { it.read() } != -1)
    }
}
