package app.injection.web

import android.content.Context
import android.content.Intent
import auth2.AuthManager
import com.calrotix.app.web.WebActivity
import presenter.BasePresenter

/**
 * Loads the page the intent names under WebActivity.LOAD_URL; without one the screen closes.
 */
class WebPresenter(
    view: WebView2,
    context: Context,
    private val authManager: AuthManager
) : BasePresenter<WebView2>(view, context) {

    fun handleIntent(intent: Intent?) {
        val url = intent?.extras?.getString(WebActivity.LOAD_URL)
        if (url.isNullOrEmpty()) {
            view?.onFinish()
            return
        }
        view?.loadUrl(url)
    }

    /**
     * The stored token is refreshed each time the screen resumes.
     */
    override fun onResume() {
        authManager.updateUserToken()
    }
}
