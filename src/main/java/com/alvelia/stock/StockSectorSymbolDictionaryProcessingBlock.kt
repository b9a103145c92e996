/*
 * Builds the sector-to-StockSector map through stockSectorSymbolDictionaryDoInBackground and
 * passes it to the completion callback.
 */
package com.alvelia.stock

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal suspend fun CoroutineScope.stockSectorSymbolDictionaryProcessingBlock(
    completionBlock: (Map<String, StockSector>) -> Unit,
    responseDictionary: Map<String, Any>
) {
    // Awaited at once, so the callback waits until every entry is grouped.
    val backgroundBlockResults = async {
        stockSectorSymbolDictionaryDoInBackground(responseDictionary = responseDictionary)
    }.await()
    completionBlock(backgroundBlockResults)
}
