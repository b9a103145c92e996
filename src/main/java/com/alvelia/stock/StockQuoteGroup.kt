/*
 * A named group of quotes that can nest subgroups. getAllStockQuoteList flattens the tree
 * depth-first and toVisualItemGroup mirrors it into VisualItemGroup. The companion sorts each
 * listed group's own quotes, computing six percentage fields on the fly and passing other fields
 * to Util.sortList; subgroups are not sorted.
 */
package com.alvelia.stock

import kotlin.math.max

 class StockQuoteGroup {
    var groupName: String = stringEmpty
    var groupId: String = stringEmpty
    var stockQuoteGroupList: MutableList<StockQuoteGroup> = mutableListOf()
    var stockQuoteList: MutableList<StockQuote> = mutableListOf()
    var position: Int = 0
    var item: Any? = null

    /**
     * Own quotes first, then each subgroup's quotes recursively: a group [A] with subgroup [B, C]
     * gives A, B, C.
     */
    fun getAllStockQuoteList(): List<StockQuote> {
        val returnValue = mutableListOf<StockQuote>()
        if (!this.stockQuoteList.isEmpty()) {
            returnValue += this.stockQuoteList
        }
        if (!this.stockQuoteGroupList.isEmpty()) {
            val stockQuoteGroupList = this.stockQuoteGroupList
            for (stockQuoteGroup in stockQuoteGroupList) {
                returnValue += stockQuoteGroup.getAllStockQuoteList()
            }
        }
        return returnValue
    }

    fun toVisualItemGroup(stockQuoteVisualItemType: StockQuoteVisualItemType): VisualItemGroup {
        // Own quotes become visual items and each subgroup becomes a nested visual group.
        val visualItemGroup = VisualItemGroup()
        visualItemGroup.name = this.groupName
        visualItemGroup.item = this
        visualItemGroup.visualItemList = StockQuote.toVisualItemList(this.stockQuoteList, stockQuoteVisualItemType)
        if (!this.stockQuoteGroupList.isEmpty()) {
            val stockQuoteGroupList = this.stockQuoteGroupList
            for (stockQuoteGroup in stockQuoteGroupList) {
                visualItemGroup.visualItemGroupList.add(stockQuoteGroup.toVisualItemGroup(stockQuoteVisualItemType))
            }
        }
        return visualItemGroup
    }

    companion object {
        /**
         * Only the direct quote list of each group passed in is sorted.
         */
        fun sortList(stockQuoteGroupList: List<StockQuoteGroup>, field: String, ascending: Boolean = true) {
            for (stockQuoteGroup in stockQuoteGroupList) {
                when (field) {
                    "targetPercentage",
                    "returnYtd",
                    "return1y",
                    "return3m",
                    "return6m",
                    "fromFiftyTwoWeekHigh" -> {
                        stockQuoteGroup.stockQuoteList.sortWith({ a, b -> compareStockQuotes(field, ascending, a, b) })
                    }
                    else -> {
                        Util.sortList(upcast(stockQuoteGroup.stockQuoteList), field, ascending)
                    }
                }
            }
        }

        fun create(groupName: String): StockQuoteGroup {
            val stockQuoteGroup = StockQuoteGroup()
            stockQuoteGroup.groupName = groupName
            return stockQuoteGroup
        }

        /**
         * Wraps the given list itself, not a copy, in one unnamed group.
         */
        fun buildSingleStockQuoteGroupList(stockQuoteList: MutableList<StockQuote>): List<StockQuoteGroup> {
            val stockQuoteGroupList = mutableListOf<StockQuoteGroup>()
            val stockQuoteGroup = StockQuoteGroup()
            stockQuoteGroup.stockQuoteList = stockQuoteList
            stockQuoteGroupList.add(stockQuoteGroup)
            return stockQuoteGroupList
        }

        private fun compareStockQuotes(fieldName: String, ascending: Boolean, a: StockQuote, b: StockQuote): Int {
            // Each field is a percent change from a reference price; a zero reference yields
            // -9.99999999999E11, so such quotes sort first ascending and last descending. Example
            // for returnYtd: last 110 against a year-start close of 100 gives 10.0.
            var aValue = 0.0
            var bValue = 0.0
            if (fieldName == "targetPercentage") {
                aValue = if (a.oneYearTargetPrice == 0.0) -9.99999999999E11 else (a.oneYearTargetPrice - a.lastTrade) / a.lastTrade * 100.0
                bValue = if (b.oneYearTargetPrice == 0.0) -9.99999999999E11 else (b.oneYearTargetPrice - b.lastTrade) / b.lastTrade * 100.0
            }
            else if (fieldName == "returnYtd") {
                val aRefValue = a.closeOfYearToDate
                val bRefValue = b.closeOfYearToDate
                aValue = if (aRefValue == 0.0) -9.99999999999E11 else (a.lastTrade - aRefValue) / aRefValue * 100.0
                bValue = if (bRefValue == 0.0) -9.99999999999E11 else (b.lastTrade - bRefValue) / bRefValue * 100.0
            }
            else if (fieldName == "return1y") {
                val aRefValue = a.closeOfYearOne
                val bRefValue = b.closeOfYearOne
                aValue = if (aRefValue == 0.0) -9.99999999999E11 else (a.lastTrade - aRefValue) / aRefValue * 100.0
                bValue = if (bRefValue == 0.0) -9.99999999999E11 else (b.lastTrade - bRefValue) / bRefValue * 100.0
            }
            else if (fieldName == "return3m") {
                val aRefValue = a.closeOfMonthThree
                val bRefValue = b.closeOfMonthThree
                aValue = if (aRefValue == 0.0) -9.99999999999E11 else (a.lastTrade - aRefValue) / aRefValue * 100.0
                bValue = if (bRefValue == 0.0) -9.99999999999E11 else (b.lastTrade - bRefValue) / bRefValue * 100.0
            }
            else if (fieldName == "return6m") {
                val aRefValue = a.closeOfMonthSix
                val bRefValue = b.closeOfMonthSix
                aValue = if (aRefValue == 0.0) -9.99999999999E11 else (a.lastTrade - aRefValue) / aRefValue * 100.0
                bValue = if (bRefValue == 0.0) -9.99999999999E11 else (b.lastTrade - bRefValue) / bRefValue * 100.0
            }
            else if (fieldName == "fromFiftyTwoWeekHigh") {
                aValue = percentFromFiftyTwoWeekHigh(a)
                bValue = percentFromFiftyTwoWeekHigh(b)
            }
            // Descending simply reverses the ascending result; equal values give 0 either way.
            if (ascending) {
                if (aValue > bValue) return 1
                if (aValue < bValue) return -1
                return 0
            }
            else {
                if (aValue < bValue) return 1
                if (aValue > bValue) return -1
                return 0
            }
        }

        fun percentFromFiftyTwoWeekHigh(stockQuote: StockQuote): Double {
            // Uses the larger of high and last, so the result is never positive: high 200 and last
            // 150 give -25.0, and a last above the high gives 0. A non-positive high or last gives
            // -9.99999999999E11.
            if (stockQuote.fiftyTwoWeekHigh <= 0.0 || stockQuote.lastTrade <= 0.0) return -9.99999999999E11
            val p = max(stockQuote.fiftyTwoWeekHigh, stockQuote.lastTrade)
            return (stockQuote.lastTrade - p) / p * 100.0
        }
    }
}
