package directions2

import directions.Route
import directions.RouteSummary
import gp.x_2
import kp.a_2
import kp.i_2
import kp.o_2
import app.reactive.f_2

/**
 * The user token is passed on every call; this interface keeps no state.
 */
interface DirectionsApi {
    @o_2("/v1/routing/directions")
    fun getDirections(@i_2("authorization") userAuthToken: String, @a_2 directionsBody: Route): f_2<x_2<RouteSummary>>
}
