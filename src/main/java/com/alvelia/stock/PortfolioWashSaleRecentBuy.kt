/*
 * Builds a recent-buy row from a loosely typed dictionary through StockResearchJson, and keeps it
 * only when symbol, buyDate and safeDate are all present.
 */
package com.alvelia.stock

class PortfolioWashSaleRecentBuy {
    var portfolioName = stringEmpty
    var symbol = stringEmpty
    var buyDate = stringEmpty
    var safeDate = stringEmpty
    var shares: Double = 0.0

    companion object {
        fun fromDictionary(dictionary: Any?): PortfolioWashSaleRecentBuy? {
            val json = StockResearchJson
            val map = json.dictionary(dictionary)
            val symbol = json.text(map["symbol"])
            val buyDate = washSaleDayOrNull(map["buyDate"])
            val safeDate = washSaleDayOrNull(map["safeDate"])
            // Both days must pass washSaleDayOrNull before they can be stored as non-null strings.
            // Shares is not checked, so it keeps whatever json.number returns.
            if (symbol.isEmpty() || buyDate == null || safeDate == null) return null

            val row = PortfolioWashSaleRecentBuy()
            row.portfolioName = json.text(map["portfolioName"])
            row.symbol = symbol
            row.buyDate = buyDate
            row.safeDate = safeDate
            row.shares = json.number(map["shares"])
            return row
        }
    }
}
