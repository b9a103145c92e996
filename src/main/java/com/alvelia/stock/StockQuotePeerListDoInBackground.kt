/*
 * Reads the string list under "symbolList" and turns those symbols into stock quotes through
 * StockUtil.
 */
package com.alvelia.stock

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.stockQuotePeerListDoInBackground(
    responseDictionary: Map<String, Any>
) = Util.dictionaryStringList(responseDictionary, "symbolList").let {
    StockUtil.symbolListToStockQuoteList(it)
}
