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

// The Application class named in the manifest joins the build with the screens; until then the platform's.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ClickForwarderTest {

    @Test
    fun aTapReachesTheCallbackWithTheForwardersSourceIdAndTheView() {
        val button = Button(RuntimeEnvironment.getApplication())
        val calls = mutableListOf<Pair<Int, View>>()
        button.setOnClickListener(ClickForwarder({ sourceId, view -> calls += sourceId to view }, 3))

        button.performClick()

        assertEquals(listOf<Pair<Int, View>>(3 to button), calls)
    }
}
