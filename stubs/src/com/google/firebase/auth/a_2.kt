// Stand-in for PhoneAuthOptions (and its Builder a_3) under the minified names app code uses (Firebase Auth
// is not served here). Builder fields: b = phone number, c = timeout in seconds, d = callbacks, f = activity,
// g = resend token; a() = build().
package com.google.firebase.auth

import android.app.Activity

class a_2 private constructor(
    val auth: FirebaseAuth,
    val phoneNumber: String,
    val timeoutSeconds: Long,
    val callbacks: PhoneAuthProvider.a_2,
    val activity: Activity?,
    val forceResendingToken: PhoneAuthProvider.ForceResendingToken?
) {
    class a_3(private val auth: FirebaseAuth) {
        var b: String? = null
        var c: Long? = null
        var d: PhoneAuthProvider.a_2? = null
        var f: Activity? = null
        var g: PhoneAuthProvider.ForceResendingToken? = null

        fun a(): a_2 {
            val phone = requireNotNull(b) { "You must specify a phone number." }
            val callbacks = requireNotNull(d) { "You must specify callbacks on your PhoneAuthOptions." }
            val timeout = requireNotNull(c) { "You must specify an auto-retrieval timeout." }
            require(timeout in 0..120) { "We only support 0-120 seconds for sms-auto-retrieval timeout" }
            return a_2(auth, phone, timeout, callbacks, f, g)
        }
    }
}
