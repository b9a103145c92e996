package com.alvelia.stock

/**
 * Congress trading in one symbol: the counts summary, the buys and sales by month for the chart,
 * and the disclosed trades.
 */
class StockCongressSymbolView {
    var symbol = stringEmpty
    var summary = StockCongressSummary()
    var months: List<StockCongressMonth>? = null
    var trades = listOf<StockCongressTrade>()

    /** The chart's month keys ("yyyy-MM"), in the order the months came. */
    val monthKeys: List<String> get() = months.orEmpty().map { it.month }

    val isEmpty: Boolean get() = trades.isEmpty() && months.isNullOrEmpty()

    companion object {
        fun fromDictionary(dictionary: Any?): StockCongressSymbolView {
            val json = StockResearchJson
            val map = json.dictionary(dictionary)
            val value = StockCongressSymbolView()
            value.symbol = json.text(map["symbol"])
            value.summary = StockCongressSummary.fromDictionary(map["summary"])
            value.months = (map["months"] as? List<*>)?.map { StockCongressMonth.fromDictionary(it) }
            value.trades = congressTradesOf(map["trades"])
            return value
        }
    }
}
