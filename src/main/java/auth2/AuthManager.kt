package auth2

import android.app.Activity
import android.content.Context
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import data.DataManager
import token.AuthResult2

/**
 * Manager for authentication.
 *
 * @param context Context
 * @param dataManager Data manager to update token
 */
class AuthManager(context: Context, private val dataManager: DataManager) {

    var userToken: String? = null
    private val auth = FirebaseAuth.getInstance()
    var firebaseUser: FirebaseUser? = auth.f

    // Phone auth
    private var phoneAuthManager: PhoneAuthManager? = PhoneAuthManager(context, this, auth)

    /**
     * Runs after the fields above are set, so the token is fetched for the user already signed in.
     * With no user it does nothing.
     */
    init {
        // Init token
        updateUserToken()
    }

    // Clear

    /**
     * Clear auth manager params, to its initial state.
     */
    fun clear() {
        userToken = null
        firebaseUser = null

        // Resets the phone flow too, so a later resend or code check needs a new signIn first.
        phoneAuthManager?.clear()
    }

    // Token

    /**
     * Set auth token in [DataManager].
     */
    fun setAuthToken(userToken: String?) {
        if (userToken == null) phoneAuthManager?.resendToken
        // A null token is stored and passed to dataManager.init as it is.
        this.userToken = userToken

        // Update token
        dataManager.init(userToken)
    }

    /**
     * Update user token from the current user session.
     */
    fun updateUserToken() {
        // The fetched token replaces userToken and is also passed on to dataManager.
        updateUserToken(OnSuccessListener<AuthResult2> { result -> setAuthToken(result.token) })
    }

    /**
     * Update user token from the current user session.
     *
     * @param listener Listener to call when updated
     */
    fun updateUserToken(listener: OnSuccessListener<AuthResult2>) {
        // Get user
        val user = firebaseUser ?: return

        // Update user session
        val task = user.G0()
        // The listener runs only on success, so on failure userToken keeps its previous value.
        task?.addOnSuccessListener(listener)
    }

    // Phone auth

    /**
     * Is auto verification.
     *
     * @return Whether the phone number was verified automatically
     */
    fun isAutoVerification(): Boolean = phoneAuthManager?.isAutoVerification!!

    /**
     * Resend verification code.
     *
     * @param activity Activity context
     */
    fun resendVerificationCode(activity: Activity) {
        phoneAuthManager?.resendVerificationCode(activity)
    }

    /**
     * Set auth callback.
     *
     * @param authCallback AuthState callback
     */
    fun setAuthCallback(authCallback: PhoneAuthManager.AuthCallback) {
        phoneAuthManager?.authCallback = authCallback
    }

    /**
     * Sign in.
     *
     * @param phoneNumber Phone number.
     * @param activity Activity context.
     */
    fun signIn(phoneNumber: String, activity: Activity) {
        phoneAuthManager?.signIn(phoneNumber, activity)
    }

    /**
     * Verify phone number with code.
     *
     * @param code Code
     */
    fun verifyPhoneNumberWithCode(code: String) {
        phoneAuthManager?.verifyPhoneNumberWithCode(code)
    }
}
