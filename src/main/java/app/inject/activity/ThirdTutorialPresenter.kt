package app.inject.activity

import android.content.Context
import presenter.BasePresenter

class ThirdTutorialPresenter(view: ThirdTutorialView, mContext: Context) :
    BasePresenter<ThirdTutorialView>(view, mContext) {
    /**
     * Resume does no work for this screen.
     */
    override fun onResume() {
    }
}
