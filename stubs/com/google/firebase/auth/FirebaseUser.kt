// Stand-in for com.google.firebase.auth.FirebaseUser (firebase-auth, not served): the signed-in
// user. Only FirebaseAuth.signInForTests makes one; its ID token is the one that test gave.
package com.google.firebase.auth

import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseUser internal constructor(
    val uid: String,
    val email: String?,
    val photoUrl: Uri?,
    private val idToken: String?,
) {
    fun getIdToken(forceRefresh: Boolean): Task<GetTokenResult> =
        if (idToken == null) {
            Tasks.forException(FirebaseAuthException("ERROR_USER_TOKEN_EXPIRED", "No ID token is available for this user"))
        } else {
            Tasks.forResult(GetTokenResult(idToken))
        }
}
