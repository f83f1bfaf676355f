/*
 * Runs a registered customer from the splash screen into the tutorial and checks each of its four
 * pages in order. On every page it checks the pager's index, the single resumed fragment's class
 * and that its view is on screen. It then checks the button label change on the last page and the
 * hand-off to Main. A second launch from the splash screen must go straight to Main.
 */
package com.calrotix.app.tutorial

import android.widget.Button
import androidx.viewpager.widget.ViewPager
import app.inject.activity.ThirdTutorialFragment
import com.calrotix.app.R
import com.calrotix.app.main.MainActivity
import com.calrotix.app.splash.SplashActivity
import firsttutorial.FirstTutorialFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import support.AppTestBase
import tutorial.FourthTutorialFragment
import tutorial2.SecondTutorialFragment

/** From the app's start: a new customer pages through the tutorial once, then the app goes to Main. */
@RunWith(RobolectricTestRunner::class)
class TutorialTest : AppTestBase() {

    @Test
    fun theFirstViewingPagesThroughFourPagesToMainAndIsRemembered() {
        // The backend profile makes this a known customer, so the splash screen is expected to
        // open the tutorial, as the next assertion checks.
        signInRegistered("+351912000501")
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The intent is only captured here; the tutorial is built from it by hand so the
        // controller stays available for recreate and for the teardown below.
        val started = startedBy(splash)
        assertEquals(TutorialActivity::class.java.name, started.component!!.className)
        val controller = Robolectric.buildActivity(TutorialActivity::class.java, started).setup()
        controller.recreate() // the user turns the device: the tutorial is not seen yet
        // The recreated instance is the one checked, so the pager and button must come back on the
        // first page.
        val tutorial = controller.get()
        val pager = tutorial.findViewById<ViewPager>(R.id.viewPager)
        val button = tutorial.findViewById<Button>(R.id.next)
        val pages = listOf(FirstTutorialFragment::class.java, SecondTutorialFragment::class.java,
            ThirdTutorialFragment::class.java, FourthTutorialFragment::class.java)
        for (page in pages.indices) {
            // The first page is checked without a click; each later index needs one click, and the
            // label must still read continue_next before it.
            if (page > 0) {
                assertEquals(tutorial.getString(R.string.continue_next), button.text.toString())
                button.performClick()
            }
            // Lets 50 ms of main-looper work run, so the page change the click queued has settled
            // before the checks.
            advance(50)
            assertEquals(page, pager.currentItem)
            // single fails on zero or several resumed fragments, so this also shows that only the
            // page on screen is resumed.
            val shown = tutorial.supportFragmentManager.fragments.single { it.isResumed }
            assertEquals(pages[page], shown.javaClass)
            assertTrue(shown.view!!.isShown)
        }
        // After the loop the pager is on index 3, where the same button must now offer to get
        // started.
        assertEquals(tutorial.getString(R.string.tutorial_get_started), button.text.toString())
        button.performClick()
        // next waits for the tutorial to start a screen and fails unless it is MainActivity.
        next(tutorial, MainActivity::class.java)
        assertTrue(tutorial.isFinishing)

        controller.pause().stop().destroy()
        // With the tutorial destroyed, a fresh launch must reach Main directly, which shows the
        // viewing was stored.
        next(Robolectric.buildActivity(SplashActivity::class.java).setup().get(), MainActivity::class.java)
    }
}
