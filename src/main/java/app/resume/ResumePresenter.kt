/*
 * Drives the request summary screen. On start it submits a draft and then checks it out so the
 * view can show prices. The view hands back the standard and premium invoices, and the user's
 * selection decides which invoice and plan type are used. Confirming either opens payment setup,
 * confirms at once for a zero total, or charges the selected total through StripeManager and
 * confirms afterwards. It also formats the pickup and drop text, runs the Broccoli loading
 * placeholders, and logs analytics events at each step.
 */
package app.resume

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.view.View
import android.view.animation.LinearInterpolator
import analytics.AnalyticsFacade
import app.booking.model.CheckoutResponse
import app.booking.model.Invoice
import app.booking.model.RequestKind
import app.booking.model.RequestSelection
import app.booking.model2.PlanType
import app.payment.StripeManager
import app.request.RequestManager2
import auth2.AuthManager
import app.callback.ResultCallback
import com.calrotix.app.R
import com.calrotix.app.resume.ResumeActivity
import androidx.core.content.ContextCompat
import errors2.ErrorReporter
import app.datemap.DateUtils2
import app.datemap.LuggageText
import app.datemap.PriceFormatter
import okhttp3.ResponseBody
import payment.data.CardDetails
import placeholder.Broccoli
import placeholder.PlaceholderItem
import placeholder.PlaceholderStyle
import presenter.BasePresenter
import java.util.Locale

class ResumePresenter(
        view: ResumeView,
        mContext: Context,
        var requestManager: RequestManager2,
        var stripeManager: StripeManager,
        var metricsManager: AnalyticsFacade,
        var authManager: AuthManager
) : BasePresenter<ResumeView>(view, mContext) {

    private var premiumInvoice: Invoice? = null
    /**
     * Stays null until selectPremium or selectStandard runs. It copies whichever invoice was
     * stored at that moment, so storing a new invoice later does not change it until the user
     * selects again.
     */
    private var selectedInvoice: Invoice? = null
    private var standardInvoice: Invoice? = null
    /**
     * Defaults to STANDARD even though selectedInvoice starts null, so the plan sent to confirm
     * can be STANDARD with no invoice selected.
     */
    private var selectedOption = PlanType.STANDARD

    private val mBroccoli = Broccoli()

    fun showPlaceholders() = mBroccoli.show()

    fun hidePlaceholders() = mBroccoli.hide()

    fun confirmPaymentAndRequest(activity: ResumeActivity) {
        logEvent("AppRequestConfirmation", null)
        view?.showLoading()

        // isFree() returns null when no invoice is selected, and null == false is false. With no
        // payment method and no selection, the code therefore falls to the else branch. There
        // amount is null, so loading is hidden and the method returns without any message.
        if (stripeManager.stripePaymentMethod == null && isFree() == false) {
            view?.openPayments()
            view?.hideLoading()
        } else {
            if (isFree() == true) {
                confirmRequest()
                return
            }

            val amount = selectedInvoice?.total?.amount
            val currency = selectedInvoice?.total?.currency
            if (amount == null || currency == null) {
                view?.hideLoading()
                return
            }

            // Passes the current draft id to the payment call under REQUEST_ID_KEY.
            val inputs = mutableMapOf(REQUEST_ID_KEY to requestManager.currentDraftId.toString())

            // Card details from a successful payment are ignored, and the request is confirmed. A
            // payment error is reported and shown, and the request is not confirmed.
            stripeManager.requestPayment(activity, amount, currency, inputs, object : app.payment.ResultCallback {
                override fun onSuccess(cardDetails: CardDetails?) {
                    confirmRequest()
                }

                override fun onError(e: Exception) {
                    ErrorReporter.error(e)
                    view?.hideLoading()
                    view?.onPaymentError(e)
                }
            })
        }
    }

    private fun confirmRequest() {
        val kind = if (isBook()) RequestKind.BOOKING else RequestKind.REALTIME
        val eventName = if (isBook()) {
            "AppRequestConfirmationBooking"
        } else {
            "AppRequestConfirmationRealTime"
        }
        val selection = RequestSelection(selectedOption, kind)
        val amount = selectedInvoice?.total?.amount
        val currency = selectedInvoice?.total?.currency
        val operationArea: String? = requestManager.pickupSlugOperationArea
        logEvent(eventName, null)
        // Purchase metrics are best effort. If the currency, amount or draft id is missing, the !!
        // throws inside this try, the error is reported, and confirmation still goes ahead.
        try {
            // The area is joined with a dot and kept as is. A null area gives, for example,
            // "AppRequestConfirmationBooking." with a trailing dot.
            logEvent("$eventName.${operationArea.orEmpty()}", null)
            metricsManager.onPurchase(currency!!, PriceFormatter.getRealPrice(amount!!), requestManager.currentDraftId!!, requestManager.discountName)
        } catch (e: Exception) {
            ErrorReporter.error(e)
        }
        requestManager.confirm(selection, object : ResultCallback<ResponseBody?> {
            override fun onSuccess(result: ResponseBody?) {
                // Logging sits in its own try so an analytics failure cannot block hiding the
                // loader or showing the success screen.
                try {
                    logEvent("AppRequestConfirmationSuccess", null)
                    logEventOperationArea("AppRequestConfirmationSuccess", operationArea)
                } catch (e: Exception) {
                    ErrorReporter.error(e)
                }

                view?.hideLoading()

                if (isBook()) {
                    view?.onSuccessBooked()
                } else {
                    view?.onSuccessConfirm()
                }
            }

            override fun onError(e: Exception) {
                try {
                    logEvent("AppRequestConfirmationError", null)
                    logEventOperationArea("AppRequestConfirmationError", operationArea)
                } catch (e1: Exception) {
                    ErrorReporter.error(e1)
                }
                ErrorReporter.error(e)
                view?.hideLoading()
                view?.onErrorConfirm(e)
            }
        })
    }

    fun logEvent(eventName: String, bundle: Bundle?) {
        metricsManager.onRegisterEvent(eventName, bundle)
    }

    /**
     * Capitalises the first letter and appends the area with no separator. "madrid" gives
     * "AppRequestConfirmationSuccessMadrid". A null or empty area logs the bare event name.
     */
    private fun logEventOperationArea(event: String, operationArea: String?) {
        var area = operationArea
        if (!area.isNullOrEmpty()) {
            area = area[0].let { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else "$it" } + area.substring(1)
        }
        metricsManager.onRegisterEvent("$event${area.orEmpty()}", null)
    }

    /**
     * Refreshes the user token each time the screen resumes, before the view redraws the summary.
     */
    override fun onResume() {
        authManager.updateUserToken()
        view?.setResume()
    }

    /**
     * Starts the draft-then-checkout chain. Prices reach the view only after both calls succeed.
     */
    fun onStart() {
        view?.init()
        createDraft()
    }

    fun premiumValue(invoice: Invoice) {
        premiumInvoice = invoice
    }

    fun standardValue(invoice: Invoice) {
        standardInvoice = invoice
    }

    fun selectPremium() {
        selectedInvoice = premiumInvoice
        selectedOption = PlanType.PREMIUM
        view?.premiumSelected()
    }

    fun selectStandard() {
        selectedInvoice = standardInvoice
        selectedOption = PlanType.STANDARD
        view?.standardSelected()
    }

    fun changePaymentMethod(paymentMethod: CardDetails) {
        view?.setPaymentMethod(paymentMethod)
    }

    /**
     * Checkout runs only after the draft is accepted. If submission fails, the view shows the
     * draft error and checkout is never requested.
     */
    fun createDraft() {
        requestManager.submitDraft(object : ResultCallback<ResponseBody?> {
            override fun onSuccess(result: ResponseBody?) {
                checkout()
            }

            override fun onError(e: Exception) {
                logEvent("AppRequestDraftError", null)
                view?.showCreateDraftError(e)
            }
        })
    }

    /**
     * Logs a generic event and a booking-or-realtime event. On success the response, which may be
     * null, goes to the view and the placeholders are hidden. On error the placeholders stay
     * visible.
     */
    fun checkout() {
        val event = if (isBook()) "AppRequestDraftBooking"
        else "AppRequestDraftRealTime"
        logEvent("AppRequestDraft", null)
        logEvent(event, null)
        requestManager.checkout(object : ResultCallback<CheckoutResponse?> {
            override fun onSuccess(result: CheckoutResponse?) {
                logEvent("AppRequestDraftSuccess", null)
                view?.checkout(result)
                hidePlaceholders()
            }

            override fun onError(e: Exception) {
                logEvent("AppRequestDraftError", null)
                view?.showCheckoutError(e)
            }

        })
    }

    fun checkoutWithDiscount(result: CheckoutResponse?) {
        view?.showPricesWithDiscount(result)
    }

    fun checkoutWithoutDiscount(result: CheckoutResponse?) {
        view?.showPricesWithoutDiscount(result)
    }

    fun isBook(): Boolean {
        return requestManager.isBookRequest
    }

    fun getLuggageResumeText(): String {
        return LuggageText.getLuggageResumeText(mContext, requestManager.luggageList)
    }

    /**
     * Returns null when there is no selected invoice or it has no total. It returns true only for
     * an amount of exactly 0.
     */
    private fun isFree(): Boolean? {
        val invoice = selectedInvoice ?: return null
        val total = invoice.total ?: return null
        return total.amount == 0
    }

    /**
     * Normalises the input, so " save10 " becomes "SAVE10". The name is stored on requestManager
     * before the coupon is checked, so it stays set even if applyCoupon fails.
     */
    fun addDiscount(editable: Editable?) {
        val discount = editable.toString().trim().uppercase(Locale.ROOT)
        view?.showLoading()
        requestManager.discountName = discount
        applyCoupon(discount)
    }

    /**
     * On success the server's discount code is shown only if one is present. The typed coupon name
     * is then marked valid, and the view re-renders prices from the new checkout response.
     */
    private fun applyCoupon(couponName: String) {
        logEvent("AppRequestApplyCoupon", null)
        requestManager.applyCoupon(couponName, object : ResultCallback<CheckoutResponse?> {
            override fun onSuccess(result: CheckoutResponse?) {
                logEvent("AppRequestApplyCouponSuccess", null)
                if (result?.discountCode != null) view?.showValidDiscount(result.discountCode)
                view?.addValidDiscount(couponName)
                view?.checkout(result)
                view?.hideLoading()
                hidePlaceholders()
            }

            override fun onError(e: Exception) {
                logEvent("AppRequestApplyCouponError", null)
                ErrorReporter.error(e)
                view?.onApplyCouponError(e)
                view?.hideLoading()
            }

        })
    }

    /**
     * Needs a non-null pickupDateTime, so it is only reached for bookings through
     * getPickupDateLabel. It capitalises the first character, so "tomorrow, 10:00" becomes
     * "Tomorrow, 10:00".
     */
    private fun getPickupDateTime(): String {
        var result = DateUtils2.getDateTime(mContext, requestManager.pickupDateTime!!, requestManager.requestTimezone)
        if (result.isNotEmpty()) result = (result[0].let { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else "$it" } + result.substring(1))
        return result
    }

    fun getPickupDateLabel(): String {
        return if (isBook()) getPickupDateTime() else mContext.getString(R.string.pickup_now)
    }

    /**
     * Each registered view gets a shimmer between two grey colours over 600 ms with linear timing.
     * It is shown and hidden together with all the others.
     */
    fun addPlaceholder(placeholderView: View?) {
        mBroccoli.addPlaceholders(PlaceholderItem().apply {
            view = placeholderView
            style = PlaceholderStyle(ContextCompat.getColor(mContext, R.color.placeholder_gray_1),
                    ContextCompat.getColor(mContext, R.color.placeholder_gray_2),
                    600, LinearInterpolator())
        })
    }

    /**
     * The terminal name is added through the airports_terminals format only when the pickup is an
     * airport and a terminal is set. Otherwise the plain address is returned.
     */
    fun getPickupLocation(): String? {
        return if (requestManager.isPickupAirport && requestManager.pickupAirportTerminal != null)
            mContext.getString(R.string.airports_terminals, requestManager.pickupAddress, requestManager.pickupAirportTerminal?.name)
        else
            requestManager.pickupAddress
    }

    /**
     * Needs a non-null dropDateTime. It applies the same first-letter capitalisation as the pickup
     * time.
     */
    fun getDropDateTime(): String {
        var result = DateUtils2.getDateTime(mContext, requestManager.dropDateTime!!, requestManager.requestTimezone)
        if (result.isNotEmpty()) result = (result[0].let { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else "$it" } + result.substring(1))
        return result
    }

    /**
     * Mirrors getPickupLocation for the drop address and drop terminal.
     */
    fun getDropLocation(): String? {
        return if (requestManager.isDropAirport && requestManager.dropAirportTerminal != null)
            mContext.getString(R.string.airports_terminals, requestManager.dropAddress, requestManager.dropAirportTerminal?.name)
        else
            requestManager.dropAddress
    }

    fun getPickupDropFormattedString(): String {
        return mContext.getString(R.string.resume_origin_and_destination, getPickupLocation(), getDropLocation())
    }

    /**
     * The pickup part is "pickup now" text for realtime requests and a formatted date for
     * bookings. The drop part is always the formatted drop time.
     */
    fun getPickupDropDateTimeFormattedString(): String {
        return mContext.getString(R.string.resume_time, getPickupDateLabel(), getDropDateTime())
    }

    companion object {
        private const val REQUEST_ID_KEY = "request_id"
    }

}
