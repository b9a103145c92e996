package com.alvelia.stock

/**
 * The signed-in state, the Firebase uid and id token, and a sign-in with a custom token.
 */
interface RestoreKeySession {
    suspend fun isSignedIn(): Boolean
    suspend fun firebaseUid(): String?
    suspend fun idToken(): String?
    suspend fun signIn(customToken: String): Boolean
}
