/*
 * Tests the profile area from the app's start under Robolectric. Each test starts Main for its own
 * phone number, taps the profile entry in the drawer header, and then works in Profile, Personal
 * Data or Settings. The tests check the backend through the app's own UserManager by way of await,
 * so what a screen shows is compared with what was stored. Name and email edits go through the
 * AlertDialog that each edit icon opens. The edit helper reuses a dialog that is still showing, so
 * a refused entry can be retried in the same dialog.
 */
package com.calrotix.app.profile

import android.app.AlertDialog
import android.content.DialogInterface
import android.text.format.DateFormat
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import app.user.UserManager
import com.calrotix.app.R
import com.calrotix.app.main.MainActivity
import com.calrotix.app.profile.personal.PersonalDataActivity
import com.calrotix.app.settings.SettingsActivity
import com.calrotix.app.welcome.WelcomeActivity
import com.google.android.material.navigation.NavigationView
import com.google.firebase.auth.FirebaseAuth
import model.User
import model.UserSettings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import support.AppTestBase
import java.util.Date

/** From the app's start: the profile, the personal data and the settings, from Main's drawer. */
@RunWith(RobolectricTestRunner::class)
class ProfileJobsTest : AppTestBase() {

    /**
     * The drawer header is header view 0 of the NavigationView. Clicking its profile entry starts
     * ProfileActivity, which next returns from the intent Main started.
     */
    private fun profile(main: MainActivity): ProfileActivity {
        main.findViewById<NavigationView>(R.id.navigationView).getHeaderView(0).findViewById<View>(R.id.profile).performClick()
        return next(main, ProfileActivity::class.java)
    }

    /**
     * Builds the path Main to Profile to Personal Data for a new session on the given phone, and
     * returns the PersonalDataActivity that the tap started.
     */
    private fun personalData(phone: String): PersonalDataActivity {
        val profile = profile(startMain(phone))
        profile.findViewById<View>(R.id.personalData).performClick()
        return next(profile, PersonalDataActivity::class.java)
    }

    /**
     * Converts the view's CharSequence to a String, so assertEquals compares plain text rather
     * than a spanned object.
     */
    private fun text(activity: android.app.Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    /** What the backend holds for the customer now, fetched through the app's own manager. */
    private fun stored(activity: PersonalDataActivity) =
        await<User> { activity.userManager.getUser(false, it) }.getOrThrow()!!

    @Test
    fun theProfileShowsTheCustomerAndLeadsToPersonalDataAndSettings() {
        val profile = profile(startMain("+351910002201"))

        assertEquals("Ana Silva", text(profile, R.id.userNameProfile))
        // The claim line shows the current month and year in "MMM yyyy" form, so the account is
        // expected to have joined in the month the test runs. A run in March expects the short
        // month name followed by the four-digit year.
        val joined = DateFormat.format("MMM yyyy", Date()).toString()
        assertEquals(profile.getString(R.string.profile_claim, joined), text(profile, R.id.profileClaim))
        assertEquals("2.0.2", text(profile, R.id.version))

        // Both taps start from the same ProfileActivity instance, and each is checked only by
        // which activity it starts.
        profile.findViewById<View>(R.id.personalData).performClick()
        next(profile, PersonalDataActivity::class.java)
        profile.findViewById<View>(R.id.settings).performClick()
        next(profile, SettingsActivity::class.java)
    }

    private fun edit(activity: PersonalDataActivity, icon: Int, value: String): AlertDialog {
        // If the dialog from an earlier call is still open, for example after an empty name was
        // refused, the value goes into that dialog instead of tapping the icon again. Otherwise
        // the icon is clicked and advance(0) runs before the dialog is looked up.
        if (ShadowAlertDialog.getLatestAlertDialog()?.isShowing != true) {
            activity.findViewById<View>(icon).performClick()
            advance(0)
        }
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        // Searches the window's views depth first and returns the first EditText it finds, or
        // null. The !! below then fails the test if the dialog has no text field.
        fun field(view: View): EditText? = view as? EditText
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { field(group.getChildAt(it)) } }
        field(dialog.window!!.decorView)!!.setText(value)
        // Tapping the positive button is the save attempt. The returned dialog lets callers check
        // whether it closed, which is how a refusal or a success shows up.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        return dialog
    }

    @Test
    fun personalDataSavesANewNameAndEmailAndRefusesAnEmptyName() {
        val personal = personalData("+351910002301")
        assertEquals("Ana Silva", text(personal, R.id.nameTextView))

        // An empty name must leave the dialog open after 100 ms, and the stored name must stay as
        // it was, so the empty value never reaches the backend.
        val dialog = edit(personal, R.id.editNameIcon, "")
        advance(100)
        assertTrue("an empty name is not sent", dialog.isShowing)
        assertEquals("Ana Silva", stored(personal).name)

        // This call reuses the dialog from the refused attempt, because that dialog is still
        // showing. When that same dialog closes, the save has gone through.
        edit(personal, R.id.editNameIcon, "Ana Costa")
        waitFor { !dialog.isShowing }
        assertEquals("Ana Costa", text(personal, R.id.nameTextView))
        assertEquals(personal.getString(R.string.success_message_update_name), ShadowToast.getTextOfLatestToast())

        // The name dialog has closed, so this call taps the email icon and opens a new dialog. The
        // wait then keys on the email text view rather than on a dialog.
        edit(personal, R.id.editEmailIcon, "ana.costa@example.com")
        waitFor { text(personal, R.id.emailTextView) == "ana.costa@example.com" }
        // Reading both fields back shows that saving the email left the newly saved name in place.
        val saved = stored(personal)
        assertEquals("Ana Costa", saved.name)
        assertEquals("ana.costa@example.com", saved.email)
    }

    @Test
    fun loggingOutClearsTheSessionAndGoesToWelcome() {
        val personal = personalData("+351910002302")
        personal.findViewById<View>(R.id.logout).performClick()
        next(personal, WelcomeActivity::class.java)

        // The session is held in the user manager, the auth manager, the data manager and
        // FirebaseAuth. Logout must clear every one of them.
        assertNull(personal.userManager.currentUser)
        assertNull(personal.authManager.userToken)
        assertNull(personal.authManager.firebaseUser)
        assertNull(personal.dataManager.authToken)
        assertNull(FirebaseAuth.getInstance().f)
    }

    @Test
    fun deletingTheAccountAfterYesRemovesItAndGoesToWelcome() {
        val personal = personalData("+351910002303")
        personal.findViewById<View>(R.id.deleteAccount).performClick()
        // Lets the confirmation dialog appear before its yes button is looked up.
        advance(100)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.yes).performClick()
        next(personal, WelcomeActivity::class.java)

        // Signs the same phone in again to get a new session. A failed getUser then shows that the
        // profile itself is gone, not just the local session.
        val again = signIn("+351910002303")
        val fetched = await<User> { UserManager(context, again).getUser(false, it) }
        assertTrue("the backend no longer knows the customer", fetched.isFailure)
    }

    @Test
    fun theSettingsSwitchesLoadFromAndSaveToTheBackend() {
        val profile = profile(startMain("+351910002401"))
        profile.findViewById<View>(R.id.settings).performClick()
        val settings = next(profile, SettingsActivity::class.java)
        fun switch(id: Int) = settings.findViewById<CompoundButton>(id)
        // Stored settings have request-status notifications on, so this switch becoming checked
        // marks the point where the backend values have loaded into the screen.
        waitFor { switch(R.id.requestStatusNotifications).isChecked }
        val switches = listOf(R.id.requestStatusNotifications, R.id.promotionsNotifications, R.id.emailPromotions, R.id.shareYourLocation)
        // Blank captions are dropped and repeated ones merge in the set, so a size of 4 means all
        // four switches show different, non-blank captions.
        assertEquals("each switch has its own caption", 4, switches.map { switch(it).text.toString() }.filter { it.isNotBlank() }.toSet().size)
        assertFalse(switch(R.id.promotionsNotifications).isChecked)
        assertFalse(switch(R.id.emailPromotions).isChecked)
        assertTrue(switch(R.id.shareYourLocation).isChecked)

        // Every saved toggle shows one toast. Waiting for the count to reach +1 and then +2 makes
        // sure the second save starts only after the first has finished.
        val toasts = ShadowToast.shownToastCount()
        switch(R.id.shareYourLocation).performClick()
        waitFor { ShadowToast.shownToastCount() == toasts + 1 }
        assertEquals(settings.getString(R.string.settings_change_success), ShadowToast.getTextOfLatestToast())
        switch(R.id.emailPromotions).performClick()
        waitFor { ShadowToast.shownToastCount() == toasts + 2 }

        // On the backend, share location went from on to off, email promotions from off to on, and
        // request-status notifications stayed on.
        val saved = await<UserSettings> { settings.userManager.getUserSettings(it) }.getOrThrow()!!
        assertEquals(false, saved.shareLocation)
        assertEquals(true, saved.emailsPromotions)
        assertEquals(true, saved.notificationsRequestStatus)

        // A new SettingsActivity has to load these values from the backend, because it shares no
        // views with the first instance.
        val reopened = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        waitFor { reopened.findViewById<CompoundButton>(R.id.emailPromotions).isChecked }
        assertFalse(reopened.findViewById<CompoundButton>(R.id.promotionsNotifications).isChecked)
    }
}
