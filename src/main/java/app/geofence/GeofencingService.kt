package app.geofence

import app.city.City
import app.city.Coordinate
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import app.reactive.f_2

/**
 * Geofencing service. Used to analyze a location and get city based on it.
 */
interface GeofencingService {
    /**
     * Posts the coordinate as the request body, with the user token sent in the authorization
     * header.
     */
    @POST("gis/v1/checkAvailability")
    fun checkAvailability(@Header("authorization") userAuthToken: String, @Body coordinate: Coordinate): f_2<City>
}
