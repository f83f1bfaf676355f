// Stand-in for com.google.firebase.auth.PhoneAuthCredential (Firebase Auth is not served here):
// J0(verificationId, code) = PhoneAuthProvider.getCredential.
package com.google.firebase.auth

class PhoneAuthCredential private constructor(val verificationId: String, val smsCode: String) {

    override fun toString(): String = "PhoneAuthCredential(verificationId=$verificationId)"

    companion object {
        @JvmStatic
        fun J0(verificationId: String, code: String): PhoneAuthCredential = PhoneAuthCredential(verificationId, code)
    }
}
