/*
 * Holds one wash-sale result for a sale, read from a loosely typed map: portfolio, symbol, side,
 * sale day, amounts and replacement rows.
 */
package com.alvelia.stock

class PortfolioWashSaleItem {
    var portfolioName: String = stringEmpty
    var symbol: String = stringEmpty
    var isShort = false
    var saleDate: String = stringEmpty // yyyy-MM-dd sale day
    var quantity = 0.0
    var loss = 0.0
    var disallowed = 0.0
    var permanent = 0.0
    var partial = false
    var replacementList: List<PortfolioWashSaleReplacement> = emptyList()

    companion object {
        // Returns null when the row has no symbol or its sale date does not parse as a day. The
        // numbers and flags are read without such checks, and isShort is set only when the side is
        // exactly "short".
        fun fromDictionary(dictionary: Any?): PortfolioWashSaleItem? {
            val row = StockResearchJson.dictionary(dictionary)
            val symbol = StockResearchJson.text(row["symbol"])
            val saleDate = washSaleDayOrNull(row["saleDate"])

            if (symbol.isEmpty() || saleDate == null) return null

            return PortfolioWashSaleItem().apply {
                portfolioName = StockResearchJson.text(row["portfolioName"])
                this.symbol = symbol
                isShort = StockResearchJson.text(row["side"]) == "short"
                this.saleDate = saleDate
                quantity = StockResearchJson.number(row["quantity"])
                loss = StockResearchJson.number(row["loss"])
                disallowed = StockResearchJson.number(row["disallowed"])
                permanent = StockResearchJson.number(row["permanent"])
                partial = StockResearchJson.boolean(row["partial"])
                replacementList = washSaleRowsOf(row["replacementList"]) { PortfolioWashSaleReplacement.fromDictionary(it) }
            }
        }
    }
}
