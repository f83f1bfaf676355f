/*
 * Lists the callbacks the tracking presenter makes on its screen: setup, booking listeners, status
 * and details, and driving-time results or errors. The presenter checks for null before it calls
 * newDrivingTime, so that method always gets a route summary.
 */
package app.delivering

import app.booking.model.Booking
import app.booking.model.BookingStatus
import com.google.firebase.firestore.GeoPoint
import directions.RouteSummary
import presenter.BaseView

interface TrackingView: BaseView {
    fun init()
    fun initRequestListener(request: Booking?)
    fun initKeeperLocationListener(request: Booking?)
    fun setStatus(status: BookingStatus)
    fun setRequestInfo(request: Booking?)
    fun onRequestInfoError(exception: Exception)
    fun newKeeperLocation(gp: GeoPoint?)
    fun newDrivingTimeError(exception: Exception)
    fun newDrivingTime(routeSummary: RouteSummary)
}
