/*
 * Decodes the response's "data" string into stock groups in a child coroutine and passes them to
 * the callback once decoding finishes.
 */
package com.alvelia.stock

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal suspend fun CoroutineScope.loadNoteworthyStockQuoteGroupListProcessingBlock(completionBlock: (List<Any>) -> Unit, responseDictionary: Map<String, Any>) {
    val resultList = async {
        val dataString = Util.dictionaryString(responseDictionary, "data")

        if (dataString.isNotEmpty()) {
            // Here the data is decoded as a JSON list rather than a single object before grouping.
            val jsonDictionary = Util.jsonListDecode(dataString)

            StockUtil.buildStockGroupList(jsonDictionary)
        } else {
            // An empty "data" string gives an empty list, so the callback still runs.
            arrayListOf<Any>()
        }
    }.await()

    completionBlock.invoke(resultList)
}
