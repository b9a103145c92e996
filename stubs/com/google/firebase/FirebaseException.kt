// Stand-in for com.google.firebase.FirebaseException (firebase-common, not served).
package com.google.firebase

open class FirebaseException(message: String) : Exception(message)
