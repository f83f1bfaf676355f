// Stand-in for the Customer.io SDK's client entry point as analytics.AnalyticsFacade uses it (Customer.io is not
// served here): a view of the client that analytics.customerio.CustomerIO.Builder built (client.CustomerIOApi.built),
// whose calls enqueue with a callback of outcome.Event.
package messaging

import client.CustomerIOApi
import observable.Observer
import outcome.Event
import outcome.Failure
import outcome.Success

class CustomerTracker private constructor(val api: Api) {

    class Call internal constructor(private val observer: Observer<Unit>) {
        fun enqueue(callback: (Event) -> Unit) {
            observer.subscribe { result -> callback(if (result is results.Failure) Failure(result.error) else Success()) }
        }
    }

    class Api internal constructor(internal val client: CustomerIOApi) {
        fun identify(identifier: String, attributes: Map<String, Any>): Call = Call(client.identifyAndTrack(identifier, attributes))
        fun screen(name: String, attributes: Map<String, Any>): Call = Call(client.screen(name, attributes))
        fun clearIdentify() = client.clearIdentity()
    }

    fun trackEvent(name: String, attributes: Map<String, Any>): Call = Call(api.client.trackEvent(name, attributes))

    companion object {
        /** The built client, or null before CustomerIO.Builder.build(). */
        @JvmStatic
        val instance: CustomerTracker?
            get() = CustomerIOApi.built?.let { CustomerTracker(Api(it)) }

        @JvmStatic
        fun identify(tracker: CustomerTracker, identifier: String): Call = tracker.api.identify(identifier, emptyMap())
    }
}
