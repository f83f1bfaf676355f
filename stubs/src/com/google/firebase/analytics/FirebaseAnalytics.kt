// Stand-in for com.google.firebase.analytics.FirebaseAnalytics. The served artifact needs the measurement
// service and Google's collection servers, which can't be had here; this one checks event and property names as
// Analytics does and, while collection is enabled, writes each event with the user id and properties to the log.
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle
import android.util.Log

class FirebaseAnalytics private constructor() {

    class Event private constructor() {
        companion object {
            const val APP_OPEN = "app_open"
            const val LOGIN = "login"
            const val PURCHASE = "purchase"
            const val REFUND = "refund"
            const val SCREEN_VIEW = "screen_view"
            const val SIGN_UP = "sign_up"
        }
    }

    class Param private constructor() {
        companion object {
            const val COUPON = "coupon"
            const val CURRENCY = "currency"
            const val SCREEN_CLASS = "screen_class"
            const val SCREEN_NAME = "screen_name"
            const val TRANSACTION_ID = "transaction_id"
            const val VALUE = "value"
        }
    }

    /**
     * Collection starts disabled, so nothing is logged until setAnalyticsCollectionEnabled(true);
     * Analytics itself collects by default.
     */
    @Volatile
    private var enabled = false
    private var userId: String? = null
    private val userProperties = HashMap<String, String?>()

    fun setAnalyticsCollectionEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    @Synchronized
    fun logEvent(name: String, params: Bundle?) {
        if (!enabled) return
        if (!validName(name, 40)) {
            Log.w(TAG, "Invalid event name, event not logged: $name")
            return
        }
        // params are logged as given; unlike Analytics, their names and values are not checked
        // here.
        Log.d(TAG, "Logging event: $name $params, user $userId, properties $userProperties")
    }

    @Synchronized
    fun setUserId(id: String?) {
        userId = id
    }

    @Synchronized
    fun setUserProperty(name: String, value: String?) {
        if (!validName(name, 24) || (value != null && value.length > 36)) {
            Log.w(TAG, "Invalid user property, not set: $name")
            return
        }
        userProperties[name] = value
    }

    companion object {
        private const val TAG = "FA"
        private val NAME = Regex("^[A-Za-z][A-Za-z0-9_]*$")
        private val RESERVED_PREFIXES = listOf("firebase_", "google_", "ga_")

        @Volatile
        private var instance: FirebaseAnalytics? = null
        private var owner: Context? = null

        private fun validName(name: String, max: Int) =
            name.length <= max && NAME.matches(name) && RESERVED_PREFIXES.none { name.startsWith(it) }

        /** One instance per Application. */
        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): FirebaseAnalytics {
            val app = context.applicationContext ?: context
            // A different application context replaces the instance and drops its user id and
            // properties; Analytics keeps one instance per process.
            if (instance == null || owner !== app) {
                instance = FirebaseAnalytics()
                owner = app
            }
            return instance!!
        }
    }
}
