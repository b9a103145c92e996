package com.alvelia.stock

import kotlin.math.max

/**
 * One month's insider buy/sell value.
 */
class StockInsiderMonth {
    /** Calendar month of the trades. */
    var month: String = stringEmpty
    /** Total value bought. */
    var buyValue: Double = 0.0
    /** Total value sold. */
    var saleValue: Double = 0.0
    /** Number of buy transactions that month. */
    var buyCount: Int = 0
    /** Number of sale transactions that month. */
    var saleCount: Int = 0

    companion object {
        /** Decodes one monthly entry from the response. */
        fun fromDictionary(dictionary: Any?): StockInsiderMonth {
            val dictionary = StockResearchJson.dictionary(dictionary)
            return StockInsiderMonth().also {
                it.month = StockResearchJson.text(dictionary["month"])
                // Negative values are clamped to zero, so a value of -500 reads as 0 and totals
                // never go negative.
                it.buyValue = max(0.0, StockResearchJson.number(dictionary["buyValue"]))
                it.saleValue = max(0.0, StockResearchJson.number(dictionary["saleValue"]))
                // Counts are clamped the same way, so a negative count becomes 0.
                it.buyCount = max(0, StockResearchJson.integer(dictionary["buyCount"]))
                it.saleCount = max(0, StockResearchJson.integer(dictionary["saleCount"]))
            }
        }
    }
}
