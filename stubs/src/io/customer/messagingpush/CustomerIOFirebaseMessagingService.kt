// Stand-in for io.customer.messagingpush.CustomerIOFirebaseMessagingService (Customer.io is not served here):
// onNewToken registers the push token with the built client's workspace and reports the result.
package io.customer.messagingpush

import client.CustomerIOApi
import errors.ServiceError
import results.Event
import results.Failure

class CustomerIOFirebaseMessagingService private constructor() {
    companion object {
        /** The companion itself, under the minified static name the app's callbacks read. */
        val d: Companion get() = this

        @JvmStatic
        fun onNewToken(token: String, callback: (Event<Unit>) -> Unit) {
            val client = CustomerIOApi.built
            if (client == null) {
                callback(Failure(ServiceError("CustomerIO.Builder::build() must be called before registering a token")))
                return
            }
            client.registerDeviceToken(token).subscribe { callback(it) }
        }
    }
}
