// Stand-in for com.google.firebase.auth.FirebaseAuthException (firebase-auth, not served): a
// failed auth call with its error code.
package com.google.firebase.auth

import com.google.firebase.FirebaseException

open class FirebaseAuthException(val errorCode: String, message: String) : FirebaseException(message)
