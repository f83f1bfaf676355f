/*
 * Loads a booking for the ride details screen and hands it to the view, covering registered views
 * with placeholders while the load runs. onResume refreshes the user token, stores it, and only
 * then calls getRequestDetails. A successful load is kept in request, and the view is told to
 * start its booking and keeper-location listeners. onCalculateTime then routes from a given
 * location to that booking's pickup and passes the driving summary, or an error, to the view.
 * Until a booking has loaded, onCalculateTime only reports an error.
 */
package app.ride.details

import android.content.Context
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.core.content.ContextCompat
import app.booking.model.Booking
import app.callback.ResultCallback
import app.request.RequestManager2 as RequestManager
import auth2.AuthManager
import com.google.firebase.firestore.GeoPoint
import com.calrotix.app.R
import directions.Destination
import directions.Origin
import directions.Route
import directions.RouteSummary
import directions3.DirectionsManager
import errors2.ErrorReporter
import location2.LocationManager
import presenter.BasePresenter
import placeholder.Broccoli
import placeholder.PlaceholderItem
import placeholder.PlaceholderStyle

class RideDetailsPresenter(
    view: RideDetailsView, mContext: Context, requestManager: RequestManager, locationManager: LocationManager,
    authManager: AuthManager, directionsManager: DirectionsManager
) :
    BasePresenter<RideDetailsView>(view, mContext) {
    var requestManager: RequestManager
    var directionsManager: DirectionsManager
    var locationManager: LocationManager
    var authManager: AuthManager
    /**
     * Last booking loaded by getRequestDetails; it stays null until a load succeeds, and
     * onCalculateTime refuses to run while it is null.
     */
    var request: Booking? = null
    
    /**
     * Holds every view registered through addPlaceholder, so showPlaceholders and hidePlaceholders
     * toggle them all at once.
     */
    var mBroccoli: Broccoli

    init {
        mBroccoli = Broccoli()
        this.requestManager = requestManager
        this.locationManager = locationManager
        this.authManager = authManager
        this.directionsManager = directionsManager
    }

    fun onStart(){
        view?.init()
    }

    /**
     * Register views before getRequestDetails runs so they are included in its show and hide; each
     * gets a style built from two gray colors, the value 600 and a linear interpolator.
     */
    fun addPlaceholder(placeholderView: View?) {
        val placeholder = PlaceholderItem(null)
        placeholder.view = placeholderView
        placeholder.style =
            PlaceholderStyle(
                ContextCompat.getColor(
                    mContext,
                    R.color.placeholder_gray_1
                ),
                ContextCompat.getColor(
                    mContext,
                    R.color.placeholder_gray_2
                ),
                600,
                LinearInterpolator()
            )
        mBroccoli.addPlaceholders(placeholder)
    }

    override fun onResume() {
        // The booking request runs inside the token callback so it always follows the token
        // update; result!! throws if the callback delivers null.
        authManager.updateUserToken { result ->
            authManager.setAuthToken(result!!.token)
            getRequestDetails()
        }
    }

    fun getRequestDetails() {
        showPlaceholders()
        requestManager.getRequest(object : ResultCallback<Booking?> {
            // Both the error path and the null-result path hide the placeholders, so the screen
            // never stays in its loading state.
            override fun onError(e: Exception) {
                view?.onRequestInfoError(e)
                hidePlaceholders()
            }

            override fun onSuccess(result: Booking?) {
                if (result == null) {
                    view?.onRequestInfoError(Exception())
                    hidePlaceholders()
                    return
                }
                // request is assigned before the view calls so they, and any later
                // onCalculateTime, see the new booking; status!! throws if the booking has no
                // status.
                request = result
                view?.initRequestListener(request)
                view?.initKeeperLocationListener(request)
                view?.setStatus(request?.status!!)
                view?.setRequestInfo(request)
                hidePlaceholders()
            }
        })
    }

    private fun hidePlaceholders() {
        mBroccoli.hide()
    }

    private fun showPlaceholders() {
        mBroccoli.show()
    }

    fun newKeeperLocation(location: GeoPoint?) {
        view?.newKeeperLocation(location)
    }

    fun onCalculateTime(location: GeoPoint?) {
        // With no location or no loaded booking there is nothing to route, so the view gets an
        // error and no directions call is made.
        if (location == null || request == null) {
            view?.newDrivingTimeError(Exception())
            return
        }
        val o = Origin()
        o.lat = location.latitude
        o.lon = location.longitude

        val d = Destination()
        // Copied through safe calls, so a booking without a pickup location leaves these
        // coordinates null.
        d.lat = request?.pickup?.location?.latitude
        d.lon = request?.pickup?.location?.longitude

        val route = Route()
        route.destination = d
        route.origin = o
        // No intermediate stops are set.
        route.waypoints = null
        directionsManager.getDirections(route, object : ResultCallback<RouteSummary?> {
            override fun onError(e: Exception) {
                // Directions failures go to ErrorReporter as well as the view, while a null
                // summary only reaches the view.
                ErrorReporter.error(e)
                view?.newDrivingTimeError(e)
            }

            override fun onSuccess(result: RouteSummary?) {
                if (result == null) {
                    view?.newDrivingTimeError(Exception())
                    return
                }
                view?.newDrivingTime(result)
            }
        })
    }
}
