/*
 * Connects the Stripe Android SDK to a backend payments API so a user can pick a card and be
 * charged with it. initialize must run first: it sets the bearer header, base URL, Stripe client
 * and service, and starts a customer session. openPaymentMethods shows the card picker, and the
 * chosen card reaches stripePaymentMethod through setPaymentMethod. requestPayment asks the
 * backend to capture the payment, reads a client secret from the reply, retrieves the intent, and
 * then either finishes or starts an authentication step whose result returns through
 * onActivityResultHandler. The pending requestPaymentCallback is shared by all these steps, and
 * each terminal path reports to it and then clears it.
 */
package app.payment

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.activity.ComponentActivity
import network.ApiClientFactory
import api.StripeService
import app.ephemeralkey.ServiceEphemeralKeyProvider
import app.payment2.MainPaymentListener
import app.payment2.ResumePaymentListener
import app.rx.disposable.CompositeDisposable
import auth2.AuthManager
import com.calrotix.app.R
import com.calrotix.app.main.MainActivity
import com.calrotix.app.resume.ResumeActivity
import com.stripe.android.ApiResultCallback
import com.stripe.android.CustomerSession
import com.stripe.android.PaymentAuthConfig
import com.stripe.android.PaymentConfiguration
import com.stripe.android.PaymentIntentResult
import com.stripe.android.PaymentSession
import com.stripe.android.PaymentSessionConfig
import com.stripe.android.PaymentSessionData
import com.stripe.android.Stripe
import com.stripe.android.core.StripeError
import com.stripe.android.model.Customer
import com.stripe.android.model.PaymentIntent
import com.stripe.android.model.StripeIntent.Status
import com.stripe.android.view.BillingAddressFields
import errors.PaymentErrors
import errors2.ErrorReporter
import okhttp3.ResponseBody
import org.json.JSONObject
import payment.data.CardDetails
import payment.data.PaymentIntentRequest
import payment.data.PaymentIntentResponse
import payments.brand.CardBrandResources
import rx.android.scheduler.MainThreadSchedulers
import schedulers.IoScheduler
import java.io.IOException
import java.util.HashMap
import java.util.concurrent.Executors

/**
 * mAuthManager is read before every backend call, so the current user token is sent even if it
 * changed after initialize.
 */
class StripeManager(
    private val mContext: Context,
    private val mAuthManager: AuthManager
) {

    /**
     * This stays null until initialize runs. updateAuthTokenHeader uses baseUrl!!, so calling
     * requestPayment or any other backend call before initialize throws.
     */
    private var baseUrl: String? = null
    /**
     * This is the caller waiting on the payment in flight. Every success or error report nulls it
     * right afterwards, so later results find nothing to call.
     */
    private var requestPaymentCallback: ResultCallback? = null
    /**
     * The same metadata is attached to both the capture request and any later confirm request.
     */
    private var metadata: Map<String, String?>? = null
    /**
     * The same map instance is passed to ApiClientFactory and to ServiceEphemeralKeyProvider, and
     * updateAuthTokenHeader rewrites its authorization entry in place.
     */
    private val headers = HashMap<String, String>()
    /**
     * This collects the capture and confirm subscriptions.
     */
    private val mCompositeDisposable = CompositeDisposable()

    /**
     * updateCustomerChanges sets this to the retrieved customer on success and to null on error.
     */
    var mCustomer: Customer? = null
    /**
     * A new session is built on each openPaymentMethods call, and onActivityResultHandler forwards
     * picker results to it.
     */
    private var mPaymentSession: PaymentSession? = null
    private var mStripeService: StripeService? = null
    private var mStripe: Stripe? = null

    /**
     * This stays null until a card is picked. capturePayment refuses to run while it or its id is
     * missing, and success callbacks hand it back as the result.
     */
    var stripePaymentMethod: CardDetails? = null

    /**
     * The order matters: the header is set before the service and the ephemeral key provider are
     * built so both carry the token, and PaymentConfiguration.init must precede getInstance.
     */
    fun initialize(userToken: String, callback: ResultCallback) {
        headers[AUTHORIZATION_HEADER] = mContext.getString(R.string.bearer, userToken)
        baseUrl = mContext.getString(R.string.calrotix_api_payments)
        PaymentConfiguration.init(mContext, mContext.getString(R.string.stripe_publishable_key))
        mStripe = Stripe(
            mContext,
            PaymentConfiguration.getInstance(mContext).publishableKey
        )
        mStripeService =
            ApiClientFactory.getInstance(baseUrl!!, headers).create(StripeService::class.java)
        // The callback gets onSuccess with the current stripePaymentMethod once the customer is
        // retrieved, or onError on failure.
        setupCostumerContext(baseUrl!!, callback)
    }

    fun openPaymentMethods(mainActivity: MainActivity) {
        ErrorReporter.log("StripeManager::openPaymentMethods()")
        setupPaymentSession(mainActivity)
        // The !! holds here because setupPaymentSession has just assigned the session.
        mPaymentSession!!.presentPaymentMethodSelection()
    }

    fun openPaymentMethods(resumeActivity: ResumeActivity) {
        ErrorReporter.log("StripeManager::openPaymentMethods()")
        setupPaymentSession(resumeActivity)
        // This differs from the MainActivity overload only in which listener setupPaymentSession
        // attaches.
        mPaymentSession!!.presentPaymentMethodSelection()
    }

    // OnSuccess would return stripePaymentMethod
    fun requestPayment(
        activity: ComponentActivity,
        amount: Int,
        currency: String?,
        metadata: Map<String, String?>,
        callback: ResultCallback
    ) {
        ErrorReporter.log("StripeManager::requestPayment()")
        // Any earlier pending callback is replaced without ever being told an outcome.
        requestPaymentCallback = callback
        this.metadata = metadata
        capturePayment(activity, amount, currency)
    }

    fun setPaymentMethod(context: Context, data: PaymentSessionData) {
        ErrorReporter.log("StripeManager::setPaymentMethod()")
        // If no payment method is in the session data, the earlier selection is kept.
        val paymentMethod = data.paymentMethod ?: return
        stripePaymentMethod =
            CardBrandResources.convertPaymentMethodObject(context, paymentMethod.card, paymentMethod.id)
    }

    /**
     * Each activity result is offered to both the payment session (card picker) and Stripe (the
     * payment authentication step started by processPaymentIntent).
     */
    fun onActivityResultHandler(
        activity: ComponentActivity,
        requestCode: Int,
        resultCode: Int,
        data: Intent
    ) {
        ErrorReporter.log("StripeManager::onActivityResultHandler()")
        if (mPaymentSession != null) {
            mPaymentSession!!.handlePaymentData(requestCode, resultCode, data)
        }
        if (mStripe != null) {
            mStripe!!.onPaymentResult(
                requestCode,
                data,
                object : ApiResultCallback<PaymentIntentResult> {
                    override fun onSuccess(result: PaymentIntentResult) {
                        onPaymentIntentResultSuccess(activity, result)
                    }

                    override fun onError(e: Exception) {
                        onPaymentIntentResultError(e)
                    }
                })
        }
    }

    // Capture payment
    private fun capturePayment(activity: ComponentActivity, amount: Int, currency: String?) {
        ErrorReporter.log("StripeManager::capturePayment()")
        // The token is refreshed first because the user may have re-authenticated since the last
        // request.
        updateAuthTokenHeader()
        if (stripePaymentMethod == null) {
            requestPaymentCallback?.onError(
                Exception(mContext.getString(R.string.error_stripe_payment_method_not_found))
            )
            requestPaymentCallback = null
            return
        }
        val paymentMethodId = stripePaymentMethod!!.id
        if (paymentMethodId == null || TextUtils.isEmpty(paymentMethodId)) {
            requestPaymentCallback?.onError(
                Exception(mContext.getString(R.string.error_stripe_payment_method_id_not_found))
            )
            requestPaymentCallback = null
            return
        }
        val intentRequest = PaymentIntentRequest()
        intentRequest.amount = amount
        intentRequest.currency = currency
        intentRequest.paymentMethod = paymentMethodId
        // RETURN_URL is the deep link Stripe redirects to after redirect-based authentication.
        intentRequest.returnUrl = RETURN_URL
        intentRequest.metadata = metadata
        // Work is subscribed on the IO scheduler and observed on the main thread, so the companion
        // handlers touch the callback and activity on the main thread.
        mCompositeDisposable.add(
            mStripeService!!.capturePayment(intentRequest)
                ?.subscribeOn(IoScheduler.scheduler)
                ?.observeOn(MainThreadSchedulers.mainThread())
                ?.subscribeConsumers(
                    { responseBody -> handleCapturePaymentBody(this, activity, responseBody) },
                    { e -> handleCapturePaymentError(this, e) }
                )!!
        )
    }

    // Capture payment response

    private fun paymentCapturedSuccess() {
        ErrorReporter.log("StripeManager::paymentCapturedSuccess()")
        // The selected card, not the payment intent, is what the caller receives as the result.
        requestPaymentCallback?.onSuccess(stripePaymentMethod)
        requestPaymentCallback = null
    }

    private fun paymentCapturedError(error: Exception) {
        ErrorReporter.log("StripeManager::paymentCapturedError()")
        ErrorReporter.error(error)
        requestPaymentCallback?.onError(error)
        requestPaymentCallback = null
    }

    // Confirm payment
    private fun confirmPayment(activity: ComponentActivity, paymentIntentId: String) {
        ErrorReporter.log("StripeManager::confirmPayment()")
        updateAuthTokenHeader()
        val confirmRequest = PaymentIntentResponse()
        confirmRequest.paymentIntentId = paymentIntentId
        confirmRequest.metadata = metadata
        mCompositeDisposable.add(
            mStripeService!!.confirmPaymentIntent(confirmRequest)
                ?.subscribeOn(IoScheduler.scheduler)
                ?.observeOn(MainThreadSchedulers.mainThread())
                ?.subscribeConsumers(
                    { responseBody -> handleConfirmPaymentBody(this, activity, responseBody) },
                    { e -> handleConfirmPaymentError(this, e) }
                )!!
        )
    }

    // Stripe callbacks from the activity result
    private fun onPaymentIntentResultSuccess(activity: ComponentActivity, result: PaymentIntentResult) {
        ErrorReporter.log("StripeManager::onPaymentIntentResultSuccess()")
        val paymentIntent = result.intent
        // An intent without a status returns here without reporting anything, so the pending
        // callback stays set.
        val status = paymentIntent.status ?: return
        // The status decides the next step. For example, Succeeded reports success,
        // RequiresPaymentMethod reports the PaymentErrors text, RequiresConfirmation goes to the
        // server confirm step, and Canceled falls to the generic error.
        when (status) {
            Status.Succeeded -> {
                // card charged
                paymentCapturedSuccess()
            }
            Status.RequiresPaymentMethod -> {
                // Payment failed.
                paymentCapturedError(Exception(PaymentErrors.REQUIRES_PAYMENT_METHOD_ERROR.toString()))
            }
            Status.RequiresConfirmation -> {
                // Confirm the PaymentIntent server-side
                val intentId = paymentIntent.id
                if (intentId == null || TextUtils.isEmpty(intentId)) {
                    paymentCapturedError(
                        Exception(mContext.getString(R.string.error_stripe_payment_intent_id_not_found))
                    )
                } else {
                    confirmPayment(activity, intentId)
                }
            }
            else -> {
                paymentCapturedError(
                    Exception(mContext.getString(R.string.error_stripe_generic_processing_payment))
                )
            }
        }
    }

    /**
     * This receives SDK failures from onPaymentResult and passes the exception through unchanged.
     */
    private fun onPaymentIntentResultError(e: Exception) {
        ErrorReporter.log("StripeManager::onPaymentIntentResultError()")
        ErrorReporter.error(e)
        requestPaymentCallback?.onError(e)
        requestPaymentCallback = null
    }

    /**
     * Handles a retrieved Payment Intent:
     * - if the intent requires action, the next action is started with its client secret
     * - otherwise the payment is reported as complete
     */
    private fun processPaymentIntent(activity: ComponentActivity, paymentIntent: PaymentIntent) {
        // When called from retrievePaymentIntent, this runs on the executor's worker thread, so
        // the callbacks below fire off the main thread.
        ErrorReporter.log("StripeManager::processPaymentIntent()")
        if (Status.RequiresAction == paymentIntent.status) {
            val uiCustomization = PaymentAuthConfig.Stripe3ds2UiCustomization.Builder().build()
            // PaymentAuthConfig.init sets SDK-wide 3DS2 settings, and it runs before
            // handleNextActionForPayment so the challenge uses the timeout and UI customization.
            PaymentAuthConfig.init(
                PaymentAuthConfig.Builder().set3ds2Config(
                    PaymentAuthConfig.Stripe3ds2Config.Builder()
                        .setTimeout(5)
                        .setUiCustomization(uiCustomization)
                        .build()
                ).build()
            )
            val clientSecret = paymentIntent.clientSecret
            if (clientSecret == null || TextUtils.isEmpty(clientSecret)) {
                requestPaymentCallback?.onError(
                    Exception(mContext.getString(R.string.error_stripe_not_client_secret_found))
                )
                requestPaymentCallback = null
                return
            }
            if (mStripe != null) {
                // The result of this authentication step comes back through
                // onActivityResultHandler, then onPaymentResult, then
                // onPaymentIntentResultSuccess.
                mStripe!!.handleNextActionForPayment(activity, clientSecret)
            }
        } else {
            // Payment complete
            paymentCapturedSuccess()
        }
    }

    /**
     * Retrieves the payment intent for the given client secret on a background thread
     * and hands it to processPaymentIntent.
     */
    private fun retrievePaymentIntent(activity: ComponentActivity, clientSecret: String) {
        ErrorReporter.log("StripeManager::retrievePaymentIntent()")
        // retrievePaymentIntentSynchronous blocks on network I/O, so it runs on a separate
        // single-thread executor instead of the caller's main thread.
        val executor = Executors.newSingleThreadExecutor()
        executor.execute {
            try {
                val intent = mStripe!!.retrievePaymentIntentSynchronous(clientSecret)
                if (intent != null) {
                    processPaymentIntent(activity, intent)
                } else {
                    requestPaymentCallback?.onError(
                        Exception(mContext.getString(R.string.error_stripe_not_payment_intent))
                    )
                    requestPaymentCallback = null
                }
            } catch (e: Exception) {
                // Forward any failure to the pending callback
                requestPaymentCallback?.onError(e)
                requestPaymentCallback = null
            }
        }
    }

    companion object {
        private const val AUTHORIZATION_HEADER = "authorization"
        private const val RETURN_URL = "sampleapp://stripe-redirect"
        /**
         * This is the JSON field name in the capture and confirm replies that holds the payment
         * intent client secret.
         */
        private const val CLIENT_SECRET = "secret"

        // Confirm payment handlers
        @JvmStatic
        private fun handleConfirmPaymentBody(
            stripeManager: StripeManager,
            activity: ComponentActivity,
            responseBody: ResponseBody?
        ) {
            try {
                // An empty confirm reply ends the payment with an error, because there is no
                // client secret to continue with.
                if (responseBody == null) {
                    val error = Exception(
                        stripeManager.mContext.getString(R.string.error_stripe_empty_body_confirm_payment)
                    )
                    ErrorReporter.error(error)
                    stripeManager.requestPaymentCallback?.onError(error)
                    stripeManager.requestPaymentCallback = null
                    return
                }

                val response = JSONObject(responseBody.string())
                val clientSecret = response.getString(CLIENT_SECRET)
                stripeManager.retrievePaymentIntent(activity, clientSecret)
            } catch (e: IOException) {
                ErrorReporter.error(e)
                stripeManager.requestPaymentCallback?.onError(e)
                stripeManager.requestPaymentCallback = null
            }
        }

        @JvmStatic
        private fun handleConfirmPaymentError(stripeManager: StripeManager, e: Throwable) {
            ErrorReporter.error(e)
            stripeManager.requestPaymentCallback?.onError(Exception(e))
            stripeManager.requestPaymentCallback = null
        }

        // Capture error handler

        @JvmStatic
        private fun handleCapturePaymentError(stripeManager: StripeManager, e: Throwable) {
            ErrorReporter.error(e)
            stripeManager.requestPaymentCallback?.onError(Exception(e))
            stripeManager.requestPaymentCallback = null
        }

        // Capture success handler

        @JvmStatic
        private fun handleCapturePaymentBody(
            stripeManager: StripeManager,
            activity: ComponentActivity,
            responseBody: ResponseBody?
        ) {
            try {
                if (responseBody == null) {
                    val error = Exception(
                        stripeManager.mContext.getString(R.string.error_stripe_empty_body_confirm_payment)
                    )
                    ErrorReporter.error(error)
                    stripeManager.requestPaymentCallback?.onError(error)
                    stripeManager.requestPaymentCallback = null
                    return
                }

                val response = JSONObject(responseBody.string())
                val clientSecret = response.getString(CLIENT_SECRET)
                stripeManager.retrievePaymentIntent(activity, clientSecret)
            } catch (e: IOException) {
                stripeManager.requestPaymentCallback?.onError(e)
                stripeManager.requestPaymentCallback = null
            }
        }
    }

    /**
     * This is called only from initialize, after baseUrl is set, which updateAuthTokenHeader
     * needs. Ephemeral key failures reach the initialize callback as an Exception built from the
     * message.
     */
    private fun setupCostumerContext(baseUrl: String, callback: ResultCallback) {
        ErrorReporter.log("StripeManager::setupCostumerContext()")
        updateAuthTokenHeader()
        val errorConsumer: (String) -> Unit = { message ->
            callback.onError(Exception(message))
        }
        CustomerSession.initCustomerSession(
            mContext,
            ServiceEphemeralKeyProvider(baseUrl, headers, errorConsumer)
        )
        updateCustomerChanges(callback)
    }

    private fun setupPaymentSession(activity: MainActivity) {
        ErrorReporter.log("StripeManager::setupPaymentSession()")
        // The picker collects only a card, with no shipping information or billing address.
        val config = PaymentSessionConfig.Builder()
            .setShippingMethodsRequired(false)
            .setShippingInfoRequired(false)
            .setBillingAddressFields(BillingAddressFields.None)
            .build()
        mPaymentSession = PaymentSession(activity, config)
        mPaymentSession!!.init(MainPaymentListener(activity))
    }

    private fun setupPaymentSession(activity: ResumeActivity) {
        ErrorReporter.log("StripeManager::setupPaymentSession()")
        val config = PaymentSessionConfig.Builder()
            .setShippingMethodsRequired(false)
            .setShippingInfoRequired(false)
            .setBillingAddressFields(BillingAddressFields.None)
            .build()
        mPaymentSession = PaymentSession(activity, config)
        mPaymentSession!!.init(ResumePaymentListener(activity))
    }

    /**
     * The service is rebuilt on each call so the new authorization header is in the client, since
     * it is built from the headers map at creation time.
     */
    private fun updateAuthTokenHeader() {
        ErrorReporter.log("StripeManager::updateAuthTokenHeader()")
        headers[AUTHORIZATION_HEADER] =
            mContext.getString(R.string.bearer, mAuthManager.userToken)
        mStripeService =
            ApiClientFactory.getInstance(baseUrl!!, headers).create(StripeService::class.java)
    }

    /**
     * On success this reports the current stripePaymentMethod, which may be null, so the caller
     * learns the session is ready.
     */
    private fun updateCustomerChanges(callback: ResultCallback) {
        ErrorReporter.log("StripeManager::updateCustomerChanges()")
        CustomerSession.getInstance()
            .retrieveCurrentCustomer(object : CustomerSession.CustomerRetrievalListener {
                override fun onCustomerRetrieved(customer: Customer) {
                    mCustomer = customer
                    callback.onSuccess(stripePaymentMethod)
                }

                override fun onError(errorCode: Int, errorMessage: String, stripeError: StripeError?) {
                    mCustomer = null
                    callback.onError(Exception(errorMessage))
                }
            })
    }
}
