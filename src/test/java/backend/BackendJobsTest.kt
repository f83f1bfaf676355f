package backend

import android.app.Application
import android.location.Location
import androidx.activity.ComponentActivity
import api.StripeService
import app.booking.model.Booking
import app.booking.model.BookingStatus
import app.booking.model.BookingSummary
import app.booking.model.BulkRequest
import app.booking.model.CheckoutResponse
import app.booking.model.CityList
import app.booking.model.CouponWrapper
import app.booking.model.CreateDraftResponse
import app.booking.model.RequestKind
import app.booking.model.RequestSelection
import app.booking.model.Review2
import app.booking.model.ReviewsResponse
import app.booking.model.TimeSlot
import app.booking.model.UserProfile
import app.booking.model2.ImageSize
import app.booking.model2.PlanType
import app.callback.ResultCallback
import app.payment.StripeManager
import app.request.RequestManager2
import app.user.UserManager
import auth2.AuthManager
import com.bugsnag.android.Bugsnag
import com.bugsnag.android.Configuration
import com.calrotix.app.R
import com.calrotix.app.core.errors.exceptions.ServerUnknownException
import com.calrotix.app.core.errors.exceptions.UnauthenticatedException
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.GeoPoint
import com.stripe.android.CardDeclinedException
import com.stripe.android.Stripe
import data.DataManager
import directions.Destination
import directions.Origin
import directions.Route
import directions.RouteSummary
import directions3.DirectionsManager
import model.EmailChangeRequest
import model.NameChangeRequest
import model.User
import model.UserSettings
import model.UserSettingsChange
import network.ApiClientFactory
import okhttp3.ResponseBody
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import payment.data.CardDetails
import payment.data.PaymentIntentRequest
import payment.data.PaymentIntentResponse
import preferences.PreferencesManager
import retrofit2.HttpException
import support.AppTestBase
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date

/** The app's managers against the backend stand-in on loopback, one test per group of jobs, then the error paths. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BackendJobsTest : AppTestBase() {

    @Before
    fun setUp() {
        Bugsnag.start(context, Configuration("test"))
        la.d_2.initializeApp(context)
    }

    @Test
    fun usersRegisterReadChangeSettingsAndDelete() {
        val auth = signIn("+351910000001")
        val users = UserManager(context, auth)
        // Never registered: the profile call fails, which the app takes for a new user
        assertTrue(await<User> { users.getUser(true, it) }.exceptionOrNull() is ServerUnknownException)
        assertNull(users.currentUser)

        await<ResponseBody> { users.signup(profile("Ana Silva", "ana@example.com"), it) }.getOrThrow()
        assertTrue(await<ResponseBody> { users.signup(profile("Ana", "ana@example.com"), it) }.isFailure)
        val user = await<User> { users.getUser(true, it) }.getOrThrow()!!
        assertEquals(FirebaseAuth.getInstance().f!!.uid, user.id)
        assertEquals("Ana Silva", user.name)
        assertTrue(Math.abs(user.createdAt.seconds - System.currentTimeMillis() / 1000) < 60)
        assertNull(user.currentRequest)

        await<ResponseBody> { users.updateUserName(NameChangeRequest("Ana S."), it) }.getOrThrow()
        await<ResponseBody> { users.updateUserEmail(EmailChangeRequest("ana.s@example.com"), it) }.getOrThrow()
        assertTrue(await<ResponseBody> { users.updateUserEmail(EmailChangeRequest("not-an-email"), it) }.isFailure)
        val changed = await<User> { users.getUser(true, it) }.getOrThrow()!!
        assertEquals("Ana S." to "ana.s@example.com", changed.name to changed.email)

        val defaults = await<UserSettings> { users.getUserSettings(it) }.getOrThrow()!!
        await<ResponseBody> { users.changeUserSettings(UserSettingsChange().apply { shareLocation = false }, it) }.getOrThrow()
        val settings = await<UserSettings> { users.getUserSettings(it) }.getOrThrow()!!
        assertEquals(false, settings.shareLocation)
        assertEquals(defaults.emailsPromotions to defaults.notificationsRequestStatus, settings.emailsPromotions to settings.notificationsRequestStatus)

        assertTrue(await<String> { users.putFCMToken("fcm-token-1", it) }.isSuccess)
        assertTrue(await<String> { users.putFCMToken(" ", it) }.isFailure)

        await<ResponseBody> { users.deleteUser(it) }.getOrThrow()
        assertTrue(await<User> { users.getUser(true, it) }.isFailure)
    }

    @Test
    fun draftCheckoutConfirmTrackRateAndCancel() {
        val auth = signIn("+351910000002")
        register(auth)
        val requests = RequestManager2(context, auth, PreferencesManager(context))
        val id = draft(requests, arrayListOf(ImageSize.SMALL, ImageSize.LARGE, ImageSize.LARGE), 10)

        // Prices from the luggage (Lisbon: SMALL 500, LARGE 900 standard; tax inside the total)
        val plain = await<CheckoutResponse> { requests.checkout(it) }.getOrThrow()!!
        val standard = plain.pricingOptions.first { it.title == PlanType.STANDARD }.invoice
        assertEquals(2300, standard.total.amount)
        assertTrue(plain.pricingOptions.first { it.title == PlanType.PREMIUM }.invoice.total.amount > 2300)
        assertEquals(standard.total.amount, standard.subTotal.amount + standard.appliedTax.amount)
        assertNull(plain.discountCode)
        val coupon = await<CheckoutResponse> { requests.applyCoupon("WELCOME10", it) }.getOrThrow()!!
        val discounted = coupon.pricingOptions.first { it.title == PlanType.STANDARD }.invoice
        assertEquals(2070 to 230, discounted.total.amount to discounted.appliedDiscount.amount)
        assertEquals(2300, discounted.totalWithoutDiscount.amount)
        assertEquals("WELCOME10", coupon.discountCode.name)
        assertTrue(await<CheckoutResponse> { requests.applyCoupon("NOSUCHCODE", it) }.isFailure)
        await<CheckoutResponse> { requests.applyCoupon("WELCOME10", it) }.getOrThrow()

        // Confirm: the request document the app listens to appears, the user now has a current request
        val docs = ArrayList<BookingSummary?>()
        requests.startRequestListener(id, collect(docs))
        await<ResponseBody> { requests.confirm(RequestSelection(PlanType.STANDARD, RequestKind.BOOKING), it) }.getOrThrow()
        waitFor { docs.lastOrNull()?.status == BookingStatus.BOOKED }
        assertEquals(id, await<User> { UserManager(context, auth).getUser(true, it) }.getOrThrow()!!.currentRequest)
        val booking = await<Booking> { requests.getRequest(it) }.getOrThrow()!!
        assertEquals(BookingStatus.BOOKED to 3, booking.status to booking.luggageList!!.size)
        val invoice = await<CouponWrapper> { requests.getRequestInvoice(id, it) }.getOrThrow()!!
        assertEquals("WELCOME10" to 2070, invoice.coupon!!.coupon to invoice.details!!.total!!.amount)
        val day = LocalDate.now(LISBON).plusDays(1).toString()
        val slots = await<List<TimeSlot>> { requests.getTimeSlotsForADay(day, "lisbon", "Europe/Lisbon", null, it) }.getOrThrow()!!
        assertEquals(2, slots.first { it.hourSlot == "1000" }.availableSlots)

        // Operations move it on: a keeper is assigned and located, bags are numbered, then it is rated
        assertEquals("COLLECTING", server.advance(id, "COLLECTING"))
        waitFor { docs.lastOrNull()?.status == BookingStatus.COLLECTING }
        val keeper = docs.last()!!.keeper!!
        val positions = ArrayList<GeoPoint?>()
        requests.startKeeperLocationListener(keeper.id, collect(positions))
        waitFor { positions.isNotEmpty() }
        server.advance(id)
        waitFor { positions.size >= 2 }
        assertEquals(38.7139, positions.last()!!.latitude, 1e-9)
        assertEquals(3, await<BulkRequest> { requests.getLuggageDetails(it) }.getOrThrow()!!.ids!!.size)
        server.advance(id, "FINISHED")
        await<ResponseBody> { requests.rateRequest(Review2().apply { rating = 5; feedback = "Smooth" }, it) }.getOrThrow()
        waitFor { docs.lastOrNull()?.status == BookingStatus.RATED }
        assertEquals("Smooth", await<ReviewsResponse> { requests.getReviews(it) }.getOrThrow()!!.data!!.first().text)
        assertNull(await<User> { UserManager(context, auth).getUser(true, it) }.getOrThrow()!!.currentRequest)

        // A second booking is cancelled before collection
        requests.stopRequestListener()
        requests.clear()
        val second = draft(requests, arrayListOf(ImageSize.OOF), 11)
        await<CheckoutResponse> { requests.checkout(it) }.getOrThrow()
        await<ResponseBody> { requests.confirm(RequestSelection(PlanType.PREMIUM, RequestKind.BOOKING), it) }.getOrThrow()
        docs.clear()
        requests.startRequestListener(second, collect(docs))
        await<ResponseBody> { requests.cancelRequest(it) }.getOrThrow()
        waitFor { docs.lastOrNull()?.status == BookingStatus.CANCELED }
        assertNull(await<User> { UserManager(context, auth).getUser(true, it) }.getOrThrow()!!.currentRequest)
    }

    @Test
    fun slotsCitiesReviewsAvailabilityAndDirections() {
        val dataManager = DataManager(context)
        val auth = signIn("+351910000003", dataManager)
        val requests = RequestManager2(context, auth, PreferencesManager(context))
        val day = LocalDate.now(LISBON).plusDays(1).toString()
        val slots = await<List<TimeSlot>> { requests.getTimeSlotsForADay(day, "lisbon", "Europe/Lisbon", null, it) }.getOrThrow()!!
        assertEquals(listOf("0800", "0830"), slots.take(2).map { it.hourSlot })
        assertEquals("2000", slots.last().hourSlot)
        assertTrue(slots.all { it.availability == true && it.availableSlots == 3 })
        val dropSlots = await<List<TimeSlot>> { requests.getTimeSlotsForADay(day, "lisbon", "Europe/Lisbon", "${day}T12:00:00.000Z", it) }.getOrThrow()!!
        assertEquals("1230", dropSlots.first { it.availability == true }.hourSlot)

        val cities = await<CityList> { requests.getAvailableCities(it) }.getOrThrow()!!.cities!!
        assertTrue(cities.any { it.slug == "lisbon" && it.shows_in_available_cities })
        assertTrue(cities.any { !it.shows_in_available_cities })
        assertTrue(await<ReviewsResponse> { requests.getReviews(it) }.getOrThrow()!!.data!!.isNotEmpty())

        val retrofit = ApiClientFactory.getInstance(context.getString(R.string.calrotix_api_default))
        fun at(lat: Double, lng: Double) = await<app.city.City> {
            dataManager.geofencingManager.getAvailability(retrofit, Location("test").apply { latitude = lat; longitude = lng }, it)
        }.getOrThrow()!!
        val rossio = at(38.7139, -9.1394)
        assertTrue(rossio.available && !rossio.isAirport)
        assertEquals("lisbon" to "Europe/Lisbon", rossio.slug to rossio.timezone)
        assertTrue(at(38.7742, -9.1342).isAirport)
        assertFalse(at(40.4168, -3.7038).available)

        val directions = DirectionsManager(context, auth)
        fun route(lat: Double, lon: Double) = await<RouteSummary> {
            directions.getDirections(Route(Origin(38.7139, -9.1394), Destination(lat, lon)), it)
        }.getOrThrow()!!
        val near = route(38.7223, -9.1393)
        val far = route(38.7742, -9.1342)
        assertEquals("km", far.distance!!.unit)
        assertTrue(far.distance!!.value!! > 6.8 && far.duration!! > near.duration!!)
    }

    @Test
    fun paymentsThroughStripeManagerLeavePayingToStripe() {
        val auth = signIn("+351910000004")
        register(auth)
        val requests = RequestManager2(context, auth, PreferencesManager(context))
        val id = draft(requests, arrayListOf(ImageSize.LARGE), 12)
        val total = await<CheckoutResponse> { requests.checkout(it) }.getOrThrow()!!.pricingOptions.first().invoice.total.amount

        // The customer comes from the ephemeral key that the app's key provider fetches
        val stripe = StripeManager(context, auth)
        await<CardDetails> { stripe.initialize(auth.userToken!!, payment(it)) }.getOrThrow()
        assertTrue(stripe.mCustomer!!.id!!.startsWith("cus_"))

        // The card comes from the payment-method screen; the capture must match the draft's quote
        stripe.stripePaymentMethod = CardDetails("pm_card_visa", "visa", "4242", null)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        fun pay(amount: Int) = await<CardDetails> { stripe.requestPayment(activity, amount, "EUR", mapOf("request_id" to id), payment(it)) }
        assertEquals(409, (pay(total + 1).exceptionOrNull()!!.cause as HttpException).code())
        // Paid or not is the Stripe stand-in's answer, not the backend's
        assertTrue(pay(total).exceptionOrNull() is CardDeclinedException)
        Stripe.setPaymentsSucceedForTesting(true)
        assertEquals("4242", pay(total).getOrThrow()!!.last4)

        // The server-side confirmation answers the intent's client secret again
        val payments = ApiClientFactory.getInstance(context.getString(R.string.calrotix_api_payments),
            hashMapOf("authorization" to context.getString(R.string.bearer, auth.userToken))).create(StripeService::class.java)
        val captured = JSONObject(call { payments.capturePayment(PaymentIntentRequest().apply {
            amount = total; currency = "EUR"; paymentMethod = "pm_card_visa"
        }) }.getOrThrow().string())
        assertTrue(captured.getString("secret").matches(Regex("pi_\\w+_secret_\\w+")))
        val confirmed = JSONObject(call { payments.confirmPaymentIntent(PaymentIntentResponse().apply {
            paymentIntentId = captured.getString("payment_intent_id")
        }) }.getOrThrow().string())
        assertEquals(captured.getString("secret"), confirmed.getString("secret"))
    }

    @Test
    fun errorsMapToWhatTheAppShows() {
        val auth = signIn("+351910000005")
        register(auth)
        val users = UserManager(context, auth)
        val requests = RequestManager2(context, auth, PreferencesManager(context))

        val token = auth.userToken
        auth.userToken = "forged-token"
        val unauthenticated = await<UserSettings> { users.getUserSettings(it) }.exceptionOrNull()
        assertTrue(unauthenticated is UnauthenticatedException)
        assertEquals(context.getString(R.string.error_unauthenticated), unauthenticated!!.message)
        auth.userToken = token

        server.failNext(500)
        assertEquals(context.getString(R.string.error_server_500_failure), await<UserSettings> { users.getUserSettings(it) }.exceptionOrNull()!!.message)
        server.failNext(502)
        assertEquals(context.getString(R.string.error_server_502_failure), await<UserSettings> { users.getUserSettings(it) }.exceptionOrNull()!!.message)

        // ApiErrorMapper maps unsuccessful answers by HTTP status alone: 403 (FORBIDDEN) and 409
        // (NO_AVAILABILITY) show the generic failure text
        val generic = context.getString(R.string.error_server_failure)
        val id = draft(requests, arrayListOf(ImageSize.SMALL), 3)
        await<CheckoutResponse> { requests.checkout(it) }.getOrThrow()
        val closed = await<ResponseBody> { requests.confirm(RequestSelection(PlanType.STANDARD, RequestKind.BOOKING), it) }.exceptionOrNull()
        assertTrue(closed is ServerUnknownException && closed.message == generic)
        assertEquals(BookingStatus.DRAFT, await<Booking> { requests.getRequest(it) }.getOrThrow()!!.status)
        assertFalse(FirebaseFirestore.getInstance().collection("requests").document(id).get().result.exists())

        val other = RequestManager2(context, signIn("+351910000006"), PreferencesManager(context)).apply { currentDraftId = id }
        val forbidden = await<Booking> { other.getRequest(it) }.exceptionOrNull()
        assertTrue(forbidden is ServerUnknownException && forbidden.message == generic)
    }

    private fun register(auth: AuthManager) =
        await<ResponseBody> { UserManager(context, auth).signup(profile("Rui Costa", "rui@example.com"), it) }.getOrThrow()

    private fun profile(name: String, email: String) = UserProfile().also {
        it.name = name
        it.email = email
        it.country = "PT"
        it.language = "en"
    }

    /** A Lisbon draft from Rossio to Belém, picked up tomorrow at [hour] and dropped six hours later. */
    private fun draft(requests: RequestManager2, luggage: ArrayList<ImageSize>, hour: Int): String {
        val id = await<CreateDraftResponse> { requests.createDraftRequest(it) }.getOrThrow()!!.id
        requests.pickupSlugOperationArea = "lisbon"
        requests.requestTimezone = "Europe/Lisbon"
        requests.isBookRequest = true
        requests.pickupAddress = "Rossio"
        requests.pickupLocation = Location("test").apply { latitude = 38.7139; longitude = -9.1394 }
        requests.dropAddress = "Belém"
        requests.dropLocation = Location("test").apply { latitude = 38.6916; longitude = -9.2160 }
        requests.pickupDateTime = tomorrow(hour)
        requests.dropDateTime = tomorrow(hour + 6)
        requests.luggageList = luggage
        await<ResponseBody> { requests.submitDraft(it) }.getOrThrow()
        return id
    }

    private fun tomorrow(hour: Int) = Date.from(LocalDate.now(LISBON).plusDays(1).atTime(hour, 0).atZone(LISBON).toInstant())

    private fun <T> collect(into: MutableList<T?>) = object : ResultCallback<T> {
        override fun onSuccess(result: T?) { into.add(result) }
        override fun onError(exception: Exception) = fail(exception.toString())
    }

    /** StripeManager's own callback type, forwarded to [await]'s. */
    private fun payment(callback: ResultCallback<CardDetails>) = object : app.payment.ResultCallback {
        override fun onSuccess(cardDetails: CardDetails?) = callback.onSuccess(cardDetails)
        override fun onError(e: Exception) = callback.onError(e)
    }

    /** A payments API call, answered on this thread. */
    private fun call(source: () -> app.reactive.f_2<ResponseBody>): Result<ResponseBody> {
        var outcome: Result<ResponseBody>? = null
        source().b({ outcome = Result.success(it) }, { outcome = Result.failure(it) })
        return outcome!!
    }

    private companion object {
        val LISBON: ZoneId = ZoneId.of("Europe/Lisbon")
    }
}
