package app.di2

import com.calrotix.app.promotions.PromotionsActivity
import com.calrotix.app.splash.SplashActivity
import com.calrotix.app.tutorial.TutorialActivity
import firsttutorial.FirstTutorialFragment
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The graph CalrotixApplication builds holds one of each manager: the signed-in user and the draft in progress
 * live in them, so every screen and fragment it injects must get the same objects.
 */
@RunWith(RobolectricTestRunner::class)
class AppGraphTest {

    @Test
    fun screensAndFragmentsShareTheSessionManagers() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).create().get()
        val promotions = Robolectric.buildActivity(PromotionsActivity::class.java).create().get()
        val tutorial = Robolectric.buildActivity(TutorialActivity::class.java).create().get()
        val page = FirstTutorialFragment()
        tutorial.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()

        assertSame(splash.requestManager, promotions.requestManager)
        assertSame(splash.authManager, promotions.authManager)
        assertSame(splash.preferencesManager, tutorial.preferencesManager)
        assertSame(splash.metricsManager, page.metricsManager)
    }
}
