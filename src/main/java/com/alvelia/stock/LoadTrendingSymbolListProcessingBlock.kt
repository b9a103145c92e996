/*
 * Runs loadTrendingSymbolListDoInBackground on the response in a child coroutine, awaits its list,
 * then passes that list to completionBlock.
 */
package com.alvelia.stock

import unnamed.Dictionary
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun CoroutineScope.loadTrendingSymbolListProcessingBlock(completionBlock: (List<*>) -> Unit, responseDictionary: Dictionary) {
    async {
        loadTrendingSymbolListDoInBackground(responseDictionary)
    }.await().also {
        completionBlock(it)
    }
}
