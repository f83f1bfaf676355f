package profile

import model.User
import presenter.BaseView

/**
 * Contract for the profile screen driven by ProfilePresenter.
 */
interface ProfileView : BaseView {

    fun setUser(user: User?)

    fun setAppVersion(versionName: String)
}
