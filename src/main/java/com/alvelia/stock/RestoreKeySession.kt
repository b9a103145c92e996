package com.alvelia.stock

/**
 * Every call returns Any?, so callers must check each result's type.
 */
interface RestoreKeySession {
    suspend fun isSignedIn(): Any?
    suspend fun firebaseUid(): Any?
    suspend fun idToken(): Any?
    suspend fun signIn(customToken: String): Any?
}
