// Stand-in for the Customer.io SDK's already-failed call (Customer.io is not served here).
package ui

import observable.Observer
import results.Failure

class FailedObserver<T>(private val failure: Failure<T>) : Observer<T> {
    override fun subscribe(callback: Observer.Subscriber<T>) {
        callback.onEvent(failure)
    }
}
