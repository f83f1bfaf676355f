package analytics.customerio

import client.CustomerIOApi
import metrics.MetricEvent
import observable.Observer
import useragent.StoreProvider

/**
 * Forwards each call to api; config and store are only held here.
 */
class CustomerIO(
    val config: SiteConfig,
    val store: StoreProvider,
    val api: CustomerIOApi
) {

    companion object {
        /**
         * One shared instance slot, null until something assigns it.
         */
        @JvmField
        var instance: CustomerIO? = null

        @JvmStatic
        fun identify(customerIO: CustomerIO, identifier: String): Observer<Unit> {
            return customerIO.api.identifyAndTrack(identifier, emptyMap())
        }
    }

    fun trackEvent(
        name: String,
        attributes: Map<String, Any>
    ): Observer<Unit> {
        return api.trackEvent(name, attributes)
    }

    fun trackMetric(
        deliveryID: String,
        event: MetricEvent,
        deviceToken: String
    ): Observer<Unit> {
        return api.trackMetric(deliveryID, event, deviceToken)
    }
}
