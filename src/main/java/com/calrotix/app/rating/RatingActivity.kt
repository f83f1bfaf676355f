/*
 * Screen that asks for a star rating and sends it through the presenter, logging an analytics
 * event when it opens, on submit and on skip. A success clears the request manager and then either
 * opens the rate dialog or returns to the main screen. A failure opens a retry dialog that can
 * resend the current rating or open support chat. Back finishes the whole task affinity instead of
 * returning to the previous screen.
 */
package com.calrotix.app.rating

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import analytics.AnalyticsFacade
import auth2.AuthManager
import app.chat.ChatSession
import com.calrotix.app.R
import com.calrotix.app.core.base.BaseActivity
import com.calrotix.app.core.utils.views.rating.SimpleRatingBar
import com.calrotix.app.main.MainActivity
import app.databinding.RatingActivityBinding
import app.dialog.RateDialog
import app.dialog.RetryDialog
import im.crisp.client.ChatActivity
import javax.inject.Inject
import logging.Logger2
import app.booking.model.Review2
import rating.RatingPresenter
import rating.RatingView
import app.request.RequestManager2
import app.user.UserManager
import app.utils.ActivityNavigator as NavigationUtils

class RatingActivity : BaseActivity<RatingPresenter>(),
    RatingView,
    SimpleRatingBar.OnRatingBarChangeListener {

    @Inject lateinit var requestManager: RequestManager2
    @Inject lateinit var userManager: UserManager
    @Inject lateinit var authManager: AuthManager
    @Inject lateinit var metricsManager: AnalyticsFacade
    private lateinit var binding: RatingActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_rating)
        binding.setFunction(this)

        // onCreate runs again each time the activity is recreated, so this event can be logged
        // more than once for one visit.
        metricsManager.onRegisterEvent("AppRequestRate", null)

        binding.ratingBar.setOnRatingBarChangeListener(this)
    }

    fun onSubmitRating() {
        metricsManager.onRegisterEvent("AppRequestRateStore", null)

        // The float rating is truncated, so a bar reading of 3.5 is sent as 3.
        presenter?.sendRating(binding.ratingBar.rating.toInt())
    }

    fun onSkipRating() {
        metricsManager.onRegisterEvent("AppRequestRateSkip", null)

        // A skip is sent as a rating of 0, so onRateSuccess treats it as a low rating and goes to
        // the main screen.
        presenter?.sendRating(0)
    }

    override fun createPresenter(): RatingPresenter =
        RatingPresenter(this, this, requestManager, authManager)

    override fun showLoading() {
        dialogUtils?.showLoading()
    }

    override fun hideLoading() {
        dialogUtils?.hideLoading()
    }

    override fun onRateError() {
        val message = getString(R.string.error_generic_error_message)
        val retryDialog = RetryDialog(this,
            message,
            object : RetryDialog.RetryListener {

                override fun onSupport() {
                    try {
                        metricsManager.onRegisterEvent("AppTalkSupport", null)
                        // If the chat setup throws, the error is only reported, and the chat
                        // screen below is opened anyway.
                        ChatSession.initChatSessionConfigurations(userManager, authManager)
                    } catch (ex: Exception) {
                        Logger2.errorReporter.report(ex)
                    }

                    val intent = Intent(this@RatingActivity, ChatActivity::class.java)
                    NavigationUtils.startActivity(this@RatingActivity, intent, false)
                }

                override fun onRetry() {
                    // Retry reads the bar again, so a rating changed after the error is the one
                    // sent.
                    presenter?.sendRating(binding.ratingBar.rating.toInt())
                }
            })
        retryDialog.show()
    }

    override fun onRateSuccess(rating: Review2) {
        // The clear runs before the branch, so it happens on both success paths.
        requestManager.clear()
        // High ratings get the rate dialog, others go back to the main screen
        if (rating.rating >= 4) {
            // With a rating of 4 or 5, this activity stays open under the dialog. With 3 or a
            // skipped 0, the flow goes on to the main screen.
            RateDialog(this).show()
            return
        }
        val intent = Intent(this, MainActivity::class.java)
        NavigationUtils.startActivity(this, intent, true)
    }

    override fun onRatingChanged(simpleRatingBar: SimpleRatingBar?, rating: Float, fromUser: Boolean) {
        // fromUser is ignored, so any change to the bar hides the skip button. Nothing here shows
        // it again.
        binding.skipRating.visibility = View.GONE
    }

    override fun onBackPressed() {
        // super is not called, so the default back handling is replaced by finishing every
        // activity in this task affinity.
        this.finishAffinity()
    }

    override fun sendViewScreen() {
        metricsManager.sendViewScreen(this, this.localClassName)
    }
}
