/*
 * Holds one year's wash-sale totals parsed from a reply dictionary; fromDictionary rejects entries
 * without a valid year or without wash sales.
 */
package com.alvelia.stock

class PortfolioWashSaleYear {
        var year: Int = 0
        var disallowed: Double = 0.0
        var permanent: Double = 0.0
        var washSales: Int = 0

        companion object {
            fun fromDictionary(data: Any?): PortfolioWashSaleYear? {
                var value = StockResearchJson.dictionary(data)
                val year = StockResearchJson.integer(value["year"])
                val washSales = StockResearchJson.integer(value["washSales"])
                // A year or wash-sale count of zero or less gives null, so callers only receive
                // years with activity.
                if (year <= 0 || washSales <= 0) return null

                val result = PortfolioWashSaleYear()
                result.year = year
                result.disallowed = StockResearchJson.number(value["disallowed"])
                result.permanent = StockResearchJson.number(value["permanent"])
                result.washSales = washSales

                return result
            }
        }
    }
