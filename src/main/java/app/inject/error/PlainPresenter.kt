/*
 * Presenter with no behaviour of its own; resuming does nothing.
 */
package app.inject.error

import android.content.Context
import presenter.BasePresenter

class PlainPresenter(
        view: PlainView,
        context: Context
) : BasePresenter<PlainView>(view, context) {

    override fun onResume() {}
}
