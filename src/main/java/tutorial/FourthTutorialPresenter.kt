/*
 * Presenter for the fourth tutorial that passes its view and context to the base presenter;
 * onResume does nothing.
 */
package tutorial

import android.content.Context
import presenter.BasePresenter

class FourthTutorialPresenter :
    BasePresenter<FourthTutorialView> {
    constructor(
        view: FourthTutorialView,
        mContext: Context
    ) : super(view, mContext) {
    }

    override fun onResume() {}
}
