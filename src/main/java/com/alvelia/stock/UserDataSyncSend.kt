package com.alvelia.stock

import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicReference

// Performs one user-data request and publishes the response through `answer`, always releasing
// `done`. Failures are reported as status 0.
internal suspend fun sendAndAnswer(
    done: CountDownLatch,
    method: String,
    path: String,
    query: Map<String, String>?,
    body: Map<String, Any?>?,
    answer: AtomicReference<UserDataSyncResponse?>,
) {
    // Skip the request when the current user is no longer the one the run started for.
    val started = UserDataSyncCoordinator.activeCoordinator?.runUserId
    // A missing or empty run user skips this check. A skipped request leaves answer untouched.
    if (!started.isNullOrEmpty() && started != User.currentUserId) {
        done.countDown()
        return
    }
    val result = try {
        // For a non-ok response the problem body is parsed instead, so error details still reach
        // the caller.
        val userResponse = FinabaseV2Lane.userData.userData(method, path, query, body)
        val json = UserDataSyncCoordinator.plainJson(
            if (userResponse.ok) userResponse.json else userResponse.problemBody,
        ) as? Map<String, Any>
        // A missing status becomes 0, the same as a thrown failure.
        UserDataSyncResponse.status(userResponse.status ?: 0, json).also {
            it.retryAfter = userResponse.retryAfter
        }
    } catch (ignored: Exception) {
        // Any failure is reported as status 0.
        UserDataSyncResponse.status(0, null)
    }
    // Set before the latch is released, so a thread woken by await sees the answer.
    answer.set(result)
    done.countDown()
}
