/*
 * Lets the user view and edit their name and email, log out and delete their account, acting as
 * the AccountView for an AccountPresenter built from the injected user and auth managers. Edits go
 * through input dialogs that are built on first use, and their submit buttons hand the entered
 * text to the presenter. The presenter reports back through onUpdateNameSuccess or
 * onUpdateEmailSuccess, which close the dialog and show a toast. Deleting an account is confirmed
 * in a yes/no dialog, and when deleteAccount is called the same local teardown as logout runs.
 */
package com.calrotix.app.profile.personal

import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import com.google.firebase.auth.FirebaseAuth
import com.calrotix.app.R
import com.calrotix.app.core.base.BaseActivity
import com.calrotix.app.settings.SettingsActivity
import com.calrotix.app.welcome.WelcomeActivity
import account.AccountPresenter
import account.AccountView
import analytics.AnalyticsFacade
import auth2.AuthManager
import data.DataManager
import app.databinding.ActivityPersonalDataBinding
import app.dialog.YesNoDialog
import input.InputDialogHelper
import model.User
import app.user.UserManager
import app.utils.ActivityNavigator
import app.resources2.DialogHandle
import javax.inject.Inject

class PersonalDataActivity : BaseActivity<AccountPresenter>(),
    AccountView {

    private lateinit var binding: ActivityPersonalDataBinding

    @Inject
    lateinit var userManager: UserManager
    @Inject
    lateinit var authManager: AuthManager
    @Inject
    lateinit var dataManager: DataManager
    @Inject
    lateinit var metricsManager: AnalyticsFacade

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_personal_data)
        binding.function = this

        // The presenter is started once here at creation, not in onStart as on the profile screen.
        presenter?.onStart()
    }

    override fun createPresenter(): AccountPresenter? {
        return AccountPresenter(this, this,
            userManager = userManager, authManager = authManager)
    }

    override fun init() {

    }

    override fun setUserInfo(currentUser: User?) {
        // A null user leaves the name and email views holding whatever text they already had.
        if (currentUser == null)
            return

        binding.nameTextView.text = currentUser.name
        binding.emailTextView.text = currentUser.email

    }

    override fun showMessage(e: Exception) {
        // Falls back to the exception's description when it carries no message.
        dialogUtils?.showErrorMessage(e.message ?: e.toString())
    }

    override fun showLoading() {
        dialogUtils?.showLoading()
    }

    override fun hideLoading() {
        dialogUtils?.hideLoading()
    }

    /**
     * The logout event is recorded before the analytics state is cleared. Then every injected
     * manager is cleared and Firebase signs out, and only then does the welcome screen replace all
     * open activities.
     */
    fun onLogout() {
        metricsManager.onRegisterEvent("AppLogout", null)
        authManager.clear()
        userManager.clear()
        dataManager.clear()
        metricsManager.clear()
        FirebaseAuth.getInstance().signOut()

        ActivityNavigator.startActivityCloseAllActivities(
            this,
            Intent(this, WelcomeActivity::class.java)
        )
    }

    fun onBack() {
        finish()
    }

    fun onPrivacySettings() {
        val intent = Intent(this, SettingsActivity ::class.java)
        ActivityNavigator.startActivity(this, intent, false)
    }

    fun onDeleteAccount() {
        // Logged when the confirmation opens, so the event is recorded even if the user then picks
        // No.
        metricsManager.onRegisterEvent("AppDeleteAccount", null)
        val title = getString(R.string.delete_confirmation_title)
        val description = getString(R.string.delete_confirmation_description)
        val yesNoDialog = YesNoDialog(this, title, description,
            object : YesNoDialog.YesNoListener {
                override fun onYes() {
                    // Only the Yes answer reaches the presenter; No does nothing.
                    presenter?.deleteAccount()
                }

                override fun onNo() {}
            })

        yesNoDialog.show()
    }

    fun onDownloadAccountData() {
        dialogUtils?.showMessage(getString(R.string.profile_download_account_data),
            getString(R.string.profile_download_account_data_message))
    }

    override fun sendViewScreen() {
        metricsManager.sendViewScreen(this, localClassName)
    }

    override fun deleteAccount() {
       // Reuses the logout path, so an AppLogout event is sent in addition to the earlier
       // AppDeleteAccount event.
       onLogout()
    }

    /**
     * Built on first use by onEditName and then kept, so later taps reopen the same dialog instead
     * of building a new one.
     */
    private var editNameDialog: DialogHandle? = null
    private var editEmailDialog: DialogHandle? = null

    fun onEditName() {
        // The dialog is built once and reused on later calls
        if (editNameDialog != null) {
            editNameDialog!!.show()
            return
        }

        // The current name is read only when the dialog is first built, so its prefilled text does
        // not follow later name changes.
        val userName = userManager.currentUser?.name
        // Holds the latest text reported by the input callback. Submit sends whatever it holds,
        // which is null if no text has been reported.
        var userNameUser: String? = null

        editNameDialog = DialogHandle(this).apply {
            InputDialogHelper.addInput(this, userName, InputType.TYPE_TEXT_VARIATION_PERSON_NAME) {
                    _, text -> userNameUser = text.toString()
            }
            negativeButton(R.string.cancel)
            negativeButton {
                it.dismiss()
            }
            positiveButton(R.string.submit)
            // Submitting does not dismiss the dialog here; onUpdateNameSuccess dismisses it once
            // the presenter reports success.
            positiveButton {
                presenter?.updateUserName(userNameUser)
            }
        }

        editNameDialog?.show()
    }

    fun onEditEmail() {
        if (editEmailDialog != null) {
            editEmailDialog!!.show()
            return
        }

        val userEmail = userManager.currentUser?.email
        var userEmailUser: String? = null

        editEmailDialog = DialogHandle(this).apply {
            InputDialogHelper.addInput(this, userEmail, InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS) {
                    _, text -> userEmailUser = text.toString()
            }
            negativeButton(R.string.cancel)
            negativeButton {
                it.dismiss()
            }
            positiveButton(R.string.submit)
            // Same flow as the name dialog: the email dialog stays built, and onUpdateEmailSuccess
            // dismisses it.
            positiveButton {
                presenter?.updateUserEmail(userEmailUser)
            }
        }

        editEmailDialog?.show()
    }

    override fun onUpdateNameSuccess() {
        // The isShowing check skips a dialog that was never built or is already closed.
        if (editNameDialog != null && editNameDialog!!.isShowing) {
            editNameDialog?.dismiss()
        }

        Toast.makeText(this,
            resources.getString(R.string.success_message_update_name),
            Toast.LENGTH_SHORT).show()
    }

    override fun onUpdateEmailSuccess() {
        if (editEmailDialog != null && editEmailDialog!!.isShowing) {
            editEmailDialog?.dismiss()
        }

        Toast.makeText(this,
            resources.getString(R.string.success_message_update_email),
            Toast.LENGTH_SHORT).show()
    }
}
