package com.alvelia.stock

/** The quotes marked as favorites, shown together as one group. */
class FavoriteStockQuoteGroup {
    var stockQuoteList: MutableList<StockQuote> = mutableListOf()
}
