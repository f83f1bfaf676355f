/*
 * Collects a name, an email and an optional profile photo and hands them to SignUpPresenter, which
 * signs the user up and answers through the SignUpView callbacks. onCreate inflates the layout and
 * starts the presenter. The terms dialog shown by init finishes this activity and those beneath it
 * with the same affinity if the user closes it. Text changes store trimmed values on the
 * presenter, and the submit handler checks them before it shows loading and calls signUpUser.
 * Success or failure hides the loading dialog and logs an event, then either opens the next screen
 * or shows the error.
 */
package com.calrotix.app.signup

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.util.Patterns
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.esafirm.imagepicker.features.ImagePickerActivity
import com.esafirm.imagepicker.features.ImagePickerConfig
import com.esafirm.imagepicker.features.ImagePickerSavePath
import com.calrotix.app.R
import com.calrotix.app.core.base.BaseActivity
import app.databinding.ActivitySignUpBinding
import app.dialog.TermsDialog
import com.calrotix.app.main.MainActivity
import com.calrotix.app.tutorial.TutorialActivity
import app.user.UserManager
import app.utils.ActivityNavigator
import analytics.AnalyticsFacade
import auth2.AuthManager
import preferences.PreferencesManager
import app.signup.SignUpPresenter
import app.signup.SignUpView
import java.io.File
import java.util.ArrayList
import javax.inject.Inject
import picker.ImagePickerState
import picker.ImagePickerStore

class SignUpActivity : BaseActivity<SignUpPresenter>(), SignUpView {

    private lateinit var binding: ActivitySignUpBinding

    @Inject
    lateinit var userManager: UserManager

    @Inject
    lateinit var metricsManager: AnalyticsFacade

    @Inject
    lateinit var authManager: AuthManager

    @Inject
    lateinit var preferencesManager: PreferencesManager

    /**
     * Reads the injected managers, so it must run after injection has set those lateinit fields.
     */
    override fun createPresenter() = SignUpPresenter(this, this, authManager, userManager, metricsManager)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sign_up)
        binding.setFunction(this)
        presenter?.onStart()
        // The signup screen event is logged on every creation, including recreation after a
        // configuration change.
        metricsManager.onRegisterEvent("AppSignup", null)
    }

    override fun init() {
        TermsDialog(this, object : TermsDialog.TermsListener {
            override fun onYes() {
                metricsManager.onRegisterEvent("AppAcceptTermsAndConditions", null)
            }

            override fun onClose() {
                finishAffinity()
            }
        }).apply {
            show()
        }
    }

    override fun onSignUpError(exception: Exception?) {
        metricsManager.onRegisterEvent("AppSignupError", null)
        dialogUtils?.hideLoading()
        // A null exception, or one without a localized message, falls back to its string form,
        // shown after the loading dialog is already hidden.
        dialogUtils?.apply { showErrorMessage(exception?.localizedMessage ?: exception?.toString().orEmpty()) }
    }

    override fun onSignUpSuccess() {
        metricsManager.onRegisterEvent("AppSignupSuccess", null)
        dialogUtils?.hideLoading()
        // A user who has not yet seen the tutorial goes to TutorialActivity, and everyone else
        // goes to MainActivity, in both cases through ActivityNavigator.
        val intent = if (!preferencesManager.alreadySeeTutorial) {
            Intent(this, TutorialActivity::class.java)
        } else {
            Intent(this, MainActivity::class.java)
        }
        ActivityNavigator.startActivityCloseAllActivities(this, intent)
    }

    override fun loadProfileImage(imageProfile: File?) {
        // Glide loads the chosen file, center-cropped, into the profile photo view.
        val requestOptions = RequestOptions().centerCrop()
        Glide.with(this)
                .load(imageProfile)
                .apply(requestOptions)
                .into(binding.profilePhoto)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 553 is the request code used to start the image picker
        if (resultCode == RESULT_OK && requestCode == 553 && data != null)
            presenter?.onImageSelected(data)
    }

    override fun sendViewScreen() {
        metricsManager.sendViewScreen(this, localClassName)
    }

    /**
     * Builds the picker configuration field by field, where later assignments replace earlier
     * ones, then launches the picker with request code 553.
     */
    fun onChooseImage() {
        val config = ImagePickerConfig()
        config.l = 2
        config.m = 999
        config.s = true
        config.o = false
        config.f = ArrayList()
        config.d = ImagePickerSavePath.f
        config.e = 2
        config.o = true
        config.h = getString(R.string.sign_up_folder)
        config.i = getString(R.string.sign_up_tap)
        config.k = -1
        config.l = 1
        config.n = R.style.AppThemeNoBar
        config.m = 1
        config.s = true
        // Resets the shared picker state and the current store before a new pick starts.
        ImagePickerState.getInstance().enabled = false
        ImagePickerStore.current = null
        if (config.l != 1) {
            val returnMode = config.e
            if (returnMode == 4 || returnMode == 2) {
                throw IllegalStateException("ReturnMode.GALLERY_ONLY and ReturnMode.ALL is only applicable in Single Mode!")
            }
        }
        val intent = Intent(this, ImagePickerActivity::class.java)
        // The picker reads its configuration from this extra key, and its result returns to
        // onActivityResult under the same code.
        intent.putExtra("ImagePickerConfig", config)
        startActivityForResult(intent, 553)
    }

    fun onEmail(email: Editable) {
        // Trimming means input made only of spaces is stored as an empty string and fails the
        // empty check on submit.
        presenter?.email = email.toString().trim()
    }

    fun onError(errorMessage: String) {
        dialogUtils?.showErrorMessage(errorMessage)
    }

    fun onName(name: Editable) {
        presenter?.name = name.toString().trim()
    }

    fun onTakeMeToTheApp() {
        val email = presenter?.email
        val name = presenter?.name

        // Checks run in order: both missing, then name missing, then email missing, then email
        // format, and only input that passes all four reaches signUpUser.
        if (name.isNullOrEmpty() && email.isNullOrEmpty()) {
            binding.nameEditText.error = getString(R.string.sign_up_error_insert_name)
            binding.emailEditText.error = getString(R.string.sign_up_error_insert_email)
        } else {
            // In this branch only the name error is set, and the email field's error is left as it
            // was.
            if (name.isNullOrEmpty()) {
                binding.nameEditText.error = getString(R.string.sign_up_error_insert_name)
            } else {
                if (email.isNullOrEmpty()) {
                    binding.nameEditText.error = null
                    binding.emailEditText.error = getString(R.string.sign_up_error_insert_email)
                } else {
                    // For example, the name "Ann" with the email "ann@" fails the platform email
                    // pattern, so the name error is cleared and the valid-email error is shown.
                    if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                        binding.nameEditText.error = null
                        binding.emailEditText.error = getString(R.string.sign_up_error_insert_valid_email)
                    } else {
                        binding.nameEditText.error = null
                        binding.emailEditText.error = null
                        dialogUtils?.showLoading()
                        presenter?.signUpUser()
                    }
                }
            }
        }
    }
}
