/*
 * Builds stock-quote groups from the response's "data" string in a child coroutine, then hands
 * them to the callback after awaiting the result.
 */
package com.alvelia.stock

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal suspend fun CoroutineScope.loadNoteworthyStockQuoteListProcessingBlock(completionBlock: (List<Any>) -> Unit, responseDictionary: Map<String, Any>) {
    val resultList = async {
        val dataString = Util.dictionaryString(responseDictionary, "data")

        // Only a non-empty string is decoded; otherwise the callback receives an empty list.
        if (dataString.isNotEmpty()) {
            val jsonDictionary = Util.jsonDecode(dataString)

            StockUtil.buildStockQuoteGroupList(jsonDictionary)
        } else {
            arrayListOf<Any>()
        }
    }.await()

    completionBlock.invoke(resultList)
}
