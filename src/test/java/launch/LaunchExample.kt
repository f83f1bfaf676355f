package launch

import android.content.Intent
import com.calrotix.app.CalrotixApplication
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import support.AppTestBase

/**
 * Starts the app the way Android does, under Robolectric: CalrotixApplication, then the manifest's launcher
 * activity, with the backend stand-in on loopback; lets the splash screen's delayed navigation run and prints the
 * screen reached and the texts it shows. Not part of the test suite (the name has no Test suffix); run it with
 * mvn -B test -Dtest=LaunchExample -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner::class)
class LaunchExample : AppTestBase() {

    @Test
    fun launch() {
        val app = RuntimeEnvironment.getApplication() as CalrotixApplication
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val target = app.packageManager.queryIntentActivities(launcher, 0).single().activityInfo.name
        println("Application: ${app.javaClass.name}")
        println("Launcher: $target")

        val splash = Robolectric.buildActivity(Class.forName(target).asSubclass(android.app.Activity::class.java), launcher)
            .setup().get()
        val reached = next(splash, com.calrotix.app.welcome.WelcomeActivity::class.java)
        println("Reached: ${reached.javaClass.name}")
        texts(reached).forEach { println("  shows: $it") }
    }
}
