// Stand-in for Firebase Auth's GetTokenResult, under the name token.AuthResult2 that app code imports
// (Firebase is not served here): the ID token that FirebaseUser.G0() issues; a = token.
package token

class AuthResult2(val a: String?) {
    val token: String?
        get() = a
}
