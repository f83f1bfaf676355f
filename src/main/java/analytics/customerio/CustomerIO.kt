/*
 * Bundles a site configuration, a user-agent store provider and an API client, and forwards event
 * and metric tracking straight to that API. Builder wires everything up: repositories over one
 * workspace for the site and region, a user-agent store built from device build data and the
 * application, and a gateway over the repositories. It then publishes the new client both as the
 * shared instance and as CustomerIOApi.built. The companion identify helper also goes directly to
 * the api.
 */
package analytics.customerio

import client.CustomerIOApi
import metrics.MetricEvent
import observable.Observer
import useragent.StoreProvider

class CustomerIO internal constructor(
    val config: SiteConfig,
    internal val store: StoreProvider,
    val api: CustomerIOApi
) {

    /**
     * Builds the client over the workspace of the site (stubs/src/repository/Workspace.kt, the stand-in for the
     * Customer.io servers) and makes it the shared instance (CalrotixApplication registers its screen tracker).
     */
    class Builder(
        private val siteId: String,
        private val apiKey: String,
        private val region: cj.CustomerIoRegion,
        private val app: android.app.Application
    ) {
        /**
         * Each call builds a fresh client and overwrites the shared instance and
         * CustomerIOApi.built, so the last client built is the one others see.
         */
        fun build(): CustomerIO {
            val workspace = repository.Workspace.of(siteId, region.region)
            val build = object : useragent.BuildStore {
                override val osVersionCode = android.os.Build.VERSION.SDK_INT
                override val osName = "Android"
                override val deviceName: String? = android.os.Build.MODEL
            }
            val agent = useragent.DefaultUserAgentStore(build, useragent.AndroidApplicationStore(app))
            // Timeout is fixed at 6000 and debug at false here, so ActivityTracker skips screen
            // tracking for clients made by this builder.
            val client = CustomerIO(
                SiteConfig(siteId, apiKey, region.region, 6000L, false),
                object : StoreProvider { override val store: useragent.UserAgentStore = agent },
                CustomerIOGateway(
                    repository.IdentityRepository(workspace), repository.PreferenceRepository(app, siteId),
                    repository.TrackingRepository(workspace), repository.PushNotificationRepository(workspace)
                )
            )
            // Both shared references are set only after construction finishes; until build returns
            // they stay null or point at any earlier client.
            instance = client
            CustomerIOApi.built = client.api
            return client
        }
    }

    companion object {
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
