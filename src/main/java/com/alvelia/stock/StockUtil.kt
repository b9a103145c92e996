/*
 * Gathers the app's stock helpers in StockUtil's companion object. Public load methods build a
 * controller/action parameter map. They pass it, with a pair of caches, to
 * CacheUtil.cachedApiResponseProcess or HttpStock, and route the response through a private
 * handler that parses it into StockQuote, StockQuoteGroup, StockOption or StockFinancial objects
 * before the caller's callback runs; several handlers first hop to the main dispatcher. Session
 * checks read one shared New York Calendar, holiday lists parsed from Setting when the companion
 * is initialised, and per-quote trading windows cached from CacheManager. Chart helpers merge,
 * align and rescale quote series, treating -9.99999999999E11 (also written -999999999999.0) as a
 * missing value, while the remaining methods format text, CSV cells, colours and financial tables.
 */
package com.alvelia.stock

import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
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
import unnamed.CompletionBlock
import java.util.regex.Pattern
import java.util.ArrayList
import kotlin.math.max
import kotlin.math.min
import unnamed.AdBaseListener
import unnamed.BoolCallback
import unnamed.GroupLeaveCallback
import unnamed.GroupNotifyCallback
import java.util.SimpleTimeZone
import kotlin.math.pow
import unnamed.FinancialSortComparator
import unnamed.ListCopies
import java.text.SimpleDateFormat
import java.util.Locale
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan

class StockUtil {
    companion object {

        /**
         * Built once when the companion is first used. On the first build of a day,
         * buildChartReferenceLinkMapping only starts a server load and returns an empty map, so in
         * that case chartReferenceLinks gives empty lists for the life of this mapping. The links
         * saved by that load are read when the companion is next initialised.
         */
        private val sharedChartReferenceLinkMapping = buildChartReferenceLinkMapping()

        /**
         * Default up and down colours as packed ARGB ints, used by stockUpColor and stockDownColor
         * when no custom colours are set; revertStockUpDownColor swaps which one serves as up.
         */
        private val defaultStockUpColor = -14388204
        private val defaultStockDownColor = -5111808
        /**
         * Chart defaults are chosen from Color.isDarkMode once, when the companion is initialised,
         * so a later dark-mode change does not update them. Only stockChartUpColor and
         * stockChartDownColor read them.
         */
        private val defaultChartStockUpColor = if (Color.isDarkMode) -10763207 else -14388204
        private val defaultChartStockDownColor = if (Color.isDarkMode) -1352405 else -5111808

        /**
         * Sector lookup returned by sectorSymbolDictionary. It starts empty and is replaced as a
         * whole when loadStockSectorSymbolDictionary's processing finishes or
         * setDataSectorSymbolDictionary is called; the map is never edited in place here.
         */
        private var dataSectorSymbolDictionary: Map<String, StockSector> = mutableMapOf()

        /**
         * Display order for financial rows used by sortStockFinancialItemList: items whose key is
         * listed here are placed in this order, and all others follow in their original order.
         * Matching is exact and case-sensitive, and a key listed twice keeps its first position
         * because an item already placed is not added again.
         */
        private val stockFinancialFieldSequence = arrayListOf(
            "revenue", "revenueusd", "cor", "gp", "opex", "rnd", "sgna",
            "opinc", "intexp", "taxexp", "netinc", "netinccmn", "netinccmnusd", "consolinc", "netincdis",
            "netincgrowth1yr", "netincnci", "eps", "epsusd", "epsdil", "epsdilgrowth1yr", "epsgrowth1yr", "cashneq",
            "cashnequsd", "investments", "investmentsc", "investmentsnc", "receivables", "Inventory", "assetsc",
            "investmentsnc", "ppnenet", "assets", "debtc", "debt", "liabilitiesc", "debtnc", "liabilities",
            "retearn", "accoci", "equity", "equityusd", "equityavg", "assetsnc", "depamor", "ncff", "ncf",
            "currentratio", "grossmargin", "ros", "netmargin", "roe"
        )
        /**
         * Financial field keys that stockFinancialItemList skips before any other check; it starts
         * as an empty list.
         */
        private val stockFinancialExcludedField: List<String> = ArrayList()
        /**
         * Titles that replace the "Title" from the field dictionary in stockFinancialItemByKey, so
         * "revenue" rows show "Total Revenue" whatever the asset says.
         */
        private val stockFinancialNameMapping = mapOf("revenue" to "Total Revenue")
        /**
         * Field descriptions keyed by their "Indicator" value, read from json/FinancialFields.json
         * at initialisation; each entry supplies the Title, Units and Statement that
         * stockFinancialItemByKey and stockFinancialItemList use.
         */
        private val stockFinancialFieldDictionary = loadStockFinancialFieldDictionary()

        /**
         * Shared by isUnitedStatesMarketOpen and isUnitedStatesPremarketTrading, which each set
         * its time before reading fields, and read by stockExchangeStockQuote for the New York raw
         * offset. Callers must not rely on the time it holds after one of those calls.
         */
        private val sharedNewYorkTimeCalendar: Calendar = Calendar.getInstance(TimeZone.getTimeZone("America/New_York"))

        /**
         * Parsed once from Setting when the companion is initialised, so later changes to
         * nonTradingFullDays or nonTradingHalfDays are not seen until the companion is initialised
         * again. Months are stored zero-based to match Calendar.MONTH.
         */
        val nonTradingFullDayList = buildNonTradingFullDayList()
        val nonTradingHalfDayList = buildNonTradingHalfDayList()

        // Applies the returned split/dividend data to the matching quotes of the list.
        private fun applyStockListDividendSplitResponse(
            stockQuoteList: List<StockQuote>,
            completion: () -> Unit,
            dictionary: Map<String, Any?>
        ) {
            // Each entry of "splitDividendList" is keyed by symbol; entries whose value is not a
            // map are skipped, and a symbol with no quote in the list is ignored. Only the first
            // quote with a matching symbol is updated, and the completion runs once after the loop
            // even when nothing matched.
            for ((symbol, value) in Util.dictionaryDictionary(dictionary, "splitDividendList")) {
                val splitDividendDictionary = castDictionaryOrNull(value) ?: continue
                val stockQuote = stockQuoteList.firstOrNull { it.symbol == symbol }
                if (stockQuote != null) {
                    applyStockDividendSplitDictionaryToStockQuote(stockQuote, splitDividendDictionary)
                }
            }
            completion()
        }

        /**
         * Handles the crypto symbolLookup response. The quotes under "stockQuoteList" are parsed,
         * the typed text is put in front when no parsed symbol equals it, and the list goes to the
         * caller.
         */
        private fun handleCryptoLookupResponse(
            text: String,
            completion: (List<StockQuote>) -> Unit,
            dictionary: Map<String, Any?>
        ) {
            val dictionaryList = Util.dictionaryDictionaryList(dictionary, "stockQuoteList")
            val stockQuoteList = StockQuote.fromDictionaryList(dictionaryList)
            addSymbolLookupTextIfNeeded(text, stockQuoteList)
            completion(stockQuoteList)
        }

        /**
         * Runs the completion on the main dispatcher with the symbols fetchAfterHourSymbolList
         * extracts. The response map is cast unchecked to the non-null value type that method
         * takes.
         */
        private fun processAfterHourTrendingSymbolList(
            completion: (List<String>) -> Unit,
            dictionary: Map<String, Any?>
        ) {
            CoroutineScope(Dispatchers.Main).launch(Dispatchers.Main) {
                @Suppress("UNCHECKED_CAST")
                completion(fetchAfterHourSymbolList(dictionary as Map<String, Any>))
            }
        }

        private fun articleIdOf(article: Article): CharSequence {
            return article.articleId
        }

        /**
         * Stores the "data" text as the chart reference link only when it is non-empty, so an
         * empty response leaves the previous setting in place for buildChartReferenceLinkMapping
         * to decode later. The completion runs either way.
         */
        private fun saveChartReferenceLink(completion: () -> Unit, dictionary: Map<String, Any?>) {
            val chartReferenceLink = Util.dictionaryString(dictionary, "data")
            if (chartReferenceLink.length > 0) {
                Setting.instance.chartReferenceLink = chartReferenceLink
            }
            completion()
        }

        /**
         * Passes the raw response on unchanged; loadChartReferenceLinkFromServer chains it into
         * saveChartReferenceLink.
         */
        private fun forwardChartReferenceLinkResponse(
            completion: (Map<String, Any?>) -> Unit,
            dictionary: Map<String, Any?>
        ) {
            completion(dictionary)
        }

        /**
         * Same main-dispatcher hand-off as processAfterHourTrendingSymbolList, but the groups come
         * from fetchCommodityFutureStockQuoteGroupList.
         */
        private fun processCommodityFutureStockQuoteGroupList(
            completion: (List<StockQuoteGroup>) -> Unit,
            dictionary: Map<String, Any?>
        ) {
            CoroutineScope(Dispatchers.Main).launch(Dispatchers.Main) {
                @Suppress("UNCHECKED_CAST")
                completion(fetchCommodityFutureStockQuoteGroupList(dictionary as Map<String, Any>))
            }
        }

        /**
         * Runs after loadCompleteStockQuote's two-year chart load has filled chartStockQuoteList.
         * The 52-week range is set first, then calculateStockQuoteReturns fills the returns and,
         * through fillMissingStockQuoteStatistics, the past closes and moving averages.
         */
        private fun finishCompleteStockQuote(stockQuote: StockQuote, completion: () -> Unit) {
            extractStockQuoteFiftyTwoWeekRange(stockQuote, stockQuote.chartStockQuoteList)
            calculateStockQuoteReturns(stockQuote, stockQuote.chartStockQuoteList)
            completion()
        }

        private fun leaveDispatchGroup(group: DispatchGroup) {
            group.leave()
        }

        private fun finishCompleteStockQuoteList(completion: () -> Unit) {
            completion()
        }

        // The first row entry is the timestamp, the following entries belong to the columns in order.
        private fun parseCpiChartItems(completion: (List<StockQuote>) -> Unit, dictionary: Map<String, Any?>) {
            // Builds one series per column entry of exactly two strings, a name and a summary
            // value, then spreads each row's values across the series by position. Example:
            // columns [[A, a], [B, b]] and a row [t, 1.5, 2.0] give A a point of 1.5 and B a point
            // of 2.0, both dated at timestamp t. Rows whose length is not the column count plus
            // one are skipped, and an empty column list returns an empty list.
            val cpiChartItems = Util.dictionaryDictionary(dictionary, "cpiChartItems")
            val columns = Util.dictionaryListList(cpiChartItems, "columns")
            val data = Util.dictionaryListList(cpiChartItems, "data")
            val stockQuoteList = mutableListOf<StockQuote>()
            val columnCount = columns.size
            if (columnCount > 0) {
                for (i in 0 until columnCount) {
                    val column = columns[i]
                    if (column.size == 2) {
                        val stockQuote = StockQuote.create()
                        stockQuote.name = column[0] as String
                        stockQuote.summary = column[1] as String
                        stockQuoteList.add(stockQuote)
                    }
                }
                for (row in data) {
                    if (row.size == columnCount + 1) {
                        val date = Util.dateFromTimestamp(row[0] as Int)
                        for (i in 1 until row.size) {
                            val value = Util.listItemDoubleValue(row, i)
                            val chartStockQuote = StockQuote.create()
                            chartStockQuote.lastTrade = value
                            chartStockQuote.lastTradeTime = date
                            stockQuoteList[i - 1].chartStockQuoteList.add(chartStockQuote)
                        }
                    }
                }
            }
            completion(stockQuoteList)
        }

        /**
         * Hands the "cpiHistoricData" rows to the caller without parsing them.
         */
        private fun parseCpiHistoricData(
            completion: (List<Map<String, Any?>>) -> Unit,
            dictionary: Map<String, Any?>
        ) {
            completion(Util.dictionaryDictionaryList(dictionary, "cpiHistoricData"))
        }

        /**
         * Replaces the quote's earning events with those scraped from the HTML text by
         * parseStockEarningEvents.
         */
        private fun parseDirectStockEarningEvents(stockQuote: StockQuote, text: String) {
            stockQuote.stockEarningEventList = parseStockEarningEvents(text, stockQuote.symbol)
        }

        /**
         * Calls the completion on the main dispatcher with the response unchanged; the financials,
         * noteworthy, premarket and recent-earnings handlers below follow the same pattern.
         */
        private fun processExchangeEarningCalendarData(
            completion: (Map<String, Any?>) -> Unit,
            dictionary: Map<String, Any?>
        ) {
            CoroutineScope(Dispatchers.Main).launch(Dispatchers.Main) {
                completion(dictionary)
            }
        }

        private fun processFinancialsFromServer(
            completion: (Map<String, Any?>) -> Unit,
            dictionary: Map<String, Any?>
        ) {
            CoroutineScope(Dispatchers.Main).launch(Dispatchers.Main) {
                completion(dictionary)
            }
        }

        private fun processFutureStockQuoteGroupList(
            completion: (List<StockQuoteGroup>) -> Unit,
            dictionary: Map<String, Any?>
        ) {
            CoroutineScope(Dispatchers.Main).launch(Dispatchers.Main) {
                @Suppress("UNCHECKED_CAST")
                completion(fetchFutureStockQuoteGroupList(dictionary as Map<String, Any>))
            }
        }

        /**
         * Caps the article list at limit by taking the first entries; a list already at or below
         * the limit is passed on as the same object. Example: 25 articles with limit 10 give the
         * first 10 in a new list.
         */
        private fun limitGoogleStockNewsList(limit: Int, completion: (List<StockNews>) -> Unit, articleList: List<StockNews>) {
            if (articleList.size > limit) {
                completion(ArrayList(articleList.take(limit)))
            } else {
                completion(articleList)
            }
        }

        /**
         * On the main dispatcher, hands the response and the completion to
         * loadMarketMoversProcessingBlock, which produces the list the caller receives.
         */
        private fun processMarketMovers(
            completion: (List<Any>) -> Unit,
            dictionary: Map<String, Any?>
        ) {
            CoroutineScope(Dispatchers.Main).launch(Dispatchers.Main) {
                @Suppress("UNCHECKED_CAST")
                loadMarketMoversProcessingBlock(completion, dictionary as Map<String, Any>)
            }
        }

        // A rate of -1.0 marks a missing value.
        private fun parseMortgageRateHistoricData(
            completion: (List<StockQuote>) -> Unit,
            dictionary: Map<String, Any?>
        ) {
            // The three series are always created in this order with fixed names and summary
            // colours; each response item adds a point to every series whose rate is present.
            // Example: an item with fixed30 6.5, fixed15 5.9 and arm5 -1.0 adds points to the
            // first two only.
            val mortgageRateData = Util.dictionaryDictionaryList(dictionary, "mortgageRateData")
            val stockQuoteList = mutableListOf<StockQuote>()
            val fixed30StockQuote = StockQuote.create()
            fixed30StockQuote.name = Language.stockMortgageFixed30
            fixed30StockQuote.summary = "#4285f4"
            stockQuoteList.add(fixed30StockQuote)
            val fixed15StockQuote = StockQuote.create()
            fixed15StockQuote.name = Language.stockMortgageFixed15
            fixed15StockQuote.summary = "#5e97f5"
            stockQuoteList.add(fixed15StockQuote)
            val arm5StockQuote = StockQuote.create()
            arm5StockQuote.name = Language.stockMortgageArm5
            arm5StockQuote.summary = "#db4437"
            stockQuoteList.add(arm5StockQuote)
            // Each "date" is read as a Long timestamp and converted with Util.dateFromTimestamp;
            // the same Date object is shared by the up to three points built from one item.
            for (item in mortgageRateData) {
                val date = Util.dateFromTimestamp(Util.dictionaryLong(item, "date"))
                val fixed30 = Util.dictionaryDouble(item, "fixed30")
                val fixed15 = Util.dictionaryDouble(item, "fixed15")
                val arm5 = Util.dictionaryDouble(item, "arm5")
                if (fixed30 != -1.0) {
                    val chartStockQuote = StockQuote.create()
                    chartStockQuote.lastTradeTime = date
                    chartStockQuote.lastTrade = fixed30
                    fixed30StockQuote.chartStockQuoteList.add(chartStockQuote)
                }
                if (fixed15 != -1.0) {
                    val chartStockQuote = StockQuote.create()
                    chartStockQuote.lastTradeTime = date
                    chartStockQuote.lastTrade = fixed15
                    fixed15StockQuote.chartStockQuoteList.add(chartStockQuote)
                }
                if (arm5 != -1.0) {
                    val chartStockQuote = StockQuote.create()
                    chartStockQuote.lastTradeTime = date
                    chartStockQuote.lastTrade = arm5
                    arm5StockQuote.chartStockQuoteList.add(chartStockQuote)
                }
            }
            // Only the ARM series is dropped when it received no points; the two fixed series stay
            // in the result even when empty.
            if (arm5StockQuote.chartStockQuoteList.isEmpty()) {
                stockQuoteList.remove(arm5StockQuote)
            }
            completion(stockQuoteList)
        }

        /**
         * Main-dispatcher pass-through of the noteworthy group response, like
         * processExchangeEarningCalendarData.
         */
        private fun processNoteworthyStockQuoteGroupList(
            completion: (Map<String, Any?>) -> Unit,
            dictionary: Map<String, Any?>
        ) {
            CoroutineScope(Dispatchers.Main).launch(Dispatchers.Main) {
                completion(dictionary)
            }
        }

        /**
         * Main-dispatcher pass-through of the noteworthy stock response.
         */
        private fun processNoteworthyStockQuoteList(
            completion: (Map<String, Any?>) -> Unit,
            dictionary: Map<String, Any?>
        ) {
            CoroutineScope(Dispatchers.Main).launch(Dispatchers.Main) {
                completion(dictionary)
            }
        }

        /**
         * Main-dispatcher pass-through of the premarket trending response.
         */
        private fun processPremarketTrendingSymbolList(
            completion: (Map<String, Any?>) -> Unit,
            dictionary: Map<String, Any?>
        ) {
            CoroutineScope(Dispatchers.Main).launch(Dispatchers.Main) {
                completion(dictionary)
            }
        }

        /**
         * Main-dispatcher pass-through of the recent earnings response.
         */
        private fun processRecentEarnings(
            completion: (Map<String, Any?>) -> Unit,
            dictionary: Map<String, Any?>
        ) {
            CoroutineScope(Dispatchers.Main).launch(Dispatchers.Main) {
                completion(dictionary)
            }
        }

        /**
         * Main-dispatcher pass-through of the server financials response.
         */
        private fun processServerFinancials(
            completion: (Map<String, Any?>) -> Unit,
            dictionary: Map<String, Any?>
        ) {
            CoroutineScope(Dispatchers.Main).launch(Dispatchers.Main) {
                completion(dictionary)
            }
        }

        /**
         * Builds the quote's earning events from the "earningList" rows of a server response,
         * replacing any list the quote already had.
         */
        private fun parseServerStockEarningEventList(stockQuote: StockQuote, dictionary: Map<String, Any?>) {
            val earningList = Util.dictionaryDictionaryList(dictionary, "earningList")
            stockQuote.stockEarningEventList = StockEarning.fromDictionaryList(earningList)
        }

        /**
         * Sets the quote's StockFinancial from the raw financial rows before the completion runs,
         * so the callback can read it directly from the quote.
         */
        private fun applyStockFinancial(
            stockQuote: StockQuote,
            completion: () -> Unit,
            financials: List<Map<String, Any?>>
        ) {
            stockQuote.stockFinancial = stockFinancialFromFinancials(financials)
            completion()
        }

        /**
         * An empty response yields two empty lists. Otherwise options are parsed by
         * convertDataToStockOptionList, which keeps only option symbols starting with the quote's
         * symbol, and each "expirationDateList" timestamp becomes a Date in server order.
         */
        private fun parseStockOptionChain(
            stockQuote: StockQuote,
            completion: (List<StockOption>, List<Date>) -> Unit,
            dictionary: Map<String, Any?>
        ) {
            if (dictionary.isNotEmpty()) {
                val stockOptionItemList = Util.dictionaryDictionaryList(dictionary, "stockOptionList")
                val expirationTimestampList = Util.dictionaryIntList(dictionary, "expirationDateList")
                val stockOptionList = convertDataToStockOptionList(stockOptionItemList, stockQuote.symbol)
                val expirationDateList = mutableListOf<Date>()
                for (timestamp in expirationTimestampList) {
                    expirationDateList.add(Util.dateFromTimestamp(timestamp))
                }
                completion(stockOptionList, expirationDateList)
            } else {
                completion(ArrayList(), ArrayList())
            }
        }

        /**
         * Unwraps the "optionChain" map before passing it on.
         */
        private fun forwardStockOptionChainData(
            completion: (Map<String, Any?>) -> Unit,
            dictionary: Map<String, Any?>
        ) {
            completion(Util.dictionaryDictionary(dictionary, "optionChain"))
        }

        /**
         * Appends a header row and then one row per financial item, showing the newest limit
         * history values with the latest first: column 1 holds the last history entry, column 2
         * the one before it, and so on. With abbrValue the formatted text is shown, otherwise the
         * raw value. An empty item list appends nothing.
         */
        fun addFinancials(financialItemList: List<StockFinancialItem>, data: MutableList<List<String>>, title: String, abbrValue: Boolean, limit: Int) {
            val yearData = financialItemList.firstOrNull()

            if (yearData != null) {
                // The header takes its dates from the first item's history and indexes it without
                // a bounds check, so limit must not exceed that history's size;
                // stockFinancialLayoutTableData derives limit from the smallest history count to
                // keep this. Example: a history of 5 entries and limit 3 gives the dates of
                // entries 4, 3 and 2 as M/dd/yyyy.
                val dateData = mutableListOf(title)
                for (idx in 0 until limit) {
                    val item = yearData.itemList[yearData.itemList.size - 1 - idx]
                    dateData.add(Util.dateFormat(item.date, "M/dd/yyyy"))
                }
                data.add(dateData)

                for (item in financialItemList) {
                    val newData = mutableListOf(item.title)
                    for (idx in 0 until limit) {
                        // Items with a shorter history than limit get empty cells for the missing
                        // columns, so every row has limit plus one cells.
                        if (idx < item.itemList.size) {
                            val rItem = item.itemList[item.itemList.size - 1 - idx]
                            // Values rejected by isValidFinancialValue, such as "0" or an empty
                            // string, show as blank cells.
                            if (isValidFinancialValue(rItem.value)) {
                                if (abbrValue) {
                                    newData.add(rItem.text)
                                }
                                else {
                                    newData.add(rItem.value)
                                }
                            }
                            else {
                                newData.add("")
                            }
                        }
                        else {
                            newData.add("")
                        }
                    }
                    data.add(newData)
                }
            }
        }

        /**
         * Lets a symbol search still offer the exact text typed. Example: " ab c" becomes "ABC";
         * if no quote in the list has that symbol, a bare StockQuote with symbol and name "ABC" is
         * inserted at index 0. Empty text adds nothing.
         */
        fun addSymbolLookupTextIfNeeded(text: String, stockQuoteList: MutableList<StockQuote>) {
            //If search text can't match stock or etf, add a text item allow user force to load this text
            if (text.isNotEmpty()) {
                val symbol = text.uppercase().trim().replace(" ", "")
                var textFound = false
                for (stockQuote in stockQuoteList) {
                    if (symbol == stockQuote.symbol) {
                        textFound = true
                        break
                    }
                }
                if (!textFound) {
                    val textItem = StockQuote()
                    textItem.symbol = symbol
                    textItem.name = symbol
                    stockQuoteList.add(0, textItem)
                }
            }
        }

        /**
         * Appends "name:<tab>value" and a newline unless value is the literal "N/A", which is how
         * stockQuoteSummaryText leaves out unavailable fields; in that case the input text comes
         * back unchanged.
         */
        fun appendNonEmptyValue(value: String, name: String, toText: String) :String {
            var newText = toText
            if (value != "N/A") {
                newText += String.format("%s:\t%s\n", name, value)
            }
            return newText
        }

        /**
         * Folds a live quote into a chart series in place. The incoming quote is first checked for
         * usability, trailing entries are trimmed for long ranges, and then the quote either
         * updates the last valid bar when both fall in the same normalizedDate bucket, or becomes
         * the next bar when its bucket is later. A quote in an earlier bucket than the last valid
         * bar changes nothing.
         */
        fun appendStockQuoteList(stockQuoteList: MutableList<StockQuote>, stockQuote: StockQuote, chartRangeType: StockChartRangeType) {
            // Add more item to short time stock quote list on stock detail chart
            var valid = stockQuote.open > 0
            // Ranges that StockChartUtil marks as trading-sensitive accept quotes only inside the
            // exchange's trading window, so quotes arriving while the market is closed create no
            // bars.
            if (valid && StockChartUtil.tradingSensitiveChartRangeType(chartRangeType)) {
                valid = isInDailyTradingWindow(stockQuote)
            }

            // Quotes that StockMarketSessionUtil places in overnight trading are never added.
            if (valid && StockMarketSessionUtil.isOvernightTradeTimeOfStockQuote(stockQuote)) {
                valid = false
            }

            // The quote also needs a non-empty target list, a non-empty symbol and no
            // missing-value marker in last, open, high or low. If any check fails valid becomes
            // false, and an earlier rejection stays a rejection because the whole condition starts
            // from valid.
            if (valid && stockQuoteList.isNotEmpty() && stockQuoteList.isNotEmpty() && stockQuote.symbol.isNotEmpty() && stockQuote.lastTrade != -9.99999999999E11 && stockQuote.open != -9.99999999999E11 && stockQuote.dayHigh != -9.99999999999E11 && stockQuote.dayLow != -9.99999999999E11) {
                valid = true
            }
            else {
                valid = false
            }

            // Runs whether or not the quote is usable, so five-year and max charts are trimmed on
            // every call.
            StockUtil.removeStockQuoteListInvalidTrailingItem(stockQuoteList, stockQuote, chartRangeType)

            if (valid) {
                // Daily-or-longer lists are detected from the spacing of their first two entries,
                // and this changes how bars are merged below.
                val isEndOfDay = isEndOfDayStockQuoteList(stockQuoteList)
                if (stockQuote.lastTrade > 0) {
                    // The comparison base is the last entry whose last trade is not the marker,
                    // skipping placeholder entries at the end. If it is the incoming object
                    // itself, or either time is empty, nothing is done.
                    val lastStockQuote = lastValidChartStockQuoteInList(stockQuoteList)
                    lastStockQuote?.let {
                        if (it !== stockQuote && !Util.isDateEmpty(it.lastTradeTime) && !Util.isDateEmpty(stockQuote.lastTradeTime)) {
                            val stockQuoteIndex = stockQuoteList.indexOf(it)
                            val lastStockQuoteTime = this.normalizedDate(it.lastTradeTime, chartRangeType)
                            val stockQuoteTime = this.normalizedDate(stockQuote.lastTradeTime, chartRangeType)
                            val compareTimeResult = lastStockQuoteTime.compareTo(stockQuoteTime)
                            // Works on a clone so the caller's quote is not altered; the clone
                            // takes the bucket time and, where open, low or high is zero, the last
                            // trade.
                            val newStockQuote = stockQuote.clone()
                            newStockQuote.lastTradeTime = stockQuoteTime
                            if (newStockQuote.open == 0.0) {
                                newStockQuote.open = stockQuote.lastTrade
                            }
                            if (newStockQuote.dayLow == 0.0) {
                                newStockQuote.dayLow = stockQuote.lastTrade
                            }
                            if (newStockQuote.dayHigh == 0.0) {
                                newStockQuote.dayHigh = stockQuote.lastTrade
                            }
                            // When the existing bar carries no volume the new one also gets zero,
                            // so a series without volume data stays that way.
                            if (it.volume == 0.0) {
                                newStockQuote.volume = 0.0
                            }

                            // For the Max range every update merges into the last valid bar,
                            // whatever bucket it falls in.
                            val isMaxTimeRange = chartRangeType == StockChartRangeType.Max
                            // Sometimes we could receive two stock quotes with same time, we need to merge them
                            if (compareTimeResult == 0 || isMaxTimeRange) {
                                // Same bucket on a daily list: the bar keeps its open and volume
                                // and widens its high and low to include the new last trade.
                                // Example: existing high 12 and low 10 with a new last of 12.5
                                // give high 12.5 and low 10.
                                if (isEndOfDay) {
                                    newStockQuote.open = it.open
                                    newStockQuote.dayHigh = if (newStockQuote.lastTrade > it.dayHigh) newStockQuote.lastTrade else it.dayHigh
                                    newStockQuote.dayLow = if (newStockQuote.lastTrade < it.dayLow) newStockQuote.lastTrade else it.dayLow
                                    newStockQuote.volume = it.volume
                                }
                                else {
                                    // Same bucket intraday: open, high, low and volume come from
                                    // the existing bar, and only the last trade comes from the new
                                    // quote before ensureStockQuoteOhlc widens the range to
                                    // include it.
                                    newStockQuote.open = it.open
                                    newStockQuote.dayHigh = it.dayHigh
                                    newStockQuote.dayLow = it.dayLow
                                    newStockQuote.volume = it.volume
                                }
                                // The existing bar's timestamp is kept so the merged bar does not
                                // move on the time axis.
                                newStockQuote.lastTradeTime = it.lastTradeTime

                                ensureStockQuoteOhlc(newStockQuote)

                                stockQuoteList[stockQuoteIndex] = newStockQuote
                            }
                            else if (compareTimeResult < 0) {
                                // Later bucket on a daily list: the new bar keeps the same offset
                                // from its bucket as the last bar had from its own. Example: a
                                // last bar at 16:00 in a bucket starting at 00:00 has an offset of
                                // 16 hours, so a new bar in the next day's bucket is timed at
                                // 16:00 of that day.
                                if (isEndOfDay) {
                                    newStockQuote.lastTradeTime = Util.dateFromTimestamp(
                                       (Util.timestamp(stockQuoteTime) + (Util.timestamp(it.lastTradeTime) - Util.timestamp(lastStockQuoteTime)))
                                    )
                                }
                                else {
                                    // Later bucket intraday: the new bar opens at the previous
                                    // bar's last trade with zero volume, high and low start at the
                                    // new last trade, and ensureStockQuoteOhlc then widens them to
                                    // the open. Example: a previous last of 100 and a new last of
                                    // 101 give open 100, low 100, high 101.
                                    newStockQuote.volume = 0.0
                                    newStockQuote.open = it.lastTrade
                                    newStockQuote.dayHigh = newStockQuote.lastTrade
                                    newStockQuote.dayLow = newStockQuote.lastTrade
                                }

                                ensureStockQuoteOhlc(newStockQuote)

                                // Appended when the last valid bar is the final entry; otherwise
                                // the entry right after it, a placeholder, is overwritten so the
                                // list length stays the same.
                                if (stockQuoteIndex == stockQuoteList.lastIndex) {
                                    stockQuoteList.add(newStockQuote)
                                }
                                else {
                                    stockQuoteList[stockQuoteIndex + 1] = newStockQuote
                                }
                            }
                        }
                    }
                }
            }
        }

        /**
         * Both lists are replaced on every call from whatever the "splitList" and "dividendList"
         * keys hold.
         */
        fun applyStockDividendSplitDictionaryToStockQuote(stockQuote: StockQuote, dictionary: Map<String, Any>) {
            val splitList = Util.dictionaryDictionaryList(dictionary, "splitList")
            stockQuote.splitList = StockSplit.fromDictionaryList(splitList)

            val dividendList = Util.dictionaryDictionaryList(dictionary, "dividendList")
            stockQuote.dividendList = StockDividend.fromDictionaryList(dividendList)
        }

        /**
         * Fills quote statistics from the detail sections loaded by loadSymbolDetailToStockQuote,
         * but only where the quote's field is still zero and the source is non-zero, so values
         * already received from a quote feed are kept.
         */
        fun applyStockQuoteDetailToStockQuote(stockQuote: StockQuote) {
            val summaryDetail = stockQuote.summaryDetail

            if (stockQuote.averageDailyVolume == 0.0 && summaryDetail.averageVolume != 0.0) {
                stockQuote.averageDailyVolume = summaryDetail.averageVolume
            }

            if (stockQuote.peRatio == 0.0 && summaryDetail.trailingPE != 0.0) {
                stockQuote.peRatio = summaryDetail.trailingPE
            }

            if (stockQuote.fiftyTwoWeekLow == 0.0 && summaryDetail.fiftyTwoWeekLow != 0.0) {
                stockQuote.fiftyTwoWeekLow = summaryDetail.fiftyTwoWeekLow
            }

            if (stockQuote.fiftyTwoWeekHigh == 0.0 && summaryDetail.fiftyTwoWeekHigh != 0.0) {
                stockQuote.fiftyTwoWeekHigh = summaryDetail.fiftyTwoWeekHigh
            }

            if (stockQuote.fiftyDayMovingAverage == 0.0 && summaryDetail.fiftyDayAverage != 0.0) {
                stockQuote.fiftyDayMovingAverage = summaryDetail.fiftyDayAverage
            }

            if (stockQuote.towHundredDayMovingAverage == 0.0 && summaryDetail.twoHundredDayAverage != 0.0) {
                stockQuote.towHundredDayMovingAverage = summaryDetail.twoHundredDayAverage
            }

            if (stockQuote.dividendPerShare == 0.0 && summaryDetail.dividendRate != 0.0) {
                stockQuote.dividendPerShare = summaryDetail.dividendRate
            }

            // The detail dividend yield is a fraction and is stored as a percent. Example: 0.0123
            // becomes 1.23.
            if (stockQuote.dividendYield == 0.0 && summaryDetail.dividendYield != 0.0) {
                stockQuote.dividendYield = summaryDetail.dividendYield * 100
            }

            val keyStatistics = stockQuote.keyStatistics
            if (stockQuote.beta == 0.0 && keyStatistics.beta != 0.0) {
                stockQuote.beta = keyStatistics.beta
            }

            if (stockQuote.shortRatio == 0.0 && keyStatistics.shortRatio != 0.0) {
                stockQuote.shortRatio = keyStatistics.shortRatio
            }

            if (stockQuote.earningsPerShare == 0.0 && keyStatistics.trailingEps != 0.0) {
                stockQuote.earningsPerShare = keyStatistics.trailingEps
            }

            if (stockQuote.instituteOwned == 0.0 && keyStatistics.heldPercentInstitutions != 0.0) {
                stockQuote.instituteOwned = keyStatistics.heldPercentInstitutions
            }

            val financialData = stockQuote.financialData
            if (stockQuote.oneYearTargetPrice == 0.0 && financialData.targetMeanPrice != 0.0) {
                stockQuote.oneYearTargetPrice = financialData.targetMeanPrice
            }
        }

        // Non-US exchanges use a cached trading period, refreshed at most once per hour
        private fun tradingWindowAt(stockQuote: StockQuote, endOffset: Int, now: Date, beforeOpenMinutes: Int = 0, unknownPeriod: Boolean = false): Boolean {
            // Indexes, futures, currencies and crypto are treated as always trading. An empty
            // exchange is filled from the symbol here, which changes the quote as a side effect.
            if (stockQuote.isIndex || stockQuote.isFuture || stockQuote.isCurrency || stockQuote.isCrypto) {
                return true
            }
            if (stockQuote.exchange.isEmpty()) {
                stockQuote.exchange = StockSnapshotUtil.stockSymbolExchange(stockQuote.symbol)
            }
            // US listings use the fixed New York session; beforeOpenMinutes and unknownPeriod do
            // not apply to them.
            if (stockQuote.exchange == "US") {
                return isUnitedStatesMarketOpen(endOffset, now)
            }

            // The arithmetic here treats Util.timestamp values as seconds. The cached window is
            // refreshed when it is an hour old or more, when the stored update time is later than
            // now, or when the stored window is empty or does not end after it starts.
            val nowTimestamp = Util.timestamp(now)
            val elapsed = nowTimestamp - Util.timestamp(stockQuote.tradingWindowUpdated)
            if (elapsed < 0 || elapsed >= 3600 || Util.isDateEmpty(stockQuote.latestTradingWindowStart) || stockQuote.latestTradingWindowEnd <= stockQuote.latestTradingWindowStart) {
                // Without a cached tradingWindowDictionary, or without an entry for this exchange,
                // the quote counts as trading, so missing data does not block updates.
                val tradingWindowDictionary = castMapOrNull(CacheManager.appCacheThreeMinute.objectForKey("tradingWindowDictionary"))
                    ?: return true
                val tradingPeriod = tradingWindowDictionary[stockQuote.exchange] as TradingPeriod?
                    ?: return true
                // A period with an empty start, or an end not after its start, returns
                // unknownPeriod without being stored, so the next call looks it up again.
                if (Util.isDateEmpty(tradingPeriod.start) || tradingPeriod.end <= tradingPeriod.start) {
                    return unknownPeriod
                }
                stockQuote.latestTradingWindowStart = tradingPeriod.start
                stockQuote.latestTradingWindowEnd = tradingPeriod.end
                stockQuote.tradingWindowUpdated = now
            }

            // Both ends are inclusive. Example: a window from 09:00 to 17:30 with
            // beforeOpenMinutes 60 and endOffset 30 accepts times from 08:00 through 18:00.
            val windowStart = Util.timestamp(stockQuote.latestTradingWindowStart) - beforeOpenMinutes * 60
            val windowEnd = Util.timestamp(stockQuote.latestTradingWindowEnd) + endOffset * 60
            return nowTimestamp in windowStart..windowEnd
        }

        /**
         * Detail sections are applied only to symbols without a dot or ending in ".TO". Example:
         * "ABC" and "ABC.TO" are processed, while "ABC.L" is left as it is.
         */
        fun applyStockQuoteDetailToStockQuoteIfNeeded(stockQuote: StockQuote) {
            if ((stockQuote.symbol.contains(".") && !stockQuote.symbol.endsWith(".TO"))) return
            applyStockQuoteDetailToStockQuote(stockQuote)
        }

        /**
         * Averages the last count usable closes, walking back from the end and skipping
         * non-positive or marker values. Fewer than count usable closes, or a count of zero or
         * less, gives 0.0. Example: count 3 over closes [10, marker, 12, 0, 14] takes 14, 12 and
         * 10 for an average of 12.
         */
        fun averageCloseOfStockQuoteList(stockQuoteList: List<StockQuote>, count: Int): Double {
            if (count <= 0) return 0.0
            var counted = 0
            var sum = 0.0
            var index = stockQuoteList.size - 1
            while (index >= 0 && counted < count) {
                val stockQuote = stockQuoteList[index]
                if (stockQuote.lastTrade > 0.0 && stockQuote.lastTrade != -9.99999999999E11) {
                    sum += stockQuote.lastTrade
                    counted += 1
                }
                index -= 1
            }
            if (counted < count) return 0.0
            return sum / count
        }

        /**
         * Picks the shortest range whose window covers the date: within one month gives OneMonth,
         * then ThreeMonth, SixMonth, OneYear and TwoYear, and anything two years or older gives
         * Max. Example: a date four months back gives SixMonth.
         */
        fun bestFitStockChartRangeOf(date: Date): StockChartRangeType {
            var chartRange = StockChartRangeType.OneMonth
            if (dateAdd(time(), -1, DateType.Month) < date)
                return chartRange

            if (dateAdd(time(), -3, DateType.Month) < date) {
                chartRange = StockChartRangeType.ThreeMonth
            } else if (dateAdd(time(), -6, DateType.Month) < date) {
                chartRange = StockChartRangeType.SixMonth
            } else if (dateAdd(time(), -1, DateType.Year) < date) {
                chartRange = StockChartRangeType.OneYear
            } else if (dateAdd(time(), -2, DateType.Year) < date) {
                // Dates between two and five years back also map to Max, the same as older dates.
                chartRange = StockChartRangeType.TwoYear
            } else if (dateAdd(time(), -5, DateType.Year) < date) {
                chartRange = StockChartRangeType.Max
            } else {
                chartRange = StockChartRangeType.Max
            }

            return chartRange
        }

        /* ---------- Build ---------- */
        fun buildChartReferenceLinkMapping(): Map<String, List<WebLink>> {
            // The one-day SQLite cache holds a marker entry for this build. When it is missing,
            // this call starts a server load of the links, sets the marker and returns an empty
            // map. When it exists, the links saved in Setting.chartReferenceLink are decoded as
            // JSON mapping a chart id to a list of {title, url} objects.
            val chartReferenceLinkMapping = mutableMapOf<String, List<WebLink>>()

            val appCacheOneDay = SqliteCacheManager.appCacheOneDay
            if (appCacheOneDay.objectForKey("buildChartReferenceLinkMapping") == null) {
                loadChartReferenceLinkFromServer {}
                appCacheOneDay.addItem("buildChartReferenceLinkMapping", "buildChartReferenceLinkMapping")
                return chartReferenceLinkMapping
            }

            val chartReferenceLink = Setting.instance.chartReferenceLink
            val chartReferenceDic = jsonDecode(chartReferenceLink)
            chartReferenceDic.forEach { (key, value) ->
                val dicList = castListOrNull<Map<String, Any>>(value)
                // Ids whose value is not a list of maps, or is an empty list, get no entry, so
                // chartReferenceLinks returns an empty list for them.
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

        /**
         * The input maps an outer key to a map from timestamp strings to symbol lists. Symbols are
         * gathered per calendar day from Util.dateDay, so two timestamps on one day share a group,
         * and groups come out in ascending date order. Keys that are not integers and values that
         * are not lists are skipped, and non-string list items are dropped.
         */
        fun buildEarningDateStockQuoteGroupList(symbolDictionary: Map<String, Any>): MutableList<StockQuoteGroup> {
            val stockQuoteGroupList = mutableListOf<StockQuoteGroup>()

            val earningDateSymbolMapping = mutableMapOf<Date, MutableList<String>>()

            symbolDictionary.forEach { (_, value) ->
                val map = castDictionaryOrNull(value) ?: return@forEach

                map.forEach { (k, v) ->
                    val list = v as? List<*> ?: return@forEach
                    val symbols = list.filterIsInstance<String>().toMutableList()

                    val time = k.toIntOrNull() ?: return@forEach
                    val date = dateFromTimestamp(time)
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

            // Group names read "MMM/dd/yyyy - <text from dateAgoText>", and each group's item
            // holds its day Date so filteredStockQuoteGroupListByDate can match it.
            val dateList = earningDateSymbolMapping.keys.sorted().toMutableList()
            dateList.forEach { date ->
                val sign = "-"
                val dateText = dateFormat(date, "MMM/dd/yyyy")
                val dateAgo = dateAgoText(date)
                val groupName = "$dateText $sign $dateAgo"
                val stockQuoteGroup = StockQuoteGroup()
                stockQuoteGroup.groupName = groupName
                stockQuoteGroup.item = date
                val stockSymbols = earningDateSymbolMapping[date] ?: return@forEach
                val stockQuotes = symbolListToStockQuoteList(stockSymbols)
                stockQuoteGroup.stockQuoteList = stockQuotes
                // Symbols inside a group are sorted alphabetically; a symbol listed under several
                // timestamps of the same day appears once per listing.
                if (stockQuoteGroup.stockQuoteList.size > 1) {
                    stockQuoteGroup.stockQuoteList.sortBy { it.symbol }
                }
                stockQuoteGroupList.add(stockQuoteGroup)
            }

            return stockQuoteGroupList
        }

        /**
         * Parses the "|"-separated list of year-month-day entries from Setting. Entries without
         * exactly three parts, or with a part that is not an integer, are skipped. Months are made
         * zero-based to match Calendar.MONTH, so an entry whose middle part is 12 is stored with
         * month 11.
         */
        fun buildNonTradingFullDayList(): MutableList<DateComponent> {
            val list = mutableListOf<DateComponent>()
            val nonTradingFullDays = Setting.instance.nonTradingFullDays
            val items = nonTradingFullDays.split("|")
            items.forEach { item ->
                val dates = item.split("-")
                if (dates.size != 3) return@forEach
                val year = dates[0].toIntOrNull() ?: return@forEach
                val month = (dates[1].toIntOrNull() ?: return@forEach) - 1
                val day = dates[2].toIntOrNull() ?: return@forEach

                val dateComponents = DateComponent(year, month, day)
                list.add(dateComponents)
            }

            return list
        }

        /**
         * Same parsing as buildNonTradingFullDayList, applied to the half-day setting;
         * isUnitedStatesMarketOpen uses these days to move the close earlier.
         */
        fun buildNonTradingHalfDayList(): MutableList<DateComponent> {
            val list = mutableListOf<DateComponent>()
            val nonTradingHalfDays = Setting.instance.nonTradingHalfDays
            val items = nonTradingHalfDays.split("|")
            items.forEach { item ->
                val dates = item.split("-")
                if (dates.size != 3) return@forEach
                val year = dates[0].toIntOrNull() ?: return@forEach
                val month = (dates[1].toIntOrNull() ?: return@forEach) - 1
                val day = dates[2].toIntOrNull() ?: return@forEach

                val dateComponents = DateComponent(year, month, day)
                list.add(dateComponents)
            }

            return list
        }

        /**
         * Each item supplies "id", "name" and "symbols". Groups keep input order, and empty
         * symbols are dropped by symbolListToStockQuoteList.
         */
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

        /**
         * Turns the table groups into stock groups holding bare quotes that carry only the symbol;
         * empty symbols are skipped and the position order from buildTableGroupList is kept.
         */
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
                    if (stockQuote.symbol.isNotEmpty()) {
                        stockQuoteGroup.stockQuoteList.add(stockQuote)
                    }
                }
                stockQuoteGroupList.add(stockQuoteGroup)
            }

            return stockQuoteGroupList
        }

        /**
         * Same layout as buildStockQuoteGroupList, under the name used for future groups.
         */
        fun buildFutureStockGroupList(dataDictionary: Map<String, Any>): List<StockQuoteGroup> = buildStockQuoteGroupList(dataDictionary)

        /**
         * Each key whose value is a map becomes a group titled with the key, holding one item per
         * string in its "list" and ordered by its "position". Example: {"b": position 2, "a":
         * position 1} yields a then b. Values that are not maps are skipped, and sortBy is stable,
         * so equal positions keep map order.
         */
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

        /**
         * Builds the two-level market mover layout: each top key becomes a table group, and each
         * exchange map inside it becomes an item whose footer counts the symbols across its
         * sub-lists. Example: an exchange with sub-lists of 10 and 5 symbols shows
         * stockFormatNumberOfStocks formatted with 15. The item's payload is the list of
         * StockQuoteGroup from marketMovertoStockQuoteGroupList.
         */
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
                    // The "position" entry carries ordering rather than an exchange, so it never
                    // becomes an item.
                    if (exchange == "position") {
                        return@forEach
                    }
                    val tableItem = TableItem()
                    tableItem.title = exchange
                    var totalCount = 0
                    exchangeDic.forEach { (_, value) ->
                        val symbols = castDictionaryOrNull(value) ?: return@forEach
                        totalCount += dictionaryStringList(symbols, "list").size
                    }
                    tableItem.leftFooter = String.format(stockFormatNumberOfStocks, totalCount)
                    tableItem.position = dictionaryInt(exchangeDic, "position")
                    tableItem.item = marketMovertoStockQuoteGroupList(exchangeDic)
                    tableGroup.itemList.add(tableItem)
                }
                // Items and then groups are sorted ascending by position in place.
                sortListAscByPosition(upcast(tableGroup.itemList))
                tableGroupList.add(tableGroup)
            }
            sortListAscByPosition(upcast(tableGroupList))
            return tableGroupList
        }

        /**
         * A null quote completes at once without a request.
         */
        fun cachedStockDividendSplit(stockQuote: StockQuote?, completionBlock: CompletionBlock) {
            if (stockQuote == null) {
                completionBlock()
                return
            }
            cachedStockListDividendSplit(mutableListOf(stockQuote), completionBlock)
        }

        /**
         * An empty list completes at once. Otherwise one stockListSplitDividend request covers all
         * symbols, joined with commas and not escaped, through the one-day memory and SQLite
         * caches.
         */
        fun cachedStockListDividendSplit(stockQuoteList: List<StockQuote>, completionBlock: CompletionBlock) {
            if (stockQuoteList.isEmpty()) {
                completionBlock()
                return
            }
            val symbolText = getRealtimeStockQuoteListSymbolText(stockQuoteList)
            val appCacheOneDay = CacheManager.appCacheOneDay
            val appCacheOneDaySql = SqliteCacheManager.appCacheOneDay
            val param = linkedMapOf(
                "controller" to "stock",
                "action" to "stockListSplitDividend",
                "params" to linkedMapOf(
                    "symbols" to nonNilText(symbolText)
                )
            )
            // The returned splits and dividends are applied to the quotes before the callers hear
            // that the call finished.
            cachedApiResponseProcess(param, appCacheOneDay, appCacheOneDaySql, {
                applyStockListDividendSplitResponse(stockQuoteList, completionBlock, it)
            })
        }

        /**
         * Returns [start, count] describing the tail of an ascending list that lies inside the
         * chart range. Only month-to-two-year ranges are handled; other ranges, or an empty list,
         * give [0, 0]. Example: 300 daily quotes with 278 dated on or before the one-month start
         * give [278, 22].
         */
        fun calculateStockQuoteList(
            stockQuoteList: List<StockQuote>,
            chartRange: StockChartRangeType
        ): List<Int> {
            var validStartIndex = 0
            var validCount = 0
            if (isExtractableChartRange(chartRange)) {
                val startDate = startDateStockQuoteList(stockQuoteList, chartRange)
                if (!isDateEmpty(startDate)) {
                    // Counts the leading quotes dated on or before the start date and stops at the
                    // first later one, so the list must be in ascending time order.
                    for (stockQuote in stockQuoteList) {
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
         * Same result as calculateStockQuoteList under another name.
         */
        fun calculateStockQuoteListStartIndex(
            stockQuoteList: List<StockQuote>,
            chartRange: StockChartRangeType
        ): List<Int> {
            return calculateStockQuoteList(stockQuoteList, chartRange)
        }

        /**
         * Percent change from the close that calculateStockQuoteValue finds for compareDate to the
         * quote's current last trade. Example: a reference close of 80 and a last trade of 100
         * give 25.0. Lists shorter than two entries, or a reference close of zero or less, give
         * 0.0.
         */
        fun calculateStockQuoteReturn(
            stockQuote: StockQuote,
            stockQuoteList: List<StockQuote>,
            compareDate: Date
        ): Double {
            if (stockQuoteList.size < 2) return 0.0
            val lastTrade = stockQuote.lastTrade
            val startIndex = calculateStockQuoteValue(stockQuote, stockQuoteList, compareDate)
            val value = lastTrade

            return if (startIndex > 0.0) (value - startIndex) / startIndex * 100.0
            else 0.0
        }

        /**
         * Needs a chart list whose first entry has a time; otherwise nothing is set. Year-to-date
         * compares against the day before the start of the trade's year and one-year against the
         * same day a year earlier, then the missing past closes and moving averages are filled.
         */
        fun calculateStockQuoteReturns(stockQuote: StockQuote, stockQuoteList: List<StockQuote>) {
            val oneStock = stockQuoteList.firstOrNull() ?: return
            if (isDateEmpty(oneStock.lastTradeTime)) return
            val yearToDate = stockQuoteDateYearToDate(stockQuote)
            val oneYear = stockQuoteDateYearOne(stockQuote)
            stockQuote.yearToDateReturn = calculateStockQuoteReturn(stockQuote, stockQuoteList, yearToDate)
            stockQuote.oneYearReturn = calculateStockQuoteReturn(stockQuote, stockQuoteList, oneYear)
            fillMissingStockQuoteStatistics(stockQuote, stockQuoteList)
        }

        /**
         * Finds the close for compareDate in an ascending list by comparing each entry's day start
         * with it: an exact day match wins, otherwise the last entry before the first later day is
         * used. Example: entries on days 1, 2 and 4 with compareDate on day 3 give day 2's close.
         * If the first entry is already later index 0 is used, and if every entry is earlier the
         * loop also ends with index 0.
         */
        fun calculateStockQuoteValue(
            stockQuote: StockQuote,
            stockQuoteList: List<StockQuote>,
            compareDate: Date
        ): Double {
            if (stockQuoteList.size < 2) return 0.0

            var startIndex = 0
            var findLowerDate = false
            for (i in stockQuoteList.indices) {
                val stockQuote = stockQuoteList[i]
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

        /**
         * A null quote and non-stock instruments can always move. For US listings DAY_OF_WEEK 6, 7
         * and 1 are Friday, Saturday and Sunday, so prices count as unable to move from Friday
         * 20:00 New York time until Sunday 20:00, and weekday evenings count as movable.
         */
        fun canPriceMoveNow(stockQuote: StockQuote?, date: Date): Boolean {
            if (stockQuote == null || stockQuote.isIndex || stockQuote.isFuture || stockQuote.isCurrency || stockQuote.isCrypto) return true
            val exchange = if (stockQuote.exchange.isNotEmpty()) stockQuote.exchange else StockSnapshotUtil.stockSymbolExchange(
                stockQuote.symbol)
            if (exchange == "US") {
                val calendar = Calendar.getInstance(TimeZone.getTimeZone("America/New_York"))
                calendar.time = date
                val weekday = calendar.get(Calendar.DAY_OF_WEEK)
                val hour = calendar.get(Calendar.HOUR_OF_DAY)
                // Example: Friday 19:59 is movable, Friday 20:00 is not, and Sunday 20:00 is
                // movable again.
                return !((weekday == 6 && hour >= 20) || weekday == 7 || (weekday == 1 && hour < 20))
            } else {
                // Other exchanges use their cached trading window widened by 60 minutes before the
                // open and 30 after the close, and a period that cannot be read counts as movable.
                return tradingWindowAt(stockQuote, 30, date, 60, true)
            }
        }

        /**
         * Ranges whose value is 0 get the generic English label from chartRangeText; all others
         * get their localised Language string.
         */
        fun chartRangeDisplayText(chartRange: StockChartRangeType): String {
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

        /**
         * Short labels for a picker, with empty labels dropped. Several ranges share a short
         * label, such as "1m" for OneMonth and MinutelyOne, so the text alone does not identify
         * the range.
         */
        fun chartRangeListShortTextList(chartRangeList: List<StockChartRangeType>): List<String> {
            val list = mutableListOf<String>()

            chartRangeList.forEach { chartRange ->
                val text = chartRangeShortText(chartRange)
                if (text.isNotEmpty()) {
                    list.add(text)
                }
            }

            return list
        }

        /**
         * Long labels in input order, with empty ones dropped.
         */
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

        /**
         * Each range maps to one short label; "1d" covers both OneDay and Daily.
         */
        fun chartRangeShortText(chartRange: StockChartRangeType): String {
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

        /**
         * Fixed English labels, also the fallback for chartRangeDisplayText; a range whose value
         * is 0 is always "Generic Range".
         */
        fun chartRangeText(chartRange: StockChartRangeType): String {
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

        /**
         * Looks up the mapping built at initialisation; an unknown id gives a new empty list.
         */
        fun chartReferenceLinks(chartId: String): List<WebLink> {
            return sharedChartReferenceLinkMapping[chartId] ?: ArrayList()
        }

        /**
         * Merges a later quote into an earlier one to build a bar. With no earlier quote the later
         * one is returned itself, not a copy. Otherwise a clone of the earlier quote takes the
         * later last trade and time, the higher high, the lower low and the summed volume, and
         * keeps its own previous close. Example: earlier high 10, low 8, volume 100 and later last
         * 9.5, high 11, low 9, volume 50 give last 9.5, high 11, low 8, volume 150.
         */
        fun combineStockQuote(stockQuote: StockQuote?, anotherStockQuote: StockQuote): StockQuote {
            if (stockQuote === null)
                return anotherStockQuote

            val combinedStockQuote = stockQuote.clone()

            // isValidOhlc rejects both zero and the marker, so a side without a value never
            // overrides the other; high, low and volume need both sides valid to be combined.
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

            // The range is widened to cover open and last, then change and percent change are
            // recomputed from the kept previous close.
            ensureStockQuoteOhlc(combinedStockQuote)
            ensureStockQuoteChange(combinedStockQuote)

            return combinedStockQuote
        }

        /**
         * Merges runs of consecutive quotes that fall in the same Util.dateByDateType bucket into
         * one bar via combineStockQuote. Each run starts from a clone of its first quote, and
         * groupStartIdx keeps that first quote from being merged into its own clone.
         */
        fun combineStockQuoteList(stockQuoteList: List<StockQuote>, dateType: DateType): List<StockQuote> {
            val combinedStockQuoteList = ArrayList<StockQuote>()

            if (stockQuoteList.isNotEmpty()) {
                stockQuoteList.firstOrNull()?.run {
                    var combinedStockQuote: StockQuote = clone()
                    var idx = 1
                    var groupStartIdx = 0

                    // The loop starts at the second quote, so a list holding a single quote emits
                    // nothing.
                    while (idx < stockQuoteList.size) {
                        var stockQuote = stockQuoteList[idx]

                        // The run continues while the next quote shares the bucket of the bar
                        // built so far, so the list must be time-ordered for each bucket to come
                        // out as one bar.
                        while (Util.dateByDateType(combinedStockQuote.lastTradeTime, dateType) == Util.dateByDateType(stockQuote.lastTradeTime, dateType)) {
                            if (idx != groupStartIdx)
                                combinedStockQuote = combineStockQuote(combinedStockQuote, stockQuote)

                            ++idx

                            if (idx < stockQuoteList.size)
                                stockQuote = stockQuoteList[idx]
                            else
                                break
                        }

                        // Bars with the marker in open, low, high or last are dropped instead of
                        // being emitted.
                        if (combinedStockQuote.open != -9.99999999999E11
                                && combinedStockQuote.dayLow != -9.99999999999E11
                                && combinedStockQuote.dayHigh != -9.99999999999E11
                                && combinedStockQuote.lastTrade != -9.99999999999E11
                        ) {
                            combinedStockQuoteList.add(combinedStockQuote)
                        }

                        // The next run starts from the first quote of the new bucket.
                        if (idx < stockQuoteList.size) {
                            combinedStockQuote = stockQuoteList[idx].clone()
                            groupStartIdx = idx
                        }
                    }
                }
            }

            return combinedStockQuoteList
        }

        /**
         * Converts flat option rows, keeping only rows whose "symbol" starts with the underlying
         * symbol; rows without a string symbol are skipped. "expireDate" is a timestamp, and a
         * "direction" of exactly "call" gives Call while any other value gives Put.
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
         * Same conversion for rows whose numbers are wrapped as {"raw": value}; the caller
         * supplies the option type because these rows carry none. Implied volatility is read
         * directly, not from a raw wrapper.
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

        /**
         * Joins the non-empty option symbols with commas, escaping ^, & and =, and fills them into
         * the delayed quote page URL.
         */
        fun createDelayedStockOptionUrl(stockOptionList: List<StockOption>): String {
            val symbolList = ArrayList<String>()

            for (stockOption in stockOptionList) {
                if (stockOption.optionSymbol.isNotEmpty()) {
                    symbolList.add(stockOption.optionSymbol)
                }
            }

            val symbolListText = symbolListText(symbolList)
            val url = createDelayedStockOptionUrlBySymbolListText(symbolListText)

            return url
        }

        /**
         * Fills the SymbolListText placeholder of the URL template with the given text.
         */
        fun createDelayedStockOptionUrlBySymbolListText(symbolListText: String): String {
            var url = "https://finance.yahoo.com/quotes/SymbolListText/view/v2"

            url = TextUtil.replaceText(url, "SymbolListText", symbolListText)

            return url
        }

        /**
         * Fills the two placeholders of the streamer path template; the callback, region and
         * language parameters stay fixed.
         */
        fun createRealTimeQuoteRequestRelatveUrl(symbolListText: String, streamerFiledNames: String): String {
            var requestRelativeUrl = "/streamer/1.0?s=SymbolListText&k=StreamerFiledNames&callback=parent.yfs_u1f&mktmcb=parent.yfs_mktmcb&gencallback=parent.yfs_gencb&region=US&lang=en-US&localize=0&mu=1"

            requestRelativeUrl = TextUtil.replaceText(requestRelativeUrl, "SymbolListText", symbolListText)
            requestRelativeUrl = TextUtil.replaceText(requestRelativeUrl, "StreamerFiledNames", streamerFiledNames)

            return requestRelativeUrl
        }

        /**
         * Fills the option symbol into the option detail page URL template.
         */
        fun createStockOptionDetailUrl(optionSymbol: String): String {
            var url = "https://finance.yahoo.com/quote/OptionSymbol"

            url = TextUtil.replaceText(url, "OptionSymbol", optionSymbol)

            return url
        }

        /**
         * Crypto symbol lookup through the one-hour memory and SQLite caches. The request sends
         * the trimmed text, while handleCryptoLookupResponse gets the original text, which
         * addSymbolLookupTextIfNeeded normalises on its own.
         */
        fun cryptoLookup(
                text: String,
                completionBlock: (List<StockQuote>) -> Unit
        ) {
            val appCacheExpire = CacheManager.appCacheOneHour
            val appSqliteCacheExpire = SqliteCacheManager.appCacheOneHour

            val query = text.trim()
            val params = linkedMapOf("text" to query)
            val parameters = linkedMapOf("controller" to "crypto", "action" to "symbolLookup", "params" to params)
            val cacheUtilCompletionBlock = { responseDictionary: Map<String, Any> ->
                handleCryptoLookupResponse(text, completionBlock, responseDictionary)
            }

            CacheUtil.cachedApiResponseProcess(parameters, appCacheExpire, appSqliteCacheExpire, cacheUtilCompletionBlock)
        }

        /**
         * Turns one value into a CSV cell; empty text gives stringEmpty. Example: "-12.5" stays as
         * it is because it parses as a number, "-A1" becomes "'-A1", and a"b,c becomes "a""b,c"
         * with the inner quote doubled and the cell wrapped in quotes.
         */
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

            // Quoting is decided after the formula prefix is added, and only commas, double quotes
            // and line breaks need it.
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
         * Marker values give an empty cell. Anything else goes through String.format without a
         * Locale, so the decimal separator follows the default locale. Example: 12.3 with 2
         * decimals gives "12.30" in an English locale.
         */
        fun csvNumber(value: Double, decimalCount: Int): String {
            if (value == -9.99999999999E11) {
                return stringEmpty
            }

            return String.format("%." + decimalCount + "f", value)
        }

        /**
         * Replaces every run of characters outside letters, digits, dot and underscore with one
         * hyphen and trims hyphens from both ends. Example: "Q1 report/2" gives "Q1-report-2",
         * while " / " leaves nothing and returns fallback.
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

        /**
         * Popular currencies come first in their own order, followed by the remaining currencies
         * in currencySymbolList order without duplicates. Each option's key is the symbol and its
         * text is "symbol - name" from currencySymbolNameDictionary.
         */
        fun currencyKeyValueOptionList(): List<KeyValuePair> {
            val currencyKeyValueOptionList = ArrayList<KeyValuePair>()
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
                val name = currencySymbolNameDict[symbol]
                val string = "%s - %s".format(symbol, name)
                currencyKeyValueOptionList.add(KeyValuePair(symbol, string))
            }

            return currencyKeyValueOptionList
        }

        /**
         * Aligns several quote series on shared timestamps. The input is cloned, times are cut to
         * the day when the first series is end-of-day, series without a symbol on their last quote
         * are dropped, and quotes are grouped by exact timestamp. Dates where some symbol is
         * missing are filled from the nearest complete date; when anything was filled, the series
         * are rebuilt per symbol in date order. Each series is finally merged into one-day
         * windows.
         */
        fun dateAlignStockQuoteListList(stockQuoteListList: List<List<StockQuote>>): List<List<StockQuote>> {
            var alignedStockQuoteListList = ArrayList<List<StockQuote>>()
            var stockQuoteListListList = ArrayList<List<StockQuote>>()
            var needsReturnAlignedStockQuoteListList = false
            val isDailyDataList = ArrayList<List<StockQuote>>()

            // Every quote is cloned, so the time truncation and filling below never change the
            // caller's lists.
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

            // A series counts only when it is non-empty and its last quote has a symbol; that
            // symbol stands for the whole series from here on.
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

            // Quotes are grouped by exact Date across all kept series, so each group's size is the
            // number of quotes stamped at that instant.
            for (stockQuoteList in stockQuoteListListList) {
                for (stockQuote in stockQuoteList) {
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

                    // A date is incomplete when it holds fewer quotes than there are series.
                    // Example: series A on days 1, 2 and 3 and series B on days 1 and 3; day 2
                    // lacks B, and day 1 is the nearest complete date at or before it, so a clone
                    // of B's day-1 quote is added with day 2's time.
                    if (stockQuoteList != null && stockQuoteList.size < validSymbolList.size) {
                        // first, find closest date on the left that has all symbols; if none, search on the right.
                        val dateIndex = sortedAllDateList.indexOf(date)
                        var leftClosestDate: Date? = null

                        // The search starts at the date itself and walks back; only when no
                        // complete date exists at or before it does the search walk forward.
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

                            // The filled clone keeps the source quote's values and takes this
                            // date, so the missing series stays flat at that point.
                            if (leftClosestDateStockQuoteList != null && leftClosestDateStockQuoteList.isNotEmpty()) {
                                val leftClosestSymbolStockQuote = leftClosestDateStockQuoteList.firstOrNull { it.symbol == symbol }

                                if (leftClosestSymbolStockQuote != null) {
                                    val fixMissingStockQuote = leftClosestSymbolStockQuote.clone()
                                    fixMissingStockQuote.lastTradeTime = date
                                    stockQuoteList.add(fixMissingStockQuote)
                                    needsReturnAlignedStockQuoteListList = true
                                }
                            } else {
                                // With no complete date anywhere, a clone of the last quote
                                // already at this date is added with its last trade set to the
                                // marker, which the chart helpers here carry through as a missing
                                // value.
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
                // Series are rebuilt in validSymbolList order, each from the date groups in
                // ascending time, so filled quotes land in their places.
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

            // The Int argument selects the minute-window overload of combineStockQuoteList, so
            // quotes less than 1440 minutes after a window's first quote become one bar.
            for (stockQuoteList in stockQuoteListListList) {
                val combinedStockQuoteList = combineStockQuoteList(stockQuoteList, 1440)
                alignedStockQuoteListList.add(combinedStockQuoteList)
            }

            return alignedStockQuoteListList
        }

        /**
         * Chinese user languages get a Chinese keyword; every other language code gets "stock".
         */
        fun defaultSearchKeyword(): String {
            return searchKeyword(Setting.instance.userLanguageCode)
        }

        /**
         * Bare quotes for the symbols in StockMapping.dowComponentStockSymbolList, with empty
         * symbols skipped.
         */
        fun dowComponentStockQuoteList(): List<StockQuote> {
            var stockSymbolList = StockMapping.dowComponentStockSymbolList.toMutableList()

            return symbolListToStockQuoteList(stockSymbolList)
        }

        /**
         * Recomputes change and percent change only when both previous close and last trade are
         * positive. Example: a previous close of 50 and a last of 55 give change 5 and 10%.
         */
        fun ensureStockQuoteChange(stockQuote: StockQuote) {
            if (stockQuote.previousClose > 0 && stockQuote.lastTrade > 0) {
                stockQuote.change = stockQuote.lastTrade - stockQuote.previousClose
                stockQuote.changeInPercent = stockQuote.change / stockQuote.previousClose * 100
            }
        }

        /**
         * Makes low and high bracket all four OHLC values; a quote with the marker in any of them
         * is left unchanged. Example: open 10, low 11, high 12 and last 9 become low 9 and high
         * 12.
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

            // The high is taken over the low just updated, which cannot change the maximum because
            // the new low is one of the four values.
            stockQuote.dayLow = minOf(stockQuote.open, stockQuote.dayLow, stockQuote.dayHigh, stockQuote.lastTrade)
            stockQuote.dayHigh = maxOf(stockQuote.open, stockQuote.dayLow, stockQuote.dayHigh, stockQuote.lastTrade)
        }

        /**
         * First option parsed from the page, or an empty StockOption when none is found.
         */
        fun extractDelayedStockOption(text: String): StockOption {
            var stockOption = StockOption()

            val stockOptionList = extractDelayedStockOptionList(text)

            if (stockOptionList.isNotEmpty()) {
                stockOption = stockOptionList[0]
            }

            return stockOption
        }

        /**
         * Parses the multi-quote table of the delayed option page. Each row gives the option
         * symbol from cell 1, the last trade and its date from cell 2, and change and percent from
         * cells 3 and 4; previous close is derived as last minus change. Rows without a word in
         * cell 1 are skipped.
         */
        fun extractDelayedStockOptionList(text: String): List<StockOption> {
            var stockOptionList = ArrayList<StockOption>()
            val dateFormatter = dateFormatterByFormat("yyMMdd")
            val dateFormatterMMMdd = dateFormatterByFormat("MMM-dd")
            val document = HtmlDocument.documentWithText(text)
            val tableTableRowNodes = document.elementList("//table[class='yfi_portfolios_multiquote sortable yfi_table_row_order']//tr")

            if (tableTableRowNodes != null) {
                for (tableTableRowNode in tableTableRowNodes) {
                    val tableTableRowNodeDocument = HtmlDocument.documentWithText(tableTableRowNode.raw())
                    val symbolNode = tableTableRowNodeDocument.elementText("//td[1]")
                    // Only the first run of word characters in the cell is kept as the symbol.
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
                        // Example: a last of 5.20 with a change of 0.40 gives a previous close of
                        // 4.80.
                        delayedStockQuote.previousClose = delayedStockQuote.lastTrade - delayedStockQuote.change
                        delayedStockQuote.lastTradeTime = Util.dateParse(dateFormatterMMMdd, lastTradeDateString)
                        delayedStockQuote.optionSymbol = symbol.trim()
                        // The underlying symbol is the text before six digits, "C" or "P" and
                        // trailing digits.
                        delayedStockQuote.stockSymbol = TextUtil.extractString(symbol, "^(.+)\\d{6}[CP]\\d+$")

                        // The letter after the six digits sets Call or Put, the six digits are
                        // parsed as yyMMdd for the expiry, and the trailing digits are the strike
                        // in thousandths. Example: trailing digits 00150000 give a strike of
                        // 150.0. A symbol not in this shape leaves the type at its default.
                        val optionType = TextUtil.extractString(symbol, "^.+\\d{6}([CP])\\d+$")
                        val optionDate = TextUtil.extractString(symbol, "^.+(\\d{6})[CP]\\d+$")
                        val strikePrice = TextUtil.extractString(symbol, "^.+\\d{6}[CP](\\d+)$")

                        if (optionType == "C") {
                            delayedStockQuote.stockOptionType = StockOptionType.Call
                        } else if (optionType == "P") {
                            delayedStockQuote.stockOptionType = StockOptionType.Put
                        }

                        val parsedOptionDate = Util.dateParse(dateFormatter, optionDate)
                        delayedStockQuote.expireDate = parsedOptionDate
                        delayedStockQuote.strikePrice = TextUtil.doubleValue(strikePrice) / 1000

                        if (delayedStockQuote.optionSymbol.isNotEmpty()) {
                            stockOptionList.add(delayedStockQuote)
                        }
                    }
                }
            }

            return stockOptionList
        }

        fun extractRawDoubleValue(dictionary: Map<String, Any?>, key: String): Double {
            return Util.dictionaryDouble(Util.dictionaryDictionary(dictionary, key), "raw")
        }
    
        fun extractRawIntValue(dictionary: Map<String, Any?>, key: String): Int {
            return Util.dictionaryInt(Util.dictionaryDictionary(dictionary, key), "raw")
        }
    
        /**
         * Updates an option from its detail page. Each parsed value overwrites the option only
         * when above zero or, for the expiry, non-empty, so blank or zero cells keep the earlier
         * values.
         */
        fun extractStockOptionDetail(text: String, stockOption: StockOption) {
            val df = dateFormatterByFormat("yyyy-MM-dd")
    
            val document = HtmlDocument.documentWithText(text)
            val quoteHeader = document.elementText("""//div[id='quote-header']//h5""")
            if (quoteHeader.length > 0) stockOption.optionSymbol = quoteHeader
    
            val quoteSection = document.elementText("""//div[id='quote-header']//section/span[1]""")
            val quoteLastTrade = TextUtil.doubleValue(quoteSection)
            if (quoteLastTrade > 0) stockOption.lastTrade = quoteLastTrade
    
            // The change cell reads like "1.25 (+3.40%)": the text before " (" gives the change
            // and the text inside the brackets gives the percent; only values above zero are
            // applied.
            val quoteChange = document.elementText("""//div[id='quote-header']//section/span[2]""")
            val quoteChangeText = TextUtil.extractString(quoteChange, """^(.+?)\s*\(""")
            val quoteChangeValue = TextUtil.doubleValue(quoteChangeText)
            val quoteChangeInPercentText = TextUtil.extractString(quoteChange, """\((.+)\)""")
            val quoteChangeInPercent = TextUtil.doubleValue(quoteChangeInPercentText)
            if (quoteChangeValue > 0) stockOption.change = quoteChangeValue
            if (quoteChangeInPercent > 0) stockOption.changeInPercent = quoteChangeInPercent
    
            // Summary rows are matched by the exact label in their first cell, and unknown labels
            // are ignored.
            val summary = document.elementList(
                """//div[id='quote-summary']//tr""")?.map { it.raw() }
            summary?.forEach {
                val summaryDocument = HtmlDocument.documentWithText(it)
                val summaryTitle = summaryDocument.elementText("""//td[1]""")
                val summaryValue = summaryDocument.elementText("""//td[2]""")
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
                        // The range text is split at " - " into low and high. Example: "1.10 -
                        // 1.45" gives low 1.10 and high 1.45.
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
    
        /**
         * Sets the 52-week high and low from an ascending chart list. The window starts 52 weeks
         * before the last entry's time, and the loop finds the first entry at or after that start.
         */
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
    
            // When no entry lies before the window start, including when the list begins exactly
            // on it, nothing is changed.
            if (!skipCheck) return
    
            // -999999999999.0 marks an invalid value
            var high = -999999999999.0
            var low = 999999999999.0
            // For each entry the candidate high and low start at the quote's own current last
            // trade, so the live price always counts, then widen with that entry's last, open,
            // high and low; zero and marker values are ignored. Example: entries ranging from 90
            // to 120 and a current last of 125 give high 125 and low 90.
            for (i in startIndex until stockQuoteListCount) {
                val quote = stockQuoteList[i]
                var weekHigh = -999999999999.0
                var weekLow = 999999999999.0
    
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
                if (weekHigh > high) high = weekHigh
                if (quote.dayLow != 0.0 && quote.dayLow != -999999999999.0) {
                    weekLow = min(weekLow, quote.dayLow)
                }
                if (weekLow < low) low = weekLow
            }
            stockQuote.fiftyTwoWeekHigh = high
            stockQuote.fiftyTwoWeekLow = low
        }
    
        /**
         * Returns the tail found by calculateStockQuoteList as a new list, or the input list
         * itself when the range is not handled or the tail starts at index 0. Example: [278, 22]
         * returns the last 22 entries.
         */
        fun extractStockQuoteList(stockQuoteList: List<StockQuote>, chartRange: StockChartRangeType): List<StockQuote> {
            val (startIndex, endIndex) = calculateStockQuoteList(stockQuoteList, chartRange)
            if (startIndex > 0 && endIndex > 0) {
                return stockQuoteList.subList(startIndex, startIndex + endIndex).toMutableList()
            }
            return stockQuoteList
        }
    
        /**
         * Fills only statistics that are still zero (for moving averages, zero or the marker), so
         * values from the quote feed are kept. Past closes come from calculateStockQuoteValue at 7
         * days and 1, 3 and 6 months before the trade's day. At least two chart entries and a
         * trade time are needed.
         */
        fun fillMissingStockQuoteStatistics(stockQuote: StockQuote, stockQuoteList: List<StockQuote>) {
            if (stockQuoteList.count() < 2) return
    
            if (!Util.isDateEmpty(stockQuote.lastTradeTime)) {
                val date = Util.dateDay(stockQuote.lastTradeTime)
    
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
                // Moving averages use the last 50 and 200 usable closes and become 0.0 when the
                // list has fewer of them.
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
    
        /**
         * Keeps the groups whose item is a Date equal to the given one, as set by
         * buildEarningDateStockQuoteGroupList.
         */
        fun filteredStockQuoteGroupListByDate(stockQuoteGroupList: List<StockQuoteGroup>, date: Date): List<StockQuoteGroup> {
            val result = mutableListOf<StockQuoteGroup>()
            stockQuoteGroupList.forEach {
                val itemDate = it.item as? Date
                if (itemDate != null && date == itemDate) result.add(it)
            }
            return result
        }
    
        /**
         * For each group, builds a new group holding fresh quotes for the requested symbols it
         * contains, in the order of symbolList; groups with no match are left out.
         */
        fun filteredStockQuoteGroupListBySymbolList(stockQuoteGroupList: List<StockQuoteGroup>, symbolList: List<String>): List<StockQuoteGroup> {
            val result = mutableListOf<StockQuoteGroup>()
            stockQuoteGroupList.forEach {
                val newStockQuoteGroup = StockQuoteGroup()
                newStockQuoteGroup.groupName = it.groupName
    
                val existingSymbolList = StockUtil.stockQuoteListToSymbolList(it.stockQuoteList)
                symbolList.forEach { symbol ->
                    if (symbol in existingSymbolList) newStockQuoteGroup.stockQuoteList.add(StockQuote.create(symbol))
                }
    
                if (!newStockQuoteGroup.stockQuoteList.isEmpty())
                    result.add(newStockQuoteGroup)
            }
            return result
        }
    
        /**
         * Zero and positive values below 0.0001 show "N/A"; all others, negatives included, use
         * two decimals in the default locale. Example: 0.00005 gives "N/A" and 3.14159 gives
         * "3.14".
         */
        fun floatValueText(value: Double): String {
            return if (value == 0.0 || (value > 0 && value < 0.0001)) "N/A"
            else String.format("%.2f", value)
        }
    
        /**
         * Reads an am/pm time text as a time today in US/Eastern.
         */
        fun getDateByPartialEstTimeText(partialTimeText: String): Date {
            return getDateByPartialTimeText(partialTimeText, "US/Eastern")
        }
    
        /**
         * Reads a 24-hour "HH:mm" time as today in US/Eastern, using that zone for both the date
         * part and the parse; a trailing "EST" is removed first. Example: "14:05 EST" is parsed as
         * today's date followed by ", 14:05".
         */
        fun getDateByPartialEstTimeTextTwentyFour(partialTimeText: String): Date {
            val df = dateFormatterByFormat("yyyy-MM-dd", "US/Eastern")
            val timeText = df.format(Util.time()) + ", $partialTimeText"
            val timeZoneName = "US/Eastern"
            val df24 = dateFormatterByFormat("yyyy-MM-dd, HH:mm", timeZoneName)
            return if (partialTimeText.contains("EST")) {
                val correctPartialTimeText = TextUtil.removeString(timeText, """(\s*EST)""")
                Util.dateParse(df24, correctPartialTimeText)
            } else {
                Util.dateParse(df24, timeText)
            }
        }
    
        /**
         * Puts the current year in front of a "MM/dd" text; a result later than now is moved back
         * one year, so the date is never in the future.
         */
        fun getDateByPartialMonthDayText(partialTimeText: String): Date {
            val df0 = dateFormatterByFormat("yyy")
            val timeText = df0.format(Util.time()) + "/$partialTimeText"
            val df = dateFormatterByFormat("yyyy/MM/dd")
            val date = Util.dateParse(df, timeText)
            val time = Util.time()
    
            return if (date > time) {
                Util.datetimeAddYear(date, -1)
            } else {
                date
            }
        }
    
        /**
         * Builds "<today>, <TIME>" with today's date taken in the default time zone and parses it
         * with "h:ma" in the named zone; the text is upper-cased so AM and PM parse. A result more
         * than two seconds ahead of now is moved back one day. Example: "4:00pm" read in the
         * morning gives 4:00 PM of the previous day.
         */
        fun getDateByPartialTimeText(timeText: String, timeZoneWithName: String): Date {
            val partialTimeText = timeText
            val partialTimeTextUp = partialTimeText.uppercase()
            val df = dateFormatterByFormat("yyyy-MM-dd")
            val dateText = df.format(Util.time()) + ", $partialTimeTextUp"
            val df2 = dateFormatterByFormat("yyyy-MM-dd, h:ma", timeZoneWithName)
    
            val date = if (partialTimeTextUp.contains(timeZoneWithName)) {
                val correctTimeText = TextUtil.removeString(dateText, """(\s*$timeZoneWithName)""")
                val correctDate = Util.dateParse(df2, correctTimeText)
                correctDate
            } else {
                val date = Util.dateParse(df2, dateText)
                date
            }
            return if (date > Util.datetimeAddSecond(Util.time(), 2)) {
                Util.datetimeAddDay(date, -1)
            } else {
                date
            }
        }
    
        /**
         * Fills the symbol into the earnings announcement page URL that
         * loadDirectStockEarningEventList fetches.
         */
        fun getEarningEventUrl(symbol: String): String{
            return TextUtil.replaceText("http://zacks.thestreet.com/tools/earnings_announcements_company.php?maxNoOfPages=10&pg_no=1&rand=6469716507943&recordsPerPage=6&recordsToDisplay=6&ticker=Symbol", "Symbol", symbol)
        }
    
        /**
         * Base of 6 or 88 depending on QUICK_STOCK_REFRESH_TIMER_INTERVAL, with
         * Util.getRandomInt(6) added and 3 subtracted, so the value varies around the base on each
         * read.
         */
        val highPriorityRefreshInterval: Int
            get() {
                val interval = if (QUICK_STOCK_REFRESH_TIMER_INTERVAL) 6 else 88
                return interval + Util.getRandomInt(6) - 3
            }
    
        /**
         * Fixed base of 185 plus Util.getRandomInt(6), recomputed on every read.
         */
        val lowPriorityRefreshInterval: Int
            get() {
                val interval = 185
                return interval + Util.getRandomInt(6)
            }
    
        /**
         * Comma-joined symbols without URL escaping, as sent in request parameters.
         */
        fun getRealtimeStockQuoteListSymbolText(stockQuoteList: List<StockQuote>): String {
            return symbolListText(stockQuoteListToSymbolList(stockQuoteList), false)
        }
    
        /**
         * With dark-mode up/down colours on and no custom colours, charts use the chart defaults,
         * swapped when revertStockUpDownColor is set; otherwise they use the same colour as text
         * via stockDownColor.
         */
        val stockChartDownColor: Int
            get() {
                if (Setting.instance.darkModeUpDownColor && !Setting.instance.useCustomUpDownColor) {
                    return if (Setting.instance.revertStockUpDownColor) defaultChartStockUpColor
                    else defaultChartStockDownColor
                }
                return stockDownColor
            }
    
        /**
         * Mirror of stockChartDownColor for the up side.
         */
        val stockChartUpColor: Int
            get() {
                if (Setting.instance.darkModeUpDownColor && !Setting.instance.useCustomUpDownColor) {
                    return if (Setting.instance.revertStockUpDownColor) defaultChartStockDownColor
                    else defaultChartStockUpColor
                }
                return stockUpColor
            }
    
        /**
         * Custom colours are parsed from the setting strings on every read; with
         * revertStockUpDownColor the up and down settings trade places.
         */
        val stockDownColor: Int
            get() {
                if (Setting.instance.useCustomUpDownColor) {
                    return if (Setting.instance.revertStockUpDownColor) stringToColor(Setting.instance.stockUpColor)
                    else stringToColor(Setting.instance.stockDownColor)
                }
    
                return if (Setting.instance.revertStockUpDownColor) defaultStockUpColor
                else defaultStockDownColor
            }
    
        /**
         * Reads like "<expiry> Call @ <strike>"; with no expiry the text starts with a space.
         */
        fun getStockOptionSummary(stockOption: StockOption): String {
            val date = if (!Util.isDateEmpty(stockOption.expireDate)) stockOptionExpireDateText(stockOption.expireDate, "MMM dd yyyy") else stringEmpty
            val print = if (stockOption.stockOptionType == StockOptionType.Call) Language.stockOptionCall else Language.stockOptionPut
            val strike = Util.groupingNumberFormat(stockOption.strikePrice)
            return date + " $print" + " @ $strike"
        }
    
        /**
         * Mirror of stockDownColor for the up side.
         */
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
    
        /**
         * Comma-separated streamer field codes for after-hours values.
         */
        val streamerAfterHourFiledNames: String
            get() = "l86,c64,p44,t54,c85,c86"
    
        /**
         * Comma-separated streamer field codes for real-time values.
         */
        val streamerRealTimeFiledNames: String
            get() = "l84,c63,p43,t53,a00,a50,b00,b60"
    
        /**
         * Escapes only the caret for use in URLs. Example: "^ABC" becomes "%5EABC".
         */
        fun getSymbolText(symbol: String): String {
            return symbol.replace("^", "%5E")
        }
    
        /**
         * Per-range base value; the day-based ranges share one value and the five-year and max
         * ranges another.
         */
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
    
        /**
         * Per-range maximum paired with getTimeIntervalBase: Max allows 1, the one- and five-day
         * ranges 8, and every other range 5.
         */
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

        /**
         * Crypto always has detail sections and indexes never do; other quotes have them only on
         * the US or TO exchange as derived from the symbol.
         */
        fun hasStockQuoteDetail(stockQuote: StockQuote): Boolean {
            if (stockQuote.isCrypto) {
                return true
            }

            if (stockQuote.isIndex) {
                return false
            }

            val exchange = StockSnapshotUtil.stockSymbolExchange(stockQuote.symbol)
            return exchange == "US" || exchange == "TO"
        }

        /**
         * True as soon as one symbol maps to the US exchange; an empty list gives false.
         */
        fun hasUnitedStatesStockQuote(stockQuoteList: List<StockQuote>): Boolean {
            for (stockQuote in stockQuoteList) {
                if (StockSnapshotUtil.stockSymbolExchange(stockQuote.symbol) == "US") {
                    return true
                }
            }
            return false
        }

        /**
         * Compares the contrast of white against the colour, (1.0 + 0.05) / (L + 0.05), with 3.0.
         * Example: a luminance of 0.3 gives exactly 3.0, so white text is chosen; brighter colours
         * get black.
         */
        fun heatmapPrefersWhiteText(red: Double, green: Double, blue: Double): Boolean {
            return 1.05 / (relativeLuminance(red, green, blue) + 0.05) >= 3.0
        }

        /**
         * Estimates the colour behind the text by blending the tile colour with the backdrop
         * channel by channel, then picks white or black for it. With heatmapUniformTextColor the
         * blend factor is 0, so only the backdrop decides. Example: a factor of 0.25 takes a
         * quarter of each channel from the base colour and three quarters from the backdrop.
         */
        fun heatmapTextColor(baseColor: Int, alpha: Double, backdrop: Int): Int {
            val coloredFactor = if (Setting.instance.heatmapUniformTextColor) 0.0 else (AdBaseListener.blendFactor(alpha))
            val backdropFactor = 1.0 - coloredFactor
            // Channels come from the packed ints as red bits 16-23, green 8-15 and blue 0-7,
            // scaled to 0..1.
            val red = (baseColor shr 16 and 0xFF) / 255.0 * coloredFactor + (backdrop shr 16 and 0xFF) / 255.0 * backdropFactor
            val green = (baseColor shr 8 and 0xFF) / 255.0 * coloredFactor + (backdrop shr 8 and 0xFF) / 255.0 * backdropFactor
            val blue = (baseColor and 0xFF) / 255.0 * coloredFactor + (backdrop and 0xFF) / 255.0 * backdropFactor
            return if (heatmapPrefersWhiteText(red, green, blue)) Color.whiteColor else Color.blackColor
        }

        /**
         * Crypto symbols end in ".X", compared case-sensitively.
         */
        fun isCryptoSymbol(symbol: String): Boolean {
            return symbol.isNotEmpty() && symbol.endsWith(".X", false)
        }

        /**
         * Currency pairs end in "=X" and are 8 characters long, as in "EURUSD=X", or 5, as in
         * "JPY=X".
         */
        fun isCurrencySymbol(symbol: String): Boolean {
            return symbol.isNotEmpty() && symbol.endsWith("=X", false) && (symbol.length == 8 || symbol.length == 5)
        }

        /**
         * A list counts as end-of-day when its first two entries are more than 20 hours apart;
         * fewer than two entries gives false. Example: entries a full day apart are end-of-day,
         * entries five minutes apart are not.
         */
        fun isEndOfDayStockQuoteList(stockQuoteList: List<StockQuote>): Boolean {
            if (stockQuoteList.size > 1) {
                val firstStockQuote = stockQuoteList[0]
                val secondStockQuote = stockQuoteList[1]

                if (Util.timestamp(secondStockQuote.lastTradeTime) - Util.timestamp(firstStockQuote.lastTradeTime) > (20 * 3600)) {
                    return true
                }
            }

            return false
        }

        /**
         * These are the ranges stockChartBucketPath maps to the shared "2y" data, and the only
         * ones calculateStockQuoteList trims to length.
         */
        fun isExtractableChartRange(chartRange: StockChartRangeType): Boolean {
            return chartRange == StockChartRangeType.OneMonth ||
                    chartRange == StockChartRangeType.ThreeMonth ||
                    chartRange == StockChartRangeType.SixMonth ||
                    chartRange == StockChartRangeType.YearToDate ||
                    chartRange == StockChartRangeType.OneYear ||
                    chartRange == StockChartRangeType.TwoYear
        }

        /**
         * Financials exist only for symbols of 1 to 16 characters on the US or TO exchange;
         * currencies, futures, treasuries, indexes and any caret symbol are excluded.
         */
        fun isFinancialsAvailable(symbol: String): Boolean {
            if (symbol.isEmpty()) {
                return false
            }
            if (symbol.length > 16) {
                return false
            }

            if (isCurrencySymbol(symbol)) {
                return false
            }
            if (isFutureSymbol(symbol)) {
                return false
            }
            if (isTreasurySymbol(symbol)) {
                return false
            }

            if (isIndexSymbol(symbol)) {
                return false
            }

            if (symbol.startsWith("^", false)) {
                return false
            }

            val exchange = StockSnapshotUtil.stockSymbolExchange(symbol)
            return exchange == "US" || exchange == "TO"
        }

        fun isFutureSymbol(symbol: String): Boolean {
            return symbol.isNotEmpty() && symbol.endsWith("=F", false)
        }

        /**
         * Non-stock instruments are never in premarket. US listings use the New York 04:00 to
         * 09:30 check, while other exchanges count as premarket whenever now is before the start
         * of the cached window, which is refreshed from the three-minute cache when older than an
         * hour. A missing or unusable period gives false.
         */
        fun isInDailyPremarketWindow(stockQuote: StockQuote, endOffset: Int = 0): Boolean {
            if (stockQuote.isIndex) {
                return false
            }
            if (stockQuote.isFuture) {
                return false
            }
            if (stockQuote.isCurrency) {
                return false
            }

            if (stockQuote.isCrypto) {
                return false
            }

            if (stockQuote.exchange.isEmpty()) {
                stockQuote.exchange = StockSnapshotUtil.stockSymbolExchange(stockQuote.symbol)
            }
            if (stockQuote.exchange == "US") {
                return isUnitedStatesPremarketTrading()
            } else {
                val date = Util.getNow()
                val now = Util.timestamp()

                // The stored window is reused for an hour after tradingWindowUpdated, the same
                // period tradingWindowAt uses.
                if (!Util.isDateEmpty(stockQuote.latestTradingWindowStart) &&
                    !Util.isDateEmpty(stockQuote.latestTradingWindowEnd) && now - Util.timestamp(stockQuote.tradingWindowUpdated) < 3600
                ) {
                    return now < Util.timestamp(stockQuote.latestTradingWindowStart)
                }

                val tradingWindowDictionary = castMapOrNull(CacheManager.appCacheThreeMinute.objectForKey("tradingWindowDictionary"))
                    ?: return false

                val tradingPeriod = tradingWindowDictionary[stockQuote.exchange] as TradingPeriod? ?: return false

                // A valid period is stored on the quote, so for the next hour both this method and
                // tradingWindowAt reuse it.
                if (!Util.isDateEmpty(tradingPeriod.start) && !Util.isDateEmpty(tradingPeriod.end) && tradingPeriod.start.compareTo(tradingPeriod.end) < 0) {
                    stockQuote.latestTradingWindowStart = tradingPeriod.start
                    stockQuote.latestTradingWindowEnd = tradingPeriod.end
                    stockQuote.tradingWindowUpdated = date

                    return now < Util.timestamp(tradingPeriod.start)
                }

                return false
            }
        }

        /**
         * Trading window check at the current time with no pre-open allowance; endOffset minutes
         * extend the close.
         */
        fun isInDailyTradingWindow(stockQuote: StockQuote, endOffset: Int = 0): Boolean {
            return tradingWindowAt(stockQuote, endOffset, Util.getNow())
        }

        /**
         * Two fixed symbols count as indexes, as does any symbol starting with a caret.
         */
        fun isIndexSymbol(symbol: String): Boolean {
            if (symbol == "399001.SZ" || symbol == "000001.SS") {
                return true
            } else {
                return symbol.startsWith("^", false)
            }
        }

        /**
         * Option symbols are at least 16 characters long and contain six digits, C or P, and eight
         * digits, as in a root followed by six digits, the letter C and eight digits.
         */
        fun isOptionSymbol(symbol: String): Boolean {
            if (symbol.length < 16) {
                return false
            }
            return TextUtil.isMatchedByRegex(symbol, "\\d{6}[CP]\\d{8}")
        }

        /**
         * Decides whether a USD column repeats another column and can be hidden. "fxusd" is
         * redundant when every row's rate is exactly 1; another key ending in "usd" is redundant
         * when the key without that suffix is a known field and every row has equal values for
         * both. Example: revenueusd equal to revenue in all rows leaves only revenue. An empty row
         * list gives false.
         */
        fun isRedundantUsdFinancialField(financialItemList: List<Map<String, Any?>>, key: String): Boolean {
            if (financialItemList.isEmpty()) {
                return false
            }

            if (key == "fxusd") {
                for (financial in financialItemList) {
                    if (TextUtil.doubleValue(Util.dictionaryString(financial, key)) == 1.0) {
                        continue
                    } else {
                        return false
                    }
                }
                return true
            }

            if (!key.endsWith("usd", false)) {
                return false
            }

            val associatedKey = key.dropLast(3)
            if (!stockFinancialFieldDictionary.containsKey(associatedKey)) {
                return false
            }
            for (financial in financialItemList) {
                val usdValue = TextUtil.doubleValue(Util.dictionaryString(financial, key))
                val baseValue = TextUtil.doubleValue(Util.dictionaryString(financial, associatedKey))
                if (usdValue == baseValue) {
                    continue
                } else {
                    return false
                }
            }
            return true
        }

        /**
         * Tradable means a symbol of 1 to 16 characters that is not a currency, caret or crypto
         * symbol and maps to the US exchange.
         */
        fun isTradableSymbol(symbol: String): Boolean {
            if (symbol.isEmpty()) {
                return false
            }

            if (symbol.length > 16) {
                return false
            }

            if (isCurrencySymbol(symbol)) {
                return false
            }

            if (symbol.startsWith("^", false)) {
                return false
            }

            if (isCryptoSymbol(symbol)) {
                return false
            }

            val exchange = StockSnapshotUtil.stockSymbolExchange(symbol)
            return exchange == "US"
        }

        /**
         * Treasury symbols end in "=T".
         */
        fun isTreasurySymbol(symbol: String): Boolean {
            return symbol.isNotEmpty() && symbol.endsWith("=T", false)
        }

        /**
         * Regular US session check in New York time. Weekends and full holidays are closed; the
         * session runs from 09:30 to 16:00, or to 13:00 on half-days, with endOffset minutes added
         * to the close. Example: endOffset 15 at 16:10 gives 970 minutes, which is before 975, so
         * the market counts as open.
         */
        fun isUnitedStatesMarketOpen(endOffset: Int, date: Date): Boolean {
            // The shared calendar's time is overwritten here before its fields are read.
            sharedNewYorkTimeCalendar.time = date

            val year = sharedNewYorkTimeCalendar.get(Calendar.YEAR)
            val month = sharedNewYorkTimeCalendar.get(Calendar.MONTH)
            val day = sharedNewYorkTimeCalendar.get(Calendar.DAY_OF_MONTH)
            val weekday = sharedNewYorkTimeCalendar.get(Calendar.DAY_OF_WEEK)
            val hour = sharedNewYorkTimeCalendar.get(Calendar.HOUR_OF_DAY)
            val minute = sharedNewYorkTimeCalendar.get(Calendar.MINUTE)

            // Calendar.DAY_OF_WEEK is 1 for Sunday and 7 for Saturday.
            if (weekday == 1 || weekday == 7) {
                return false
            }

            for (fullDay in nonTradingFullDayList) {
                if (year == fullDay.year && month == fullDay.month && day == fullDay.day) {
                    return false
                }
            }

            val nowMinutes = hour * 60 + minute
            var endMinutes = 16 * 60 + endOffset // 16:00

            // A matching half-day moves the close to 13:00 plus endOffset; several matches give
            // the same result.
            for (halfDay in nonTradingHalfDayList) {
                if (year == halfDay.year && month == halfDay.month && day == halfDay.day) {
                    endMinutes = 13 * 60 + endOffset // 13:00
                }
            }

            // The open bound is inclusive and the close exclusive.
            return nowMinutes >= (9 * 60 + 30) && nowMinutes < endMinutes
        }

        /**
         * US premarket runs from 04:00 up to, but not including, 09:30 New York time on weekdays
         * that are not full holidays; half-days still have a premarket.
         */
        fun isUnitedStatesPremarketTrading(date: Date = Util.getNow()): Boolean {
            sharedNewYorkTimeCalendar.time = date

            val year = sharedNewYorkTimeCalendar.get(Calendar.YEAR)
            val month = sharedNewYorkTimeCalendar.get(Calendar.MONTH)
            val day = sharedNewYorkTimeCalendar.get(Calendar.DAY_OF_MONTH)
            val weekday = sharedNewYorkTimeCalendar.get(Calendar.DAY_OF_WEEK)
            val hour = sharedNewYorkTimeCalendar.get(Calendar.HOUR_OF_DAY)
            val minute = sharedNewYorkTimeCalendar.get(Calendar.MINUTE)

            if (weekday == 1 || weekday == 7) {
                return false
            }

            for (fullDay in nonTradingFullDayList) {
                if (year == fullDay.year && month == fullDay.month && day == fullDay.day) {
                    return false
                }
            }

            val nowMinutes = hour * 60 + minute

            return nowMinutes in (4 * 60)..<(9 * 60 + 30)
        }

        /**
         * Blank and the listed zero spellings count as missing; other spellings such as "0.000"
         * pass as valid.
         */
        fun isValidFinancialValue(value: String): Boolean {
            return value != stringEmpty && value != "0" && value != "0.0" && value != "0.00"
        }

        /**
         * Symbols may hold only letters, digits and the characters - . = ^ @; an empty symbol
         * gives false.
         */
        fun isValidStockSymbol(symbol: String): Boolean {
            return if (symbol.isNotEmpty()) TextUtil.isMatchedByRegex(symbol, "^[a-zA-Z0-9-.=^@]+$") else false
        }

        /**
         * Index of the last non-placeholder entry, or -1 when every entry is a placeholder or the
         * list is empty.
         */
        fun lastNonPlaceholderChartStockQuoteIndexInList(stockQuoteList: List<StockQuote>): Int {
            for (index in stockQuoteList.indices.reversed()) {
                // a last trade of -9.99999999999E11 marks a placeholder chart quote
                if (stockQuoteList[index].lastTrade != -9.99999999999E11) {
                    return index
                }
            }
            return -1
        }

        /**
         * Same search as lastNonPlaceholderChartStockQuoteIndexInList, returning the quote or
         * null.
         */
        fun lastValidChartStockQuoteInList(stockQuoteList: List<StockQuote>): StockQuote? {
            for (index in stockQuoteList.indices.reversed()) {
                if (stockQuoteList[index].lastTrade != -9.99999999999E11) {
                    return stockQuoteList[index]
                }
            }
            return null
        }

        /**
         * After-hours trending symbols through the three-minute memory and SQLite caches,
         * delivered on the main dispatcher.
         */
        fun loadAfterHourTrendingSymbolList(completionBlock: BoolCallback) {
            val cache = CacheManager.appCacheThreeMinute
            val sqliteCache = SqliteCacheManager.appCacheThreeMinute

            val params = mutableMapOf(
                "controller" to "stock",
                "action" to "afterHourTrendingSymbolList"
            )

            CacheUtil.cachedApiResponseProcess(params, cache, sqliteCache, { processAfterHourTrendingSymbolList(completionBlock, it) })
        }

        /**
         * Copies the stored read status onto articles by id with one SQL query. Ids are put in
         * double-quoted literals with embedded double quotes doubled, so an id like a"b is sent as
         * "a""b".
         */
        fun loadArticleListStatus(articleList: List<Article>) {
            val articleDictionary = groupItemByField(articleList) { it.articleId }
            val sql =
                "SELECT articleId, status FROM Article WHERE articleId IN (\"${articleList.joinToString(separator = "\",\"", transform = { it.articleId.replace("\"", "\"\"") })}\")"

            SqliteUtil.execQuery(sql)?.use { cursor ->
                val articleIdIndex = cursor.getColumnIndex("articleId")
                val statusIndex = cursor.getColumnIndex("status")

                if (cursor.moveToFirst()) {
                    while (!cursor.isAfterLast) {
                        val articleId = cursor.getString(articleIdIndex)
                        val status = cursor.getInt(statusIndex)

                        // The status is set on the article found under the row's id in the map
                        // built from the list.
                        articleDictionary[articleId]?.let {
                            it.status = status
                            cursor.moveToNext()
                        }
                    }
                }
            }
        }

        /**
         * Fetches the cached chartReferenceLink entry directly through HttpStock without local
         * caches; saveChartReferenceLink stores it in Setting before the completion runs.
         */
        fun loadChartReferenceLinkFromServer(completionBlock: CompletionBlock) {
            val innerCallback: (Map<String, Any?>) -> Unit = { saveChartReferenceLink(completionBlock, it) }

            val innerParams = mutableMapOf(
                "key" to "chartReferenceLink"
            )

            val outerParams = mutableMapOf(
                "controller" to "stock",
                "action" to "cachedData",
                "params" to innerParams
            )

            HttpStock.apiDictionaryRequest(outerParams) { forwardChartReferenceLinkResponse(innerCallback, it) }
        }

        /**
         * Commodity future groups from the cachedData entry with the key below, through the
         * one-day caches; parsing runs on the main dispatcher.
         */
        fun loadCommodityFutureStockQuoteGroupList(completionBlock: BoolCallback) {
            val cache = CacheManager.appCacheOneDay
            val sqliteCache = SqliteCacheManager.appCacheOneDay

            val innerParams = mutableMapOf(
                "key" to "commoditieFutures"
            )

            val outerParams = mutableMapOf(
                "controller" to "stock",
                "action" to "cachedData",
                "params" to innerParams
            )

            CacheUtil.cachedApiResponseProcess(outerParams, cache, sqliteCache, { processCommodityFutureStockQuoteGroupList(completionBlock, it) })
        }

        /**
         * A two-year chart load feeds finishCompleteStockQuote, which derives the 52-week range,
         * returns and missing statistics from it.
         */
        fun loadCompleteStockQuote(stockQuote: StockQuote, completionBlock: CompletionBlock) {
            StockChartUtil.loadStockChartData(stockQuote, StockChartRangeType.TwoYear, { finishCompleteStockQuote(stockQuote, completionBlock) })
        }

        /**
         * Enters the dispatch group once per quote before starting its load, pairs each enter with
         * a GroupLeaveCallback for that load, and registers the caller's completion through
         * notify.
         */
        fun loadCompleteStockQuoteList(stockQuoteList: List<StockQuote>, completionBlock: CompletionBlock) {
            val dispatchGroup = DispatchGroup()

            for (stockQuote in stockQuoteList) {
                dispatchGroup.enter()

                val completion = GroupLeaveCallback(dispatchGroup, 29)
                loadCompleteStockQuote(stockQuote, completion)
            }

            dispatchGroup.notify(GroupNotifyCallback(23, completionBlock))
        }

        /**
         * CPI chart series through the one-day caches.
         */
        fun loadCpiChartItems(completionBlock: BoolCallback) {
            val cache = CacheManager.appCacheOneDay
            val sqliteCache = SqliteCacheManager.appCacheOneDay

            val params = mutableMapOf(
                "controller" to "stock",
                "action" to "cpiChartItems"
            )

            CacheUtil.cachedApiResponseProcess(params, cache, sqliteCache, { parseCpiChartItems(completionBlock, it) })
        }

        /**
         * Raw CPI history rows through the one-day caches.
         */
        fun loadCpiHistoricData(completionBlock: BoolCallback) {
            val cache = CacheManager.appCacheOneDay
            val sqliteCache = SqliteCacheManager.appCacheOneDay

            val params = mutableMapOf(
                "controller" to "stock",
                "action" to "cpiHistoricData"
            )

            CacheUtil.cachedApiResponseProcess(params, cache, sqliteCache, { parseCpiHistoricData(completionBlock, it) })
        }

        /**
         * Scrapes earning events for one symbol through a one-minute memory cache and a one-day
         * SQLite cache; the parsed events are stored on the quote.
         */
        fun loadDirectStockEarningEventList(stockQuote: StockQuote, completionBlock: CompletionBlock) {
            val url = getEarningEventUrl(stockQuote.symbol)
            val cache = CacheManager.appCacheOneMinute
            val sqliteCache = SqliteCacheManager.appCacheOneDay
            val processCompletion: (String) -> Unit = { parseDirectStockEarningEvents(stockQuote, it) }

            CacheUtil.cachedHttpResponseProcess(url, cache, sqliteCache, processCompletion, completionBlock)
        }

        /**
         * Earnings calendar for the exchange chosen in Setting.stockEarningsExchange, through a
         * one-hour memory cache and a one-day SQLite cache.
         */
        fun loadExchangeEarningCalendarData(completionBlock: BoolCallback) {
            val cache = CacheManager.appCacheOneHour
            val sqliteCache = SqliteCacheManager.appCacheOneDay
            val exchange = Setting.instance.stockEarningsExchange

            val innerParams = mutableMapOf(
                "exchange" to exchange
            )

            val outerParams = mutableMapOf(
                "controller" to "stock",
                "action" to "stockEarnings",
                "params" to innerParams
            )

            CacheUtil.cachedApiResponseProcess(outerParams, cache, sqliteCache, { processExchangeEarningCalendarData(completionBlock, it) })
        }

        /**
         * Financials requested with the bare symbol as params, through the ten-minute caches.
         */
        fun loadFinancialsFromServer(symbol: String, completionBlock: BoolCallback) {
            val params = mutableMapOf(
                "controller" to "stock",
                "action" to "financials",
                "params" to symbol
            )

            val cache = CacheManager.appCacheTenMinute
            val sqliteCache = SqliteCacheManager.appCacheTenMinute

            CacheUtil.cachedApiResponseProcess(params, cache, sqliteCache, { processFinancialsFromServer(completionBlock, it) })
        }

        /**
         * Future groups from the "stockFutures" cachedData entry through the one-day caches.
         */
        fun loadFutureStockQuoteGroupList(completionBlock: BoolCallback) {
            val cache = CacheManager.appCacheOneDay
            val sqliteCache = SqliteCacheManager.appCacheOneDay

            val innerParams = mutableMapOf(
                "key" to "stockFutures"
            )

            val outerParams = mutableMapOf(
                "controller" to "stock",
                "action" to "cachedData",
                "params" to innerParams
            )

            CacheUtil.cachedApiResponseProcess(outerParams, cache, sqliteCache, { processFutureStockQuoteGroupList(completionBlock, it) })
        }

        /**
         * Fetches news and caps it at limit; a null result is handled as an empty list.
         */
        fun loadGoogleStockNewsList(searchText: String, limit: Int, completionBlock: BoolCallback) {
            loadGoogleStockNewsList(searchText) { limitGoogleStockNewsList(limit, completionBlock, it ?: emptyList()) }
        }

        /**
         * Market mover data from the "popularTrendSymbols" cachedData entry through a one-hour
         * memory cache and a one-day SQLite cache.
         */
        fun loadMarketMovers(completionBlock: BoolCallback) {
            val cache = CacheManager.appCacheOneHour
            val sqliteCache = SqliteCacheManager.appCacheOneDay

            val innerParams = mutableMapOf(
                "key" to "popularTrendSymbols"
            )

            val outerParams = mutableMapOf(
                "controller" to "stock",
                "action" to "cachedData",
                "params" to innerParams
            )

            CacheUtil.cachedApiResponseProcess(outerParams, cache, sqliteCache, { processMarketMovers(completionBlock, it) })
        }

        /**
         * Mortgage rate series through the one-day caches.
         */
        fun loadMortgageRateHistoricData(completionBlock: BoolCallback) {
            val cache = CacheManager.appCacheOneDay
            val sqliteCache = SqliteCacheManager.appCacheOneDay

            val params = mutableMapOf(
                "controller" to "stock",
                "action" to "mortgageRateHistoricData"
            )

            CacheUtil.cachedApiResponseProcess(params, cache, sqliteCache, { parseMortgageRateHistoricData(completionBlock, it) })
        }

        /**
         * Last response time of the noteworthy group request, kept in appUiCache as a timestamp;
         * the setter below writes it.
         */
        fun noteworthyStockQuoteGroupList_requestResponseTime(): Long {
            return Util.valueToLong(AppInfo.instance.appUiCache[AppUiKey.stockNoteworthyStockQuoteGroupList_requestResponseTime])
        }

        fun noteworthyStockQuoteGroupList_requestResponseTime(value: Date) {
            AppInfo.instance.appUiCache[AppUiKey.stockNoteworthyStockQuoteGroupList_requestResponseTime] = Util.timestamp(value)
        }

        /**
         * Same stored-time pattern for the SEC filing symbol dictionary.
         */
        fun secFilingSymbolDictionary_requestResponseTime(): Long {
            return Util.valueToLong(AppInfo.instance.appUiCache[AppUiKey.secFilingSymbolDictionary_requestResponseTime])
        }

        fun secFilingSymbolDictionary_requestResponseTime(value: Date) {
            AppInfo.instance.appUiCache[AppUiKey.secFilingSymbolDictionary_requestResponseTime] = Util.timestamp(value)
        }

        ///
        ///  Api
        ///
        val favoriteStockQuoteGroupController = ArrayAdapterController(FavoriteStockQuoteGroup())

        // Cache 3 minute
        fun loadNoteworthyStockQuoteGroupList(completionBlock: ((List<StockQuoteGroup>) -> Unit)) {
            // Loads noteworthy groups from the "noteworthy" cachedData entry. The decoded groups
            // replace AppInfo.noteworthyStockQuoteGroupList and are passed to the caller before
            // the bookkeeping below, so the later in-place sort by position changes the list the
            // caller received.
            val parameterDictionary = linkedMapOf(Pair("key", "noteworthy"))
            CacheUtil.cachedApiResponseProcess(
                    linkedMapOf(Pair("controller", "stock"), Pair("action", "cachedData"), Pair("params", parameterDictionary)),
                    CacheManager.appCacheThreeMinute,
                    SqliteCacheManager.appCacheThreeMinute,
                    {
                        // The groups are the JSON list under "data"; an empty "data" gives none.
                        val dataString = Util.dictionaryString(it, "data")
                        AppInfo.instance.noteworthyStockQuoteGroupList = if (dataString.isNotEmpty()) buildStockGroupList(Util.jsonListDecode(dataString)).toMutableList() else mutableListOf()
                        completionBlock(AppInfo.instance.noteworthyStockQuoteGroupList)
                        if (it != null) {
                            noteworthyStockQuoteGroupList_requestResponseTime(Date())
                            Util.sortListAscByPosition(AppInfo.instance.noteworthyStockQuoteGroupList)
                            val serverGroupDateString = it["serverGroupDateString"] as? String
                                    ?: ""
                            val serverGroupDate = Util.dateFromString(serverGroupDateString, "yyyy-MM-dd")
                            val noteworthyStockQuoteGroupListRequestResponseTime = noteworthyStockQuoteGroupList_requestResponseTime()
                            // A data refresh for InfoWall.STKNOT is requested when the server
                            // reports "0", when no response time is stored, or when the server
                            // group date is after the stored response time and that time falls
                            // today.
                            if (serverGroupDateString == "0" || noteworthyStockQuoteGroupListRequestResponseTime == 0L ||
                                    (Util.timestamp(serverGroupDate) > noteworthyStockQuoteGroupListRequestResponseTime &&
                                            Util.isInSameDay(Util.dateFromTimestamp(noteworthyStockQuoteGroupListRequestResponseTime), Date())))
                                UiUtil.refreshDataAppDelegate(InfoWall.STKNOT)
                        }
                    })
        }

        // Cache 1 day
        fun loadNoteworthyStockQuoteList(completionBlock: ((success: Boolean) -> Unit)) {
            // Copies each quote of AppInfo.noteworthyStockList into stockQuoteMap only where the
            // symbol is absent, so existing map entries keep their live data. The caller learns
            // only whether a response arrived.
            val parameterDictionary = linkedMapOf(Pair("key", "noteworthyStocks"))
            CacheUtil.cachedApiResponseProcess(
                    linkedMapOf(Pair("controller", "stock"), Pair("action", "cachedData"), Pair("params", parameterDictionary)),
                    CacheManager.appCacheOneDay,
                    SqliteCacheManager.appCacheOneDay,
                    {
                        AppInfo.instance.noteworthyStockList.forEach {
                            if (!AppInfo.instance.stockQuoteMap.containsKey(it.symbol)) {
                                AppInfo.instance.stockQuoteMap[it.symbol] = it
                            }
                        }
                        if (it != null) {
                            noteworthyStockQuoteGroupList_requestResponseTime(Date())
                        }
                        completionBlock(it != null)
                    })
        }

        // Cache 3 minute
        fun loadPremarketTrendingSymbolList(completionBlock: ((List<String>) -> Unit)) {
            // Flags quotes already in stockQuoteMap for the symbols in
            // AppInfo.premarketTrendingSymbolList, the list held before this response, then hands
            // the caller the symbols under "symbolList" of the response.
            CacheUtil.cachedApiResponseProcess(
                    linkedMapOf(Pair("controller", "stock"), Pair("action", "premarketTrendingSymbolList")),
                    CacheManager.appCacheThreeMinute,
                    SqliteCacheManager.appCacheThreeMinute,
                    {
                        AppInfo.instance.premarketTrendingSymbolList.forEach()
                        {
                            AppInfo.instance.stockQuoteMap[it]?.premarketTrending = true
                        }
                        // The symbols are read straight from "symbolList".
                        completionBlock(Util.dictionaryStringList(it, "symbolList"))
                    })
        }

        // Cache 1 hour
        fun loadRecentEarnings(completionBlock: ((dictionary: Map<String, Any>) -> Unit)) {
            // US earnings through a one-hour memory cache and a one-day SQLite cache. When exactly
            // two groups are held, today's and tomorrow's lists are ordered unless
            // sortEarningsWithSymbol is set, and empty groups are removed.
            CacheUtil.cachedApiResponseProcess(
                    linkedMapOf(Pair("controller", "stock"), Pair("action", "stockEarnings"), Pair("params", linkedMapOf(Pair("exchange", "US")))),
                    CacheManager.appCacheOneHour,
                    SqliteCacheManager.appCacheOneDay,
                    {
                        if (it != null && AppInfo.instance.earningStockQuoteGroupList.size == 2) {
                            val todayEarningList = AppInfo.instance.earningStockQuoteGroupList[0].stockQuoteList
                            val tomorrowEarningList = AppInfo.instance.earningStockQuoteGroupList[1].stockQuoteList
                            // Sorting ascending by eps and reversing gives descending order, and
                            // each quote's rank is copied onto its stockQuoteMap entry. Example:
                            // eps 0.5, 1.2 and 0.8 become 1.2, 0.8, 0.5 with indexes 0, 1 and 2.
                            if (!Setting.instance.sortEarningsWithSymbol) {
                                todayEarningList.sortBy { sq -> sq.eps }
                                todayEarningList.reverse()
                                todayEarningList.forEachIndexed { index, sq -> AppInfo.instance.stockQuoteMap[sq.symbol]?.earningEstimateIndex = index }
                                tomorrowEarningList.sortBy { sq -> sq.eps }
                                tomorrowEarningList.reverse()
                                tomorrowEarningList.forEachIndexed { index, sq -> AppInfo.instance.stockQuoteMap[sq.symbol]?.earningEstimateIndex = index }
                            }
                            // The second group is removed first so that index 0 still refers to
                            // the first group when its emptiness is checked.
                            if (AppInfo.instance.earningStockQuoteGroupList[1].stockQuoteList.size == 0)
                                AppInfo.instance.earningStockQuoteGroupList.removeAt(1)
                            if (AppInfo.instance.earningStockQuoteGroupList[0].stockQuoteList.size == 0)
                                AppInfo.instance.earningStockQuoteGroupList.removeAt(0)
                        }
                        completionBlock(it)
                    })
        }

        // Cache 1 day
        fun loadServerFinancials(symbol: String, completionBlock: ((dictionary: Map<String, Any>) -> Unit)) {
            // Raw financial rows through the one-day caches, passed on unchanged.
            CacheUtil.cachedApiResponseProcess(
                    linkedMapOf(Pair("controller", "stock"), Pair("action", "stockFinancials"), Pair("params", linkedMapOf(Pair("symbol", symbol)))),
                    CacheManager.appCacheOneDay,
                    SqliteCacheManager.appCacheOneDay,
                    {
                        completionBlock(it)
                    })
        }

        fun loadServerStockEarningEventList(stockQuote: StockQuote, completionBlock: () -> Unit) {
            // Earning events from the server's "earningList"; the quote is updated in the
            // processing block, and completionBlock is passed separately to
            // cachedApiResponseProcess.
            CacheUtil.cachedApiResponseProcess(
                    linkedMapOf(Pair("controller", "stock"), Pair("action", "stockEarningList"), Pair("params", linkedMapOf(Pair("symbol", stockQuote.symbol)))),
                    CacheManager.appCacheOneDay,
                    SqliteCacheManager.appCacheOneDay,
                    {
                        stockQuote.stockEarningEventList = ArrayList(StockEarning.fromDictionaryList(Util.dictionaryDictionaryList(it, "earningList")))
                    },
                    completionBlock)
        }

        /**
         * Setting.serverStockEarningList selects the server list; otherwise events are scraped
         * from the HTML page.
         */
        fun loadStockEarningEventList(stockQuote: StockQuote, completionBlock: () -> Unit) {
            when {
                Setting.instance.serverStockEarningList ->
                    loadServerStockEarningEventList(stockQuote, completionBlock)
                else -> loadDirectStockEarningEventList(stockQuote, completionBlock)
            }
        }

        /**
         * Financial rows under "financialList" become the quote's StockFinancial before the
         * completion runs.
         */
        fun loadStockFinancial(stockQuote: StockQuote, completionBlock: () -> Unit) {
            loadServerFinancials(stockQuote.symbol)
            {
                applyStockFinancial(stockQuote, completionBlock, Util.dictionaryDictionaryList(it, "financialList"))
            }
        }

        /**
         * Builds the field dictionary from the bundled JSON list; entries without an "Indicator"
         * are skipped, and a repeated indicator keeps the last entry.
         */
        fun loadStockFinancialFieldDictionary(): Map<String, Any> {
            val financialFieldDictionary = Util.emptyDictionary()
            for (financialFieldItem in Util.jsonListDecode(AppUtil.loadJsonFromAsset("json/FinancialFields.json"))) {
                val financialField = Util.dictionaryString(financialFieldItem, "Indicator")
                if (financialField.isNotEmpty())
                    financialFieldDictionary[financialField] = financialFieldItem
            }
            return financialFieldDictionary
        }

        /**
         * Server-side option chain: the short keys "stckOptnList" and "xprDtList" hold the options
         * and expiry dates, which are stored on the quote before the callback.
         */
        fun loadStockOptionChain(stockQuote: StockQuote, expireDate: Date, deltaCount: Int, completionBlock: (stockOptionList: List<StockOption>, expireDateList: List<Date>) -> Unit) {
            loadStockOptionChainData(stockQuote, expireDate, deltaCount)
            {
                val stockOptionList = StockOption.fromDictionaryList(Util.dictionaryDictionaryList(it, "stckOptnList"))
                val expireDateList = Util.dateList(Util.dictionaryDictionaryList(it, "xprDtList"))
                stockQuote.stockOptionList = stockOptionList
                stockQuote.expireDateList = expireDateList
                completionBlock(stockOptionList, expireDateList)
            }
        }

        /**
         * The expiry is sent as a timestamp together with deltaCount; responses go through the
         * three-minute caches.
         */
        fun loadStockOptionChainData(stockQuote: StockQuote, expireDate: Date, deltaCount: Int, completionBlock: ((dictionary: Map<String, Any>) -> Unit)) {
            CacheUtil.cachedApiResponseProcess(
                    linkedMapOf(Pair("controller", "stock"), Pair("action", "stockOptionChain"),
                            Pair("params", mapOf(Pair("symbol", stockQuote.symbol), Pair("expireDate", Util.timestamp(expireDate)), Pair("deltaCount", deltaCount)))),
                    CacheManager.appCacheThreeMinute,
                    SqliteCacheManager.appCacheThreeMinute,
                    {
                        completionBlock(it)
                    })
        }

        /**
         * With gateServerSideStockOption the server chain is used; otherwise all options for the
         * requested expiry are loaded, only those expiring exactly at expireDate are kept, and the
         * full expiry list is passed on.
         */
        fun loadStockOptionChainList(stockQuote: StockQuote, expireDate: Date, deltaCount: Int, completionBlock: (stockOptionList: List<StockOption>, expireDateList: List<Date>) -> Unit) {
            when {
                Setting.instance.gateServerSideStockOption ->
                    loadStockOptionChain(stockQuote, expireDate, deltaCount, completionBlock)
                else ->
                    loadStockOptionList(stockQuote, expireDate)
                    {
                        stockOptionList, expireDateList ->
                        completionBlock(stockOptionList.filter { it.expireDate == expireDate }, expireDateList)
                    }
            }
        }

        /**
         * An empty expiry requests the default chain; otherwise the expiry timestamp is added as
         * the date parameter. The URL is the key in the three-minute memory cache: a hit returns
         * the stored lists without updating stockQuote.stockOptionList, while a fetch updates it
         * and stores both lists.
         */
        fun loadStockOptionList(stockQuote: StockQuote, expireDate: Date, completionBlock: (stockOptionList: List<StockOption>, expireDateList: List<Date>) -> Unit) {
            val urlString = when {
                Util.isDateEmpty(expireDate) -> String.format("https://query2.finance.yahoo.com/v7/finance/options/%s?formatted=true&lang=en-US&region=US&corsDomain=finance.yahoo.com",
                        stockQuote.symbol)
                else -> String.format("https://query2.finance.yahoo.com/v7/finance/options/%s?formatted=true&lang=en-US&region=US&date=%s&corsDomain=finance.yahoo.com",
                        stockQuote.symbol, String.format("%d", Util.timestamp(expireDate)))
            }
            val appCacheThreeMinute = CacheManager.appCacheThreeMinute
            val appCacheData = castDictionaryOrNull(appCacheThreeMinute.objectForKey(urlString))
            if (appCacheData != null) {
                val cachedStockOptionList: List<StockOption> = castListOrNull(appCacheData["stockOptionList"])
                        ?: ArrayList()
                val cachedExpireDateList: List<Date> = castListOrNull(appCacheData["expireDateList"])
                        ?: ArrayList()
                completionBlock(cachedStockOptionList, cachedExpireDateList)
            }
            else {
                loadYdataUrl(urlString)
                {
                    val stockOptionList = StockOption.fromDictionaryList(Util.dictionaryDictionaryList(it, "stockOptionList"))
                    val expireDateList = Util.dateList(Util.dictionaryDictionaryList(it, "expireDateList"))
                    stockQuote.stockOptionList = stockOptionList
                    appCacheThreeMinute.addItem(urlString, linkedMapOf(Pair("stockOptionList", stockOptionList), Pair("expireDateList", expireDateList)))
                    completionBlock(stockOptionList, expireDateList)
                }
            }
        }

        /**
         * An empty symbol returns an empty list without a request.
         */
        fun loadStockQuotePeerList(stockQuote: StockQuote, completionBlock: ((stockQuoteList: List<StockQuote>) -> Unit)) {
            if (stockQuote.symbol.isEmpty()) {
                completionBlock(ArrayList())
                return
            }
            CacheUtil.cachedApiResponseProcess(
                    linkedMapOf(Pair("controller", "stock"), Pair("action", "stockQuotePeerList"), Pair("params", linkedMapOf(Pair("symbol", stockQuote.symbol)))),
                    CacheManager.appCacheOneDay,
                    SqliteCacheManager.appCacheOneDay,
                    {
                        completionBlock(StockQuote.fromDictionaryList(Util.dictionaryDictionaryList(it, "stockQuotePeerList")))
                    })
        }

        /**
         * Looks up the full name through the lookup endpoint; a name found for the exact symbol,
         * ignoring case, is set on the quote and on its stockQuoteMap entry.
         */
        fun loadStockQuoteYahooFullname(stockQuote: StockQuote, completionBlock: () -> Unit) {
            val url = urlOfSymbolFullnameByYahooLookup(stockQuote.symbol)
            CacheUtil.cachedHttpResponseProcess(
                    url,
                    CacheManager.appCacheOneMinute,
                    SqliteCacheManager.appCacheOneMinute,
                    {
                        if (it as? String != null) {
                            val fullName = parseSymbolFullnameByYahooLookup(it as String, stockQuote.symbol)
                            if (fullName != null) {
                                stockQuote.fullname = fullName
                                val viewQuote = AppInfo.instance.stockQuoteMap[stockQuote.symbol]
                                if (viewQuote != null) {
                                    viewQuote.fullname = fullName
                                }
                            }
                        }
                    },
                    completionBlock)
        }

        /**
         * Sector summaries through the three-minute caches.
         */
        fun loadStockSectorSummaryList(completionBlock: (List<StockSector>) -> Unit) {
            CacheUtil.cachedApiResponseProcess(
                    linkedMapOf(Pair("controller", "stock"), Pair("action", "stockSectorSummaryList")),
                    CacheManager.appCacheThreeMinute,
                    SqliteCacheManager.appCacheThreeMinute,
                    {
                        completionBlock(StockSector.fromDictionaryList(Util.dictionaryDictionaryList(it, "sectorSummaryList")))
                    })
        }

        fun loadStockSectorSymbolDictionary(completionBlock: (success: Boolean) -> Unit) {
            // Loads sector symbol rows through the one-day caches. The grouping is launched on the
            // main dispatcher, so dataSectorSymbolDictionary may be replaced after the sort below
            // and after completionBlock has run.
            CacheUtil.cachedApiResponseProcess(
                    linkedMapOf(Pair("controller", "stock"), Pair("action", "stockSectorSymbolList")),
                    CacheManager.appCacheOneDay,
                    SqliteCacheManager.appCacheOneDay,
                    {
                        // The rows are grouped by sector into the dictionary sectorSymbolDictionary() gives.
                        CoroutineScope(Dispatchers.Main).launch(Dispatchers.Main) {
                            stockSectorSymbolDictionaryProcessingBlock({ dictionary -> dataSectorSymbolDictionary = dictionary }, it)
                        }
                        // Sectors are sorted, then each gets its index as its position.
                        Util.sortListAsc(AppInfo.instance.instantlyStockSectorList)
                        AppInfo.instance.instantlyStockSectorList.forEachIndexed()
                        {
                            sectorIndex, stockSector -> stockSector.position = sectorIndex
                        }
                        completionBlock(it != null)
                    })
        }

        /**
         * An empty symbol completes without a request; otherwise the detail response is applied in
         * the processing block and completionBlock is passed separately.
         */
        fun loadSymbolDetail(stockQuote: StockQuote, completionBlock: () -> Unit) {
            if (stockQuote.symbol.isEmpty()) {
                completionBlock()
                return
            }
            CacheUtil.cachedApiResponseProcess(
                    linkedMapOf(Pair("controller", "stock"), Pair("action", "symbolDetail"), Pair("params", linkedMapOf(Pair("symbol", stockQuote.symbol)))),
                    CacheManager.appCacheOneDay,
                    SqliteCacheManager.appCacheOneDay,
                    {
                        it?.let { dictionary -> loadSymbolDetailToStockQuote(stockQuote, dictionary) }
                    },
                    completionBlock)
        }

        /**
         * Replaces every detail section of the quote from the response, each read from its own
         * key. Earning rows with neither an estimate nor a reported value are dropped.
         */
        fun loadSymbolDetailToStockQuote(stockQuote: StockQuote, dictionary: Map<String, Any>) {
            stockQuote.summary = Util.dictionaryString(dictionary, "profile")
            stockQuote.splitList = StockSplit.fromDictionaryList(Util.dictionaryDictionaryList(dictionary, "splitList"))
            stockQuote.dividendList = StockDividend.fromDictionaryList(Util.dictionaryDictionaryList(dictionary, "dividendList"))
            stockQuote.keyStatistics = KeyStatistics.fromDictionary(Util.dictionaryDictionary(dictionary, "keyStatistics"))
            stockQuote.summaryDetail = SummaryDetail.fromDictionary(Util.dictionaryDictionary(dictionary, "summaryDetail"))
            stockQuote.financialData = FinancialData.fromDictionary(Util.dictionaryDictionary(dictionary, "financialData"))
            stockQuote.calendarEvents = CalendarEvents.fromDictionary(Util.dictionaryDictionary(dictionary, "calendarEvents"))
            stockQuote.stockEarningEventList = ArrayList(StockEarning.fromDictionaryList(Util.dictionaryDictionaryList(dictionary, "earningList")).filter{ it.estimate != 0.0 || it.reported != 0.0 })
            stockQuote.upgradeDowngradeList = UpgradeDowngrade.fromDictionaryList(Util.dictionaryDictionaryList(dictionary, "upgradeDowngradeList"))
            stockQuote.recommendationTrendList = RecommendationTrend.fromDictionaryList(Util.dictionaryDictionaryList(dictionary, "recommendationTrendList"))
            stockQuote.secFilingList = SecFiling.fromDictionaryList(Util.dictionaryDictionaryList(dictionary, "secFilingList"))
            stockQuote.fundOwnershipList = FundOwnership.fromDictionaryList(Util.dictionaryDictionaryList(dictionary, "fundOwnershipList"))
            stockQuote.institutionOwnershipList = InstitutionOwnership.fromDictionaryList(Util.dictionaryDictionaryList(dictionary, "institutionOwnershipList"))
            stockQuote.majorDirectHolderList = MajorDirectHolder.fromDictionaryList(Util.dictionaryDictionaryList(dictionary, "majorDirectHolderList"))
            stockQuote.insiderHolderList = InsiderHolder.fromDictionaryList(Util.dictionaryDictionaryList(dictionary, "insiderHolderList"))
            stockQuote.insiderTransactionList = InsiderTransaction.fromDictionaryList(Util.dictionaryDictionaryList(dictionary, "insiderTransactionList"))
            stockQuote.majorHoldersBreakdown = MajorHoldersBreakdown.fromDictionary(Util.dictionaryDictionary(dictionary, "majorHoldersBreakdown"))
            stockQuote.netSharePurchaseActivity = NetSharePurchaseActivity.fromDictionary(Util.dictionaryDictionary(dictionary, "netSharePurchaseActivity"))
            stockQuote.cryptoInfo = CryptoInfo.fromDictionary(Util.dictionaryDictionary(dictionary, "cryptoInfo"))
            stockQuote.insiderTradingList = InsiderTrading.fromDictionaryList(Util.dictionaryDictionaryList(dictionary, "insiderTradingList"))
        }

        /**
         * Trending symbols through the three-minute caches, extracted by
         * loadTrendingSymbolListDoInBackground.
         */
        fun loadTrendingSymbolList(completionBlock: (List<String>) -> Unit) {
            CacheUtil.cachedApiResponseProcess(
                    linkedMapOf(Pair("controller", "stock"), Pair("action", "trendingSymbolList")),
                    CacheManager.appCacheThreeMinute,
                    SqliteCacheManager.appCacheThreeMinute,
                    {
                        completionBlock(loadTrendingSymbolListDoInBackground(it))
                    })
        }

        /**
         * Upcoming IPO rows from the "ipoIncoming" cachedData entry through a one-hour memory
         * cache and a one-day SQLite cache.
         */
        fun loadUpcomingIpos(completionBlock: (List<Map<String, Any>>) -> Unit) {
            CacheUtil.cachedApiResponseProcess(
                    linkedMapOf(Pair("controller", "stock"), Pair("action", "cachedData"), Pair("params", linkedMapOf(Pair("key", "ipoIncoming")))),
                    CacheManager.appCacheOneHour,
                    SqliteCacheManager.appCacheOneDay,
                    {
                        // The IPO rows are the JSON list stored under "data".
                        completionBlock(Util.jsonListDecode(Util.dictionaryString(it, "data")))
                    })
        }

        /**
         * Asks the server to fetch the given URL through its loadYdataUrl action and returns the
         * decoded response without local caching.
         */
        fun loadYdataUrl(url: String, completionBlock: (dictionary: Map<String, Any?>) -> Unit) {
            val responseBlock: (Map<String, Any?>) -> Unit = { completionBlock(it) }
            HttpStock.apiDictionaryRequest(linkedMapOf(Pair("controller", "stock"), Pair("action", "loadYdataUrl"), Pair("params", linkedMapOf(Pair("url", url))))) {
                responseBlock(it)
            }
        }

        /**
         * Builds one group per sub-map, named after its key and holding bare quotes for the
         * symbols in its "list"; groups are then sorted by their "position".
         */
        fun marketMovertoStockQuoteGroupList(symbolDictionary: Map<String, Any>): List<StockQuoteGroup> {
            val stockQuoteGroupList = ArrayList<StockQuoteGroup>(symbolDictionary.size)
            for ((key, value) in symbolDictionary) {
                val groupDictionary = castDictionaryOrNull(value)
                // The "position" entry holds no group
                if (groupDictionary == null || key == "position")
                    continue
                val symbolList = Util.dictionaryStringList(groupDictionary, "list")
                val group = StockQuoteGroup()
                group.groupName = key
                group.position = Util.dictionaryInt(groupDictionary, "position")
                for (symbol in symbolList) {
                    val stockQuote = StockQuote()
                    stockQuote.symbol = symbol
                    group.stockQuoteList.add(stockQuote)
                }
                stockQuoteGroupList.add(group)
            }
            Util.sortListAscByPosition(upcast(stockQuoteGroupList))
            return stockQuoteGroupList
        }

        /**
         * Buckets a time for the range: one-day and minute ranges by minute, five-day by
         * Util.dateFiveMinute, day ranges by day, and weekly, five-year and max by one day after
         * Util.dateWeek's value. appendStockQuoteList compares these buckets to merge or append
         * bars.
         */
        fun normalizedDate(date: Date, chartRange: StockChartRangeType): Date {
            return when (chartRange) {
                StockChartRangeType.OneDay -> Util.dateMinute(date)
                StockChartRangeType.FiveDay -> Util.dateFiveMinute(date)
                StockChartRangeType.OneMonth, StockChartRangeType.ThreeMonth, StockChartRangeType.SixMonth, StockChartRangeType.YearToDate, StockChartRangeType.OneYear, StockChartRangeType.TwoYear -> Util.dateDay(date)
                StockChartRangeType.FiveYear, StockChartRangeType.Max -> Util.datetimeAddDay(Util.dateWeek(date), 1)
                StockChartRangeType.MinutelyOne, StockChartRangeType.MinutelyFive, StockChartRangeType.MinutelyFifteen, StockChartRangeType.MinutelyThirty, StockChartRangeType.Hourly -> Util.dateMinute(date)
                StockChartRangeType.Daily -> Util.dateDay(date)
                StockChartRangeType.Weekly -> Util.datetimeAddDay(Util.dateWeek(date), 1)
            }
        }

        /**
         * Parses in the fixed-offset time zone of the exchange derived from the symbol, passing
         * the exchange's trading end in minutes to Util.dateFromString.
         */
        fun parseDate(dateText: String, dateFormat: String, symbol: String): Date {
            val exchange = StockSnapshotUtil.stockSymbolExchange(symbol)
            return Util.dateFromString(
                        dateText,
                        dateFormat,
                        stockExchangeTimeZone(exchange),
                        stockExchangeTradingEndOffsetMinute(exchange)
                    )
        }

        /**
         * Scrapes earning rows from an HTML table: cell 1 is the event date, cell 2 the period end
         * as "MMM yyyy", and cells 3 to 6 the estimate, reported value, surprise and surprise
         * percent. Rows missing either date are dropped.
         */
        fun parseStockEarningEvents(text: String, symbol: String): List<StockEarning> {
            val list = mutableListOf<StockEarning>()
            val nodeSelector = HtmlDocument.documentWithText(text)

            val dateFormatter = dateFormatterByFormat("MMM yyyy")

            nodeSelector.elementList("//tr")?.forEach {
                val row = HtmlDocument.documentWithText(it.raw())

                val item = StockEarning()

                item.symbol = symbol

                var empStrMMMddyy = row.elementText("//td[1]").trim()

                // Upper-case month names are turned into title case so the "dd-MMM-yy" pattern can
                // parse them; for example JAN becomes Jan.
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

                // Dollar signs and comma-space pairs are removed before
                // TextUtil.extractStringNumber picks the number.
                item.estimate = TextUtil.doubleValue(TextUtil.extractStringNumber(
                    TextUtil.replaceText(TextUtil.replaceText(row.elementText("//td[3]"), "$", ""), ", ", "")))

                item.reported = TextUtil.doubleValue(TextUtil.extractStringNumber(
                    TextUtil.replaceText(TextUtil.replaceText(row.elementText("//td[4]"), "$", ""), ", ", "")))

                item.surprise = TextUtil.doubleValue(TextUtil.extractStringNumber(
                    TextUtil.replaceText(TextUtil.replaceText(row.elementText("//td[5]"), "$", ""), ", ", "")))

                item.surprisePercent = TextUtil.doubleValue(TextUtil.extractStringNumber(
                    TextUtil.replaceText(TextUtil.replaceText(row.elementText("//td[6]"), "$", ""), ", ", "")))

                if (!Util.isDateEmpty(item.date) && !Util.isDateEmpty(item.periodEnding)) {
                    list.add(item)

                }
            }

            return list
        }

        /**
         * Strips the callback name and the surrounding brackets and semicolons from the script
         * response, then returns the "name" of the first ResultSet.Result entry whose symbol
         * matches ignoring case; null when there is none or the text is empty.
         */
        fun parseSymbolFullnameByYahooLookup(text: String, symbol: String): String? {
            var fullname: String? = null

            if (text.length > 0) {
                val json = TextUtil.replaceText(text, "YAHOO.util.ScriptNodeDataSource.callbacks", "").trim('(', ')', ';')
                val list = Util.dictionaryDictionaryList(Util.dictionaryDictionary(Util.jsonDecode(json), "ResultSet"), "Result")
                for (x in list) {
                    if (Util.dictionaryString(x, "symbol").equals(symbol, true)) {
                        fullname = Util.dictionaryString(x, "name")
                        break
                    }
                }
            }


            return fullname

        }

        /**
         * Two decimals with a percent sign. Example: 3.456 gives "3.46%".
         */
        fun percentageText(value: Double): String {
            return "%.2f%%".format(value)
        }

        /**
         * Pivot grouping per range: hours for one day, days for five days, weeks for one month,
         * months up to one year, quarters for two years, years for five years and five-year blocks
         * for max; every other range falls back to years.
         */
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

        /**
         * Infers the pivot grouping from spacing: under 300 seconds between the first two entries
         * gives Hour, under 600 gives Day. Exactly one day apart picks by the whole span: up to
         * 180 days Week, up to 365 Month, up to 730 Quarter, beyond that Year. Any other spacing,
         * or fewer than two entries, gives Day. Example: daily entries spanning 400 days give
         * Quarter.
         */
        fun pivotPointDateTypeOfDayStockQuoteList(stockQuoteList: List<StockQuote>): DateType {

            if (stockQuoteList.size > 1) {
                val quote1 = stockQuoteList[0]
                val quote2 = stockQuoteList[1]

                val sec = Util.timestamp(quote2.lastTradeTime) - Util.timestamp(quote1.lastTradeTime)

                if (sec < 300) {
                    return DateType.Hour

                } else if (sec < 600) {
                    return DateType.Day

                } else if (sec.toInt() == 86400) {
                    val lastQuote = stockQuoteList[stockQuoteList.size - 1]
                    val secTotal = Util.timestamp(lastQuote.lastTradeTime) - Util.timestamp(quote1.lastTradeTime)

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

        /**
         * Sorts a financial row into quarterly for "MRQ" or annual for "MRY"; rows with other
         * dimensions are ignored.
         */
        fun processFinancialItemSharadar(sharadarFinancialItem: Map<String, Any?>, stockFinancial: StockFinancial) {
            val dimension = Util.dictionaryString(sharadarFinancialItem, "dimension")

            if (dimension == "MRQ") {
                stockFinancial.quarterlyList.add(sharadarFinancialItem)

            } else if (dimension == "MRY") {
                stockFinancial.annualList.add(sharadarFinancialItem)
            }
        }

        /**
         * Stores an edited item. If this exact object is already in the list nothing happens; if
         * openedStored is set with a non-empty hash, the first item whose roundHashCode equals it
         * is replaced; otherwise the item is appended.
         */
        fun <T> putEditedItem(list: MutableList<T>, item: T, openedStored: Boolean, openedHash: String, roundHashCode: (T) -> String) {
            if (list.any { it === item }) {
                return
            }


            var pos = -1


            if (openedStored) {
                if (openedHash.length > 0) {
                    pos = list.indexOfFirst { roundHashCode(it) == openedHash }
                }
            }

            if (pos != -1) {
                list[pos] = item
            } else {
                list.add(item)
            }

        }

        /**
         * Relative luminance of a colour with channels in 0..1, linearising each channel with the
         * sRGB curve and weighting green most. Example: white gives 1.0 and black 0.0.
         */
        fun relativeLuminance(red: Double, green: Double, blue: Double): Double {
            fun linear(value: Double): Double {
                return if (value <= 0.03928) value / 12.92 else ((value + 0.055) / 1.055).pow(2.4)
            }

            return (0.2126 * linear(red)) + (0.7152 * linear(green)) + (0.0722 * linear(blue))
        }

        /**
         * Adds only articles that have both a URL and a title and whose URL and title were both
         * unseen, so the first article wins and a later one repeating either is skipped.
         */
        fun removeArticleListDuplicate(articleList: List<Article>): List<Article> {
            val array = ListCopies.newList<Article>(articleList)
            val contentSet = mutableSetOf<String>()
            val titleSet = mutableSetOf<String>()

            articleList.forEach {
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

        /**
         * Applies only to five-year and max ranges with at least two entries. If the last valid
         * entry and the second-to-last entry are both from today, the second-to-last is removed;
         * otherwise, when the last valid entry's day is after the current bucket, the final entry
         * is removed.
         */
        fun removeStockQuoteListInvalidTrailingItem(stockQuoteList: MutableList<StockQuote>, stockQuote: StockQuote, chartRange: StockChartRangeType) {


            if ((chartRange == StockChartRangeType.FiveYear || chartRange == StockChartRangeType.Max) && stockQuoteList.size > 1) {
                val stockQuoteLast = lastValidChartStockQuoteInList(stockQuoteList)

                if (stockQuoteLast != null) {
                    val stockQuoteLast2 = stockQuoteList[stockQuoteList.size - 2]
                    val now = Util.getNow()

                    if (Util.isInSameDay(stockQuoteLast.lastTradeTime, now) && Util.isInSameDay(stockQuoteLast2.lastTradeTime, now)) {
                        stockQuoteList.removeAt(stockQuoteList.size - 2)
                    } else {
                        val dateLast = Util.dateDay(stockQuoteLast.lastTradeTime)

                        // For these ranges normalizedDate gives one day after Util.dateWeek's
                        // value, so this compares against the current week's bucket.
                        if (dateLast.compareTo(normalizedDate(Util.time(), chartRange)) > 0) {
                            stockQuoteList.removeAt(stockQuoteList.size - 1)
                        }
                    }
                }
            }
        }

        /**
         * Drops CR and LF characters from a name.
         */
        fun sanitizeStockName(name: String): String {
            return name.replace("\n", "").replace("\r", "").replace("\r\n", "")
        }

        /**
         * Search keyword by language code: both Chinese variants get the Chinese word for stock,
         * all others "stock".
         */
        fun searchKeyword(language: String): String {
            when (language) {
                "zh-Hans" -> return "股票"
                "zh-Hant" -> return "股票"
                else -> return "stock"
            }
        }

        /**
         * Starts a load and returns the dictionary held now, which is still the earlier one until
         * that load's processing finishes.
         */
        fun sectorSymbolDictionary(): Map<String, StockSector> {
            loadStockSectorSymbolDictionary { }
            return dataSectorSymbolDictionary
        }

        fun setDataSectorSymbolDictionary(v: Map<String, StockSector>) {
            dataSectorSymbolDictionary = v
        }

        /**
         * Returns new map copies of the shared mappings, so callers cannot change the originals
         * through them.
         */
        fun sharedStockExchangeMappingGoogleToYahoo(): Map<String, String> {
            return StockMapping.stockExchangeMappingGoogleToYahoo.toMap()
        }

        fun sharedStockExchangeMappingYahooToGoogle(): Map<String, String> {
            return StockMapping.stockExchangeMappingYahooToGoogle.toMap()
        }

        fun sharedStockExchangeTypicSymbolMapping(): Map<String, String> {
            return StockMapping.stockExchangeTypicSymbolMapping.toMap()
        }

        /**
         * Streaming quotes overwrite delayed data only inside the regular window; non-streaming
         * ones get 15 extra minutes after the close.
         */
        fun shouldOverwriteDelayedData(stockQuote: StockQuote): Boolean {
            if (stockQuote.streaming) {
                return isInDailyTradingWindow(stockQuote)
            }
            return isInDailyTradingWindow(stockQuote, 15)
        }

        /**
         * Storage path for a symbol's chart data, with the symbol upper-cased. Example: "abc" with
         * OneMonth gives "stock/ABC/chart-2y", since every month-to-two-year range shares the "2y"
         * data.
         */
        fun stockChartBucketPath(symbol: String, chartRange: StockChartRangeType): String {
            val symbol2 = symbol.uppercase()

            var range: String? = null
            when (chartRange) {
                StockChartRangeType.OneDay -> range = "1d"
                StockChartRangeType.FiveDay -> range = "5d"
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

            return String.format("stock/%s/chart-%s", symbol2, range)
        }

        /**
         * Returns the cached exchange quote under "stockExchange-<code>" when present; otherwise
         * builds a new one from the fixed table below, which is not put into the cache here.
         */
        fun stockExchangeStockQuote(exchange: String): StockQuote {
            val cacheKey = String.format("stockExchange-%s", exchange)
            val quote = CacheManager.appCacheThreeMinute.objectForKey(cacheKey) as? StockQuote

            if (quote != null) {
                return quote
            }

            val quote2 = StockQuote()

            // GMT offset and local trading end time of day, both in seconds
            when (exchange) {
                "PA", "BR", "MI", "LS", "DE", "F", "VX", "AS" -> {
                    quote2.gmtOffset = 3600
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
                    quote2.gmtOffset = 43200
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
                    // Unlisted exchanges use the New York raw offset in seconds; rawOffset leaves
                    // out daylight saving time.
                    quote2.gmtOffset = sharedNewYorkTimeCalendar.timeZone.rawOffset / 1000
                    quote2.tradingEndOffset = 57600
                }
            }

            return quote2
        }

        /**
         * A fixed-offset SimpleTimeZone from the exchange's gmtOffset, so no daylight saving rule
         * applies.
         */
        fun stockExchangeTimeZone(exchange: String): TimeZone {
            val quote = stockExchangeStockQuote(exchange)
            return SimpleTimeZone(quote.gmtOffset * 1000, "stockExchange-" + exchange)
        }

        /**
         * Trading end offset converted from seconds to minutes by integer division.
         */
        fun stockExchangeTradingEndOffsetMinute(exchange: String): Int {
            val quote = stockExchangeStockQuote(exchange)
            return quote.tradingEndOffset / 60
        }

        /**
         * Rows are ordered by FinancialSortComparator, split into quarterly and annual lists, and
         * each list is turned into four statements. stockFinancialItemByKey reads a row list's
         * last entry as the latest, so the comparator's order matters.
         */
        fun stockFinancialFromFinancials(financials: List<Map<String, Any?>>): StockFinancial {
            val stockFinancial = StockFinancial()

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

        /**
         * Starting from ListCopies.newList of the input, items keyed in
         * stockFinancialFieldSequence are added in that sequence unless already present, then the
         * remaining items in input order; the contains checks keep any item from appearing twice.
         */
        fun sortStockFinancialItemList(stockFinancialItemList: List<StockFinancialItem>): List<StockFinancialItem> {
            val sortedList = ListCopies.newList<StockFinancialItem>(stockFinancialItemList)
            val fieldMap = mutableMapOf<String, StockFinancialItem>()

            // Items with an empty key cannot be placed by the sequence; for a repeated key, the
            // later item is kept in the map.
            stockFinancialItemList.forEach { x -> if (x.key.length > 0) fieldMap[x.key] = x }

            stockFinancialFieldSequence.forEach { fieldKey ->
                fieldMap[fieldKey]?.let {
                    if (!sortedList.contains(it)) sortedList.add(it)
                }
            }

            stockFinancialItemList.forEach { if (!sortedList.contains(it)) sortedList.add(it) }

            return sortedList
        }

        /**
         * Index quotes move to the front in their original order and the rest are sorted by
         * fieldName into a new list; a list with no index is sorted in place and returned as the
         * same object.
         */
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

            if (index.any()) {
                Util.sortList(upcast(stock), fieldName, ascending)
                index.addAll(stock)

                return index
            } else {
                Util.sortList(upcast(stockQuoteList), fieldName, ascending)
                return stockQuoteList
            }
        }

        /**
         * Start of a range counted back from the last entry's time; YearToDate uses Util.dateYear
         * of that time, and ranges not listed give dateEmpty.
         */
        fun startDateStockQuoteList(stockQuoteList: List<StockQuote>, chartRange: StockChartRangeType): Date {
            if (stockQuoteList.isEmpty()) {
                return dateEmpty
            }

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

        /**
         * Copy of the shared symbol-to-name dictionary.
         */
        @JvmStatic
        fun stockQuoteDisplayNameDictionary(): Map<String, String> {
            return SymbolMapping.sharedSymbolNameDictionary.toMap()
        }

        /**
         * Builds one financial row for key, reading the latest row as the last in the list. An
         * empty item comes back unless the field has units and the latest row has a non-empty,
         * valid value and a date. The history holds every row in list order, including blank or
         * zero values, each formatted with the field's units. Example: units "USD" and value
         * "2500000" give the text from Util.abbrTextOfFloat(2500000.0).
         */
        @JvmStatic
        fun stockFinancialItemByKey(
            financialItemList: List<Map<String, Any?>>,
            key: String
        ): StockFinancialItem {
            val stockFinancialItem = StockFinancialItem()
            if (financialItemList.isEmpty()) {
                return stockFinancialItem // return empty
            }
            val keyItemDescription = Util.dictionaryDictionary(
                stockFinancialFieldDictionary,
                key
            )
            var keyItemTitle = Util.dictionaryString(keyItemDescription, "Title")
            if (stockFinancialNameMapping[key] != null) {
                keyItemTitle = stockFinancialNameMapping[key] ?: ""
            }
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

        /**
         * Collects the rows for one statement. Each known field is skipped when excluded, when its
         * USD column repeats another, when its "Statement" differs, or when
         * stockFinancialItemByKey returns an empty item; the rest are ordered by
         * sortStockFinancialItemList.
         */
        @JvmStatic
        fun stockFinancialItemList(
            financialItemList: List<Map<String, Any?>>,
            statement: String
        ): List<StockFinancialItem> {
            val stockFinancialItemList: MutableList<StockFinancialItem> = mutableListOf()
            for (financialItem in stockFinancialFieldDictionary) {
                val key = financialItem.key
                val value = financialItem.value
                if (stockFinancialExcludedField.indexOf(key) != -1) {
                    continue
                }
                if (isRedundantUsdFinancialField(financialItemList, key)) {
                    continue
                }
                val item = castDictionary(value)
                if (Util.dictionaryString(item, "Statement") != statement) {
                    continue
                }
                val stockFinancialItem = stockFinancialItemByKey(financialItemList, key)
                if (!stockFinancialItem.key.isNotEmpty()) {
                    continue
                }
                if (!stockFinancialItem.value.isNotEmpty()) {
                    continue
                }
                stockFinancialItemList.add(stockFinancialItem)
            }

            return sortStockFinancialItemList(stockFinancialItemList)
        }

        /**
         * History length of the first item, or 0 for an empty list.
         */
        @JvmStatic
        fun stockFinancialItemListHistoryItemCount(financialItemList: List<StockFinancialItem>): Int {
            val item = financialItemList.firstOrNull() ?: return 0
            return item.itemList.size
        }

        /**
         * Alignment code 2 for the title column and 3 for each value column, counted from the
         * header row. Example: a four-cell header gives [2, 3, 3, 3].
         */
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

        /**
         * Width ratios: 0.3 for the title column and 0.7 shared equally by the value columns, or
         * 0.7 for a single value column. Example: a five-cell header gives 0.3 followed by four
         * times 0.175.
         */
        @JvmStatic
        fun stockFinancialLayoutTableColumnRatioListByTableData(tableData: List<List<String>>): List<Double> {
            val tableRowColumnRatio = 0.7
            val tableRowColumnRatioList = mutableListOf<Double>()
            if (tableData.isNotEmpty()) {
                val tableTitleRow = tableData.first()
                if (tableTitleRow.isNotEmpty()) {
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

        /**
         * Builds the full table for quarterly or annual data. The column count is the smallest
         * history count of the four statements, so an empty statement makes it 0, and a limit from
         * 1 up to that count minus one lowers it further. Example: counts 8, 8, 7 and 8 give 4
         * columns with limit 4 and 7 columns with limit 0.
         */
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
            // Using the smallest count keeps the header built by addFinancials within each
            // statement's first-item history.
            if (1 <= limit && limit < actualCount) {
                actualCount = limit
            }

            addFinancials(incomeStatement, tableData, "Income Statement", abbrValue, actualCount)
            addFinancials(balanceSheetStatement, tableData, "Balance Sheet", abbrValue, actualCount)
            addFinancials(cashflowStatement, tableData, "Cash Flow", abbrValue, actualCount)
            addFinancials(metricStatement, tableData, "Metrics", abbrValue, actualCount)

            return tableData
        }

        /**
         * Name from the display dictionary when present, else the quote's own name.
         */
        @JvmStatic
        fun stockNameDisplayName(stockQuote: StockQuote): String {
            var name = stockQuoteDisplayNameDictionary()[stockQuote.symbol] ?: ""
            if (name.isEmpty()) {
                name = stockQuote.name
            }
            return name
        }

        /**
         * Formats an expiry. Patterns with month names use the default locale, others Locale.US. A
         * time that is an exact multiple of a day in milliseconds is midnight UTC, so it is
         * formatted in UTC to keep the calendar day from shifting in western time zones.
         */
        @JvmStatic
        fun stockOptionExpireDateText(expireDate: Date, format: String): String {
            if (Util.isDateEmpty(expireDate)) {
                return stringEmpty
            }
            val dateFormat = SimpleDateFormat(format, if (format.contains("MMM")) Locale.getDefault() else Locale.US)
            if (expireDate.time % 86400000L == 0L) {
                dateFormat.timeZone = TimeZone.getTimeZone("UTC")
            }
            return dateFormat.format(expireDate)
        }

        /**
         * Implied volatility is a fraction shown as a percent. Example: 0.253 gives "25.30%", and
         * zero gives "N/A".
         */
        @JvmStatic
        fun stockOptionImpliedVolatilityText(impliedVolatility: Double): String {
            if (impliedVolatility == 0.0) { return "N/A" }
            return String.format("%.2f%%", impliedVolatility * 100.0)
        }

        /**
         * Non-empty option symbols, sorted alphabetically.
         */
        @JvmStatic
        fun stockOptionListToSymbolList(stockOptionList: List<StockOption>): List<String> {
            val symbolList = mutableListOf<String>()
            for (stockOption in stockOptionList) {
                if (stockOption.optionSymbol.isNotEmpty()) {
                    symbolList.add(stockOption.optionSymbol)
                }
            }
            symbolList.sort()
            return symbolList
        }

        /**
         * The same day one year before the trade's day, or today when the quote has no trade time.
         */
        @JvmStatic
        fun stockQuoteDateYearOne(stockQuote: StockQuote): Date {
            if (Util.isDateEmpty(stockQuote.lastTradeTime)) {
                return Util.dateToday()
            }
            return Util.datetimeAddYear(Util.dateDay(stockQuote.lastTradeTime), -1)
        }

        /**
         * The day before Util.dateYear of the trade's day, used as the reference for year-to-date
         * returns; today when the quote has no trade time.
         */
        @JvmStatic
        fun stockQuoteDateYearToDate(stockQuote: StockQuote): Date {
            if (Util.isDateEmpty(stockQuote.lastTradeTime)) {
                return Util.dateToday()
            }
            val year = Util.dateYear(Util.dateDay(stockQuote.lastTradeTime))
            return Util.datetimeAddDay(year, -1)
        }

        /**
         * Display name: the dictionary entry when present; otherwise an 8-character currency pair
         * shown as "EUR/USD", a crypto name filled by CryptoUtil when empty, the quote's own name
         * for futures and treasuries, the symbol without the portfolio prefix, or else the symbol
         * itself.
         */
        @JvmStatic
        fun stockQuoteDisplayName(stockQuote: StockQuote): String {
            var name = stockQuoteDisplayNameDictionary()[stockQuote.symbol] ?: ""
            if (name.isEmpty()) {
                if (isCurrencySymbol(stockQuote.symbol) && stockQuote.symbol.count() == 8) {
                    return String.format("%s/%s", stockQuote.symbol.substring(0,3), stockQuote.symbol.substring(3,6))
                } else if (isCryptoSymbol(stockQuote.symbol)) {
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
                    return stockQuote.symbol.replace(PSEUDO_STOCKQUOTE_PORTFOLIO_PREFIX, "")
                }
                if (name.isEmpty()) {
                    name = stockQuote.symbol
                }
            }
            return name
        }

        /**
         * CSV export with a fixed header and CRLF line ends. Text cells go through csvCell and
         * numbers through csvNumber, so missing values are blank; volume has no decimals and
         * prices two.
         */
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
            text += "\r\n"
            for (stockQuote in stockQuoteList) {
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

        /**
         * Symbols in list order, with empty ones dropped.
         */
        @JvmStatic
        fun stockQuoteListToSymbolList(stockQuoteList: List<StockQuote>): MutableList<String> {
            return stockQuoteList.map { quote -> quote.symbol }.filter { symbol -> symbol.isNotEmpty() }.toMutableList()
        }

        /**
         * Multi-line summary text. The quote decimal count comes from the currency or stock
         * setting, so "%%.%df" with 3 yields the pattern "%.3f".
         */
        @JvmStatic
        fun stockQuoteSummaryText(stockQuote: StockQuote): String {
            val quoteDecimalFormat = if (stockQuote.isCurrency) String.format(Locale.US, "%%.%df", Setting.instance.currencyQuoteDecimalCount) else String.format(Locale.US, "%%.%df", Setting.instance.stockQuoteDecimalCount)
            val lastTrade = if (stockQuote.lastTrade == -999_999_999_999.0) "N/A" else String.format(quoteDecimalFormat, stockQuote.lastTrade)
            val change = if (stockQuote.change == -999_999_999_999.0) "N/A" else String.format(quoteDecimalFormat, stockQuote.change)
            // Percent change is always shown, even when change itself is missing.
            val changePercentage = String.format("%s%%", String.format(quoteDecimalFormat, stockQuote.changeInPercent))
            val open = if (stockQuote.open == -999_999_999_999.0) "N/A" else "%.2f".format(stockQuote.open)
            val high = if (stockQuote.dayHigh == -999_999_999_999.0) "N/A" else "%.2f".format(stockQuote.dayHigh)
            val low = if (stockQuote.dayLow == -999_999_999_999.0) "N/A" else "%.2f".format(stockQuote.dayLow)
            val pClose = if (stockQuote.previousClose == -999_999_999_999.0) "N/A" else "%.2f".format(stockQuote.previousClose)
            // Volume and average volume show "N/A" at zero rather than at the marker.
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
            // The dividend is "N/A" only when both per-share and yield are zero or the marker;
            // otherwise both appear, as in "0.88 (1.23%)".
            val dividendYield = if ((stockQuote.dividendPerShare == 0.0 || stockQuote.dividendPerShare == -999_999_999_999.0) && (stockQuote.dividendYield == 0.0 || stockQuote.dividendYield == -999_999_999_999.0)) "N/A" else "${floatValueText(stockQuote.dividendPerShare)} (${percentageText(stockQuote.dividendYield)})"

            // Fields equal to "N/A" are left out by appendNonEmptyValue.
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

        /**
         * Second line under a symbol: crypto gets its display text, futures and treasuries their
         * symbol, and everything else its name.
         */
        @JvmStatic
        fun stockSymbolSubDisplayName(stockQuote: StockQuote): String {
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

        /**
         * Colours only the changed tail of a numeric label. Text that is not a number, or whose
         * length changed, is set plainly, and identical text changes nothing. The label's current
         * text must not be null.
         */
        fun updateAttributedLabel(label: LabelView, text: String) {
            if (label.text != text) {
                val oldText = label.text!!
                
                // A TextUtil.doubleValue result of 0.0 is taken as not a number, so a label
                // currently showing 0 is also replaced plainly.
                if (TextUtil.doubleValue(oldText.toString()) == 0.0 || oldText.length != text.length) {
                    label.text = text
                    return
                }
                
                // Example: "101.25" to "101.40" first differs at index 4, so "40" gets the up
                // colour; "101.25" to "101.05" colours "05" with the down colour.
                var diffLoc = -1
                for (i in oldText.indices) {
                    if (oldText[i] != text[i]) {
                        diffLoc = i
                        break
                    }
                }
                
                if (diffLoc == -1) {
                    return
                }
                
                // Colour only the changed tail: up colour if the value rose or stayed, down colour if it fell
                val newLabelText = SpannableStringBuilder(text)
                newLabelText.setSpan(
                    ForegroundColorSpan(if (TextUtil.doubleValue(text) >= TextUtil.doubleValue(oldText.toString())) stockUpColor else stockDownColor),
                    diffLoc,
                    diffLoc + text.length - diffLoc,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                
                label.text = newLabelText
            }
        }

        /**
         * Symbols joined with URL escaping.
         */
        fun symbolListTextFromStockQuoteList(stockQuoteList: List<StockQuote>): String {
            return StockUtil.symbolListText(StockUtil.stockQuoteListToSymbolList(stockQuoteList), needEscape = true)
        }

        /**
         * Bare quotes with only the symbol set, in input order.
         */
        fun symbolListToStockQuoteList(symbolList: List<String>): MutableList<StockQuote> {
            val stockQuoteList = mutableListOf<StockQuote>()
            for (symbol in symbolList) {
                val stockQuote = StockQuote()
                stockQuote.symbol = symbol
                // Empty symbols are skipped
                if (stockQuote.symbol.length > 0) {
                    stockQuoteList.add(stockQuote)
                }
            }
            return stockQuoteList
        }

        /**
         * Joins with commas; with needEscape the characters ^, & and = are percent-encoded.
         * Example: ["^ABC", "X=Y"] gives "%5EABC,X%3DY".
         */
        fun symbolListText(symbolList: List<String>, needEscape: Boolean = true): String {
            val result = symbolList.joinToString(",")

            if (!needEscape) {
                return result
            }

            return result.replace("^", "%5E").replace("&", "%26").replace("=", "%3D")
        }

        /**
         * Zero and the marker both count as no value.
         */
        fun isValidOhlc(value: Double): Boolean {
            return value != -9.99999999999E11 && value != 0.0
        }

        /**
         * Single-statement table: a limit from 1 to the history count minus one is used, otherwise
         * the whole history.
         */
        fun stockFinancialLayoutTableData(
            financialItemList: List<StockFinancialItem>,
            title: String,
            limit: Int
        ): List<List<String>> {
            val data = mutableListOf<List<String>>()

            val itemCount = StockUtil.stockFinancialItemListHistoryItemCount(financialItemList)
            StockUtil.addFinancials(financialItemList, data, title, true, if (limit in 1 until itemCount) limit else itemCount)

            return data
        }

        fun getMainStockQuoteList(stockQuoteList: List<StockQuote>): MutableList<StockQuote> {
            return upcast(stockQuoteList)
        }

        /**
         * Merges quotes into windows minutes long, each starting at the first quote not yet used;
         * quotes strictly before start plus minutes join the window. Example: with 5 minutes,
         * quotes at 9:30, 9:31, 9:34 and 9:35 give one bar for the first three and one for 9:35. A
         * window with a single quote adds that quote object itself.
         */
        fun combineStockQuoteList(stockQuoteList: List<StockQuote>, minutes: Int): List<StockQuote> {
            val result = mutableListOf<StockQuote>()
            var index = 0

            while (index < stockQuoteList.size) {
                var stockQuote: StockQuote? = null
                var currentStockQuote = stockQuoteList[index]
                val nextTime = Util.datetimeAddMinute(currentStockQuote.lastTradeTime, minutes)

                while (currentStockQuote.lastTradeTime < nextTime) {
                    stockQuote = StockUtil.combineStockQuote(stockQuote, currentStockQuote)
                    index += 1
                    if (index >= stockQuoteList.size) break
                    currentStockQuote = stockQuoteList[index]
                }

                // With minutes of zero or less no quote lies before the window end, so the quote
                // is added unchanged and skipped past.
                if (stockQuote == null) {
                    result.add(currentStockQuote)
                    index += 1
                } else {
                    result.add(stockQuote)
                }
            }

            return result
        }

        /**
         * A unit period of 1 returns the input list; otherwise bars are merged over
         * chartConfig.chartTimeInterval() minutes.
         */
        fun combineStockQuoteList(stockQuoteList: List<StockQuote>, chartConfig: ChartConfig): List<StockQuote> {
            if (chartConfig.unitPeriod == 1) {
                return stockQuoteList
            }

            return StockUtil.combineStockQuoteList(stockQuoteList, chartConfig.chartTimeInterval())
        }

        /**
         * Fills the symbol into the lookup URL template; parseSymbolFullnameByYahooLookup strips
         * the callback wrapper from the response.
         */
        fun urlOfSymbolFullnameByYahooLookup(symbol: String): String {
            val urlPattern = "https://d.yimg.com/aq/autoc?query=symbol&region=US&lang=en-US&callback=YAHOO.util.ScriptNodeDataSource.callbacks";
            return TextUtil.replaceText(urlPattern, "symbol", symbol)
        }
        
        fun loadGoogleStockNewsList(searchText: String, completionBlock: (List<StockNews>?) -> Unit) {
        }
        
        /**
         * Symbol lookup through the one-hour caches; the result is parsed and delivered on the
         * main thread via BlockUtil.runInMain.
         */
        fun symbolLookup(text: String, completionBlock: (List<SymbolLookupResult>) -> Unit) {
            val cacheManager = CacheManager.appCacheOneHour
            val cacheManager2 = SqliteCacheManager.appCacheOneHour
            CacheUtil.cachedApiResponseProcess(
                linkedMapOf<String, Any>(
                    "controller" to "stock",
                    "action" to "symbolLookup",
                    "params" to linkedMapOf(
                        "text" to text.trim()
                    )
                ), cacheManager, cacheManager2,
                { responseObject: Any? ->
                    BlockUtil.runInMain {
                        val symbolLookupResultList = SymbolLookupResult.from(responseObject)
                        completionBlock.invoke(symbolLookupResultList)
                    }
                })
        }
        
        /**
         * Turns a quote's chart into percent change from a base value. The base is the first close
         * in the range, the previous close for OneDay when positive, or, when the first close is
         * 0, the first usable close at or after baseDate. Only entries at or after baseDate are
         * drawn, and marker entries stay markers.
         */
        fun toPercentageChartData(stockQuote: StockQuote, chartRange: StockChartRangeType, baseDate: Date): ChartData {
            val chartData = ChartData()
            chartData.chartDrawingType = ChartDrawingType.Line
            
            val stockQuoteList = StockUtil.extractStockQuoteList(stockQuote.chartStockQuoteList, chartRange)
            val firstStockQuote = stockQuoteList.firstOrNull() ?: return chartData
            var firstValue = firstStockQuote.lastTrade
            
            if (chartRange == StockChartRangeType.OneDay && stockQuote.previousClose > 0) {
                firstValue = stockQuote.previousClose
            } else if (firstValue == 0.0) {
                for (quote in stockQuoteList) {
                    if (quote.lastTradeTime >= baseDate && quote.lastTrade != -9.99999999999E11 && quote.lastTrade != 0.0) {
                        firstValue = quote.lastTrade
                        break
                    }
                }
            }
            chartData.chartItemList = mutableListOf()
            for (quote in stockQuoteList) {
                if (quote.lastTradeTime >= baseDate) {
                    val chartItem = ChartItem()
                    chartItem.date = quote.lastTradeTime
                    
                    if (quote.lastTrade == -9.99999999999E11) {
                        chartItem.value = -9.99999999999E11
                        chartItem.open = -9.99999999999E11
                        chartItem.high = -9.99999999999E11
                        chartItem.low = -9.99999999999E11
                    } else {
                        // Example: a base of 50 and a close of 55 give 10.0; open, high and low
                        // use the same base.
                        chartItem.value = (quote.lastTrade / firstValue - 1.0) * 100.0
                        chartItem.open = (quote.open / firstValue - 1.0) * 100.0
                        chartItem.high = (quote.dayHigh / firstValue - 1.0) * 100.0
                        chartItem.low = (quote.dayLow / firstValue - 1.0) * 100.0
                    }
                    (chartData.chartItemList as MutableList<ChartItem>).add(chartItem)
                }
            }
            
            return chartData
        }
        
        /**
         * Rescales a stock series onto a base series so both start at the same level. The base
         * start is the base entry exactly at baseDate, and the stock start is the first stock
         * entry before baseDate in list order. One item is made per base entry, using the stock
         * quote with exactly the same time.
         */
        fun toStockComparisonChartData(stockQuoteList: List<StockQuote>, baseStockQuoteList: List<StockQuote>, baseDate: Date): ChartData {
            val chartData = ChartData()
            chartData.chartDrawingType = ChartDrawingType.Line
            
            var firstBaseLastTrade = 0.0
            var firstStockLastTrade = 0.0
            
            for (baseStockQuote in baseStockQuoteList) {
                if (baseStockQuote.lastTradeTime == baseDate) {
                    firstBaseLastTrade = baseStockQuote.lastTrade
                    break
                }
            }
            for (stockQuote in stockQuoteList) {
                if (stockQuote.lastTradeTime < baseDate) {
                    firstStockLastTrade = stockQuote.lastTrade
                    break
                }
            }
            
            chartData.chartItemList = mutableListOf()
            
            var previousStockQuote: StockQuote? = null
            
            for (baseStockQuote in baseStockQuoteList) {
                val chartItem = ChartItem()
                chartItem.date = baseStockQuote.lastTradeTime
                chartItem.eventList = mutableListOf()
                
                var sameStockQuote: StockQuote? = null
                for (stockQuote in stockQuoteList) {
                    if (chartItem.date == stockQuote.lastTradeTime) {
                        sameStockQuote = stockQuote
                        previousStockQuote = stockQuote
                        break
                    }
                }
                
                // Without a quote at this date, the last matched quote is carried forward
                if (sameStockQuote != null) {
                    chartItem.value = StockUtil.toComparisonValue(sameStockQuote.lastTrade, firstStockLastTrade, firstBaseLastTrade)
                    chartItem.open = StockUtil.toComparisonValue(sameStockQuote.open, firstStockLastTrade, firstBaseLastTrade)
                    chartItem.high = StockUtil.toComparisonValue(sameStockQuote.dayHigh, firstStockLastTrade, firstBaseLastTrade)
                    chartItem.low = StockUtil.toComparisonValue(sameStockQuote.dayLow, firstStockLastTrade, firstBaseLastTrade)
                } else if (previousStockQuote != null) {
                    chartItem.value = StockUtil.toComparisonValue(previousStockQuote.lastTrade, firstStockLastTrade, firstBaseLastTrade)
                    chartItem.open = StockUtil.toComparisonValue(previousStockQuote.open, firstStockLastTrade, firstBaseLastTrade)
                    chartItem.high = StockUtil.toComparisonValue(previousStockQuote.dayHigh, firstStockLastTrade, firstBaseLastTrade)
                    chartItem.low = StockUtil.toComparisonValue(previousStockQuote.dayLow, firstStockLastTrade, firstBaseLastTrade)
                } else {
                    chartItem.value = -9.99999999999E11
                    chartItem.open = -9.99999999999E11
                    chartItem.high = -9.99999999999E11
                    chartItem.low = -9.99999999999E11
                }
                (chartData.chartItemList as MutableList<ChartItem>).add(chartItem)
            }
            
            return chartData
        }
        
        // -9.99999999999E11 marks a missing value
        fun toComparisonValue(value: Double, firstValue: Double, baseValue: Double): Double {
            // Example: a stock start of 20, a base start of 100 and a stock value of 22 give 110.
            // A stock start of zero gives the marker.
            return if (value == -9.99999999999E11 || firstValue == 0.0) {
                -9.99999999999E11
            } else {
                value / firstValue * baseValue
            }
        }
        
        /**
         * Earning overlay chart: one item per quote. The first overlay item on the same day for
         * end-of-day lists, or at the same time otherwise, supplies the image, text, trend and
         * date, plus the value unless that value is 0.
         */
        fun toStockEarningChartData(extraOverlayChartItemList: List<ChartItem>, stockQuoteList: List<StockQuote>): ChartData {
            val chartData = ChartData()
            chartData.chartDrawingType = ChartDrawingType.Image
            val isEndOfDayStockQuoteList = StockUtil.isEndOfDayStockQuoteList(stockQuoteList)
            chartData.chartItemList = mutableListOf()
            
            for (stockQuote in stockQuoteList) {
                val chartItem = ChartItem()
                chartItem.value = stockQuote.lastTrade
                chartItem.date = stockQuote.lastTradeTime
                chartItem.eventList = mutableListOf()
                
                for (extraOverlayChartItem in extraOverlayChartItemList) {
                    val isToSetValueAndOtherValue = if (isEndOfDayStockQuoteList) Util.isInSameDay(chartItem.date, extraOverlayChartItem.date) else chartItem.date == extraOverlayChartItem.date
                    if (isToSetValueAndOtherValue) {
                        if (extraOverlayChartItem.value != 0.0) {
                            chartItem.value = extraOverlayChartItem.value
                        }
                        chartItem.date = extraOverlayChartItem.date
                        chartItem.image = extraOverlayChartItem.image
                        chartItem.text = extraOverlayChartItem.text
                        chartItem.trend = extraOverlayChartItem.trend
                        break
                    }
                }
                
                (chartData.chartItemList as MutableList<ChartItem>).add(chartItem)
            }
            
            return chartData
        }

        /**
         * Example: stored [A, B, C, D] and displayed [C, A, D] after A is dragged; A is removed,
         * the next displayed symbol still stored is D, so the result is [B, C, A, D]. If moved is
         * missing from either list, an unchanged copy is returned.
         */
        fun symbolListAfterMove(stored: List<String>, displayed: List<String>, moved: String): MutableList<String> {
            val result = stored.toMutableList()
            val indexInStored = result.indexOf(moved)
            val indexInDisplayed = displayed.indexOf(moved)

            if (indexInStored == -1 || indexInDisplayed == -1) {
                return result
            }

            result.removeAt(indexInStored)

            // Place the moved symbol before the next displayed symbol that is stored, else after the previous one,
            // else back at its old position
            val laterSymbolInStored = displayed.subList(indexInDisplayed + 1, displayed.size).firstOrNull {
                it != moved && result.contains(it)
            }

            if (laterSymbolInStored != null) {
                val laterIndex = result.indexOf(laterSymbolInStored)
                result.add(laterIndex, moved)
                return result
            }

            val previousSymbolInStored = displayed
                .subList(0, indexInDisplayed)
                .lastOrNull { it != moved && result.contains(it) }

            if (previousSymbolInStored != null) {
                val previousIndex = result.indexOf(previousSymbolInStored)
                result.add(previousIndex + 1, moved)
                return result
            }

            result.add(indexInStored, moved)
            return result
        }

        /**
         * Formats crypto symbols that CryptoUtil.symbolComponents splits into from, to and
         * exchange. Symbols ending in ".X" without "-USD", and anything not crypto, come back
         * unchanged. The exchange code "CCCAGG" shows as "FROM/TO"; other codes show
         * "FROM/TO@name" with the mapped exchange name, or the raw code when none is mapped.
         */
        fun symbolDisplayText(symbol: String): String {
            if (!symbol.endsWith(".X") || symbol.contains("-USD")) {
                if (isCryptoSymbol(symbol)) {
                    val items = CryptoUtil.symbolComponents(symbol)
                    
                    if (items.size == 3) {
                        val fromSymbol = items[0]
                        val toSymbol = items[1]
                        val exchange = items[2]
                        
                        if (exchange == "CCCAGG") {
                            return String.format("%s/%s", fromSymbol, toSymbol)
                        } else {
                            val exchangeText = CryptoUtil.cryptoExchangeNameMapping[exchange]
                            
                            return String.format("%s/%s@%s", fromSymbol, toSymbol, if (exchangeText.isNullOrEmpty()) exchange else exchangeText)
                        }
                    }
                }
            }

            return symbol
        }

        /**
         * Formats a financial value by its units: "%" values are fractions shown as percent,
         * "USD", "currency" and "shares" values are abbreviated, and anything else is returned
         * raw. Example: "0.1234" with "%" gives "12.34%".
         */
        fun valueText(value: String, units: String): String {
            when(units) {
                "%" -> {
                    val v = TextUtil.doubleValue(value) * 100
                    return StockUtil.percentageText(v)
                }
                "USD", "currency", "shares" -> {
                    val v = TextUtil.doubleValue(value)
                    return Util.abbrTextOfFloat(v)
                }
                else -> return value
            }
        }
    }
}
