package com.alvelia.stock

import com.alvelia.stock.CacheUtil.Companion.cachedApiResponseProcess
import com.alvelia.stock.Language.Companion.chartRangeFifteenMinutes
import com.alvelia.stock.Language.Companion.chartRangeFiveDays
import com.alvelia.stock.Language.Companion.chartRangeFiveMinutes
import com.alvelia.stock.Language.Companion.chartRangeFiveYears
import com.alvelia.stock.Language.Companion.chartRangeOneDay
import com.alvelia.stock.Language.Companion.chartRangeOneHour
import com.alvelia.stock.Language.Companion.chartRangeOneMinute
import com.alvelia.stock.Language.Companion.chartRangeOneMonth
import com.alvelia.stock.Language.Companion.chartRangeSixMonths
import com.alvelia.stock.Language.Companion.chartRangeThirtyMinutes
import com.alvelia.stock.Language.Companion.chartRangeThreeMonths
import com.alvelia.stock.Language.Companion.dateRangeTypeDaily
import com.alvelia.stock.Language.Companion.dateRangeTypeWeekly
import com.alvelia.stock.Language.Companion.marketMoverPeriodOneYear
import com.alvelia.stock.Language.Companion.marketMoverPeriodTwoYears
import com.alvelia.stock.Language.Companion.max
import com.alvelia.stock.Language.Companion.stockFormatNumberOfStocks
import com.alvelia.stock.Language.Companion.stockSectorYearToDate
import com.alvelia.stock.TextUtil.Companion.nonNilText
import com.alvelia.stock.Util.Companion.dateAdd
import com.alvelia.stock.Util.Companion.dateAgoText
import com.alvelia.stock.Util.Companion.dateDay
import com.alvelia.stock.Util.Companion.dateFormat
import com.alvelia.stock.Util.Companion.dateFromTimestamp
import com.alvelia.stock.Util.Companion.dictionaryInt
import com.alvelia.stock.Util.Companion.dictionaryString
import com.alvelia.stock.Util.Companion.dictionaryStringList
import com.alvelia.stock.Util.Companion.isDateEmpty
import com.alvelia.stock.Util.Companion.jsonDecode
import com.alvelia.stock.Util.Companion.sortListAscByPosition
import com.alvelia.stock.Util.Companion.time
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import unnamed.CompletionBlock

class StockUtil {
    companion object {
        fun applyStockQuoteDetailToStockQuoteIfNeeded(stockQuote: StockQuote) {
            // Symbols containing a dot are skipped, except those ending in ".TO".
            if ((stockQuote.symbol.contains(".") && !stockQuote.symbol.endsWith(".TO"))) return
            applyStockQuoteDetailToStockQuote(stockQuote)
        }

        fun averageCloseOfStockQuoteList(stockQuoteList: List<StockQuote>, count: Int): Double {
            if (count <= 0) return 0.0
            var counted = 0
            var sum = 0.0
            // Walks from the end of the list, so the average uses the last count valid closes. For
            // example, closes [10, 0, 12, 14] with count 2 give (14 + 12) / 2 = 13.0.
            var index = stockQuoteList.size - 1
            while (index >= 0 && counted < count) {
                val stockQuote = stockQuoteList[index]
                // Non-positive prices and this exact sentinel value are skipped and not counted.
                if (stockQuote.lastTrade > 0.0 && stockQuote.lastTrade != -9.99999999999E11) {
                    sum += stockQuote.lastTrade
                    counted += 1
                }
                index -= 1
            }
            // If there are fewer valid closes than count, the result is 0.0 rather than an average
            // of the closes that were found.
            if (counted < count) return 0.0
            return sum / count
        }

        fun bestFitStockChartRangeOf(date: Date): StockChartRangeType {
            var chartRange = StockChartRangeType.OneMonth
            // Bands are tested from the nearest cut-off outward, so the first cut-off the date is
            // newer than decides the range.
            if (dateAdd(time(), -1, DateType.Month) < date)
                return chartRange

            if (dateAdd(time(), -3, DateType.Month) < date) {
                chartRange = StockChartRangeType.ThreeMonth
            } else if (dateAdd(time(), -6, DateType.Month) < date) {
                chartRange = StockChartRangeType.SixMonth
            } else if (dateAdd(time(), -1, DateType.Year) < date) {
                chartRange = StockChartRangeType.OneYear
            } else if (dateAdd(time(), -2, DateType.Year) < date) {
                chartRange = StockChartRangeType.TwoYear
            } else if (dateAdd(time(), -5, DateType.Year) < date) {
                chartRange = StockChartRangeType.Max
            }

            return chartRange
        }

        /* ---------- Build ---------- */
        fun buildChartReferenceLinkMapping(): Map<String, List<WebLink>> {
            val chartReferenceLinkMapping = mutableMapOf<String, List<WebLink>>()

            val appCacheOneDay = SqliteCacheManager.getAppCacheOneDay()
            // On the first call while the one-day marker is absent, a server load is started and
            // an empty map is returned. Only later calls, while the marker lives, parse
            // Setting.instance.chartReferenceLink.
            if (appCacheOneDay.objectForKey("buildChartReferenceLinkMapping") == null) {
                loadChartReferenceLinkFromServer {}
                appCacheOneDay.addItem("buildChartReferenceLinkMapping", "buildChartReferenceLinkMapping")
                return chartReferenceLinkMapping
            }

            val chartReferenceLink = Setting.instance.chartReferenceLink
            val chartReferenceDic = jsonDecode(chartReferenceLink)
            chartReferenceDic.forEach { (key, value) ->
                val dicList = castListOrNull<Map<String, Any>>(value)
                // Keys whose value is not a non-empty list of dictionaries get no entry in the
                // result.
                if (!dicList.isNullOrEmpty()) {
                    val webLinkList = mutableListOf<WebLink>()
                    dicList.forEach { dic ->
                        val webLink = WebLink()
                        webLink.title = dictionaryString(dic, "title")
                        webLink.url = dictionaryString(dic, "url")
                        webLinkList.add(webLink)
                    }
                    chartReferenceLinkMapping[key] = webLinkList
                }
            }

            return chartReferenceLinkMapping
        }

        fun buildEarningDateStockQuoteGroupList(symbolDictionary: Map<String, Any>): MutableList<StockQuoteGroup> {
            val stockQuoteGroupList = mutableListOf<StockQuoteGroup>()

            val earningDateSymbolMapping = mutableMapOf<Date, MutableList<String>>()

            symbolDictionary.forEach { (_, value) ->
                val map = castDictionaryOrNull(value) ?: return@forEach

                map.forEach { (k, v) ->
                    val list = v as? List<*> ?: return@forEach
                    val symbols = list.filterIsInstance<String>().toMutableList()

                    // Keys that are not Int timestamps are skipped along with their symbols.
                    val time = k.toIntOrNull() ?: return@forEach
                    val date = dateFromTimestamp(time)
                    // Timestamps are grouped under dateDay of their date, so symbols from
                    // different timestamps on the same day end up in one group. Duplicate symbols
                    // are not removed.
                    val dayDate = dateDay(date)
                    symbols.forEach {
                        var symbols = earningDateSymbolMapping[dayDate]
                        if (symbols == null) {
                            symbols = mutableListOf()
                            earningDateSymbolMapping[dayDate] = symbols
                        }
                        symbols.add(it)
                    }
                }
            }

            // Groups come out in ascending date order.
            val dateList = earningDateSymbolMapping.keys.sorted().toMutableList()
            dateList.forEach { date ->
                val sign = "-"
                val dateText = dateFormat(date, "MMM/dd/yyyy")
                val dateAgo = dateAgoText(date)
                val groupName = "$dateText $sign $dateAgo"
                val stockQuoteGroup = StockQuoteGroup()
                stockQuoteGroup.groupName = groupName
                stockQuoteGroup.item = date
                // This lookup cannot miss, because dateList comes from this map's own keys.
                val stockSymbols = earningDateSymbolMapping[date] ?: return@forEach
                val stockQuotes = symbolListToStockQuoteList(stockSymbols)
                stockQuoteGroup.stockQuoteList = stockQuotes
                if (stockQuoteGroup.stockQuoteList.size > 1) {
                    stockQuoteGroup.stockQuoteList.sortBy { it.symbol }
                }
                stockQuoteGroupList.add(stockQuoteGroup)
            }

            return stockQuoteGroupList
        }

        fun buildNonTradingFullDayList(): MutableList<DateComponent> {
            val list = mutableListOf<DateComponent>()
            val nonTradingFullDays = Setting.instance.nonTradingFullDays
            // Entries are separated by "|" and each has the form year-month-day. An entry without
            // exactly three numeric fields is dropped silently, so an empty setting yields an
            // empty list.
            val items = nonTradingFullDays.split("|")
            items.forEach { item ->
                val dates = item.split("-")
                if (dates.size != 3) return@forEach
                val year = dates[0].toIntOrNull() ?: return@forEach
                // The month is stored zero-based, so a month field of 12 becomes 11.
                val month = (dates[1].toIntOrNull() ?: return@forEach) - 1
                val day = dates[2].toIntOrNull() ?: return@forEach

                val dateComponents = DateComponent(year, month, day)
                list.add(dateComponents)
            }

            return list
        }

        fun buildNonTradingHalfDayList(): MutableList<DateComponent> {
            val list = mutableListOf<DateComponent>()
            val nonTradingHalfDays = Setting.instance.nonTradingHalfDays
            val items = nonTradingHalfDays.split("|")
            items.forEach { item ->
                val dates = item.split("-")
                if (dates.size != 3) return@forEach
                val year = dates[0].toIntOrNull() ?: return@forEach
                // The month is zero-based here too, the same as in buildNonTradingFullDayList.
                val month = (dates[1].toIntOrNull() ?: return@forEach) - 1
                val day = dates[2].toIntOrNull() ?: return@forEach

                val dateComponents = DateComponent(year, month, day)
                list.add(dateComponents)
            }

            return list
        }

        fun buildStockGroupList(itemList: List<Map<String, Any>>): List<StockQuoteGroup> {
            val groupList = mutableListOf<StockQuoteGroup>()

            itemList.forEach {
                val id = dictionaryString(it, "id")
                val name = dictionaryString(it, "name")
                val stockGroup = StockQuoteGroup.create(name)
                stockGroup.groupId = id
                val symbolList = dictionaryStringList(
                    it,
                    "symbols"
                )
                val stockQuoteList = symbolListToStockQuoteList(symbolList)
                stockGroup.stockQuoteList = stockQuoteList
                groupList.add(stockGroup)
            }

            return groupList
        }

        fun buildStockQuoteGroupList(dataDictionary: Map<String, Any>): List<StockQuoteGroup> {
            val stockQuoteGroupList = mutableListOf<StockQuoteGroup>()

            val tableGroupList = buildTableGroupList(dataDictionary)
            tableGroupList.forEach { tableGroup ->
                val stockQuoteGroup = StockQuoteGroup()
                stockQuoteGroup.stockQuoteList = mutableListOf()
                stockQuoteGroup.groupName = tableGroup.title
                tableGroup.itemList.forEach { tableItem ->
                    val stockQuote = StockQuote()
                    stockQuote.symbol = tableItem.title
                    // Items with an empty title are dropped, but the group itself is always added,
                    // even when it ends up empty.
                    if (stockQuote.symbol.isNotEmpty()) {
                        stockQuoteGroup.stockQuoteList.add(stockQuote)
                    }
                }
                stockQuoteGroupList.add(stockQuoteGroup)
            }

            return stockQuoteGroupList
        }

        fun buildTableGroupList(dataDictionary: Map<String, Any>): MutableList<TableGroup> {
            val tableGroupList = mutableListOf<TableGroup>()

            dataDictionary.forEach { (key, dataObject) ->
                val tableGroup = TableGroup()
                val dictionary = castDictionaryOrNull(dataObject) ?: return@forEach
                tableGroup.item = dictionary
                tableGroup.title = key
                tableGroup.position = dictionaryInt(dictionary, "position")

                tableGroup.itemList = mutableListOf()
                val symbolList = dictionaryStringList(dictionary, "list")
                symbolList.forEach {
                    val tableItem = TableItem()
                    tableItem.title = it
                    tableGroup.itemList.add(tableItem)
                }

                tableGroupList.add(tableGroup)
            }

            if (tableGroupList.size > 1) {
                tableGroupList.sortBy { it.position }
            }

            return tableGroupList
        }

        fun builddMarketMoverTableGroupList(symbolDictionary: Map<String, Any>): MutableList<TableGroup> {
            val tableGroupList = mutableListOf<TableGroup>()
            symbolDictionary.forEach { (key, data) ->
                val dictionary = castDictionaryOrNull(data) ?: return@forEach
                val tableGroup = TableGroup()
                tableGroup.item = dictionary
                tableGroup.title = key
                tableGroup.position = dictionaryInt(dictionary, "position")
                dictionary.forEach { (exchange, exchangeData) ->
                    val exchangeDic = castDictionaryOrNull(exchangeData) ?: return@forEach
                    if (exchange == "position") {
                        return@forEach
                    }
                    val tableItem = TableItem()
                    tableItem.title = exchange
                    var totalCount = 0
                    // The footer count is the total size of every "list" across all of this
                    // exchange's sub-dictionaries.
                    exchangeDic.forEach { (_, value) ->
                        val symbols = castDictionaryOrNull(value) ?: return@forEach
                        totalCount += dictionaryStringList(symbols, "list").size
                    }
                    tableItem.leftFooter = String.format(stockFormatNumberOfStocks, totalCount)
                    tableItem.position = dictionaryInt(exchangeDic, "position")
                    tableItem.item = marketMovertoStockQuoteGroupList(exchangeDic)
                    tableGroup.itemList.add(tableItem)
                }
                sortListAscByPosition(upcast(tableGroup.itemList))
                tableGroupList.add(tableGroup)
            }
            sortListAscByPosition(upcast(tableGroupList))
            return tableGroupList
        }

        fun cachedStockDividendSplit(stockQuote: StockQuote?, completionBlock: CompletionBlock) {
            // A null quote completes at once without any request.
            if (stockQuote == null) {
                completionBlock()
                return
            }
            cachedStockListDividendSplit(mutableListOf(stockQuote), completionBlock)
        }

        fun cachedStockListDividendSplit(stockQuoteList: List<StockQuote>, completionBlock: CompletionBlock) {
            // An empty list completes at once without any request.
            if (stockQuoteList.isEmpty()) {
                completionBlock()
                return
            }
            val symbolText = getRealtimeStockQuoteListSymbolText(stockQuoteList)
            val appCacheOneDay = CacheManager.getAppCacheOneDay()
            val appCacheOneDaySql = SqliteCacheManager.getAppCacheOneDay()
            val param = linkedMapOf(
                "controller" to "stock",
                "action" to "stockListSplitDividend",
                "params" to linkedMapOf(
                    "symbols" to nonNilText(symbolText)
                )
            )
            // The response is ignored, so callers only learn that the call finished, not what it
            // returned.
            cachedApiResponseProcess(param, appCacheOneDay, appCacheOneDaySql, { _ ->
                completionBlock()
            })
        }

        fun calculateStockQuoteList(
            stockQuoteList: List<StockQuote>,
            chartRange: StockChartRangeType
        ): List<Int> {
            // Returns [startIndex, count]. Both are 0 when the range is not extractable or no
            // start date is found.
            var validStartIndex = 0
            var validCount = 0
            if (isExtractableChartRange(chartRange)) {
                val startDate = startDateStockQuoteList(stockQuoteList, chartRange)
                if (!isDateEmpty(startDate)) {
                    for (stockQuote in stockQuoteList) {
                        // Counts the leading quotes at or before startDate, which assumes
                        // ascending time order. For example, with times t1..t5 and startDate t2
                        // the result is [2, 3].
                        if (stockQuote.lastTradeTime <= startDate) {
                            validStartIndex += 1
                        } else {
                            break
                        }
                    }
                    validCount = stockQuoteList.size - validStartIndex
                }
            }
            return listOf(validStartIndex, validCount)
        }


        /**
         * Returns the same [startIndex, count] pair as calculateStockQuoteList.
         */
        fun calculateStockQuoteListStartIndex(
            stockQuoteList: List<StockQuote>,
            chartRange: StockChartRangeType
        ): List<Int> {
            return calculateStockQuoteList(stockQuoteList, chartRange)
        }

        fun calculateStockQuoteReturn(
            stockQuote: StockQuote,
            stockQuoteList: List<StockQuote>,
            compareDate: Date
        ): Double {
            // Fewer than two quotes give no return.
            if (stockQuoteList.size < 2) return 0.0
            val lastTrade = stockQuote.lastTrade
            val startIndex = calculateStockQuoteValue(stockQuote, stockQuoteList, compareDate)
            val value = lastTrade

            // This is a percentage change from the base price. A base of 50 and a last trade of 60
            // give 20.0. A zero or negative base gives 0.0.
            return if (startIndex > 0.0) (value - startIndex) / startIndex * 100.0
            else 0.0
        }

        fun calculateStockQuoteReturns(stockQuote: StockQuote, stockQuoteList: List<StockQuote>) {
            // An empty list, or a first quote with no trade time, leaves every field of stockQuote
            // untouched.
            val oneStock = stockQuoteList.firstOrNull() ?: return
            if (isDateEmpty(oneStock.lastTradeTime)) return
            val yearToDate = stockQuoteDateYearToDate(stockQuote)
            val oneYear = stockQuoteDateYearOne(stockQuote)
            stockQuote.yearToDateReturn = calculateStockQuoteReturn(stockQuote, stockQuoteList, yearToDate)
            stockQuote.oneYearReturn = calculateStockQuoteReturn(stockQuote, stockQuoteList, oneYear)
            fillMissingStockQuoteStatistics(stockQuote, stockQuoteList)
        }

        fun calculateStockQuoteValue(
            stockQuote: StockQuote,
            stockQuoteList: List<StockQuote>,
            compareDate: Date
        ): Double {
            if (stockQuoteList.size < 2) return 0.0

            // Assumes stockQuoteList is in ascending lastTradeTime order. The scan stops at the
            // first quote whose day equals compareDate. If earlier quotes fell before compareDate,
            // it takes the quote just before the first later one. If the very first quote is
            // already later, it takes index 0.
            var startIndex = 0
            var findLowerDate = false
            for (i in stockQuoteList.indices) {
                val stockQuote = stockQuoteList[i]
                // Only the quote's time is cut down by dateDay, so an exact match needs
                // compareDate to be day-aligned too.
                var result = dateDay(stockQuote.lastTradeTime).compareTo(compareDate)
                if (result == 0) {
                    startIndex = i
                    break
                }
                if (result < 0) {
                    findLowerDate = true
                    continue
                }

                if (findLowerDate) {
                    startIndex = i - 1
                    break
                }
                startIndex = i
                break
            }

            return if (startIndex in stockQuoteList.indices) {
                val stockQuote = stockQuoteList[startIndex]
                stockQuote.lastTrade
            } else 0.0
        }

        fun canPriceMoveNow(stockQuote: StockQuote?, date: Date): Boolean {
            // A null quote, or an index, future, currency or crypto quote, is always treated as
            // able to move.
            if (stockQuote == null || stockQuote.isIndex || stockQuote.isFuture || stockQuote.isCurrency || stockQuote.isCrypto) return true
            val exchange = if (stockQuote.exchange.isNotEmpty()) stockQuote.exchange else StockSnapshotUtil.stockSymbolExchange(
                stockQuote.symbol)
            if (exchange == "US") {
                // The weekend cut-offs are checked in New York time, whatever the device's own
                // time zone is.
                val calendar = Calendar.getInstance(TimeZone.getTimeZone("America/New_York"))
                calendar.time = date
                val weekday = calendar.get(Calendar.DAY_OF_WEEK)
                val hour = calendar.get(Calendar.HOUR_OF_DAY)
                // Calendar.DAY_OF_WEEK counts 1 as Sunday, 6 as Friday and 7 as Saturday, so in
                // New York time this returns false from Friday 20:00 through Sunday 19:59 and true
                // at every other hour.
                return !((weekday == 6 && hour >= 20) || weekday == 7 || (weekday == 1 && hour < 20))
            } else {
                return tradingWindowAt(stockQuote, 30, date, 60, true)
            }
        }

        fun chartRangeDisplayText(chartRange: StockChartRangeType): String {
            // Only a range whose value is 0 falls back to chartRangeText. Every other range is
            // shown with its localized label.
            if (chartRange.value == 0) {
                return chartRangeText(chartRange)
            } else {
                return when (chartRange) {
                    StockChartRangeType.OneDay -> chartRangeOneDay
                    StockChartRangeType.FiveDay -> chartRangeFiveDays
                    StockChartRangeType.OneMonth -> chartRangeOneMonth
                    StockChartRangeType.ThreeMonth -> chartRangeThreeMonths
                    StockChartRangeType.SixMonth -> chartRangeSixMonths
                    StockChartRangeType.YearToDate -> stockSectorYearToDate
                    StockChartRangeType.OneYear -> marketMoverPeriodOneYear
                    StockChartRangeType.TwoYear -> marketMoverPeriodTwoYears
                    StockChartRangeType.FiveYear -> chartRangeFiveYears
                    StockChartRangeType.Max -> max
                    StockChartRangeType.MinutelyOne -> chartRangeOneMinute
                    StockChartRangeType.MinutelyFive -> chartRangeFiveMinutes
                    StockChartRangeType.MinutelyFifteen -> chartRangeFifteenMinutes
                    StockChartRangeType.MinutelyThirty -> chartRangeThirtyMinutes
                    StockChartRangeType.Hourly -> chartRangeOneHour
                    StockChartRangeType.Daily -> dateRangeTypeDaily
                    StockChartRangeType.Weekly -> dateRangeTypeWeekly
                }
            }
        }

        fun chartRangeListShortTextList(chartRangeList: List<StockChartRangeType>): List<String> {
            val list = mutableListOf<String>()

            chartRangeList.forEach { chartRange ->
                val text = chartRangeShortText(chartRange)
                // Empty texts are dropped, so the result can be shorter than the input and its
                // indices may not line up with chartRangeList.
                if (text.isNotEmpty()) {
                    list.add(text)
                }
            }

            return list
        }

        fun chartRangeListTextList(chartRangeList: List<StockChartRangeType>): List<String> {
            val list = mutableListOf<String>()

            chartRangeList.forEach { chartRange ->
                val text = chartRangeText(chartRange)
                if (text.isNotEmpty()) {
                    list.add(text)
                }
            }

            return list
        }

        fun chartRangeShortText(chartRange: StockChartRangeType): String {
            // Short texts are not unique: "1m" is used for both OneMonth and MinutelyOne, and "1d"
            // for both OneDay and Daily. They cannot be mapped back to a range.
            return when (chartRange) {
                StockChartRangeType.OneDay -> "1d"
                StockChartRangeType.FiveDay -> "5d"
                StockChartRangeType.OneMonth -> "1m"
                StockChartRangeType.ThreeMonth -> "3m"
                StockChartRangeType.SixMonth -> "6m"
                StockChartRangeType.YearToDate -> "Ytd"
                StockChartRangeType.OneYear -> "1y"
                StockChartRangeType.TwoYear -> "2y"
                StockChartRangeType.FiveYear -> "5y"
                StockChartRangeType.Max -> "Max"
                StockChartRangeType.MinutelyOne -> "1m"
                StockChartRangeType.MinutelyFive -> "5m"
                StockChartRangeType.MinutelyFifteen -> "15m"
                StockChartRangeType.MinutelyThirty -> "30m"
                StockChartRangeType.Hourly -> "1h"
                StockChartRangeType.Daily -> "1d"
                StockChartRangeType.Weekly -> "1w"
            }
        }
    }
}
