// Stand-in for com.google.firebase.FirebaseTooManyRequestsException (firebase-common is not served here): the
// failure the auth stand-in hands to the app when a number asks for too many codes. FirebaseException itself
// is the served one (play-services-basement).
package com.google.firebase

class FirebaseTooManyRequestsException(message: String) : FirebaseException(message)
