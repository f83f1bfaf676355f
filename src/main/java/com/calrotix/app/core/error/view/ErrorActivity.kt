/*
 * Error screen that reports the Throwable passed in its intent extras and then offers two ways
 * out. Retrying restarts SplashActivity and clears all other activities. Talking with us logs an
 * analytics event, sets up the chat session and opens ChatActivity. The layout binding gets this
 * activity as its function, so its views can call onRetry and onTalkWithUs.
 */
package com.calrotix.app.core.error.view

import analytics.AnalyticsFacade
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.inject.error.PlainPresenter
import app.inject.error.PlainView
import app.user.UserManager
import app.utils.ActivityNavigator
import auth2.AuthManager
import app.chat.ChatSession
import com.calrotix.app.R
import com.calrotix.app.core.base.BaseActivity
import com.calrotix.app.splash.SplashActivity
import app.databinding.ErrorBinding
import im.crisp.client.ChatActivity
import javax.inject.Inject
import logging.Logger2
import errors2.ErrorReporter

class ErrorActivity : BaseActivity<PlainPresenter>(), PlainView {
    companion object {
        const val ERROR_THROWABLE = "error_throwable"
    }

    @Inject
    lateinit var metricsManager: AnalyticsFacade
    @Inject
    lateinit var userManager: UserManager
    @Inject
    lateinit var authManager: AuthManager

    private lateinit var binding: ErrorBinding

    /**
     * A back press first restarts from the splash screen through onRetry, and then the normal back
     * handling finishes this activity.
     */
    override fun onBackPressed() {
        onRetry()
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_error)
        binding.function = this
        // Any failure while reading or reporting the extra, such as a null value failing the
        // Throwable cast, is logged instead of crashing the error screen.
        try {
            val bundle = intent.extras
            bundle?.also {
                val e = bundle.getSerializable(ERROR_THROWABLE)
                ErrorReporter.error(e as Throwable)
            }
        } catch (e: Exception) {
            Logger2.error(e)
        }
    }

    fun onTalkWithUs() {
        // Analytics or chat setup failures are only logged, and the chat screen still opens.
        try {
            metricsManager.onRegisterEvent("AppTalkSupport", null)
            // initialize chat session
            ChatSession.initChatSessionConfigurations(userManager, authManager)
        } catch (e: Exception) {
            Logger2.error(e)
        }
        val intent = Intent(this, ChatActivity::class.java)
        ActivityNavigator.startActivity(this, intent, false)
    }

    override fun createPresenter(): PlainPresenter {
        return PlainPresenter(this, this)
    }

    fun onRetry() {
        val intent = Intent(this, SplashActivity::class.java)
        ActivityNavigator.startActivityCloseAllActivities(this, intent)
    }

    override fun sendViewScreen() {
        metricsManager.sendViewScreen(this, localClassName)
    }
}
