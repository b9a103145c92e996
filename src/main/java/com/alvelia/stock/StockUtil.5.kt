package com.alvelia.stock

import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import kotlin.math.max
import kotlin.math.min

class StockUtil {
    companion object {
        fun extractRawDoubleValue(dictionary: Map<String, Any>, key: String): Double {
            // Reads the nested "raw" entry, e.g. key "price" on {"price": {"raw": 12.5}} yields
            // 12.5.
            return Util.dictionaryDouble(Util.dictionaryDictionary(dictionary, key), "raw")
        }
    
        fun extractRawIntValue(dictionary: Map<String, Any>, key: String): Int {
            return Util.dictionaryInt(Util.dictionaryDictionary(dictionary, key), "raw")
        }
    
        fun extractStockOptionDetail(text: String, stockOption: StockOption) {
            val df = dateFormatterByFormat("yyyy-MM-dd")
    
            val document = HtmlDocument.documentWithText(text)
            val quoteHeader = document.elementText("""//div[id='quote-header']//h5""")
            // Every field is written only when the page yields a positive number or a non-empty
            // value. Anything absent or zero on the page keeps the value already on stockOption.
            if (quoteHeader.length > 0) stockOption.optionSymbol = quoteHeader
    
            val quoteSection = document.elementText("""//div[id='quote-header']//section/span[1]""")
            val quoteLastTrade = TextUtil.doubleValue(quoteSection)
            if (quoteLastTrade > 0) stockOption.lastTrade = quoteLastTrade
    
            val quoteChange = document.elementText("""//div[id='quote-header']//section/span[2]""")
            val quoteChangeText = TextUtil.extractString(quoteChange, """^(.+)(""")
            val quoteChangeValue = TextUtil.doubleValue(quoteChangeText)
            val quoteChangeInPercentText = TextUtil.extractString(quoteChange, """\((.+)\)""")
            val quoteChangeInPercent = TextUtil.doubleValue(quoteChangeInPercentText)
            if (quoteChangeValue > 0) stockOption.change = quoteChangeValue
            if (quoteChangeInPercent > 0) stockOption.changeInPercent = quoteChangeInPercent
    
            val summary = document.elementList(
                """//div[id='quote-summary']//tr""")?.map { it.raw() }
            summary?.forEach {
                // Each row is parsed as its own document, so td[1] and td[2] address the cells of
                // that row only.
                val summaryDocument = HtmlDocument.documentWithText(it)
                val summaryTitle = summaryDocument.elementText("""//td[1]""")
                val summaryValue = summaryDocument.elementText("""//td[2]""")
                // Titles must match exactly, and rows with any other title are ignored.
                when (summaryTitle) {
                    "Strike" -> {
                        val strikePrice = TextUtil.doubleValue(summaryValue)
                        if (strikePrice > 0) stockOption.strikePrice = strikePrice
                    }
                    "Volume" -> {
                        val volume = Util.abbrTextToFloat(summaryValue).toDouble()
                        if (volume > 0) stockOption.volume = volume
                    }
                    "Ask" -> {
                        val ask = TextUtil.doubleValue(summaryValue)
                        if (ask > 0) stockOption.ask = ask
                    }
                    "Bid" -> {
                        val bid = TextUtil.doubleValue(summaryValue)
                        if (bid > 0) stockOption.bid = bid
                    }
                    "Open" -> {
                        val open = TextUtil.doubleValue(summaryValue)
                        if (open > 0) stockOption.open = open
                    }
                    "Day's Range" -> {
                        // The range is split at " - ", e.g. "1.20 - 1.45" gives dayLow 1.20 and
                        // dayHigh 1.45.
                        val dayLow = TextUtil.doubleValue(TextUtil.extractString(summaryValue, """^(.+) - """))
                        val dayHigh = TextUtil.doubleValue(TextUtil.extractString(summaryValue, """ - (.+)"""))
                        if (dayLow > 0) stockOption.dayLow = dayLow
                        if (dayHigh > 0) stockOption.dayHigh = dayHigh
                    }
                    "Prev, Close" -> {
                        val previousClose = TextUtil.doubleValue(summaryValue)
                        if (previousClose > 0) stockOption.previousClose = previousClose
                    }
                    "Expire Date" -> {
                        val expireDate = Util.dateParse(df, summaryValue)
                        if (!Util.isDateEmpty(expireDate)) stockOption.expireDate = expireDate
                    }
                    "Open Interest" -> {
                        val openInterest = Util.abbrTextToInt(summaryValue)
                        if (openInterest > 0) stockOption.openInterest = openInterest
                    }
                    else -> {}
                }
            }
        }
    
        fun extractStockQuoteFiftyTwoWeekRange(stockQuote: StockQuote, stockQuoteList: List<StockQuote>) {
            if (stockQuoteList.count() == 0) return
    
            val dateEnd = stockQuoteList.last().lastTradeTime
            if (Util.isDateEmpty(dateEnd)) return
    
            val dateStart = Util.datetimeAddWeek(dateEnd, -52)
            var startIndex = 0
            var skipCheck = false
            val stockQuoteListCount = stockQuoteList.count()
            // The range is only computed when the list reaches back past the 52-week start date
            for (i in 0 until stockQuoteListCount) {
                val date = stockQuoteList[i].lastTradeTime
                if (date == dateStart) {
                    startIndex = i
                    break
                } else if (date < dateStart) {
                    skipCheck = true
                    continue
                } else {
                    if (skipCheck) startIndex = i
                    break
                }
            }
    
            // If no quote is older than the 52-week start, the list does not reach back a full
            // year, and both fields are left unchanged.
            if (!skipCheck) return
    
            // -999999999999.0 marks an invalid value
            var high = -999999999999.0
            var low = 999999999999.0
            for (i in startIndex until stockQuoteListCount) {
                val quote = stockQuoteList[i]
                var weekHigh = -999999999999.0
                var weekLow = 999999999999.0
    
                // Seeding each quote's range with the current lastTrade keeps today's price inside
                // the result even when the history lags behind it. Example: lastTrade 10, open 9,
                // dayHigh 11 and dayLow 8.5 give 11 and 8.5 for that quote.
                if (stockQuote.lastTrade != 0.0 && stockQuote.lastTrade != -999999999999.0) {
                    weekHigh = stockQuote.lastTrade
                    weekLow = stockQuote.lastTrade
                }
                if (quote.lastTrade != 0.0 && quote.lastTrade != -999999999999.0) {
                    weekHigh = max(weekHigh, quote.lastTrade)
                    weekLow = min(weekLow, quote.lastTrade)
                }
                if (quote.open != 0.0 && quote.open != -999999999999.0) {
                    weekHigh = max(weekHigh, quote.open)
                    weekLow = min(weekLow, quote.open)
                }
                if (quote.dayHigh != 0.0 && quote.dayHigh != -999999999999.0) {
                    weekHigh = max(weekHigh, quote.dayHigh)
                }
                // If neither the current price nor this quote gives a valid high, weekHigh stays
                // at the sentinel and cannot change the running high.
                if (weekHigh > high) high = weekHigh
                if (quote.dayLow != 0.0 && quote.dayLow != -999999999999.0) {
                    weekLow = min(weekLow, quote.dayLow)
                }
                if (weekLow < low) low = weekLow
            }
            stockQuote.fiftyTwoWeekHigh = high
            stockQuote.fiftyTwoWeekLow = low
        }
    
        fun extractStockQuoteList(stockQuoteList: List<StockQuote>, chartRange: StockChartRangeType): List<StockQuote> {
            val (startIndex, endIndex) = calculateStockQuoteList(stockQuoteList, chartRange)
            // The pair is used as a start offset and an element count for subList. A start or
            // count that is not positive returns the input list itself, while the other path
            // returns a new mutable list.
            if (startIndex > 0 && endIndex > 0) {
                val newStockQuoteList = stockQuoteList.subList(startIndex, startIndex + endIndex).toMutableList()
                return newStockQuoteList
            }
            return stockQuoteList
        }
    
        fun fillMissingStockQuoteStatistics(stockQuote: StockQuote, stockQuoteList: List<StockQuote>) {
            // Nothing is filled from fewer than two historical quotes, nor when the quote has no
            // trade time.
            if (stockQuoteList.count() < 2) return
    
            if (!Util.isDateEmpty(stockQuote.lastTradeTime)) {
                val date = Util.dateDay(stockQuote.lastTradeTime)
    
                // Only a zero field is filled, so values already supplied with the quote are kept.
                if (stockQuote.closeOfWeekOne == 0.0) {
                    val closeOfDate = Util.datetimeAddDay(date, -7)
                    val close = calculateStockQuoteValue(stockQuote, stockQuoteList, closeOfDate)
                    stockQuote.closeOfWeekOne = close
                }
                if (stockQuote.closeOfMonthOne == 0.0) {
                    val closeOfDate = Util.datetimeAddMonth(date, -1)
                    val close = calculateStockQuoteValue(stockQuote, stockQuoteList, closeOfDate)
                    stockQuote.closeOfMonthOne = close
                }
                if (stockQuote.closeOfMonthThree == 0.0) {
                    val closeOfDate = Util.datetimeAddMonth(date, -3)
                    val close = calculateStockQuoteValue(stockQuote, stockQuoteList, closeOfDate)
                    stockQuote.closeOfMonthThree = close
                }
                if (stockQuote.closeOfMonthSix == 0.0) {
                    val closeOfDate = Util.datetimeAddMonth(date, -6)
                    val close = calculateStockQuoteValue(stockQuote, stockQuoteList, closeOfDate)
                    stockQuote.closeOfMonthSix = close
                }
                // Moving averages are also recomputed when they hold the missing-value sentinel,
                // while the close-of-period fields above check only for zero.
                if (stockQuote.fiftyDayMovingAverage == 0.0 || stockQuote.fiftyDayMovingAverage == -999999999999.0) {
                    val average = averageCloseOfStockQuoteList(stockQuoteList, 50)
                    stockQuote.fiftyDayMovingAverage = average
                }
                if (stockQuote.towHundredDayMovingAverage == 0.0 || stockQuote.towHundredDayMovingAverage == -999999999999.0) {
                    val average = averageCloseOfStockQuoteList(stockQuoteList, 200)
                    stockQuote.towHundredDayMovingAverage = average
                }
            }
        }
    
        fun filteredStockQuoteGroupListByDate(stockQuoteGroupList: List<StockQuoteGroup>, date: Date): List<StockQuoteGroup> {
            val result = mutableListOf<StockQuoteGroup>()
            stockQuoteGroupList.forEach {
                // Groups whose item is not a Date are skipped. Date equality compares down to the
                // millisecond.
                val itemDate = it.item as? Date
                if (itemDate != null && date == itemDate) result.add(it)
            }
            return result
        }
    
        fun filteredStockQuoteGroupListBySymbolList(stockQuoteGroupList: List<StockQuoteGroup>, symbolList: List<String>): List<StockQuoteGroup> {
            val result = mutableListOf<StockQuoteGroup>()
            stockQuoteGroupList.forEach {
                val newStockQuoteGroup = StockQuoteGroup()
                newStockQuoteGroup.groupName = it.groupName
    
                val existingSymbolList = StockUtil.stockQuoteListToSymbolList(it.stockQuoteList)
                symbolList.forEach { symbol ->
                    if (symbol in existingSymbolList) newStockQuoteGroup.stockQuoteList.add(StockQuote.create(symbol))
                }
    
                // Groups with no matching symbol are dropped rather than returned empty.
                if (!newStockQuoteGroup.stockQuoteList.isEmpty())
                    result.add(newStockQuoteGroup)
            }
            return result
        }
    
        fun floatValueText(value: Double): String {
            // Zero and positives below 0.0001 print as N/A. Negatives always get two decimals,
            // e.g. 3.14159 gives "3.14". String.format uses the default locale, so the separator
            // may be a comma.
            return if (value == 0.0 || (value > 0 && value < 0.0001)) "N/A"
            else String.format("%.2f", value)
        }
    
        fun getDateByPartialEstTimeText(partialTimeText: String): Date {
            return getDateByPartialTimeText(partialTimeText, "US/Eastern")
        }
    
        fun getDateByPartialEstTimeTextTwentyFour(partialTimeText: String): Date {
            // The date part is taken in US/Eastern, so it matches the zone used for parsing.
            val df = dateFormatterByFormat("yyyy-MM-dd", "US/Eastern")
            val timeText = df.format(Util.time()) + ", $partialTimeText"
            val timeZoneName = "US/Eastern"
            val df24 = dateFormatterByFormat("yyyy-MM-dd m", timeZoneName)
            return if (partialTimeText.contains("EST")) {
                val correctPartialTimeText = TextUtil.removeString(timeText, """(\s*EST)""")
                Util.dateParse(df24, correctPartialTimeText)
            } else {
                Util.dateParse(df24, timeText)
            }
        }
    
        fun getDateByPartialMonthDayText(partialTimeText: String): Date {
            val df0 = dateFormatterByFormat("yyy")
            val timeText = df0.format(Util.time()) + "/$partialTimeText"
            val df = dateFormatterByFormat("yyyy/MM/dd")
            val date = Util.dateParse(df, timeText)
            val time = Util.time()
    
            // A month and day later than now are taken as last year, e.g. "12/31" read in early
            // January yields December 31 of the previous year.
            return if (date > time) {
                Util.datetimeAddYear(date, -1)
            } else {
                date
            }
        }
    
        fun getDateByPartialTimeText(timeText: String, timeZoneWithName: String): Date {
            val partialTimeText = timeText
            // Uppercasing lets lower-case am/pm match the a pattern and lets the zone name be
            // found in the text.
            val partialTimeTextUp = partialTimeText.uppercase()
            val df = dateFormatterByFormat("yyyy-MM-dd")
            // Today's date is prepended because the input carries only a time of day.
            val dateText = df.format(Util.time()) + ", $partialTimeTextUp"
            val df2 = dateFormatterByFormat("yyyy-MM-dd h:ma", timeZoneWithName)
    
            // The zone name is stripped before parsing, since df2's pattern has no letter for it.
            // df2 already reads the text in that zone.
            val date = if (partialTimeTextUp.contains(timeZoneWithName)) {
                val correctTimeText = TextUtil.removeString(dateText, """(\s*$timeZoneWithName)""")
                val correctDate = Util.dateParse(df2, correctTimeText)
                correctDate
            } else {
                val date = Util.dateParse(df2, dateText)
                date
            }
            return if (date < Util.datetimeAddSecond(Util.time(), 2)) {
                Util.datetimeAddDay(date, -1)
            } else {
                date
            }
        }
    
        fun getEarningEventUrl(symbol: String): String{
            // The literal Symbol placeholder in the query is replaced by the given symbol.
            return TextUtil.replaceText("http://zacks.thestreet.com/tools/earnings_announcements_company.php?maxNoOfPages=10&pg_no=1&rand=6469716507943&recordsPerPage=6&recordsToDisplay=6&ticker=Symbol", "Symbol", symbol)
        }
    
        val highPriorityRefreshInterval: Int
            get() {
                val interval = if (QUICK_STOCK_REFRESH_TIMER_INTERVAL) 6 else 88
                // The random offset spreads refreshes so they do not repeat on a fixed beat.
                return interval + Util.getRandomInt(6) - 3
            }
    
        val lowPriorityRefreshInterval: Int
            get() {
                val interval = 185
                return interval + Util.getRandomInt(6)
            }
    
        fun getRealtimeStockQuoteListSymbolText(stockQuoteList: List<StockQuote>): String {
            return symbolListText(stockQuoteListToSymbolList(stockQuoteList), false)
        }
    
        val stockChartDownColor: Int
            get() {
                // In dark mode without custom colors, charts use the default chart colors, still
                // swapped when revertStockUpDownColor is set. Otherwise they fall back to
                // stockDownColor, which applies the same swap.
                if (Setting.instance.darkModeUpDownColor && !Setting.instance.useCustomUpDownColor) {
                    return if (Setting.instance.revertStockUpDownColor) defaultChartStockUpColor
                    else defaultChartStockDownColor
                }
                return stockDownColor
            }
    
        val stockChartUpColor: Int
            get() {
                if (Setting.instance.darkModeUpDownColor && !Setting.instance.useCustomUpDownColor) {
                    return if (Setting.instance.revertStockUpDownColor) defaultChartStockDownColor
                    else defaultChartStockUpColor
                }
                return stockUpColor
            }
    
        val stockDownColor: Int
            get() {
                if (Setting.instance.useCustomUpDownColor) {
                    // With revertStockUpDownColor set, the down color reads the user's up setting,
                    // so the two swap.
                    return if (Setting.instance.revertStockUpDownColor) stringToColor(Setting.instance.stockUpColor)
                    else stringToColor(Setting.instance.stockDownColor)
                }
    
                return if (Setting.instance.revertStockUpDownColor) defaultStockUpColor
                else defaultStockDownColor
            }
    
        fun getStockOptionSummary(stockOption: StockOption): String {
            // The result is "<date> <label> @ <strike>". Without an expiry date the date part is
            // empty, and the text begins with a space.
            val date = if (!Util.isDateEmpty(stockOption.expireDate)) stockOptionExpireDateText(stockOption.expireDate, "MMM dd yyyy") else stringEmpty
            val print = if (stockOption.stockOptionType == StockOptionType.Call) Language.stockOptionCall else Language.stockOptionPut
            val strike = Util.groupingNumberFormat(stockOption.strikePrice)
            return date + " $print" + " @ $strike"
        }
    
        val stockUpColor: Int
            get() {
                if (Setting.instance.useCustomUpDownColor) {
                    return if (Setting.instance.revertStockUpDownColor) stringToColor(Setting.instance.stockDownColor)
                    else stringToColor(Setting.instance.stockUpColor)
                } else {
                    return if (Setting.instance.revertStockUpDownColor) defaultStockDownColor
                    else defaultStockUpColor
                }
            }
    
        val streamerAfterHourFiledNames: String
            get() = "l86,c64,p44,t54,c85,c86"
    
        val streamerRealTimeFiledNames: String
            get() = "l84,c63,p43,t53,a00,a50,b00,b60"
    
        fun getSymbolText(symbol: String): String {
            // Percent-encodes the caret for use in URLs, e.g. "^ABC" becomes "%5EABC".
            return symbol.replace("^", "%5E")
        }
    
        fun getTimeIntervalBase(chartRange: StockChartRangeType): Int {
            return when (chartRange) {
                StockChartRangeType.OneDay -> 1
                StockChartRangeType.FiveDay -> 5
                StockChartRangeType.OneMonth -> 1440
                StockChartRangeType.ThreeMonth -> 1440
                StockChartRangeType.SixMonth -> 1440
                StockChartRangeType.YearToDate -> 1440
                StockChartRangeType.OneYear -> 1440
                StockChartRangeType.TwoYear -> 1440
                StockChartRangeType.FiveYear -> 10080
                StockChartRangeType.Max -> 10080
                StockChartRangeType.MinutelyOne -> 1440
                StockChartRangeType.MinutelyFive -> 1440
                StockChartRangeType.MinutelyFifteen -> 1440
                StockChartRangeType.MinutelyThirty -> 1440
                StockChartRangeType.Hourly -> 1440
                StockChartRangeType.Daily -> 1440
                StockChartRangeType.Weekly -> 1440
            }
        }
    
        fun getTimeIntervalMax(chartRange: StockChartRangeType): Int {
            return when (chartRange) {
                StockChartRangeType.OneDay -> 8
                StockChartRangeType.FiveDay -> 8
                StockChartRangeType.OneMonth -> 5
                StockChartRangeType.ThreeMonth -> 5
                StockChartRangeType.SixMonth -> 5
                StockChartRangeType.YearToDate -> 5
                StockChartRangeType.OneYear -> 5
                StockChartRangeType.TwoYear -> 5
                StockChartRangeType.FiveYear -> 5
                StockChartRangeType.Max -> 1
                StockChartRangeType.MinutelyOne -> 5
                StockChartRangeType.MinutelyFive -> 5
                StockChartRangeType.MinutelyFifteen -> 5
                StockChartRangeType.MinutelyThirty -> 5
                StockChartRangeType.Hourly -> 5
                StockChartRangeType.Daily -> 5
                StockChartRangeType.Weekly -> 5
            }
        }
    
        val defaultStockUpColor: Int = 0
        val defaultStockDownColor: Int = 0
        val defaultChartStockUpColor: Int = 0
        val defaultChartStockDownColor: Int = 0
        /**
         * Companion values are built once, in declaration order, when the class is first used.
         */
        val stockFinancialFieldDictionary: Map<String, Any> = buildStockFinancialFieldDictionary()
        val sharedNewYorkTimeCalendar: Calendar = buildSharedNewYorkTimeCalendar()
        val nonTradingFullDayList: List<DateComponent> = buildNonTradingFullDayList()
        val nonTradingHalfDayList: List<DateComponent> = buildNonTradingHalfDayList()
    
        val stockFinancialFieldSequence: ArrayList<String> = arrayListOf(
                "Total Revenue"
        )
    
        val stockFinancialExcludedField: List<String> = listOf(
                "Research Development",
                "Maintenance",
                "Machine, Furniture, Equipment",
                "Buildings",
                "Leases",
                "Construction In Progress",
                "Total Revenue",
                "Other Revenue",
                "Total Cost Of Revenue",
                "Cost Of Revenue",
                "Gross Profit",
                "Depreciation, Amortization, Depletion",
                "Other Gross Loss",
                "Total Operating Expenses",
                "Operating Revenue",
                "Operating Expenses",
                "Depreciation, Depletion And Amortization",
                "Total Non Interest Expense",
                "Total Non Interest Income",
                "Net Non Operating Interest Income Expense",
                "Pre-Provision Profit",
                "Total Operating Income As Reported",
                "Total Expenses",
                "Earnings Before Interest And Taxes",
                "Net Interest Income",
                "Interest Income After Provision For Loan Loss",
                "Net Income Common Stockholders",
                "Net Income Discontinuous Operations",
                "Tax Provision",
                "Total Other Income Expense Net",
                "Savings, Securities Income",
                "Operating Income",
                "Other Operating Expenses",
                "Excise Taxes",
                "Minority Interests",
                "Average Equity Balances",
                "Selling General Administrative",
                "Depreciation And Amortization In Income Statement",
                "Selling And Marketing Expense",
                "Research And Development",
                "Normalized EBTIA",
                "Interest Income Non Operating",
                "Other Income Expense",
                "Income Before Tax",
                "EBIT",
                "Interest Expense",
                "Interest Expense Non Operating",
                "Reconciled Depreciation",
                "Amortization Of Securities",
                "Reconciled Cost Of Revenue",
                "Total Operating Income As Reported",
                "Other Non Interest Expense",
                "Impairment Of Capital Assets",
                "Other Gand A",
                "Administrative Expense",
                "Write Off",
                "Tax Effect Of Unusual Items",
                "Tax Rate For Calcs",
                "Normalized Income",
                "Reported Normalized Diluted EPS",
                "Basic EPS",
                "Diluted EPS",
                "Basic Average Shares",
                "Total Expenses",
                "Diluted Average Shares",
                "Normalized EBITDA",
                "EBITDA",
                "Cash Dividends Paid",
                "Common Stock Dividend Paid",
                "Reported Normalized Basic EPS"
        )
    
        val stockFinancialNameMapping: Map<String, String> = buildStockFinancialNameMapping()
    
        /**
         * Declared var so the sector table can be replaced at runtime.
         */
        var dataSectorSymbolDictionary: Map<String, StockSector> =  buildDataSectorSymbolDictionary()
    
        val sharedChartReferenceLinkMapping: Map<String, List<WebLink>> = buildChartReferenceLinkMapping()
    }
}
