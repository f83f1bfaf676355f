/*
 * Shows the details of a booked request and sends the user to the right screen as the booking
 * moves through its stages. onCreate inflates the data-bound layout, makes the activity the
 * `function` handler for both the content and the bottom-sheet bindings, and then calls the
 * presenter's onStart. The presenter reports back through the RequestDetailsView methods: it fills
 * in price and request info, raises error dialogs and asks for the status listener. Each status
 * that RequestManager2 delivers goes to setStatus, which starts the activity for that stage. A
 * bottom sheet of extra options moves between hidden and expanded, an overlay view follows its
 * state, and back press closes the sheet before finishing the task.
 */
package com.calrotix.app.book

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil

import analytics.AnalyticsFacade
import auth2.AuthManager
import app.injection.booked.RequestDetailsPresenter
import app.injection.booked.RequestDetailsView
import app.callback.ResultCallback
import app.chat.ChatSession
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.calrotix.app.R
import com.calrotix.app.collecting.CollectingActivity
import com.calrotix.app.core.base.BaseActivity
import com.calrotix.app.delivering.DeliveringActivity
import com.calrotix.app.main.MainActivity
import com.calrotix.app.rating.RatingActivity
import com.calrotix.app.stored.StoredActivity
import com.calrotix.app.waiting.WaitingActivity
import app.config.RemoteConfigManager
import app.databinding.ActivityBookedBinding
import app.databinding.ContentBookedBinding
import app.databinding.ViewBottomSheetBookedBinding
import app.dialog.CancelDialog
import app.dialog.CancelDialog.CancelDialogCallback
import app.dialog.RetryDialog
import app.dialog.RetryDialog.RetryListener
import app.datemap.PriceFormatter
import im.crisp.client.ChatActivity
import logging.Logger
import app.booking.model.Booking
import app.booking.model.BookingStatus
import app.booking.model.BookingSummary
import app.booking.model.CouponWrapper
import app.booking.model2.PlanType
import errors2.ErrorReporter
import app.request.RequestManager2
import app.user.UserManager
import app.utils.ActivityNavigator
import app.utils.UrlHandler
import javax.inject.Inject

/**
 * The presenter type is nullable, so every presenter call here uses a safe call and does nothing
 * when no presenter exists.
 */
class BookedActivity : BaseActivity<RequestDetailsPresenter?>(), RequestDetailsView {
    private lateinit var binding: ActivityBookedBinding

    /**
     * Both of these child bindings come from the root binding in onCreate. Reading either one
     * before that throws, because they are lateinit.
     */
    private lateinit var contentReservationBinding: ContentBookedBinding

    private lateinit var viewBottomSheetReservationBinding: ViewBottomSheetBookedBinding

    /**
     * This is assigned only in init(). onBackPressed, onMoreOptions and onCloseModal all read it,
     * so init must have run before any of them is called.
     */
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<LinearLayout>

    /**
     * dialogUtils is nullable, so showing or hiding the loader silently does nothing when it is
     * absent.
     */
    override fun showLoading() {
        dialogUtils?.showLoading()
    }

    override fun hideLoading() {
        dialogUtils?.hideLoading()
    }

    @Inject
    lateinit var metricsManager: AnalyticsFacade

    @Inject
    lateinit var userManager: UserManager

    @Inject
    lateinit var authManager: AuthManager

    @Inject
    lateinit var requestManager: RequestManager2

    @Inject
    lateinit var remoteConfigManager: RemoteConfigManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_booked)
        contentReservationBinding = binding.contentBooked
        viewBottomSheetReservationBinding = binding.viewBottomSheetBooked
        // Setting `function` lets the layout expressions call the public handlers below, such as
        // onMoreOptions and onCancelRequest.
        contentReservationBinding.function = this
        viewBottomSheetReservationBinding.function = this
        // This comes after every binding is assigned, so that presenter callbacks which write to
        // views such as setRequestInfo find them ready.
        presenter?.onStart()
    }

    override fun init() {
        bottomSheetBehavior = BottomSheetBehavior.from(viewBottomSheetReservationBinding.bottomSheetReservation)
        // The sheet starts hidden, so the options appear only after onMoreOptions expands it.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // The overlay is visible only while the sheet is expanded. Hidden and collapsed
                // both remove it, and the other states, such as dragging or settling, leave it as
                // it was.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    binding.overlapViewReservation.setVisibility(View.GONE)
                }
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    binding.overlapViewReservation.setVisibility(View.GONE)
                }
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    binding.overlapViewReservation.setVisibility(View.VISIBLE)
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
    }

    /**
     * This reads the lateinit injected managers, so injection must happen before it is called or
     * the access throws.
     */
    public override fun createPresenter(): RequestDetailsPresenter? {
        return RequestDetailsPresenter(this, this, requestManager, metricsManager, authManager)
    }

    override fun sendViewScreen() {
        metricsManager.sendViewScreen(this, this.localClassName)
    }

    /**
     * When the sheet is expanded, back only hides it and the event is consumed. In every other
     * state, including collapsed, finishAffinity closes this activity and the ones below it in the
     * task.
     */
    override fun onBackPressed() {
        if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            return
        }
        this.finishAffinity()
    }

    /**
     * Retry asks the presenter to fetch the request details again, and Support opens the same chat
     * flow as onTalkWithSupport.
     */
    override fun onRequestInfoError(e: Exception) {
        val message = this.getString(R.string.error_generic_error_get_data_message)
        val retryListener: RetryListener = object : RetryListener {
            override fun onRetry() {
                presenter?.getRequestDetails()
            }

            override fun onSupport() {
                this@BookedActivity.onTalkWithSupport()
            }
        }
        val dialog = RetryDialog(this, message, retryListener)
        dialog.show()
    }

    /**
     * Retry sends the cancellation again straight away, without showing the confirmation dialog
     * from onCancelRequest a second time.
     */
    override fun onCancelError(e: Exception) {
        val message = this.getString(R.string.error_cancel_description)
        val retryListener: RetryListener = object : RetryListener {
            override fun onRetry() {
                presenter?.onCancel()
            }

            override fun onSupport() {
                this@BookedActivity.onTalkWithSupport()
            }
        }
        val dialog = RetryDialog(this, message, retryListener)
        dialog.show()
    }

    /**
     * The stored request is cleared first, and then MainActivity opens through
     * startActivityCloseAllActivities.
     */
    override fun onCancelSuccess() {
        requestManager.clear()
        val intent = Intent(this, MainActivity::class.java)
        ActivityNavigator.startActivityCloseAllActivities(this, intent)
    }

    /**
     * The listener is keyed by the request id, which is null when the request is null. Each
     * successful update goes to setStatus and may start another activity. Errors go to
     * ErrorReporter only and are never shown to the user.
     */
    override fun initRequestListener(request: Booking?) {
        requestManager.startRequestListener(request?.id,
            object : ResultCallback<BookingSummary> {
                override fun onSuccess(booking: BookingSummary?) {
                    setStatus(booking?.status!!)
                }

                override fun onError(e: Exception) {
                    ErrorReporter.error(e)
                }
            })
    }

    override fun onDestroy() {
        // The listener is stopped before super.onDestroy so that status updates no longer reach
        // this activity once it is gone.
        requestManager.stopRequestListener()
        super.onDestroy()
    }

    /**
     * This logs an analytics event, then passes the helpdesk string resource to UrlHandler.
     */
    fun onCommonQuestions() {
        metricsManager.onRegisterEvent("AppCommonQuestions", null)
        val url = this.getString(R.string.helpdesk)
        UrlHandler.handleUrl(this, url)
    }

    fun onCancelRequest() {
        val title = this.getString(R.string.cancel_confirmation_title)
        val description = this.getString(R.string.cancel_confirmation_description)
        val dialogCallBack: CancelDialogCallback = object : CancelDialogCallback {
            override fun onYes() {
                presenter?.onCancel()
            }

            override fun onNo() {}
        }
        val dialog = CancelDialog(this, title, description, dialogCallBack)
        dialog.show()
    }

    /**
     * Analytics and chat setup share one try block, so a failure in either is only logged. The
     * chat activity is opened in every case.
     */
    fun onTalkWithSupport() {
        try {
            metricsManager.onRegisterEvent("AppTalkSupport", null)
            ChatSession.initChatSessionConfigurations(userManager, authManager)
        } catch (e: Exception) {
            Logger.logError(e)
        }
        val intent = Intent(this, ChatActivity::class.java)
        ActivityNavigator.startActivity(this, intent, false)
    }

    /**
     * Two events are logged through the presenter. ACTION_DIAL opens the dialer with the support
     * number from remote config already filled in; it does not place the call.
     */
    fun onCallSupport() {
        presenter?.logEvent("AppRequestCallSupport", null)
        presenter?.logEvent("AppRequestCallSupportBooked", null)
        val intent = Intent(
            Intent.ACTION_DIAL,
            Uri.parse("tel:${remoteConfigManager.phoneSupport}")
        )
        startActivity(intent)
    }

    fun onMoreOptions() {
        // Expanding the sheet fires the callback set in init, which shows the overlay.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    fun onCloseModal() {
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
    }

    /**
     * The price is written only when the total is present; otherwise the old text stays. The
     * discount view shows the coupon's `coupon` text when a coupon exists and is removed when it
     * does not.
     */
    override fun setInvoiceInfo(invoiceDetails: CouponWrapper?) {
        invoiceDetails?.details?.total?.let {
            contentReservationBinding.price.text = PriceFormatter.formatPrice(it.amount,
                it.currency
            )
        }
        if (invoiceDetails?.coupon != null) {
            contentReservationBinding.discount.text = invoiceDetails.coupon?.coupon
            contentReservationBinding.discount.visibility = View.VISIBLE
        } else {
            contentReservationBinding.discount.visibility = View.GONE
        }
        val resumePriceDescription = StringBuilder()
        // Only PLAN STANDARD picks the standard strings. A null invoice, null details or any other
        // option falls through to the premium strings. The result joins the two strings with " •
        // ", giving "<standard label> • <standard description>".
        if (invoiceDetails?.details?.selectedOption === PlanType.STANDARD) {
            resumePriceDescription.append(getString(R.string.resume_price_standard))
            resumePriceDescription.append(" • ")
            resumePriceDescription.append(getString(R.string.resume_price_standard_description))
        } else {
            resumePriceDescription.append(getString(R.string.resume_price_premium))
            resumePriceDescription.append(" • ")
            resumePriceDescription.append(getString(R.string.resume_price_premium_description))
        }
        contentReservationBinding.priceDescription.text = resumePriceDescription.toString()
    }

    override fun setRequestInfo(requestInfo: Booking?) {
        // The short id is shown with a "#" prefix. The other fields come from presenter getters,
        // so they stay null when there is no presenter.
        contentReservationBinding.shortId.text = "#" + requestInfo?.shortId
        contentReservationBinding.luggageReservation.text = presenter?.getLuggageList()
        contentReservationBinding.pickupTimeReservation.text = presenter?.getPickupDateTime()
        contentReservationBinding.pickupLocationReservation.text = presenter?.getPickupLocationName()
        contentReservationBinding.dropTimeReservation.text = presenter?.getDropDateTime()
        contentReservationBinding.dropLocationReservation.text = presenter?.getDropLocationName()
    }

    /**
     * Each delivered status starts the activity for that stage. No status maps back to this
     * screen, and any status not listed falls to the empty else branch, which leaves the user
     * here.
     */
    override fun setStatus(status: BookingStatus) {
        when (status) {
            BookingStatus.WAITING -> {
                val waitingIntent = Intent(this, WaitingActivity::class.java)
                ActivityNavigator.startActivity(this, waitingIntent, true)
            }

            BookingStatus.COLLECTING, BookingStatus.SCANNING -> {
                val collectingIntent = Intent(this, CollectingActivity::class.java)
                ActivityNavigator.startActivity(this, collectingIntent, true)
            }

            // Plain DELIVERING and every storage stage except STORAGE_DELIVERING share
            // StoredActivity.
            BookingStatus.DELIVERING, BookingStatus.STORED, BookingStatus.STORAGE_WAITING, BookingStatus.STORAGE_COLLECTING, BookingStatus.STORAGE_SCANNING -> {
                val storedIntent = Intent(this, StoredActivity::class.java)
                ActivityNavigator.startActivity(this, storedIntent, true)
            }

            // STORAGE_DELIVERING and ARRIVED both open DeliveringActivity.
            BookingStatus.STORAGE_DELIVERING -> {
                val deliveringIntent = Intent(this, DeliveringActivity::class.java)
                ActivityNavigator.startActivity(this, deliveringIntent, true)
            }

            BookingStatus.ARRIVED -> {
                val arrivedIntent = Intent(this, DeliveringActivity::class.java)
                ActivityNavigator.startActivity(this, arrivedIntent, true)
            }

            BookingStatus.FINISHED -> {
                val ratingIntent = Intent(this, RatingActivity::class.java)
                ActivityNavigator.startActivity(this, ratingIntent, true)
            }

            BookingStatus.RATED -> {
                // RATED and CANCELED both clear the stored request before returning to
                // MainActivity, as onCancelSuccess does. They use ActivityNavigator.startActivity
                // rather than the close-all variant.
                requestManager.clear()
                val requestIntent = Intent(this, MainActivity::class.java)
                ActivityNavigator.startActivity(this, requestIntent, true)
            }

            BookingStatus.CANCELED -> {
                requestManager.clear()
                val cancelledIntent = Intent(this, MainActivity::class.java)
                ActivityNavigator.startActivity(this, cancelledIntent, true)
            }

            else -> {}
        }
    }
}
