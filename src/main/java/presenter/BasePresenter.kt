package presenter

import android.content.Context

abstract class BasePresenter<View : BaseView>(var view: View?, var mContext: Context) {

    /**
     * After this, view is null, so subclasses must null-check it.
     */
    internal fun destroyView() {
        view = null
    }

    abstract fun onResume()

}
