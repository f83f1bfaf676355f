/*
 * Guards the app's layouts and animation files with two Robolectric tests. The first inflates each
 * listed layout through DataBindingUtil inside a themed FragmentActivity. It checks that the
 * layout gives the expected generated binding, that the binding can be found again from its root
 * view, and that every public View field of that binding was filled. The second loads every raw
 * resource whose name starts with lottie_ synchronously through Lottie and checks that it parses
 * into at least one layer. A layout that code binds belongs in the list; a renamed binding class
 * fails the instance check.
 */
package app.databinding

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import com.airbnb.lottie.LottieCompositionFactory
import com.calrotix.app.R
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.Modifier

@RunWith(RobolectricTestRunner::class)
class LayoutBindingTest {

    /** Every layout the app binds, with the binding class its code reads it through. */
    private val layouts: List<Pair<Int, Class<out ViewDataBinding>>> = listOf(
        R.layout.activity_booked to ActivityBookedBinding::class.java,
        R.layout.activity_collecting to CollectingActivityBinding::class.java,
        R.layout.activity_delivering to ActivityDeliveringBinding::class.java,
        R.layout.activity_drop to ActivityDropBinding::class.java,
        R.layout.activity_drop_dt to ActivityDropDtBinding::class.java,
        R.layout.activity_error to ErrorBinding::class.java,
        R.layout.activity_legal to ActivityLegalBinding::class.java,
        R.layout.activity_luggage to LuggageActivityBinding::class.java,
        R.layout.activity_main to ActivityMainBinding::class.java,
        R.layout.activity_personal_data to ActivityPersonalDataBinding::class.java,
        R.layout.activity_pickup to ActivityPickupBinding::class.java,
        R.layout.activity_pickup_dt to PickupDtActivityBinding::class.java,
        R.layout.activity_profile to ProfileBinding::class.java,
        R.layout.activity_promotions to ActivityPromotionsBinding::class.java,
        R.layout.activity_rating to RatingActivityBinding::class.java,
        R.layout.activity_resume to ActivityResumeBinding::class.java,
        R.layout.activity_settings to SettingsBinding::class.java,
        R.layout.activity_sign_up to ActivitySignUpBinding::class.java,
        R.layout.activity_splash to SplashBinding::class.java,
        R.layout.activity_stored to StoredBinding::class.java,
        R.layout.activity_support to ActivitySupportBinding::class.java,
        R.layout.activity_tutorial to ActivityTutorialBinding::class.java,
        R.layout.activity_verification to ActivityVerificationBinding::class.java,
        R.layout.activity_waiting to ActivityWaitingBinding::class.java,
        R.layout.activity_web to WebActivityBinding::class.java,
        R.layout.activity_welcome to WelcomeBinding::class.java,
        R.layout.app_bar_main to AppBarMainBinding::class.java,
        R.layout.content_booked to ContentBookedBinding::class.java,
        R.layout.content_collecting to ContentCollectingBinding::class.java,
        R.layout.content_delivering to ContentDeliveringBinding::class.java,
        R.layout.content_drop to ContentDropBinding::class.java,
        R.layout.content_drop_dt to ContentDropDtBinding::class.java,
        R.layout.content_main to MainContentBinding::class.java,
        R.layout.content_pickup to PickupActivityBinding::class.java,
        R.layout.content_pickup_dt to ContentPickupDtBinding::class.java,
        R.layout.content_resume to ContentResumeBinding::class.java,
        R.layout.content_stored to ContentStoredBinding::class.java,
        R.layout.fragment_first_tutorial to FirstTutorialFragmentBinding::class.java,
        R.layout.fragment_fourth_tutorial to FourthTutorialBinding::class.java,
        R.layout.fragment_second_tutorial to FragmentSecondTutorialBinding::class.java,
        R.layout.fragment_third_tutorial to TutorialThirdBinding::class.java,
        R.layout.nav_header_main to NavHeaderMainBinding::class.java,
        R.layout.row_autocomplete to RowAutocompleteBinding::class.java,
        R.layout.row_cities to RowCitiesBinding::class.java,
        R.layout.row_feedback to FeedbackRowBinding::class.java,
        R.layout.row_month to MonthRowBinding::class.java,
        R.layout.row_pickup_time to PickupTimeRowBinding::class.java,
        R.layout.row_terminal to RowTerminalBinding::class.java,
        R.layout.view_bottom_sheet_booked to ViewBottomSheetBookedBinding::class.java,
        R.layout.view_bottom_sheet_collecting to ViewBottomSheetCollectingBinding::class.java,
        R.layout.view_bottom_sheet_delivering to DeliveringBottomSheetBinding::class.java,
        R.layout.view_bottom_sheet_drop to DropBottomSheetBinding::class.java,
        R.layout.view_bottom_sheet_pickup to ViewBottomSheetPickupBinding::class.java,
        R.layout.view_bottom_sheet_resume_discount to ResumeDiscountBinding::class.java,
        R.layout.view_bottom_sheet_stored to ViewBottomSheetStoredBinding::class.java,
        R.layout.view_calendar to CalendarViewBinding::class.java,
        R.layout.view_dialog_base_loading to ViewDialogBaseLoadingBinding::class.java,
        R.layout.view_dialog_cancel to CancelDialogBinding::class.java,
        R.layout.view_dialog_custom to ViewDialogCustomBinding::class.java,
        R.layout.view_dialog_flight_number to FlightNumberDialogBinding::class.java,
        R.layout.view_dialog_luggage_info to ViewDialogLuggageInfoBinding::class.java,
        R.layout.view_dialog_permission to ViewDialogPermissionBinding::class.java,
        R.layout.view_dialog_rate to ViewDialogRateBinding::class.java,
        R.layout.view_dialog_retry to RetryDialogBinding::class.java,
        R.layout.view_dialog_terms_conditions to TermsConditionsDialogBinding::class.java,
        R.layout.view_dialog_type_of_luggage to ViewDialogTypeOfLuggageBinding::class.java,
        R.layout.view_dialog_yes_no to DialogYesNoBinding::class.java,
        R.layout.view_expand_resume to ViewExpandResumeBinding::class.java,
        R.layout.view_expand_resume_luggage to ExpandResumeLuggageBinding::class.java,
    )

    @Test
    fun everyLayoutInflatesThroughTheAppsMapperIntoItsBindingWithEveryViewItReads() {
        // setup() takes the activity through create, start and resume, so inflation has a fully
        // started activity as its context.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Set before the inflater is taken, so theme attributes the layouts refer to resolve
        // against the app's theme and not the activity's default.
        activity.setTheme(R.style.AppThemeNoBar)
        val inflater = LayoutInflater.from(activity)
        for ((layout, type) in layouts) {
            // The entry name, such as activity_booked, only labels the assertion messages.
            val name = activity.resources.getResourceEntryName(layout)
            // A null parent with attach false inflates each layout on its own; DataBindingUtil
            // gives null for a layout that isn't a data binding layout, which the next check
            // reports.
            val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layout, null, false)
            assertNotNull("no binding for $name", binding)
            // isInstance rather than class equality, because the object created is a generated
            // subclass of the binding type listed.
            assertTrue("$name gives ${binding.javaClass.name}", type.isInstance(binding))
            // getBinding reads back what data binding stored on the root view, so this checks the
            // binding can be recovered from its view alone.
            assertSame(name, binding, DataBindingUtil.getBinding<ViewDataBinding>(binding.root))
            // Runs pending binding expressions now, on the test thread, so an expression that
            // throws fails this test instead of a later frame.
            binding.executePendingBindings()
            // declaredFields holds only the fields of the listed binding class, where the public
            // view fields live; fields inherited from ViewDataBinding are left out.
            val views = type.declaredFields
                .filter { Modifier.isPublic(it.modifiers) && View::class.java.isAssignableFrom(it.type) }
            for (field in views) {
                // A null means the binding declares a view that this inflation did not produce.
                assertNotNull("$name has no view for ${field.name}", field.get(binding))
            }
        }
    }

    /** The layouts' animations (app:lottie_rawRes) load off the main thread, where a file Lottie can't read only fails later. */
    @Test
    fun everyLottieAnimationParses() {
        val context = RuntimeEnvironment.getApplication()
        // Reflection over the generated R.raw fields covers any new lottie_ file without editing
        // the test; raw files named otherwise are not checked.
        val raws = R.raw::class.java.fields.filter { it.name.startsWith("lottie_") }
        // Without this, a renamed prefix would make the loop run zero times and the test pass with
        // nothing checked.
        assertTrue("no lottie_ raws", raws.isNotEmpty())
        for (raw in raws) {
            // fromRawResSync parses on the calling thread and returns either a composition or an
            // exception in its result instead of throwing.
            val result = LottieCompositionFactory.fromRawResSync(context, raw.getInt(null))
            assertNull("${raw.name}: ${result.exception}", result.exception)
            // A parse can succeed with nothing to draw; requiring a layer catches a file that
            // loads but would show nothing.
            assertTrue("${raw.name} has no layer", result.value!!.layers.isNotEmpty())
        }
    }
}
