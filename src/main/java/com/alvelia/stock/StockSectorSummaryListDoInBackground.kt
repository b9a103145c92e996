/*
 * Reads the dictionary list under "sectorSummaryList" and builds StockSector objects from it with
 * StockSector.fromDictionaryList.
 */
package com.alvelia.stock

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.stockSectorSummaryListDoInBackground(
    responseDictionary: Map<String, Any>
) = Util.dictionaryDictionaryList(responseDictionary, "sectorSummaryList").let {
    StockSector.fromDictionaryList(it)
}
