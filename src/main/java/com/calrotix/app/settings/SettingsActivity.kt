/*
 * Shows the user's switches for request-status notifications, promotion notifications, promotion
 * emails and location sharing, and forwards every toggle to SettingsPresenter, which answers
 * through the SettingsView callbacks. onCreate inflates the layout, binds this activity as the
 * layout's handler and then starts the presenter, which later fills the switches through
 * setSettings and drives the loading, error and success feedback. Back and the two link actions
 * are handled here without the presenter.
 */
package com.calrotix.app.settings

import android.os.Bundle
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import com.calrotix.app.R
import com.calrotix.app.core.base.BaseActivity
import app.databinding.SettingsBinding
import app.user.UserManager
import app.utils.UrlHandler
import analytics.AnalyticsFacade
import auth2.AuthManager
import model.UserSettings
import settingsmvp.SettingsPresenter
import settingsmvp.SettingsView
import javax.inject.Inject

class SettingsActivity : BaseActivity<SettingsPresenter>(), SettingsView {

    private lateinit var binding: SettingsBinding

    /**
     * Reads the injected managers and passes this activity twice, so it only works once injection
     * has set those lateinit fields.
     */
    override fun createPresenter() = SettingsPresenter(this, this, userManager, authManager)

    @Inject
    lateinit var userManager: UserManager

    @Inject
    lateinit var authManager: AuthManager

    @Inject
    lateinit var metricsManager: AnalyticsFacade

    override fun onChangeSettingSuccess() {
        Toast.makeText(this, getString(R.string.settings_change_success), Toast.LENGTH_SHORT).show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_settings)
        // The binding must be set before the presenter starts, because the presenter's callbacks
        // write to its switches.
        binding.setFunction(this)
        presenter?.onStart()
    }

    override fun setSettings(userSettings: UserSettings?) {
        userSettings ?: return
        // A null settings object is ignored, but any null flag inside it throws a
        // NullPointerException through the non-null assertions.
        binding.requestStatusNotifications.isChecked = userSettings.notificationsRequestStatus!!
        binding.promotionsNotifications.isChecked = userSettings.notificationsPromotions!!
        binding.emailPromotions.isChecked = userSettings.emailsPromotions!!
        binding.shareYourLocation.isChecked = userSettings.shareLocation!!
    }

    override fun showError(e: Exception) {
        // An exception without a localized message falls back to its string form.
        val message = e.localizedMessage ?: e.toString()
        // When dialogUtils is null, the error, loading and hide calls here do nothing.
        dialogUtils?.apply { showErrorMessage(message) }
    }

    override fun hideLoading() {
        dialogUtils?.apply { hideLoading() }
    }

    fun onBack() {
        finish()
    }

    /**
     * Both link actions read their address from a string resource and pass it to UrlHandler.
     */
    fun onBecomeCalrotixKeeper() {
        val url = getString(R.string.keepers_url)
        UrlHandler.handleUrl(this, url)
    }

    fun onBecomeCalrotixPartner() {
        val url = getString(R.string.partners_url)
        UrlHandler.handleUrl(this, url)
    }

    fun onCheckedEmailPromotions(isChecked: Boolean) {
        // Each toggle is forwarded unchanged, and it is dropped if no presenter exists.
        presenter?.onCheckedEmailPromotions(isChecked)
    }

    fun onCheckedPromotionsNotifications(isChecked: Boolean) {
        presenter?.onCheckedPromotionsNotifications(isChecked)
    }

    fun onCheckedRequestStatusNotifications(isChecked: Boolean) {
        presenter?.onCheckedRequestStatusNotifications(isChecked)
    }

    fun onCheckedShareYourLocation(isChecked: Boolean) {
        presenter?.onCheckedShareYourLocation(isChecked)
    }

    override fun sendViewScreen() {
        metricsManager.sendViewScreen(this, localClassName)
    }

    override fun showLoading() {
        dialogUtils?.apply { showLoading() }
    }
}
