/*
 * Turns a whole wash-sale report dictionary into one result object. It reads today and tooLarge
 * from the top level and the totals from the nested summary dictionary. Six row lists are each
 * parsed through washSaleRowsOf with their row type's fromDictionary. Wash sales are ordered by
 * descending saleDate and years by descending year. washSales is counted from the parsed rows
 * rather than read from the summary.
 */
package com.alvelia.stock

import kotlin.math.max

class PortfolioWashSaleResult {
    var lossSales = 0
    var washSales = 0
    var disallowed: Double = 0.0
    var permanent: Double = 0.0
    var carried: Double = 0.0
    var today: String? = null
    var tooLarge = false
    var yearList: List<PortfolioWashSaleYear> = emptyList()
    var possibleList: List<PortfolioWashSalePossible> = emptyList()
    var washSaleList: List<PortfolioWashSaleItem> = emptyList()
    var openWindowList: List<PortfolioWashSaleOpenWindow> = emptyList()
    var recentBuyList: List<PortfolioWashSaleRecentBuy> = emptyList()
    var problemList: List<PortfolioWashSaleProblem> = emptyList()

    val hasWatchRows: Boolean
        get() = openWindowList.isNotEmpty() || recentBuyList.isNotEmpty()

    companion object {
        fun fromDictionary(dictionary: Any?): PortfolioWashSaleResult {
            val json = StockResearchJson
            val map = json.dictionary(dictionary)
            val summary = json.dictionary(map["summary"])

            val result = PortfolioWashSaleResult()
            result.today = washSaleDayOrNull(map["today"])
            result.tooLarge = json.boolean(map["tooLarge"])
            // A negative lossSales from the summary is clamped to zero, so -3 becomes 0. The money
            // totals are taken as they come, with no clamping.
            result.lossSales = max(0, json.integer(summary["lossSales"]))
            result.disallowed = json.number(summary["disallowed"])
            result.permanent = json.number(summary["permanent"])
            result.carried = json.number(summary["carried"])

            result.washSaleList = washSaleRowsOf(map["washSaleList"]) { item ->
                PortfolioWashSaleItem.fromDictionary(item)
            }.sortedByDescending { it.saleDate }
            // The count is taken after parsing, so a row that fromDictionary rejects does not add
            // to washSales. If the summary reports 5 wash sales but one row lacks what the item
            // parser needs, washSales is 4.
            result.washSales = result.washSaleList.size
            result.openWindowList = washSaleRowsOf(map["openWindowList"]) { item ->
                PortfolioWashSaleOpenWindow.fromDictionary(item)
            }
            result.recentBuyList = washSaleRowsOf(map["recentBuyList"]) { item ->
                PortfolioWashSaleRecentBuy.fromDictionary(item)
            }
            result.possibleList = washSaleRowsOf(map["possibleList"]) { item ->
                PortfolioWashSalePossible.fromDictionary(item)
            }
            result.problemList = washSaleRowsOf(map["problemList"]) { item ->
                PortfolioWashSaleProblem.fromDictionary(item)
            }
            result.yearList = washSaleRowsOf(map["yearList"]) { item ->
                PortfolioWashSaleYear.fromDictionary(item)
            }.sortedByDescending { it.year }
            return result
        }
    }
}
