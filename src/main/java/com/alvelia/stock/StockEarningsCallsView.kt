package com.alvelia.stock

import unnamed.listValuesIterator

/// One symbol's earnings calls, most recent first. The subtitle that goes on the card and the
/// accessibility description is derived from the parsed calls, never stored separately.
class StockEarningsCallsView {

    var symbol: String = stringEmpty

    /// Most recent first; bounded to EARNINGS_CALLS_MAX_COUNT.
    var calls: List<StockEarningsCall> = emptyList()

    val subtitle: String
        get() = StockEarningsCallsUtil.subtitleForSymbol(symbol, calls.size)

    val isEmpty: Boolean
        get() = calls.isEmpty()

    companion object {

        fun fromDictionary(dictionary: Any?): StockEarningsCallsView {
            val resultView = StockEarningsCallsView()
            val responseMap = StockResearchJson.dictionary(dictionary)
            // The symbol may stay empty; the card factory then fills it from the quote.
            resultView.symbol = StockResearchJson.text(responseMap["symbol"])

            /// (year, quarter) is the natural key; duplicates collapse first-wins.
            val callList = mutableListOf<StockEarningsCall>()
            for (value in responseMap.listValuesIterator("calls", StockResearchJson)) {
                val dictionaryValue = value as? Map<*, *> ?: continue
                val call = StockEarningsCall.fromDictionary(dictionaryValue)
                // callList holds only valid calls, so an invalid entry never blocks a later valid
                // one with the same key.
                val duplicate = callList.any { it.year == call.year && it.quarter == call.quarter }
                if (call.isValid() && !duplicate) {
                    callList.add(call)
                }
            }

            /// Most recent first: descending by year, then quarter.
            val sortedCallList = callList.sortedWith(Comparator { lhs, rhs ->
                val lhsOrder = lhs.year * 10 + lhs.quarter
                val rhsOrder = rhs.year * 10 + rhs.quarter
                when {
                    lhsOrder > rhsOrder -> -1
                    lhsOrder < rhsOrder -> 1
                    else -> 0
                }
            })
            resultView.calls = if (sortedCallList.size > EARNINGS_CALLS_MAX_COUNT)
                // The first entries are the most recent ones; toList copies the sublist out of the
                // sorted list.
                sortedCallList.subList(0, EARNINGS_CALLS_MAX_COUNT).toList() else sortedCallList
            return resultView
        }
    }
}
