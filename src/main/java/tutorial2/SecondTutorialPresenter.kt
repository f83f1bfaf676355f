/*
 * A presenter for the second tutorial screen that does nothing on resume.
 */
package tutorial2

import android.content.Context
import presenter.BasePresenter

class SecondTutorialPresenter(view: SecondTutorialView, mContext: Context) :
    BasePresenter<SecondTutorialView>(view, mContext) {
    override fun onResume() {
    
    }
}
