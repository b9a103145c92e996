/*
 * Orders stock quotes by symbol using String's case-sensitive lexicographic comparison.
 */
package com.alvelia.stock

class StockQuoteSymbolComparator : Comparator<StockQuote> {
    override fun compare(a: StockQuote, b: StockQuote): Int {
        return a.symbol.compareTo(b.symbol)
    }
}
