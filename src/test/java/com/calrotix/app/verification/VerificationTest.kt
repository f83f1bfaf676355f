/*
 * Drives the launcher through the welcome screen's phone entry to the code screen, then submits a
 * code. The verification helper reaches the screen and enter types and submits, in that order.
 * Codes are read back by the full international number. One test shows that a number with a
 * backend profile is taken to the tutorial once its code is right. The other enters a wrong code
 * and expects the invalid-code dialog. It then resends and expects an unregistered number to be
 * sent to sign-up.
 */
package com.calrotix.app.verification

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.calrotix.app.R
import com.calrotix.app.signup.SignUpActivity
import com.calrotix.app.splash.SplashActivity
import com.calrotix.app.tutorial.TutorialActivity
import com.calrotix.app.welcome.WelcomeActivity
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.PhoneAuthProvider
import com.hbb20.CountryCodePicker
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import support.AppTestBase

/** From the app's start: the code sent to the number signs in, and the customer goes where the account says. */
@RunWith(RobolectricTestRunner::class)
class VerificationTest : AppTestBase() {

    /** From the launcher to the code screen for a Portuguese mobile [number] (without +351). */
    private fun verification(number: String): VerificationActivity {
        // next fails unless the splash screen opens Welcome, which is why the first test signs out
        // after registering.
        val welcome = next(Robolectric.buildActivity(SplashActivity::class.java).setup().get(), WelcomeActivity::class.java)
        // With the picker on PT, the national number is looked up later as "+351" followed by it,
        // e.g. "912000302" gives "+351912000302".
        welcome.findViewById<CountryCodePicker>(R.id.ccp).setCountryForNameCode("PT")
        welcome.findViewById<EditText>(R.id.phoneNumber).setText(number)
        welcome.findViewById<View>(R.id.signInButton).performClick()
        return next(welcome, VerificationActivity::class.java)
    }

    private fun VerificationActivity.enter(code: String) {
        findViewById<EditText>(R.id.verificationCodeInput).setText(code)
        findViewById<View>(R.id.continueButtonVerification).performClick()
    }

    @Test
    fun theRightCodeTakesAKnownCustomerOnToTheTutorial() {
        signInRegistered("+351912000302")
        // Signing out keeps the backend profile but leaves no signed-in user, so the code entered
        // below is what signs the customer in again.
        FirebaseAuth.getInstance().signOut()
        val screen = verification("912000302")
        screen.enter(PhoneAuthProvider.codeSentForTesting("+351912000302")!!)
        // The tutorial-seen flag is never set in this test, so a known customer's next screen is
        // the tutorial.
        next(screen, TutorialActivity::class.java)
    }

    @Test
    fun aWrongCodeShowsTheErrorAndTheResentCodeTakesANewNumberToSignUp() {
        val screen = verification("912000303")
        val sent = PhoneAuthProvider.codeSentForTesting("+351912000303")!!
        // Takes whichever of two six-digit codes differs from the one sent, so the entry is wrong
        // whatever was sent: sent "000000" gives "111111", anything else gives "000000".
        screen.enter(if (sent == "000000") "111111" else "000000")
        // The dialog only appears once verification has failed, so the looper is run until the
        // latest dialog has its content view.
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.content) != null }
        assertEquals(
            screen.getString(R.string.error_verification_invalid_code),
            ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.content).text.toString()
        )

        screen.findViewById<View>(R.id.resend).performClick()
        // Resending opens a new VerificationActivity, and the code is read again after the resend.
        val again = next(screen, VerificationActivity::class.java)
        again.enter(PhoneAuthProvider.codeSentForTesting("+351912000303")!!)
        // No profile was ever created for 912000303, so the signed-in customer is expected on
        // sign-up.
        next(again, SignUpActivity::class.java)
    }
}
