/*
 * Handles the code verification step. onStart registers a callback with AuthManager that forwards
 * state changes and errors to the view. onVerificationCode enables the continue button only for a
 * six-character code, and onContinue submits it. After sign-in, onSigninSuccess stores the auth
 * token and loads the user, and VerificationUserCallback tells the view whether an existing user
 * was found or a new one is needed.
 */
package app.inject.verification

import model.User
import analytics.AnalyticsFacade
import android.app.Activity
import android.content.Context
import android.os.Bundle
import app.callback.ResultCallback
import app.user.UserManager
import auth2.AuthManager
import auth2.PhoneAuthManager
import com.google.firebase.auth.FirebaseUser
import presenter.BasePresenter

class VerificationPresenter(
        view: VerificationView,
        context: Context,
        private val authManager: AuthManager,
        private val userManager: UserManager,
        private val metricsManager: AnalyticsFacade
) : BasePresenter<VerificationView>(view, context) {

    /**
     * Set only once onStart runs, and kept in a field as well as handed to AuthManager.
     */
    private var authCallback: PhoneAuthManager.AuthCallback? = null

    var verificationCode: String? = null

    /**
     * Call when sign in with credential was success
     */
    fun onSigninSuccess() {
        // Logs success first; if there is no Firebase user, nothing else happens and the view gets
        // no callback.
        logEvent("AppVerificationCodesSuccess", null)
        // Check firebaseUser != null
        authManager.firebaseUser?.let { firebaseUser ->
            // Firebase auth method
            firebaseUser
                .G0()
                ?.addOnSuccessListener {
                    // Store auth token
                    authManager
                        .setAuthToken(it.token)
                    // Get user data
                    userManager
                        .getUser(true, VerificationUserCallback(presenter = this, firebaseUser = firebaseUser))
                }
        }
    }

    /**
     * Call when view is ready
     */
    fun onStart() {
        view?.init()
        authCallback = object : PhoneAuthManager.AuthCallback {

            // A verification error is both logged as an analytics event and shown by the view.
            override fun onError(error: String) {
                logEvent("AppVerificationCodeError", null)
                view?.onError(error)
            }

            override fun onUpdate(authState: PhoneAuthManager.AuthState) {
                view?.onUpdateState(authState)
            }
        }

        authManager.setAuthCallback(authCallback!!)
    }

    fun onVerificationCode(code: CharSequence?) {
        // For a null code, toString gives "null", which is four characters, so the button stays
        // disabled; only exactly six characters enable it.
        verificationCode = code.toString()
        view?.enableContinueButton(verificationCode!!.length == 6)
    }


    fun logEvent(eventName: String, params: Bundle?) {
        metricsManager.onRegisterEvent(eventName, params)
    }

    /**
     * onVerificationCode must have run first; otherwise verificationCode is null and !! throws.
     */
    fun onContinue() {
        authManager.verifyPhoneNumberWithCode(verificationCode!!)
    }

    override fun onResume() {
        authManager.updateUserToken()
    }

    /**
     * Asks AuthManager to send the code again, passing the activity through unchanged.
     */
    fun resend(activity: Activity) {
        authManager.resendVerificationCode(activity)
    }

    /**
     * Result of the user lookup after sign-in; any error, not only a missing user, reaches the
     * view as a new user.
     */
    class VerificationUserCallback(
        private val presenter: VerificationPresenter,
        private val firebaseUser: FirebaseUser // Not null previous
    ) : ResultCallback<User> {

        override fun onSuccess(user: User?) {
            presenter.view?.foundUser()
            // The login analytics event carries the Firebase uid together with the user, which may
            // be null.
            val curUserId = firebaseUser.uid
            presenter.metricsManager.onAppLogin(curUserId, user)
        }

        override fun onError(e: Exception) {
            presenter.view?.newUser()
        }
    }
}
