/*
 * Presenter for a terminal screen that initializes the view on start and refreshes the user's
 * token on each resume.
 */
package terminal

import android.content.Context
import auth2.AuthManager
import presenter.BasePresenter

class TerminalPresenter(view: TerminalView, mContext: Context, var authManager: AuthManager) : BasePresenter<TerminalView>(view, mContext) {
    override fun onResume() {
        // refresh the user's token
        authManager.updateUserToken()
    }

    fun onStart(){
        // Skipped when no view is attached.
        view?.init()
    }
}
