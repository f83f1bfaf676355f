package support

import android.app.Activity
import android.content.Context
import android.location.Location
import app.booking.model.CheckoutResponse
import app.booking.model.CreateDraftResponse
import app.booking.model.RequestKind
import app.booking.model.RequestSelection
import app.booking.model2.ImageSize
import app.booking.model2.PlanType
import app.request.RequestManager2
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date
import android.widget.TextView
import android.view.View
import android.view.ViewGroup
import app.booking.model.UserProfile
import app.callback.ResultCallback
import app.user.UserManager
import auth2.AuthManager
import backend.BackendServer
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.PhoneAuthProvider
import com.stripe.android.Stripe
import data.DataManager
import okhttp3.ResponseBody
import org.junit.After
import org.junit.Assert.fail
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.atomic.AtomicReference

/**
 * What the job tests share: the app as CalrotixApplication starts it under Robolectric, the backend stand-in on
 * loopback, a customer signed in through the Auth stand-in, waiting for the app's IO threads, and following the
 * screens the app starts.
 */
abstract class AppTestBase {

    protected val context: Context get() = RuntimeEnvironment.getApplication()
    protected lateinit var server: BackendServer

    @Before
    fun startBackend() {
        server = BackendServer.start()
    }

    @After
    fun stopBackend() {
        server.stop()
        Stripe.setPaymentsSucceedForTesting(false)
    }

    /** Signs [phone] in through the Auth stand-in's code, as the verification screen would, and waits for its token. */
    protected fun signIn(phone: String, dataManager: DataManager = DataManager(context)): AuthManager {
        val auth = AuthManager(context, dataManager)
        auth.signIn(phone, Robolectric.buildActivity(Activity::class.java).setup().get())
        ShadowLooper.idleMainLooper()
        auth.verifyPhoneNumberWithCode(PhoneAuthProvider.codeSentForTesting(phone)!!)
        // AuthManager starts with the token of whoever was signed in before; wait for this number's own
        waitFor {
            val user = auth.firebaseUser
            user?.phoneNumber == phone && auth.userToken?.let { FirebaseAuth.uidForIdToken(it) } == user.uid &&
                dataManager.authToken == auth.userToken
        }
        return auth
    }

    /** A signed-in customer with a profile on the backend. */
    protected fun signInRegistered(phone: String, name: String = "Ana Silva", email: String = "ana@example.com"): AuthManager {
        val auth = signIn(phone)
        val profile = UserProfile().also {
            it.name = name
            it.email = email
        }
        await<ResponseBody> { UserManager(context, auth).signup(profile, it) }.getOrThrow()
        return auth
    }

    /** A registered customer who has seen the tutorial, from the app's start: the splash screen opens Main. */
    protected fun startMain(phone: String): com.calrotix.app.main.MainActivity {
        signInRegistered(phone)
        preferences.PreferencesManager(context).alreadySeeTutorial = true
        val splash = Robolectric.buildActivity(com.calrotix.app.splash.SplashActivity::class.java).setup().get()
        return next(splash, com.calrotix.app.main.MainActivity::class.java)
    }

    /**
     * Books a Lisbon pickup from Rossio tomorrow at 10:00 to Belém at 16:00 with [luggage] through the app's own
     * [requests], as the booking chain leaves it: draft, set, checkout, confirm. Returns the request's id.
     */
    protected fun confirmedBooking(requests: RequestManager2, luggage: List<ImageSize>): String {
        val id = await<CreateDraftResponse> { requests.createDraftRequest(it) }.getOrThrow()!!.id!!
        val lisbon = ZoneId.of("Europe/Lisbon")
        fun tomorrow(hour: Int) = Date.from(LocalDate.now(lisbon).plusDays(1).atTime(hour, 0).atZone(lisbon).toInstant())
        requests.pickupSlugOperationArea = "lisbon"
        requests.requestTimezone = lisbon.id
        requests.isBookRequest = true
        requests.pickupAddress = "Rossio"
        requests.pickupLocation = Location("test").apply { latitude = 38.7139; longitude = -9.1394 }
        requests.dropAddress = "Belém"
        requests.dropLocation = Location("test").apply { latitude = 38.6916; longitude = -9.2160 }
        requests.pickupDateTime = tomorrow(10)
        requests.dropDateTime = tomorrow(16)
        requests.luggageList = ArrayList(luggage)
        await<ResponseBody> { requests.submitDraft(it) }.getOrThrow()
        await<CheckoutResponse> { requests.checkout(it) }.getOrThrow()
        await<ResponseBody> { requests.confirm(RequestSelection(PlanType.STANDARD, RequestKind.BOOKING), it) }.getOrThrow()
        return id
    }

    protected fun <T> await(call: (ResultCallback<T>) -> Unit): Result<T?> {
        val outcome = AtomicReference<Result<T?>>()
        call(object : ResultCallback<T> {
            override fun onSuccess(result: T?) = outcome.set(Result.success(result))
            override fun onError(exception: Exception) = outcome.set(Result.failure(exception))
        })
        waitFor { outcome.get() != null }
        return outcome.get()
    }

    /** Runs the main looper (and the time it is given) until [condition] holds, while the app's IO threads work. */
    protected fun waitFor(timeoutMs: Long = 10_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!condition()) {
            if (System.currentTimeMillis() > end) fail("Timed out waiting")
            ShadowLooper.idleMainLooper()
            Thread.sleep(5)
        }
    }

    /** Lets the main looper run [millis] of delayed work, such as the splash screen's hold. */
    protected fun advance(millis: Long) = ShadowLooper.idleMainLooper(millis, java.util.concurrent.TimeUnit.MILLISECONDS)

    /**
     * Waits for [from] to start a screen, letting the app's delays run out, then creates, starts and resumes it
     * as Android would.
     */
    protected fun <A : Activity> next(from: Activity, type: Class<A>): A {
        val intent = startedBy(from)
        if (intent.component?.className != type.name) fail("Started ${intent.component?.className}, not ${type.name}")
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** Waits for [from] to start a screen, letting the app's delays run out, and returns the intent it started. */
    protected fun startedBy(from: Activity): android.content.Intent {
        var started: android.content.Intent? = null
        waitFor {
            advance(50)
            shadowOf(from).nextStartedActivity?.also { started = it } != null
        }
        return started!!
    }

    /**
     * Waits for [from] to start a screen for a result, runs that screen (a stand-in's, which answers at once) and
     * hands its result back to [from], as Android would.
     */
    protected fun returnResult(from: Activity) {
        var started: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
        waitFor {
            advance(50)
            shadowOf(from).nextStartedActivityForResult?.also { started = it } != null
        }
        val intent = started!!.intent
        shadowOf(from).nextStartedActivity // the same start, from the list of plain starts
        val screen = Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent)
            .setup().get()
        shadowOf(from).receiveResult(intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
    }

    /** The texts a screen shows, in layout order. */
    protected fun texts(activity: Activity): List<String> {
        val found = ArrayList<String>()
        fun walk(view: View) {
            if (view.visibility != View.VISIBLE) return
            if (view is TextView && view.text.isNotBlank()) found.add(view.text.toString())
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(activity.window.decorView)
        return found
    }
}
