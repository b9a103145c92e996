/*
 * Groups the "sectorSymbolList" entries by their "sectorSymbol" value and collects each entry's
 * "symbol" into that sector's StockSector.
 */
package com.alvelia.stock

import java.util.LinkedHashMap
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.stockSectorSymbolDictionaryDoInBackground(
    responseDictionary: Map<String, Any>
) = LinkedHashMap<String, StockSector>().let { sectorDictionary ->

    val listKey: String = "sectorSymbolList"
    val sectorSymbolList = Util.dictionaryDictionaryList(responseDictionary, listKey)

    sectorSymbolList.forEach {
        val sector: String = Util.dictionaryString(it, "sectorSymbol")
        val symbol: String = Util.dictionaryString(it, "symbol")

        // A sector seen for the first time gets a new StockSector, and the LinkedHashMap keeps
        // sectors in first-seen order.
        if (sectorDictionary[sector] == null) {
            sectorDictionary[sector] = StockSector()
        }

        // For example, entries (A, X), (A, Y) and (B, Z) give A with [X, Y] and B with [Z].
        sectorDictionary[sector]!!.symbolList += symbol
    }

    sectorDictionary
}
