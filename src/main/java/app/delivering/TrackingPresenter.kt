/*
 * Drives a delivery-tracking screen: on resume it refreshes the user's auth token, then loads the
 * booking and hands it to the view to start its listeners and fill in status and details.
 * Placeholders cover the screen while the load runs, and every outcome hides them again. The
 * loaded booking is kept in `request`, which onCalculateTime later reads to ask the directions
 * manager for a route from a given point to the booking's drop location. The route summary or an
 * error goes back to the view. Keeper location updates are passed straight through to the view.
 */
package app.delivering

import android.content.Context
import android.view.View
import android.view.animation.LinearInterpolator
import app.booking.model.Booking
import app.request.RequestManager2
import auth2.AuthManager
import app.callback.ResultCallback
import com.google.firebase.firestore.GeoPoint
import com.calrotix.app.R
import directions3.DirectionsManager
import directions.Destination
import directions.Origin
import directions.Route
import directions.RouteSummary
import location2.LocationManager
import errors2.ErrorReporter
import presenter.BasePresenter
import androidx.core.content.ContextCompat
import placeholder.Broccoli
import placeholder.PlaceholderItem
import placeholder.PlaceholderStyle

class TrackingPresenter(
    view: TrackingView,
    mContext: Context,
    var requestManager: RequestManager2,
    var locationManager: LocationManager,
    var authManager: AuthManager,
    var directionsManager: DirectionsManager
) : BasePresenter<TrackingView>(view, mContext) {
    /**
     * Null until a load succeeds; onCalculateTime reports an error while it is still null.
     */
    var request: Booking? = null

    /**
     * Holds every view registered through addPlaceholder, so showPlaceholders and hidePlaceholders
     * act on all of them at once.
     */
    var mBroccoli: Broccoli = Broccoli() //placeholders effect

    override fun onResume() {
        authManager.updateUserToken { authResult ->
            authManager.setAuthToken(authResult.token)
            // The booking load runs inside the token callback, so it starts only after
            // setAuthToken has stored the new token.
            getRequestDetails()
        }
    }

    fun onStart() {
        view?.init()
    }

    /**
     * Views must be registered here before getRequestDetails runs, or it has nothing to show.
     */
    fun addPlaceholder(placeholderView: View?) {
        mBroccoli.addPlaceholders(
            PlaceholderItem(null).apply {
                this.view = placeholderView
                // Built from two placeholder gray colors, the value 600 and a linear interpolator.
                this.style = PlaceholderStyle(
                    ContextCompat.getColor(mContext, R.color.placeholder_gray_1),
                    ContextCompat.getColor(mContext, R.color.placeholder_gray_2),
                    600,
                    LinearInterpolator()
                )
            }
        )
    }

    fun getRequestDetails() {
        showPlaceholders()
        requestManager.getRequest(object : ResultCallback<Booking> {
            override fun onSuccess(result: Booking?) {
                // A null booking is reported like a failure, with a plain Exception carrying no
                // details.
                if (result == null) {
                    view?.onRequestInfoError(Exception())
                    hidePlaceholders()
                    return
                }
                // Stored before the view calls so that later onCalculateTime calls can read the
                // drop location.
                this@TrackingPresenter.request = result
                view?.initRequestListener(request)
                view?.initKeeperLocationListener(request)
                view?.setStatus(request?.status!!)
                view?.setRequestInfo(request)
                hidePlaceholders()
            }

            override fun onError(e: Exception) {
                view?.onRequestInfoError(e)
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

    /**
     * A null point and a missing booking both end in newDrivingTimeError with a plain Exception;
     * the trailing ?: covers the null point.
     */
    fun onCalculateTime(gp: GeoPoint?) {
        gp?.let { gpPoint ->
            if (request == null) {
                view?.newDrivingTimeError(Exception())
                return
            }

            //create origin from the given point:
            val origin = Origin()
            origin.lat = gpPoint.latitude
            origin.lon = gpPoint.longitude

            //create destination:
            val destination = Destination()
            // These stay null when the booking has no drop location, and are passed on unchanged.
            destination.lat = request?.drop?.location?.latitude
            destination.lon = request?.drop?.location?.longitude

            //create request body:
            val requestRoute = Route()
            requestRoute.destination = destination
            requestRoute.origin = origin
            // No waypoints, so the route runs straight from origin to destination.
            requestRoute.waypoints = null

            directionsManager.getDirections(requestRoute, object : ResultCallback<RouteSummary> {
                override fun onSuccess(result: RouteSummary?) {
                    if (result == null) {
                        view?.newDrivingTimeError(Exception())
                        return
                    }
                    view?.newDrivingTime(result)
                }

                override fun onError(e: Exception) {
                    // Only failures from the directions call reach ErrorReporter; a null summary
                    // goes to the view alone.
                    ErrorReporter.error(e)
                    view?.newDrivingTimeError(e)
                }
            })
        } ?: view?.newDrivingTimeError(Exception())
    }

    fun newKeeperLocation(gp: GeoPoint?) {
        view?.newKeeperLocation(gp)
    }
}
