package app.injection.legal

import android.content.Context
import presenter.BasePresenter

class LegalPresenter(view: LegalView, context: Context) : BasePresenter<LegalView>(view, context) {
    /**
     * Resume does no work for this screen.
     */
    override fun onResume() {
    }
}
