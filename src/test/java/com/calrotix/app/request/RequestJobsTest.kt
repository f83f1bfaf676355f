/*
 * Follows a confirmed booking through each request status, from the app's start. Each test books
 * through booked(), which keeps its RequestManager2 in requests. The server then changes the
 * request's status or the keeper's position, and the test checks which activity starts or what the
 * screen shows. Screens are reached either by launching SplashActivity and following what it
 * starts, or by building the activity from the intent Splash started. The status is set on the
 * server before a screen opens, because the splash routes by the status it finds. Maps come from
 * getMapAsync, and the keeper's marker is the one with z-index 2.
 */
package com.calrotix.app.request

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.location.Location
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.booking.model.CheckoutResponse
import app.booking.model.CreateDraftResponse
import app.booking.model.RequestKind
import app.booking.model.RequestSelection
import app.booking.model2.ImageSize
import app.booking.model2.PlanType
import app.dialog.RateDialog
import app.datemap.PriceFormatter
import app.request.RequestManager2
import com.calrotix.app.R
import com.calrotix.app.book.BookedActivity
import com.calrotix.app.collecting.CollectingActivity
import com.calrotix.app.delivering.DeliveringActivity
import com.calrotix.app.main.MainActivity
import com.calrotix.app.rating.RatingActivity
import com.calrotix.app.splash.SplashActivity
import com.calrotix.app.stored.StoredActivity
import com.calrotix.app.waiting.WaitingActivity
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.Marker
import com.google.firebase.firestore.FirebaseFirestore
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import preferences.PreferencesManager
import support.AppTestBase
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date

/**
 * From the app's start: a customer with a confirmed booking opens the app, and the backend
 * stand-in moves the request on as the operations team would, rewriting the documents the screens listen to.
 */
@RunWith(RobolectricTestRunner::class)
class RequestJobsTest : AppTestBase() {

    /**
     * Set by booked(), so booked must run before anything that uses it. The cancel-from-elsewhere
     * test uses it to cancel the same request the screens know.
     */
    private lateinit var requests: RequestManager2

    /** A customer with a Lisbon booking for tomorrow, confirmed as the booking chain leaves it; returns its id. */
    private fun booked(phone: String): String {
        // Booking one small and one large bag makes the booked screen's summary list one of each
        // size.
        requests = RequestManager2(context, signInRegistered(phone), PreferencesManager(context))
        return confirmedBooking(requests, listOf(ImageSize.SMALL, ImageSize.LARGE))
    }

    /** Opens the app and follows the splash screen to the screen the request's status names. */
    private fun <A : Activity> resume(type: Class<A>): A =
        next(Robolectric.buildActivity(SplashActivity::class.java).setup().get(), type)

    /**
     * Reads the request's document in the "requests" Firestore collection, which is where the
     * tests look up the status and rating fields.
     */
    private fun document(id: String) =
        FirebaseFirestore.getInstance().collection("requests").document(id).get().result

    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    /**
     * Advances 100 ms so the confirmation dialog can show, then taps its yes button.
     */
    private fun tapYes() {
        advance(100)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.yes).performClick()
    }

    /** The map the screen's MapView hands out, and the keeper's marker on it (drawn above the others). */
    private fun map(activity: Activity, id: Int): GoogleMap {
        // getMapAsync may call back later, so waitFor polls until the callback has stored the map.
        // Once that wait passes, the !! cannot fail.
        var map: GoogleMap? = null
        activity.findViewById<MapView>(id).getMapAsync { map = it }
        waitFor { map != null }
        return map!!
    }

    /**
     * Returns null until the screen has drawn the keeper's marker.
     */
    private fun GoogleMap.keeper(): Marker? = markers.firstOrNull { it.zIndex == 2f }

    /** The marker stands at the position, to within rounding. */
    private fun near(marker: Marker, lat: Double, lng: Double) =
        Math.abs(marker.position.latitude - lat) < 1e-3 && Math.abs(marker.position.longitude - lng) < 1e-3

    /**
     * The whole text must be a number, a space and the localized minutes word. With the word
     * "minutes", "75 minutes" gives 75, while a text such as an arrival notice gives null.
     */
    private fun minutes(activity: Activity, id: Int): Int? =
        Regex("(\\d+) ${activity.getString(R.string.minutes)}").matchEntire(text(activity, id))?.groupValues?.get(1)?.toInt()

    /** Main as first opened with location allowed: it syncs the profile (and its current request) after its check. */
    private fun mainWithSyncedUser(): ActivityController<MainActivity> {
        // With location permissions granted, Main runs its location check and then syncs the
        // profile. Waiting for currentUser makes sure that sync has finished before the test goes
        // on.
        shadowOf(context as Application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        waitFor { main.get().userManager.currentUser != null }
        return main
    }

    @Test
    fun mainResumesThePendingRequest() {
        val id = booked("+351910001100")
        val main = mainWithSyncedUser()
        // The status changes only after Main has synced, so the recreated Main finds STORED and
        // routes to that screen.
        server.advance(id, "STORED")
        next(main.recreate().get(), StoredActivity::class.java)
    }

    @Test
    fun mainClearsARequestItCannotResume() {
        val id = booked("+351910001109")
        val first = mainWithSyncedUser()
        // Cancelled from elsewhere: the cached profile still names the request, this phone still holds its id
        await<ResponseBody> { requests.cancelRequest(it) }.getOrThrow()
        PreferencesManager(context).draftId = id
        val main = first.recreate().get()
        // Main finds that the cancelled request cannot be resumed, and clears both the stored
        // draft id and the manager's current draft id.
        waitFor { main.preferencesManager.draftId == null }
        assertNull(main.requestManager.currentDraftId)
        // A full second with no started activity shows that clearing the request did not also send
        // the customer to a request screen.
        advance(1_000)
        assertNull(shadowOf(main).nextStartedActivity)
    }

    @Test
    fun waitingFollowsTheRequestUntilAKeeperCollects() {
        val id = booked("+351910001102")
        server.advance(id, "WAITING")
        val waiting = resume(WaitingActivity::class.java)
        // Waits for the loaded invoice before changing the status, so the change comes after the
        // screen has its request.
        waitFor { waiting.presenter?.invoice != null }
        server.advance(id, "COLLECTING")
        next(waiting, CollectingActivity::class.java)
    }

    @Test
    fun waitingRetriesAFailedLoadWithoutCancelling() {
        val id = booked("+351910001111")
        server.advance(id, "WAITING")
        // startedBy takes the intent Splash started without running WaitingActivity. That lets the
        // failure be set up before the screen makes its first details request.
        val intent = startedBy(Robolectric.buildActivity(SplashActivity::class.java).setup().get())
        // The next request to the details path fails once with a 500, so WaitingActivity's first
        // load fails and shows its error dialog.
        server.failNext(500, "/v1/requests/details/")
        val waiting = Robolectric.buildActivity(WaitingActivity::class.java, intent).setup().get()
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.retry).performClick()
        waitFor { waiting.presenter?.invoice != null }
        // After the retry the status is still WAITING, so the failed load did not cancel the
        // request.
        assertEquals("WAITING", document(id).get("status"))
        server.advance(id, "COLLECTING")
        next(waiting, CollectingActivity::class.java)
    }

    @Test
    fun waitingCancelsThroughTheDialog() {
        val id = booked("+351910001103")
        server.advance(id, "WAITING")
        val waiting = resume(WaitingActivity::class.java)
        waitFor { waiting.presenter?.invoice != null }
        waiting.findViewById<View>(R.id.cancel).performClick()
        tapYes()
        next(waiting, MainActivity::class.java)
        assertEquals("CANCELED", document(id).get("status"))
    }

    @Test
    fun bookedShowsTheBookingCallsSupportOpensTheFaqAndCancels() {
        val id = booked("+351910001101")
        val booked = resume(BookedActivity::class.java)
        waitFor { booked.presenter?.invoice != null }
        // The total is formatted with PriceFormatter from the presenter's own invoice, so the
        // check follows the app's price format rather than a fixed string.
        val shown = texts(booked)
        val total = booked.presenter!!.invoice!!.details!!.total!!
        assertTrue(shown.toString(), shown.containsAll(listOf("Rossio", "Belém", "1 small bag + 1 large bag", PriceFormatter.formatPrice(total.amount, total.currency))))
        // startsWith checks only the hour and minutes, and leaves whatever follows the time
        // unchecked.
        assertTrue(text(booked, R.id.pickupTimeReservation), text(booked, R.id.pickupTimeReservation).startsWith("10:00"))
        assertTrue(text(booked, R.id.dropTimeReservation), text(booked, R.id.dropTimeReservation).startsWith("4:00"))

        // The support call sits behind the more-options control, so that control is clicked before
        // the call entry. The help entry opens the helpdesk string as a URI.
        booked.findViewById<View>(R.id.moreOptionsReservation).performClick()
        booked.findViewById<View>(R.id.callSupportReservation).performClick()
        val dial = shadowOf(booked).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL to "tel:+351 210 000 000", dial.action to dial.data.toString())
        booked.findViewById<View>(R.id.commonQuestions).performClick()
        assertEquals(booked.getString(R.string.helpdesk), shadowOf(booked).nextStartedActivity.data.toString())

        booked.findViewById<View>(R.id.cancelRequest).performClick()
        tapYes()
        next(booked, MainActivity::class.java)
        assertEquals("CANCELED", document(id).get("status"))
    }

    /** Whether the screen has loaded its request, and with it started listening to it. */
    private fun listening(screen: Activity) = when (screen) {
        is CollectingActivity -> screen.presenter?.request
        is StoredActivity -> screen.presenter?.request
        is DeliveringActivity -> screen.presenter?.request
        else -> Unit
    } != null

    @Test
    fun fromBookedEachStatusChangeStartsOneScreen() {
        val id = booked("+351910001110")
        var screen: ActivityController<out Activity> =
            Robolectric.buildActivity(BookedActivity::class.java, startedBy(Robolectric.buildActivity(SplashActivity::class.java).setup().get())).setup()
        waitFor { (screen.get() as BookedActivity).presenter?.invoice != null }
        // In each round, the server moves the status and the intent the current screen started
        // must name the expected class. The new screen then becomes the current one for the next
        // status.
        for ((status, type) in listOf("COLLECTING" to CollectingActivity::class.java, "STORED" to StoredActivity::class.java,
                "STORAGE_DELIVERING" to DeliveringActivity::class.java, "FINISHED" to RatingActivity::class.java)) {
            server.advance(id, status)
            val intent = startedBy(screen.get())
            assertEquals(type.name, intent.component!!.className)
            // The left screen ends once the next one is created, before that one loads its request on resume
            val following = Robolectric.buildActivity(type, intent).create()
            screen.destroy()
            screen = following.start().postCreate(null).resume().visible()
            // Each poll advances the clock by 50 ms, so work the screen posts while loading gets
            // to run between checks.
            waitFor { advance(50); listening(screen.get()) }
            advance(1_000)
            // The expected intent has already been taken from the queue, so any intent still
            // waiting means this status change started a screen twice.
            assertNull("$status started a second screen", shadowOf(context as Application).nextStartedActivity)
        }
    }

    /** Fit-map tapped once the screen is drawn but before its map is ready: nothing to fit yet, the screen stays. */
    @Test
    fun fitMapBeforeTheMapIsReadyLeavesTheMapAsItIs() {
        // One COLLECTING request serves both screen types in the loop.
        server.advance(booked("+351910001107"), "COLLECTING")
        for (type in listOf(CollectingActivity::class.java, DeliveringActivity::class.java)) {
            // The activity is only created, not resumed, so its map is not yet handed out when the
            // button is tapped. The test passes as long as the click throws nothing.
            val fitMap = Robolectric.buildActivity(type).create().get().findViewById<View>(R.id.fitPaddingMap)
            DataBindingUtil.findBinding<ViewDataBinding>(fitMap)!!.executePendingBindings() // the first frame
            fitMap.performClick()
        }
    }

    @Test
    fun collectingMovesTheKeeperWithItsEtaThenRoutesOn() {
        val id = booked("+351910001104")
        server.advance(id, "COLLECTING")
        val collecting = resume(CollectingActivity::class.java)
        val map = map(collecting, R.id.mapViewLayout)
        waitFor { map.keeper() != null && minutes(collecting, R.id.timeCollecting) != null }
        assertEquals("Rui", text(collecting, R.id.keeperName))
        val before = minutes(collecting, R.id.timeCollecting)

        // This move takes the keeper farther from the pickup, so the shown ETA has to go up.
        server.moveKeeper(id, 38.7400, -9.1600)
        waitFor { advance(100); near(map.keeper()!!, 38.7400, -9.1600) && minutes(collecting, R.id.timeCollecting) != before }
        assertTrue(minutes(collecting, R.id.timeCollecting)!! > before!!)
        server.moveKeeper(id, 38.5244, -8.8882) // Setúbal, over an hour's drive: the whole time shows, not its minutes past the hour
        // While the text is not in minutes form it counts as 0, so the wait keeps polling until a
        // time over 60 minutes is shown.
        waitFor { advance(100); (minutes(collecting, R.id.timeCollecting) ?: 0) > 60 }

        // SCANNING shows the arrived view on the same screen. Only STORED moves on to another
        // activity.
        server.advance(id, "SCANNING")
        waitFor { collecting.findViewById<View>(R.id.arrived).visibility == View.VISIBLE }
        server.advance(id, "STORED")
        next(collecting, StoredActivity::class.java)
    }

    @Test
    fun storedShowsTheDeliveryAndTheBagIds() {
        val id = booked("+351910001105")
        server.advance(id, "STORED")
        val stored = resume(StoredActivity::class.java)
        waitFor { text(stored, R.id.deliveryLocation) == "Belém" }
        assertTrue(text(stored, R.id.deliveryDateTime).startsWith("4:00"))
        // The short id is shown with a leading "#", which is removed so it can be matched inside
        // the bag-id dialog.
        val shortId = text(stored, R.id.shortId).removePrefix("#")

        stored.findViewById<View>(R.id.luggageLayout).performClick()
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.content)?.text?.contains(shortId) == true }
        // With two bags the ids are the short id with "-1" and "-2" added, joined by the separator
        // shown here. A short id of AB12 gives "AB12-1", the separator, then "AB12-2".
        assertEquals(stored.getString(R.string.luggage_ids_description, "$shortId-1 \u2022 $shortId-2"),
            ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.content).text.toString())
        server.advance(id, "STORAGE_DELIVERING")
        next(stored, DeliveringActivity::class.java)
    }

    @Test
    fun deliveringMovesTheKeeperTowardsTheDropAndShowsTheArrival() {
        val id = booked("+351910001106")
        server.advance(id, "STORAGE_DELIVERING")
        val delivering = resume(DeliveringActivity::class.java)
        val map = map(delivering, R.id.mapViewDeliveringLayout)
        waitFor { map.keeper() != null && minutes(delivering, R.id.timeDelivering) != null }
        val before = minutes(delivering, R.id.timeDelivering)!!

        // This move takes the keeper closer to the drop-off, so the shown ETA has to go down.
        server.moveKeeper(id, 38.6950, -9.2050)
        waitFor { advance(100); near(map.keeper()!!, 38.6950, -9.2050) && minutes(delivering, R.id.timeDelivering) != before }
        assertTrue(minutes(delivering, R.id.timeDelivering)!! < before)
        server.moveKeeper(id, 38.5244, -8.8882) // Setúbal, over an hour's drive: the whole time shows, not its minutes past the hour
        waitFor { advance(100); (minutes(delivering, R.id.timeDelivering) ?: 0) > 60 }

        server.advance(id, "ARRIVED")
        waitFor { delivering.findViewById<View>(R.id.arrivedDelivering).visibility == View.VISIBLE }
        // Once the keeper has arrived, the ETA view is hidden and the arrival view takes its
        // place.
        assertEquals(View.GONE, delivering.findViewById<View>(R.id.timeDelivering).visibility)
        server.advance(id, "FINISHED")
        next(delivering, RatingActivity::class.java)
    }

    private fun rate(phone: String, stars: Int?): RatingActivity {
        val id = booked(phone)
        server.advance(id, "FINISHED")
        val rating = resume(RatingActivity::class.java)
        // With no stars, the test skips the rating. The test then waits for the RATED status and
        // checks that the stored rating is 0.
        if (stars == null) {
            rating.findViewById<View>(R.id.skipRating).performClick()
        } else {
            val bar = rating.findViewById<View>(R.id.ratingBar)
            // Touches the centre of the chosen star: x = width × (stars − 0.5) / 5. For a bar 500
            // px wide and 5 stars, x is 450.
            val x = bar.width * (stars - 0.5f) / 5
            bar.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, x, 1f, 0))
            // Once a rating is set, the skip button is hidden and the submit button becomes the
            // way forward.
            assertEquals(View.GONE, rating.findViewById<View>(R.id.skipRating).visibility)
            rating.findViewById<View>(R.id.submitRating).performClick()
        }
        waitFor { document(id).get("status") == "RATED" }
        assertEquals(stars ?: 0, (document(id).get("rating") as Number).toInt())
        return rating
    }

    @Test
    fun aHighRatingOffersTheStoreLink() {
        val rating = rate("+351910001107", 5)
        // A high rating leads to a RateDialog. Each poll advances 50 ms until that dialog is the
        // latest one.
        waitFor { advance(50); ShadowDialog.getLatestDialog() is RateDialog }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.rate).performClick()
        // Each nextStartedActivity call takes one intent in order: first the store page view, then
        // Main.
        assertEquals("https://play.google.com/store/apps/details?id=" + rating.getString(R.string.package_name),
            shadowOf(rating).nextStartedActivity.data.toString())
        assertEquals(MainActivity::class.java.name, shadowOf(rating).nextStartedActivity.component!!.className)
    }

    @Test
    fun skippingTheRatingSendsZeroAndGoesToMain() {
        // rate(…, null) has already checked that the stored rating is 0. This line checks only
        // that the app then goes to Main.
        next(rate("+351910001108", null), MainActivity::class.java)
    }
}
