// Stand-in for the Customer.io push module's call and callback (Customer.io is not served here).
package pushcallback

import pushresult.Failure
import pushresult.Result

interface Observer {
    fun subscribe(callback: Subscriber)

    fun interface Subscriber {
        fun onResult(result: Result)

        fun onError(failure: Failure) = onResult(failure)
    }
}
