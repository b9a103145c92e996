/*
 * Builds the sector summary list through stockSectorSummaryListDoInBackground and passes the
 * resulting StockSector list to the completion callback.
 */
package com.alvelia.stock

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal suspend fun CoroutineScope.stockSectorSummaryListProcessingBlock(
    completionBlock: (List<StockSector>) -> Unit,
    responseDictionary: Map<String, Any>
) {
    // Awaited at once, so the callback waits for the finished list.
    val backgroundBlockResults = async {
        stockSectorSummaryListDoInBackground(responseDictionary = responseDictionary)
    }.await()
    completionBlock(backgroundBlockResults)
}
