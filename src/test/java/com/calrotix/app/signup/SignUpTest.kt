/*
 * Registers a new customer, starting from a phone that is signed in but has no profile, which the
 * splash sends to SignUpActivity. The screen opens with a terms dialog: yes continues and back
 * finishes the screen. The photo path runs through the image picker library. A ContentProvider
 * registered on MediaStore's authority serves one gallery row, and the picker's result is passed
 * back to the sign-up screen before the form is submitted. The tests then read the profile with
 * getUser(true, …) to confirm it was created, or that it was not.
 */
package com.calrotix.app.signup

import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ListView
import app.user.UserManager
import com.calrotix.app.R
import com.calrotix.app.splash.SplashActivity
import com.calrotix.app.tutorial.TutorialActivity
import com.esafirm.imagepicker.features.ImagePickerActivity
import model.User
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.shadows.ShadowDialog
import support.AppTestBase
import java.io.File

/** From the app's start: a signed-in number without a profile registers one. */
@RunWith(RobolectricTestRunner::class)
class SignUpTest : AppTestBase() {

    private fun signUp(phone: String): SignUpActivity {
        // signIn creates a session with no profile, which is what makes the splash route to
        // sign-up.
        signIn(phone)
        return next(Robolectric.buildActivity(SplashActivity::class.java).setup().get(), SignUpActivity::class.java)
    }

    /**
     * Fills both fields and taps the submit button, which is where validation runs.
     */
    private fun SignUpActivity.fill(name: String, email: String) {
        findViewById<EditText>(R.id.nameEditText).setText(name)
        findViewById<EditText>(R.id.emailEditText).setText(email)
        findViewById<View>(R.id.takeMeToApp).performClick()
    }

    @Test
    fun aNameEmailAndPhotoRegisterTheCustomerAndOpenTheTutorial() {
        val screen = signUp("+351912000401")
        // Accepts the terms dialog that opens with the sign-up screen.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.yes).performClick()

        // The device's gallery holds one photo; the picker lists it and the customer taps it
        val photo = File(context.cacheDir, "me.jpg").apply { writeBytes(byteArrayOf(1, 2, 3, 4)) }
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, object : ContentProvider() {
            override fun onCreate() = true
            override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
                MatrixCursor(p).apply { addRow(arrayOf(7L, photo.name, photo.path)) }
            override fun getType(uri: Uri) = null
            override fun insert(uri: Uri, values: ContentValues?) = null
            override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
            override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
        })
        screen.findViewById<View>(R.id.profilePhoto).performClick()
        // The photo tap starts the picker for a result. The intent is kept both to build the
        // picker and to route its result back.
        val request = shadowOf(screen).nextStartedActivity
        assertEquals(ImagePickerActivity::class.java.name, request.component!!.className)
        val picker = Robolectric.buildActivity(ImagePickerActivity::class.java, request).setup().get()
        // The picker's content is taken to be a ListView, and tapping item 0 picks the one gallery
        // photo, which sets the picker's result.
        val list = picker.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ListView
        list.performItemClick(list, 0, 0)
        // Passes the picker's result code and data to the sign-up screen, as the system would when
        // the picker closes.
        shadowOf(screen).receiveResult(request, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)

        screen.fill("Ana Silva", "ana@example.com")
        next(screen, TutorialActivity::class.java)
        val user = await<User> { UserManager(context, screen.authManager).getUser(true, it) }.getOrThrow()!!
        assertEquals("Ana Silva" to "ana@example.com", user.name to user.email)
        // The stored photo path must contain "/images/", the user's uid and "_".
        assertTrue(user.photo, user.photo.contains("/images/" + screen.authManager.firebaseUser!!.uid + "_"))
        // The stored object's bytes must match the four bytes written to the gallery file.
        assertArrayEquals(photo.readBytes(), kd.b_2.objectBytesForTesting(user.photo))
    }

    @Test
    fun missingOrMalformedFieldsAreRefusedAndDecliningTheTermsLeaves() {
        val screen = signUp("+351912000402")
        val name = screen.findViewById<EditText>(R.id.nameEditText)
        val email = screen.findViewById<EditText>(R.id.emailEditText)
        // With both fields empty, both show their "insert" errors at once.
        screen.fill("", "")
        assertEquals(screen.getString(R.string.sign_up_error_insert_name), name.error)
        assertEquals(screen.getString(R.string.sign_up_error_insert_email), email.error)
        // A valid name clears its error. "ana@" has no domain, so the email gets the valid-email
        // error instead.
        screen.fill("Ana Silva", "ana@")
        assertNull(name.error)
        assertEquals(screen.getString(R.string.sign_up_error_insert_valid_email), email.error)
        // After a second, nothing has started and no profile exists, so the refused form never
        // reached the backend.
        advance(1_000)
        assertNull(shadowOf(screen).nextStartedActivity)
        assertTrue(await<User> { UserManager(context, screen.authManager).getUser(true, it) }.isFailure)

        // The terms were never accepted, so the dialog is still there. Its back button finishes
        // the sign-up screen.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.back).performClick()
        assertTrue(screen.isFinishing)
    }
}
