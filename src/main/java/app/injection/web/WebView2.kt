package app.injection.web

import presenter.BaseView

/**
 * Contract for the in-app browser driven by WebPresenter.
 */
interface WebView2 : BaseView {

    fun loadUrl(url: String?)

    fun onFinish()
}
