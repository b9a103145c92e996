/*
 * Holds one quote snapshot for a symbol: listing details as strings, plus prices, sizes, volume
 * and trade and quote times. Every field starts at stringEmpty, zero or dateEmpty. clone assigns
 * each field's value to a fresh instance, and cloneList does the same for each element of a list.
 */
package com.alvelia.stock

class CurrencyQuote {
    companion object {
        /**
         * Keeps the input order and presizes the new list to the input size; an empty input gives
         * an empty list.
         */
        fun cloneList(currencyQuoteList: List<CurrencyQuote>): List<CurrencyQuote> {
            val listClone = ArrayList<CurrencyQuote>(currencyQuoteList.size)
            currencyQuoteList.forEach {
                listClone.add(it.clone())
            }
            return listClone
        }
        /**
         * Only the symbol is set; all other fields keep their defaults.
         */
        fun create(symbol: String = stringEmpty): CurrencyQuote {
            val quote = CurrencyQuote()
            quote.symbol = symbol
            return quote
        }
    }

    var symbol = stringEmpty
    var exchange = stringEmpty
    var exchangeCode = stringEmpty
    var country = stringEmpty
    var currency = stringEmpty
    var name = stringEmpty

    var lastTrade = 0.0
    var lastTradeSize = 0
    var lastTradeTime = dateEmpty
    var lastQuoteTime = dateEmpty

    /**
     * Stored as given; nothing here derives them from lastTrade or previousClose.
     */
    var change = 0.0
    var changeInPercent = 0.0

    var open = 0.0

    var previousClose = 0.0

    var bid = 0.0
    var bidSize = 0

    var ask = 0.0
    var askSize = 0

    var dayHigh = 0.0
    var dayLow = 0.0
    var volume = 0.0

    /**
     * Fields are copied one by one, so any field added to the class must also be added here, or
     * clones keep its default.
     */
    fun clone(): CurrencyQuote {
        val clone = CurrencyQuote()
        clone.symbol = symbol
        clone.exchange = exchange
        clone.exchangeCode = exchangeCode
        clone.country = country
        clone.currency = currency
        clone.name = name

        clone.lastTrade = lastTrade
        clone.lastTradeSize = lastTradeSize
        clone.lastTradeTime = lastTradeTime
        clone.lastQuoteTime = lastQuoteTime

        clone.change = change
        clone.changeInPercent = changeInPercent

        clone.open = open

        clone.previousClose = previousClose

        clone.bid = bid
        clone.bidSize = bidSize

        clone.ask = ask
        clone.askSize = askSize

        clone.dayHigh = dayHigh
        clone.dayLow = dayLow
        clone.volume = volume
        return clone
    }
}
