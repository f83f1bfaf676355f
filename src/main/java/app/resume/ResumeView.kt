/*
 * Declares the callbacks a price summary screen must implement: loading state, standard or premium
 * selection, discount results, payment method choice, and booking confirmation. Every error
 * callback receives the Exception itself.
 */
package app.resume

import app.booking.model.CheckoutResponse
import app.booking.model.DiscountCode
import payment.data.CardDetails
import presenter.BaseView

/**
 * Contract for the price summary, discount and payment screen driven by ResumePresenter.
 */
interface ResumeView : BaseView {
    fun init()
    fun setResume()
    fun showLoading()
    fun hideLoading()
    /**
     * checkout and both price display methods take a nullable CheckoutResponse, so each
     * implementation must cope with null.
     */
    fun checkout(checkout: CheckoutResponse?)
    fun showPricesWithDiscount(checkoutResponse: CheckoutResponse?)
    fun showPricesWithoutDiscount(checkoutResponse: CheckoutResponse?)
    fun standardSelected()
    fun premiumSelected()
    fun addValidDiscount(discountText: String)
    fun showValidDiscount(discountCode: DiscountCode?)
    fun onApplyCouponError(e: Exception)
    fun openPayments()
    fun setPaymentMethod(paymentMethod: CardDetails)
    fun onPaymentError(e: Exception)
    fun onSuccessConfirm()
    fun onSuccessBooked()
    fun onErrorConfirm(e: Exception)
    fun showCreateDraftError(e: Exception)
    fun showCheckoutError(e: Exception)
}
