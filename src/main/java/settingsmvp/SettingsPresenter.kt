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
 * Loads the user's settings into the switches and saves each switch change on the backend. The
 * promotions switches both stand for emailsPromotions, as the screen shows them.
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
        if (settings?.emailsPromotions == isChecked) return
        change(UserSettingsChange().apply { emailsPromotions = isChecked }) { it.emailsPromotions = isChecked }
    }

    fun onCheckedPromotionsNotifications(isChecked: Boolean) {
        if (settings?.emailsPromotions == isChecked) return
        change(UserSettingsChange().apply { emailsPromotions = isChecked }) { it.emailsPromotions = isChecked }
    }

    fun onCheckedRequestStatusNotifications(isChecked: Boolean) {
        if (settings?.notificationsRequestStatus == isChecked) return
        change(UserSettingsChange().apply { notificationsRequestStatus = isChecked }) { it.notificationsRequestStatus = isChecked }
    }

    fun onCheckedShareYourLocation(isChecked: Boolean) {
        if (settings?.shareLocation == isChecked) return
        change(UserSettingsChange().apply { shareLocation = isChecked }) { it.shareLocation = isChecked }
    }

    private fun change(change: UserSettingsChange, saved: (UserSettings) -> Unit) {
        view?.showLoading()
        userManager.changeUserSettings(change, object : ResultCallback<ResponseBody> {
            override fun onSuccess(result: ResponseBody?) {
                settings?.let(saved)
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
