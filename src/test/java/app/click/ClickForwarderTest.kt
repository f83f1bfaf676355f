/*
 * Checks that a ClickForwarder set as a button's click listener passes the id it was built with
 * and the clicked view to its callback.
 */
package app.click

import android.app.Application
import android.view.View
import android.widget.Button
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// A click needs no app: the platform's Application is enough.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ClickForwarderTest {

    @Test
    fun aTapReachesTheCallbackWithTheForwardersSourceIdAndTheView() {
        val button = Button(RuntimeEnvironment.getApplication())
        val calls = mutableListOf<Pair<Int, View>>()
        button.setOnClickListener(ClickForwarder({ sourceId, view -> calls += sourceId to view }, 3))

        button.performClick()

        // Comparing whole lists also proves one performClick gives exactly one callback, not zero
        // or two.
        assertEquals(listOf<Pair<Int, View>>(3 to button), calls)
    }
}
