package app.welcome.di

import android.app.Activity
import android.content.Context
import auth2.AuthManager
import auth2.PhoneAuthManager
import presenter.BasePresenter

/**
 * Phone sign-in: sends the number to the auth manager and passes its states and errors on to the
 * view, which moves to the code screen once a code is sent.
 */
class WelcomePresenter(
        view: WelcomeView,
        context: Context,
        private val authManager: AuthManager
) : BasePresenter<WelcomeView>(view, context) {

    /**
     * Call when view is ready
     */
    fun onStart() {
        view?.init()
        view?.createTermsAndPrivacy()
        authManager.setAuthCallback(object : PhoneAuthManager.AuthCallback {
            override fun onUpdate(state: PhoneAuthManager.AuthState) {
                view?.onUpdateState(state)
            }

            override fun onError(message: String) {
                view?.onError(message)
            }
        })
    }

    fun signIn(phoneNumber: String, activity: Activity) {
        authManager.signIn(phoneNumber, activity)
    }

    /**
     * A sign-in that ended without a user: the number has no account yet.
     */
    fun stateInitialised() {
        view?.newUser()
    }

    override fun onResume() {
    }
}
