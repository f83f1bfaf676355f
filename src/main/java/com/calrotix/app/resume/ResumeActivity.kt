/*
 * Shows the summary of a pending booking, where the user picks a standard or premium price, adds a
 * card and a discount code, and then sends the request. The activity is the view side of a
 * presenter pair: onCreate assigns the data bindings and calls the presenter's onStart, and the
 * presenter calls back into the ResumeView methods here to fill in texts, prices, the selected
 * plan, errors and navigation. Clicks from the layouts arrive as the public on... methods, which
 * mostly forward to the presenter or to StripeManager. The request button stays disabled until
 * checkout delivers a response.
 */
package com.calrotix.app.resume

import analytics.AnalyticsFacade
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import auth2.AuthManager
import app.booking.model.CheckoutResponse
import app.booking.model.DiscountCode
import app.booking.model.PricingOption
import payment.data.CardDetails
import app.chat.ChatSession
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.calrotix.app.R
import com.calrotix.app.book.BookedActivity
import com.calrotix.app.core.base.BaseActivity
import com.calrotix.app.core.errors.exceptions.NoAvailabilityException
import com.calrotix.app.waiting.WaitingActivity
import com.stripe.android.PaymentSessionData
import app.databinding.ActivityResumeBinding
import app.databinding.ContentResumeBinding
import app.databinding.ResumeDiscountBinding as ViewBottomSheetResumeDiscountBinding
import app.databinding.ViewExpandResumeBinding
import app.dialog.RetryDialog
import expandable.ExpandListener
import app.datemap.PriceFormatter
import im.crisp.client.ChatActivity
import javax.inject.Inject
import logging.Logger2
import app.payment.StripeManager
import app.booking.model2.PlanType
import app.request.RequestManager2
import app.resume.ResumePresenter
import app.resume.ResumeView
import app.user.UserManager
import app.utils.ActivityNavigator
import app.utils.KeyboardUtils

class ResumeActivity : BaseActivity<ResumePresenter>(), ResumeView {

    @Inject lateinit var userManager: UserManager
    @Inject lateinit var metricsManager: AnalyticsFacade
    @Inject lateinit var requestManager: RequestManager2
    @Inject lateinit var stripeManager: StripeManager
    @Inject lateinit var authManager: AuthManager

    private lateinit var binding: ActivityResumeBinding
    private lateinit var contentResumeBinding: ContentResumeBinding
    private lateinit var viewBottomSheetResumeDiscountBinding: ViewBottomSheetResumeDiscountBinding
    private lateinit var viewExpandResumeBinding: ViewExpandResumeBinding



    /**
     * Null until init() creates it from the discount sheet, so onBackPressed and the discount
     * handlers use safe calls on it.
     */
    private var bottomSheetBehavior: BottomSheetBehavior<LinearLayout>? = null

    /**
     * All four binding fields are assigned before presenter?.onStart(). If the presenter calls
     * back into the view during onStart, an unassigned lateinit binding would throw.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_resume)
        contentResumeBinding = binding.contentResume
        viewBottomSheetResumeDiscountBinding = binding.viewBottomSheetResumeDiscount
        viewExpandResumeBinding = binding.contentResume.viewExpandResume
        // Sets the layout variable named function to this activity, so binding expressions in both
        // layouts can call its public handlers.
        contentResumeBinding.function = this
        viewBottomSheetResumeDiscountBinding.function = this
        presenter?.onStart()
    }

    /**
     * Runs in a fixed order: price placeholders first, then the details panel collapsed, then the
     * discount sheet hidden, and last the request button disabled. checkout() is what enables the
     * button again.
     */
    override fun init() {
        addPlaceholders()
        contentResumeBinding.resumeExpandableLayout.initLayout()
        contentResumeBinding.resumeExpandableLayout.setExpanded(false)
        contentResumeBinding.resumeExpandableLayout.setListener(object : ExpandListener {
            override fun onPreOpen() {
                contentResumeBinding.expandViewIcon.setImageResource(R.drawable.ic_arrow_up)
            }

            override fun onPreClose() {
                contentResumeBinding.expandViewIcon.setImageResource(R.drawable.ic_arrow_down)
            }
        })
        // BottomSheetBehavior.from throws IllegalArgumentException when the view has no
        // BottomSheetBehavior in its CoordinatorLayout params.
        bottomSheetBehavior = BottomSheetBehavior.from(viewBottomSheetResumeDiscountBinding.discountBottomSheet)
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
        // The dim overlay is visible only while the sheet is expanded. Hidden and collapsed states
        // remove it, and any other state, such as dragging or settling, leaves it as it was.
        bottomSheetBehavior!!.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    binding.overlapViewResume.visibility = View.GONE
                }
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    binding.overlapViewResume.visibility = View.GONE
                }
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    binding.overlapViewResume.visibility = View.VISIBLE
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // Nothing to do here
            }
        })
        contentResumeBinding.requestButton.isEnabled = false
        // The label depends on whether the request manager holds a booking request or an immediate
        // request.
        contentResumeBinding.requestButton.text =
            if (requestManager.isBookRequest)
                getString(R.string.resume_schedule_calrotix)
            else
                getString(R.string.resume_request_calrotix)
    }

    /**
     * Copies the presenter's formatted pickup, drop and luggage texts into both the summary and
     * the expandable detail views. The luggage text is used in both places.
     */
    override fun setResume() {
        contentResumeBinding.pickupAndDropResume.text = presenter?.getPickupDropFormattedString()
        contentResumeBinding.pickupAndDropDateResume.text = presenter?.getPickupDropDateTimeFormattedString()
        contentResumeBinding.luggageResume.text = presenter?.getLuggageResumeText()
        viewExpandResumeBinding.pickupLocationResume.text = presenter?.getPickupLocation()
        viewExpandResumeBinding.dropLocationResume.text = presenter?.getDropLocation()
        viewExpandResumeBinding.pickupTimeResume.text = presenter?.getPickupDateLabel()
        viewExpandResumeBinding.dropTimeResume.text = presenter?.getDropDateTime()
        viewExpandResumeBinding.luggageExpandResume.text = presenter?.getLuggageResumeText()
        // If Stripe already has a payment method, it goes to the presenter. Otherwise the
        // change-card control is hidden until setPaymentMethod shows it.
        val paymentMethod = stripeManager.stripePaymentMethod
        if (paymentMethod != null) {
            presenter?.changePaymentMethod(paymentMethod)
        } else {
            contentResumeBinding.changeCreditCard.visibility = View.GONE
        }
    }

    /**
     * Registers the six price and plan views with the presenter before showing placeholders, so
     * every one of them is covered while prices load.
     */
    private fun addPlaceholders() {
        presenter?.addPlaceholder(contentResumeBinding.defaultStandardPrice)
        presenter?.addPlaceholder(contentResumeBinding.standardPriceTitle)
        presenter?.addPlaceholder(contentResumeBinding.standardPriceDescription)
        presenter?.addPlaceholder(contentResumeBinding.defaultPremiumPrice)
        presenter?.addPlaceholder(contentResumeBinding.premiumPriceTitle)
        presenter?.addPlaceholder(contentResumeBinding.premiumPriceDescription)
        presenter?.showPlaceholders()
    }

    /**
     * A null response returns early and leaves the placeholders in place. Each option is matched
     * by its title, and options with any other title are skipped. If two options share a title,
     * the later one overwrites the texts.
     */
    override fun showPricesWithDiscount(checkoutResponse: CheckoutResponse?) {
        if (checkoutResponse == null) {
            return
        }
        for (pricingOption: PricingOption in checkoutResponse.pricingOptions) {
            when (pricingOption.title) {
                PlanType.STANDARD -> {
                    val price = pricingOption.invoice.total
                    contentResumeBinding.defaultStandardPrice.text = PriceFormatter.formatPrice(price.amount, price.currency)

                    // Shows the total before the discount next to the discounted total, for
                    // example a previous total and a lower current total formatted in the same
                    // currency.
                    val previousPrice = pricingOption.invoice.totalWithoutDiscount
                    contentResumeBinding.priceStandardPreviousDiscount.visibility = View.VISIBLE
                    contentResumeBinding.priceStandardPreviousDiscount.text = PriceFormatter.formatPrice(previousPrice.amount, previousPrice.currency)

                    presenter?.standardValue(pricingOption.invoice)
                    // Selects the standard plan each time a response is shown, so a premium choice
                    // made earlier is replaced by standard.
                    presenter?.selectStandard()
                }

                PlanType.PREMIUM -> {
                    val price = pricingOption.invoice.total
                    contentResumeBinding.defaultPremiumPrice.text = PriceFormatter.formatPrice(price.amount, price.currency)

                    val previousPrice = pricingOption.invoice.totalWithoutDiscount
                    contentResumeBinding.pricePremiumPreviousDiscount.visibility = View.VISIBLE
                    contentResumeBinding.pricePremiumPreviousDiscount.text = PriceFormatter.formatPrice(previousPrice.amount, previousPrice.currency)

                    presenter?.premiumValue(pricingOption.invoice)
                }

                else -> {
                    // Unknown Plan Type
                }
            }
        }
    }

    /**
     * Works like showPricesWithDiscount but only writes the current totals. The previous-price
     * views are not touched here.
     */
    override fun showPricesWithoutDiscount(checkoutResponse: CheckoutResponse?) {
        if (checkoutResponse == null) {
            return
        }
        for (pricingOption: PricingOption in checkoutResponse.pricingOptions) {
            when (pricingOption.title) {
                PlanType.STANDARD -> {
                    val price = pricingOption.invoice.total
                    contentResumeBinding.defaultStandardPrice.text = PriceFormatter.formatPrice(price.amount, price.currency)
                    presenter?.standardValue(pricingOption.invoice)
                    presenter?.selectStandard()
                }

                PlanType.PREMIUM -> {
                    val price = pricingOption.invoice.total
                    contentResumeBinding.defaultPremiumPrice.text = PriceFormatter.formatPrice(price.amount, price.currency)
                    presenter?.premiumValue(pricingOption.invoice)
                }

                else -> {
                }
            }
        }
    }

    /**
     * Delegates to onPaymentMethod, which logs and opens Stripe's payment method picker.
     */
    override fun openPayments() {
        presenter?.logEvent("AppRequestAddCreditCard", null)
        onPaymentMethod()
    }

    /**
     * Stores the session result in StripeManager and then reads the payment method back. When the
     * read returns null, the card row keeps what it showed before.
     */
    fun dealCurrentPaymentMethod(paymentSessionData: PaymentSessionData) {
        presenter?.logEvent("AppRequestAddCreditCardSuccess", null)
        stripeManager.setPaymentMethod(this, paymentSessionData)
        val paymentMethod = stripeManager.stripePaymentMethod
        if (paymentMethod != null) {
            presenter?.changePaymentMethod(paymentMethod)
        }
    }

    fun displayStripeError(errorMessage: String) {
        presenter?.logEvent("AppRequestAddCreditCardError", null)
        dialogUtils?.showErrorMessage(errorMessage)
    }

    override fun setPaymentMethod(paymentMethod: CardDetails) {
        contentResumeBinding.changeCreditCard.visibility = View.VISIBLE
        // Masks the card number. For example, last4 "4242" is shown as "**** **** **** 4242".
        contentResumeBinding.paymentMethodDigits.text = "**** **** **** ${paymentMethod.last4}"
        val requestOptions = RequestOptions()
        // Glide loads the card brand icon with an empty RequestOptions, so no placeholder or
        // transformation is applied.
        Glide.with(this)
            .applyDefaultRequestOptions(requestOptions)
            .load(paymentMethod.icon)
            .into(contentResumeBinding.creditCardIcon)
    }

    /**
     * Sets all four backgrounds on each call, so the result does not depend on which plan was
     * shown before. premiumSelected is the exact mirror.
     */
    override fun standardSelected() {
        contentResumeBinding.layoutPremium.setBackgroundResource(R.drawable.bg_calrotix_unselected)
        contentResumeBinding.layoutStandard.setBackgroundResource(R.drawable.bg_calrotix_selected)
        contentResumeBinding.buttonPremium.setBackgroundResource(R.drawable.bg_button_unselected)
        contentResumeBinding.buttonStandard.setBackgroundResource(R.drawable.bg_button_calrotix_selected)
    }

    override fun premiumSelected() {
        contentResumeBinding.layoutPremium.setBackgroundResource(R.drawable.bg_calrotix_selected)
        contentResumeBinding.layoutStandard.setBackgroundResource(R.drawable.bg_calrotix_unselected)
        contentResumeBinding.buttonPremium.setBackgroundResource(R.drawable.bg_button_calrotix_selected)
        contentResumeBinding.buttonStandard.setBackgroundResource(R.drawable.bg_button_unselected)
    }

    /**
     * Any checkout response enables the request button. A null response gives a null discountCode
     * through the safe call, so it goes to the without-discount branch.
     */
    override fun checkout(checkout: CheckoutResponse?) {
        contentResumeBinding.requestButton.isEnabled = true
        if (checkout?.discountCode != null) {
            presenter?.checkoutWithDiscount(checkout)
        } else {
            presenter?.checkoutWithoutDiscount(checkout)
        }
    }

    /**
     * Goes to the waiting screen through ActivityNavigator.startActivityCloseAllActivities.
     * onSuccessBooked does the same with the booked screen.
     */
    override fun onSuccessConfirm() {
        val intent = Intent(this, WaitingActivity::class.java)
        ActivityNavigator.startActivityCloseAllActivities(this, intent)
    }

    override fun addValidDiscount(discountText: String) {
        contentResumeBinding.addDiscount.text = discountText
    }

    /**
     * A fixed discount is formatted as money. Otherwise the percentage is multiplied by 100 and
     * followed by a percent sign, so 0.15 becomes about 15. If discountCode or its percentage is
     * null, the template renders the text null%.
     */
    override fun showValidDiscount(discountCode: DiscountCode?) {
        val discount = discountCode?.discount
        val discountCodeFormatted: String = if (discount != null)
            PriceFormatter.formatPrice(discount.amount, discount.currency)
        else
            "${discountCode?.percentage?.times(100)}%"

        dialogUtils?.showMessage(
            getString(R.string.coupon_applied_title),
            getString(R.string.coupon_applied_message, discountCodeFormatted)
        )
    }

    /**
     * Reads the lateinit injected managers, so injection must have happened before this runs.
     */
    override fun createPresenter(): ResumePresenter {
        return ResumePresenter(this, this, requestManager, stripeManager, metricsManager, authManager)
    }

    override fun sendViewScreen() {
        // Reports the screen under the activity's localClassName.
        metricsManager.sendViewScreen(this, localClassName)
    }

    override fun showLoading() {
        dialogUtils?.showLoading()
    }

    override fun hideLoading() {
        dialogUtils?.hideLoading()
    }

    /**
     * Retry calls createDraft again, and support opens the chat through onChat. The message is the
     * generic one whatever the exception is.
     */
    override fun showCreateDraftError(e: Exception) {
        RetryDialog(this, getString(R.string.error_generic_error_message),
            object : RetryDialog.RetryListener {
                override fun onRetry() {
                    presenter?.createDraft()
                }
                override fun onSupport() {
                    this@ResumeActivity.onChat()
                }
            }).show()
    }

    /**
     * Same dialog as for draft errors, but retry runs the presenter's checkout again.
     */
    override fun showCheckoutError(e: Exception) {
        RetryDialog(this, getString(R.string.error_generic_error_message),
            object : RetryDialog.RetryListener {
                override fun onRetry() {
                    presenter?.checkout()
                }
                override fun onSupport() {
                    this@ResumeActivity.onChat()
                }
            }).show()
    }

    /**
     * Only NoAvailabilityException gets its own message, and every other exception shows the
     * server failure text. Retry repeats the whole confirm-and-request call.
     */
    override fun onErrorConfirm(e: Exception) {
        var errorMessage = getString(R.string.error_server_failure)
        if (e is NoAvailabilityException) {
            errorMessage = getString(R.string.error_no_availability)
        }
        RetryDialog(this, errorMessage, object : RetryDialog.RetryListener {
            override fun onRetry() {
                presenter?.confirmPaymentAndRequest(this@ResumeActivity)
            }

            override fun onSupport() {
                this@ResumeActivity.onChat()
            }
        }).show()
    }

    override fun onPaymentError(e: Exception) {
        // A declined payment is reported from StripeManager's worker thread.
        runOnUiThread { RetryDialog(this, getString(R.string.error_payment_failed_description),
            object : RetryDialog.RetryListener {
                override fun onRetry() {
                    presenter?.confirmPaymentAndRequest(this@ResumeActivity)
                }

                override fun onSupport() {
                    this@ResumeActivity.onChat()
                }
            }).show() }
    }

    /**
     * Every coupon failure shows the same invalid-coupon message, whatever the exception.
     */
    override fun onApplyCouponError(e: Exception) {
        dialogUtils?.showMessage(
            getString(R.string.invalid_coupon_title),
            getString(R.string.invalid_coupon_message)
        )
    }

    override fun onSuccessBooked() {
        val intent = Intent(this, BookedActivity::class.java)
        ActivityNavigator.startActivityCloseAllActivities(this, intent)
    }

    /**
     * Back first closes an expanded discount sheet. Only in other states, collapsed included, does
     * it leave the screen.
     */
    override fun onBackPressed() {
        if (bottomSheetBehavior?.state == BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
        } else {
            super.onBackPressed()
        }
    }

    /**
     * A result with null data returns before both StripeManager and super.onActivityResult, so
     * neither of them sees it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (data == null) {
            return
        }
        stripeManager.onActivityResultHandler(this, requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    fun onRequestButton() {
        presenter?.confirmPaymentAndRequest(this)
    }

    fun onBack() {
        finish()
    }

    fun onSelectStandard() {
        presenter?.selectStandard()
    }

    fun onSelectPremium() {
        presenter?.selectPremium()
    }

    fun onExpandView() {
        contentResumeBinding.resumeExpandableLayout.toggle()
    }

    fun onPaymentMethod() {
        presenter?.logEvent("AppRequestAddCreditCard", null)
        stripeManager.openPaymentMethods(this)
    }

    /**
     * The keyboard request waits 400 ms on the main looper, so it runs after the sheet has started
     * expanding rather than in the same frame.
     */
    fun addDiscount() {
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
        Handler(Looper.getMainLooper()).postDelayed({
            KeyboardUtils.showKeyboard(this, viewBottomSheetResumeDiscountBinding.discountInput)
        }, 400)
    }

    fun onClearText() {
        viewBottomSheetResumeDiscountBinding.discountInput.text?.clear()
    }

    /**
     * TextUtils.isEmpty treats null as empty, so the clear button is hidden for both null and
     * empty text.
     */
    fun onInputDiscount(query: Editable?) {
        if (TextUtils.isEmpty(query)) {
            viewBottomSheetResumeDiscountBinding.clearTextDiscount.visibility = View.GONE
        } else {
            viewBottomSheetResumeDiscountBinding.clearTextDiscount.visibility = View.VISIBLE
        }
    }

    /**
     * Hides the sheet and the keyboard the same way onCancelDiscount does. Neither clears the
     * typed code.
     */
    fun onCloseDiscount() {
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
        KeyboardUtils.hideKeyboard(this, currentFocus)
    }

    fun onCancelDiscount() {
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
        KeyboardUtils.hideKeyboard(this, currentFocus)
    }

    /**
     * Closes the sheet and keyboard before handing the raw Editable to the presenter. The input is
     * not cleared, so the code is still there when the sheet reopens.
     */
    fun onApplyDiscount() {
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
        KeyboardUtils.hideKeyboard(this, currentFocus)
        presenter?.addDiscount(viewBottomSheetResumeDiscountBinding.discountInput.text)
    }

    /**
     * Failures while logging the event or configuring the chat session are reported and swallowed,
     * so the chat screen opens in every case.
     */
    fun onChat() {
        try {
            metricsManager.onRegisterEvent("AppTalkSupport", null)
            ChatSession.initChatSessionConfigurations(userManager, authManager)
        } catch (e: Exception) {
            Logger2.report(e)
        }
        val i = Intent(this, ChatActivity::class.java)
        ActivityNavigator.startActivity(this, i, false)
    }
}
