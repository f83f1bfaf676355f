/*
 * Declares a Retrofit POST to the routing directions endpoint. It sends the route as the body and
 * the token in the authorization header, and returns the response wrapped in f_2.
 */
package directions2

import directions.Route
import directions.RouteSummary
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import app.reactive.f_2

interface DirectionsApi {
    @POST("/v1/routing/directions")
    fun getDirections(@Header("authorization") userAuthToken: String, @Body directionsBody: Route): f_2<Response<RouteSummary>>
}
