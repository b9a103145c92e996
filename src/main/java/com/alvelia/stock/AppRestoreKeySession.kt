/*
 * Answers RestoreKeySession queries from the app's User, FirebaseV2Identity and ViewAs state,
 * mostly on the main dispatcher.
 */
package com.alvelia.stock

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class AppRestoreKeySession : RestoreKeySession {

    override suspend fun isSignedIn(): Boolean = withContext(Dispatchers.Main) {
        User.isLogedIn || FirebaseV2Identity.isSignedIn() || ViewAs.isActive
    }


    override suspend fun firebaseUid(): String? = withContext(Dispatchers.Main) {
        // Email-login and ViewAs sessions give null, so a uid is exposed only for Firebase
        // identities.
        if (User.isEmailLoginUser || ViewAs.isActive) null
        else FirebaseV2Identity.current(false)?.uid
    }


    /**
     * Unlike the other methods, this one runs on the caller's dispatcher.
     */
    override suspend fun idToken(): String? = FirebaseV2Identity.current(false)?.idToken


    override suspend fun signIn(customToken: String): Boolean = withContext(Dispatchers.Main) {
        suspendCancellableCoroutine { cont ->
            User.signinWithRestoreKeyToken(customToken) { success ->
                if (cont.isActive) cont.resume(success)
            }
        }
    }
}
