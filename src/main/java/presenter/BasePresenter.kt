package presenter

import android.content.Context

abstract class BasePresenter<View : BaseView>(
    @get:JvmName("view") @set:JvmName("view") var view: View?,
    var mContext: Context
) {

    /** The view, or null once it was destroyed. */
    fun getView(): View? = view

    /**
     * After this, view is null, so subclasses must null-check it.
     */
    internal fun destroyView() {
        view = null
    }

    abstract fun onResume()

}
