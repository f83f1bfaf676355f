package promotion

import android.content.Context
import android.text.Editable
import app.booking.model.CheckoutResponse
import app.booking.model.CouponDiscount
import app.booking.model.CreateDraftResponse
import app.callback.ResultCallback
import app.request.RequestManager2
import auth2.AuthManager
import presenter.BasePresenter

/**
 * Checks a promo code against the backend: the code is applied to the user's draft (opened first
 * when there is none) and the discount it gives is shown; a code the backend refuses or marks
 * unavailable is an error.
 */
class PromotionsPresenter(
    view: PromotionsView,
    context: Context,
    private val requestManager: RequestManager2,
    private val authManager: AuthManager
) : BasePresenter<PromotionsView>(view, context) {

    fun addDiscount(code: Editable?) {
        val couponName = code?.toString()?.trim().orEmpty()
        view?.showLoading()
        requestManager.createDraftRequest(object : ResultCallback<CreateDraftResponse> {
            override fun onSuccess(result: CreateDraftResponse?) {
                applyCoupon(couponName)
            }

            override fun onError(exception: Exception) {
                onCouponError(exception)
            }
        })
    }

    private fun applyCoupon(couponName: String) {
        requestManager.applyCoupon(couponName, object : ResultCallback<CheckoutResponse> {
            override fun onSuccess(result: CheckoutResponse?) {
                val discountCode = result?.discountCode
                if (discountCode == null || !discountCode.available) {
                    onCouponError(Exception("Coupon not available: $couponName"))
                    return
                }
                view?.hideLoading()
                view?.onValidCoupon(CouponDiscount().apply {
                    couponId = discountCode.id
                    discount = discountCode.discount
                    percentage = discountCode.percentage
                })
            }

            override fun onError(exception: Exception) {
                onCouponError(exception)
            }
        })
    }

    private fun onCouponError(e: Exception) {
        view?.hideLoading()
        view?.validateCouponError(e)
    }

    /**
     * The stored token is refreshed each time the screen resumes.
     */
    override fun onResume() {
        authManager.updateUserToken()
    }
}
