/*
 * Runs buildMarketStockScanGroupList inside the given coroutine scope on the JSON decoded from the
 * response's "data" string, awaits it, then passes the table groups to completionBlock.
 */
package com.alvelia.stock

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal class MarketStockScanGroupListLoader (
    private val completionBlock: (List<Any?>) -> Unit,
    private val responseDictionary: Map<String, Any>
) {
    suspend operator fun invoke(cs: CoroutineScope) {
        val res = cs.async { StockScanViewController.buildMarketStockScanGroupList(Util.jsonDecode(Util.dictionaryString(responseDictionary, "data"))) }.await()
        completionBlock.invoke(res)
    }
}
