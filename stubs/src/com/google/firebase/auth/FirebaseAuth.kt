// Stand-in for com.google.firebase.auth.FirebaseAuth (Firebase Auth is not served here), one per app (la.d_2).
// Phone sign-in only: PhoneAuthProvider issues a code per number, e(credential) = signInWithCredential checks
// it and signs the number's user in (f = currentUser). Users get a random uid, kept per number, and random ID
// tokens (FirebaseUser.G0) that a backend stand-in in the same JVM resolves with uidForIdToken(token).
package com.google.firebase.auth

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import la.d_2
import java.security.SecureRandom
import java.util.Base64

class FirebaseAuth(@Suppress("UNUSED_PARAMETER") app: d_2) {

    /** The signed-in user (currentUser), null when signed out. */
    @Volatile
    var f: FirebaseUser? = null
        private set

    internal class PendingCode(val phoneNumber: String, val code: String)

    internal val pendingCodes = LinkedHashMap<String, PendingCode>()
    internal val sentTimes = HashMap<String, MutableList<Long>>()
    private val usersByPhone = HashMap<String, FirebaseUser>()
    internal val idTokens = HashMap<String, String>()

    /** signInWithCredential: a code that matches the one sent for that verification signs its number's user in. */
    fun e(credential: PhoneAuthCredential): Task<AuthResult> {
        val source = TaskCompletionSource<AuthResult>()
        val user = synchronized(this) {
            val pending = pendingCodes[credential.verificationId]
            when {
                pending == null -> null.also {
                    source.setException(FirebaseAuthInvalidCredentialsException(
                        "ERROR_SESSION_EXPIRED", "The sms code has expired or the verification id is unknown."))
                }
                pending.code != credential.smsCode -> null.also {
                    source.setException(FirebaseAuthInvalidCredentialsException(
                        "ERROR_INVALID_VERIFICATION_CODE", "The sms verification code used to create the phone auth credential is invalid."))
                }
                else -> {
                    pendingCodes.remove(credential.verificationId)
                    usersByPhone.getOrPut(pending.phoneNumber) {
                        FirebaseUser(this, randomId(21), pending.phoneNumber)
                    }.also { f = it }
                }
            }
        }
        if (user != null) source.setResult(AuthResult(user))
        return source.task
    }

    fun signOut() {
        f = null
    }

    internal fun issueIdToken(user: FirebaseUser): String = synchronized(this) {
        randomId(48).also { idTokens[it] = user.uid }
    }

    companion object {
        private val random = SecureRandom()

        internal fun randomId(bytes: Int): String =
            Base64.getUrlEncoder().withoutPadding().encodeToString(ByteArray(bytes).also { random.nextBytes(it) })

        @JvmStatic
        fun getInstance(): FirebaseAuth = d_2.d().b(FirebaseAuth::class.java)

        /** For a backend stand-in in the same JVM: the uid an ID token was issued to, or null for an unknown token. */
        @JvmStatic
        fun uidForIdToken(idToken: String): String? {
            val auth = getInstance()
            return synchronized(auth) { auth.idTokens[idToken] }
        }
    }
}
