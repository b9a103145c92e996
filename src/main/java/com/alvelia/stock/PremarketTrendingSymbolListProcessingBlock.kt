/*
 * Reads the "symbolList" strings directly from the response, with no JSON decoding, inside a child
 * coroutine and hands them to the callback.
 */
package com.alvelia.stock

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal suspend fun CoroutineScope.loadPremarketTrendingSymbolListProcessingBlock(completionBlock: (List<Any>) -> Unit, responseDictionary: Map<String, Any>) {
    val resultList = async {
        Util.dictionaryStringList(responseDictionary, "symbolList")
    }.await()

    completionBlock.invoke(resultList)
}
