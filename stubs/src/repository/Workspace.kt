// Stand-in for the Customer.io SDK's repositories and its tracking API (the Customer.io servers can't be had
// here): one in-memory workspace per site id keeps the identified profiles, registered devices, tracked events
// and push metrics; the identifier and device token of this app are kept in its shared preferences. As the
// service does, events, devices and metrics need an identified profile: without one the call fails.
package repository

import android.content.Context
import errors.ServiceError
import metrics.MetricEvent
import observable.Observer
import results.Failure
import results.Success
import tracking.EventType
import tracking.Region

/**
 * Each repository shares a Workspace got from of(), keyed by region and site id, and does its work
 * through call. Nothing runs until the returned Observer is subscribed. The work then runs under
 * the workspace's lock on the subscribing thread, once for each subscribe, and a returned message
 * becomes a Failure.
 */
class Workspace private constructor(val siteId: String, val region: Region) {
    val profiles = LinkedHashMap<String, MutableMap<String, Any>>()
    val devices = LinkedHashMap<String, String>()
    val events = ArrayList<Triple<String, EventType, String>>()
    val metrics = ArrayList<Triple<String, MetricEvent, String>>()

    internal fun call(work: () -> String?): Observer<Unit> = object : Observer<Unit> {
        override fun subscribe(callback: Observer.Subscriber<Unit>) {
            val error = synchronized(this@Workspace) { work() }
            callback.onEvent(if (error == null) Success(Unit) else Failure(ServiceError(error)))
        }
    }

    companion object {
        private val workspaces = HashMap<String, Workspace>()

        @JvmStatic
        @Synchronized
        fun of(siteId: String, region: Region): Workspace = workspaces.getOrPut("$region/$siteId") { Workspace(siteId, region) }
    }
}

class IdentityRepository(private val workspace: Workspace) {
    fun identify(identifier: String, attributes: Map<String, Any>): Observer<Unit> = workspace.call {
        if (identifier.isBlank()) "identifier must not be blank"
        else null.also { workspace.profiles.getOrPut(identifier) { LinkedHashMap() }.putAll(attributes) }
    }
}

class PreferenceRepository(context: Context, siteId: String) {
    private val prefs = context.getSharedPreferences("customerio.$siteId", Context.MODE_PRIVATE)

    fun getIdentifier(): String? = prefs.getString("identifier", null)

    fun saveIdentifier(identifier: String) {
        prefs.edit().putString("identifier", identifier).apply()
    }

    fun clearIdentifier(identifier: String) {
        if (getIdentifier() == identifier) prefs.edit().remove("identifier").apply()
    }

    fun getDeviceToken(): String? = prefs.getString("device_token", null)

    fun saveDeviceToken(token: String) {
        prefs.edit().putString("device_token", token).apply()
    }
}

class TrackingRepository(private val workspace: Workspace) {
    fun track(identifier: String?, eventType: EventType, name: String, attributes: Map<String, Any>): Observer<Unit> = workspace.call {
        when {
            identifier == null || identifier !in workspace.profiles -> "no identified customer to track '$name' for"
            name.isBlank() -> "event name must not be blank"
            else -> null.also { workspace.events.add(Triple(identifier, eventType, name)) }
        }
    }
}

class PushNotificationRepository(private val workspace: Workspace) {
    fun registerDevice(identifier: String?, deviceToken: String): Observer<Unit> = workspace.call {
        if (identifier == null || identifier !in workspace.profiles) "no identified customer to register the device for"
        else null.also { workspace.devices[deviceToken] = identifier }
    }

    fun trackMetric(deliveryID: String, event: MetricEvent, deviceToken: String): Observer<Unit> = workspace.call {
        if (deliveryID.isBlank() || deviceToken.isBlank()) "delivery id and device token are required"
        else null.also { workspace.metrics.add(Triple(deliveryID, event, deviceToken)) }
    }
}
