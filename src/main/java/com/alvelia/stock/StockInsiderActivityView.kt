/*
 * Holds one symbol's insider activity: a date range, monthly rows, trades and a summary, built
 * from a loosely typed dictionary. fromDictionary reads each field through StockResearchJson,
 * skips list entries that are not maps, and drops months whose key does not yield a month above
 * zero.
 */
package com.alvelia.stock

class StockInsiderActivityView {
    var symbol: String = stringEmpty
    var from: String = stringEmpty
    var to: String = stringEmpty
    var months: List<StockInsiderMonth> = emptyList()
    var trades: List<StockInsiderTrade> = emptyList()
    var summary: StockInsiderSummary = StockInsiderSummary()
    /**
     * Keys are returned in the same order as months.
     */
    fun getMonthKeys(): List<String> = months.map { it.month }
    /**
     * Only trades are checked, so this returns true even when months or summary hold data.
     */
    fun isEmpty(): Boolean {
        return trades.isEmpty()
    }

    companion object {
        fun fromDictionary(dictionary: Any?): StockInsiderActivityView {
            val dict = StockResearchJson.dictionary(dictionary)
            return StockInsiderActivityView().apply {
                symbol = StockResearchJson.text(dict["symbol"])
                from = StockResearchJson.text(dict["from"])
                to = StockResearchJson.text(dict["to"])
                months = StockResearchJson.list(dict["months"])
                    .mapNotNull { (it as? Map<*, *>)?.let { x -> StockInsiderMonth.fromDictionary(x) } }
                    .filter { StockResearchFormat.monthOf(it.month) > 0 }
                trades = StockResearchJson.list(dict["trades"])
                    .mapNotNull { (it as? Map<*, *>)?.let { x -> StockInsiderTrade.fromDictionary(x) } }
                summary = StockInsiderSummary.fromDictionary(dict["summary"])
            }
        }
    }
}
