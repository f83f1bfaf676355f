/*
 * Shows a booking whose luggage is in storage and sends the user on to the right screen when its
 * status changes. onCreate inflates the layout, hands this activity to the two included bindings
 * and starts the RequestPresenter that createPresenter builds. The presenter fills the screen
 * through the RequestView overrides: booking info, bag ids, errors and a live status listener.
 * Status updates come from requestManager and go through setStatus, which opens the screen for the
 * new stage; onDestroy stops that listener. The back press and both sheet handlers use
 * bottomSheetBehavior, which is only assigned in init, so init must run before any of them.
 */
package com.calrotix.app.stored

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.calrotix.app.R
import com.calrotix.app.collecting.CollectingActivity
import com.calrotix.app.core.base.BaseActivity
import com.calrotix.app.delivering.DeliveringActivity
import com.calrotix.app.main.MainActivity
import com.calrotix.app.rating.RatingActivity
import app.booking.model.Booking
import app.booking.model.BookingStatus
import app.booking.model.BookingSummary
import app.booking.model.BulkRequest
import app.request.RequestManager2 as RequestManager
import app.injection.RequestPresenter
import app.injection.RequestView
import app.user.UserManager
import app.callback.ResultCallback
import app.datemap.LuggageText as LuggageTextFormatter
import app.databinding.ContentStoredBinding
import app.databinding.StoredBinding
import app.databinding.ViewBottomSheetStoredBinding
import app.utils.ActivityNavigator
import app.utils.UrlHandler
import app.dialog.RetryDialog
import app.config.RemoteConfigManager
import app.chat.ChatSession
import logging.Logger
import errors2.ErrorReporter
import analytics.AnalyticsFacade
import auth2.AuthManager
import im.crisp.client.ChatActivity
import javax.inject.Inject

class StoredActivity : BaseActivity<RequestPresenter>(), RequestView {

    @Inject
    lateinit var userManager: UserManager

    @Inject
    lateinit var authManager: AuthManager

    /**
     * The same requestManager serves the presenter, the status listener and the clear() calls made
     * in setStatus.
     */
    @Inject
    lateinit var requestManager: RequestManager

    @Inject
    lateinit var metricsManager: AnalyticsFacade

    @Inject
    lateinit var remoteConfigManager: RemoteConfigManager

    private lateinit var binding: StoredBinding
    private lateinit var contentStoredBinding: ContentStoredBinding
    private lateinit var viewBottomSheetStoredBinding: ViewBottomSheetStoredBinding
    /**
     * Assigned in init rather than onCreate, so reading it before init has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<LinearLayout>

    override fun createPresenter(): RequestPresenter {
        // requestManager and authManager are lateinit injected fields, so injection must finish
        // before the base class asks for the presenter.
        return RequestPresenter(this, this, requestManager, authManager)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_stored)
        // The content and the bottom sheet are separate bindings reached through the root binding,
        // and later code updates their views directly.
        contentStoredBinding = binding.contentStored
        viewBottomSheetStoredBinding = binding.viewBottomSheetStored
        // Both layouts get this activity, so they can reach its public handlers.
        contentStoredBinding.setFunction(this)
        viewBottomSheetStoredBinding.setFunction(this)
        // Runs after all bindings are assigned, because the presenter's callbacks write into those
        // views.
        presenter?.onStart()
    }

    private fun addPlaceholders() {
        // These are the four views that setRequestInfo later fills; the keeper photo and short id
        // are not in this list.
        presenter?.addPlaceholder(contentStoredBinding.deliveryDateTime)
        presenter?.addPlaceholder(contentStoredBinding.deliveryLocation)
        presenter?.addPlaceholder(contentStoredBinding.luggageInfo)
        presenter?.addPlaceholder(contentStoredBinding.keeperName)
    }

    override fun onBackPressed() {
        // Only the expanded state counts as open; a collapsed or hidden sheet lets back close the
        // app's task via finishAffinity.
        if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN)
        } else {
            finishAffinity()
        }
    }

    override fun init() {
        addPlaceholders()
        bottomSheetBehavior = BottomSheetBehavior.from(viewBottomSheetStoredBinding.bottomSheetStored)
        // The sheet starts hidden and only opens when onMoreOptions expands it.
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN)
        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            // The overlay shows only while the sheet is expanded; hidden and collapsed both remove
            // it, and dragging or settling states leave it as it is.
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    binding.overlapViewStored.visibility = View.GONE
                }
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    binding.overlapViewStored.visibility = View.GONE
                }
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    binding.overlapViewStored.visibility = View.VISIBLE
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
    }

    fun onMoreOptions() {
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)
    }

    fun onCloseModal() {
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN)
    }

    fun onLuggageLayout() {
        presenter?.getLuggageIds()
    }

    fun onCallKeeper() {
        // Each call sends two events, a general one and one specific to the stored stage.
        metricsManager.onRegisterEvent("AppRequestCallKeeper", null)
        metricsManager.onRegisterEvent("AppRequestCallKeeperStored", null)
        // If the presenter has no request yet, nothing happens and no dialer opens.
        presenter?.request?.let { request ->
            startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + request.phoneNumbers?.user)))
        }
    }

    fun onCallSupport() {
        metricsManager.onRegisterEvent("AppRequestCallSupport", null)
        metricsManager.onRegisterEvent("AppRequestCallSupportStored", null)
        // The support number is read from remote config on each tap.
        startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + remoteConfigManager.phoneSupport)))
    }

    fun onTalkWithSupport() {
        // A failure while setting up the chat session is only reported, and the chat screen below
        // still opens.
        try {
            metricsManager.onRegisterEvent("AppTalkSupport", null)
            ChatSession.initChatSessionConfigurations(userManager, authManager)
        } catch (e: Exception) {
            ErrorReporter.error(e)
        }
        val intent = Intent(this@StoredActivity, ChatActivity::class.java)
        ActivityNavigator.startActivity(this, intent, false)
    }

    fun onCommonQuestions() {
        metricsManager.onRegisterEvent("AppCommonQuestions", null)
        // The help desk address comes from a string resource and is opened by UrlHandler.
        val url = getString(R.string.helpdesk)
        UrlHandler.handleUrl(this, url)
    }

    override fun sendViewScreen() {
        metricsManager.sendViewScreen(this, localClassName)
    }

    override fun showLoading() {
        dialogUtils?.showLoading()
    }

    override fun hideLoading() {
        dialogUtils?.hideLoading()
    }

    /**
     * The retry button fetches the booking details again, and support opens the chat through
     * onTalkWithSupport.
     */
    override fun onRequestInfoError(e: Exception) {
        val message = getString(R.string.error_generic_error_get_data_message)
        val retryDialog = RetryDialog(this, message, object : RetryDialog.RetryListener {
            override fun onRetry() {
                presenter?.getRequestDetails()
            }

            override fun onSupport() {
                onTalkWithSupport()
            }
        })
        retryDialog.show()
    }

    /**
     * Like onRequestInfoError, but retrying asks the presenter for the luggage ids again.
     */
    override fun onBagDetailsError(e: Exception) {
        val message = getString(R.string.error_generic_error_get_data_message)
        val retryDialog = RetryDialog(this, message, object : RetryDialog.RetryListener {
            override fun onRetry() {
                presenter?.getLuggageIds()
            }

            override fun onSupport() {
                onTalkWithSupport()
            }
        })
        retryDialog.show()
    }

    override fun onDestroy() {
        // The listener is stopped before super.onDestroy so that no status update reaches this
        // activity after it is torn down.
        requestManager.stopRequestListener()
        super.onDestroy()
    }

    override fun initRequestListener(request: Booking?) {
        // Each successful update goes through setStatus, so a status change on the server moves
        // the user to the matching screen while this one is open.
        requestManager.startRequestListener(request?.id, object : ResultCallback<BookingSummary> {
            override fun onSuccess(summary: BookingSummary?) {
                setStatus(summary?.status!!)
            }

            override fun onError(e: Exception) {
                Logger.error(e)
            }
        })
    }

    override fun setRequestInfo(request: Booking?) {
        val keeper = request?.keeper
        val drop = request?.drop
        // Date and location change only when the booking has a drop; otherwise those views keep
        // their earlier text.
        drop?.let {
            contentStoredBinding.deliveryDateTime.text = presenter?.getDropDateTime()
            contentStoredBinding.deliveryLocation.text = it.location?.name
        }
        contentStoredBinding.shortId.text = "#" + request?.shortId
        // The luggage list is forced non-null here, so a booking without one throws before the
        // keeper fields are set.
        contentStoredBinding.luggageInfo.text = LuggageTextFormatter.getLuggageResumeStoredText(this, request?.luggageList!!)
        contentStoredBinding.keeperName.text = keeper?.name
        val options = RequestOptions()
                .placeholder(R.drawable.bg_user_placeholder)
        // The placeholder drawable shows while the keeper photo loads, and DiskCacheStrategy.NONE
        // keeps the photo out of Glide's disk cache, so it is downloaded again on each call.
        Glide.with(this)
                .applyDefaultRequestOptions(options)
                .load(keeper?.photo)
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(contentStoredBinding.keeperPhoto)
    }

    override fun setStatus(status: BookingStatus) {
        // COLLECTING and SCANNING both open CollectingActivity, STORAGE_DELIVERING and ARRIVED
        // both open DeliveringActivity, and FINISHED opens rating; any other status leaves this
        // screen as is.
        when (status) {
            BookingStatus.COLLECTING -> {
                val intentCollecting = Intent(this@StoredActivity, CollectingActivity::class.java)
                ActivityNavigator.startActivity(this, intentCollecting, true)
            }
            BookingStatus.SCANNING -> {
                val intentScanned = Intent(this@StoredActivity, CollectingActivity::class.java)
                ActivityNavigator.startActivity(this, intentScanned, true)
            }
            BookingStatus.STORAGE_DELIVERING -> {
                val intentDelivering = Intent(this@StoredActivity, DeliveringActivity::class.java)
                ActivityNavigator.startActivity(this, intentDelivering, true)
            }
            BookingStatus.ARRIVED -> {
                val intentArrived = Intent(this@StoredActivity, DeliveringActivity::class.java)
                ActivityNavigator.startActivity(this, intentArrived, true)
            }
            BookingStatus.FINISHED -> {
                val intentRating = Intent(this@StoredActivity, RatingActivity::class.java)
                ActivityNavigator.startActivity(this, intentRating, true)
            }
            BookingStatus.RATED -> {
                // RATED and CANCELED end the booking flow, so the stored request is cleared before
                // returning to the main screen.
                requestManager.clear()
                val intentMain = Intent(this@StoredActivity, MainActivity::class.java)
                ActivityNavigator.startActivity(this, intentMain, true)
            }
            BookingStatus.CANCELED -> {
                requestManager.clear()
                val intentRequestMain = Intent(this@StoredActivity, MainActivity::class.java)
                ActivityNavigator.startActivity(this, intentRequestMain, true)
            }
            else -> {
            }
        }
    }

    override fun onBagDetails(bagDetails: BulkRequest?) {
        // Joins the luggage ids, separated by bullets
        val listIds = java.lang.StringBuilder()
        // The ids list is forced non-null, so a missing BulkRequest or missing ids throws instead
        // of showing the dialog.
        val sizeList = bagDetails?.ids!!.size
        for ((index, id) in bagDetails.ids.withIndex()) {
            listIds.append(id)
            // The separator is skipped after the last id: for ids A1, B2 and C3 sizeList is 3, so
            // only indices 0 and 1 add it, giving "A1 • B2 • C3"; an empty list gives an empty
            // string.
            if (index != sizeList - 1) {
                listIds.append(" \u2022 ")
            }
        }
        // The joined ids are passed into the description string resource as its format argument.
        dialogUtils?.showMessage(
                getString(R.string.luggage_ids_title),
                getString(R.string.luggage_ids_description, listIds.toString())
        )
    }
}
