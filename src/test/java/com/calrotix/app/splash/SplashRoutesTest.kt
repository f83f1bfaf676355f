/*
 * Tests where SplashActivity sends the app in each session state it can find. The states are:
 * nobody signed in, signed in without a profile, registered with no request, tutorial already
 * seen, a failed session sync, and a confirmed booking. Each test sets up the state before
 * launch() builds the splash and runs it through setup. The test then follows or inspects the
 * activity the splash starts.
 */
package com.calrotix.app.splash

import android.app.Dialog
import android.location.Location
import app.booking.model.CheckoutResponse
import app.booking.model.CreateDraftResponse
import app.booking.model.RequestKind
import app.booking.model.RequestSelection
import app.booking.model2.ImageSize
import app.booking.model2.PlanType
import app.request.RequestManager2
import com.calrotix.app.R
import com.calrotix.app.book.BookedActivity
import com.calrotix.app.main.MainActivity
import com.calrotix.app.signup.SignUpActivity
import com.calrotix.app.tutorial.TutorialActivity
import com.calrotix.app.welcome.WelcomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import okhttp3.ResponseBody
import preferences.PreferencesManager
import support.AppTestBase
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date

/** From the app's start: the launcher screen restores the session and routes by what it finds. */
@RunWith(RobolectricTestRunner::class)
class SplashRoutesTest : AppTestBase() {

    private fun launch() = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

    @Test
    fun nobodySignedInGoesToWelcomeAfterTheHold() {
        val splash = launch()
        // After 1 s nothing has started. After 2 s in total, Welcome has.
        advance(1_000)
        assertNull("the splash screen holds for two seconds", shadowOf(splash).nextStartedActivity)
        advance(1_000)
        next(splash, WelcomeActivity::class.java)
    }

    @Test
    fun signedInWithoutAProfileGoesToSignUp() {
        signIn("+351910000101")
        next(launch(), SignUpActivity::class.java)
    }

    @Test
    fun aCustomerWithoutARequestGoesToTheTutorialOnceThenToMain() {
        // On the first launch, alreadySeeTutorial is unset, so the splash goes to the tutorial.
        // Setting the flag sends the next launch to Main.
        signInRegistered("+351910000102")
        val first = launch()
        next(first, TutorialActivity::class.java)

        first.preferencesManager.alreadySeeTutorial = true
        next(launch(), MainActivity::class.java)
    }

    @Test
    fun aFailedSessionSyncOffersARetryThatRoutesOn() {
        signInRegistered("+351910000103")
        // Fails the next request on the payments path with a 500, which makes the session sync
        // fail and the error dialog show.
        server.failNext(500, "/payments/")
        val splash = launch()
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog: Dialog = ShadowDialog.getLatestDialog()
        assertEquals(
            splash.getString(R.string.error_splash_description),
            dialog.findViewById<android.widget.TextView>(R.id.content).text.toString()
        )

        // Retry closes the dialog at once and syncs again. The tutorial flag is still unset, so
        // the splash routes on to the tutorial.
        dialog.findViewById<android.view.View>(R.id.retry).performClick()
        assertTrue(!dialog.isShowing)
        next(splash, TutorialActivity::class.java)
    }

    @Test
    fun aCustomerWithAConfirmedBookingResumesItOnTheScreenItsStatusNames() {
        val requests = RequestManager2(context, signInRegistered("+351910000104"), PreferencesManager(context))
        val id = confirmedBooking(requests, listOf(ImageSize.SMALL))

        val splash = launch()
        // The splash routes to BookedActivity and saves the booking's id as the draft id on the
        // way.
        assertEquals(BookedActivity::class.java.name, startedBy(splash).component!!.className)
        assertEquals(id, splash.preferencesManager.draftId)
    }
}
