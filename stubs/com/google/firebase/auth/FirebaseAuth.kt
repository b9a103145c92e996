// Stand-in for com.google.firebase.auth.FirebaseAuth (firebase-auth, not served). Nobody is
// signed in: sign-in with a custom token or a provider fails, since there is no Firebase to
// verify it. Only a test's own call of signInForTests signs a user in.
package com.google.firebase.auth

import android.app.Activity
import android.net.Uri
import androidx.annotation.VisibleForTesting
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseAuth private constructor() {

    @Volatile
    var currentUser: FirebaseUser? = null
        private set

    /** No provider sign-in is ever in progress. */
    val pendingAuthResult: Task<AuthResult>? get() = null

    fun signInWithCustomToken(token: String): Task<AuthResult> = signInUnavailable()

    fun startActivityForSignInWithProvider(activity: Activity, provider: OAuthProvider): Task<AuthResult> =
        signInUnavailable()

    fun signOut() {
        currentUser = null
    }

    /** Signs a user in for a test; the program never calls it. */
    @VisibleForTesting
    fun signInForTests(uid: String, email: String? = null, idToken: String? = null, photoUrl: Uri? = null): FirebaseUser =
        FirebaseUser(uid, email, photoUrl, idToken).also { currentUser = it }

    private fun signInUnavailable(): Task<AuthResult> =
        Tasks.forException(FirebaseAuthException("ERROR_OPERATION_NOT_ALLOWED", "Sign-in is not available"))

    companion object {
        private val instance = FirebaseAuth()

        @JvmStatic
        fun getInstance(): FirebaseAuth = instance
    }
}
