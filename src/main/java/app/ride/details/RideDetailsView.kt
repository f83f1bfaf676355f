/*
 * Callbacks the ride details presenter drives: booking info, status and load errors, listener
 * setup for the booking and keeper location, keeper position updates, and driving-time results or
 * errors.
 */
package app.ride.details

import app.booking.model.Booking
import app.booking.model.BookingStatus
import com.google.firebase.firestore.GeoPoint
import directions.RouteSummary
import presenter.BaseView

interface RideDetailsView : BaseView {
    fun setStatus(status: BookingStatus)
    fun setRequestInfo(result: Booking?)
    fun onRequestInfoError(e: Exception)
    fun initRequestListener(request: Booking?)
    fun initKeeperLocationListener(request: Booking?)
    fun newKeeperLocation(location: GeoPoint?)
    fun newDrivingTime(summary: RouteSummary)
    fun newDrivingTimeError(e: Exception)
    fun init()
}
