/*
 * Wraps the Firebase Analytics instance and turns app lifecycle, auth, payment and screen actions
 * into logged events. Login and sign-up always call userProperty first, and app open does so when
 * given a non-empty ID. userProperty sets the user ID plus the country, language and version user
 * properties before the event is logged. Purchase and refund build the standard currency, value
 * and transaction-id parameters, and they report any exception to ErrorReporter instead of
 * throwing. Other actions go through onRegisterEvent with a caller-supplied name and bundle; the
 * companion holds camel-case event names and the private keys shared by user properties and the
 * app-open bundle.
 */
package analytics

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.TextUtils

import app.datemap.LuggageText

import com.google.firebase.analytics.FirebaseAnalytics

import errors2.ErrorReporter

import java.util.Date
import java.util.Locale

class AnalyticsTracker(context: Context) {
    private var firebaseAnalytics: FirebaseAnalytics
    var context = context

    /**
     * Collection is enabled once here, before any method can log; getInstance returns the same
     * process-wide instance, so this setting also applies to other code using it.
     */
    init {
        firebaseAnalytics = FirebaseAnalytics.getInstance(context)
        firebaseAnalytics.setAnalyticsCollectionEnabled(true)
    }

    fun onAppLogin(userId: String) {
        // The user ID and properties are set before logging so that the login event is attributed
        // to this user; the event itself carries no parameters.
        userProperty(userId)

        val bundle = Bundle()

        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.LOGIN, bundle)
    }

    fun onAppOpen(userUID: String?) {
        // userProperty runs only for a non-null, non-empty ID: null and "" both skip it, so an
        // anonymous open logs the event without touching the user ID or user properties.
        userUID?.let {
            if (it.isNotEmpty()) {
                userProperty(it)
            }
        }

        val localeCountry = Locale.getDefault().country
        val localeLanguage = Locale.getDefault().language
        // TIME is Date.toString() of the current moment, which is text formatted in the device's
        // default time zone rather than a numeric timestamp.
        val date = Date()
        // The same fixed version string also appears in userProperty, so both must change together
        // for the event parameter and the user property to agree.
        val version = "2.0.2"

        val bundle = Bundle()
        // Country and language come from the default Locale, for example "US" and "en"; the
        // country is an empty string when the locale has no region.
        bundle.putString(COUNTRY, localeCountry)
        bundle.putString(LANGUAGE, localeLanguage)
        bundle.putString(TIME, date.toString())
        bundle.putString(VERSION, version)

        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.APP_OPEN, bundle)
    }

    fun onAppSignUp(userId: String) {
        userProperty(userId)

        val bundle = Bundle()

        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SIGN_UP, bundle)
    }

    /**
     * valueNumber is stored as a double under VALUE next to the currency code, and requestId is
     * sent as the transaction ID. Any exception from building or logging goes to
     * ErrorReporter.error, so callers never see a failure.
     */
    fun onPurchase(currency: String, valueNumber: Double, requestId: String, couponID: String?) {
        try {
            val bundle = Bundle()
            bundle.putString(FirebaseAnalytics.Param.CURRENCY, currency)
            bundle.putDouble(FirebaseAnalytics.Param.VALUE, valueNumber)
            bundle.putString(FirebaseAnalytics.Param.TRANSACTION_ID, requestId)

            // TextUtils.isEmpty treats null and "" alike, so the coupon parameter is added only
            // for a non-empty code; couponID = null or "" leaves the bundle with three entries.
            if (!TextUtils.isEmpty(couponID)) {
                bundle.putString(FirebaseAnalytics.Param.COUPON, couponID)
            }

            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.PURCHASE, bundle)
        } catch (e: Exception) {
            ErrorReporter.error(e)
        }

    }

    /**
     * Uses the same four parameters and error handling as onPurchase, but logs the refund event.
     */
    fun onRefund(currency: String, valueNumber: Double, requestId: String, couponID: String?) {
        try {
            val bundle = Bundle()
            bundle.putString(FirebaseAnalytics.Param.CURRENCY, currency)
            bundle.putDouble(FirebaseAnalytics.Param.VALUE, valueNumber)
            bundle.putString(FirebaseAnalytics.Param.TRANSACTION_ID, requestId)

            if (!TextUtils.isEmpty(couponID)) {
                bundle.putString(FirebaseAnalytics.Param.COUPON, couponID)
            }

            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.REFUND, bundle)
        } catch (e: Exception) {
            ErrorReporter.error(e)
        }
    }

    // The event name is logged in snake case
    fun onRegisterEvent(eventName: String, bundle: Bundle?) {
        // A null bundle is replaced by an empty one, so the event is still logged, just without
        // parameters.
        firebaseAnalytics.logEvent(LuggageText.camelToSnake(eventName), bundle ?: Bundle())
    }

    /**
     * The screen class is the activity's class name relative to its package (localClassName), for
     * example "ui.MainActivity", sent alongside the caller's screen name.
     */
    fun onScreen(activity: Activity, screenName: String) {
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, activity.localClassName)

        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
    }

    /**
     * Firebase keeps the user ID and user properties for later events, so each login, sign-up or
     * identified app open refreshes them for everything logged afterwards.
     */
    private fun userProperty(userUID: String) {
        val localeCountry = Locale.getDefault().country
        val localeLanguage = Locale.getDefault().language
        val version = "2.0.2"

        firebaseAnalytics.setUserId(userUID)

        firebaseAnalytics.setUserProperty(COUNTRY, localeCountry)
        firebaseAnalytics.setUserProperty(LANGUAGE, localeLanguage)
        firebaseAnalytics.setUserProperty(VERSION, version)
    }

    /**
     * Public constants are camel-case event names; the private ones are the keys used by onAppOpen
     * and userProperty.
     */
    companion object {
        const val APP_TUTORIAL = "AppTutorial"
        const val APP_TUTORIAL_SKIP = "AppTutorialSkip"
        const val APP_TUTORIAL_COMPLETE = "AppTutorialComplete"

        const val APP_WELCOME = "AppWelcome"
        const val APP_SUPPORT = "AppSupport"
        const val APP_LUGGAGE_DETAILS = "AppLuggageDetails"
        const val APP_COMMON_QUESTIONS = "AppCommonQuestions"
        const val APP_TALK_SUPPORT = "AppTalkSupport"
        const val APP_SUPPORT_WHASTAPP = "AppSupportWhatsapp"
        const val APP_SUPPORT_EMAIL = "AppSupportEmail"
        const val APP_SIGNUP = "AppSignup"
        const val APP_VERIFICATION_CODE = "AppVerificationCode"
        const val APP_ACCEPT_TERMS = "AppAcceptTermsAndConditions"
        const val APP_SIGNUP_CUSTOM = "AppSignupCustom"
        const val APP_DELETE_ACCOUNT = "AppDeleteAccount"
        const val APP_LOGOUT = "AppLogout"

        const val APP_OPEN = "AppOpen"
        const val APP_SIGNUP_SUCCESS = "AppSignupSuccess"
        const val APP_SIGNUP_ERROR = "AppSignupError"
        const val APP_VERIFICATION_CODE_SUCCESS = "AppVerificationCodesSuccess"
        const val APP_VERIFICATION_CODE_ERROR = "AppVerificationCodeError"

        /**
         * COUNTRY, LANGUAGE and VERSION name both user properties and app-open parameters, while
         * TIME is only an app-open parameter.
         */
        private const val COUNTRY = "country"
        private const val LANGUAGE = "language"
        private const val TIME = "time"
        private const val VERSION = "version"

        const val REQUEST_DRAFT = "AppRequestDraft"
        const val REQUEST_DRAFT_BOOKING = "AppRequestDraftBooking"
        const val REQUEST_DRAFT_REAL_TIME = "AppRequestDraftRealTime"
        const val REQUEST_DRAFT_SUCCESS = "AppRequestDraftSuccess"
        const val REQUEST_DRAFT_ERROR = "AppRequestDraftError"

        const val REQUEST_CONFIRMATION = "AppRequestConfirmation"
        const val REQUEST_CONFIRMATION_BOOKING = "AppRequestConfirmationBooking"
        const val REQUEST_CONFIRMATION_REAL_TIME = "AppRequestConfirmationRealTime"
        const val REQUEST_CONFIRMATION_SUCCESS = "AppRequestConfirmationSuccess"
        const val REQUEST_CONFIRMATION_ERROR = "AppRequestConfirmationError"
        const val REQUEST_CONFIRMATION_WAITING = "AppRequestConfirmationWaiting"

        const val REQUEST_CANCEL = "AppRequestCancel"
        const val REQUEST_CANCEL_BOOKING = "AppRequestCancelBooking"
        const val REQUEST_CANCEL_REAL_TIME = "AppRequestCancelRealTime"
        const val REQUEST_CANCEL_SUCCESS = "AppRequestCancelSuccess"
        const val REQUEST_CANCEL_ERROR = "AppRequestCancelError"

        const val REQUEST_ADD_LUGGAGE = "AppRequestAddLuggage"
        const val REQUEST_REMOVE_LUGGAGE = "AppRequestRemoveLuggage"
        const val REQUEST_ADD_PICKUP = "AppRequestAddPickup"
        const val REQUEST_ADD_DROP = "AppRequestAddDrop"
        const val REQUEST_ADD_DROP_TIME = "AppRequestAddDropTime"
        const val REQUEST_ADD_PICKUP_TIME = "AppRequestAddPickupTime"
        const val REQUEST_ADD_OOF_LUGGAGE = "AppRequestAddOofLuggage"
        const val REQUEST_REMOVE_OOF_LUGGAGE = "AppRequestRemoveOofLuggage"
        const val REQUEST_ADD_SMALL_LUGGAGE = "AppRequestAddSmallLuggage"
        const val REQUEST_REMOVE_SMALL_LUGGAGE = "AppRequestSmallRemoveLuggage"
        const val REQUEST_ADD_LARGE_LUGGAGE = "AppRequestAddLargeLuggage"
        const val REQUEST_REMOVE_LARGE_LUGGAGE = "AppRequestLargeRemoveLuggage"

        const val REQUEST_CALL_SUPPORT = "AppRequestCallSupport"
        const val REQUEST_CALL_KEEPER = "AppRequestCallKeeper"
        const val REQUEST_CALL_SUPPORT_DROP = "AppRequestCallSupportDrop"
        const val REQUEST_CALL_SUPPORT_PICKUP = "AppRequestCallSupportPickup"
        const val REQUEST_CALL_SUPPORT_BOOKED = "AppRequestCallSupportBooked"
        const val REQUEST_CALL_SUPPORT_STORED = "AppRequestCallSupportStored"
        const val REQUEST_CALL_KEEPER_DROP = "AppRequestCallKeeperDrop"
        const val REQUEST_CALL_KEEPER_PICKUP = "AppRequestCallKeeperPickup"
        const val REQUEST_CALL_KEEPER_STORED = "AppRequestCallKeeperStored"

        const val REQUEST_ADD_CREDIT_CARD = "AppRequestAddCreditCard"
        const val REQUEST_ADD_CREDIT_CARD_SUCCESS = "AppRequestAddCreditCardSuccess"
        const val REQUEST_ADD_CREDIT_CARD_ERROR = "AppRequestAddCreditCardError"

        const val REQUEST_APPLY_COUPON = "AppRequestApplyCoupon"
        const val REQUEST_APPLY_COUPON_SUCCESS = "AppRequestApplyCouponSuccess"
        const val REQUEST_APPLY_COUPON_ERROR = "AppRequestApplyCouponError"

        const val REQUEST_RATE = "AppRequestRate"
        const val REQUEST_RATE_SKIP = "AppRequestRateSkip"
        const val REQUEST_RATE_STORE = "AppRequestRateStore"
    }
}
