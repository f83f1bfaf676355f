/*
 * Sends each app analytics moment (login, app open, sign-up, purchase, refund, custom event,
 * screen view, user identity) to several tracking back ends: the injected AnalyticsTracker, the
 * local AnalyticsClient, CrashReporting, Bugsnag, SmartlookBase, Branch and the CustomerTracker
 * client. Each provider call sits in its own try block, so an exception from one goes to
 * ErrorReporter.error and the remaining providers still run. CustomerTracker requests are queued
 * with enqueue, and their results reach the companion callbacks, which only log success or
 * failure. A missing CustomerTracker instance raises IllegalStateException, which every method
 * except clear catches and reports.
 */
package analytics

import model.User
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import com.bugsnag.android.Bugsnag
import com.smartlook.sdk.smartlook.SmartlookBase
import crashreport.CrashReporting
import app.analytics.AnalyticsClient
import io.branch.referral.Branch
import io.branch.referral.r_2
import io.branch.referral.u_2
import errors2.ErrorReporter
import messaging.CustomerTracker
import org.json.JSONException
import outcome.Event
import outcome.Failure
import outcome.Success
import tracking.BranchCustomEvent

/**
 * context is passed to Branch track requests in onRegisterEvent. analyticsManager receives login,
 * open, sign-up, purchase, refund, custom-event and screen calls, but not setUserContext or clear.
 */
class AnalyticsFacade(var context: Context, var analyticsManager: AnalyticsTracker) {
    /**
     * Built once per facade from the same context; it receives user identity, custom events and
     * screen tags.
     */
    private val eventsCalrotixManager: AnalyticsClient = AnalyticsClient(context)
    /**
     * Shared instance. The init block turns its collection on as soon as the facade is built,
     * before any method sets a user id on it.
     */
    private val crashlytics: CrashReporting = CrashReporting.getInstance()
    /**
     * Taken once at construction. onRegisterEvent does not use this field; it looks the Branch
     * instance up again with a null-safe call.
     */
    private val branch = Branch.getInstance()

    init {
        crashlytics.core.setCollectionEnabled(true)
    }

    // region Customer.IO

    fun clear() {
        // Unlike every other method, there is no try here, so a missing instance throws
        // IllegalStateException out to the caller.
        val customerIOSDK = CustomerTracker.instance
                ?: throw IllegalStateException("CustomerIo.Builder::build() must be called before obtaining CustomerIo instance")
        customerIOSDK.api.clearIdentify()
    }
    // endregion

    // region Facade Analytics events methods

    /**
     * When the user logs in
     */
    fun onAppLogin(userId: String, u: User?) {
        // Profile fields are pushed first, through setUserContext. A null User skips that step and
        // only the plain id calls below run. setUserContext catches per provider, so it does not
        // stop them.
        if (u != null) {
            setUserContext(userId, u)
        }
        try {
            analyticsManager.onAppLogin(userId)
        } catch (e: Exception) {
            ErrorReporter.error(e)
        }

        try {
            SmartlookBase.setUserIdentifier(userId)
        } catch (e: Exception) {
            ErrorReporter.error(e)
        }

        try {
            branch.t(userId)
        } catch (e: Exception) {
            ErrorReporter.error(e)
        }

        try {
            Bugsnag.getClient().setUser(userId, null, null)
        } catch (e: Exception) {
            ErrorReporter.error(e)
        }

        try {
            crashlytics.setUserId(userId)
        } catch (e: Exception) {
            ErrorReporter.error(e)
        }

        try {
            eventsCalrotixManager.setUserIdentity(userId)
        } catch (e: Exception) {
            ErrorReporter.error(e)
        }

        try {
            val client = CustomerTracker.instance
                    ?: throw IllegalStateException("CustomerIo.Builder::build() must be called before obtaining CustomerIo instance")
            // The identify request is queued. The lambda later receives a Failure or Success and
            // only logs it, so a failed identify is neither retried nor raised.
            CustomerTracker.identify(client, userId).enqueue { result ->
                if (result is Failure) {
                    ErrorReporter.log("CustomerIO::Error::" + result.error.message)
                } else if (result is Success) {
                    ErrorReporter.log("CustomerIO::Success::Identify ->$userId")
                }
            }
        } catch (e: Exception) {
            ErrorReporter.error(e)
        }

    }

    /**
     * When the app is opened
     */
    fun onAppOpen(pk_user: String?, u: User?) {
        // Runs even when pk_user is null, so analyticsManager always hears about the open. Every
        // step after the null check needs an id.
        try {
            analyticsManager.onAppOpen(pk_user)
        } catch (e: Exception) {
            ErrorReporter.error(e)
        }

        if (pk_user == null) {
            return
        }

        // Unlike in onAppLogin, this call sits in a try, although setUserContext already catches
        // errors per provider.
        try {
            if (u != null) {
                setUserContext(pk_user, u)
            }
        } catch (e: Exception) {
            ErrorReporter.error(e)
        }

        try {
            eventsCalrotixManager.setUserIdentity(pk_user)
        } catch (e: Exception) {
            ErrorReporter.error(e)
        }

        try {
            crashlytics.setUserId(pk_user)
        } catch (e: Exception) {
            ErrorReporter.error(e)
        }

        try {
            SmartlookBase.setUserIdentifier(pk_user)
        } catch (e: Exception) {
            ErrorReporter.error(e)
        }

        try {
            branch.t(pk_user)
        } catch (e: Exception) {
            ErrorReporter.error(e)
        }

        try {
            val client = CustomerTracker.instance
                    ?: throw IllegalStateException("CustomerIo.Builder::build() must be called before obtaining CustomerIo instance")
            CustomerTracker.identify(client, pk_user).enqueue { res ->
                if (res is Failure) {
                    ErrorReporter.log("CustomerIO::Error::" + res.error.message)
                } else if (res is Success) {
                    ErrorReporter.log("CustomerIO::Success::Identify ->$pk_user")
                }
            }
        } catch (e: Exception) {
            ErrorReporter.error(e)
        }

    }

    /**
     * When a new user signs up
     */
    fun onAppSignUp(userId: String) {
        // Sign-up sets the same id on the trackers as login does, but sends no profile data and
        // makes no Bugsnag call.
        try {
            analyticsManager.onAppSignUp(userId)
        } catch (e: Exception) {
            ErrorReporter.error(e)
        }

        try {
            branch.t(userId)
        } catch (e: Exception) {
            ErrorReporter.error(e)
        }

        try {
            crashlytics.setUserId(userId)
        } catch (e: Exception) {
            ErrorReporter.error(e)
        }

        try {
            eventsCalrotixManager.setUserIdentity(userId)
        } catch (e: Exception) {
            ErrorReporter.error(e)
        }

        try {
            SmartlookBase.setUserIdentifier(userId)
        } catch (e: Exception) {
            ErrorReporter.error(e)
        }

        try {
            val client = CustomerTracker.instance
                    ?: throw IllegalStateException("CustomerIo.Builder::build() must be called before obtaining CustomerIo instance")
            // The outcome goes to onAppSignUpResult, which logs the same text as the inline
            // handler in onAppLogin.
            CustomerTracker.identify(client, userId).enqueue { result ->
                onAppSignUpResult(userId, result)
            }
        } catch (e: Exception) {
            ErrorReporter.error(e)
        }

    }


    /**
     * When a purchase is made
     */
    fun onPurchase(currency: String, mCost: Double, requestId: String, pk: String?) {
        // analyticsManager gets the raw pk, which may be null. Only the CustomerTracker payload
        // below replaces it.
        try {
            analyticsManager.onPurchase(currency, mCost, requestId, pk)
        } catch (e: Exception) {
            ErrorReporter.error(e)
        }

        try {
            var coupon = pk
            // TextUtils.isEmpty is true for both null and "", so coupon ends as "" in either case
            // and the !! below cannot fail. For example, pk = null gives coupon = "", while pk =
            // "SPRING" stays "SPRING".
            if (TextUtils.isEmpty(coupon)) {
                coupon = ""
            }
            val customerIO = CustomerTracker.instance
                    ?: throw IllegalStateException("CustomerIo.Builder::build() must be called before obtaining CustomerIo instance")
            // All values are sent as strings. mCost.toString() turns 9.99 into "9.99" and 10.0
            // into "10.0", so whole amounts keep the ".0".
            customerIO.trackEvent(EVENT_PURCHASE, mapOf(
                    EVENT_PARAM_PRODUCT to requestId,
                    EVENT_PARAM_VALUE to mCost.toString(),
                    EVENT_PARAM_CURRENCY to currency,
                    EVENT_PARAM_COUPON to coupon!!)
            ).enqueue { result ->
                    onPurchaseResult(result)
            }
        } catch (e: Exception) {
            ErrorReporter.error(e)
        }

    }

    /**
     * When a refund is made
     */
    fun onRefund(currency: String, mCost: Double, requestId: String, pk: String?) {
        // Mirrors onPurchase step for step; only the event name and the result callback differ.
        try {
            analyticsManager.onRefund(currency, mCost, requestId, pk)
        } catch (e: Exception) {
            ErrorReporter.error(e)
        }

        try {
            var coupon = pk
            if (TextUtils.isEmpty(coupon)) {
                coupon = ""
            }
            val customerIO = CustomerTracker.instance
                    ?: throw IllegalStateException("CustomerIo.Builder::build() must be called before obtaining CustomerIo instance")
            customerIO.trackEvent(EVENT_REFUND, mapOf(
                    EVENT_PARAM_PRODUCT to requestId,
                    EVENT_PARAM_VALUE to mCost.toString(),
                    EVENT_PARAM_CURRENCY to currency,
                    EVENT_PARAM_COUPON to coupon!!)
            ).enqueue { result ->
                    onRefundResult(result)
            }
        } catch (e: Exception) {
            ErrorReporter.error(e)
        }

    }

    /**
     * When a custom event is made
     */
    fun onRegisterEvent(eventName: String, bundle: Bundle?) {
        try {
            // The five tracker calls below each get the event in their own try, in this order, so
            // a failure in the Branch block does not stop the CustomerTracker call.
            eventsCalrotixManager.setEvent(eventName, bundle)
        } catch (e: Exception) {
            ErrorReporter.error(e)
        }

        try {
            analyticsManager.onRegisterEvent(eventName, bundle)
        } catch (e: Exception) {
            ErrorReporter.error(e)
        }

        try {
            SmartlookBase.trackCustomEvent(eventName, bundle)
        } catch (e: Exception) {
            ErrorReporter.error(e)
        }

        try {
            val branchEvent = BranchCustomEvent(eventName)
            val aliasKey = r_2.CustomerEventAlias.getKey()
            // Toggles the alias: added when absent, removed when already present
            if (!branchEvent.topLevelProperties.containsKey(aliasKey)) {
                branchEvent.topLevelProperties[aliasKey] = eventName
            } else {
                branchEvent.topLevelProperties.remove(aliasKey)
            }
            // The type passed to TrackRequest is chosen from isStandardEvent on the event.
            val type = if (branchEvent.isStandardEvent) u_2.TrackStandardEvent else u_2.TrackCustomEvent
            Branch.getInstance()?.k(branchEvent.TrackRequest(this.context, type))
            // Only values readable with getString are copied. Bundle.getString returns null for
            // entries of other types, and those entries, like empty strings, are skipped.
            if (bundle != null) {
                for (key in bundle.keySet()) {
                    val valueStr = bundle.getString(key)
                    if (!TextUtils.isEmpty(valueStr)) {
                        try {
                            // A JSONException from one key is printed, and the loop moves on to
                            // the next key.
                            branchEvent.customProperties.put(key, valueStr)
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }

                    }
                }
            }
        } catch (e: Exception) {
            ErrorReporter.error(e)
        }

        try {
            // With no bundle, the event is tracked with an empty map and its result goes to
            // onTrackEventResult. With a bundle, the result goes to onRegisterEventResult, which
            // logs the same text.
            if (bundle == null) {
                val client = CustomerTracker.instance
                        ?: throw IllegalStateException("CustomerIo.Builder::build() must be called before obtaining CustomerIo instance")
                client.trackEvent(eventName,
                        emptyMap()
                ).enqueue { result ->
                    onTrackEventResult(eventName, result)
                }
            } else {
                // Same filter as the Branch loop. For example, a bundle {plan="pro", note="",
                // count=3 as Int} yields the map {plan=pro}: note is empty and getString returns
                // null for the Int.
                val map = HashMap<String, String>()
                for (key in bundle.keySet()) {
                    val valueStr = bundle.getString(key)
                    if (!TextUtils.isEmpty(valueStr)) {
                        map[key] = valueStr!!
                    }
                }
                val client = CustomerTracker.instance
                        ?: throw IllegalStateException("CustomerIo.Builder::build() must be called before obtaining CustomerIo instance")
                client.trackEvent(eventName, map).enqueue { result ->
                    onRegisterEventResult(
                            eventName,
                            result)
                }
            }
        } catch (e: Exception) {
            ErrorReporter.error(e)
        }

    }

    /**
     * When the view changes
     */
    fun sendViewScreen(activity: Activity, tag: String) {
        // The tag goes to three isolated places: analyticsManager (which also gets the Activity),
        // the local client, and a CustomerTracker screen call with no extra attributes.
        try {
            analyticsManager.onScreen(activity, tag)
        } catch (e: Exception) {
            ErrorReporter.error(e)
        }

        try {
            eventsCalrotixManager.setScreen(tag)
        } catch (e: Exception) {
            ErrorReporter.error(e)
        }

        try {
            val client = CustomerTracker.instance
                    ?: throw IllegalStateException("CustomerIo.Builder::build() must be called before obtaining CustomerIo instance")
            client.api.screen(tag, emptyMap()).enqueue { res ->
                onViewScreenResult(tag, res)
            }
        } catch (e: Exception) {
            ErrorReporter.error(e)
        }

    }

    /**
     * When the user is identified with name and email
     */
    fun setUserContext(userId: String, user: User) {
        // Both start as EMPTY, so the trackers always get a non-null string. A User with a null or
        // empty name or email sends "" for that field.
        var email = EMPTY
        var name = EMPTY
        try {
            if (!TextUtils.isEmpty(user.name)) {
                name = user.name!!
            }
            if (!TextUtils.isEmpty(user.email)) {
                email = user.email!!
            }
        } catch (e: Exception) {
            // If reading the fields throws, name is reset to EMPTY, but email keeps any value
            // already read.
            ErrorReporter.error(e)
            name = EMPTY
        }

        try {
            // This client gets the whole User, not just the extracted fields.
            eventsCalrotixManager.setUserIdentity(userId, user)
        } catch (e: Exception) {
            ErrorReporter.error(e)
        }

        try {
            Bugsnag.getClient().setUser(userId, email, name)
        } catch (e: Exception) {
            ErrorReporter.error(e)
        }

        try {
            val customerIO = CustomerTracker.instance
                    ?: throw IllegalStateException("CustomerIo.Builder::build() must be called before obtaining CustomerIo instance")
            // Identify attributes are name, email and the fixed ref tag. For example, a User with
            // a name and a null email sends that name, email="" and ref=APP.
            customerIO.api.identify(userId,
                    mapOf(
                            EVENT_PARAM_NAME to name,
                            EVENT_PARAM_EMAIL to email,
                            EVENT_PARAM_REFERENCE to REFERENCE)
            ).enqueue {
                onUserContextResult(userId, it)
            }
        } catch (e: Exception) {
            ErrorReporter.error(e)
        }

    }

    companion object {

        /**
         * Shared fallback for a missing name or email in setUserContext.
         */
        private const val EMPTY = ""
        /**
         * Event names and attribute keys for the CustomerTracker payloads; purchase and refund
         * share the same four parameter keys.
         */
        private const val EVENT_PURCHASE = "purchase"
        private const val EVENT_PARAM_COUPON = "coupon"
        private const val EVENT_PARAM_PRODUCT = "product"
        private const val EVENT_PARAM_VALUE = "value"
        private const val EVENT_PARAM_CURRENCY = "currency"
        private const val EVENT_REFUND = "refund"
        private const val EVENT_PARAM_NAME = "name"
        private const val EVENT_PARAM_EMAIL = "email"
        /**
         * REFERENCE is sent under this key on every identify from setUserContext.
         */
        private const val EVENT_PARAM_REFERENCE = "ref"
        private const val REFERENCE = "APP"

        /**
         * The companion callbacks all follow one pattern: a Failure logs its error message, a
         * Success logs a short confirmation, and any other Event is ignored. They use
         * ErrorReporter.log, not ErrorReporter.error as the catch blocks do.
         */
        private fun onUserContextResult(userId: String, result: Event) {
            if (result is Failure) {
                ErrorReporter.log("CustomerIO::Error::" + result.error.message)
            } else if (result is Success) {
                ErrorReporter.log("CustomerIO::Success::Identify ->$userId")
            }
        }

        /**
         * Fixed text naming refund; onPurchaseResult is the same with purchase.
         */
        private fun onRefundResult(result: Event) {
            if (result is Failure) {
                ErrorReporter.log("CustomerIO::Error::" + result.error.message)
            } else if (result is Success) {
                ErrorReporter.log("CustomerIO::Success::track ->refund")
            }
        }

        /**
         * Logs the same Identify text as onUserContextResult, so the log lines alone do not tell a
         * sign-up from a profile identify.
         */
        private fun onAppSignUpResult(userId: String, result: Event) {
            if (result is Failure) {
                ErrorReporter.log("CustomerIO::Error::" + result.error.message)
            } else if (result is Success) {
                ErrorReporter.log("CustomerIO::Success::Identify ->$userId")
            }
        }

        private fun onPurchaseResult(result: Event) {
            if (result is Failure) {
                ErrorReporter.log("CustomerIO::Error::" + result.error.message)
            } else if (result is Success) {
                ErrorReporter.log("CustomerIO::Success::track ->purchase")
            }
        }

        /**
         * Same output as onRegisterEventResult. onRegisterEvent picks between the two by whether a
         * bundle was given.
         */
        private fun onTrackEventResult(eventName: String, result: Event) {
            if (result is Failure) {
                ErrorReporter.log("CustomerIO::Error::" + result.error.message)
            } else if (result is Success) {
                ErrorReporter.log("CustomerIO::Success::track ->$eventName")
            }
        }

        /**
         * Uses a ViewScreen label with the tag, so screen results can be told apart from track
         * results in the log.
         */
        private fun onViewScreenResult(tag: String, result: Event) {
            if (result is Failure) {
                ErrorReporter.log("CustomerIO::Error::" + result.error.message)
            } else if (result is Success) {
                ErrorReporter.log("CustomerIO::Success::ViewScreen ->$tag")
            }
        }

        private fun onRegisterEventResult(eventName: String, result: Event) {
            if (result is Failure) {
                ErrorReporter.log("CustomerIO::Error::" + result.error.message)
            } else if (result is Success) {
                ErrorReporter.log("CustomerIO::Success::track ->$eventName")
            }
        }
        // endregion
    }
}
