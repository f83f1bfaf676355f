// Stand-in for the Customer.io SDK's device-registration callback (Customer.io is not served here): remembers the
// token the workspace accepted (lastRegisteredToken), then passes the result on.
package callbacks

import client.CustomerIOApi
import observable.Observer
import results.Event
import results.Success

class RegisterDeviceObserver(
    private val api: CustomerIOApi,
    private val deviceToken: String,
    private val callback: Observer.Subscriber<Unit>
) : Observer.Subscriber<Unit> {
    override fun onEvent(event: Event<Unit>) {
        if (event is Success) lastRegisteredToken = deviceToken
        callback.onEvent(event)
    }

    companion object {
        @Volatile
        @JvmStatic
        var lastRegisteredToken: String? = null
            private set
    }
}
