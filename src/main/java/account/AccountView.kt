/*
 * The screen contract the account presenter calls to toggle loading and show user data, errors and
 * results.
 */
package account

import model.User
import presenter.BaseView

interface AccountView : BaseView {

    fun showLoading()

    fun init()

    fun deleteAccount()

    fun showMessage(exception: Exception)

    fun setUserInfo(currentUser: User?)

    fun hideLoading()

    fun onUpdateNameSuccess()

    fun onUpdateEmailSuccess()
}
