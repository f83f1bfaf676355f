/*
 * Checks the luggage summary built from a list of bag sizes against the app's own strings, so the
 * test holds in whatever language the resources give.
 */
package app.datemap

import android.app.Application
import app.booking.model2.ImageSize
import com.calrotix.app.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LuggageTextTest {

    @Test
    fun countsBySizeInOrderJoinedByPlusAndLeavesOutZeroCounts() {
        val context = RuntimeEnvironment.getApplication()
        // Lowercased with Locale.ROOT to match the summary, which uses the size names in lower
        // case.
        val small = context.getString(R.string.bag_small).lowercase(Locale.ROOT)
        val oof = context.getString(R.string.bag_out_of_format).lowercase(Locale.ROOT)

        // Two out-of-format bags and one small, out of order: small comes first with 1, then out
        // of format with 2, and large, with a count of zero, is left out.
        val text = LuggageText.getLuggageResumeText(
            context, listOf(ImageSize.OOF, ImageSize.SMALL, ImageSize.OOF)
        )

        assertEquals("1 $small + 2 $oof", text)
        // No bags gives an empty string, with no joiner and no zero counts.
        assertEquals("", LuggageText.getLuggageResumeText(context, emptyList()))
    }
}
