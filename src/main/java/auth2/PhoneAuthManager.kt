package auth2

import android.app.Activity
import android.content.Context
import com.google.firebase.FirebaseException
import com.google.firebase.FirebaseTooManyRequestsException
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthProvider
import com.google.firebase.auth.PhoneAuthProvider.ForceResendingToken
import com.calrotix.app.R
import logging.Logger2
import errors2.ErrorReporter
import java.util.concurrent.TimeUnit

/**
 * Manager for phone authentication.
 *
 * @param context Context
 * @param authManager AuthManager to refer to store session
 * @param auth Firebase auth to use
 */
class PhoneAuthManager(
        private val context: Context,
        private val authManager: AuthManager,
        private val auth: FirebaseAuth) {

    /**
     * States sent through AuthCallback.onUpdate. STATE_INITIALIZED is sent only when sign-in
     * succeeds without a user.
     */
    enum class AuthState {
        STATE_INITIALIZED,
        STATE_VERIFY_FAILED,
        STATE_VERIFY_SUCCESS,
        STATE_CODE_SENT,
        STATE_SIGNIN_FAILED,
        STATE_SIGNIN_SUCCESS
    }

    interface AuthCallback {
        fun onUpdate(state: AuthState)
        fun onError(message: String)
    }

    // Verification vars
    private var phoneNumber: String? = null
    private var storedVerificationId: String? = null
    var resendToken: ForceResendingToken? = null
    var isAutoVerification = false

    // Auth callback
    var authCallback: AuthCallback? = null

    /**
     * One listener object serves both signIn and resendVerificationCode, so events from either
     * flow end in the phoneOn* handlers below.
     */
    private val callbacks = object : PhoneAuthProvider.a_2() {

        override fun onVerificationCompleted(credential: PhoneAuthCredential) {
            Logger2.reporter.debug("onVerificationCompleted:" + credential)
            phoneOnVerificationCompleted(credential)
        }

        override fun onVerificationFailed(e: FirebaseException) {
            Logger2.reporter.debug("onVerificationFailed")
            ErrorReporter.error(e)
            phoneOnVerificationFailed(e)
        }

        override fun onCodeSent(verificationId: String,
                                token: ForceResendingToken) {

            Logger2.reporter.debug("onCodeSent:%s", verificationId)
            phoneOnCodeSent(verificationId, token)
        }
    }

    /**
     * Clear PhoneAuthManager params to its initial state.
     */
    fun clear() {
        // Does not reset authCallback, so the same listener keeps receiving updates.
        storedVerificationId = null
        resendToken = null
        phoneNumber = null
        isAutoVerification = false
    }

    /**
     * Phone on code sent event
     *
     * @param verificationId Verification ID
     * @param token Resending token
     */
    fun phoneOnCodeSent(verificationId: String,
                        token: ForceResendingToken
    ) {
        // Save verification ID and resending token so we can use them later
        this.resendToken = token
        // verifyPhoneNumberWithCode needs this ID, and resendVerificationCode needs the token
        // above.
        this.storedVerificationId = verificationId
        // A code was sent, so this flow is not automatic.
        this.isAutoVerification = false

        authCallback?.onUpdate(AuthState.STATE_CODE_SENT)
    }

    /**
     * Phone on verification completed event
     *
     * @param credential Verification credential
     */
    fun phoneOnVerificationCompleted(credential: PhoneAuthCredential) {
        // Set before the callback runs, so a listener reading it during STATE_VERIFY_SUCCESS sees
        // true.
        isAutoVerification = true

        // Reported before sign-in finishes. STATE_SIGNIN_SUCCESS or STATE_SIGNIN_FAILED follows
        // from signInWithPhoneAuthCredential.
        authCallback?.onUpdate(AuthState.STATE_VERIFY_SUCCESS)

        // Get current user token
        authManager.updateUserToken()

        // Signin credential
        signInWithPhoneAuthCredential(credential)
    }

    /**
     * Phone on verification failed event
     *
     * @param e Firebase exception
     */
    fun phoneOnVerificationFailed(e: FirebaseException) {
        // Only these two exception types produce a message. Any other failure reaches the callback
        // only as STATE_VERIFY_FAILED.
        if (e is FirebaseAuthInvalidCredentialsException) {
            authCallback?.onError(context.getString(R.string.error_verification_invalid_number))
        } else if (e is FirebaseTooManyRequestsException) {
            authCallback?.onError(
                    context.getString(R.string.error_verification_too_much_requests))
        }

        isAutoVerification = false
        authCallback?.onUpdate(AuthState.STATE_VERIFY_FAILED)
    }

    /**
     * Resend verification code
     *
     * @param activity Activity context
     */
    fun resendVerificationCode(activity: Activity) {
        // Get auth instance
        val auth = FirebaseAuth.getInstance()

        // Resend verification
        val builder = com.google.firebase.auth.a_2.a_3(auth)
        builder.f = activity
        // phoneNumber comes from signIn and resendToken from phoneOnCodeSent. Calling this before
        // both throws NullPointerException.
        builder.b = phoneNumber!!
        // Seconds to seconds, so the value stays 60.
        builder.c = TimeUnit.SECONDS.convert(60L, TimeUnit.SECONDS)
        builder.d = callbacks
        builder.g = resendToken!!
        PhoneAuthProvider.a(builder.a())
    }

    /**
     * Sign in with phone number
     *
     * @param phoneNumber Phone number
     * @param activity Activity context
     */
    fun signIn(phoneNumber: String, activity: Activity) {
        // Kept so resendVerificationCode can reuse the number.
        this.phoneNumber = phoneNumber

        // Get auth instance
        val auth = FirebaseAuth.getInstance()

        // Verify phone number
        val builder = com.google.firebase.auth.a_2.a_3(auth)
        builder.f = activity
        builder.b = phoneNumber
        builder.c = TimeUnit.SECONDS.convert(60L, TimeUnit.SECONDS)
        builder.d = callbacks
        PhoneAuthProvider.a(builder.a())
    }

    /**
     * Verify phone number with verification code
     *
     * @param code Verification code.
     */
    fun verifyPhoneNumberWithCode(code: String) {
        // storedVerificationId is set only by phoneOnCodeSent, so without a sent code this throws
        // NullPointerException.
        val credential: PhoneAuthCredential = PhoneAuthCredential
                .J0(this.storedVerificationId!!, code)
        signInWithPhoneAuthCredential(credential)
    }

    /**
     * Sign in with phone auth credential.
     *
     * @param credential Credential to use
     */
    private fun signInWithPhoneAuthCredential(credential: PhoneAuthCredential) {
        auth
                .e(credential)
                .addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        // Sign in success, store the signed-in user and notify the callback
                        Logger2.reporter.debug("signInWithCredential:success")

                        val user: FirebaseUser?
                        if (task.result?.l0() != null) {
                            user = task.result!!.l0()!!
                            // Stored before refreshing the token, since updateUserToken reads
                            // authManager.firebaseUser and returns early while it is null.
                            authManager.firebaseUser = user
                            authManager.updateUserToken()

                            authCallback?.onUpdate(AuthState.STATE_SIGNIN_SUCCESS)
                        } else {
                            // A successful task without a user is reported as STATE_INITIALIZED,
                            // not as a sign-in.
                            authCallback?.onUpdate(AuthState.STATE_INITIALIZED)
                        }
                    } else {
                        // Sign in failed, display a message and update the UI
                        Logger2.reporter.error(
                                "signInWithCredential:failure: %s",
                                if (task.exception != null)
                                    task.exception!!.localizedMessage
                                else
                                    null)

                        // Only an invalid code gets a message. Every failure is still reported and
                        // ends in STATE_SIGNIN_FAILED.
                        if (task.exception
                                        is FirebaseAuthInvalidCredentialsException) {
                            // The verification code entered was invalid
                            authCallback?.onError(
                                    context.getString(
                                            R.string.error_verification_invalid_code))
                        }

                        ErrorReporter.error(task.exception)

                        authCallback?.onUpdate(AuthState.STATE_SIGNIN_FAILED)
                    }
                }
    }
}
