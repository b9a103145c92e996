/*
 * Feeds its inherited list view with symbols of stocks that have earnings entries. reloadData asks
 * StockUtil.loadRecentEarnings for a nested map and, in the callback, flattens it into one ordered
 * symbol list before handing over to the base reload. scheduleTask repeats that reload on the
 * low-priority interval. toOrderedStockQuoteGroupList buckets symbols by day into a today group,
 * future-day groups and past-day groups. toRecentSymbolList concatenates those groups in that
 * order and can trim the result.
 */
package com.alvelia.stock

import java.util.Date

class CellEarningStockList : CellHeatmapListView {

    /**
     * Loads on construction, so the first content appears only once the earnings callback runs.
     */
    constructor() : super() {
        reloadData()
    }

    /**
     * symbolList is assigned inside the callback before super.reloadData, so the base reload sees
     * the new list; a limit of 0 keeps every symbol.
     */
    override fun reloadData() {
        StockUtil.loadRecentEarnings { dictionary ->
            symbolList = toRecentSymbolList(dictionary, 0)
            super.reloadData()
        }
    }

    /**
     * lowPriorityRefreshInterval is scaled by 1000 before it reaches startDelayTask, e.g. 60
     * becomes 60000; each run calls reloadData again.
     */
    override fun scheduleTask() {
        startDelayTask(StockRealtimeUtil.screenTask({ this }, this::reloadData), StockUtil.lowPriorityRefreshInterval * 1000)
    }

    companion object {

        /**
         * Group order is preserved: today first, then future days, then past days. A limit of 0 or
         * less keeps everything; e.g. limit 3 with 5 quotes keeps the first 3 in that order.
         */
        fun toRecentSymbolList(dictionary:Map<String,Any>, limit:Int) : List<String> {
            var stockQuoteList = mutableListOf<StockQuote>()
            for (stockQuoteGroup in toOrderedStockQuoteGroupList(dictionary)) {
                stockQuoteList.addAll(stockQuoteGroup.stockQuoteList)
            }
            if (limit > 0 && stockQuoteList.size > limit) {
                stockQuoteList = stockQuoteList.take(limit).toMutableList()
            }
            return StockUtil.stockQuoteListToSymbolList(stockQuoteList)
        }

        /**
         * Entries whose value is not a map are skipped. Inner keys must parse as Int timestamps,
         * and non-list values are skipped. If several timestamps fall on the same day, their lists
         * are joined.
         */
        fun toOrderedStockQuoteGroupList(dictionary:Map<String,Any>) : List<StockQuoteGroup> {
            val stockQuoteGroupList = mutableListOf<StockQuoteGroup>()

            val daySymbolListMap = LinkedHashMap<Date, MutableList<String>>()
            for ((_, value) in dictionary) {
                val nextDictionary = value.castDictionaryOrNull() ?: continue
                for ((nextKey, nextValue) in nextDictionary) {
                    val symbolList: List<String> = nextValue.castListOrNull() ?: continue
                    // String.toInt throws NumberFormatException on a non-integer key, and nothing
                    // here catches it.
                    val timestampInteger = nextKey.toInt()
                    daySymbolListMap.getOrPut(Util.dateDay(Util.dateFromTimestamp(timestampInteger))) { mutableListOf() }.addAll(symbolList)
                }
            }

            val stockQuoteGroupByTitle = LinkedHashMap<String, StockQuoteGroup>()
            val stockQuoteGroup = StockQuoteGroup.create(Language.today)
            val pastStockQuoteGroupList = mutableListOf<StockQuoteGroup>()
            val futureStockQuoteGroupList = mutableListOf<StockQuoteGroup>()
            val today = Util.dateToday()
            val pastFutureDateFormatter = dateFormatterByFormat("yyyy-MM-dd")

            // Iterating newest day first shapes both lists: future days are appended, so they end
            // up farthest first, while past days are inserted at index 0, so they end up oldest
            // first. E.g. days D+2, D+1, D-1, D-2 give future [D+2, D+1] and past [D-2, D-1].
            for (day in daySymbolListMap.keys.sortedDescending()) {
                val symbolList = daySymbolListMap[day] ?: continue
                val stockQuoteList = StockUtil.symbolListToStockQuoteList(symbolList)
                // Only an exact Date match with Util.dateToday() counts as today; those quotes
                // join the Language.today group instead of a group titled with the day in
                // yyyy-MM-dd.
                val compare = day.compareTo(today)
                if (compare == 0) {
                    stockQuoteGroup.stockQuoteList.addAll(stockQuoteList)
                    continue
                }
                val groupTitle = pastFutureDateFormatter.format(day)
                var stockQuoteGroupByDate = stockQuoteGroupByTitle[groupTitle]
                if (stockQuoteGroupByDate == null) {
                    stockQuoteGroupByDate = StockQuoteGroup.create(groupTitle)
                    if (compare < 0) { pastStockQuoteGroupList.add(0, stockQuoteGroupByDate) } else { futureStockQuoteGroupList.add(stockQuoteGroupByDate) }
                }
                stockQuoteGroupByDate.stockQuoteList.addAll(stockQuoteList)
            }

            // Empty groups are left out, so an empty or fully skipped dictionary returns an empty
            // list.
            if (stockQuoteGroup.stockQuoteList.isNotEmpty()) {
                stockQuoteGroupList.add(stockQuoteGroup)
            }
            if (futureStockQuoteGroupList.isNotEmpty()) {
                stockQuoteGroupList += futureStockQuoteGroupList
            }
            if (pastStockQuoteGroupList.isNotEmpty()) {
                stockQuoteGroupList += pastStockQuoteGroupList
            }
            return stockQuoteGroupList
        }
    }
}
