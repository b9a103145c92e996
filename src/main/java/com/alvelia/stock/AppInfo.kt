package com.alvelia.stock

/**
 * The app's in-memory state shared by the screens: the quotes held by symbol, the home screen
 * lists loaded from the server, and the small UI cache keyed by AppUiKey.
 */
class AppInfo {
    val stockQuoteMap: MutableMap<String, StockQuote> = mutableMapOf()
    val appUiCache: MutableMap<AppUiKey, Any?> = mutableMapOf()
    var noteworthyStockQuoteGroupList: MutableList<StockQuoteGroup> = mutableListOf()
    var noteworthyStockList: MutableList<StockQuote> = mutableListOf()
    var premarketTrendingSymbolList: MutableList<String> = mutableListOf()
    var earningStockQuoteGroupList: MutableList<StockQuoteGroup> = mutableListOf()
    var instantlyStockSectorList: MutableList<StockSector> = mutableListOf()

    companion object {
        val instance = AppInfo()
    }
}
