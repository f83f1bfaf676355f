// Stand-in for the Customer.io push module's client (Customer.io is not served here): the push view of the client
// that analytics.customerio.CustomerIO.Builder built; instance() throws IllegalStateException before that.
package pushclient

import client.CustomerIOApi
import pushcallback.Observer
import pushresult.Failure
import pushresult.Success

class PushClient private constructor(private val client: CustomerIOApi) {

    inner class Api {
        fun registerDeviceToken(deviceToken: String): Observer = object : Observer {
            override fun subscribe(callback: Observer.Subscriber) {
                client.registerDeviceToken(deviceToken).subscribe { result ->
                    callback.onResult(if (result is results.Failure<Unit>) Failure(result.error) else Success())
                }
            }
        }
    }

    val api = Api()

    companion object {
        @JvmStatic
        fun instance(): PushClient = PushClient(
            CustomerIOApi.built ?: throw IllegalStateException("CustomerIO.Builder::build() must be called before obtaining the push client")
        )
    }
}
