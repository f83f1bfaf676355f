/*
 * View contract for the cancel screen: loading state, the loaded booking, cancel outcome and load
 * errors.
 */
package app.cancel

import app.booking.model.Booking
import presenter.BaseView

interface RequestCancelView : BaseView {
    fun hideLoading()

    fun initRequestListener(booking: Booking?)

    fun onCancelError(exc: Exception)

    fun onCancelSuccess()

    fun onKeeperFound()

    fun showLoading()

    fun showOnError(exc: Exception)
}
