/*
 * Extracts the nested financials dictionaries from a response and passes them to the callback.
 */
package com.alvelia.stock

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun processFinancials(
    completionBlock: ArrayOfDictionaryOfStringAnyCallback,
    responseDictionary: DictionaryOfStringAny
) {
    // The callback receives the list only after the awaited async extraction completes.
    completionBlock(coroutineScope { async { fetchFinancials(responseDictionary) }.await() })
}
