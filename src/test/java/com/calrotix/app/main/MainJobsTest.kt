/*
 * Each test starts Main for its own number and waits on what the fake server and the shadowed
 * platform feed it: the dashboard lists, the bundled reviews when the marketing call fails,
 * availability driven by location, and the card returned through Stripe's PaymentSession. Location
 * fixes are pushed through the shadow LocationManager after advancing the clock, and availability
 * is read from the data manager's geofencing state. The card held for PaymentSession outlives a
 * test, so the After method puts the Visa default back every time.
 */
package com.calrotix.app.main

import android.app.Application
import android.content.pm.PackageManager
import android.location.Location
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.dialog.PermissionDialog
import com.calrotix.app.R
import com.google.android.material.navigation.NavigationView
import com.stripe.android.PaymentSession
import com.stripe.android.model.CardBrand
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import support.AppTestBase

/** From the app's start: the home dashboard, availability where the customer is, the payment card. */
@RunWith(RobolectricTestRunner::class)
class MainJobsTest : AppTestBase() {

    /**
     * Runs after every test, failed ones included, so a test that holds another card can't pass it
     * on to the next.
     */
    @After
    fun holdTheDefaultCard() {
        PaymentSession.holdCardForTesting(CardBrand.Visa, "4242")
    }

    private fun MainActivity.list(id: Int) = findViewById<RecyclerView>(id)

    /**
     * Reads text from a bound row. findViewHolderForAdapterPosition gives null for a row that
     * isn't laid out, so only positions already on screen, such as 0, are safe here.
     */
    private fun RecyclerView.rowText(position: Int, id: Int) =
        findViewHolderForAdapterPosition(position)!!.itemView.findViewById<TextView>(id).text.toString()

    @Test
    fun theDashboardGreetsTheCustomerAndListsTheCitiesAndReviews() {
        val main = startMain("+351910000601")
        val cities = main.list(R.id.citiesRecyclerView)
        val reviews = main.list(R.id.feedbackRecyclerView)
        // Both lists fill asynchronously, and waiting until each has items keeps the counts below
        // from reading an empty adapter.
        waitFor { cities.adapter!!.itemCount > 0 && reviews.adapter!!.itemCount > 0 }

        assertEquals("the listed cities, Barcelona not among them", 4, cities.adapter!!.itemCount)
        assertEquals("Lisbon", cities.rowText(0, R.id.city_name))
        assertEquals(3, reviews.adapter!!.itemCount)
        assertEquals("Dropped our bags at the hotel and went straight to the beach.", reviews.rowText(0, R.id.message))
        assertEquals("Marta", reviews.rowText(0, R.id.user))
        assertTrue(texts(main).contains(main.getString(R.string.main_welcome, "Ana Silva")))
        val header = main.findViewById<NavigationView>(R.id.navigationView).getHeaderView(0)
        assertEquals("Ana Silva", header.findViewById<TextView>(R.id.name).text.toString())
    }

    @Test
    fun theReviewsFallBackToTheBundledOnesWhenTheCallFails() {
        // The next call under the marketing path answers 500, which makes the reviews fall back to
        // the bundled string arrays checked below.
        server.failNext(500, "/v1/marketing/")
        val main = startMain("+351910000602")
        val reviews = main.list(R.id.feedbackRecyclerView)
        waitFor { reviews.adapter!!.itemCount > 0 }

        val messages = main.resources.getStringArray(R.array.feedback_message)
        // The row count must equal the bundled array size, and each row pairs the message and user
        // arrays by the same index.
        assertEquals(messages.size, reviews.adapter!!.itemCount)
        assertEquals(messages[0], reviews.rowText(0, R.id.message))
        assertEquals(main.resources.getStringArray(R.array.feedback_user)[0], reviews.rowText(0, R.id.user))
    }

    @Test
    fun withLocationGrantedTheButtonFollowsTheServiceAreaWhereTheCustomerIs() {
        val main = startMain("+351910000701")
        // single() also checks that exactly one permission dialog has been shown.
        val dialog = ShadowDialog.getShownDialogs().filterIsInstance<PermissionDialog>().single()
        assertTrue("no permission yet: the permission dialog", dialog.isShowing)
        dialog.findViewById<View>(R.id.givePermission).performClick()
        val asked = shadowOf(main).lastRequestedPermission
        assertEquals(6453, asked.requestCode)
        shadowOf(context as Application).grantPermissions(*asked.requestedPermissions) // exactly what the app asked for
        // The shadow doesn't call back by itself, so the result is delivered by hand, granting
        // every permission the app requested.
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })

        val button = main.findViewById<View>(R.id.myLocationButton)
        val message = main.findViewById<View>(R.id.availabilityMessage)
        moveTo(38.72, -9.14) // central Lisbon
        waitFor { main.dataManager.geofencingManager.currentAvailability?.available == true }
        assertTrue(button.isClickable)
        assertEquals(View.GONE, message.visibility)

        moveTo(40.42, -3.70) // Madrid, outside every service area
        waitFor { main.dataManager.geofencingManager.currentAvailability?.available == false }
        assertTrue(!button.isClickable)
        assertEquals(View.VISIBLE, message.visibility)
    }

    /**
     * Advances the clock, then simulates a GPS fix at the given coordinates stamped with the
     * current wall-clock and elapsed-realtime values.
     */
    private fun moveTo(lat: Double, lng: Double) {
        advance(30_000) // the app asks for a fix every thirty seconds
        val system = context.getSystemService(android.location.LocationManager::class.java)
        shadowOf(system).simulateLocation(Location(android.location.LocationManager.GPS_PROVIDER).also {
            it.latitude = lat
            it.longitude = lng
            it.time = System.currentTimeMillis()
            it.elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos()
        })
    }

    @Test
    fun theCardChosenFromTheDrawerReachesStripeWithItsBrand() {
        // Held before Main starts, so the payment flow returns a Mastercard ending in 4444 instead
        // of the Visa default.
        PaymentSession.holdCardForTesting(CardBrand.MasterCard, "4444")
        val main = startMain("+351910000901")
        // Waits until the Stripe customer has loaded before opening payments from the drawer.
        waitFor { main.stripeManager.mCustomer != null }

        main.findViewById<NavigationView>(R.id.navigationView).menu.performIdentifierAction(R.id.action_payments, 0)
        // Completes the payments screen that was just started, so Main receives its result.
        returnResult(main)

        val card = main.stripeManager.stripePaymentMethod!!
        assertEquals("Mastercard", card.brand)
        assertEquals("4444", card.last4)
        // The icon is checked by the drawable resource the shadow records it was created from.
        assertEquals(R.drawable.stripe_ic_mastercard, shadowOf(card.icon).createdFromResId)
    }
}
