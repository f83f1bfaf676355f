package settingsmvp

import android.content.Context
import app.callback.ResultCallback
import app.user.UserManager
import auth2.AuthManager
import model.UserSettings
import model.UserSettingsChange
import okhttp3.ResponseBody
import presenter.BasePresenter

/**
 * Loads the user's settings into the switches and saves each switch change on the backend.
 */
class SettingsPresenter(
    view: SettingsView,
    context: Context,
    private val userManager: UserManager,
    private val authManager: AuthManager
) : BasePresenter<SettingsView>(view, context) {

    /** The settings as last loaded or saved; a switch set to the same value saves nothing. */
    private var settings: UserSettings? = null

    fun onStart() {
        view?.showLoading()
        userManager.getUserSettings(object : ResultCallback<UserSettings> {
            override fun onSuccess(result: UserSettings?) {
                settings = result
                view?.hideLoading()
                view?.setSettings(result)
            }

            override fun onError(exception: Exception) {
                view?.hideLoading()
                view?.showError(exception)
            }
        })
    }

    fun onCheckedEmailPromotions(isChecked: Boolean) {
        if (settings?.emailsPromotions != isChecked) change { it.emailsPromotions = isChecked }
    }

    fun onCheckedPromotionsNotifications(isChecked: Boolean) {
        if (settings?.notificationsPromotions != isChecked) change { it.notificationsPromotions = isChecked }
    }

    fun onCheckedRequestStatusNotifications(isChecked: Boolean) {
        if (settings?.notificationsRequestStatus != isChecked) change { it.notificationsRequestStatus = isChecked }
    }

    fun onCheckedShareYourLocation(isChecked: Boolean) {
        if (settings?.shareLocation != isChecked) change { it.shareLocation = isChecked }
    }

    /** Sends only the choice that [edit] sets, and applies it to the loaded settings once saved. */
    private fun change(edit: (UserSettings) -> Unit) {
        view?.showLoading()
        userManager.changeUserSettings(UserSettingsChange().apply(edit), object : ResultCallback<ResponseBody> {
            override fun onSuccess(result: ResponseBody?) {
                settings?.let(edit)
                view?.hideLoading()
                view?.onChangeSettingSuccess()
            }

            override fun onError(exception: Exception) {
                view?.hideLoading()
                view?.showError(exception)
            }
        })
    }

    /**
     * The stored token is refreshed each time the screen resumes.
     */
    override fun onResume() {
        authManager.updateUserToken()
    }
}
