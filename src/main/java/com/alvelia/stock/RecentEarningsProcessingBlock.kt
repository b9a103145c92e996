/*
 * Builds an earnings map from a response dictionary through recentEarningsDoInBackground and hands
 * it to the completion callback.
 */
package com.alvelia.stock

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal suspend fun CoroutineScope.recentEarningsProcessingBlock(
    completionBlock: (Map<String, Any>) -> Unit,
    responseDictionary: Map<String, Any>
) {
    // Awaited at once, so the callback waits for the finished result.
    val backgroundBlockResults = async {
        recentEarningsDoInBackground(responseDictionary = responseDictionary)
    }.await()
    completionBlock(backgroundBlockResults)
}
