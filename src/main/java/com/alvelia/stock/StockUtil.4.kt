package com.alvelia.stock

import java.util.Date
import java.util.regex.Pattern

class StockUtil {
    companion object {
        fun chartRangeText(chartRange: StockChartRangeType): String {
            // Whichever constant has value 0 gets the generic label before the when is reached.
            if (chartRange.value == 0)
                return "Generic Range"

            return when (chartRange) {
                StockChartRangeType.OneDay -> "1 Day"
                StockChartRangeType.FiveDay -> "5 Day"
                StockChartRangeType.OneMonth -> "1 Month"
                StockChartRangeType.ThreeMonth -> "3 Month"
                StockChartRangeType.SixMonth -> "6 Month"
                StockChartRangeType.YearToDate -> "Year to Date"
                StockChartRangeType.OneYear -> "1 Year"
                StockChartRangeType.TwoYear -> "2 Year"
                StockChartRangeType.FiveYear -> "5 Year"
                StockChartRangeType.Max -> "Max"
                StockChartRangeType.MinutelyOne -> "1 Minute"
                StockChartRangeType.MinutelyFive -> "5 Minute"
                StockChartRangeType.MinutelyFifteen -> "15 Minute"
                StockChartRangeType.MinutelyThirty -> "30 Minute"
                StockChartRangeType.Hourly -> "1 Hour"
                StockChartRangeType.Daily -> "Daily"
                StockChartRangeType.Weekly -> "Weekly"
            }
        }

        fun chartReferenceLinks(chartId: String): List<WebLink> {
            // An unknown chartId gives a new empty list.
            return sharedChartReferenceLinkMapping[chartId] ?: ArrayList()
        }

        /**
         * Merges a later quote into an accumulated one. lastTrade and lastTradeTime come from the
         * later quote, while previousClose is kept from the earlier one. The high is the max, the
         * low is the min, and volume is the sum, each only when both sides pass isValidOhlc. For
         * example, highs 10 and 12 give 12, and volumes 100 and 50 give 150. A null first quote
         * returns the second one as is.
         */
        fun combineStockQuote(stockQuote: StockQuote?, anotherStockQuote: StockQuote): StockQuote {
            if (stockQuote === null)
                return anotherStockQuote

            // Fields not set below, such as open and symbol, stay as they were on the first quote.
            val combinedStockQuote = stockQuote.clone()

            if (isValidOhlc(anotherStockQuote.lastTrade))
                combinedStockQuote.lastTrade = anotherStockQuote.lastTrade

            if (isValidOhlc(stockQuote.dayHigh) && isValidOhlc(anotherStockQuote.dayHigh))
                combinedStockQuote.dayHigh = if (stockQuote.dayHigh > anotherStockQuote.dayHigh)
                    stockQuote.dayHigh
                else
                    anotherStockQuote.dayHigh

            if (isValidOhlc(stockQuote.dayLow) && isValidOhlc(anotherStockQuote.dayLow))
                combinedStockQuote.dayLow = if (stockQuote.dayLow < anotherStockQuote.dayLow)
                    stockQuote.dayLow
                else
                    anotherStockQuote.dayLow

            if (isValidOhlc(stockQuote.volume) && isValidOhlc(anotherStockQuote.volume))
                combinedStockQuote.volume = stockQuote.volume + anotherStockQuote.volume

            if (!Util.isDateEmpty(anotherStockQuote.lastTradeTime))
                combinedStockQuote.lastTradeTime = anotherStockQuote.lastTradeTime

            if (isValidOhlc(stockQuote.previousClose))
                combinedStockQuote.previousClose = stockQuote.previousClose

            // The OHLC fix runs first, so the change is computed from the final lastTrade.
            ensureStockQuoteOhlc(combinedStockQuote)
            ensureStockQuoteChange(combinedStockQuote)

            return combinedStockQuote
        }

        fun combineStockQuoteList(stockQuoteList: List<StockQuote>, dateType: DateType): List<StockQuote> {
            val combinedStockQuoteList = ArrayList<StockQuote>()

            if (stockQuoteList.isNotEmpty()) {
                stockQuoteList.firstOrNull()?.run {
                    var combinedStockQuote: StockQuote = clone()
                    var idx = 1

                    while (idx < stockQuoteList.size) {
                        var stockQuote = stockQuoteList[idx]

                        // Only adjacent quotes whose lastTradeTime falls in the same dateType
                        // bucket are merged, so the input is expected in time order. A list with a
                        // single element never enters the outer loop and returns empty.
                        while (Util.dateByDateType(combinedStockQuote.lastTradeTime, dateType) == Util.dateByDateType(stockQuote.lastTradeTime, dateType)) {
                            combinedStockQuote = combineStockQuote(combinedStockQuote, stockQuote)

                            ++idx

                            if (idx < stockQuoteList.size)
                                stockQuote = stockQuoteList[idx]
                            else
                                break
                        }

                        // A group whose open, dayLow, dayHigh or lastTrade still holds the
                        // -9.99999999999E11 sentinel is dropped from the result.
                        if (combinedStockQuote.open != -9.99999999999E11
                                && combinedStockQuote.dayLow != -9.99999999999E11
                                && combinedStockQuote.dayHigh != -9.99999999999E11
                                && combinedStockQuote.lastTrade != -9.99999999999E11
                        ) {
                            combinedStockQuoteList.add(combinedStockQuote)
                        }

                        if (idx < stockQuoteList.size)
                            combinedStockQuote = stockQuoteList[idx].clone()
                    }
                }
            }

            return combinedStockQuoteList
        }

        /**
         * Only items whose "symbol" is a String starting with the underlying symbol are kept. Any
         * direction other than "call", including a missing one, becomes Put.
         */
        fun convertDataToStockOptionList(stockOptionItemList: List<Map<String, Any?>>, symbol: String): List<StockOption> {
            val stockOptionList = ArrayList<StockOption>()

            for (stockOptionItem in stockOptionItemList) {
                val optionSymbol = stockOptionItem["symbol"] as? String

                if ((optionSymbol !== null) && optionSymbol.startsWith(symbol)) {
                    val stockOption = StockOption()

                    stockOption.apply {
                        stockSymbol = symbol
                        this.optionSymbol = optionSymbol
                        lastTrade = Util.dictionaryDouble(stockOptionItem, "close")
                        change = Util.dictionaryDouble(stockOptionItem, "change")
                        changeInPercent = Util.dictionaryDouble(stockOptionItem, "changeInPercent")
                        bid = Util.dictionaryDouble(stockOptionItem, "bid")
                        ask = Util.dictionaryDouble(stockOptionItem, "ask")
                        volume = Util.dictionaryDouble(stockOptionItem, "volume")
                        openInterest = Util.dictionaryInt(stockOptionItem, "openInterest")
                        strikePrice = Util.dictionaryDouble(stockOptionItem, "strikePrice")
                        impliedVolatility = Util.dictionaryDouble(stockOptionItem, "impVol")
                        expireDate = Util.dateFromTimestamp(Util.dictionaryInt(stockOptionItem, "expireDate"))
                        stockOptionType = (if (Util.dictionaryString(stockOptionItem, "direction") == "call")
                            StockOptionType.Call
                        else
                            StockOptionType.Put)
                    }

                    stockOptionList.add(stockOption)
                }
            }

            return stockOptionList
        }

        /**
         * Every item gets the stockOptionType passed in, because the items carry no direction
         * here.
         */
        fun convertToStockOptionList(stockOptionItemList: List<Map<String, Any?>>, symbol: String, stockOptionType: StockOptionType): List<StockOption> {
            val stockOptionList = ArrayList<StockOption>()

            for (stockOptionItem in stockOptionItemList) {
                val optionSymbol = Util.dictionaryString(stockOptionItem, "contractSymbol")

                if (optionSymbol.startsWith(symbol)) {
                    val stockOption = StockOption()

                    stockOption.apply {
                        stockSymbol = symbol
                        this.optionSymbol = optionSymbol
                        lastTrade = extractRawDoubleValue(stockOptionItem, "lastPrice")
                        change = extractRawDoubleValue(stockOptionItem, "change")
                        changeInPercent = extractRawDoubleValue(stockOptionItem, "percentChange")
                        bid = extractRawDoubleValue(stockOptionItem, "bid")
                        ask = extractRawDoubleValue(stockOptionItem, "ask")
                        volume = extractRawDoubleValue(stockOptionItem, "volume")
                        openInterest = extractRawIntValue(stockOptionItem, "openInterest")
                        strikePrice = extractRawDoubleValue(stockOptionItem, "strike")
                        impliedVolatility = Util.dictionaryDouble(stockOptionItem, "impliedVolatility")
                        expireDate = Util.dateFromTimestamp(extractRawIntValue(stockOptionItem, "expiration"))
                    }

                    stockOption.stockOptionType = stockOptionType

                    stockOptionList.add(stockOption)
                }
            }

            return stockOptionList
        }

        fun createDelayedStockOptionUrl(stockOptionList: List<StockOption>): String {
            val symbolList = ArrayList<String>()

            for (stockOption in stockOptionList) {
                // Options with an empty symbol are left out of the URL.
                if (stockOption.optionSymbol.isNotEmpty()) {
                    symbolList.add(stockOption.optionSymbol)
                }
            }

            val symbolListText = symbolListText(symbolList)
            val url = createDelayedStockOptionUrlBySymbolListText(symbolListText)

            return url
        }

        fun createDelayedStockOptionUrlBySymbolListText(symbolListText: String): String {
            var url = "https://finance.yahoo.com/quotes/SymbolListText/view/v2"

            url = TextUtil.replaceText(url, "SymbolListText", symbolListText)

            return url
        }

        fun createRealTimeQuoteRequestRelatveUrl(symbolListText: String, streamerFiledNames: String): String {
            var requestRelativeUrl = "/streamer/1.0?s=SymbolListText&k=StreamerFiledNames&callback=parent.yfs_u1f&mktmcb=parent.yfs_mktmcb&gencallback=parent.yfs_gencb&region=US&lang=en-US&localize=0&mu=1"

            requestRelativeUrl = TextUtil.replaceText(requestRelativeUrl, "SymbolListText", symbolListText)
            requestRelativeUrl = TextUtil.replaceText(requestRelativeUrl, "StreamerFiledNames", streamerFiledNames)

            return requestRelativeUrl
        }

        fun createStockOptionDetailUrl(optionSymbol: String): String {
            var url = "https://finance.yahoo.com/quote/OptionSymbol"

            url = TextUtil.replaceText(url, "OptionSymbol", optionSymbol)

            return url
        }

        fun cryptoLookup(
                text: String,
                completionBlock: (Map<String, Any?>?, Boolean) -> Unit
        ) {
            // Both the memory and the SQLite cache entries expire after one hour.
            val appCacheExpire = CacheManager.appCacheOneHour
            val appSqliteCacheExpire = SqliteCacheManager.appCacheOneHour

            // The text is trimmed, so surrounding spaces do not change the request parameters.
            val query = text.trim()
            val params = linkedMapOf("text" to query)
            val parameters = linkedMapOf("controller" to "crypto", "action" to "symbolLookup", "params" to params)
            val cacheUtilCompletionBlock = { responseDictionary: Map<String, Any?>?, success: Boolean ->
                completionBlock(responseDictionary, success)
            }

            CacheUtil.cachedApiResponseProcess(parameters, appCacheExpire, appSqliteCacheExpire, cacheUtilCompletionBlock)
        }

        fun csvCell(text: String): String {
            if (text.isEmpty()) {
                return stringEmpty
            }

            // cells a spreadsheet would read as a formula get a leading quote
            val isFormulaCell = when (text[0]) {
                '=', '+', '@', '\t', '\r' -> true
                else -> text[0] == '-' && text.toDoubleOrNull() == null
            }

            val safeCellString = if (isFormulaCell) {
                "'$text"
            } else {
                text
            }

            // Quoting is applied after the prefix, and embedded quotes are doubled, so a"b becomes
            // "a""b".
            val needsQuote = safeCellString.any { c ->
                c == ',' || c == '"' || c == '\n' || c == '\r'
            }

            return if (!needsQuote) {
                safeCellString
            } else {
                "\"${safeCellString.replace("\"", "\"\"")}\""
            }
        }

        /**
         * The sentinel becomes an empty cell. String.format uses the default Locale, so the
         * decimal separator follows it.
         */
        fun csvNumber(value: Double, decimalCount: Int): String {
            if (value == -9.99999999999E11) {
                return stringEmpty
            }

            return String.format("%." + decimalCount + "f", value)
        }

        /**
         * Each run of disallowed characters becomes one '-', and dashes at either end are trimmed.
         * For example, "my report (1).csv" becomes "my-report-1-.csv". A name made only of such
         * characters yields the fallback.
         */
        fun csvSafeFilename(name: String, fallback: String): String {
            val invalidFilenameCharacterPattern = Pattern.compile("[^A-Za-z0-9._]+")
            val safeName = invalidFilenameCharacterPattern
                    .matcher(name)
                    .replaceAll("-")
                    .trim('-')

            return if (safeName.isNotEmpty()) {
                safeName
            } else {
                fallback
            }
        }

        fun currencyKeyValueOptionList(): List<KeyValuePair> {
            val currencyKeyValueOptionList = ArrayList<KeyValuePair>()
            // Popular symbols come first in their own order, and the rest of currencySymbolList is
            // appended without duplicates.
            val allCurrencySymbolList = CurrencyUtil.popularCurrencySymbolList.toMutableList()

            var currencySymbolList =
                    CurrencyUtil.currencySymbolList
            var currencySymbolNameDict =
                    CurrencyUtil.currencySymbolNameDictionary

            for (symbol in currencySymbolList) {
                if (!allCurrencySymbolList.contains(symbol)) {
                    allCurrencySymbolList.add(symbol)
                }
            }

            for (symbol in allCurrencySymbolList) {
                // A symbol missing from the dictionary has a null name, which formats as "XYZ -
                // null".
                val name = currencySymbolNameDict[symbol]
                val string = "%s - %s".format(symbol, name)
                currencyKeyValueOptionList.add(KeyValuePair(symbol, string))
            }

            return currencyKeyValueOptionList
        }

        fun dateAlignStockQuoteListList(stockQuoteListList: List<List<StockQuote>>): List<List<StockQuote>> {
            var alignedStockQuoteListList = ArrayList<List<StockQuote>>()
            var stockQuoteListListList = ArrayList<List<StockQuote>>()
            var needsReturnAlignedStockQuoteListList = false
            val isDailyDataList = ArrayList<List<StockQuote>>()

            // Every quote is cloned, because lastTradeTime is rewritten and quotes are added
            // below.
            for (stockQuoteList in stockQuoteListList) {
                val mutableStockQuoteList = ArrayList<StockQuote>()
                isDailyDataList.add(mutableStockQuoteList)

                for (stockQuote in stockQuoteList) {
                    mutableStockQuoteList.add(stockQuote.clone())
                }
            }

            // if end of day stock quotes, truncate stockQuote.lastTradeTime to day only.
            if (isDailyDataList.isNotEmpty() && isEndOfDayStockQuoteList(isDailyDataList.first())) {
                for (stockQuoteList in isDailyDataList) {
                    for (stockQuote in stockQuoteList) {
                        stockQuote.lastTradeTime = Util.dateDay(stockQuote.lastTradeTime)
                    }
                }
            }

            // first, filter non-empty stock quote list, retrieve symbol from last stock quote of stock quote list.
            val validSymbolList = ArrayList<String>()

            // Lists that are empty, or whose last quote has an empty symbol, are dropped.
            // validSymbolList stays in the same order as the kept lists.
            for (stockQuoteList in isDailyDataList) {
                if (stockQuoteList.isNotEmpty()) {
                    val stockQuote = stockQuoteList.last()

                    if (stockQuote.symbol.isNotEmpty()) {
                        stockQuoteListListList.add(stockQuoteList)
                        validSymbolList.add(stockQuote.symbol)
                    }
                }
            }

            // first, scan all stock quote, find all date list. partition by datetime.
            val stockQuoteListDict = LinkedHashMap<Date, MutableList<StockQuote>>()

            for (stockQuoteList in stockQuoteListListList) {
                for (stockQuote in stockQuoteList) {
                    // Quotes are bucketed by exact lastTradeTime, so one date differing by a
                    // second becomes a separate date.
                    stockQuoteListDict.getOrPut(stockQuote.lastTradeTime, { ArrayList() }).add(stockQuote)
                }
            }

            // next, check if any date is missing some symbol. if some symbol missing, fill it with closest datetime.
            // first, get sorted date list.
            val sortedAllDateList = stockQuoteListDict.keys.toMutableList()

            sortedAllDateList.sort()

            // next, check any day missing symbol,
            if (sortedAllDateList.size > 1) {
                // if some found, fill it with closest datetime.
                for (date in sortedAllDateList) {
                    val stockQuoteList = stockQuoteListDict[date]

                    // A date is incomplete when it holds fewer quotes than there are valid
                    // symbols. Dates are filled in ascending order, and each fill completes that
                    // date in the map, so a later gap can copy from an earlier filled date and
                    // carry one value forward across several dates.
                    if (stockQuoteList != null && stockQuoteList.size < validSymbolList.size) {
                        // first, find closest date on the left that has all symbols; if none, search on the right.
                        val dateIndex = sortedAllDateList.indexOf(date)
                        var leftClosestDate: Date? = null

                        for (index in dateIndex downTo 0) {
                            val closestDate = sortedAllDateList[index]

                            if (stockQuoteListDict[closestDate]?.size == validSymbolList.size) {
                                leftClosestDate = closestDate
                                break
                            }
                        }

                        if (leftClosestDate == null) {
                            for (index in dateIndex until sortedAllDateList.size) {
                                val closestDate = sortedAllDateList[index]

                                if (stockQuoteListDict[closestDate]?.size == validSymbolList.size) {
                                    leftClosestDate = closestDate
                                    break
                                }
                            }
                        }

                        val leftClosestDateStockQuoteList = leftClosestDate?.let { stockQuoteListDict[it] }

                        // now, loop validSymbolList
                        for (symbol in validSymbolList) {
                            if (stockQuoteList.any { it.symbol == symbol })
                                continue

                            if (leftClosestDateStockQuoteList != null && leftClosestDateStockQuoteList.isNotEmpty()) {
                                val leftClosestSymbolStockQuote = leftClosestDateStockQuoteList.firstOrNull { it.symbol == symbol }

                                if (leftClosestSymbolStockQuote != null) {
                                    // The donor quote's prices are copied and only its
                                    // lastTradeTime is moved to the incomplete date.
                                    val fixMissingStockQuote = leftClosestSymbolStockQuote.clone()
                                    fixMissingStockQuote.lastTradeTime = date
                                    stockQuoteList.add(fixMissingStockQuote)
                                    needsReturnAlignedStockQuoteListList = true
                                }
                            } else {
                                // When no date anywhere has all symbols, a clone of this date's
                                // last quote is added with lastTrade set to the -9.99999999999E11
                                // sentinel.
                                val stockQuote = stockQuoteList.lastOrNull()

                                if (stockQuote != null) {
                                    val fixMissingStockQuote = stockQuote.clone()
                                    fixMissingStockQuote.lastTradeTime = stockQuote.lastTradeTime
                                    fixMissingStockQuote.lastTrade = -9.99999999999E11
                                    stockQuoteList.add(fixMissingStockQuote)
                                    needsReturnAlignedStockQuoteListList = true
                                }
                            }
                        }
                    }
                }
            }

            // if need return aligned stock quote list list
            if (needsReturnAlignedStockQuoteListList) {
                val newStockQuoteListDict = LinkedHashMap<String, MutableList<StockQuote>>()

                // setup stock quote list list
                for (symbol in validSymbolList) {
                    newStockQuoteListDict.put(symbol, ArrayList())
                }

                // then, fill from stockQuoteListDict
                for (date in sortedAllDateList) {
                    val stockQuoteList = stockQuoteListDict[date]

                    if (stockQuoteList != null) {
                        for (stockQuote in stockQuoteList) {
                            newStockQuoteListDict[stockQuote.symbol]?.add(stockQuote)
                        }
                    }
                }

                stockQuoteListListList = ArrayList()

                for (entry in newStockQuoteListDict.entries) {
                    stockQuoteListListList.add(entry.value)
                }
            }

            // Each aligned list is still merged by combineStockQuoteList, which returns empty for
            // a one-element list.
            for (stockQuoteList in stockQuoteListListList) {
                val combinedStockQuoteList = combineStockQuoteList(stockQuoteList, 1440)
                alignedStockQuoteListList.add(combinedStockQuoteList)
            }

            return alignedStockQuoteListList
        }

        fun defaultSearchKeyword(): String {
            return searchKeyword(Setting.instance.userLanguageCode)
        }

        fun dowComponentStockQuoteList(): List<StockQuote> {
            var stockSymbolList = StockMapping.dowComponentStockSymbolList.toMutableList()

            var dowComponentStockQuoteList = symbolListToStockQuoteList(stockSymbolList)

            return dowComponentStockQuoteList
        }

        /**
         * The change is only recomputed when both prices are positive, so sentinel or zero values
         * keep the existing change. For example, previous 50 and last 55 give a change of 5, which
         * is 10%.
         */
        fun ensureStockQuoteChange(stockQuote: StockQuote) {
            if (stockQuote.previousClose > 0 && stockQuote.lastTrade > 0) {
                stockQuote.change = stockQuote.lastTrade - stockQuote.previousClose
                stockQuote.changeInPercent = stockQuote.change / stockQuote.previousClose * 100
            }
        }

        /**
         * If any of the four fields holds the sentinel, the quote is left unchanged.
         */
        fun ensureStockQuoteOhlc(stockQuote: StockQuote) {
            if (stockQuote.open == -9.99999999999E11)
                return

            if (stockQuote.dayLow == -9.99999999999E11)
                return

            if (stockQuote.dayHigh == -9.99999999999E11)
                return

            if (stockQuote.lastTrade == -9.99999999999E11)
                return

            // dayLow is overwritten first, and since the new low is at most every input, the max
            // on the next line is unaffected. For example, open 10, low 11, high 12 and last 9
            // give low 9 and high 12.
            stockQuote.dayLow = minOf(stockQuote.open, stockQuote.dayLow, stockQuote.dayHigh, stockQuote.lastTrade)
            stockQuote.dayHigh = maxOf(stockQuote.open, stockQuote.dayLow, stockQuote.dayHigh, stockQuote.lastTrade)
        }

        /**
         * Returns the first parsed option, or a new empty StockOption when the page yields none.
         */
        fun extractDelayedStockOption(text: String): StockOption {
            var stockOption = StockOption()

            val stockOptionList = extractDelayedStockOptionList(text)

            if (stockOptionList.isNotEmpty()) {
                stockOption = stockOptionList[0]
            }

            return stockOption
        }

        fun extractDelayedStockOptionList(text: String): List<StockOption> {
            var stockOptionList = ArrayList<StockOption>()
            val dateFormatter = dateFormatterByFormat("yyMMdd")
            val dateFormatterMMMdd = dateFormatterByFormat("MMM-dd")
            val document = HtmlDocument.documentWithText(text)
            val tableTableRowNodes = document.elementList("//table[class='yfi_portfolios_multiquote sortable yfi_table_row_order']//tr")

            if (tableTableRowNodes != null) {
                for (tableTableRowNode in tableTableRowNodes) {
                    // Each row is parsed as its own document, so the td XPaths select cells of
                    // that row only.
                    val tableTableRowNodeDocument = HtmlDocument.documentWithText(tableTableRowNode.raw())
                    val symbolNode = tableTableRowNodeDocument.elementText("//td[1]")
                    val symbol = TextUtil.extractString(symbolNode, "(\\w+)")
                    val lastTradeDateString = tableTableRowNodeDocument.elementText("//td[2]")
                    val lastTradeString = tableTableRowNodeDocument.elementText("//td[2]")
                    val changeString = tableTableRowNodeDocument.elementText("//td[3]")
                    val changeInPercentString = tableTableRowNodeDocument.elementText("//td[4]")

                    if (symbol.isNotEmpty()) {
                        val delayedStockQuote = StockOption()

                        delayedStockQuote.lastTrade = TextUtil.doubleValue(lastTradeString)
                        delayedStockQuote.change = TextUtil.doubleValue(changeString)
                        delayedStockQuote.changeInPercent = TextUtil.doubleValue(changeInPercentString)
                        // The previous close is derived from the row, so last 5.20 and change 0.30
                        // give 4.90.
                        delayedStockQuote.previousClose = delayedStockQuote.lastTrade - delayedStockQuote.change
                        delayedStockQuote.lastTradeTime = Util.dateParse(dateFormatterMMMdd, lastTradeDateString)
                        delayedStockQuote.optionSymbol = symbol.trim()
                        // The underlying symbol is the text before six digits, "PC" and trailing
                        // digits.
                        delayedStockQuote.stockSymbol = TextUtil.extractString(symbol, "^(.+)\\d{6}PC\\d+$")

                        val optionType = TextUtil.extractString(symbol, "^.+\\d{6}(PC)\\d+$")
                        val optionDate = TextUtil.extractString(symbol, "^.+(\\d{6})PC\\d+$")
                        val strikePrice = TextUtil.extractString(symbol, "^.+\\d{6}PC(\\d+)$")

                        if (optionType == "C") {
                            delayedStockQuote.stockOptionType = StockOptionType.Call
                        } else if (optionType == "P") {
                            delayedStockQuote.stockOptionType = StockOptionType.Put
                        }

                        val parsedOptionDate = Util.dateParse(dateFormatter, optionDate)
                        delayedStockQuote.expireDate = parsedOptionDate
                        // For example, a strike text of 00150000 gives 150.0.
                        delayedStockQuote.strikePrice = TextUtil.doubleValue(strikePrice) / 1000

                        if (delayedStockQuote.optionSymbol.isNotEmpty()) {
                            stockOptionList.add(delayedStockQuote)
                        }
                    }
                }
            }

            return stockOptionList
        }
    }
}
