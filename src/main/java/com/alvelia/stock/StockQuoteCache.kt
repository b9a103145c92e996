package com.alvelia.stock

/**
 * A quote as kept in the app cache database: the symbol and the quote's dictionary as JSON
 * (StockQuote.toDictionary). StockQuote.fromStockQuoteCache reads it back.
 */
class StockQuoteCache {
    var symbol = stringEmpty
    var json = stringEmpty
}
