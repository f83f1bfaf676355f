/*
 * Drives the account screen. Each action shows the view's loading state, calls the user manager
 * asynchronously, then hides loading and either reports the error or updates the view. Name and
 * email edits are written into the cached current user before the view is refreshed, so
 * setUserInfo shows the new value. Every view call is null-guarded, so a detached view simply
 * skips the update.
 */
package account

import android.content.Context
import android.text.TextUtils
import app.callback.ResultCallback
import app.user.UserManager
import auth2.AuthManager
import model.EmailChangeRequest
import model.NameChangeRequest
import okhttp3.ResponseBody
import presenter.BasePresenter

class AccountPresenter(
    view: AccountView,
    mContext: Context,
    var userManager: UserManager, var authManager: AuthManager
) : BasePresenter<AccountView>(
    view, mContext
) {

    fun deleteAccount() {
        getView()?.showLoading()
        userManager.deleteUser(object : ResultCallback<ResponseBody> {
            override fun onSuccess(result: ResponseBody?) {
                getView()?.hideLoading()
                getView()?.deleteAccount()
            }

            override fun onError(e: Exception) {
                getView()?.hideLoading()
                getView()?.showMessage(e)
            }
        })
    }

    fun onStart() {
        getView()?.init()
        getView()?.setUserInfo(userManager.currentUser)
    }

    fun updateUserEmail(email: String?) {
        getView()?.showLoading()
        // An empty or null input sends no request: loading is shown then hidden at once, and the
        // view gets neither a message nor a success callback.
        if (TextUtils.isEmpty(email)) {
            getView()?.hideLoading()
            return
        }
        val emailChangeRequest = EmailChangeRequest(email)
        userManager.updateUserEmail(emailChangeRequest, object : ResultCallback<ResponseBody> {
            override fun onSuccess(result: ResponseBody?) {
                // The local user changes only after the server succeeds, so a failed request
                // leaves the shown email as it was; with no current user this step is skipped but
                // success is still reported.
                userManager.currentUser?.setEmail(email)
                getView()?.setUserInfo(userManager.currentUser)
                getView()?.onUpdateEmailSuccess()
                getView()?.hideLoading()
            }

            override fun onError(e: Exception) {
                getView()?.hideLoading()
                getView()?.showMessage(e)
            }
        })
    }

    fun updateUserName(name: String?) {
        getView()?.showLoading()
        if (TextUtils.isEmpty(name)) {
            getView()?.hideLoading()
            return
        }
        val nameChangeRequest = NameChangeRequest(name)
        userManager.updateUserName(nameChangeRequest, object : ResultCallback<ResponseBody> {
            override fun onSuccess(result: ResponseBody?) {
                userManager.currentUser?.setName(name)
                getView()?.setUserInfo(userManager.currentUser)
                getView()?.onUpdateNameSuccess()
                getView()?.hideLoading()
            }

            override fun onError(e: Exception) {
                getView()?.hideLoading()
                getView()?.showMessage(e)
            }
        })
    }

    /**
     * Every resume asks the auth manager to refresh the user token, whether or not the view is
     * attached.
     */
    override fun onResume() {
        authManager.updateUserToken()
    }

}
