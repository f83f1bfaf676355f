/*
 * Shows one booking and its invoice and lets the user cancel it. On resume the auth token is
 * refreshed and set, then getRequestDetails fetches the booking into request and, if it has an id,
 * getRequestInvoice fetches the invoice into invoice. The loading indicator is shown at the start
 * of each chain and hidden at its end. onCancel reads both stored values to report a refund before
 * asking for the cancellation.
 */
package app.injection.booked

import analytics.AnalyticsFacade
import android.content.Context
import android.os.Bundle
import auth2.AuthManager
import app.booking.model.Booking
import app.booking.model.CouponWrapper
import app.callback.ResultCallback
import app.datemap.DateUtils2
import app.datemap.LuggageText
import app.datemap.PriceFormatter
import java.util.Locale
import errors2.ErrorReporter
import okhttp3.ResponseBody
import presenter.BasePresenter
import app.request.RequestManager2

class RequestDetailsPresenter(
    view: RequestDetailsView,
    mContext: Context,
    var requestManager: RequestManager2,
    var metricsManager: AnalyticsFacade,
    var authManager: AuthManager,
) :
    BasePresenter<RequestDetailsView>(view, mContext) {
    /**
     * Set only when getRequestDetails succeeds and stays null until then, so the getters below
     * that use !! throw if called earlier.
     */
    var request: Booking? = null
    /**
     * Set by getRequestInvoice on success, and may still be null then; onCancel reads it for the
     * refund metrics.
     */
    var invoice: CouponWrapper? = null


    /**
     * Every exit hides the loading indicator: the error callback, a null booking, a booking
     * without an id, or either callback of getRequestInvoice.
     */
    fun getRequestDetails() {
        view?.showLoading()

        requestManager.getRequest(object : ResultCallback<Booking> {
            override fun onError(e: Exception) {
                ErrorReporter.error(e)
                view?.onRequestInfoError(e)
                view?.hideLoading()
            }

            override fun onSuccess(request: Booking?) {

                // A null booking counts as a failure and is reported with a bare Exception.
                if (request == null) {
                    view?.onRequestInfoError(Exception())
                    view?.hideLoading()
                    return
                }

                this@RequestDetailsPresenter.request = request

                view?.initRequestListener(this@RequestDetailsPresenter.request)
                view?.setStatus(this@RequestDetailsPresenter.request?.status!!)
                view?.setRequestInfo(this@RequestDetailsPresenter.request)

                // Copied into a local val so the null check smart-casts it before it is passed on
                // as a String.
                val id = request.id
                if (id != null) {
                    getRequestInvoice(id)
                } else {
                    view?.hideLoading()
                }
            }
        })
    }

    fun onCancel() {

        view?.showLoading()

        logEvent("AppRequestCancel", null)
        logEvent("AppRequestCancelBooking", null)

        // A missing currency, total, or request id makes a !! throw here, and the catch only
        // reports it, so the cancel call below still runs.
        try {
            val totalPrice = invoice?.details?.total?.amount
            val currency = invoice?.details?.total?.currency
            val coupon = invoice?.coupon?.coupon

            metricsManager.onRefund(
                currency!!,
                PriceFormatter.getRealPrice(totalPrice!!),
                request?.id!!,
                coupon
            )

        } catch (e: Exception) {
            ErrorReporter.error(e)
        }

        // The cancel call is made whether or not the refund metrics were sent.
        requestManager.cancelRequest(object : ResultCallback<ResponseBody> {
            override fun onError(e: Exception) {

                ErrorReporter.error(e)

                logEvent("AppRequestCancelError", null)

                view?.hideLoading()
                view?.onCancelError(e)
            }

            override fun onSuccess(r: ResponseBody?) {

                logEvent("AppRequestCancelSuccess", null)

                // Runs only on success, before the view is told.
                requestManager.clear()

                view?.hideLoading()
                view?.onCancelSuccess()
            }
        })
    }


    fun getDropLocationName(): String? {
        return request?.drop?.location?.name
    }

    fun getPickupLocationName(): String? {
        return request?.pickup?.location?.name
    }

    /**
     * Throws if no booking is loaded yet or its luggage list is null.
     */
    fun getLuggageList(): String? {
        return LuggageText.getLuggageResumeStoredText(
            mContext,
            request?.luggageList!!
        )
    }

    /**
     * Throws if the pickup time is null or DateUtils2.getDate returns null. For example "monday 3
     * june, 10:00" becomes "Monday 3 june, 10:00", and the empty check stops date[0] from throwing
     * on "".
     */
    fun getPickupDateTime(): String {
        var date =
            DateUtils2.getDateTimeInverse(
                mContext,
                DateUtils2.getDate(request?.pickup?.time!!)!!,
                request?.tz
            )
        if (date.isNotEmpty()) date =
            date[0].let { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() } + date.substring(1)//Make the first String char to uppercase
        return date
    }

    /**
     * Same steps as getPickupDateTime, using the drop time, with the same throwing cases.
     */
    fun getDropDateTime(): String {
        var date =
            DateUtils2.getDateTimeInverse(
                mContext,
                DateUtils2.getDate(request?.drop?.time!!)!!,
                request?.tz
            )
        if (date.isNotEmpty()) date =
            date[0].let { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() } + date.substring(1)//Make the first String char to uppercase
        return date
    }

    /**
     * Called from getRequestDetails only when the booking has an id. Both callbacks hide the
     * loading indicator that the chain started with.
     */
    fun getRequestInvoice(requestId: String) {

        requestManager.getRequestInvoice(requestId, object : ResultCallback<CouponWrapper?> {
            override fun onError(e: Exception) {

                ErrorReporter.error(e)

                view?.onRequestInfoError(e)
                view?.hideLoading()
            }

            override fun onSuccess(couponWrapper: CouponWrapper?) {

                // A null result is stored and passed to the view as it is.
                invoice = couponWrapper

                view?.setInvoiceInfo(invoice)
                view?.hideLoading()
            }
        })
    }


    /**
     * Every call in this class passes a null bundle.
     */
    fun logEvent(eventName: String, bundle: Bundle?) {
        metricsManager.onRegisterEvent(eventName, bundle)
    }

    /**
     * Only sets up the view. The data is loaded in onResume.
     */
    fun onStart() {
        view?.init()
    }

    override fun onResume() {
        // Each resume fetches the details again inside this callback, after the new token is set.
        this.authManager.updateUserToken { authResult ->


            this@RequestDetailsPresenter.authManager.setAuthToken(authResult.token)


            getRequestDetails()
        }
    }
}
