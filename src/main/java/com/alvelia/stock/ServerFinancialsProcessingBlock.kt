/*
 * Extracts the "financials" dictionary list through serverFinancialsDoInBackground and passes it
 * to the completion callback.
 */
package com.alvelia.stock

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal suspend fun CoroutineScope.serverFinancialsProcessingBlock(
    completionBlock: (List<Map<String, Any>>) -> Unit,
    responseDictionary: Map<String, Any>
) {
    // Awaited at once, so the callback waits for the finished list.
    val backgroundBlockResults = async {
        serverFinancialsDoInBackground(responseDictionary = responseDictionary)
    }.await()
    completionBlock(backgroundBlockResults)
}
