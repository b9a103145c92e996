/*
 * Decodes the response's "data" string into future-stock groups in a child coroutine, suspending
 * until it finishes, then passes the list to the callback.
 */
package com.alvelia.stock

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal suspend fun CoroutineScope.loadFutureStockQuoteGroupListProcessingBlock(completionBlock: (List<Any>) -> Unit, responseDictionary: Map<String, Any>) {
    val resultList = async {
        val dataString = Util.dictionaryString(responseDictionary, "data")

        // An empty "data" string skips decoding and yields an empty list.
        if (dataString.isNotEmpty()) {
            val stockDictionary = Util.jsonDecode(dataString)

            StockUtil.buildFutureStockGroupList(stockDictionary)
        } else {
            listOf<Any>()
        }
    }.await()

    completionBlock(resultList)
}
