/*
 * Builds analytics event objects for custom events, screen views and user identification, each
 * stamped with the current time. The user id stored by either setUserIdentity overload is copied
 * into every later track and screen event, so events built before the first identify call leave
 * their user id unset.
 */
package app.analytics

import android.content.Context
import android.os.Bundle
import app.analytics.events.IdentifyEvent
import app.analytics.events.Locations
import app.analytics.events.ScreenEvent
import app.analytics.events.TrackEvent
import app.datemap.BundleJsonConverter
import model.User
import errors2.ErrorReporter
import java.util.Date

class AnalyticsClient(var context: Context) {

    private var calrotixMetricsAPIService: MetricsApi? = null

    private var userId: String? = null

    fun setEvent(eventName: String, bundle: Bundle?) {
        val trackEvent = TrackEvent()
        trackEvent.event = eventName
        trackEvent.timestamp = Date()
        if (userId != null)
            trackEvent.userId = userId
        if (bundle != null) {
            // A null bundle, or a null result from the conversion, leaves the event's properties
            // unset.
            val jsonObject = BundleJsonConverter.convertJsonToBundle(bundle)
            if (jsonObject != null) {
                trackEvent.properties = jsonObject
            }
        }
    }

    fun setScreen(tag: String) {
        val screenEvent = ScreenEvent()
        screenEvent.name = tag
        screenEvent.timestamp = Date()
        if (userId != null) screenEvent.userId = userId
    }

    fun setUserIdentity(userId: String) {
        this.userId = userId
        val identifyEvent = IdentifyEvent()
        identifyEvent.userId = userId
        identifyEvent.timestamp = Date()

    }

    fun setUserIdentity(userId: String, user: User) {
        this.userId = userId
        val identifyEvent = IdentifyEvent()
        var traits = Locations()
        // If reading the user's fields throws, the error is reported and the traits keep whatever
        // was set before the failure, so identification still goes ahead.
        try {
            traits.name = user.name
            traits.email = user.email

        } catch (e: Exception) {
            ErrorReporter.error(e)
        }
        identifyEvent.userId = userId

        identifyEvent.timestamp = Date()
        identifyEvent.traits = traits

    }


}
