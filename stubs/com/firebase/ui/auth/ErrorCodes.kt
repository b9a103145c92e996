// Stand-in for com.firebase.ui.auth.ErrorCodes (FirebaseUI auth, not served): the error codes a
// sign-in result carries.
package com.firebase.ui.auth

object ErrorCodes {
    const val UNKNOWN_ERROR = 0
    const val NO_NETWORK = 1
    const val PROVIDER_ERROR = 4
}
