/*
 * Decodes the response's "data" string into market-mover table groups in a child coroutine, then
 * hands the result to the callback.
 */
package com.alvelia.stock

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal suspend fun CoroutineScope.loadMarketMoversProcessingBlock(completionBlock: (List<Any>) -> Unit, responseDictionary: Map<String, Any>) {
    val resultList = async {
        // Unlike the other loaders, this one has no empty check, so jsonDecode receives the string
        // even when it is empty.
        val jsonDictionary = Util.jsonDecode(Util.dictionaryString(responseDictionary, "data"))

        StockUtil.builddMarketMoverTableGroupList(jsonDictionary)
    }.await()

    completionBlock.invoke(resultList)
}
