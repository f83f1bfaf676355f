/*
 * Callbacks RequestPresenter drives: init on start, loading toggles and results around the luggage
 * fetch, and listener, status, info or error after the request fetch.
 */
package app.injection

import app.booking.model.Booking
import app.booking.model.BookingStatus
import app.booking.model.BulkRequest
import presenter.BaseView

interface RequestView : BaseView {
    fun init()
    fun onBagDetails(t: BulkRequest?)
    fun onBagDetailsError(t: Exception)
    fun showLoading()
    fun hideLoading()
    fun setStatus(status: BookingStatus)
    fun initRequestListener(t: Booking?)
    fun setRequestInfo(t: Booking?)
    fun onRequestInfoError(t: Exception)
}
