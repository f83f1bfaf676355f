/*
 * Shows the legal screen and turns its actions into navigation: the privacy policy and terms links
 * open in whatever app handles a view intent, and the software licenses page opens in WebActivity
 * from a bundled asset. The layout is bound with this activity as its function variable, so its
 * click handlers reach these public methods. The presenter is built in createPresenter, and the
 * screen view is reported through the injected analytics facade.
 */
package com.calrotix.app.legal

import analytics.AnalyticsFacade
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.calrotix.app.R
import com.calrotix.app.core.base.BaseActivity
import com.calrotix.app.web.WebActivity
import app.databinding.ActivityLegalBinding
import app.injection.legal.LegalPresenter
import app.injection.legal.LegalView
import app.utils.ActivityNavigator
import javax.inject.Inject

class LegalActivity : BaseActivity<LegalPresenter?>(), LegalView {
    
    private lateinit var binding: ActivityLegalBinding

    @Inject
    lateinit var metricsManager: AnalyticsFacade

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_legal)
        // Gives the layout a reference to this activity so its bindings can call onPrivacyPolicy,
        // onSoftwareLicenses, onTermsAndConditions and onBack.
        binding.function = this
    }

    fun onPrivacyPolicy() {
        val privacyPolicy = Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.privacy_policy)))
        // resolveActivity returns null when no installed app handles the URL, so the tap does
        // nothing instead of startActivity throwing ActivityNotFoundException.
        if (privacyPolicy.resolveActivity(packageManager) != null) {
            startActivity(privacyPolicy)
        }
    }

    fun onSoftwareLicenses() {
        val licensesIntent = Intent(this, WebActivity::class.java)
        val bundle = Bundle()
        // Passes a local asset URL under the key LOAD_URL rather than opening a browser, so the
        // licenses page needs no network.
        bundle.putString("LOAD_URL", "file:///android_asset/licenses.html")
        licensesIntent.putExtras(bundle)
        ActivityNavigator.startActivity(this, licensesIntent, false)
    }

    fun onTermsAndConditions() {

        val termsAndConditions = Intent(Intent.ACTION_VIEW,
                Uri.parse(getString(R.string.terms_and_conditions)))

        if (termsAndConditions.resolveActivity(packageManager) != null) {
            startActivity(termsAndConditions)
        }
    }

    override fun createPresenter(): LegalPresenter? {
        return LegalPresenter(this, this)
    }

    fun onBack() {
        finish()
    }

    override fun sendViewScreen() {
        metricsManager.sendViewScreen(this, localClassName)
    }
}
