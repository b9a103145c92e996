/*
 * Holds one open wash-sale window read from a loosely typed map: portfolio, symbol, sale day, safe
 * day, shares and loss at risk.
 */
package com.alvelia.stock

class PortfolioWashSaleOpenWindow {
    var portfolioName: String = stringEmpty
    var symbol: String = stringEmpty
    var saleDate: String = stringEmpty
    var safeDate: String = stringEmpty
    var shares = 0.0
    var lossAtRisk = 0.0

    companion object {
        /**
         * Returns null unless the row has a symbol and both dates parse as days, each then cut to
         * its first ten characters. Shares and loss at risk are read without any check.
         */
        fun fromDictionary(dictionary: Any?): PortfolioWashSaleOpenWindow? {
            val row = StockResearchJson.dictionary(dictionary)
            val symbol = StockResearchJson.text(row["symbol"])
            val saleDate = washSaleDayOrNull(row["saleDate"])
            val safeDate = washSaleDayOrNull(row["safeDate"])

            if (symbol.isEmpty() || saleDate == null || safeDate == null) return null

            return PortfolioWashSaleOpenWindow().apply {
                portfolioName = StockResearchJson.text(row["portfolioName"])
                this.symbol = symbol
                this.saleDate = saleDate
                this.safeDate = safeDate
                shares = StockResearchJson.number(row["shares"])
                lossAtRisk = StockResearchJson.number(row["lossAtRisk"])
            }
        }
    }
}
