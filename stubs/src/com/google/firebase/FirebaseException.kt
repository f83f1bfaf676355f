// Stand-in for com.google.firebase.FirebaseException and FirebaseTooManyRequestsException (Firebase is not
// served here): the failures the auth stand-in hands to the app.
package com.google.firebase

open class FirebaseException(message: String) : Exception(message)

class FirebaseTooManyRequestsException(message: String) : FirebaseException(message)
