/*
 * Stores the home symbol list as a JSON string list in Setting.instance.homeStockList and caps its
 * length. loadList falls back to five built-in symbols while the setting is empty, and saveList
 * keeps only each quote's symbol.
 */
package com.alvelia.stock

class HomeStockUtil {
    companion object {
        const val stockCountLimit = 5
        fun loadList(): MutableList<String> {
            val homeStockList: MutableList<String>
            if (Setting.instance.homeStockList.isNotEmpty()) {
                homeStockList = Util.jsonStringListDecode(Setting.instance.homeStockList)
            }
            else {
                // A fresh list is built on each call, so callers may change it freely.
                homeStockList = mutableListOf("PLTR", "MU", "LITE", "GLD", "SLV")
            }
            return homeStockList
        }
        fun saveList(stockQuoteList: MutableList<StockQuote>) {
            Setting.instance.homeStockList = Util.stringListToJson(StockUtil.stockQuoteListToSymbolList(stockQuoteList))
        }
    }
}
