package com.alvelia.stock

/** A research card built on the device instead of from a server action (the seasonality card). */
interface StockResearchLocalCardSource {
    fun isCardAvailable(stockQuote: StockQuote): Boolean

    /** Hands the card's response (or null) to completionBlock, as a server action's response would be. */
    fun loadCardResponseForStockQuote(stockQuote: StockQuote, completionBlock: (Any?) -> Unit)
}
