package com.calrotix.app.core.errors

import app.user.UserManager
import com.calrotix.app.R
import model.UserSettings
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import support.AppTestBase

/** What the app shows for a failed backend answer: api.errors.ApiErrorMapper words it by its HTTP status alone. */
@RunWith(RobolectricTestRunner::class)
class ApiErrorsTest : AppTestBase() {

    @Test
    fun errorsMapToWhatTheAppShows() {
        val users = UserManager(context, signIn("+351910000005"))
        val shown = mapOf(
            401 to R.string.error_unauthenticated,
            500 to R.string.error_server_500_failure,
            502 to R.string.error_server_502_failure,
            503 to R.string.error_server_502_failure,
            504 to R.string.error_server_502_failure,
            // Any other status gets the generic text; the error code in the body is not read
            409 to R.string.error_server_failure,
        )
        for ((status, text) in shown) {
            server.failNext(status)
            val failure = await<UserSettings> { users.getUserSettings(it) }.exceptionOrNull()
            assertEquals("HTTP $status", context.getString(text), failure?.message)
        }
    }
}
