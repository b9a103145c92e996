// Stand-in for com.google.firebase.auth.AuthResult (firebase-auth, not served): the outcome of a
// sign-in, with the signed-in user.
package com.google.firebase.auth

interface AuthResult {
    val user: FirebaseUser?
}
