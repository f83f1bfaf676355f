// Stand-in for the Customer.io SDK's deferred call (Customer.io is not served here): subscribe runs the call and
// hands its result to the subscriber; execute runs it without one.
package observable

import results.Event

interface Observer<T> {
    fun subscribe(callback: Subscriber<T>)

    fun execute() {
        subscribe(Subscriber { })
    }

    fun interface Subscriber<T> {
        fun onEvent(event: Event<T>)
    }
}
