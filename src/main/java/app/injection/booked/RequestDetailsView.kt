/*
 * Callbacks the presenter drives. showLoading and hideLoading wrap each fetch or cancel, status
 * and booking come before invoice info, and failures arrive through onRequestInfoError or
 * onCancelError.
 */
package app.injection.booked

import app.booking.model.Booking
import app.booking.model.BookingStatus
import app.booking.model.CouponWrapper
import presenter.BaseView

interface RequestDetailsView : BaseView {
    fun init()
    fun setStatus(status: BookingStatus)
    fun showLoading()
    fun hideLoading()
    fun setRequestInfo(request: Booking?)
    fun setInvoiceInfo(invoice: CouponWrapper?)
    fun onCancelSuccess()
    fun onCancelError(exception: Exception)
    fun initRequestListener(request : Booking?)
    fun onRequestInfoError(exception: Exception)
}
