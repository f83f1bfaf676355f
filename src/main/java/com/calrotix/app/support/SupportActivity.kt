/*
 * Shows a support screen whose buttons lead to email, WhatsApp, a helpdesk web page or an in-app
 * chat, and logs an analytics event for each choice. onCreate binds the layout with this activity
 * as its function object, so the layout's handlers can call the public methods here. The WhatsApp
 * button is visible only when that app is installed. onDirectMessageWhatsapp checks again before
 * opening a chat with the support phone number from remote config. A TerminalPresenter built with
 * the injected AuthManager backs the screen.
 */
package com.calrotix.app.support

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import analytics.AnalyticsFacade
import com.calrotix.app.R
import app.chat.ChatSession
import app.config.RemoteConfigManager
import com.calrotix.app.core.base.BaseActivity
import app.databinding.ActivitySupportBinding
import app.user.UserManager
import auth2.AuthManager
import logging.Logger2
import app.utils.ActivityNavigator
import app.utils.AppInstallUtils
import app.utils.UrlHandler
import terminal.TerminalPresenter
import terminal.TerminalView
import im.crisp.client.ChatActivity
import javax.inject.Inject

class SupportActivity : BaseActivity<TerminalPresenter>(), TerminalView {

    private lateinit var binding: ActivitySupportBinding

    @Inject
    lateinit var remoteConfigManager: RemoteConfigManager

    @Inject
    lateinit var metricsManager: AnalyticsFacade

    @Inject
    lateinit var userManager: UserManager

    @Inject
    lateinit var authManager: AuthManager

    /**
     * Sets the WhatsApp button's visibility from the install check. GONE, rather than INVISIBLE,
     * also removes the space the button takes in the layout.
     */
    override fun init() {
        if (AppInstallUtils.isAppInstalled(this, PACKAGE_WHASTAPP)) {
            binding.whatsappButton.visibility = View.VISIBLE
        } else {
            binding.whatsappButton.visibility = View.GONE
        }
    }

    fun onContact() {
        metricsManager.onRegisterEvent("AppSupportEmail", null)
        UrlHandler.handleEmail(this, getString(R.string.support_email_send), getString(R.string.support_email_subject))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_support)
        binding.function = this

        presenter?.onStart()

        metricsManager.onRegisterEvent("AppSupport", null)
    }

    fun onDirectMessageWhatsapp() {
        // Checks installation again at tap time, so nothing happens if the package is missing now,
        // even though the button was shown earlier.
        if (!AppInstallUtils.isAppInstalled(this, PACKAGE_WHASTAPP)) {
            return
        }
        metricsManager.onRegisterEvent("AppSupportWhatsapp", null)
        UrlHandler.handleWhastapp(this, remoteConfigManager.phoneSupport)
    }

    fun onQuestions() {
        metricsManager.onRegisterEvent("AppCommonQuestions", null)
        UrlHandler.handleUrl(this, getString(R.string.helpdesk))
    }

    fun onTalkWithSupport() {
        // Any exception from logging or chat setup is caught and reported, not thrown. The
        // ChatActivity below therefore still opens when session configuration fails.
        try {
            metricsManager.onRegisterEvent("AppTalkSupport", null)
            ChatSession.initChatSessionConfigurations(userManager, authManager)
        } catch (e: Exception) {
            Logger2.errorReporter.report(e)
        }
        val intent = Intent(this, ChatActivity::class.java)
        ActivityNavigator.startActivity(this, intent, false)
    }

    override fun createPresenter(): TerminalPresenter {
        // Passes this activity twice, as the context and as the TerminalView, plus the injected
        // AuthManager. authManager must already be injected when this runs.
        return TerminalPresenter(this, this, authManager)
    }

    fun onBack() {
        finish()
    }

    override fun sendViewScreen() {
        metricsManager.sendViewScreen(this, localClassName)
    }

    companion object {

        /**
         * The one package name used for both the button visibility in init and the guard in
         * onDirectMessageWhatsapp.
         */
        private const val PACKAGE_WHASTAPP = "com.whatsapp"
    }
}
