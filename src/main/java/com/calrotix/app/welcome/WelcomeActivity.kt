/*
 * Runs phone-number sign-in. The country picker validates the typed number. onPhone keeps the
 * sign-in button's enabled state and tint in step with that validity. onSignIn checks the number
 * again, passes the full international number to the presenter and shows a loading indicator. The
 * presenter answers through foundUser, newUser, onError or onUpdateState, which hide the indicator
 * and either stay here or open the main, tutorial or verification screen. createPresenter reads
 * the injected authManager, and the callbacks read binding, so injection and onCreate's binding
 * setup must both come before them.
 */
package com.calrotix.app.welcome

import analytics.AnalyticsFacade
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import androidx.databinding.DataBindingUtil
import auth2.AuthManager
import auth2.PhoneAuthManager
import app.databinding.WelcomeBinding
import androidx.core.content.ContextCompat
import com.calrotix.app.R
import com.calrotix.app.core.base.BaseActivity
import com.calrotix.app.main.MainActivity
import com.calrotix.app.tutorial.TutorialActivity
import com.calrotix.app.verification.VerificationActivity
import data.DataManager
import javax.inject.Inject
import app.datemap.TermsLinkifier
import logging.Logger2
import preferences.PreferencesManager
import app.utils.ActivityNavigator
import app.utils.UrlHandler
import app.welcome.di.WelcomePresenter
import app.welcome.di.WelcomeView

class WelcomeActivity : BaseActivity<WelcomePresenter>(), WelcomeView {


    @Inject
    lateinit var authManager: AuthManager
    @Inject
    lateinit var dataManager: DataManager
    @Inject
    lateinit var metricsManager: AnalyticsFacade
    @Inject
    lateinit var preferencesManager: PreferencesManager
    private lateinit var binding: WelcomeBinding
    override fun createPresenter() = WelcomePresenter(
        this,
        this,
        authManager
    )

    /**
     * The links are tinted white. Each click reads its URL from string resources at that moment
     * and hands it to UrlHandler.
     */
    override fun createTermsAndPrivacy() {
        TermsLinkifier.createLinkableTexts(
            this,
            binding.termsAndConditionsTextView,
            ContextCompat.getColor(this, R.color.white),
            object : TermsLinkifier.TermsClickListener {
                override fun onClickTPrivacyPolicy() {
                    val url = getString(R.string.privacy_policy)
                    UrlHandler.handleUrl(this@WelcomeActivity, url)
                }

                override fun onClickTermsAndConditions() {
                    val url = getString(R.string.terms_and_conditions)
                    UrlHandler.handleUrl(this@WelcomeActivity, url)
                }
            })
    }

    /**
     * Choice of destination: alreadySeeTutorial true opens MainActivity, false opens
     * TutorialActivity.
     */
    override fun foundUser() {
        dialogUtils?.hideLoading()
        val intent = if (preferencesManager.alreadySeeTutorial)
            Intent(this@WelcomeActivity, MainActivity::class.java)
        else
            Intent(this@WelcomeActivity, TutorialActivity::class.java)
        ActivityNavigator.startActivityCloseAllActivities(
            this@WelcomeActivity,
            intent
        )
    }

    override fun init() {
        // Ties the number field to the picker, so isValidFullNumber and fullNumberWithPlus reflect
        // what is typed there.
        binding.ccp.registerCarrierNumberEditText(binding.phoneNumber)
        binding.ccp.setNumberAutoFormattingEnabled(true)
        binding.ccp.setOnCountryChangeListener {
            // A new country invalidates the number typed so far
            binding.phoneNumber.text.clear()
        }
    }

    override fun newUser() {
        dialogUtils?.hideLoading()
        val intent = Intent(
            this@WelcomeActivity,
            VerificationActivity::class.java
        )
        // Passes true here, where the state-driven verification paths below pass false.
        ActivityNavigator.startActivity(this, intent, true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_welcome
        )
        binding.function = this
        // Logged on every creation, including recreation of the activity.
        metricsManager.onRegisterEvent("AppWelcome", null)
    }

    /**
     * Hiding the loading indicator first keeps it from staying over the error message.
     */
    override fun onError(errorMessage: String) {
        Logger2.logError(errorMessage)
        dialogUtils?.hideLoading()
        dialogUtils?.showErrorMessage(errorMessage)
    }

    /**
     * Enabled state and tint follow the same check. For example, a number still missing digits
     * leaves the button disabled and gray, and completing it turns it enabled and primary-colored.
     */
    fun onPhone(phone: Editable) {
        Logger2.logInfo("Phone number: $phone")
        binding.signInButton.isEnabled = binding.ccp.isValidFullNumber
        if (binding.ccp.isValidFullNumber) {
            binding.signInButton
                .setImageTintList(
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            applicationContext,
                            R.color.colorPrimary
                        )
                    )
                )
        } else {
            binding.signInButton
                .setImageTintList(
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            applicationContext,
                            R.color.default_gray
                        )
                    )
                )
        }
    }

    fun onSignIn() {
        // A blank field and a number the picker rejects both get the same message, and neither
        // reaches the presenter.
        if (binding.phoneNumber.text.toString().isBlank()) {
            dialogUtils?.showErrorMessage(getString(R.string.welcome_invalid_phone))
            return
        }
        if (!binding.ccp.isValidFullNumber) {
            dialogUtils?.showErrorMessage(getString(R.string.welcome_invalid_phone))
            return
        }
        // Country code and number together, prefixed with a plus sign.
        val phoneNumber = binding.ccp.fullNumberWithPlus

        presenter?.signIn(phoneNumber, this)
        // The indicator is hidden only by the later presenter callbacks.
        dialogUtils?.showLoading()
    }

    override fun onStart() {
        super.onStart()
        presenter?.onStart()
    }

    /**
     * Every listed state hides the loading indicator. The two that lead to verification also empty
     * the number field before opening VerificationActivity. The failure and sign-in-success states
     * do nothing more here, and states not listed are ignored.
     */
    override fun onUpdateState(uiState: PhoneAuthManager.AuthState) {
        Logger2.logError(uiState.name)
        when (uiState) {
            PhoneAuthManager.AuthState.STATE_INITIALIZED -> {
                dialogUtils?.hideLoading()
                // Only the initialized state notifies the presenter back.
                presenter?.stateInitialised()
            }

            PhoneAuthManager.AuthState.STATE_VERIFY_FAILED -> {
                dialogUtils?.hideLoading()
            }
            PhoneAuthManager.AuthState.STATE_VERIFY_SUCCESS -> {
                dialogUtils?.hideLoading()
                binding.phoneNumber.text.clear()
                val intent = Intent(
                    this@WelcomeActivity,
                    VerificationActivity::class.java
                )
                ActivityNavigator.startActivity(this, intent, false)
            }

            PhoneAuthManager.AuthState.STATE_CODE_SENT -> {
                dialogUtils?.hideLoading()
                binding.phoneNumber.text.clear()
                val intent = Intent(
                    this@WelcomeActivity,
                    VerificationActivity::class.java
                )
                ActivityNavigator.startActivity(this, intent, false)
            }

            PhoneAuthManager.AuthState.STATE_SIGNIN_FAILED -> {
                dialogUtils?.hideLoading()
            }
            PhoneAuthManager.AuthState.STATE_SIGNIN_SUCCESS -> {
                dialogUtils?.hideLoading()
            }
             else -> { }
        }
    }

    /**
     * Reports the screen under its package-relative class name.
     */
    override fun sendViewScreen() {
        metricsManager.sendViewScreen(this, this@WelcomeActivity.localClassName)
    }
}
