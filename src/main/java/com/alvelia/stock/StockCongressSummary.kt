package com.alvelia.stock

/** The totals of a symbol's congress trades: buys, sales, members trading, the last trade day. */
class StockCongressSummary {
    var buys = 0
    var sales = 0
    var members = 0
    var lastTrade: String? = null

    companion object {
        fun fromDictionary(value: Any?): StockCongressSummary {
            val dictionary = StockResearchJson.dictionary(value)
            return StockCongressSummary().apply {
                buys = StockResearchJson.integer(dictionary["buys"])
                sales = StockResearchJson.integer(dictionary["sales"])
                members = StockResearchJson.integer(dictionary["members"])
                lastTrade = StockResearchJson.textOrNull(dictionary["lastTrade"])
            }
        }
    }
}
