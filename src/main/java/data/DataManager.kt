package data

import android.content.Context
import app.availability.AvailabilityChecker

/**
 * Session data the managers share: the signed-in user's token, and the geofencing manager that
 * knows the service area at the device's location.
 */
class DataManager(context: Context) {

    var authToken: String? = null
        private set

    val geofencingManager = AvailabilityChecker(context, this)

    fun init(authToken: String?) {
        this.authToken = authToken
    }

    /** Back to a signed-out state: no token and no known service area. */
    fun clear() {
        authToken = null
        geofencingManager.currentAvailability = null
    }
}
