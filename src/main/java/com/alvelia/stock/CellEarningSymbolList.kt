/*
 * Loads recent earnings asynchronously and shows them as symbols in the inherited scrolling list.
 * The data is bucketed by calendar day into a today group, past-day groups and future-day groups,
 * then flattened in that order and capped. Loading starts in the constructor, and scheduleTask
 * repeats it at the low-priority refresh interval. Each load replaces tabTitleList before the view
 * is redrawn.
 */
package com.alvelia.stock

import java.util.Date
import java.util.LinkedHashMap

/**
 * Symbol list cell filled with recent earnings.
 */
class CellEarningSymbolList: CellSymbolList() {

    /**
     * Data is requested as soon as the cell is constructed, before any scheduled refresh runs.
     */
    init {
        reloadData()
    }

    fun reloadData() {

        // The callback assigns tabTitleList first because reloadScrollListView copies that list
        // into the view; the order of the two steps matters.
        StockUtil.loadRecentEarnings { result ->
            tabTitleList = toRecentSymbolList(result, 50)
            reloadScrollListView()
        }
    }

    override fun scheduleTask() {
        // The low-priority interval is scaled by 1000 before it is handed to startDelayTask.
        startDelayTask({
            reloadData()
        }, StockUtil.lowPriorityRefreshInterval * 1000)
    }

    //-- Local

    // Groups are ordered: today first, then past days, then future days
    fun toOrderedStockQuoteGroupList(dictionary: JSDictionary): List<StockQuoteGroup> {
        var orderedStockQuoteGroupList = mutableListOf<StockQuoteGroup>()
        //Parse aspects
        val dictDateTimeAspect = LinkedHashMap<Date, MutableList<JSList>>()
        // Outer keys are ignored. Only inner maps whose values are lists contribute, and entries
        // of any other shape are skipped.
        for ((key,val_) in dictionary) {
            val dictTime = val_ as? JSDictionary ?: continue
            for ((key,val_) in dictTime) {
                val symbolList = val_ as? JSList ?: continue
                // Each inner key is parsed as an integer timestamp and then reduced to its day.
                val dateTime = key.toInt()
                val date = Util.dateFromTimestamp(dateTime)
                val dateDay = Util.dateDay(date)
                // Timestamps on the same day share a key, so their lists are collected together.
                dictDateTimeAspect.getOrPut(dateDay) { mutableListOf() }.add(symbolList)
            }
        }

        val stockQuoteGroupAspect = LinkedHashMap<String, StockQuoteGroup>()

        val stockQuoteRecentGroup = StockQuoteGroup.create(Language.today)
        val stockQuotePastGroupList = mutableListOf<StockQuoteGroup>()
        val stockQuoteFutureGroupList = mutableListOf<StockQuoteGroup>()

        //Process aspects
        val dateToday = Util.dateToday()

        val dateFormatter = dateFormatterByFormat("yyyy-MM-dd")

        for ((date,valList) in dictDateTimeAspect) {
            val valStockQuoteList = mutableListOf<StockQuote>()
            for (symbolStockQuoteList in valList) {
                valStockQuoteList.addAll(StockUtil.symbolListToStockQuoteList(symbolStockQuoteList))
            }

            // Days are compared against today's day. For example, tomorrow gives a positive result
            // and becomes a future group, while yesterday gives a negative result and becomes a
            // past group.
            val dateDiff = date.compareTo(dateToday)
            if (dateDiff == 0) {
                stockQuoteRecentGroup.stockQuoteList.addAll(valStockQuoteList)
            } else {
                val dateString = dateFormatter.format(date)

                var stockQuoteGroup = stockQuoteGroupAspect.get(dateString)
                if (stockQuoteGroup == null) {
                    stockQuoteGroup = StockQuoteGroup.create(dateString)
                    // Within the past and future lists, groups keep the map's insertion order,
                    // which follows the dictionary's iteration order; no sorting is applied.
                    if (dateDiff > 0) {
                        stockQuoteFutureGroupList.add(stockQuoteGroup)
                    } else {
                        stockQuotePastGroupList.add(stockQuoteGroup)
                    }
                }

                stockQuoteGroup.stockQuoteList.addAll(valStockQuoteList)
            }
        }


        // The today group is added only when it has quotes.
        if (stockQuoteRecentGroup.stockQuoteList.isNotEmpty()) {
            orderedStockQuoteGroupList.add(stockQuoteRecentGroup)
        }

        orderedStockQuoteGroupList.addAll(stockQuotePastGroupList)
        orderedStockQuoteGroupList.addAll(stockQuoteFutureGroupList)

        return orderedStockQuoteGroupList
    }

    fun toRecentSymbolList(dictionary: JSDictionary, limit: Int)
        : List<String> {

        val orderedStockQuoteGroupList = toOrderedStockQuoteGroupList(dictionary)

        //Transform
        val stockQuoteList = mutableListOf<StockQuote>()
        for (stockQuoteGroup in orderedStockQuoteGroupList) {
            stockQuoteList.addAll(stockQuoteGroup.stockQuoteList)
        }
        // Because the list is already ordered today, then past, then future, the cap keeps the
        // earliest entries. For example, 30 today and 40 past with a limit of 50 keeps all 30 from
        // today and the first 20 from the past.
        var stockQuoteListLimited = stockQuoteList
        if (stockQuoteListLimited.size > limit) {
            stockQuoteListLimited = stockQuoteListLimited.take(limit).toMutableList()
        }

        return StockUtil.stockQuoteListToSymbolList(stockQuoteListLimited)
    }

}
