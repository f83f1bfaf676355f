/*
 * Drives the cancel screen for a booking request. On resume it refreshes the auth token, then
 * loads the booking and, if it has an id, its invoice, keeping both in fields. onCancel logs
 * analytics events and reports a refund from those fields, then asks the request manager to cancel
 * and tells the view the outcome. The refund figures come from the invoice and booking, so they
 * are only present once both loads have completed.
 */
package app.cancel

import android.content.Context
import android.os.Bundle
import analytics.AnalyticsFacade
import app.booking.model.Booking
import app.booking.model.CouponWrapper
import app.callback.ResultCallback
import app.request.RequestManager2
import auth2.AuthManager
import errors2.ErrorReporter
import app.datemap.PriceFormatter
import okhttp3.ResponseBody
import presenter.BasePresenter

class RequestCancelPresenter(
    view: RequestCancelView,
    mContext: Context,
    var requestManager: RequestManager2,
    var metricsManager: AnalyticsFacade,
    var authManager: AuthManager,
) : BasePresenter<RequestCancelView>(view, mContext) {
    var invoice: CouponWrapper? = null
    var request: Booking? = null

    fun onCancel() {
        view?.showLoading()
        // The second event name depends on the request type; both the general and the specific
        // event are logged.
        val str = if (requestManager.isBookRequest)
            "AppRequestCancelBooking"
        else
            "AppRequestCancelRealTime"
        logEvent("AppRequestCancel", null)
        logEvent(str, null)
        // If the invoice or booking has not loaded yet, a !! throws; the catch reports it and the
        // cancellation below still goes ahead without a refund event.
        try {
            val totalBreakDown = invoice?.details?.total
            val total = totalBreakDown?.amount
            val currency = totalBreakDown?.currency
            val coupon = invoice?.coupon?.coupon
            val id = request?.id
            val realPrice = PriceFormatter.getRealPrice(total!!)
            // Coupon may be null; currency, price and id must be present.
            metricsManager.onRefund(currency!!, realPrice, id!!, coupon)
        } catch (e: Exception) {
            ErrorReporter.error(e)
        }
        requestManager.cancelRequest(object : ResultCallback<ResponseBody> {
            override fun onError(e: Exception) {
                metricsManager.onRegisterEvent("AppRequestCancelError", null)
                view?.hideLoading()
                view?.onCancelError(e)
            }

            override fun onSuccess(responseBody: ResponseBody?) {
                metricsManager.onRegisterEvent("AppRequestCancelSuccess", null)
                // The manager is cleared before the view is told, so it holds no request by the
                // time success is shown.
                requestManager.clear()
                view?.hideLoading()
                view?.onCancelSuccess()
            }
        })
    }

    fun getRequestDetails() {
        requestManager.getRequest(object : ResultCallback<Booking> {
            override fun onError(e: Exception) {
                view?.showOnError(e)
                ErrorReporter.error(e)
            }

            override fun onSuccess(booking: Booking?) {
                this@RequestCancelPresenter.request = booking
                view?.initRequestListener(booking)
                // The invoice is fetched only for a booking with an id; otherwise the invoice
                // field keeps whatever it held before.
                if (this@RequestCancelPresenter.request?.id != null) {
                    getRequestInvoice(this@RequestCancelPresenter.request!!.id!!)
                }
            }
        })
    }

    private fun getRequestInvoice(str: String) {
        requestManager.getRequestInvoice(str, object : ResultCallback<CouponWrapper> {
            override fun onSuccess(couponWrapper: CouponWrapper?) {
                // A null wrapper replaces any earlier invoice.
                this@RequestCancelPresenter.invoice = couponWrapper
            }

            override fun onError(e: Exception) {
                ErrorReporter.error(e)
            }
        })
    }

    fun logEvent(eventName: String, bundle: Bundle?) {
        metricsManager.onRegisterEvent(eventName, bundle)
    }

    override fun onResume() {
        // Details are fetched inside the callback, only after the new token has been set.
        authManager.updateUserToken { result ->
            authManager.setAuthToken(result.token)
            getRequestDetails()
        }
    }
}
