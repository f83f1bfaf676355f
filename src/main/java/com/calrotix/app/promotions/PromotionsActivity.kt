/*
 * Screen where the user types a promo code and sees whether it was accepted. The layout binding
 * gets this activity, and the apply action sends the code text to the presenter. The presenter is
 * built with the injected request and auth managers. It reports back through onValidCoupon or
 * validateCouponError, and it shows or hides progress through showLoading and hideLoading.
 */
package com.calrotix.app.promotions

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import analytics.AnalyticsFacade
import auth2.AuthManager
import com.calrotix.app.R
import com.calrotix.app.core.base.BaseActivity
import app.databinding.ActivityPromotionsBinding
import javax.inject.Inject
import app.booking.model.CouponDiscount
import app.datemap.PriceFormatter
import promotion.PromotionsPresenter
import promotion.PromotionsView
import app.request.RequestManager2

class PromotionsActivity : BaseActivity<PromotionsPresenter>(), PromotionsView {

    private lateinit var binding: ActivityPromotionsBinding
    @Inject lateinit var requestManager: RequestManager2
    @Inject lateinit var authManager: AuthManager
    @Inject lateinit var metricsManager: AnalyticsFacade

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_promotions)
        binding.setFunction(this)
    }

    fun onBack() {
        this.finish()
    }

    override fun createPresenter(): PromotionsPresenter =
        PromotionsPresenter(this, this, requestManager, authManager)

    override fun showLoading() {
        dialogUtils?.showLoading()
    }

    override fun hideLoading() {
        dialogUtils?.hideLoading()
    }

    fun onApplyCoupon() {
        // The field's text is passed as it is, with no trimming or empty check here, so any
        // validation of a blank code is left to the presenter.
        presenter?.addDiscount(binding.promoCode.text)
    }

    override fun sendViewScreen() {
        metricsManager.sendViewScreen(this, this.localClassName)
    }

    /**
     * A fixed discount amount takes precedence over a percentage. The percentage is treated as a
     * fraction and multiplied by 100, so 0.2 becomes a label near 20%.
     */
    override fun onValidCoupon(couponDiscount: CouponDiscount?) {
        val couponValueLabel = when {
            couponDiscount?.discount != null -> {
                // The not-null assertion relies on the null check in this branch's condition.
                couponDiscount.discount!!.let { price ->
                    PriceFormatter.formatPrice(price.amount, price.currency)
                }
            }
            else -> "${couponDiscount?.percentage?.times(100)}%"
        }
        dialogUtils?.showMessage(
            getString(R.string.coupon_applied_title),
            getString(R.string.coupon_applied_message, couponValueLabel)
        )
    }

    /**
     * The exception's details are not shown, so every failure gives the same invalid-coupon
     * message.
     */
    override fun validateCouponError(e: Exception) {
        dialogUtils?.showErrorMessage(getString(R.string.invalid_coupon_message))
    }
}
