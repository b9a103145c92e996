/*
 * Returns the strings under "symbolList" as they are, without building stock quotes from them.
 */
package com.alvelia.stock

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.trendingSymbolListDoInBackground(responseDictionary: Map<String, Any>) =
    Util.dictionaryStringList(responseDictionary, "symbolList")
