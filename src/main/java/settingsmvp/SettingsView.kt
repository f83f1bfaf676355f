package settingsmvp

import model.UserSettings
import presenter.BaseView

/**
 * Contract for the settings screen driven by SettingsPresenter.
 */
interface SettingsView : BaseView {

    fun showLoading()

    fun hideLoading()

    fun setSettings(userSettings: UserSettings?)

    fun showError(e: Exception)

    fun onChangeSettingSuccess()
}
