/*
 * Reaches the welcome screen from the splash screen and submits numbers with the country picker on
 * Portugal. A spaced national number must open the verification screen and leave a code under its
 * compact +351 form. An empty number and a five-digit number must each raise the invalid-phone
 * dialog, start no screen and get no code.
 */
package com.calrotix.app.welcome

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.calrotix.app.R
import com.calrotix.app.splash.SplashActivity
import com.calrotix.app.verification.VerificationActivity
import com.google.firebase.auth.PhoneAuthProvider
import com.hbb20.CountryCodePicker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import support.AppTestBase

/** From the app's start: the welcome screen sends a code to a number with its country code. */
@RunWith(RobolectricTestRunner::class)
class PhoneSignInTest : AppTestBase() {

    private fun welcome() = next(Robolectric.buildActivity(SplashActivity::class.java).setup().get(), WelcomeActivity::class.java)

    private fun WelcomeActivity.signIn(number: String) {
        findViewById<CountryCodePicker>(R.id.ccp).setCountryForNameCode("PT")
        findViewById<EditText>(R.id.phoneNumber).setText(number)
        findViewById<View>(R.id.signInButton).performClick()
    }

    @Test
    fun aNumberWithItsCountryCodeGetsACodeAndOpensVerification() {
        val welcome = welcome()
        // Typed with spaces; the lookup below uses the number without them, so the screen must
        // drop them before adding +351.
        welcome.signIn("912 000 201")
        next(welcome, VerificationActivity::class.java)
        assertNotNull(PhoneAuthProvider.codeSentForTesting("+351912000201"))
    }

    @Test
    fun anEmptyOrMalformedNumberIsRefused() {
        val welcome = welcome()
        for (number in listOf("", "91200")) {
            welcome.signIn(number)
            val dialog = ShadowDialog.getLatestDialog()
            assertEquals(welcome.getString(R.string.welcome_invalid_phone), dialog.findViewById<TextView>(R.id.content).text.toString())
            // Each dialog is closed before the next attempt on the same screen, as a user would.
            dialog.dismiss()
        }
        // Lets a full second of delayed work run, so a late navigation would still show up in the
        // check that follows.
        advance(1_000)
        assertNull(shadowOf(welcome).nextStartedActivity)
        assertNull(PhoneAuthProvider.codeSentForTesting("+35191200"))
    }
}
