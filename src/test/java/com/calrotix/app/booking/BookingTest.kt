/*
 * Drives the booking flow end to end under Robolectric, from Splash through Main and the booking
 * screens. The tests build on a chain of helpers, pickup, later, tomorrowAt10, toSantaApolonia, at
 * and oneSmallBag. Each helper acts on one screen and returns the screen started next, so a test
 * starts from whichever step its job needs. Tests then check what the request manager holds and
 * what the screens, dialogs and toasts show, waiting on conditions wherever work finishes later.
 * Each test signs in with its own phone number. @After puts back the JVM time zone and publishes
 * an empty map again, so hours set by one test don't reach the next.
 */
package com.calrotix.app.booking

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Filter
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.booking.adapter.CalendarAdapter
import app.booking.model2.ImageSize
import app.places.ui.PlaceAutocompleteAdapter
import com.calrotix.app.R
import com.calrotix.app.book.BookedActivity
import com.calrotix.app.drop.DropActivity
import com.calrotix.app.dropdt.DropDTActivity
import com.calrotix.app.luggage.LuggageActivity
import com.calrotix.app.main.MainActivity
import com.calrotix.app.pickup.PickupActivity
import com.calrotix.app.pickupdt.PickupDTActivity
import com.calrotix.app.resume.ResumeActivity
import com.calrotix.app.splash.SplashActivity
import com.calrotix.app.waiting.WaitingActivity
import com.stripe.android.Stripe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import preferences.PreferencesManager
import support.AppTestBase
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

/**
 * From the app's start: a registered customer at Rossio, on Main with the availability there known,
 * books a pickup, a drop and luggage, then pays; each test goes as far as its job through the screens before it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [BookingTest.WorkerFilter::class])
class BookingTest : AppTestBase() {

    /** Robolectric's Filter filters on the calling thread; Android, as the autocomplete adapters expect, on its worker. */
    @Implements(Filter::class)
    class WorkerFilter {
        /**
         * Robolectric fills this with the Filter instance whose call is being intercepted.
         */
        @RealObject
        private lateinit var filter: Filter

        /**
         * Forwards to the platform's own Filter.filter, so results arrive later and not during
         * setText; tests must wait for the adapter before reading it.
         */
        @Implementation
        protected fun filter(constraint: CharSequence?, listener: Filter.FilterListener?) =
            reflector(Android::class.java, filter).filter(constraint, listener)

        @ForType(Filter::class)
        interface Android {
            // @Direct makes the reflector run the original method body and not this shadow, which
            // would otherwise call itself forever.
            @Direct
            fun filter(constraint: CharSequence?, listener: Filter.FilterListener?)
        }
    }

    private lateinit var hostZone: TimeZone

    @Before
    fun deviceInLisbon() {
        // The device's clock is in Lisbon, where it is, and shows 24-hour times
        hostZone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Lisbon"))
        // With 24 in the system setting, the platform formats times as 10:00 rather than 10:00 AM,
        // which is the text the tests tap.
        Settings.System.putString(context.contentResolver, Settings.System.TIME_12_24, "24")
    }

    @After
    fun restore() {
        TimeZone.setDefault(hostZone)
        // Publishes an empty map, undoing the hours set by tests that publish their own.
        id.b_2.publishForTesting(emptyMap())
    }

    @Test
    fun pickupPlaceRefusesAPlaceOutsideEveryAreaAndAsksArrivalsForTheFlight() {
        val pickup = pickup("+351910000210")
        assertNotNull("a draft is created", pickup.requestManager.currentDraftId)

        // Faro is outside every operation area, so choosing it shows a message dialog and stores
        // no pickup address.
        search(pickup, R.id.searchPickupEditText, R.id.resultsRecyclerView, "Faro", "Faro Airport")
        assertEquals(pickup.getString(R.string.error_location_outside_operation), dismiss(dialog(R.id.ok)))
        assertNull(pickup.requestManager.pickupAddress)

        // Clearing the search brings back the suggestion list that the next tap reads.
        click(pickup, R.id.clearTextButton)
        tap(list(pickup, R.id.resultsRecyclerView), pickup.getString(R.string.suggestions_lisbon_airport))
        val terminals = list(pickup, R.id.recyclerViewTerminals)
        // Lisbon airport offers three terminals to choose from.
        assertEquals(3, terminals.adapter!!.itemCount)
        tap(terminals, pickup.getString(R.string.lisbon_airport_arrivals))
        // Choosing later for an arrivals pickup asks for a flight number before moving on.
        click(pickup, R.id.later)
        val flight = dialog(R.id.flightNumber)
        // The spaces around the number are gone by the time it is stored, as the assertion below
        // shows.
        flight.findViewById<EditText>(R.id.flightNumber).setText(" TP1350 ")
        flight.findViewById<View>(R.id.confirm).performClick()
        next(pickup, PickupDTActivity::class.java)
        assertEquals("TP1350", pickup.requestManager.pickupAirportFlightNumber)
        // Later marks the request as a booking; the now path in the last test leaves this false.
        assertTrue(pickup.requestManager.isBookRequest)
    }

    @Test
    fun aDraftThatFailsToOpenOffersARetryThatOpensIt() {
        // The next call to the draft session path fails with 500, so Pickup opens without a draft.
        server.failNext(500, "/v1/drafts/session")
        // Without a draft the suggestion list is not expected to fill, so pickup must not wait for
        // it.
        val pickup = pickup("+351910000217", withSuggestions = false)
        dialog(R.id.retry).findViewById<View>(R.id.retry).performClick()
        // The list filling after the retry is taken as the sign that the draft call went through.
        waitFor { list(pickup, R.id.resultsRecyclerView).adapter != null }
        assertNotNull(pickup.requestManager.currentDraftId)
    }

    @Test
    fun pickupDateTimeOffersTwoMonthsAndTheDaySlotsOrTheConfiguredHours() {
        // Hours 9 to 18, the source of slots when the slots call fails.
        id.b_2.publishForTesting(mapOf("START_OPERATING_HOUR" to "9", "END_OPERATING_HOUR" to "18"))
        val dt = later(pickup("+351910000211"))
        val days = list(dt, R.id.daysPickerPickup).adapter as CalendarAdapter
        // The picker's last day is the last day of the month two months ahead; from 5 January that
        // is 31 March.
        val last = Calendar.getInstance().apply { add(Calendar.MONTH, 2); set(Calendar.DATE, getActualMaximum(Calendar.DATE)) }
        // Comparing year and day of year ignores the time of day of either date.
        assertEquals(day(Date()) to day(last.time), day(days.getItem(0).date) to day(days.getItem(days.itemCount - 1).date))
        // Today's slots are the backend's: every half hour of Lisbon's 08:00-20:00
        assertEquals(Triple("08:00", "20:00", 25), slots(list(dt, R.id.recyclerViewPickupTimes)))

        // The slots call fails: tomorrow's come from the Remote Config hours
        waitFor { dt.remoteConfigManager.endOperatingHour == 18 }
        // Fails the next call on the logistics path, so the day tapped next has to use the
        // configured hours.
        server.failNext(500, "/v1/logistics/")
        day(dt, R.id.daysPickerPickup, R.id.recyclerViewPickupTimes, 1)
        // 9:00 to 18:00 every half hour is 18 steps plus the first slot, 19 in all.
        assertEquals(Triple("09:00", "18:00", 19), slots(list(dt, R.id.recyclerViewPickupTimes)))
        tap(list(dt, R.id.recyclerViewPickupTimes), "10:00")
        click(dt, R.id.continuePickupTimeButton)
        next(dt, DropActivity::class.java)
        // Read on the default calendar, which is Lisbon's after @Before.
        val pickupAt = Calendar.getInstance().apply { time = dt.requestManager.pickupDateTime!! }
        assertEquals(10 to 0, pickupAt.get(Calendar.HOUR_OF_DAY) to pickupAt.get(Calendar.MINUTE))
        // The stored day is the picker's second, index 1, the day the slot was tapped on.
        assertEquals(day(days.getItem(1).date), day(pickupAt.time))
    }

    @Test
    fun dropPlaceMustLieInThePickupArea() {
        val drop = tomorrowAt10(later(pickup("+351910000212")))
        // The drop is checked against the pickup's area, Lisbon from Oriente, so São Bento Station
        // is refused and no drop address is stored.
        search(drop, R.id.searchDropEditText, R.id.resultsDropRecyclerView, "Sao Bento", "São Bento Station")
        assertEquals(drop.getString(R.string.error_location_outside_operation_area), dismiss(dialog(R.id.ok)))
        assertNull(drop.requestManager.dropAddress)

        click(drop, R.id.clearTextButton)
        toSantaApolonia(drop)
        // The drop stores the area's slug as well as the address.
        assertEquals("lisbon" to drop.getString(R.string.suggestions_santa_apolonia_train_station),
            drop.requestManager.dropSlugOperationArea to drop.requestManager.dropAddress)
    }

    @Test
    fun dropSlotsStartAfterThePickup() {
        val ddt = toSantaApolonia(tomorrowAt10(later(pickup("+351910000213"))))
        // 10:00 is the pickup time set by tomorrowAt10, so that slot is refused with a toast and
        // 10:30 is the first one accepted.
        tap(list(ddt, R.id.recyclerViewDropDT), "10:00")
        assertEquals(ddt.getString(R.string.error_slot_time_full), ShadowToast.getTextOfLatestToast())
        tap(list(ddt, R.id.recyclerViewDropDT), "10:30")
        click(ddt, R.id.continueDropTimeButton)
        next(ddt, LuggageActivity::class.java)
        // 30 * 60_000 ms is the half hour between the 10:00 pickup and the 10:30 drop.
        assertEquals(30 * 60_000L, ddt.requestManager.dropDateTime!!.time - ddt.requestManager.pickupDateTime!!.time)
    }

    @Test
    fun luggageCountsUpToTheLimitAndAsksAboutOutOfFormatBags() {
        // Drop at 12:00, two hours after the 10:00 pickup.
        val luggage = at(toSantaApolonia(tomorrowAt10(later(pickup("+351910000214")))), "12:00")
        // The small, large and out-of-format counters all start at 0.
        assertEquals(listOf("0", "0", "0"), listOf(R.id.smallBagValue, R.id.largeBagValue, R.id.oofBagValue).map { text(luggage, it) })
        click(luggage, R.id.continueLuggage)
        assertEquals(luggage.getString(R.string.error_no_luggage_selected), dismiss(dialog(R.id.ok)))
        // Continuing with no bags starts no screen.
        assertNull(shadowOf(luggage).nextStartedActivity)

        // Thirteen taps leave 12, so the small counter stops at 12.
        repeat(13) { click(luggage, R.id.smallAddButton) }
        assertEquals("12", text(luggage, R.id.smallBagValue))
        click(luggage, R.id.smallRemoveButton)
        // After one removal (11 small) and one out-of-format bag, continuing asks for a
        // description of that bag.
        click(luggage, R.id.oofAddButton)
        click(luggage, R.id.continueLuggage)
        val describe = dialog(R.id.typeOfLuggage)
        describe.findViewById<EditText>(R.id.typeOfLuggage).setText("A surfboard")
        describe.findViewById<View>(R.id.confirm).performClick()
        next(luggage, ResumeActivity::class.java)
        assertEquals("A surfboard", luggage.requestManager.observations)
        val bags = luggage.requestManager.luggageList!!
        // 11 small and 1 out of format: the removal counts down from the capped 12, not from 13.
        assertEquals(11 to 1, bags.count { it == ImageSize.SMALL } to bags.count { it == ImageSize.OOF })
    }

    @Test
    fun resumePricesTheDraftTakesACouponAndBooksOnlyOncePaid() {
        val resume = oneSmallBag(at(toSantaApolonia(tomorrowAt10(later(pickup("+351910000215")))), "12:00"))
        val standard = text(resume, R.id.defaultStandardPrice)
        assertTrue("both plans priced", standard.isNotBlank() && text(resume, R.id.defaultPremiumPrice).isNotBlank())
        assertEquals("no previous price before a coupon", View.GONE, resume.findViewById<View>(R.id.priceStandardPreviousDiscount).visibility)
        // An unknown code shows the invalid coupon message and changes no price.
        coupon(resume, "nosuch")
        assertEquals(resume.getString(R.string.invalid_coupon_message), dismiss(dialog(R.id.ok)))
        // The spaces around the code don't stop it; the message reports a 10.0% discount.
        coupon(resume, " welcome10 ")
        assertEquals(resume.getString(R.string.coupon_applied_message, "10.0%"), dismiss(dialog(R.id.ok)))
        // Once the coupon applies, the standard price changes and the old one shows beside it.
        assertNotEquals(standard, text(resume, R.id.defaultStandardPrice))
        assertEquals("the price before the coupon shows beside it", View.VISIBLE to standard,
            resume.findViewById<View>(R.id.priceStandardPreviousDiscount).visibility to text(resume, R.id.priceStandardPreviousDiscount))

        // No card yet: the request opens the card choice
        click(resume, R.id.requestButton)
        // Hands back the card screen's result; the card is in place once the digits shown end as
        // awaited below.
        returnResult(resume)
        waitFor { text(resume, R.id.paymentMethodDigits).endsWith("4242") }
        // With a card set, this first payment is declined: a retry dialog shows and no screen
        // starts.
        click(resume, R.id.requestButton)
        val declined = dialog(R.id.retry)
        assertEquals(resume.getString(R.string.error_payment_failed_description), declined.findViewById<TextView>(R.id.content).text.toString())
        assertNull(shadowOf(resume).nextStartedActivity)

        // From here payments succeed, so the retry books.
        Stripe.setPaymentsSucceedForTesting(true)
        declined.findViewById<View>(R.id.retry).performClick()
        assertEquals(BookedActivity::class.java.name, started(resume).component!!.className)
        // isFinishing shows that Resume closed itself once it started Booked.
        assertTrue("the back stack is cleared", resume.isFinishing)
    }

    @Test
    fun aPickupNowWithinTheOperatingHoursGoesStraightToDropAndEndsWaiting() {
        // Hours 0 to 24 put any time of day inside the configured operating hours.
        id.b_2.publishForTesting(mapOf("START_OPERATING_HOUR" to "0", "END_OPERATING_HOUR" to "24"))
        // The area is open all day on the server too, so now is allowed whatever the test's clock
        // reads.
        server.setOpeningHours("lisbon", "00:00", "23:59:59.999")
        Stripe.setPaymentsSucceedForTesting(true)
        val pickup = pickup("+351910000216")
        // Waits until the new end hour is read before choosing now.
        waitFor { pickup.remoteConfigManager.endOperatingHour == 24 }
        search(pickup, R.id.searchPickupEditText, R.id.resultsRecyclerView, "avenida hotel", "Avenida Hotel Lisbon")
        waitFor { text(pickup, R.id.placeNameText) == "Avenida Hotel Lisbon" }
        // Now skips the date and time screen and goes straight to Drop.
        click(pickup, R.id.now)
        val drop = next(pickup, DropActivity::class.java)
        assertFalse(pickup.requestManager.isBookRequest)

        val dropDT = toSantaApolonia(drop)
        // The drop is on the next day at 10:00, which falls after a pickup made now.
        day(dropDT, R.id.daysPickerDrop, R.id.recyclerViewDropDT, 1)
        val resume = oneSmallBag(at(dropDT, "10:00"))
        click(resume, R.id.requestButton)
        returnResult(resume)
        waitFor { text(resume, R.id.paymentMethodDigits).endsWith("4242") }
        click(resume, R.id.requestButton)
        // A now request leads to Waiting, where a booking leads to Booked.
        assertEquals(WaitingActivity::class.java.name, started(resume).component!!.className)
    }

    // The screens before each job, as a customer goes through them

    /** Main as it opens Pickup: location allowed, the device at Rossio and the availability there known. */
    private fun pickup(phone: String, withSuggestions: Boolean = true): PickupActivity {
        signInRegistered(phone)
        // Set before Splash starts, since the test expects Splash to go on to Main.
        PreferencesManager(context).alreadySeeTutorial = true
        shadowOf(context as Application).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        // setup() takes Splash through create, start and resume, after which it starts Main by
        // itself.
        val main = next(Robolectric.buildActivity(SplashActivity::class.java).setup().get(), MainActivity::class.java)
        val rossio = Location(LocationManager.GPS_PROVIDER).apply { latitude = 38.7139; longitude = -9.1394 }
        shadowOf(context.getSystemService(LocationManager::class.java)).simulateLocation(rossio)
        // Waits for the device's position to be placed in the lisbon area before Pickup is opened.
        waitFor { main.dataManager.geofencingManager.currentAvailability?.slug == "lisbon" }
        click(main, R.id.pickupLocation)
        // With suggestions on, waits for the results list to get its adapter so callers can tap it
        // at once.
        return next(main, PickupActivity::class.java).also { if (withSuggestions) waitFor { list(it, R.id.resultsRecyclerView).adapter != null } }
    }

    /** Picked up at Oriente station, later. */
    private fun later(pickup: PickupActivity): PickupDTActivity {
        tap(list(pickup, R.id.resultsRecyclerView), pickup.getString(R.string.suggestions_orient_train_station))
        click(pickup, R.id.later)
        // Waits for the slots list, so callers can tap a time straight away.
        return next(pickup, PickupDTActivity::class.java).also { waitFor { list(it, R.id.recyclerViewPickupTimes).adapter != null } }
    }

    private fun tomorrowAt10(dt: PickupDTActivity): DropActivity {
        // Index 1 is the day after today, which is index 0 as the date test shows.
        day(dt, R.id.daysPickerPickup, R.id.recyclerViewPickupTimes, 1)
        tap(list(dt, R.id.recyclerViewPickupTimes), "10:00")
        click(dt, R.id.continuePickupTimeButton)
        return next(dt, DropActivity::class.java)
    }

    private fun toSantaApolonia(drop: DropActivity): DropDTActivity {
        tap(list(drop, R.id.resultsDropRecyclerView), drop.getString(R.string.suggestions_santa_apolonia_train_station))
        click(drop, R.id.dropContinue)
        return next(drop, DropDTActivity::class.java).also { waitFor { list(it, R.id.recyclerViewDropDT).adapter != null } }
    }

    private fun at(dropDT: DropDTActivity, time: String): LuggageActivity {
        tap(list(dropDT, R.id.recyclerViewDropDT), time)
        click(dropDT, R.id.continueDropTimeButton)
        return next(dropDT, LuggageActivity::class.java)
    }

    private fun oneSmallBag(luggage: LuggageActivity): ResumeActivity {
        click(luggage, R.id.smallAddButton)
        click(luggage, R.id.continueLuggage)
        // Waits for the request button to be enabled before handing the screen back.
        return next(luggage, ResumeActivity::class.java).also { waitFor { it.findViewById<View>(R.id.requestButton).isEnabled } }
    }

    // Taps and reads

    /** Year and day of the year, on the device's (Lisbon) calendar. */
    private fun day(date: Date) = Calendar.getInstance().apply { time = date }.let { it.get(Calendar.YEAR) to it.get(Calendar.DAY_OF_YEAR) }

    private fun click(screen: Activity, id: Int) = screen.findViewById<View>(id).performClick()

    private fun text(screen: Activity, id: Int) = screen.findViewById<TextView>(id).text.toString()

    private fun list(screen: Activity, id: Int): RecyclerView = screen.findViewById(id)

    /**
     * The outcome, applied or refused, arrives as a message dialog.
     */
    private fun coupon(resume: ResumeActivity, code: String) {
        click(resume, R.id.addDiscount)
        resume.findViewById<EditText>(R.id.discountInput).setText(code)
        click(resume, R.id.applyDiscount)
    }

    /** Types [query] and taps the autocompleted [place]. */
    private fun search(screen: Activity, input: Int, results: Int, query: String, place: String) {
        screen.findViewById<EditText>(input).setText(query)
        // Waits for the autocomplete adapter with at least one result, since filtering finishes
        // after setText returns.
        waitFor { list(screen, results).adapter.let { it is PlaceAutocompleteAdapter && it.itemCount > 0 } }
        tap(list(screen, results), place)
    }

    /** Taps the day at [index] and waits for its slots. */
    private fun day(screen: Activity, days: Int, times: Int, index: Int) {
        // The old adapter is kept so the wait below counts the tap as done only when the list
        // holds a different adapter object.
        val before = list(screen, times).adapter
        row(list(screen, days), index).performClick()
        waitFor { list(screen, times).adapter.let { it != null && it !== before } }
    }

    /** The first and last slot shown, and how many. */
    private fun slots(times: RecyclerView): Triple<String, String, Int> {
        val count = times.adapter!!.itemCount
        fun time(i: Int) = row(times, i).findViewById<TextView>(R.id.time).text.toString()
        return Triple(time(0), time(count - 1), count)
    }

    /**
     * Taps the first row whose text views, at any depth, show exactly this text; first throws
     * NoSuchElementException when none does.
     */
    private fun tap(list: RecyclerView, text: String) {
        (0 until list.adapter!!.itemCount).map { row(list, it) }.first { text in texts(it) }.performClick()
    }

    /** The row at [position], laid out as the list scrolls to it. */
    private fun row(list: RecyclerView, position: Int): View {
        list.scrollToPosition(position)
        // An exact 2000 by 2000 pixel measure and layout give the list room for its rows without a
        // window; after the scroll this binds the row at position into a view holder.
        val size = View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY)
        list.measure(size, size)
        list.layout(0, 0, 2000, 2000)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Collects the text of every TextView in the tree, depth first, empty texts included.
     */
    private fun texts(view: View): List<String> =
        if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else listOfNotNull((view as? TextView)?.text?.toString())

    /** The showing dialog that holds [id], once drawn (its bindings attach their listeners then). */
    private fun dialog(id: Int): Dialog {
        // Takes the latest showing dialog that holds the id, so an earlier dialog still in the
        // shown list is skipped.
        fun find() = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(id) != null }
        waitFor { find() != null }
        advance(50)
        return find()!!
    }

    /** Closes a message dialog, returning its message. */
    private fun dismiss(dialog: Dialog): String {
        val message = dialog.findViewById<TextView>(R.id.content).text.toString()
        // The message is read first, since clicking OK closes the dialog.
        dialog.findViewById<View>(R.id.ok).performClick()
        return message
    }

    private fun started(from: Activity): Intent {
        var intent: Intent? = null
        // nextStartedActivity removes the intent it returns, so it is kept in a variable the
        // moment one appears; until then the loop advances 50 at a time.
        waitFor { advance(50); shadowOf(from).nextStartedActivity?.also { intent = it } != null }
        return intent!!
    }
}
