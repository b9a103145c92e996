/*
 * Builds a wash-sale replacement row from a loosely typed dictionary through StockResearchJson,
 * with the date as its only required field.
 */
package com.alvelia.stock

class PortfolioWashSaleReplacement {
    var portfolioName = stringEmpty
    var date = stringEmpty
    var symbol = stringEmpty
    var shares: Double = 0.0
    var amount: Double = 0.0
    var permanent: Boolean = false

    companion object {
        fun fromDictionary(dictionary: Any?): PortfolioWashSaleReplacement? {
            val json = StockResearchJson
            val map = json.dictionary(dictionary)
            // A missing or unparsable date drops the row, and the timeline view positions each
            // replacement by this day. An empty symbol is still accepted.
            val date = washSaleDayOrNull(map["date"]) ?: return null

            val row = PortfolioWashSaleReplacement()
            row.portfolioName = json.text(map["portfolioName"])
            row.date = date
            row.symbol = json.text(map["symbol"])
            row.shares = json.number(map["shares"])
            row.amount = json.number(map["amount"])
            row.permanent = json.boolean(map["permanent"])
            return row
        }
    }
}
