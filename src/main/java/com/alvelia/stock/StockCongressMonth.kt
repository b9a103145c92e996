package com.alvelia.stock

/** The buys and sales disclosed in one month ("yyyy-MM") of a symbol's congress trade chart. */
class StockCongressMonth {
    var month = stringEmpty
    var buys = 0
    var sales = 0

    companion object {
        fun fromDictionary(value: Any?): StockCongressMonth {
            val dictionary = StockResearchJson.dictionary(value)
            return StockCongressMonth().apply {
                month = StockResearchJson.text(dictionary["month"])
                buys = StockResearchJson.integer(dictionary["buys"])
                sales = StockResearchJson.integer(dictionary["sales"])
            }
        }
    }
}
