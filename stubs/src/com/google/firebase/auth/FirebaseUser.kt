// Stand-in for com.google.firebase.auth.FirebaseUser (Firebase Auth is not served here): uid, phone number,
// G0() = getIdToken (a random token the auth stand-in issues once per user and can resolve back to the uid),
// K0() = getUid.
package com.google.firebase.auth

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import token.AuthResult2

class FirebaseUser internal constructor(
    private val auth: FirebaseAuth,
    val uid: String,
    val phoneNumber: String?
) {
    private var idToken: String? = null

    fun G0(): Task<AuthResult2> {
        val token = synchronized(this) { idToken ?: auth.issueIdToken(this).also { idToken = it } }
        return Tasks.forResult(AuthResult2(token))
    }

    fun K0(): String = uid
}

/** Stand-in for com.google.firebase.auth.AuthResult: l0() = getUser. */
class AuthResult internal constructor(private val user: FirebaseUser?) {
    fun l0(): FirebaseUser? = user
}

/** Stand-in for com.google.firebase.auth.FirebaseAuthInvalidCredentialsException: a wrong number or code. */
class FirebaseAuthInvalidCredentialsException(val errorCode: String, message: String) :
    com.google.firebase.FirebaseException(message)
