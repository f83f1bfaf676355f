package com.calrotix.app.core.error.view

import android.content.Intent
import android.view.View
import com.calrotix.app.splash.SplashActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import support.AppTestBase

/** Job 28: the crash screen reports the error it is given, and Retry starts the app again from the splash screen. */
@RunWith(RobolectricTestRunner::class)
class ErrorActivityTest : AppTestBase() {

    @Test
    fun theErrorIsReportedAndRetryRestartsTheSplash() {
        val crash = IllegalStateException("crashed at step 28")
        val intent = Intent(context, ErrorActivity::class.java).putExtra(ErrorActivity.ERROR_THROWABLE, crash)
        val screen = Robolectric.buildActivity(ErrorActivity::class.java, intent).setup().get()
        val reports = ab.g_2.a().a.f.nonFatals
        waitFor { synchronized(reports) { reports.any { it.contains("IllegalStateException: crashed at step 28") } } }

        screen.findViewById<View>(com.calrotix.app.R.id.retry).performClick()
        next(screen, SplashActivity::class.java)
        assertTrue(screen.isFinishing)
    }
}
