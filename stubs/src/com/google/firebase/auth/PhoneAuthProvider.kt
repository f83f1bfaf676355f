// Stand-in for com.google.firebase.auth.PhoneAuthProvider (Firebase Auth and its SMS service are not served
// here). a(options) = verifyPhoneNumber: checks the number (E.164), limits codes per number (5 an hour), makes a
// random 6-digit code and a verification id, and calls back on the main looper. No SMS is sent: only a test's or
// the launch example's own call reads the code, through codeSentForTesting(phoneNumber).
package com.google.firebase.auth

import android.os.Handler
import android.os.Looper
import com.google.firebase.FirebaseException
import com.google.firebase.FirebaseTooManyRequestsException
import java.security.SecureRandom

class PhoneAuthProvider private constructor() {

    class ForceResendingToken internal constructor(internal val phoneNumber: String)

    /** OnVerificationStateChangedCallbacks. */
    abstract class a_2 {
        abstract fun onVerificationCompleted(credential: PhoneAuthCredential)
        abstract fun onVerificationFailed(e: FirebaseException)
        open fun onCodeSent(verificationId: String, token: ForceResendingToken) {}
    }

    companion object {
        private val E164 = Regex("^\\+[1-9][0-9]{6,14}$")
        private const val MAX_CODES_PER_HOUR = 5
        private val random = SecureRandom()
        private val main: Handler
            get() = Handler(Looper.getMainLooper())

        @JvmStatic
        fun a(options: com.google.firebase.auth.a_2) {
            val auth = options.auth
            val phone = options.phoneNumber.replace(Regex("[\\s()-]"), "")
            val callbacks = options.callbacks
            if (!E164.matches(phone)) {
                main.post {
                    callbacks.onVerificationFailed(FirebaseAuthInvalidCredentialsException(
                        "ERROR_INVALID_PHONE_NUMBER", "The format of the phone number provided is incorrect."))
                }
                return
            }
            val now = System.currentTimeMillis()
            val result: Pair<String, ForceResendingToken>? = synchronized(auth) {
                val times = auth.sentTimes.getOrPut(phone) { ArrayList() }
                times.removeAll { now - it > 3_600_000L }
                if (times.size >= MAX_CODES_PER_HOUR) {
                    null
                } else {
                    times.add(now)
                    val code = String.format("%06d", random.nextInt(1_000_000))
                    val verificationId = FirebaseAuth.randomId(24)
                    auth.pendingCodes[verificationId] = FirebaseAuth.PendingCode(phone, code)
                    verificationId to (options.forceResendingToken?.takeIf { it.phoneNumber == phone } ?: ForceResendingToken(phone))
                }
            }
            if (result == null) {
                main.post {
                    callbacks.onVerificationFailed(FirebaseTooManyRequestsException(
                        "We have blocked all requests from this device due to unusual activity. Try again later."))
                }
            } else {
                main.post { callbacks.onCodeSent(result.first, result.second) }
            }
        }

        /** Test / launch-example hook only: the code most recently sent to that number and not yet used, or null. */
        @JvmStatic
        fun codeSentForTesting(phoneNumber: String): String? {
            val auth = FirebaseAuth.getInstance()
            return synchronized(auth) { auth.pendingCodes.values.lastOrNull { it.phoneNumber == phoneNumber }?.code }
        }
    }
}
