/*
 * Presents a booking request to a RequestView. onResume refreshes and sets the user token, then
 * fetches the request with placeholders shown, hiding them on every outcome. A successful fetch is
 * kept in request for getDropDateTime, while the luggage fetch is bracketed by showLoading and
 * hideLoading.
 */
package app.injection

import android.content.Context
import android.view.View
import android.view.animation.LinearInterpolator
import auth2.AuthManager
import app.booking.model.Booking
import app.booking.model.BulkRequest
import app.request.RequestManager2
import app.callback.ResultCallback
import com.calrotix.app.R
import app.datemap.DateUtils2
import placeholder.Broccoli
import placeholder.PlaceholderItem
import placeholder.PlaceholderStyle
import presenter.BasePresenter
import java.util.Locale
import androidx.core.content.ContextCompat

class RequestPresenter(
    view: RequestView,
    mContext: Context,
    var requestManager: RequestManager2,
    var authManager: AuthManager
) : BasePresenter<RequestView>(view, mContext) {

    /**
     * Null until getRequestDetails succeeds, and getDropDateTime needs it set.
     */
    var request: Booking? = null
    var mBroccoli: Broccoli = Broccoli()

    /**
     * Each call adds one more view to the shared Broccoli, which showPlaceholders and
     * hidePlaceholders toggle together.
     */
    fun addPlaceholder(targetView: View) {
        mBroccoli.addPlaceholders(
            PlaceholderItem(null).apply {
                this.view = targetView
                this.style = PlaceholderStyle(
                    ContextCompat.getColor(mContext, R.color.placeholder_gray_1),
                    ContextCompat.getColor(mContext, R.color.placeholder_gray_2),
                    600,
                    LinearInterpolator()
                )
            })
    }

    fun getDropDateTime(): String {
        val tz = request?.tz
        // request, drop and time must be non-null and getDate must return a date, or the !!
        // operators throw. tz may be null and is passed on as is.
        val dateTimeStr = request?.drop?.time!!
        val date = DateUtils2.getDate(dateTimeStr)

        val mDateString = DateUtils2.getDateTimeInverse(mContext, date!!, tz)

        // Only the first character is title-cased, in the default locale: tue 10:00 becomes Tue
        // 10:00. An empty string is returned unchanged.
        return if (mDateString.isNotEmpty()) mDateString.replaceFirstChar {
            if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
        } else mDateString
    }

    fun onStart() {
        view?.init()
    }

    override fun onResume() {
        // The details fetch runs inside the token callback after setAuthToken, so it never starts
        // before the token update reports back.
        authManager.updateUserToken {
            authManager.setAuthToken(it.token)
            getRequestDetails()
        }
    }

    fun getLuggageIds() {
        view?.showLoading()

        requestManager.getLuggageDetails(object : ResultCallback<BulkRequest> {
            override fun onSuccess(t: BulkRequest?) {
                view?.onBagDetails(t)
                view?.hideLoading()
            }

            override fun onError(t: Exception) {
                view?.onBagDetailsError(t)
                view?.hideLoading()
            }
        })
    }

    fun getRequestDetails() {
        showPlaceholders()
        requestManager.getRequest(object : ResultCallback<Booking> {
            override fun onSuccess(t: Booking?) {
                // A null booking is reported as an error with a bare Exception and is not stored.
                if (t == null ) {
                    view?.onRequestInfoError(Exception())
                    hidePlaceholders()
                    return
                }

                request = t
                view?.initRequestListener(request)
                // Status must be non-null, or !! throws before setRequestInfo and hidePlaceholders
                // run.
                view?.setStatus(request?.status!!)
                view?.setRequestInfo(request)
                hidePlaceholders()
            }

            override fun onError(t: Exception) {
                view?.onRequestInfoError(t)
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
}
