// Stand-in for the Stripe Android SDK (com.stripe.android: a billing service that can't be had here).
// Payments are refused by default: retrievePaymentIntentSynchronous throws "Your card was declined." (the card
// is not charged) and an authentication result comes back RequiresPaymentMethod. Only a test's own call,
// Stripe.setPaymentsSucceedForTesting(true), makes intents come back Succeeded. The payment-method selection
// (PaymentSession) starts the selection screen (PaymentSession.PaymentMethodsActivity) for a result; that screen
// answers with the card this stand-in holds (a Visa ending 4242 unless a test picks another with
// PaymentSession.holdCardForTesting), which comes back through the activity's onActivityResult to
// handlePaymentData. Ephemeral keys come through the app's own EphemeralKeyProvider (its payments API);
// CustomerSession reads the customer id from the key's associated_objects and refuses an expired key.
// Client secrets are "<intent id>_secret_<secret>", intent ids start with "pi_".
package com.stripe.android

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.activity.ComponentActivity
import com.stripe.android.core.StripeError
import com.stripe.android.model.CardBrand
import com.stripe.android.model.Customer
import com.stripe.android.model.PaymentIntent
import com.stripe.android.model.PaymentMethod
import com.stripe.android.model.StripeIntent
import com.stripe.android.view.BillingAddressFields
import org.json.JSONObject
import java.util.UUID

class CardDeclinedException(message: String) : Exception(message)

interface ApiResultCallback<in T> {
    fun onSuccess(result: T)
    fun onError(e: Exception)
}

class PaymentConfiguration private constructor(val publishableKey: String) {
    companion object {
        @Volatile
        private var instance: PaymentConfiguration? = null

        @JvmStatic
        fun init(context: Context, publishableKey: String) {
            // The SDK also rejects a blank key and keeps the key in SharedPreferences; this stub
            // checks only the sk_ prefix and holds the key in memory, so getInstance throws again
            // in a new process.
            require(!publishableKey.startsWith("sk_")) { "Invalid Publishable Key: You are using a secret key instead of a publishable one." }
            instance = PaymentConfiguration(publishableKey)
        }

        @JvmStatic
        fun getInstance(context: Context): PaymentConfiguration =
            instance ?: throw IllegalStateException("PaymentConfiguration was not initialized. Call PaymentConfiguration.init().")
    }
}

class PaymentIntentResult internal constructor(val intent: PaymentIntent)

class Stripe(context: Context, val publishableKey: String) {

    private fun intentId(clientSecret: String): String {
        val id = clientSecret.substringBefore("_secret_", "")
        require(id.startsWith("pi_") && clientSecret.length > id.length + 8) { "Invalid Payment Intent client secret: $clientSecret" }
        return id
    }

    /** The intent behind a client secret: Succeeded when payments are switched on, else the card is declined. */
    fun retrievePaymentIntentSynchronous(clientSecret: String): PaymentIntent? {
        val id = intentId(clientSecret)
        // The SDK fetches the intent and returns it with whatever status it has, with no throw for
        // a declined card; this stub makes no request and either throws here or reports Succeeded.
        if (!paymentsSucceed) throw CardDeclinedException("Your card was declined.")
        return PaymentIntent(id, clientSecret, StripeIntent.Status.Succeeded)
    }

    /** Starts the authentication of an intent; its result comes back through onPaymentResult. */
    fun handleNextActionForPayment(activity: ComponentActivity, clientSecret: String) {
        intentId(clientSecret)
        // The SDK first retrieves the intent and drives its next action, using PaymentAuthConfig
        // for 3DS2; this stub skips that, ignores PaymentAuthConfig and starts an activity for a
        // fixed action.
        activity.startActivityForResult(Intent(ACTION_AUTHENTICATE).putExtra(EXTRA_CLIENT_SECRET, clientSecret), PAYMENT_REQUEST_CODE)
    }

    fun onPaymentResult(requestCode: Int, data: Intent?, callback: ApiResultCallback<PaymentIntentResult>): Boolean {
        val clientSecret = data?.getStringExtra(EXTRA_CLIENT_SECRET)
        if (requestCode != PAYMENT_REQUEST_CODE || clientSecret == null) return false
        try {
            // The SDK fetches the intent again to report its real status; here the status comes
            // only from the payments flag.
            val status = if (paymentsSucceed) StripeIntent.Status.Succeeded else StripeIntent.Status.RequiresPaymentMethod
            callback.onSuccess(PaymentIntentResult(PaymentIntent(intentId(clientSecret), clientSecret, status)))
        } catch (e: IllegalArgumentException) {
            callback.onError(e)
        }
        return true
    }

    companion object {
        const val PAYMENT_REQUEST_CODE = 50000
        const val ACTION_AUTHENTICATE = "com.stripe.android.AUTHENTICATE"
        const val EXTRA_CLIENT_SECRET = "client_secret"

        @Volatile
        private var paymentsSucceed = false

        /** Test hook only: lets payment intents succeed (true) or be declined again (false, the default). */
        @JvmStatic
        fun setPaymentsSucceedForTesting(succeed: Boolean) {
            paymentsSucceed = succeed
        }
    }
}

class PaymentAuthConfig private constructor(val stripe3ds2Config: Stripe3ds2Config?) {
    class Builder {
        private var config: Stripe3ds2Config? = null
        fun set3ds2Config(config: Stripe3ds2Config): Builder = apply { this.config = config }
        fun build(): PaymentAuthConfig = PaymentAuthConfig(config)
    }

    class Stripe3ds2Config private constructor(val timeout: Int, val uiCustomization: Stripe3ds2UiCustomization?) {
        class Builder {
            private var timeout = 5
            private var ui: Stripe3ds2UiCustomization? = null
            fun setTimeout(minutes: Int): Builder = apply { require(minutes in 5..99) { "Timeout value must be between 5 and 99, inclusive." }; timeout = minutes }
            fun setUiCustomization(ui: Stripe3ds2UiCustomization): Builder = apply { this.ui = ui }
            fun build(): Stripe3ds2Config = Stripe3ds2Config(timeout, ui)
        }
    }

    class Stripe3ds2UiCustomization private constructor() {
        class Builder {
            fun build(): Stripe3ds2UiCustomization = Stripe3ds2UiCustomization()
        }
    }

    companion object {
        @Volatile
        var instance: PaymentAuthConfig? = null
            private set

        @JvmStatic
        fun init(config: PaymentAuthConfig) {
            instance = config
        }
    }
}

interface EphemeralKeyUpdateListener {
    fun onKeyUpdate(stripeResponseJson: String)
    fun onKeyUpdateFailure(responseCode: Int, message: String)
}

interface EphemeralKeyProvider {
    fun createEphemeralKey(apiVersion: String, keyUpdateListener: EphemeralKeyUpdateListener)
}

class CustomerSession private constructor(private val keyProvider: EphemeralKeyProvider) {

    interface CustomerRetrievalListener {
        fun onCustomerRetrieved(customer: Customer)
        fun onError(errorCode: Int, errorMessage: String, stripeError: StripeError?)
    }

    @Volatile
    var customer: Customer? = null
        private set

    /** Asks the app's key provider for an ephemeral key and reads the customer from it; answers on the main looper. */
    fun retrieveCurrentCustomer(listener: CustomerRetrievalListener) {
        // The SDK caches the key until it nears expiry and fetches the full customer from the API;
        // this stub asks for a fresh key on each call and builds a Customer that holds only the
        // id.
        keyProvider.createEphemeralKey(API_VERSION, object : EphemeralKeyUpdateListener {
            override fun onKeyUpdate(stripeResponseJson: String) {
                val found = try {
                    val key = JSONObject(stripeResponseJson)
                    if (key.has("expires") && key.getLong("expires") * 1000L < System.currentTimeMillis()) {
                        Result.failure(IllegalStateException("The ephemeral key has expired."))
                    } else {
                        val objects = key.getJSONArray("associated_objects")
                        val id = (0 until objects.length()).map { objects.getJSONObject(it) }
                            .firstOrNull { it.optString("type") == "customer" }?.getString("id")
                        if (id == null) Result.failure(IllegalStateException("The ephemeral key has no customer."))
                        else Result.success(Customer(id))
                    }
                } catch (e: org.json.JSONException) {
                    Result.failure(IllegalStateException("Invalid ephemeral key: ${e.message}"))
                }
                main.post {
                    found.fold(
                        { customer = it; listener.onCustomerRetrieved(it) },
                        { listener.onError(400, it.message.orEmpty(), StripeError("invalid_ephemeral_key", it.message)) }
                    )
                }
            }

            override fun onKeyUpdateFailure(responseCode: Int, message: String) {
                main.post { listener.onError(responseCode, message, null) }
            }
        })
    }

    companion object {
        const val API_VERSION = "2020-03-02"
        private val main: Handler
            get() = Handler(Looper.getMainLooper())

        @Volatile
        private var instance: CustomerSession? = null

        @JvmStatic
        fun initCustomerSession(context: Context, keyProvider: EphemeralKeyProvider) {
            instance = CustomerSession(keyProvider)
        }

        @JvmStatic
        fun getInstance(): CustomerSession =
            instance ?: throw IllegalStateException("Attempted to get instance of CustomerSession without initialization.")
    }
}

class PaymentSessionConfig private constructor(
    val isShippingInfoRequired: Boolean,
    val isShippingMethodRequired: Boolean,
    val billingAddressFields: BillingAddressFields
) {
    class Builder {
        private var shippingInfo = true
        private var shippingMethods = true
        private var billing = BillingAddressFields.PostalCode
        fun setShippingInfoRequired(required: Boolean): Builder = apply { shippingInfo = required }
        fun setShippingMethodsRequired(required: Boolean): Builder = apply { shippingMethods = required }
        fun setBillingAddressFields(fields: BillingAddressFields): Builder = apply { billing = fields }
        fun build(): PaymentSessionConfig = PaymentSessionConfig(shippingInfo, shippingMethods, billing)
    }
}

class PaymentSessionData internal constructor(val paymentMethod: PaymentMethod?)

class PaymentSession(private val activity: ComponentActivity, val config: PaymentSessionConfig) {

    interface PaymentSessionListener {
        fun onCommunicatingStateChanged(isCommunicating: Boolean)
        fun onError(errorCode: Int, errorMessage: String)
        fun onPaymentSessionDataChanged(data: PaymentSessionData)
    }

    private val customerSession = CustomerSession.getInstance()
    private var listener: PaymentSessionListener? = null
    private var data = PaymentSessionData(null)

    /**
     * The SDK's init also fetches the customer and reports progress through
     * onCommunicatingStateChanged; here it only stores the listener, and that callback is never
     * called.
     */
    fun init(listener: PaymentSessionListener) {
        this.listener = listener
    }

    /** Opens the selection screen; the card chosen there comes back through handlePaymentData. */
    fun presentPaymentMethodSelection() {
        val current = listener ?: throw IllegalStateException("PaymentSession.init() must be called first.")
        if (customerSession.customer == null) {
            current.onError(400, "No customer: CustomerSession has not retrieved one.")
            return
        }
        activity.startActivityForResult(Intent(activity, PaymentMethodsActivity::class.java), PAYMENT_METHODS_REQUEST_CODE)
    }

    /** The selection screen's result: its card becomes the session's payment method. */
    fun handlePaymentData(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        if (requestCode != PAYMENT_METHODS_REQUEST_CODE) return false
        val id = data?.getStringExtra(EXTRA_PAYMENT_METHOD_ID)
        if (resultCode == Activity.RESULT_OK && id != null) {
            val card = PaymentMethod.Card(CardBrand.valueOf(data.getStringExtra(EXTRA_BRAND)!!), data.getStringExtra(EXTRA_LAST4))
            this.data = PaymentSessionData(PaymentMethod(id, card))
            listener?.onPaymentSessionDataChanged(this.data)
        }
        return true
    }

    /** The selection screen: answers at once with the card the stand-in holds. */
    class PaymentMethodsActivity : Activity() {
        /**
         * The SDK's screen lists the customer's saved payment methods for the user to pick; this
         * one finishes at once with the held card.
         */
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            val chosen = heldCard
            setResult(RESULT_OK, Intent().putExtra(EXTRA_PAYMENT_METHOD_ID, chosen.id)
                .putExtra(EXTRA_BRAND, chosen.card!!.brand.name).putExtra(EXTRA_LAST4, chosen.card.last4))
            finish()
        }
    }

    companion object {
        const val PAYMENT_METHODS_REQUEST_CODE = 6000
        private const val EXTRA_PAYMENT_METHOD_ID = "payment_method_id"
        private const val EXTRA_BRAND = "brand"
        private const val EXTRA_LAST4 = "last4"

        @Volatile
        private var heldCard = card(CardBrand.Visa, "4242")

        private fun card(brand: CardBrand, last4: String) =
            PaymentMethod("pm_" + UUID.randomUUID().toString().replace("-", "").take(24), PaymentMethod.Card(brand, last4))

        /** Test hook only: the card the payment-method selection returns from now on. */
        @JvmStatic
        fun holdCardForTesting(brand: CardBrand, last4: String): PaymentMethod = card(brand, last4).also { heldCard = it }
    }
}
