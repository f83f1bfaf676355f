package profile

import android.content.Context
import app.user.UserManager
import auth2.AuthManager
import presenter.BasePresenter

/**
 * Shows the signed-in user as the user manager holds it, and the installed app version.
 */
class ProfilePresenter(
    view: ProfileView,
    context: Context,
    private val userManager: UserManager,
    private val authManager: AuthManager
) : BasePresenter<ProfileView>(view, context) {

    fun onStart() {
        view?.setUser(userManager.currentUser)
        val versionName = mContext.packageManager.getPackageInfo(mContext.packageName, 0).versionName
        view?.setAppVersion(versionName ?: "")
    }

    /**
     * The stored token is refreshed each time the screen resumes.
     */
    override fun onResume() {
        authManager.updateUserToken()
    }
}
