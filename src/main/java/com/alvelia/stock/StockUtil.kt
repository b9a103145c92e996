package com.alvelia.stock

import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class StockUtil {
    companion object {

        private val sharedChartReferenceLinkMapping = buildChartReferenceLinkMapping()

        private val defaultStockUpColor = -14388204
        private val defaultStockDownColor = -5111808
        /**
         * Dark mode is read once, when the companion initializes, so a later mode change does not
         * update these chart colors.
         */
        private val defaultChartStockUpColor = if (Color.isDarkMode()) -10763207 else -14388204
        private val defaultChartStockDownColor = if (Color.isDarkMode()) -1352405 else -5111808

        private var dataSectorSymbolDictionary = mutableMapOf<String, StockSector>()

        private val stockFinancialFieldSequence = arrayListOf(
            "revenue", "revenueusd", "cor", "gp", "opex", "rnd", "sgna",
            "opinc", "intexp", "taxexp", "netinc", "netinccmn", "netinccmnusd", "consolinc", "netincdis",
            "netincgrowth1yr", "netincnci", "eps", "epsusd", "epsdil", "epsdilgrowth1yr", "epsgrowth1yr", "cashneq",
            "cashnequsd", "investments", "investmentsc", "investmentsnc", "receivables", "Inventory", "assetsc",
            "investmentsnc", "ppnenet", "assets", "debtc", "debt", "liabilitiesc", "debtnc", "liabilities",
            "retearn", "accoci", "equity", "equityusd", "equityavg", "assetsnc", "depamor", "ncff", "ncf",
            "currentratio", "grossmargin", "ros", "netmargin", "roe"
        )
        private val stockFinancialExcludedField: List<String> = ArrayList()
        private val stockFinancialNameMapping = mapOf("revenue" to "Total Revenue")
        private val stockFinancialFieldDictionary = loadStockFinancialFieldDictionary()

        /**
         * Companion properties initialize top to bottom, so the field sequence, excluded fields
         * and name mapping are already set when this runs.
         */
        private val sharedNewYorkTimeCalendar: Calendar = Calendar.getInstance(TimeZone.getTimeZone("America/New_York"))

        private val nonTradingFullDayList = buildNonTradingFullDayList()
        private val nonTradingHalfDayList = buildNonTradingHalfDayList()

        // Applies the returned split/dividend data to the matching quotes of the list.
        private fun applyStockListDividendSplitResponse(
            stockQuoteList: List<StockQuote>,
            completion: () -> Unit,
            dictionary: Map<String, Any?>
        ) {
            for ((symbol, value) in Util.dictionaryDictionary(dictionary, "splitDividendList")) {
                // Entries that are not dictionaries are skipped.
                val splitDividendDictionary = castDictionaryOrNull(value) ?: continue
                // Symbols with no matching quote are ignored; with duplicate symbols only the
                // first quote is updated.
                val stockQuote = stockQuoteList.firstOrNull { it.symbol == symbol }
                if (stockQuote != null) {
                    applyStockDividendSplitDictionaryToStockQuote(stockQuote, splitDividendDictionary)
                }
            }
            // Runs once after the loop, even when nothing matched.
            completion()
        }

        private fun handleCryptoLookupResponse(
            text: String,
            completion: (List<StockQuote>) -> Unit,
            dictionary: Map<String, Any?>
        ) {
            val dictionaryList = Util.dictionaryDictionaryList(dictionary, "stockQuoteList")
            val stockQuoteList = StockQuote.fromDictionaryList(dictionaryList)
            // The lookup text is applied before the completion sees the list.
            addSymbolLookupTextIfNeeded(text, stockQuoteList)
            completion(stockQuoteList)
        }

        private fun processAfterHourTrendingSymbolList(
            completion: (Map<String, Any?>) -> Unit,
            dictionary: Map<String, Any?>
        ) {
            // The completion is posted to the main thread and may run after this function has
            // returned.
            CoroutineScope(Dispatchers.Main).launch(Dispatchers.Main) {
                completion(dictionary)
            }
        }

        private fun articleIdOf(article: Article): CharSequence {
            return article.articleId
        }

        private fun saveChartReferenceLink(completion: () -> Unit, dictionary: Map<String, Any?>) {
            val chartReferenceLink = Util.dictionaryString(dictionary, "data")
            // An empty link leaves the stored setting unchanged.
            if (chartReferenceLink.length > 0) {
                Setting.instance.chartReferenceLink = chartReferenceLink
            }
            completion()
        }

        private fun forwardChartReferenceLinkResponse(
            completion: (Map<String, Any?>) -> Unit,
            dictionary: Map<String, Any?>
        ) {
            completion(dictionary)
        }

        private fun processCommodityFutureStockQuoteGroupList(
            completion: (Map<String, Any?>) -> Unit,
            dictionary: Map<String, Any?>
        ) {
            CoroutineScope(Dispatchers.Main).launch(Dispatchers.Main) {
                completion(dictionary)
            }
        }

        private fun finishCompleteStockQuote(stockQuote: StockQuote, completion: () -> Unit) {
            // Both steps read the quote's chart list, so it must be filled before this is called.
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
            val cpiChartItems = Util.dictionaryDictionary(dictionary, "cpiChartItems")
            val columns = Util.dictionaryListList(cpiChartItems, "columns")
            val data = Util.dictionaryListList(cpiChartItems, "data")
            val stockQuoteList = mutableListOf<StockQuote>()
            val columnCount = columns.size
            // With no columns the data rows are ignored and an empty list is returned.
            if (columnCount > 0) {
                for (i in 0 until columnCount) {
                    val column = columns[i]
                    // Only two-entry columns become quotes: entry 0 is the name, entry 1 the
                    // summary.
                    if (column.size == 2) {
                        val stockQuote = StockQuote.create()
                        stockQuote.name = column[0] as String
                        stockQuote.summary = column[1] as String
                        stockQuoteList.add(stockQuote)
                    }
                }
                for (row in data) {
                    // A row must hold the timestamp plus one value per column, e.g. 2 columns need
                    // rows of 3 entries; rows of any other length are skipped.
                    if (row.size == columnCount + 1) {
                        // The timestamp entry must be an Int; any other type throws
                        // ClassCastException.
                        val date = Util.dateFromTimestamp(row[0] as Int)
                        for (i in 1 until row.size) {
                            val value = Util.listItemDoubleValue(row, i)
                            val chartStockQuote = StockQuote.create()
                            chartStockQuote.lastTrade = value
                            chartStockQuote.lastTradeTime = date
                            // Row entry i goes to quote i - 1, so the quote list must line up with
                            // the columns by position.
                            stockQuoteList[i - 1].chartStockQuoteList.add(chartStockQuote)
                        }
                    }
                }
            }
            completion(stockQuoteList)
        }

        private fun parseCpiHistoricData(
            completion: (List<Map<String, Any?>>) -> Unit,
            dictionary: Map<String, Any?>
        ) {
            completion(Util.dictionaryDictionaryList(dictionary, "cpiHistoricData"))
        }

        private fun parseDirectStockEarningEvents(stockQuote: StockQuote, text: String) {
            stockQuote.stockEarningEventList = parseStockEarningEvents(text, stockQuote.symbol)
        }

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
            completion: (Map<String, Any?>) -> Unit,
            dictionary: Map<String, Any?>
        ) {
            CoroutineScope(Dispatchers.Main).launch(Dispatchers.Main) {
                completion(dictionary)
            }
        }

        private fun limitGoogleStockNewsList(limit: Int, completion: (List<Article>) -> Unit, articleList: List<Article>) {
            // The limit must not be negative, since take throws for negative counts; a list
            // already within the limit is passed on as is, not copied.
            if (articleList.size > limit) {
                completion(ArrayList(articleList.take(limit)))
            } else {
                completion(articleList)
            }
        }

        private fun processMarketMovers(
            completion: (Map<String, Any?>) -> Unit,
            dictionary: Map<String, Any?>
        ) {
            CoroutineScope(Dispatchers.Main).launch(Dispatchers.Main) {
                completion(dictionary)
            }
        }

        // A rate of -1.0 marks a missing value.
        private fun parseMortgageRateHistoricData(
            completion: (List<StockQuote>) -> Unit,
            dictionary: Map<String, Any?>
        ) {
            val mortgageRateData = Util.dictionaryDictionaryList(dictionary, "mortgageRateData")
            val stockQuoteList = mutableListOf<StockQuote>()
            val fixed30StockQuote = StockQuote.create()
            fixed30StockQuote.name = Language.stockMortgageFixed30
            // The summary holds the series' hex color.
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
            for (item in mortgageRateData) {
                val date = Util.dateFromTimestamp(Util.dictionaryLong(item, "date"))
                val fixed30 = Util.dictionaryDouble(item, "fixed30")
                val fixed15 = Util.dictionaryDouble(item, "fixed15")
                val arm5 = Util.dictionaryDouble(item, "arm5")
                // The fixed-rate values are checked against the missing marker the same way as ARM
                // 5.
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
            // Only the ARM 5 series is dropped when it has no points; the two fixed-rate series
            // stay in the list even if empty.
            if (arm5StockQuote.chartStockQuoteList.isEmpty()) {
                stockQuoteList.remove(arm5StockQuote)
            }
            completion(stockQuoteList)
        }

        private fun processNoteworthyStockQuoteGroupList(
            completion: (Map<String, Any?>) -> Unit,
            dictionary: Map<String, Any?>
        ) {
            CoroutineScope(Dispatchers.Main).launch(Dispatchers.Main) {
                completion(dictionary)
            }
        }

        private fun processNoteworthyStockQuoteList(
            completion: (Map<String, Any?>) -> Unit,
            dictionary: Map<String, Any?>
        ) {
            CoroutineScope(Dispatchers.Main).launch(Dispatchers.Main) {
                completion(dictionary)
            }
        }

        private fun processPremarketTrendingSymbolList(
            completion: (Map<String, Any?>) -> Unit,
            dictionary: Map<String, Any?>
        ) {
            CoroutineScope(Dispatchers.Main).launch(Dispatchers.Main) {
                completion(dictionary)
            }
        }

        private fun processRecentEarnings(
            completion: (Map<String, Any?>) -> Unit,
            dictionary: Map<String, Any?>
        ) {
            CoroutineScope(Dispatchers.Main).launch(Dispatchers.Main) {
                completion(dictionary)
            }
        }

        private fun processServerFinancials(
            completion: (Map<String, Any?>) -> Unit,
            dictionary: Map<String, Any?>
        ) {
            CoroutineScope(Dispatchers.Main).launch(Dispatchers.Main) {
                completion(dictionary)
            }
        }

        private fun parseServerStockEarningEventList(stockQuote: StockQuote, dictionary: Map<String, Any?>) {
            val earningList = Util.dictionaryDictionaryList(dictionary, "earningList")
            stockQuote.stockEarningEventList = StockEarning.fromDictionaryList(earningList)
        }

        private fun applyStockFinancial(
            stockQuote: StockQuote,
            completion: () -> Unit,
            financials: List<Map<String, Any?>>
        ) {
            stockQuote.stockFinancial = stockFinancialFromFinancials(financials)
            completion()
        }

        private fun parseStockOptionChain(
            stockQuote: StockQuote,
            completion: (List<StockOption>, List<Date>) -> Unit,
            dictionary: Map<String, Any?>
        ) {
            // An empty dictionary yields two empty lists, so the completion is always called once.
            if (dictionary.isNotEmpty()) {
                val stockOptionItemList = Util.dictionaryDictionaryList(dictionary, "stockOptionList")
                val expirationTimestampList = Util.dictionaryIntList(dictionary, "expirationDateList")
                val stockOptionList = convertDataToStockOptionList(stockOptionItemList, stockQuote.symbol)
                val expirationDateList = mutableListOf<Date>()
                for (timestamp in expirationTimestampList) {
                    // Dates keep the order of the timestamps in the response.
                    expirationDateList.add(Util.dateFromTimestamp(timestamp))
                }
                completion(stockOptionList, expirationDateList)
            } else {
                completion(ArrayList(), ArrayList())
            }
        }

        private fun forwardStockOptionChainData(
            completion: (Map<String, Any?>) -> Unit,
            dictionary: Map<String, Any?>
        ) {
            completion(Util.dictionaryDictionary(dictionary, "optionChain"))
        }
    }
}
