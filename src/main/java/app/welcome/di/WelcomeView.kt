package app.welcome.di

import auth2.PhoneAuthManager
import presenter.BaseView

/**
 * Contract for the phone sign-in screen driven by WelcomePresenter.
 */
interface WelcomeView : BaseView {

    fun init()

    fun createTermsAndPrivacy()

    fun onUpdateState(uiState: PhoneAuthManager.AuthState)

    fun onError(errorMessage: String)

    fun newUser()

    fun foundUser()
}
