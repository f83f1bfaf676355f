/*
 * Wraps a subscriber for an identify request: on Success it saves the identifier through the
 * gateway's preference repository, then forwards every event, success or failure, unchanged.
 */
package analytics.customerio

import observable.Observer.Subscriber
import results.Event
import results.Success

class IdentifiedCallback(
    private val owner: CustomerIOGateway,
    private val identifier: String,
    private val callback: Subscriber<Unit>
) : Subscriber<Unit> {

    override fun onEvent(event: Event<Unit>) {
        if (event is Success) {
            owner.preferenceRepository.saveIdentifier(identifier)
        }

        callback.onEvent(event)
    }
}
