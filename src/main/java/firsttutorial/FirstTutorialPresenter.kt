package firsttutorial

import android.content.Context
import presenter.BasePresenter

class FirstTutorialPresenter(view: FirstTutorialView, mContext: Context) :
    BasePresenter<FirstTutorialView>(view, mContext) {
    /**
     * Resume does no work for this screen.
     */
    override fun onResume() {
    }
}
