// Stand-in for the Customer.io SDK's client API (Customer.io is not served here); the app's
// analytics.customerio.CustomerIOGateway implements it over the repositories in repository/Workspace.kt; the
// push and tracker views (messaging, pushclient, io.customer.messagingpush) reach the built client through `built`.
package client

import metrics.MetricEvent
import observable.Observer

interface CustomerIOApi {
    fun identifyAndTrack(identifier: String, attributes: Map<String, Any>): Observer<Unit>
    fun registerDeviceToken(deviceToken: String): Observer<Unit>
    fun clearIdentity()
    fun trackEvent(name: String, attributes: Map<String, Any>): Observer<Unit>
    fun screen(name: String, attributes: Map<String, Any>): Observer<Unit>
    fun trackMetric(deliveryID: String, event: MetricEvent, deviceToken: String): Observer<Unit>

    companion object {
        /** The API of the client that analytics.customerio.CustomerIO.Builder built last, null before. */
        @Volatile
        @JvmStatic
        var built: CustomerIOApi? = null
    }
}
