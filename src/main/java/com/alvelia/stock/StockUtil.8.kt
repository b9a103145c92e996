package com.alvelia.stock

import java.util.Date
import java.util.SimpleTimeZone
import java.util.TimeZone
import kotlin.math.pow
import unnamed.FinancialSortComparator
import unnamed.ListCopies

class StockUtil {

    companion object {

        fun normalizedDate(date: Date, chartRange: StockChartRangeType): Date {
            // This when is an expression with no else branch, so a new StockChartRangeType value
            // will not compile until it is mapped here.
            return when (chartRange) {
                StockChartRangeType.OneDay -> Util.dateMinute(date)
                StockChartRangeType.FiveDay -> Util.dateFiveMinute(date)
                StockChartRangeType.OneMonth, StockChartRangeType.ThreeMonth, StockChartRangeType.SixMonth, StockChartRangeType.YearToDate, StockChartRangeType.OneYear, StockChartRangeType.TwoYear -> Util.dateDay(date)
                // Weekly-bucketed ranges are keyed one day after the Util.dateWeek result.
                StockChartRangeType.FiveYear, StockChartRangeType.Max -> Util.datetimeAddDay(Util.dateWeek(date), 1)
                StockChartRangeType.MinutelyOne, StockChartRangeType.MinutelyFive, StockChartRangeType.MinutelyFifteen, StockChartRangeType.MinutelyThirty, StockChartRangeType.Hourly -> Util.dateMinute(date)
                StockChartRangeType.Daily -> Util.dateDay(date)
                StockChartRangeType.Weekly -> Util.datetimeAddDay(Util.dateWeek(date), 1)
            }
        }

        fun parseDate(dateText: String, dateFormat: String, symbol: String): Date {
            val exchange = StockSnapshotUtil.stockSymbolExchange(symbol)
            return Util.dateFromString(
                        dateText,
                        dateFormat,
                        stockExchangeTimeZone(exchange),
                        stockExchangeTradingEndOffsetMinute(exchange)
                    )
        }

        fun parseStockEarningEvents(text: String, symbol: String): List<StockEarning> {
            val list = mutableListOf<StockEarning>()
            val nodeSelector = HtmlDocument.documentWithText(text)

            val dateFormatter = dateFormatterByFormat("MMM yyyy")

            nodeSelector.elementList("//tr")?.forEach {
                // Each row is parsed as its own document, so //td[n] selects cells of this row
                // only.
                val row = HtmlDocument.documentWithText(it.raw())

                val item = StockEarning()

                item.symbol = row.elementText("//td[0]")

                var empStrMMMddyy = row.elementText("//td[1]").trim()

                // Upper-case month abbreviations are rewritten in title case so they match the MMM
                // field of "dd-MMM-yy".
                empStrMMMddyy = TextUtil.replaceText(empStrMMMddyy, "JAN", "Jan")
                empStrMMMddyy = TextUtil.replaceText(empStrMMMddyy, "FEB", "Feb")
                empStrMMMddyy = TextUtil.replaceText(empStrMMMddyy, "MAR", "Mar")
                empStrMMMddyy = TextUtil.replaceText(empStrMMMddyy, "APR", "Apr")
                empStrMMMddyy = TextUtil.replaceText(empStrMMMddyy, "MAY", "May")
                empStrMMMddyy = TextUtil.replaceText(empStrMMMddyy, "JUN", "Jun")
                empStrMMMddyy = TextUtil.replaceText(empStrMMMddyy, "JUL", "Jul")
                empStrMMMddyy = TextUtil.replaceText(empStrMMMddyy, "AUG", "Aug")
                empStrMMMddyy = TextUtil.replaceText(empStrMMMddyy, "SEP", "Sep")
                empStrMMMddyy = TextUtil.replaceText(empStrMMMddyy, "OCT", "Oct")
                empStrMMMddyy = TextUtil.replaceText(empStrMMMddyy, "NOV", "Nov")
                empStrMMMddyy = TextUtil.replaceText(empStrMMMddyy, "DEC", "Dec")

                item.date = parseDate(empStrMMMddyy, "dd-MMM-yy", symbol)

                val empStrnbspMMMyyyy = row.elementText("//td[2]").trim()
                item.periodEnding = Util.dateParse(dateFormatter, empStrnbspMMMyyyy)

                // The "$" signs and ", " sequences are stripped before the number is extracted.
                item.estimate = TextUtil.doubleValue(TextUtil.extractStringNumber(
                    TextUtil.replaceText(TextUtil.replaceText(row.elementText("//td[3]"), "$", ""), ", ", "")))

                item.reported = TextUtil.doubleValue(TextUtil.extractStringNumber(
                    TextUtil.replaceText(TextUtil.replaceText(row.elementText("//td[4]"), "$", ""), ", ", "")))

                item.surprise = TextUtil.doubleValue(TextUtil.extractStringNumber(
                    TextUtil.replaceText(TextUtil.replaceText(row.elementText("//td[5]"), "$", ""), ", ", "")))

                item.surprisePercent = TextUtil.doubleValue(TextUtil.extractStringNumber(
                    TextUtil.replaceText(TextUtil.replaceText(row.elementText("//td[6]"), "$", ""), ", ", "")))

                // Rows where either date came out empty are dropped, so rows whose cells do not
                // parse never reach the result.
                if (!Util.isDateEmpty(item.date) && !Util.isDateEmpty(item.periodEnding)) {
                    list.add(item)

                }
            }

            return list
        }

        fun parseSymbolFullnameByYahooLookup(text: String, symbol: String): String? {
            var fullname: String? = null

            if (text.length > 0) {
                // The callback name and any leading or trailing '(', ')' and ';' characters are
                // removed, which leaves a plain JSON body.
                val json = TextUtil.replaceText(text, "YAHOO.util.ScriptNodeDataSource.callbacks", "").trim('(', ')', ';')
                val list = Util.dictionaryDictionaryList(Util.dictionaryDictionary(Util.jsonDecode(json), "ResultSet"), "Result")
                for (x in list) {
                    // The symbol match ignores case and the first match wins. The result is null
                    // when the text is empty or no entry matches.
                    if (Util.dictionaryString(x, "symbol").equals(symbol, true)) {
                        fullname = Util.dictionaryString(x, "name")
                        break
                    }
                }
            }


            return fullname

        }

        fun percentageText(value: Double): String {
            // For example, 12.345 becomes "12.35%". String.format uses the default locale, so the
            // decimal separator can vary.
            return "%.2f%%".format(value)
        }

        fun pivotPointDateTypeOfChartRangeType(chartRange: StockChartRangeType): DateType {
            return when (chartRange) {
                StockChartRangeType.OneDay -> DateType.Hour
                StockChartRangeType.FiveDay -> DateType.Day
                StockChartRangeType.OneMonth -> DateType.Week
                StockChartRangeType.ThreeMonth -> DateType.Month
                StockChartRangeType.SixMonth -> DateType.Month
                StockChartRangeType.YearToDate -> DateType.Month
                StockChartRangeType.OneYear -> DateType.Month
                StockChartRangeType.TwoYear -> DateType.Quarter
                StockChartRangeType.FiveYear -> DateType.Year
                StockChartRangeType.Max -> DateType.FiveYear
                else -> DateType.Year
            }
        }

        fun pivotPointDateTypeOfDayStockQuoteList(stockQuoteList: List<StockQuote>): DateType {

            if (stockQuoteList.size > 1) {
                val quote1 = stockQuoteList[0]
                val quote2 = stockQuoteList[1]

                val sec = Util.timestamp(quote2.lastTradeTime) - Util.timestamp(quote1.lastTradeTime)

                // The bucket is chosen from the spacing of the first two quotes: under 300 s gives
                // Hour, under 600 s gives Day, and exactly 86400 s depends on the total span. Any
                // other spacing, or fewer than two quotes, falls through to Day.
                if (sec < 300) {
                    return DateType.Hour

                } else if (sec < 600) {
                    return DateType.Day

                } else if (sec.toInt() == 86400) {
                    val lastQuote = stockQuoteList[stockQuoteList.size - 1]
                    val secTotal = Util.timestamp(lastQuote.lastTradeTime) - Util.timestamp(quote1.lastTradeTime)

                    // The limits are 15,552,000 s (180 days) for Week, 31,536,000 s (365 days) for
                    // Month and 63,072,000 s (730 days) for Quarter; a longer span gives Year.
                    if (secTotal <= 86400 * 30 * 6) {
                        return DateType.Week
                    } else if (secTotal <= 86400 * 365) {
                        return DateType.Month
                    } else if (secTotal <= 86400 * 365 * 2) {
                        return DateType.Quarter
                    } else {
                        return DateType.Year
                    }
                }
            }

            return DateType.Day
        }

        fun processFinancialItemSharadar(sharadarFinancialItem: Map<String, Any>, stockFinancial: StockFinancial) {
            val dimension = Util.dictionaryString(sharadarFinancialItem, "dimension")

            // Only "MRQ" and "MRY" items are kept; other dimensions are ignored.
            if (dimension == "MRQ") {
                stockFinancial.quarterlyList.add(sharadarFinancialItem)

            } else if (dimension == "MRY") {
                stockFinancial.annualList.add(sharadarFinancialItem)
            }
        }

        fun <T> putEditedItem(list: MutableList<T>, item: T, openedStored: Boolean, openedHash: String, roundHashCode: (T) -> String) {
            // The check compares references, so an equal but distinct object still goes on to be
            // replaced or appended.
            if (list.any { it === item }) {
                return
            }


            var pos = -1


            if (openedStored) {
                if (openedHash.length > 0) {
                    // Only the first element whose hash equals openedHash is replaced. If no
                    // element matches, or the item was not opened from storage, it is appended.
                    pos = list.indexOfFirst { roundHashCode(it) == openedHash }
                }
            }

            if (pos != -1) {
                list[pos] = item
            } else {
                list.add(item)
            }

        }

        fun relativeLuminance(red: Double, green: Double, blue: Double): Double {
            fun linear(value: Double): Double {
                // This is the sRGB linearisation used in the WCAG relative-luminance formula.
                // Inputs are on a 0–1 scale, so white (1, 1, 1) gives 1.0 and black gives 0.0.
                return if (value <= 0.03928) value / 12.92 else ((value + 0.055) / 1.055).pow(2.4)
            }

            return (0.2126 * linear(red)) + (0.7152 * linear(green)) + (0.0722 * linear(blue))
        }

        fun removeArticleListDuplicate(articleList: List<Article>): List<Article> {
            val array = ListCopies.newList(articleList)
            val contentSet = mutableSetOf<String>()
            val titleSet = mutableSetOf<String>()

            articleList.forEach {
                // Articles with an empty URL or title are skipped. An article is added only if
                // neither its URL nor its title has been seen, so the first occurrence wins.
                if (it.articleUrl.length > 0 && it.title.length > 0) {
                    if (!contentSet.contains(it.articleUrl) && !titleSet.contains(it.title)) {

                        array.add(it)

                        contentSet.add(it.articleUrl)
                        titleSet.add(it.title)
                    }
                }
            }

            return array
        }

        fun removeStockQuoteListInvalidTrailingItem(stockQuoteList: MutableList<StockQuote>, stockQuote: StockQuote, chartRange: StockChartRangeType) {


            // Only FiveYear and Max charts with at least two quotes are trimmed; other ranges and
            // shorter lists are left as they are.
            if ((chartRange == StockChartRangeType.FiveYear || chartRange == StockChartRangeType.Max) && stockQuoteList.size > 1) {
                val stockQuoteLast = lastValidChartStockQuoteInList(stockQuoteList)

                if (stockQuoteLast != null) {
                    val stockQuoteLast2 = stockQuoteList[stockQuoteList.size - 2]
                    val now = Util.now

                    // When both of the last two points fall on today, the second-to-last is
                    // dropped so that only one point for today remains, at the end.
                    if (Util.isInSameDay(stockQuoteLast.lastTradeTime, now) && Util.isInSameDay(stockQuoteLast2.lastTradeTime, now)) {
                        stockQuoteList.removeAt(stockQuoteList.size - 2)
                    } else {
                        val dateLast = Util.dateDay(stockQuoteLast.lastTradeTime)

                        // For FiveYear and Max, normalizedDate gives Util.dateWeek(now) plus one
                        // day, so a last point whose day is later than that is removed.
                        if (dateLast.compareTo(normalizedDate(Util.time(), chartRange)) > 0) {
                            stockQuoteList.removeAt(stockQuoteList.size - 1)
                        }
                    }
                }
            }
        }

        fun sanitizeStockName(name: String): String {
            return name.replace("\n", "").replace("\r", "").replace("\r\n", "")
        }

        fun searchKeyword(language: String): String {
            when (language) {
                "zh-Hans" -> return "股票"
                "zh-Hant" -> return "股票"
                else -> return "stock"
            }
        }

        fun sectorSymbolDictionary(): Map<String, StockSector> {
            loadStockSectorSymbolDictionary { }
            return dataSectorSymbolDictionary
        }

        fun setDataSectorSymbolDictionary(v: Map<String, StockSector>) {
            dataSectorSymbolDictionary = v
        }

        fun sharedStockExchangeMappingGoogleToYahoo(): Map<String, String> {
            // toMap returns a new read-only map, so callers cannot change the shared mapping
            // through it.
            return StockMapping.stockExchangeMappingGoogleToYahoo.toMap()
        }

        fun sharedStockExchangeMappingYahooToGoogle(): Map<String, String> {
            return StockMapping.stockExchangeMappingYahooToGoogle.toMap()
        }

        fun sharedStockExchangeTypicSymbolMapping(): Map<String, String> {
            return StockMapping.stockExchangeTypicSymbolMapping.toMap()
        }

        fun shouldOverwriteDelayedData(stockQuote: StockQuote): Boolean {
            if (stockQuote.streaming) {
                // Streaming quotes use the default window, while other quotes pass 15 to
                // isInDailyTradingWindow.
                return isInDailyTradingWindow(stockQuote)
            }
            return isInDailyTradingWindow(stockQuote, 15)
        }

        fun stockChartBucketPath(symbol: String, chartRange: StockChartRangeType): String {
            // uppercase() is locale-independent, so for example "aapl" with OneDay gives
            // "stock/AAPL/chart-1d".
            val symbol2 = symbol.uppercase()

            var range: String? = null
            when (chartRange) {
                StockChartRangeType.OneDay -> range = "1d"
                StockChartRangeType.FiveDay -> range = "5d"
                // All ranges from one month to two years share the "2y" bucket.
                StockChartRangeType.OneMonth, StockChartRangeType.ThreeMonth, StockChartRangeType.SixMonth, StockChartRangeType.YearToDate, StockChartRangeType.OneYear, StockChartRangeType.TwoYear -> range = "2y"
                StockChartRangeType.FiveYear -> range = "5y"
                StockChartRangeType.Max -> range = "max"
                StockChartRangeType.MinutelyOne -> range = "m1"
                StockChartRangeType.MinutelyFive -> range = "m5"
                StockChartRangeType.MinutelyFifteen -> range = "m15"
                StockChartRangeType.MinutelyThirty -> range = "m30"
                StockChartRangeType.Hourly -> range = "h1"
                StockChartRangeType.Daily -> range = "d1"
                StockChartRangeType.Weekly -> range = "w1"
            }

            val keyPath = String.format("stock/%s/chart-%s", symbol2, range)

            return keyPath
        }

        fun stockExchangeStockQuote(exchange: String): StockQuote {
            val cacheKey = String.format("stockExchange-%s", exchange)
            // A cached quote wins over the fixed table below.
            val quote = CacheManager.appCacheThreeMinute.objectForKey(cacheKey) as? StockQuote

            if (quote != null) {
                return quote
            }

            val quote2 = StockQuote()

            // GMT offset and local trading end time of day, both in seconds
            when (exchange) {
                "PA", "BR", "MI", "LS", "DE", "F", "VX", "AS" -> {
                    quote2.gmtOffset = 3600
                    // 3600 s is UTC+1, and 63000 s is 17:30 local time. Elsewhere, 59400 is 16:30,
                    // 57600 is 16:00, 55800 is 15:30, 61200 is 17:00, 54000 is 15:00 and 48600 is
                    // 13:30.
                    quote2.tradingEndOffset = 63000
                }
                "L" -> {
                    quote2.gmtOffset = 0
                    quote2.tradingEndOffset = 59400
                }
                "V", "TO" -> {
                    quote2.gmtOffset = -5 * 3600
                    quote2.tradingEndOffset = 57600
                }
                "AX" -> {
                    quote2.gmtOffset = 36000
                    quote2.tradingEndOffset = 57600
                }
                "HK" -> {
                    quote2.gmtOffset = 28800
                    quote2.tradingEndOffset = 57600
                }
                "NS" -> {
                    quote2.gmtOffset = 19800
                    quote2.tradingEndOffset = 55800
                }
                "NZ" -> {
                    quote2.gmtOffset = 36000
                    quote2.tradingEndOffset = 57600
                }
                "SI" -> {
                    quote2.gmtOffset = 28800
                    quote2.tradingEndOffset = 61200
                }
                "SS" -> {
                    quote2.gmtOffset = 28800
                    quote2.tradingEndOffset = 54000
                }
                "SZ" -> {
                    quote2.gmtOffset = 28800
                    quote2.tradingEndOffset = 54000
                }
                "TW" -> {
                    quote2.gmtOffset = 28800
                    quote2.tradingEndOffset = 48600
                }
                //Default
                else -> {
                    // rawOffset leaves out daylight saving, so this is the standard New York
                    // offset in seconds.
                    quote2.gmtOffset = sharedNewYorkTimeCalendar.timeZone.rawOffset / 1000
                    quote2.tradingEndOffset = 57600
                }
            }

            return quote2
        }

        fun stockExchangeTimeZone(exchange: String): TimeZone {
            val quote = stockExchangeStockQuote(exchange)
            // SimpleTimeZone built from a raw offset has no daylight-saving rules, so the offset
            // is fixed all year. For example, 28800 s becomes 28,800,000 ms, which is UTC+8.
            return SimpleTimeZone(quote.gmtOffset * 1000, "stockExchange-" + exchange)
        }

        fun stockExchangeTradingEndOffsetMinute(exchange: String): Int {
            val quote = stockExchangeStockQuote(exchange)
            // This converts seconds to whole minutes, for example 57600 / 60 = 960.
            return quote.tradingEndOffset / 60
        }

        fun stockFinancialFromFinancials(financials: List<Map<String, Any>>): StockFinancial {
            val stockFinancial = StockFinancial()

            // Items are sorted before they are split, so each quarterly and annual list follows
            // the comparator's order.
            financials.sortedWith(FinancialSortComparator()).forEach {
                processFinancialItemSharadar(it, stockFinancial)
            }

            stockFinancial.incomeStatementQuarterlyList = stockFinancialItemList(stockFinancial.quarterlyList, "Income Statement")
            stockFinancial.incomeStatementAnnualList = stockFinancialItemList(stockFinancial.annualList, "Income Statement")

            stockFinancial.balanceSheetStatementQuarterlyList = stockFinancialItemList(stockFinancial.quarterlyList, "Balance Sheet")
            stockFinancial.balanceSheetStatementAnnualList = stockFinancialItemList(stockFinancial.annualList, "Balance Sheet")

            stockFinancial.cashflowStatementQuarterlyList = stockFinancialItemList(stockFinancial.quarterlyList, "Cash Flow")
            stockFinancial.cashflowStatementAnnualList = stockFinancialItemList(stockFinancial.annualList, "Cash Flow")

            stockFinancial.metricStatementQuarterlyList = stockFinancialItemList(stockFinancial.quarterlyList, "Metrics")
            stockFinancial.metricStatementAnnualList = stockFinancialItemList(stockFinancial.annualList, "Metrics")

            return stockFinancial
        }

        fun sortStockFinancialItemList(stockFinancialItemList: List<StockFinancialItem>): List<StockFinancialItem> {
            val sortedList = ListCopies.newList(stockFinancialItemList)
            val fieldMap = mutableMapOf<String, StockFinancialItem>()

            // For duplicate keys the last item wins in the map. Items with empty keys never match
            // a field key and are placed by the final pass.
            stockFinancialItemList.forEach { x -> if (x.key.length > 0) fieldMap[x.key] = x }

            // Items named in stockFinancialFieldSequence come first, in that sequence, and the
            // rest follow in input order.
            stockFinancialFieldSequence.forEach { fieldKey ->
                fieldMap[fieldKey]?.let {
                    if (!sortedList.contains(it)) sortedList.add(it)
                }
            }

            stockFinancialItemList.forEach { if (!sortedList.contains(it)) sortedList.add(it) }

            return sortedList
        }

        fun sortStockQuoteListByPriority(stockQuoteList: MutableList<StockQuote>, fieldName: String, ascending: Boolean): List<StockQuote> {
            val index = mutableListOf<StockQuote>()
            val stock = mutableListOf<StockQuote>()

            stockQuoteList.forEach {
                if (it.isIndex) {
                    index.add(it)
                } else {
                    stock.add(it)
                }
            }

            // Indexes keep their input order and are placed before the sorted stocks, and a new
            // list is returned. Without indexes, the input list itself is sorted and returned.
            if (index.any()) {
                Util.sortList(upcast(stock), fieldName, ascending)
                index.addAll(stock)

                return index
            } else {
                Util.sortList(upcast(stockQuoteList), fieldName, ascending)
                return stockQuoteList
            }
        }

        fun startDateStockQuoteList(stockQuoteList: List<StockQuote>, chartRange: StockChartRangeType): Date {
            if (stockQuoteList.isEmpty()) {
                return dateEmpty
            }

            // The start is counted back from the last quote's time. Year-to-date uses
            // Util.dateYear, and the ranges not listed return dateEmpty, as does an empty list.
            val date = stockQuoteList.last().lastTradeTime

            var time: Date = dateEmpty

            when (chartRange) {
                StockChartRangeType.OneMonth -> time = Util.datetimeAddMonth(date, -1)
                StockChartRangeType.ThreeMonth -> time = Util.datetimeAddMonth(date, -3)
                StockChartRangeType.SixMonth -> time = Util.datetimeAddMonth(date, -6)
                StockChartRangeType.YearToDate -> time = Util.dateYear(date)
                StockChartRangeType.OneYear -> time = Util.datetimeAddYear(date, -1)
                StockChartRangeType.TwoYear -> time = Util.datetimeAddYear(date, -2)
                else -> {
                }
            }
            return time
        }
    }
}
