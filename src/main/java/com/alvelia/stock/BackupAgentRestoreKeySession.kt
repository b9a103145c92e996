/*
 * Signs in to Firebase with a custom token for a restore and records the restore as pending in a
 * marker file. The session never reports a prior signed-in user, uid or token. signIn sets up
 * Firebase if needed, writes the marker, then waits up to ten seconds for the auth callbacks. It
 * deletes the marker on a failed sign-in or an error. It returns true only after a successful
 * sign-in and a short settle delay.
 */
package com.alvelia.stock

import android.content.Context
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.FirebaseAuth
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.resume

class BackupAgentRestoreKeySession(
    private val context: Context,
    private val pendingFile: File
) : RestoreKeySession {

    companion object {
        const val SETTLE_MILLIS = 800L
        const val SIGNIN_TIMEOUT_MILLIS = 10_000L
    }

    override suspend fun isSignedIn(): Boolean = false

    override suspend fun firebaseUid(): String? = null

    override suspend fun idToken(): String? = null

    override suspend fun signIn(customToken: String): Boolean {
        try {
            // Firebase must be set up before FirebaseAuth.getInstance, and this session may run
            // before the app has done so.
            if (FirebaseApp.getApps(context).isEmpty ()) {
                FirebaseApp.initializeApp (context)
            }
            // Creates the parent folder so that writeText does not fail on a missing directory.
            val pending = pendingFile.apply { parentFile?.mkdirs () }
            // Mark the restore as pending before signing in
            pending.writeText ("1")

            val uid = withTimeoutOrNull (SIGNIN_TIMEOUT_MILLIS) {
                // Success, failure and cancel all resume once through the isActive check. Failure
                // and cancel resume with an empty uid, which is then read as a failed sign-in.
                suspendCancellableCoroutine<String> { cont ->
                    FirebaseAuth.getInstance ().signInWithCustomToken (customToken)
                        .addOnSuccessListener { authResult ->
                            if (cont.isActive) {
                                cont.resume (authResult?.user?.uid ?: stringEmpty)
                            }
                        }
                        .addOnFailureListener {
                            if (cont.isActive) {
                                cont.resume (stringEmpty)
                            }
                        }
                        .addOnCanceledListener {
                            if (cont.isActive) {
                                cont.resume (stringEmpty)
                            }
                        }
                }
            }
            // When the timeout runs out, the result is false but the pending marker is kept.
            if (uid == null) {
                return false
            }
            if (uid.isEmpty ()) {
                pendingFile.delete ()
                return false
            }
            // Give the new auth state time to settle before reporting success
            delay (SETTLE_MILLIS)
            return true
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            // Clear the pending marker when sign-in fails
            pendingFile.delete ()
            return false
        }
    }
}
