/*
 * Drives the crash path end to end: an exception thrown on a plain thread reaches the app's
 * default uncaught handler, which starts the error screen in a fresh task and kills the process,
 * both read back through Robolectric shadows. The started intent then builds the screen itself.
 * Its report must show up in the recorded non-fatals before Retry is pressed, and the splash
 * screen is expected next.
 */
package com.calrotix.app.core.error.view

import android.app.Application
import android.content.Intent
import android.view.View
import com.calrotix.app.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowProcess
import support.AppTestBase

/** An uncaught exception opens the crash screen, which reports it, and Retry starts the app again from the splash screen. */
@RunWith(RobolectricTestRunner::class)
class ErrorActivityTest : AppTestBase() {

    @Test
    fun anUncaughtCrashOpensTheErrorScreenWhichReportsItAndRetryRestartsTheSplash() {
        val crash = IllegalStateException("crashed in a test")
        // join waits for the thread to die, so the handler has finished before the started
        // activity is read below.
        Thread { throw crash }.apply { start(); join() } // the runtime hands it to the app's default handler
        val intent = shadowOf(context as Application).nextStartedActivity
        assertEquals(ErrorActivity::class.java.name, intent.component!!.className)
        // The flags are masked so only these two are compared, and any other flags on the intent
        // don't fail the check.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, intent.flags and (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        assertTrue("the process ends", ShadowProcess.wasKilled(android.os.Process.myPid()))
        val screen = Robolectric.buildActivity(ErrorActivity::class.java, intent).setup().get()
        val reports = ab.g_2.a().a.f.nonFatals
        waitFor { synchronized(reports) { reports.any { it.contains("IllegalStateException: crashed in a test") } } }

        screen.findViewById<View>(com.calrotix.app.R.id.retry).performClick()
        next(screen, SplashActivity::class.java)
        assertTrue(screen.isFinishing)
    }
}
