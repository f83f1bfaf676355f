/*
 * Shows the signed-in user's profile: the name, a member-since line built from the account
 * creation date, the photo and the app version, each filled in when the presenter calls the
 * ProfileView methods implemented here. Click handlers close the screen, open the privacy policy
 * or terms URLs from string resources, or start the personal data and settings screens. The
 * presenter is built from the injected user and auth managers and is started on every onStart
 * rather than once at creation.
 */
package com.calrotix.app.profile

import android.content.Intent
import android.os.Bundle
import android.text.format.DateFormat
import android.view.View
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.calrotix.app.R
import com.calrotix.app.core.base.BaseActivity
import com.calrotix.app.profile.personal.PersonalDataActivity
import com.calrotix.app.settings.SettingsActivity
import analytics.AnalyticsFacade
import auth2.AuthManager
import data.DataManager
import app.databinding.ProfileBinding
import model.User
import profile.ProfilePresenter
import profile.ProfileView
import app.user.UserManager
import app.utils.ActivityNavigator
import app.utils.UrlHandler
import java.util.Locale
import javax.inject.Inject

class ProfileActivity : BaseActivity<ProfilePresenter>(), ProfileView {

    private lateinit var binding: ProfileBinding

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

        binding = DataBindingUtil.setContentView(this, R.layout.activity_profile)
        // Exposes this activity to the layout as its function variable, which is how the layout's
        // binding expressions reach the handler methods below.
        binding.function = this

    }

    override fun createPresenter(): ProfilePresenter {
        return ProfilePresenter(this, this,
            userManager = userManager, authManager = authManager)
    }

    /**
     * Accepts a null user: the name text becomes null, the claim line is hidden and the photo load
     * receives a null model.
     */
    override fun setUser(user: User?) {
        binding.userNameProfile.text = user?.name

        // A non-null createdAt implies a non-null user, so the block below can use user without a
        // safe call.
        if (user?.createdAt != null) {
            binding.profileClaim.visibility = View.VISIBLE
            var claim = DateFormat.format(
                "MMM yyyy",
                user.createdAt?.toDate()
            ).toString()

            // Some locales give a lowercase month abbreviation, so 'ene 2023' becomes 'Ene 2023'
            // before it is put into the profile_claim string.
            claim = claim.replaceFirstChar {
                if (it.isLowerCase()) it.titlecase(Locale.getDefault())
                else it.toString()
            }

            binding.profileClaim.text = getString(R.string.profile_claim, claim)
        } else {
            binding.profileClaim.visibility = View.GONE
        }

        Glide.with(this)
            .applyDefaultRequestOptions(
                RequestOptions()
                    .placeholder(R.drawable.bg_user_placeholder)
            )
            .load(user?.photo)
            .into(binding.userPhotoProfile)
    }

    fun onBack() {
        finish()
    }

    fun onPrivacyPolicy() {
        val url = getString(R.string.privacy_policy)
        UrlHandler.handleUrl(this, url)
    }

    fun onTermsAndConditions() {
        val url = getString(R.string.terms_and_conditions)
        UrlHandler.handleUrl(this, url)
    }

    fun onPersonalData() {
        val intent = Intent(this, PersonalDataActivity::class.java)
        ActivityNavigator.startActivity(this, intent, false)
    }

    fun onSettings() {
        val intent = Intent(this, SettingsActivity::class.java)
        ActivityNavigator.startActivity(this, intent, false)
    }

    override fun onStart() {
        super.onStart()
        // Runs each time the screen becomes visible, including on return from the screens started
        // by onPersonalData and onSettings.
        presenter?.onStart()
    }

    override fun sendViewScreen() {
        metricsManager.sendViewScreen(this, localClassName)
    }

    override fun setAppVersion(versionName: String) {
        binding.version.text = versionName
    }
}
