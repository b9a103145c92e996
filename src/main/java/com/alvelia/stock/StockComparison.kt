/*
 * Defines named groups of ticker symbols to compare and keeps the stored groups in a
 * companion-level list, saved as JSON in the app settings. It also builds comparison charts from a
 * group. The companion loads its list from settings on first use and falls back to built-in
 * default groups when nothing is stored. Every mutating method writes the whole list back through
 * saveInstanceAll. Settings values of the form prefix:index pick either a market group or a stored
 * group, and chart building loads each quote's series asynchronously before turning all of them
 * into percentage lines from a shared start date.
 */
package com.alvelia.stock

import unnamed.ChartDictionary
import unnamed.ChartDictionaryList
import unnamed.mutableDictionary
import unnamed.mutableDictionaryList
import java.util.Date

/**
 * A comparison is identified in storage by its title, and two instances are the same stored entry
 * only when they are the same object, because the class does not override equals.
 */
class StockComparison {
    // MARK: - stored properties

    var title:String = stringEmpty
    /**
     * Symbols are kept in display order, and chart colors are assigned by position in this list.
     */
    var symbolList:MutableList<String> = mutableListOf()

    // MARK: - instance
    fun counterpartInStorage():StockComparison? { return instanceAll.find { it.title == title } }
    val displayTitle:String get() = StockComparison.displayTitle(title)
    /**
     * Uses == without an equals override, so this is an identity check, and a separately built
     * object with an identical title and symbols is not in storage.
     */
    val isInStorage:Boolean get() = instanceAll.any { it == this }
    /**
     * Tries the object itself first and then falls back to a title match, so delete and similar
     * callers also work with copies that were rebuilt from dictionaries.
     */
    fun stockComparisonInStorage():StockComparison? {
        if (isInStorage) { return this }
        return counterpartInStorage()
    }
    /**
     * The keys written here are the same ones fromDictionary reads, so a dictionary round trip
     * keeps both title and symbols.
     */
    fun toDictionary():ChartDictionary {
        val dictionary = mutableDictionary(emptyMap())
        dictionary.put("title", title)
        dictionary.put("symbolList", symbolList)
        return dictionary
    }

    // MARK: - class
    companion object {
        // MARK: - static properties

        val defaultMainCryptoStockComparisonList:MutableList<StockComparison> = buildDefaultMainCryptoStockComparisonList()
        val defaultMainStockStockComparisonList:MutableList<StockComparison> = buildDefaultMainStockStockComparisonList()
        /**
         * Declaration order matters because the builder returns
         * defaultMainStockStockComparisonList, which must already be initialized above, and
         * defaultStockComparisonList likewise reads this list; reordering these lines would yield
         * null at runtime.
         */
        val defaultMainStockComparisonList:MutableList<StockComparison> = buildDefaultMainStockComparisonList()
        val defaultStockComparisonList:MutableList<StockComparison> = buildDefaultStockComparisonList()
        /**
         * Loaded last because loadAll may copy defaultStockComparisonList; the entries it copies
         * are the same objects as the default stock groups, so editing their symbol lists in place
         * changes the defaults too.
         */
        val instanceAll:MutableList<StockComparison> = loadAll()

        /**
         * Returns false when neither the object nor a stored entry with its title exists; on
         * success it removes one entry and persists the list.
         */
        fun delete(stockComparison:StockComparison) :Boolean {
            val stockComparisonInStorage = stockComparison.stockComparisonInStorage()
            if (stockComparisonInStorage != null) {
                instanceAll.remove(stockComparisonInStorage)
                saveInstanceAll()
                return true
            }
            return false
        }
        /**
         * Out-of-range indexes, including negative ones, return false and leave storage and
         * settings unchanged.
         */
        fun deleteAtIndex(index:Int) :Boolean {
            if (index >= 0 && index < instanceAll.size) {
                instanceAll.removeAt(index)
                saveInstanceAll()
                return true
            }
            return false
        }
        /**
         * Maps the built-in group titles to localized text, and any other title, such as "My
         * List", is returned unchanged.
         */
        fun displayTitle(title:String) :String {
            val displayText = when (title) {
                "Indexes" -> { Language.stockIndices }
                "Top Coins" -> { Language.cryptoComparisonGroupTopCoins }
                "ETFs" -> { Language.stockMenuETFs }
                "Financials" -> { Language.categoryName_financials }
                "Energy" -> { Language.categoryName_energy }
                "Healthcare" -> { Language.categoryName_health_care }
                "Technology", "Top Tokens" -> {
                    when (title) {
                        "Technology" -> { Language.stockComparisonGroupTechnology }
                        "Top Tokens" -> { Language.cryptoComparisonGroupTopTokens }
                        else -> { stringEmpty }
                    }
                }
                else -> { stringEmpty }
            }
            // Also falls back to the raw title when a localized string is empty, so the result is
            // only empty when the title itself is.
            return if (displayText.isNotEmpty()) displayText else title
        }

        /**
         * Reads the same "title" and "symbolList" keys that toDictionary writes.
         */
        fun fromDictionary(dictionary: Map<String, Any>):StockComparison {
            val stockComparison = StockComparison()
            stockComparison.title = Util.dictionaryString(dictionary, "title")
            stockComparison.symbolList = Util.dictionaryStringList(dictionary, "symbolList")
            return stockComparison
        }
        /**
         * Entries that fail the map cast are dropped silently instead of producing blank
         * comparisons.
         */
        fun fromDictionaryList(stockComparisonItemList: List<Map<String, Any>>):MutableList<StockComparison> {
            return stockComparisonItemList.mapNotNull {
                val dictionary = it as? MutableMap<String, Any>
                if (dictionary == null) null else {
                    fromDictionary(dictionary)
                }
            }.toMutableList()
        }
        /**
         * Each group becomes one comparison whose title is the group name and whose symbols are
         * taken from the group's quotes in order.
         */
        fun fromStockQuoteGroupList(stockQuoteGroupList: List<StockQuoteGroup>):MutableList<StockComparison> {
            return stockQuoteGroupList.map {
                val stockComparison = StockComparison()
                stockComparison.title = it.groupName
                stockComparison.symbolList = StockUtil.stockQuoteListToSymbolList(it.stockQuoteList).toMutableList()
                return@map stockComparison
            }.toMutableList()
        }
        /**
         * The fallback is a blank comparison that is not added to storage.
         */
        fun getMainStockComparison():StockComparison {
            if (instanceAll.isNotEmpty()) { return instanceAll.first() }
            return StockComparison()
        }
        /**
         * Resolves the portfolio setting string through stockComparisonBySettingValue, so it never
         * returns null and uses the same fallback chain.
         */
        fun getPortfolioStockComparison():StockComparison {
            return StockComparison.stockComparisonBySettingValue(Setting.instance.portfolioComparisonId)
        }
        /**
         * The name prefix comes from the setting string, not from the comparison that was actually
         * resolved, so a fallback still gets a label based on the setting.
         */
        fun getPortfolioStockComparisonDisplayName():String {
            return StockComparison.stockComparisonDisplayName(StockComparison.getPortfolioStockComparison(),Setting.instance.portfolioComparisonId)
        }
        fun getStockQuoteStockComparisonDisplayName():String {
            return StockComparison.stockComparisonDisplayName(StockComparison.stockQuoteStockComparison(),Setting.instance.stockQuoteComparisonId)
        }
        /**
         * instanceAll is a val, so the reload goes through replaceWith with the existing list as
         * its first argument, and holders of that list reference keep using it.
         */
        fun instanceReset() {
            replaceWith(instanceAll, loadAll())
        }
        /**
         * True when no stored entry has exactly this title; the comparison is case-sensitive.
         */
        fun isIdentifierUniqueInStorage(title:String) :Boolean {
            return stockComparisonInStorageWithTitle(title) == null
        }
        /**
         * An empty settings string means nothing was ever saved, so the defaults are used; they
         * are not written back until a save happens.
         */
        fun loadAll() :MutableList<StockComparison> {
            val result:MutableList<StockComparison> = mutableListOf()
            if (Setting.instance.stockComparisonList.isEmpty()) {
                result.addAll(defaultStockComparisonList)
                return result
            }
            // Any exception ends decoding with no error raised, and entries already added before
            // it stay in the result.
            try {
                val itemList = Util.jsonListDecode(Setting.instance.stockComparisonList)
                itemList.forEach {
                    val stockComparison = StockComparison.fromDictionary(it)
                    result.add(stockComparison)
                }
            } catch (e:Exception) {}
            return result
        }
        /**
         * Moving from 0 to 2 in [A,B,C] first removes A to get [B,C], then inserts at 2, which
         * appends, giving [B,C,A].
         */
        fun move(fromIndex:Int, toIndex:Int) :Boolean {
            // Both indexes are checked against the size before removal, so toIndex can be the last
            // position, and after the removal that insert becomes an append.
            val boundaryLengthOkay = fromIndex >= 0 && fromIndex < instanceAll.size && toIndex >= 0 && toIndex < instanceAll.size
            if (boundaryLengthOkay) {
                val stockComparison = instanceAll[fromIndex]
                instanceAll.removeAt(fromIndex)
                instanceAll.add(toIndex, stockComparison)
                saveInstanceAll()
                return true
            }
            return false
        }
        /**
         * There are three outcomes: a stored object is simply persisted with its in-place edits, a
         * copy replaces the stored entry with the same title at that position, and a new title is
         * appended. The result is always true.
         */
        fun save(stockComparison:StockComparison):Boolean {
            if (stockComparison.isInStorage) {
                saveInstanceAll()
            } else {
                val counterpart = stockComparison.counterpartInStorage()
                if (counterpart != null) {
                    // The counterpart was taken from instanceAll, and indexOf compares by
                    // identity, so it is normally found.
                    val index = instanceAll.indexOf(counterpart)
                    if (index != -1) {
                        instanceAll[index] = stockComparison
                        saveInstanceAll()
                    }
                } else {
                    instanceAll.add(stockComparison)
                    saveInstanceAll()
                }
            }
            return true
        }
        fun saveAll(allStockComparison:MutableList<StockComparison>) {
            replaceWith(instanceAll, allStockComparison)
            saveInstanceAll()
        }
        /**
         * Serializes the whole list each time, so this must be called after every in-memory change
         * or the settings will lag behind.
         */
        fun saveInstanceAll() {
            Setting.instance.stockComparisonList = Util.jsonEncode(toDictionaryList(instanceAll))
        }
        /**
         * The setting has the form prefix:index; "m" indexes MarketStock.instanceAll and "c"
         * indexes this class's stored list.
         */
        fun stockComparisonBySettingValue(settingValue: String) :StockComparison {
            val tokenList = settingValue.split(":")
            // Exactly two tokens are required, so "m:1:2" or a value without a colon goes straight
            // to the fallbacks.
            if (tokenList.size == 2) {
                val typePrefix = tokenList[0]
                // A non-numeric index such as "c:x" becomes -1, fails the range checks and falls
                // through.
                val index = tokenList[1].toIntOrNull() ?: -1
                // A market entry is wrapped in a new comparison that shares the market stock's
                // symbol list object rather than copying it.
                if (typePrefix == "m" && index >= 0 && index < MarketStock.instanceAll.size) {
                    val marketStock = MarketStock.instanceAll[index]
                    val stockComparison = StockComparison()
                    stockComparison.title = marketStock.getTitle()
                    stockComparison.symbolList = marketStock.symbolList
                    return stockComparison
                } else if (typePrefix == "c" && index >= 0 && index < StockComparison.instanceAll.size) {
                    return StockComparison.instanceAll[index]
                }
            }
            // The fallback order is the first market stock, then the first stored comparison, then
            // a blank comparison, so the result is never null.
            if (MarketStock.instanceAll.isNotEmpty()) {
                val first = MarketStock.instanceAll.first()
                val stockComparison = StockComparison()
                stockComparison.title = first.getTitle()
                stockComparison.symbolList = first.symbolList
                return stockComparison
            }
            if (StockComparison.instanceAll.isNotEmpty()) {
                return StockComparison.instanceAll.first()
            }
            return StockComparison()
        }
        /**
         * With "m:0" and a title of Indexes, the result is the indices label, a dash, then the
         * localized title; every other setting value gets the stocks label.
         */
        fun stockComparisonDisplayName(stockComparison: StockComparison, settingValue:String) :String {
            return if (settingValue.startsWith("m:")) "${Language.stockIndices} - ${stockComparison.displayTitle}" else "${Language.stockStocks} - ${stockComparison.displayTitle}"
        }
        fun stockComparisonInStorageWithTitle(title:String) :StockComparison? {
            return instanceAll.find { it.title == title }
        }
        fun stockQuoteStockComparison() :StockComparison {
            return stockComparisonBySettingValue(Setting.instance.stockQuoteComparisonId)
        }
        /**
         * Works on a copy of the configured symbols so the stored or market list is not altered.
         */
        fun stockQuoteStockComparisonWithPortfolioList(portfolioList: List<Portfolio>) :StockComparison {
            val stockComparison = stockComparisonBySettingValue(Setting.instance.stockQuoteComparisonId)
            val symbolList = ArrayList(stockComparison.symbolList)
            val symbolListToInsert:MutableList<String> = mutableListOf()
            // Portfolios with empty names are skipped; each of the others becomes a pseudo symbol
            // made of the portfolio prefix plus its name.
            portfolioList.forEach {
                if (it.name.isNotEmpty()) {
                    val symbol:String = "${PSEUDO_STOCKQUOTE_PORTFOLIO_PREFIX}${it.name}"
                    symbolListToInsert.add(symbol)
                }
            }
            // Portfolio pseudo symbols come first, so portfolios "A" and "" with symbols [X,Y]
            // give [prefix+A, X, Y].
            symbolListToInsert.addAll(symbolList)
            val result = StockComparison()
            result.title = stockComparison.title
            result.symbolList = symbolListToInsert
            return result
        }
        fun stockQuoteStockComparisonWithStockQuote(stockQuote: StockQuote) :StockComparison {
            val stockComparison = stockComparisonBySettingValue(Setting.instance.stockQuoteComparisonId)
            val symbolList:MutableList<String> = ArrayList(stockComparison.symbolList)
            // The quote's symbol is put in front even when it is already in the list, so it can
            // appear twice.
            if (stockQuote.symbol.isNotEmpty()) { symbolList.add(0, stockQuote.symbol)}
            val result = StockComparison()
            result.title = stockComparison.title
            result.symbolList = symbolList
            return result
        }
        fun toDictionaryList(stockComparisonList: List<StockComparison>): ChartDictionaryList {
            val stockComparisonItemList: ChartDictionaryList = mutableDictionaryList()
            stockComparisonList.forEach { stockComparisonItemList.add(it.toDictionary()) }
            return stockComparisonItemList
        }
        /**
         * Each group keeps a back-reference to its comparison in item, so a selection in the UI
         * can be mapped back to the stored entry.
         */
        fun toStockQuoteGroupList():MutableList<StockQuoteGroup> {
            return instanceAll.map {
                val stockQuoteGroup = StockQuoteGroup()
                stockQuoteGroup.stockQuoteList = mutableListOf()
                stockQuoteGroup.groupName = it.title
                stockQuoteGroup.stockQuoteList = StockUtil.symbolListToStockQuoteList(it.symbolList)
                stockQuoteGroup.item = it
                return@map stockQuoteGroup
            }.toMutableList()
        }

        // MARK: - helpers
        fun buildDefaultMainCryptoStockComparisonList(): MutableList<StockComparison> {
            // These default crypto groups are built separately and are not part of the default
            // list that loadAll falls back to.
            val result:MutableList<StockComparison> = mutableListOf()

            val sc1 = StockComparison()
            sc1.title = "Top Coins"
            sc1.symbolList = listOf("BTC.X", "ETH.X", "BCH.X", "XRP.X").toMutableList()
            result.add(sc1)

            val sc2 = StockComparison()
            sc2.title = "Top Tokens"
            sc2.symbolList = listOf("EOS.X", "TRX.X", "BNB.X", "OMG.X").toMutableList()
            result.add(sc2)

            return result
        }
        /**
         * Returns the same list object rather than a copy, so the two default properties alias one
         * list.
         */
        fun buildDefaultMainStockComparisonList():MutableList<StockComparison> {
            return defaultMainStockStockComparisonList
        }
        fun buildDefaultMainStockStockComparisonList():MutableList<StockComparison> {
            val result:MutableList<StockComparison> = mutableListOf()

            val sc1 = StockComparison()
            sc1.title = "Indexes"
            sc1.symbolList = listOf("^DJI", "^IXIC", "^GSPC", "^RUT").toMutableList()
            result.add(sc1)
            val sc2 = StockComparison()
            sc2.title = "Technology"
            sc2.symbolList = listOf("AAPL", "META", "AMZN", "MSFT").toMutableList()
            result.add(sc2)
            val sc3 = StockComparison()
            sc3.title = "Financials"
            sc3.symbolList = listOf("BAC", "WFC", "JPM", "MA").toMutableList()
            result.add(sc3)
            val sc4 = StockComparison()
            sc4.title = "Energy"
            sc4.symbolList = listOf("XOM", "CVX", "SLB", "COP").toMutableList()
            result.add(sc4)
            val sc5 = StockComparison()
            sc5.title = "Healthcare"
            sc5.symbolList = listOf("JNJ", "NVS", "PFE", "MRK").toMutableList()
            result.add(sc5)
            val sc6 = StockComparison()
            sc6.title = "ETFs"
            sc6.symbolList = listOf("SPY", "QQQ", "VXUS", "IWD").toMutableList()
            result.add(sc6)
            return result
        }
        /**
         * Also an alias, so loadAll's fallback copies references to the default stock groups
         * defined below.
         */
        fun buildDefaultStockComparisonList(): MutableList<StockComparison> {
            return defaultMainStockComparisonList
        }
        /**
         * Configures the chart to show percentages, allow negative values and derive its legend
         * entries from the data list it is given.
         */
        fun buildInteractiveChartDrawing(chartDataList:List<ChartData>) :ChartDrawing {
            val chartDrawing = ChartDrawing()
            chartDrawing.showAxisLabelX = true
            chartDrawing.showBrandName = true
            chartDrawing.allowNegativeValue = true
            chartDrawing.lineWidthRatio = 0.00174
            chartDrawing.chartDataList = chartDataList
            chartDrawing.chartLegendList = ChartLegendItem.listFromChartDataList(chartDataList)
            chartDrawing.percentageValue = true
            return chartDrawing
        }
        /**
         * The completion block runs only after every quote's series has finished loading, and it
         * receives the chart data built from all of them.
         */
        fun buildStockComparisonChartDataList(stockComparison: StockComparison, chartRange:StockChartRangeType, completionBlock: (MutableList<ChartData>) -> Unit) {
            val stockQuoteList = StockUtil.symbolListToStockQuoteList(stockComparison.symbolList)
            // Quotes are loaded once before any chart data is requested, and all further work
            // happens inside this callback.
            StockSnapshotUtil.loadStockQuoteListOnce(stockQuoteList) {
                // load chart data of every quote, then build the chart data list once all are done
                val priceDispatchGroup = DispatchGroup()
                // Each quote enters the group before its load starts and leaves in its own
                // callback, so notify cannot fire while any load is still pending.
                stockQuoteList.forEach { stockQuote ->
                    priceDispatchGroup.enter()
                    // Pseudo symbols stand for portfolios, and their series are built from
                    // portfolio values instead of market prices.
                    if (stockQuote.symbol.startsWith(PSEUDO_STOCKQUOTE_PORTFOLIO_PREFIX)) {
                        val symbol = stockQuote.symbol
                        // The prefix is stripped to recover the name that portfolioByName looks
                        // up.
                        val portfolioName = symbol.replace(PSEUDO_STOCKQUOTE_PORTFOLIO_PREFIX, "")
                        val portfolio = Portfolio.portfolioByName(portfolioName)
                        PortfolioUtil.loadPortfolioStockQuoteAndChartStockQuote(portfolio, chartRange) { chartStockQuoteList ->
                            val basis = if (Setting.instance.portfolioComparisonByPortfolioValue) "accountValue" else "marketValue"
                            val chartItemList = PortfolioExportUtil.buildPortfolioChartItemList(portfolio, chartStockQuoteList, chartRange, basis)
                            // The list is reset so that a repeated load does not append to an
                            // earlier series.
                            stockQuote.chartStockQuoteList = mutableListOf()

                            // Each chart item becomes a cloned quote whose last trade is the item
                            // value at the item date, so portfolios fit the same percentage
                            // pipeline as stocks.
                            chartItemList.forEach {
                                val portfolioStockQuote = stockQuote.clone()
                                portfolioStockQuote.lastTrade = it.value
                                portfolioStockQuote.lastTradeTime = it.date
                                stockQuote.chartStockQuoteList.add(portfolioStockQuote)
                            }
                            // Leave must run exactly once per entered quote; a callback that never
                            // fires would stop notify from running.
                            priceDispatchGroup.leave()
                        }
                    } else {
                        // Regular symbols load their own chart series, and the group is left as
                        // soon as that load finishes.
                        StockChartUtil.loadStockChartData(stockQuote, chartRange) { priceDispatchGroup.leave() }
                    }
                }
                priceDispatchGroup.notify {
                    val chartDataList = buildChartDataList(stockQuoteList, chartRange)
                    completionBlock.invoke(chartDataList)
                }
            }
        }
        /**
         * Quotes without chart data are skipped, and every remaining line is expressed as a
         * percentage from the same start date.
         */
        fun buildChartDataList(stockQuoteList:MutableList<StockQuote> , chartRange:StockChartRangeType) :MutableList<ChartData> {
            val result:MutableList<ChartData> =  mutableListOf()

            // Filtering works on a copy, so the caller's quote list keeps every quote.
            val stockQuoteListToBuild:MutableList<StockQuote> = ArrayList(stockQuoteList)
            val stockQuoteListToOmit:MutableList<StockQuote> = mutableListOf()
            stockQuoteListToBuild.forEach { if (it.chartStockQuoteList.isEmpty()) { stockQuoteListToOmit.add(it) } }
            if (stockQuoteListToOmit.isNotEmpty()) {
                stockQuoteListToBuild.removeAll(stockQuoteListToOmit)
            }

            val stockQuote = stockQuoteListToBuild.firstOrNull()
            if (stockQuote != null) {
                val chartStockQuoteList = stockQuote.chartStockQuoteList
                if (chartStockQuoteList.isNotEmpty()) {
                    val chartCompareColorList = ChartDrawing.chartCompareColorList
                    // The baseline date comes from the first remaining quote, so all lines share
                    // one starting point for their percentages.
                    var firstStockQuote:Date = chartStockQuoteList[0].lastTradeTime // first snapshot
                    // For extractable ranges the baseline moves to the computed start index, but
                    // only when that index lies inside the series.
                    if (StockUtil.isExtractableChartRange(chartRange)) {
                        val stockQuoteListStartIndex = ChartConfig.calculateStockQuoteListStartIndex(chartStockQuoteList,chartRange)
                        if (stockQuoteListStartIndex < chartStockQuoteList.size) {
                            firstStockQuote = chartStockQuoteList[stockQuoteListStartIndex].lastTradeTime
                        }
                    }
                    val stockQuotesCount =  stockQuoteListToBuild.size
                    for (index in 0 until stockQuotesCount) {
                        val stockQuote = stockQuoteListToBuild[index]
                        val chartData = StockUtil.toPercentageChartData(stockQuote, chartRange, firstStockQuote)
                        chartData.clipChart = false
                        chartData.chartDrawingType = ChartDrawingType.Line
                        chartData.name = StockUtil.stockQuoteDisplayName(stockQuote)
                        // Colors cycle by position among the kept quotes; with four colors, the
                        // fifth line at index 4 gets color 0, and an omitted quote shifts the
                        // colors of later lines.
                        chartData.color = chartCompareColorList[index % chartCompareColorList.size]
                        result.add(chartData)
                    }
                }
            }

            return result
        }
    }
}
