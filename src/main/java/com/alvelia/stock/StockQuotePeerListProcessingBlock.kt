/*
 * Converts a response's "symbolList" into StockQuote objects through
 * stockQuotePeerListDoInBackground and delivers them to the completion callback.
 */
package com.alvelia.stock

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal suspend fun CoroutineScope.stockQuotePeerListProcessingBlock(
    completionBlock: (List<StockQuote>) -> Unit,
    responseDictionary: Map<String, Any>
) {
    // Awaited at once, so the callback waits for the finished list.
    val backgroundBlockResults = async {
        stockQuotePeerListDoInBackground(responseDictionary = responseDictionary)
    }.await()
    completionBlock(backgroundBlockResults)
}
