package com.alvelia.stock

/** The trending symbols of a trendingSymbolList response: its "symbolList" entry. */
fun loadTrendingSymbolListDoInBackground(responseDictionary: Map<String, Any>): List<String> =
    fetchAfterHourSymbolList(responseDictionary)
