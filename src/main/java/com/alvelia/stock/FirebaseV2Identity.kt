package com.alvelia.stock

import com.google.firebase.auth.FirebaseAuth
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Reads the current Firebase Auth user and its ID token.
 */
object FirebaseV2Identity {

	/**
	 * `true` when a Firebase user is currently signed in.
	 */
	fun isSignedIn(): Boolean {
		return try {
			FirebaseAuth.getInstance().currentUser != null
		} catch (_: Exception) {
			// Any Firebase failure counts as signed out.
			false
		}
	}

	/**
	 * Resolves the current identity by hopping the Firebase callback APIs
	 * into a suspending call. Returns `null` when signed out, when
	 * Firebase is unavailable, or when no token could be obtained.
	 */
	suspend fun current(forceRefresh: Boolean): V2FirebaseIdentity? {
		// A throwing Firebase lookup is treated like having no user.
		val firebaseUser = try {
			FirebaseAuth.getInstance().currentUser
		} catch (_: Exception) {
			null
		}
		firebaseUser ?: return null

		// Suspends until one listener fires. The isActive checks stop a later callback from
		// resuming a continuation that has already resumed or been cancelled.
		val token = suspendCancellableCoroutine<String?> { cont ->
			firebaseUser.getIdToken(forceRefresh)
				.addOnSuccessListener { result ->
					if (cont.isActive) cont.resume(result?.token)
				}
				.addOnFailureListener {
					if (cont.isActive) cont.resume(null)
				}
				.addOnCanceledListener {
					if (cont.isActive) cont.resume(null)
				}
		}
		// An empty token is treated the same as a missing one.
		if (token.isNullOrEmpty()) return null
		// The uid comes from the same user object the token was requested from, so the two always
		// belong together.
		return V2FirebaseIdentity(uid = firebaseUser.uid, idToken = token)
	}
}
