/*
 * Builds an insider-activity summary from a loosely typed dictionary: buy and sale totals, trade
 * counts, buyer and seller counts, and the last buy and sale labels. Net value is derived when the
 * source leaves it out.
 */
package com.alvelia.stock

class StockInsiderSummary {
    var buyValue: Double = 0.0
    var saleValue: Double = 0.0
    var netValue: Double = 0.0
    var buyCount: Int = 0
    var saleCount: Int = 0
    var buyers: Int = 0
    var sellers: Int = 0
    var lastBuy: String? = null
    var lastSale: String? = null

    companion object {
        fun fromDictionary(dictionary: Any?): StockInsiderSummary {
            val item = StockResearchJson.dictionary(dictionary)
            return StockInsiderSummary().also {
                it.buyValue = StockResearchJson.number(item["buyValue"])
                it.saleValue = StockResearchJson.number(item["saleValue"])
                // Uses the supplied net value when it reads as a number, otherwise buy minus sale.
                // This needs buyValue and saleValue set above it: for example, 500 bought and 200
                // sold with no netValue gives 300.
                it.netValue = StockResearchJson.numberOrNull(item["netValue"])?.let { StockResearchJson.number(item["netValue"]) } ?: (it.buyValue - it.saleValue)
                it.buyCount = StockResearchJson.integer(item["buyCount"])
                it.saleCount = StockResearchJson.integer(item["saleCount"])
                it.buyers = StockResearchJson.integer(item["buyers"])
                it.sellers = StockResearchJson.integer(item["sellers"])
                it.lastBuy = StockResearchJson.textOrNull(item["lastBuy"])
                it.lastSale = StockResearchJson.textOrNull(item["lastSale"])
            }
        }
    }
}
