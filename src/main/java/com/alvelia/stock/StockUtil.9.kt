package com.alvelia.stock

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class StockUtil {
    companion object {
        val stockFinancialExcludedField: List<String>
        val stockFinancialNameMapping: Map<String, String>
        val stockFinancialFieldDictionary: Map<String, Any>

        @JvmStatic
        fun stockQuoteDisplayNameDictionary(): Map<String, String> {
            return SymbolMapping.sharedSymbolNameDictionary.toMap()
        }

        @JvmStatic
        fun stockFinancialItemByKey(
            financialItemList: List<Map<String, Any>>,
            key: String
        ): StockFinancialItem {
            // This item is returned unfilled when the input is empty or a check fails, and callers
            // recognise that by its empty key and value.
            val stockFinancialItem = StockFinancialItem()
            if (financialItemList.isEmpty()) {
                return stockFinancialItem // return empty
            }
            val keyItemDescription = Util.dictionaryDictionary(
                stockFinancialFieldDictionary,
                key
            )
            var keyItemTitle = Util.dictionaryString(keyItemDescription, "Title")
            // A mapping entry overrides the Title from the field description.
            if (stockFinancialNameMapping[key] != null) {
                keyItemTitle = stockFinancialNameMapping[key] ?: ""
            }
            // The last list entry is taken as the most recent. Its value and date, and the field's
            // Units, must be non-empty and the value must pass isValidFinancialValue, otherwise an
            // unfilled item with no history is returned.
            val recentItem = financialItemList.last()
            val recentItemUnit = Util.dictionaryString(keyItemDescription, "Units")
            val recentItemValue = Util.dictionaryString(recentItem, key)
            val recentItemDate = Util.dictionaryString(recentItem, "calendardate")
            if (!recentItemUnit.isNotEmpty()) {
                return stockFinancialItem // return empty
            }
            if (!recentItemValue.isNotEmpty()) {
                return stockFinancialItem // return empty
            }
            if (!recentItemDate.isNotEmpty()) {
                return stockFinancialItem // return empty
            }
            if (!isValidFinancialValue(recentItemValue)) {
                return stockFinancialItem // return empty
            }
            val recentItemText = valueText(recentItemValue, recentItemUnit)
            val recentItemDateTime = Util.dateFromString(recentItemDate, "yyyy-MM-dd")

            // prepare historical item list
            val historyItemList: MutableList<StockFinancialItem> = mutableListOf()
            for (item in financialItemList) {
                val historyItem = StockFinancialItem()
                val itemDate = Util.dictionaryString(item, "calendardate")
                val itemValue = Util.dictionaryString(item, key)
                // History entries reuse the recent entry's unit and are not filtered, so entries
                // with an empty value or date are still listed.
                val itemText = valueText(itemValue, recentItemUnit)

                historyItem.key = key
                historyItem.value = itemValue
                historyItem.title = keyItemTitle
                historyItem.text = itemText
                historyItem.date = Util.dateFromString(itemDate, "yyyy-MM-dd")
                historyItemList.add(historyItem)
            }

            stockFinancialItem.key = key
            stockFinancialItem.value = recentItemValue
            stockFinancialItem.title = keyItemTitle
            stockFinancialItem.text = recentItemText
            stockFinancialItem.date = recentItemDateTime
            stockFinancialItem.itemList = historyItemList

            return stockFinancialItem
        }

        @JvmStatic
        fun stockFinancialItemList(
            financialItemList: List<Map<String, Any>>,
            statement: String
        ): List<StockFinancialItem> {
            val stockFinancialItemList: MutableList<StockFinancialItem> = mutableListOf()
            for (financialItem in stockFinancialFieldDictionary) {
                val key = financialItem.key
                val value = financialItem.value
                if (stockFinancialExcludedField.indexOf(key) != -1) {
                    continue
                }
                // Fields that isRedundantUsdFinancialField reports for this data are skipped
                // before any item is built.
                if (isRedundantUsdFinancialField(financialItemList, key)) {
                    continue
                }
                val item = castDictionary(value)
                // Only fields whose description Statement equals the requested statement are
                // built.
                if (Util.dictionaryString(item, "Statement") != statement) {
                    continue
                }
                val stockFinancialItem = stockFinancialItemByKey(financialItemList, key)
                // An empty key or value means stockFinancialItemByKey rejected the field.
                if (!stockFinancialItem.key.isNotEmpty()) {
                    continue
                }
                if (!stockFinancialItem.value.isNotEmpty()) {
                    continue
                }
                stockFinancialItemList.add(stockFinancialItem)
            }

            // The result order comes from sortStockFinancialItemList, not from the dictionary's
            // iteration order.
            return sortStockFinancialItemList(stockFinancialItemList)
        }

        @JvmStatic
        fun stockFinancialItemListHistoryItemCount(financialItemList: List<StockFinancialItem>): Int {
            // History length is read from the first item only. An empty list counts as 0, which
            // makes the shared count in stockFinancialLayoutTableData 0.
            val item = financialItemList.firstOrNull() ?: return 0
            return item.itemList.size
        }

        @JvmStatic
        fun stockFinancialLayoutTableColumnAlignListByTableData(tableData: List<List<String>>): List<Int> {
            val tableRowColumnAlignList = mutableListOf<Int>()
            if (tableData.isNotEmpty()) {
                val tableTitleRow = tableData.first()
                if (tableTitleRow.isNotEmpty()) {
                    // title column first, then one entry per value column
                    tableRowColumnAlignList.add(2)
                    for (index in 1 until tableTitleRow.count()) {
                        tableRowColumnAlignList.add(3)
                    }
                }
            }
            return tableRowColumnAlignList
        }

        @JvmStatic
        fun stockFinancialLayoutTableColumnRatioListByTableData(tableData: List<List<String>>): List<Double> {
            val tableRowColumnRatio = 0.7
            val tableRowColumnRatioList = mutableListOf<Double>()
            if (tableData.isNotEmpty()) {
                val tableTitleRow = tableData.first()
                if (tableTitleRow.isNotEmpty()) {
                    // The title column keeps 0.3 and the value columns split 0.7 evenly, so a
                    // title row of 5 cells gives 0.3 and then four entries of 0.175. With one
                    // value column or none, 0.7 is used directly instead of 0.7 divided by zero.
                    var tableRowColumnRatioValue = 0.7 / (tableTitleRow.count() - 1)
                    if ((tableTitleRow.count() - 1) <= 1) {
                        tableRowColumnRatioValue = tableRowColumnRatio
                    }
                    // title column first, then the value columns share the rest
                    tableRowColumnRatioList.add(0.3)
                    for (index in 1 until tableTitleRow.count()) {
                        tableRowColumnRatioList.add(tableRowColumnRatioValue)
                    }
                }
            }
            return tableRowColumnRatioList
        }

        @JvmStatic
        fun stockFinancialLayoutTableData(
            stockFinancial: StockFinancial,
            quarterly: Boolean,
            abbrValue: Boolean,
            limit: Int // 0 means all items
        ): List<List<String>> {
            val tableData = mutableListOf<List<String>>()

            val incomeStatement: List<StockFinancialItem>
            val cashflowStatement: List<StockFinancialItem>
            val balanceSheetStatement: List<StockFinancialItem>
            val metricStatement: List<StockFinancialItem>
            if (quarterly) {
                incomeStatement = stockFinancial.incomeStatementQuarterlyList
                balanceSheetStatement = stockFinancial.balanceSheetStatementQuarterlyList
                cashflowStatement = stockFinancial.cashflowStatementQuarterlyList
                metricStatement = stockFinancial.metricStatementQuarterlyList
            } else {
                incomeStatement = stockFinancial.incomeStatementAnnualList
                balanceSheetStatement = stockFinancial.balanceSheetStatementAnnualList
                cashflowStatement = stockFinancial.cashflowStatementAnnualList
                metricStatement = stockFinancial.metricStatementAnnualList
            }
            // get max history item count
            var maxItemLimit = 100_000
            // This ends as the shortest history among the four statements, so every section gets
            // the same column count. Any empty statement list makes it 0, and 100,000 only applies
            // when all four are longer.
            maxItemLimit = kotlin.math.min(
                maxItemLimit,
                stockFinancialItemListHistoryItemCount(incomeStatement)
            )
            maxItemLimit = kotlin.math.min(
                maxItemLimit,
                stockFinancialItemListHistoryItemCount(balanceSheetStatement)
            )
            maxItemLimit = kotlin.math.min(
                maxItemLimit,
                stockFinancialItemListHistoryItemCount(cashflowStatement)
            )
            maxItemLimit = kotlin.math.min(
                maxItemLimit,
                stockFinancialItemListHistoryItemCount(metricStatement)
            )
            // get actual history item count
            var actualCount = maxItemLimit
            // The limit applies only from 1 up to the shared count. With counts 20, 16, 16, 12 a
            // limit of 8 gives 8, while a limit of 40, 0 or a negative one gives 12.
            if (1 <= limit && limit < actualCount) {
                actualCount = limit
            }

            // Sections are appended in this fixed order, all with the same actualCount, so the
            // columns line up across sections.
            addFinancials(incomeStatement, tableData, "Income Statement", abbrValue, actualCount)
            addFinancials(balanceSheetStatement, tableData, "Balance Sheet", abbrValue, actualCount)
            addFinancials(cashflowStatement, tableData, "Cash Flow", abbrValue, actualCount)
            addFinancials(metricStatement, tableData, "Metrics", abbrValue, actualCount)

            return tableData
        }

        @JvmStatic
        fun stockNameDisplayName(stockQuote: StockQuote): String {
            // A dictionary name wins, otherwise the quote's own name is used, which may be empty.
            var name = stockQuoteDisplayNameDictionary()[stockQuote.symbol] ?: ""
            if (name.isEmpty()) {
                name = stockQuote.name
            }
            return name
        }

        @JvmStatic
        fun stockOptionExpireDateText(expireDate: Date, format: String): String {
            if (Util.isDateEmpty(expireDate)) {
                return stringEmpty
            }
            // Patterns containing MMM print month names, so they follow the device locale. Numeric
            // patterns use Locale.US so the digits stay fixed.
            val dateFormat = SimpleDateFormat(format, if (format.contains("MMM")) Locale.getDefault() else Locale.US)
            // A time that is an exact multiple of 86,400,000 ms falls on a UTC midnight.
            // Formatting it in UTC keeps the printed day from moving back one day in zones west of
            // UTC, for example for 19,676 × 86,400,000 ms.
            if (expireDate.time % 86400000L == 0L) {
                dateFormat.timeZone = TimeZone.getTimeZone("UTC")
            }
            return dateFormat.format(expireDate)
        }

        @JvmStatic
        fun stockOptionImpliedVolatilityText(impliedVolatility: Double): String {
            // Exactly 0.0 prints "N/A". Any other value is scaled by 100, so 0.2534 prints
            // "25.34%".
            if (impliedVolatility == 0.0) { return "N/A" }
            return String.format("%.2f%%", impliedVolatility * 100.0)
        }

        @JvmStatic
        fun stockOptionListToSymbolList(stockOptionList: List<StockOption>): List<String> {
            val symbolList = mutableListOf<String>()
            for (stockOption in stockOptionList) {
                // Options with an empty symbol are dropped, and the sort below makes the output
                // independent of input order.
                if (stockOption.optionSymbol.isNotEmpty()) {
                    symbolList.add(stockOption.optionSymbol)
                }
            }
            symbolList.sort()
            return symbolList
        }

        @JvmStatic
        fun stockQuoteDateYearOne(stockQuote: StockQuote): Date {
            if (Util.isDateEmpty(stockQuote.lastTradeTime)) {
                return Util.dateToday()
            }
            // The result is one year before the day of the last trade. With no last trade time,
            // today is returned instead.
            return Util.datetimeAddYear(Util.dateDay(stockQuote.lastTradeTime), -1)
        }

        @JvmStatic
        fun stockQuoteDateYearToDate(stockQuote: StockQuote): Date {
            if (Util.isDateEmpty(stockQuote.lastTradeTime)) {
                return Util.dateToday()
            }
            val year = Util.dateYear(Util.dateDay(stockQuote.lastTradeTime))
            // The result is one day before what Util.dateYear gives for the last trade day. With
            // no last trade time, today is returned.
            return Util.datetimeAddDay(year, -1)
        }

        @JvmStatic
        fun stockQuoteDisplayName(stockQuote: StockQuote): String {
            var name = stockQuoteDisplayNameDictionary()[stockQuote.symbol] ?: ""
            if (name.isEmpty()) {
                // Only 8-character currency symbols are split: the first three and next three
                // characters are joined with "/", so "EURUSD=X" gives "EUR/USD" and the last two
                // characters are dropped.
                if (isCurrencySymbol(stockQuote.symbol) && stockQuote.symbol.count() == 8) {
                    return String.format("%s/%s", stockQuote.symbol.substring(0,3), stockQuote.symbol.substring(3,6))
                } else if (isCryptoSymbol(stockQuote.symbol)) {
                    // The crypto name is looked up only when the quote has none, and that call may
                    // fill stockQuote.name, which is returned next.
                    if (stockQuote.name.isEmpty()) {
                        CryptoUtil.applyCryptoNameExchange(stockQuote)
                    }
                    return stockQuote.name
                } else if (stockQuote.isFuture) {
                    return stockQuote.name
                } else if (stockQuote.isFuture) {
                    return stockQuote.name
                } else if (stockQuote.isTreasury) {
                    return stockQuote.name
                } else if (stockQuote.symbol.contains(PSEUDO_STOCKQUOTE_PORTFOLIO_PREFIX)) {
                    // Pseudo portfolio quotes show their symbol with every occurrence of the
                    // prefix removed.
                    return stockQuote.symbol.replace(PSEUDO_STOCKQUOTE_PORTFOLIO_PREFIX, "")
                }
                // The raw symbol is used when nothing else matched.
                if (name.isEmpty()) {
                    name = stockQuote.symbol
                }
            }
            return name
        }

        @JvmStatic
        fun stockQuoteListCsvText(stockQuoteList: List<StockQuote>): String {
            val symbol = "Symbol"
            val name = "Name"
            val volume = "Volume"
            val lastTrade = "LastTrade"
            val change = "Change"
            val percentage = "Change %"
            val marketcap = "MarketCap"
            val pClose = "PreviousClose"
            val openPrice = "Open"
            val high = "High"
            val low = "Low"
            val lastTradeTime = "LastTradeTime"
            var text = listOf(symbol, name, volume, lastTrade, change, percentage, marketcap, pClose, openPrice, high, low, lastTradeTime).joinToString(",")
            // Rows end with CRLF and the header's 12 columns match the order of the values below.
            text += "\r\n"
            for (stockQuote in stockQuoteList) {
                // A missing trade time leaves the cell empty rather than formatting dateEmpty.
                val lastTradeTimeText = if (stockQuote.lastTradeTime == dateEmpty) stringEmpty else Util.dateFormat(stockQuote.lastTradeTime, "yyyy-MM-dd HH:mm:ss")
                val value = listOf(
                    csvCell(stockQuote.symbol),
                    csvCell(stockQuote.name),
                    csvNumber(stockQuote.volume, 0),
                    csvNumber(stockQuote.lastTrade, 2),
                    csvNumber(stockQuote.change, 2),
                    csvNumber(stockQuote.changeInPercent, 2),
                    csvCell(stockQuote.marketCapitalization),
                    csvNumber(stockQuote.previousClose, 2),
                    csvNumber(stockQuote.open, 2),
                    csvNumber(stockQuote.dayHigh, 2),
                    csvNumber(stockQuote.dayLow, 2),
                    csvCell(lastTradeTimeText)
                ).joinToString(",")
                text += value
                text += "\r\n"
            }
            return text
        }

        @JvmStatic
        fun stockQuoteListToSymbolList(stockQuoteList: List<StockQuote>): List<String> {
            // Empty symbols are dropped and the input order is kept.
            return stockQuoteList.map { quote -> quote.symbol }.filter { symbol -> symbol.isNotEmpty() }.toMutableList()
        }

        @JvmStatic
        fun stockQuoteSummaryText(stockQuote: StockQuote): String {
            // This builds a pattern such as "%.4f" from the decimal count setting, so a count of 4
            // gives "%.4f". Currency and stock quotes use separate settings, and Locale.US keeps
            // the built pattern literal.
            val quoteDecimalFormat = if (stockQuote.isCurrency) String.format(Locale.US, "%%.%df", Setting.instance.currencyQuoteDecimalCount) else String.format(Locale.US, "%%.%df", Setting.instance.stockQuoteDecimalCount)
            val lastTrade = if (stockQuote.lastTrade == -999_999_999_999.0) "N/A" else String.format(quoteDecimalFormat, stockQuote.lastTrade)
            val change = if (stockQuote.change == -999_999_999_999.0) "N/A" else String.format(quoteDecimalFormat, stockQuote.change)
            // The percentage change uses the quote decimal count and, unlike the fields around it,
            // never prints "N/A".
            val changePercentage = String.format("%s%%", String.format(quoteDecimalFormat, stockQuote.changeInPercent))
            val open = if (stockQuote.open == -999_999_999_999.0) "N/A" else "%.2f".format(stockQuote.open)
            val high = if (stockQuote.dayHigh == -999_999_999_999.0) "N/A" else "%.2f".format(stockQuote.dayHigh)
            val low = if (stockQuote.dayLow == -999_999_999_999.0) "N/A" else "%.2f".format(stockQuote.dayLow)
            val pClose = if (stockQuote.previousClose == -999_999_999_999.0) "N/A" else "%.2f".format(stockQuote.previousClose)
            // Volumes print "N/A" on 0.0, while most other fields compare against
            // -999_999_999_999.0.
            val volume = if (stockQuote.volume == 0.0) "N/A" else Util.abbrTextOfFloat(stockQuote.volume)
            val averageVolume = if (stockQuote.averageDailyVolume == 0.0) "N/A" else Util.abbrTextOfFloat(stockQuote.averageDailyVolume)
            val pe = if (stockQuote.peRatio == -999_999_999_999.0) "N/A" else floatValueText(stockQuote.peRatio)
            val target1y = if (stockQuote.oneYearTargetPrice == -999_999_999_999.0) "N/A" else floatValueText(stockQuote.oneYearTargetPrice)
            val fiftyDayMovingAverage = if (stockQuote.fiftyDayMovingAverage == -999_999_999_999.0) "N/A" else floatValueText(stockQuote.fiftyDayMovingAverage)
            val towHundredDayMovingAverage = if (stockQuote.towHundredDayMovingAverage == -999_999_999_999.0) "N/A" else floatValueText(stockQuote.towHundredDayMovingAverage)
            val eps = if (stockQuote.earningsPerShare == -999_999_999_999.0) "N/A" else floatValueText(stockQuote.earningsPerShare)
            val mktCap = if (stockQuote.marketCapitalization.isEmpty()) "N/A" else stockQuote.marketCapitalization
            val ytdReturn = if (stockQuote.yearToDateReturn == -999_999_999_999.0) "N/A" else percentageText(stockQuote.yearToDateReturn)
            val oneYearReturn = if (stockQuote.oneYearReturn == -999_999_999_999.0) "N/A" else percentageText(stockQuote.oneYearReturn)
            val shortRatio = if(stockQuote.shortRatio == -999_999_999_999.0) "N/A" else percentageText(stockQuote.shortRatio)
            val beta = if(stockQuote.beta == -999_999_999_999.0) "N/A" else floatValueText(stockQuote.beta)
            val instOwn = if(stockQuote.instituteOwned == -999_999_999_999.0) "N/A" else percentageText(stockQuote.instituteOwned)
            // Dividend shows "N/A" only when both the per-share value and the yield are 0.0 or
            // -999_999_999_999.0. Otherwise both are printed, even if one of them is one of those
            // values.
            val dividendYield = if ((stockQuote.dividendPerShare == 0.0 || stockQuote.dividendPerShare == -999_999_999_999.0) && (stockQuote.dividendYield == 0.0 || stockQuote.dividendYield == -999_999_999_999.0)) "N/A" else "${floatValueText(stockQuote.dividendPerShare)} (${percentageText(stockQuote.dividendYield)})"

            // Lines are appended in this fixed order, and each value is passed to
            // appendNonEmptyValue with its label.
            var summary = stringEmpty
            summary = appendNonEmptyValue(stockQuote.symbol, Language.stockSymbol, summary)
            summary = appendNonEmptyValue(stockQuote.name, Language.name, summary)
            summary = appendNonEmptyValue(lastTrade, Language.stockLabelLastTrade, summary)
            summary = appendNonEmptyValue(change, Language.change, summary)
            summary = appendNonEmptyValue(changePercentage, "%s %%".format(Language.change), summary)
            summary = appendNonEmptyValue(pClose, Language.stockLabelPrevClose, summary)
            summary = appendNonEmptyValue(open, Language.stockLabelOpen, summary)
            summary = appendNonEmptyValue(high, Language.stockLabelHigh, summary)
            summary = appendNonEmptyValue(low, Language.stockLabelLow, summary)
            summary = appendNonEmptyValue(volume, Language.stockLabelVol, summary)
            summary = appendNonEmptyValue(averageVolume, Language.stockLabelAvgVol, summary)
            summary = appendNonEmptyValue(pe, Language.stockLabelPE, summary)
            summary = appendNonEmptyValue(target1y, Language.stockLabel1yrTarget, summary)
            summary = appendNonEmptyValue(fiftyDayMovingAverage, Language.stockLabelFiftyDayMovingAverage, summary)
            summary = appendNonEmptyValue(towHundredDayMovingAverage, Language.stockLabelTowHundredDayMovingAverage, summary)
            summary = appendNonEmptyValue(eps, Language.stockLabelEPS, summary)
            summary = appendNonEmptyValue(mktCap, Language.stockLabelMktCap, summary)
            summary = appendNonEmptyValue(ytdReturn, Language.stockLabelYtdReturn, summary)
            summary = appendNonEmptyValue(oneYearReturn, Language.stockLabel1yrReturn, summary)
            summary = appendNonEmptyValue(shortRatio, Language.stockLabelShortRate, summary)
            summary = appendNonEmptyValue(beta, Language.stockLabelBeta, summary)
            summary = appendNonEmptyValue(instOwn, Language.stockLabelInstOwn, summary)
            summary = appendNonEmptyValue(dividendYield, Language.stockLabelDivYield, summary)

            return summary
        }

        @JvmStatic
        fun stockSymbolSubDisplayName(stockQuote: StockQuote): String {
            // Crypto shows formatted symbol text, futures and treasuries show the raw symbol, and
            // everything else shows the name.
            if (isCryptoSymbol(stockQuote.symbol)) {
                return symbolDisplayText(stockQuote.symbol)
            } else if (stockQuote.isFuture) {
                return stockQuote.symbol
            } else if (stockQuote.isTreasury) {
                return stockQuote.symbol
            } else {
                return stockQuote.name
            }
        }
    }
}
