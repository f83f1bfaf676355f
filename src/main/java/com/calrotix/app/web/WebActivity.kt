/*
 * Shows a web page inside this screen with a progress bar that tracks loading. The presenter is
 * built from this activity and the injected AuthManager, then receives the launch intent in
 * onCreate. loadUrl, onFinish and sendViewScreen are the WebView2 callbacks it can invoke. The
 * system back key walks the page history before leaving, while onBack always closes the screen.
 */
package com.calrotix.app.web

import analytics.AnalyticsFacade
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.databinding.DataBindingUtil
import auth2.AuthManager
import app.databinding.WebActivityBinding
import com.calrotix.app.R
import com.calrotix.app.core.base.BaseActivity
import javax.inject.Inject
import app.injection.web.WebPresenter
import app.injection.web.WebView2

class WebActivity : BaseActivity<WebPresenter>(), WebView2 {


    @Inject
    lateinit var authManager: AuthManager
    @Inject
    lateinit var metricsManager: AnalyticsFacade
    private lateinit var binding: WebActivityBinding
    /**
     * authManager is lateinit, so injection must have run before this is called or the read
     * throws.
     */
    override fun createPresenter() = WebPresenter(
        this,
        this,
        authManager
    )

    companion object {
        const val LOAD_URL = "LOAD_URL"
    }

    /**
     * The non-null assertion throws on a null url, and JavaScript is switched on for every page
     * loaded here.
     */
    override fun loadUrl(url: String?) {
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.loadUrl(url!!)
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                // At 100 the bar is hidden and the method returns without calling super; any later
                // value below 100, such as 40 when a new link starts loading, makes it visible
                // again.
                if (newProgress == 100) {
                    binding.progressBar.setVisibility(View.GONE)
                    return
                } else if (newProgress < 100) {
                    if (binding.progressBar.getVisibility() == View.GONE) {
                        binding.progressBar.setVisibility(View.VISIBLE)
                    }
                }
                super.onProgressChanged(view, newProgress)
            }
        }
    }

    override fun onBackPressed() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
            return
        }
        super.onBackPressed()
    }

    /**
     * binding is assigned before handleIntent, so a loadUrl callback from the presenter finds it
     * initialized.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_web)
        binding.function = this
        presenter?.handleIntent(intent)
    }

    override fun onFinish() {
        finish()
    }

    override fun sendViewScreen() {
        metricsManager.sendViewScreen(this, this@WebActivity.localClassName)
    }

    /**
     * Unlike the back key, this skips any page history.
     */
    fun onBack() {
        finish()
    }
}
