/*
 * Routes the user from the splash screen to the next screen, based on outcomes reported back by
 * its presenter. onCreate binds the layout and starts the presenter, which is built from the
 * injected managers and answers through the PaymentView callbacks. Session, signup and new-user
 * outcomes each build an Intent and open it through ActivityNavigator after a two-second delay on
 * the main looper. A pending request is resumed by fetching its booking and mapping the booking's
 * status to a screen. Errors open a retry dialog whose retry runs presenter.syncSession again.
 */
package com.calrotix.app.splash

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.databinding.DataBindingUtil

import com.calrotix.app.R
import com.calrotix.app.book.BookedActivity
import com.calrotix.app.collecting.CollectingActivity
import com.calrotix.app.core.base.BaseActivity
import com.calrotix.app.delivering.DeliveringActivity
import com.calrotix.app.main.MainActivity
import com.calrotix.app.rating.RatingActivity
import com.calrotix.app.signup.SignUpActivity
import com.calrotix.app.stored.StoredActivity
import com.calrotix.app.tutorial.TutorialActivity
import com.calrotix.app.waiting.WaitingActivity
import com.calrotix.app.welcome.WelcomeActivity

import app.booking.model.Booking
import app.booking.model.BookingStatus

import app.request.RequestManager2 as RequestManager

import im.crisp.client.ChatActivity

import javax.inject.Inject

import app.utils.ActivityNavigator

import app.dialog.RetryDialog

import app.di.splash.PaymentPresenter
import app.di.splash.PaymentView

import app.user.UserManager

import app.databinding.SplashBinding

import analytics.AnalyticsFacade

import app.callback.ResultCallback

import app.payment.StripeManager

import errors2.ErrorReporter

import auth2.AuthManager

import data.DataManager

import preferences.PreferencesManager

class SplashActivity : BaseActivity<PaymentPresenter>(), PaymentView {
    /**
     * createPresenter reads these lateinit fields, so they must be injected first; reading one
     * unset throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var metricsManager: AnalyticsFacade
    @Inject
    lateinit var userManager: UserManager
    @Inject
    lateinit var stripeManager: StripeManager
    @Inject
    lateinit var authManager: AuthManager
    @Inject
    lateinit var preferencesManager: PreferencesManager
    @Inject
    lateinit var requestManager: RequestManager
    @Inject
    lateinit var dataManager: DataManager

    private lateinit var binding: SplashBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash)
        // The safe call skips onStart when no presenter is set, leaving the splash on screen with
        // no navigation.
        presenter?.onStart()
    }

    override fun createPresenter(): PaymentPresenter {
        return PaymentPresenter(this, this, authManager, userManager, stripeManager, metricsManager, dataManager)
    }

    override fun sendViewScreen() {
        metricsManager.sendViewScreen(this, localClassName)
    }

    override fun showProgress() {
        binding.progressBarView.visibility = View.VISIBLE
    }

    override fun userWithSession() {
        // The tutorial flag picks the destination: a user who has seen it goes to MainActivity,
        // anyone else to TutorialActivity.
        val nextScreen = if (preferencesManager.alreadySeeTutorial)
            Intent(this, MainActivity::class.java)
        else
            Intent(this, TutorialActivity::class.java)

        // Keep the splash screen visible for two seconds before moving on
        Handler(Looper.getMainLooper()).postDelayed({
            // Only this route uses the close-all navigator call; signup and new-user go through
            // startActivity instead.
            ActivityNavigator.startActivityCloseAllActivities(this, nextScreen)
        }, 2000)
    }

    override fun userNeedsSignUp() {
        val nextScreen = Intent(this, SignUpActivity::class.java)
        Handler(Looper.getMainLooper()).postDelayed({
            ActivityNavigator.startActivity(this, nextScreen, true)
        }, 2000)
    }

    override fun newUser() {
        val welcomeIntent = Intent(this, WelcomeActivity::class.java)
        Handler(Looper.getMainLooper()).postDelayed({
            ActivityNavigator.startActivity(this, welcomeIntent, true)
        }, 2000)
    }

    override fun showOnError(e: Exception) {
        val dialogMessage = getString(R.string.error_splash_description)

        // The dialog offers two exits: retry runs the session sync again, and support logs an
        // event and opens the chat screen.
        RetryDialog(this, dialogMessage, object : RetryDialog.RetryListener {
            override fun onRetry() {
                presenter?.syncSession()
            }

            override fun onSupport() {
                // The event is sent with a null second argument.
                metricsManager.onRegisterEvent("AppTalkSupport", null)
                val intent = Intent(this@SplashActivity, ChatActivity::class.java)
                ActivityNavigator.startActivity(this@SplashActivity, intent, false)
            }
        }).show()
    }

    override fun hasPendingRequest(currentRequest: String?) {
        // The draft id is written to the request manager and to preferences before the fetch
        // starts; a null id is written unchanged to both.
        requestManager.currentDraftId = currentRequest
        preferencesManager.draftId = currentRequest

        val callback = object : ResultCallback<Booking> {
            override fun onSuccess(booking: Booking?) {
                // Resume the screen that matches the pending request's status
                val nextScreen: Intent = when (booking?.status) {
                    BookingStatus.BOOKED                    -> Intent(this@SplashActivity, BookedActivity::class.java)
                    BookingStatus.WAITING                   -> Intent(this@SplashActivity, WaitingActivity::class.java)
                    BookingStatus.COLLECTING,
                    BookingStatus.SCANNING                  -> Intent(this@SplashActivity, CollectingActivity::class.java)
                    BookingStatus.DELIVERING,
                    BookingStatus.STORED,
                    BookingStatus.STORAGE_WAITING,
                    BookingStatus.STORAGE_COLLECTING,
                    BookingStatus.STORAGE_SCANNING          -> Intent(this@SplashActivity, StoredActivity::class.java)
                    BookingStatus.STORAGE_DELIVERING,
                    BookingStatus.ARRIVED                   -> Intent(this@SplashActivity, DeliveringActivity::class.java)
                    BookingStatus.FINISHED                  -> Intent(this@SplashActivity, RatingActivity::class.java)
                    else -> {
                        // Only a status matching none of the listed values clears the request
                        // manager before the user is sent to MainActivity.
                        requestManager.clear()
                        Intent(this@SplashActivity, MainActivity::class.java)
                    }
                }

                ActivityNavigator.startActivity(this@SplashActivity, nextScreen, true)
            }

            override fun onError(e: Exception) {
                // The failure is reported first, then shown through the same retry dialog used for
                // session errors.
                ErrorReporter.error(e)
                showOnError(e)
            }
        }

        // The fetch's result is handled only by the callback above, with no delay, unlike the
        // other routes.
        requestManager.getRequest(callback)
    }
}
