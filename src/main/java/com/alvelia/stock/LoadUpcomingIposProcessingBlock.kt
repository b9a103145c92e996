/*
 * Decodes the response's "data" string as a JSON list in a child coroutine, awaits it, then hands
 * the list to completionBlock.
 */
package com.alvelia.stock

import unnamed.Dictionary
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun CoroutineScope.loadUpcomingIposProcessingBlock(completionBlock: (List<*>) -> Unit, responseDictionary: Dictionary) {
    async {
        Util.jsonListDecode(Util.dictionaryString(responseDictionary, "data"))
    }.await().also {
        completionBlock(it)
    }
}
