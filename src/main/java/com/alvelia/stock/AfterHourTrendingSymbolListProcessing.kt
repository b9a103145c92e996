/*
 * Extracts the after-hour symbol list from a response and hands it to a caller-supplied callback.
 */
package com.alvelia.stock

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun processAfterHourTrendingSymbolList(
    completionBlock: ArrayOfStringCallback,
    responseDictionary: DictionaryOfStringAny
) {
    // Because coroutineScope waits for its async child, the callback runs only once extraction
    // finishes.
    completionBlock(
        coroutineScope { async { fetchAfterHourSymbolList(responseDictionary) }.await() }
    )
}
