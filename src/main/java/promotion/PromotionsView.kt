package promotion

import app.booking.model.CouponDiscount
import presenter.BaseView

/**
 * Contract for the promo code screen driven by PromotionsPresenter.
 */
interface PromotionsView : BaseView {

    fun showLoading()

    fun hideLoading()

    fun onValidCoupon(couponDiscount: CouponDiscount?)

    fun validateCouponError(e: Exception)
}
