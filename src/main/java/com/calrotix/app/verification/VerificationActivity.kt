/*
 * Runs the phone-verification screen, where the user types the code the auth flow sent. Every edit
 * to the code field is forwarded to the presenter, so the presenter always holds the latest code.
 * Continue asks the presenter to go on. The presenter then reports back through the view
 * callbacks: auth state changes, an existing or new user, errors and whether Continue is enabled.
 * A loading dialog is shown on Continue, or in onStart when the auth manager is auto-verifying,
 * and most of the callbacks hide it again.
 */
package com.calrotix.app.verification

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import analytics.AnalyticsFacade
import auth2.AuthManager
import auth2.PhoneAuthManager.AuthState
import com.calrotix.app.R
import com.calrotix.app.core.base.BaseActivity
import com.calrotix.app.core.utils.views.verificationcode.VerificationCodeView
import com.calrotix.app.main.MainActivity
import com.calrotix.app.signup.SignUpActivity
import com.calrotix.app.tutorial.TutorialActivity
import com.calrotix.app.welcome.WelcomeActivity
import app.databinding.ActivityVerificationBinding
import logging.Logger2
import preferences.PreferencesManager
import app.user.UserManager
import app.utils.ActivityNavigator
import app.utils.KeyboardUtils
import app.inject.verification.VerificationPresenter
import app.inject.verification.VerificationView
import javax.inject.Inject

class VerificationActivity : BaseActivity<VerificationPresenter>(), VerificationView {
    /**
     * Assigned in onCreate; any use before that throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityVerificationBinding

    @Inject
    lateinit var authManager: AuthManager

    @Inject
    lateinit var preferencesManager: PreferencesManager

    @Inject
    lateinit var userManager: UserManager

    @Inject
    lateinit var metricsManager: AnalyticsFacade

    /**
     * Both listener methods pass the code to the presenter, so partial codes reach it too; only a
     * completed code also hides the keyboard.
     */
    override fun init() {
        binding.verificationCodeInput.isCursorVisible = true
        binding.verificationCodeInput.setOnVerificationCodeChangedListener(object : VerificationCodeView.VerificationCodeListener {
            override fun onInputCompleted(code: CharSequence?) {
                presenter?.onVerificationCode(code)
                KeyboardUtils.hideKeyboard(this@VerificationActivity, this@VerificationActivity.currentFocus)
            }

            override fun onVerCodeChanged(code: CharSequence?, start: Int, before: Int, count: Int) {
                presenter?.onVerificationCode(code)
            }
        })
    }

    /**
     * Closing all activities keeps the verification and earlier sign-in screens off the back stack
     * once the user is known.
     */
    override fun foundUser() {
        dialogUtils?.hideLoading()
        // If the tutorial was already seen go straight to the main screen
        val intent = if (preferencesManager.alreadySeeTutorial) {
            Intent(this, MainActivity::class.java)
        } else {
            Intent(this, TutorialActivity::class.java)
        }
        ActivityNavigator.startActivityCloseAllActivities(this, intent)
    }

    /**
     * The flag passed to startActivity is a navigator option whose effect is defined in
     * ActivityNavigator.
     */
    override fun newUser() {
        dialogUtils?.hideLoading()
        val intent = Intent(this, SignUpActivity::class.java)
        ActivityNavigator.startActivity(this, intent, true)
    }

    /**
     * Auth state is cleared before finishing, so the pending verification is dropped instead of
     * being left in the auth manager.
     */
    fun onBack() {
        authManager.clear()
        finish()
    }

    /**
     * A missing or empty code, for example "", shows the invalid-code error without showing the
     * loading dialog or calling the presenter.
     */
    fun onContinueButton() {
        val verificationCode = presenter?.verificationCode
        if (verificationCode == null || verificationCode.isEmpty()) {
            dialogUtils?.showErrorMessage(getString(R.string.verification_code_invalid))
            return
        }
        dialogUtils?.showLoading()
        presenter?.onContinue()
    }

    fun onResend() {
        presenter?.resend(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is inflated here, so binding exists only from this point on.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_verification)
        // Passes this activity to the layout binding as its function variable.
        binding.setFunction(this)
        metricsManager.onRegisterEvent("AppVerificationCode", null)
    }

    override fun onError(errorMessage: String) {
        Logger2.logError(errorMessage)
        dialogUtils?.showErrorMessage(errorMessage)
        dialogUtils?.hideLoading()
    }

    /**
     * When verification is automatic, there is no code to type, so loading is shown until a state
     * update hides it.
     */
    override fun onStart() {
        super.onStart()
        presenter?.onStart()
        if (authManager.isAutoVerification()) {
            dialogUtils?.showLoading()
        }
    }

    /**
     * STATE_SIGNIN_SUCCESS leaves the loading dialog visible and hands off to the presenter, while
     * every other state hides it.
     */
    override fun onUpdateState(uiState: AuthState) {
        when (uiState) {
            AuthState.STATE_INITIALIZED -> {
                dialogUtils?.hideLoading()
                authManager.clear()
                val intent = Intent(this, WelcomeActivity::class.java)
                ActivityNavigator.startActivity(this, intent, true)
            }

            // A new VerificationActivity is started for the newly sent code.
            AuthState.STATE_CODE_SENT -> {
                dialogUtils?.hideLoading()
                val intent = Intent(this, VerificationActivity::class.java)
                ActivityNavigator.startActivity(this, intent, true)
            }

            AuthState.STATE_VERIFY_SUCCESS -> dialogUtils?.hideLoading()
            AuthState.STATE_VERIFY_FAILED -> {
                presenter?.logEvent("AppVerificationCodeError", null)
                dialogUtils?.hideLoading()
            }

            AuthState.STATE_SIGNIN_SUCCESS -> presenter?.onSigninSuccess()
            AuthState.STATE_SIGNIN_FAILED -> {
                presenter?.logEvent("AppVerificationCodeError", null)
                dialogUtils?.hideLoading()
            }
        }
    }

    /**
     * Uses the injected managers, so it must run only after injection has filled the lateinit
     * fields.
     */
    override fun createPresenter(): VerificationPresenter {
        return VerificationPresenter(this, this, authManager, userManager, metricsManager)
    }

    override fun enableContinueButton(isEnable: Boolean) {
        binding.continueButtonVerification.isEnabled = isEnable
    }

    override fun sendViewScreen() {
        metricsManager.sendViewScreen(this, localClassName)
    }
}
