/*
 * Holds one possible wash-sale pairing between two symbols and their days, read from a loosely
 * typed map, together with a reason text.
 */
package com.alvelia.stock

class PortfolioWashSalePossible {
    var symbol: String = stringEmpty
    var otherSymbol: String = stringEmpty
    var saleDate: String = stringEmpty // yyyy-MM-dd
    var otherDate: String = stringEmpty // yyyy-MM-dd
    var reason: String = stringEmpty

    companion object {
        /**
         * Returns null unless both symbols are non-empty and both dates parse as days. The reason
         * is read as plain text without any check.
         */
        fun fromDictionary(dictionary: Any?): PortfolioWashSalePossible? {
            val row = StockResearchJson.dictionary(dictionary)
            val symbol = StockResearchJson.text(row["symbol"])
            val otherSymbol = StockResearchJson.text(row["otherSymbol"])
            val saleDate = washSaleDayOrNull(row["saleDate"])
            val otherDate = washSaleDayOrNull(row["otherDate"])

            if (symbol.isEmpty() || otherSymbol.isEmpty() || saleDate == null || otherDate == null) return null

            return PortfolioWashSalePossible().apply {
                this.symbol = symbol
                this.otherSymbol = otherSymbol
                this.saleDate = saleDate
                this.otherDate = otherDate
                reason = StockResearchJson.text(row["reason"])
            }
        }
    }
}
