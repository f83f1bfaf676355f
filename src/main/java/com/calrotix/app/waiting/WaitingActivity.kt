/*
 * Shows the screen the user sees while a booking request waits for an answer. It listens to the
 * request's status through RequestManager2 and moves on when the status changes: BOOKED goes to
 * the booked screen, CANCELED clears the request and returns to the main screen, and COLLECTING or
 * SCANNING go to the collecting screen. Each of these moves closes all other activities. The
 * listener runs from initRequestListener until onDestroy stops it. Cancelling goes through a
 * confirmation dialog and the presenter, which reports back through onCancelSuccess or
 * onCancelError. A listener error opens a retry dialog that can reload the request details or open
 * support chat.
 */
package com.calrotix.app.waiting

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import analytics.AnalyticsFacade
import auth2.AuthManager
import app.booking.model.Booking
import app.booking.model.BookingStatus
import app.booking.model.BookingSummary
import app.callback.ResultCallback
import app.cancel.RequestCancelPresenter
import app.cancel.RequestCancelView
import app.chat.ChatSession
import com.calrotix.app.R
import com.calrotix.app.book.BookedActivity
import com.calrotix.app.collecting.CollectingActivity
import com.calrotix.app.core.base.BaseActivity
import com.calrotix.app.main.MainActivity
import app.databinding.ActivityWaitingBinding
import app.dialog.CancelDialog
import app.dialog.RetryDialog
import errors2.ErrorReporter
import im.crisp.client.ChatActivity
import logging.Logger2
import preferences.PreferencesManager
import app.request.RequestManager2
import app.user.UserManager
import app.utils.ActivityNavigator
import javax.inject.Inject

class WaitingActivity : BaseActivity<RequestCancelPresenter>(), RequestCancelView {

    private lateinit var binding: ActivityWaitingBinding

    @Inject
    lateinit var requestManager: RequestManager2

    @Inject
    lateinit var authManager: AuthManager

    @Inject
    lateinit var preferencesManager: PreferencesManager

    @Inject
    lateinit var userManager: UserManager

    @Inject
    lateinit var metricsManager: AnalyticsFacade

    /**
     * A null request passes a null id straight to startRequestListener.
     */
    override fun initRequestListener(request: Booking?) {
        requestManager.startRequestListener(request?.id, object : ResultCallback<BookingSummary> {
            override fun onError(e: Exception) {
                ErrorReporter.error(e)
                showOnError(e)
            }

            // A null result or any other status is ignored, and the listener keeps waiting for the
            // next update.
            override fun onSuccess(result: BookingSummary?) {
                when (result?.status) {
                    BookingStatus.BOOKED -> {
                        val intent = Intent(this@WaitingActivity, BookedActivity::class.java)
                        ActivityNavigator.startActivityCloseAllActivities(this@WaitingActivity, intent)
                    }

                    BookingStatus.CANCELED -> {
                        // The stored draft id is cleared along with the request manager's state
                        // before returning to the main screen.
                        requestManager.clear()

                        preferencesManager.draftId = null

                        val intent = Intent(this@WaitingActivity, MainActivity::class.java)
                        ActivityNavigator.startActivityCloseAllActivities(this@WaitingActivity, intent)
                    }

                    BookingStatus.COLLECTING, BookingStatus.SCANNING -> onKeeperFound()
                    else -> {}
                }
            }
        })
    }


    /**
     * Only "Yes" reaches the presenter, and its outcome comes back through onCancelSuccess or
     * onCancelError.
     */
    fun onCancel() {
        val title = getString(R.string.cancel_confirmation_title)
        val description = getString(R.string.cancel_confirmation_description)
        val cancelDialogCallback = object : CancelDialog.CancelDialogCallback {
            override fun onNo() {
                // The request is kept, nothing to do
            }

            override fun onYes() {
                presenter?.onCancel()
            }
        }
        CancelDialog(this, title, description, cancelDialogCallback).show()
    }

    override fun onCancelError(e: Exception) {
        // localizedMessage can be null; the value is formatted as is into the default error
        // string.
        dialogUtils?.showErrorMessage(getString(R.string.default_error, e.localizedMessage))
    }

    /**
     * Clears the request manager and opens the main screen with the back stack closed; the stored
     * draft id is not touched here.
     */
    override fun onCancelSuccess() {
        requestManager.clear()

        val intent = Intent(this, MainActivity::class.java)
        ActivityNavigator.startActivityCloseAllActivities(this, intent)
    }

    fun onChat() {
        // A failure while logging the event or setting up the chat session is only logged, and the
        // chat screen still opens with whatever configuration was applied.
        try {
            metricsManager.onRegisterEvent("AppTalkSupport", null)
            ChatSession.initChatSessionConfigurations(userManager, authManager)
        } catch (ex: Exception) {
            Logger2.logException(ex)
        }
        val intent = Intent(this, ChatActivity::class.java)
        ActivityNavigator.startActivity(this, intent, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_waiting)
        binding.setFunction(this)
        // The ripple animation runs for the whole time this screen is shown, as nothing here stops
        // it.
        binding.rippleBackground.startRippleAnimation()

        presenter?.logEvent("AppRequestConfirmationWaiting", null)
    }

    override fun onDestroy() {
        // Stopped before super.onDestroy so that status updates no longer reach this destroyed
        // activity or start navigation from it.
        requestManager.stopRequestListener()
        super.onDestroy()
    }

    override fun onKeeperFound() {
        val intent= Intent(this,CollectingActivity::class.java)
        ActivityNavigator.startActivityCloseAllActivities(this, intent)
    }

    /**
     * Each call creates and shows a new RetryDialog; repeated errors are not merged into one
     * dialog.
     */
    override fun showOnError(e: Exception) {
        val description = getString(R.string.error_cancel_description)
        val listener: RetryDialog.RetryListener = object : RetryDialog.RetryListener {
            override fun onRetry() {
                // Retry asks for the request details again, which restarts the request listener.
                presenter?.getRequestDetails()
            }

            override fun onSupport() {
                // Support opens the same chat flow as the screen's chat action.
                onChat()
            }
        }
        val retryDialog = RetryDialog(this, description, listener)
        retryDialog.show()
    }

    override fun createPresenter(): RequestCancelPresenter {
        // This activity is passed both as the first argument and as the RequestCancelView.
        return RequestCancelPresenter(this, this, requestManager, metricsManager, authManager)
    }

    /**
     * super is not called, so back never closes this screen directly; the screen stays until a
     * cancel succeeds or the status changes.
     */
    override fun onBackPressed() {
        // Going back asks to cancel the request
        onCancel()
    }

    override fun sendViewScreen() {
        metricsManager.sendViewScreen(this, localClassName)
    }

    /**
     * Used by the presenter to show or hide loading while it works.
     */
    override fun hideLoading() {
        dialogUtils?.hideLoading()
    }

    override fun showLoading() {
        dialogUtils?.showLoading()
    }
}
