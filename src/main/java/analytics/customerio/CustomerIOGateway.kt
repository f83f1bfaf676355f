/*
 * Implements CustomerIOApi over four repositories. Identification and device registration return
 * observers that only create the repository request on first subscribe, and wrap the caller's
 * subscriber so the result can be acted on; IdentifiedCallback saves the identifier on success.
 * Event and screen tracking read the stored identifier at call time and pass it, possibly null, to
 * the tracking repository. Metrics go directly to the push notification repository.
 */
package analytics.customerio

import callbacks.RegisterDeviceObserver
import client.CustomerIOApi
import metrics.MetricEvent
import observable.Observer
import observable.Observer.Subscriber
import repository.IdentityRepository
import repository.PreferenceRepository
import repository.PushNotificationRepository
import repository.TrackingRepository
import tracking.EventType

class CustomerIOGateway(
  val identityRepository: IdentityRepository,
  val preferenceRepository: PreferenceRepository,
  val trackingRepository: TrackingRepository,
  val pushNotificationRepository: PushNotificationRepository
) : CustomerIOApi {

  override fun identifyAndTrack(
    identifier: String,
    attributes: Map<String, Any>
  ): Observer<Unit> = object : Observer<Unit> {

    // By lazy, identify runs once, on the first subscribe; later subscribes attach to that same
    // repository observer instead of sending a new request.
    private val lazyObserver by lazy { identityRepository.identify(identifier, attributes) }

    override fun subscribe(callback: Subscriber<Unit>) {
      lazyObserver.subscribe(
        IdentifiedCallback(this@CustomerIOGateway, identifier, callback)
      )
    }
  }

  override fun registerDeviceToken(deviceToken: String): Observer<Unit> {
    // The identifier is read when this method is called, not at subscribe time, so an identify
    // that completes in between is not picked up.
    val identifier: String? = preferenceRepository.getIdentifier()

    return object : Observer<Unit> {
      private val lazyObserver by lazy {
        pushNotificationRepository.registerDevice(identifier, deviceToken)
      }

      override fun subscribe(callback: Subscriber<Unit>) {
        val deviceCallback = RegisterDeviceObserver(
          this@CustomerIOGateway,
          deviceToken,
          callback
        )

        lazyObserver.subscribe(deviceCallback)
      }
    }
  }

  override fun clearIdentity() {
    // Does nothing when no identifier is stored.
    preferenceRepository.getIdentifier()?.let { preferenceRepository.clearIdentifier(it) }
  }

  fun track(
    eventType: EventType,
    name: String,
    attributes: Map<String, Any>
  ): Observer<Unit> {
    // A null identifier is passed through unchanged when nobody has been identified.
    val identifier: String? = preferenceRepository.getIdentifier()
    return trackingRepository.track(identifier, eventType, name, attributes)
  }

    /**
     * trackEvent and screen differ only in the EventType they pass to track.
     */
    override fun trackEvent(name: String, attributes: Map<String, Any>): Observer<Unit> =
            track(EventType.event, name, attributes)



    override fun screen(name: String, attributes: Map<String, Any>): Observer<Unit> =
            track(EventType.screen, name, attributes)

  override fun trackMetric(
    deliveryID: String,
    event: MetricEvent,
    deviceToken: String
  ): Observer<Unit> =
    pushNotificationRepository.trackMetric(deliveryID, event, deviceToken)
}
