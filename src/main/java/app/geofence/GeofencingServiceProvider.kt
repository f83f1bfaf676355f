package app.geofence

import retrofit2.Retrofit

/**
 * Geofencing service Provider. Used to create one instance of the GeofencingService during the application running.
 */
class GeofencingServiceProvider {

    private var geofencingServiceInterface: GeofencingService? = null

    /**
     * Creates the service on the first call only; later calls return that instance and ignore the
     * retrofit passed in.
     */
    fun getClient(retrofit: Retrofit): GeofencingService? {
        if (geofencingServiceInterface == null) {
            geofencingServiceInterface = retrofit.create(GeofencingService::class.java)
        }

        return geofencingServiceInterface
    }
}
