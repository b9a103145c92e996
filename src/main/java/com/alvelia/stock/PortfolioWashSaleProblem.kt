/*
 * Builds a wash-sale problem row from a loosely typed dictionary through StockResearchJson, and
 * returns null when the row has no symbol.
 */
package com.alvelia.stock

class PortfolioWashSaleProblem {
    var portfolioName = stringEmpty
    var symbol = stringEmpty
    var date: String? = null
    var kind = stringEmpty
    var quantity: Double = 0.0

    companion object {
        fun fromDictionary(dictionary: Any?): PortfolioWashSaleProblem? {
            val json = StockResearchJson
            val map = json.dictionary(dictionary)
            val symbol = json.text(map["symbol"])
            // Only the symbol is required. The date stays null when washSaleDayOrNull rejects it,
            // and the other fields take whatever the json helpers return.
            if (symbol.isEmpty()) return null
            val row = PortfolioWashSaleProblem()
            row.portfolioName = json.text(map["portfolioName"])
            row.symbol = symbol
            row.date = washSaleDayOrNull(map["date"])
            row.kind = json.text(map["kind"])
            row.quantity = json.number(map["quantity"])
            return row
        }
    }
}
