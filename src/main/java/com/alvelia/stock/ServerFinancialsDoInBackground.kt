/*
 * Passes the response and the key "financials" to Util.dictionaryDictionaryList and returns the
 * resulting list of dictionaries.
 */
package com.alvelia.stock

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.serverFinancialsDoInBackground(
    responseDictionary: Map<String, Any>
) = Util.dictionaryDictionaryList(responseDictionary, "financials")
