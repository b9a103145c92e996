/*
 * Defines a named backtesting strategy and keeps the stored list of them. A strategy holds enabled
 * indicator, overlay and candlestick charts, a symbol, a chart range, an action type and a
 * transaction type. startBacktesting turns the charts' trend signals into simulated transactions
 * on one PortfolioStock, closes any open position at the last trade, and passes the resulting
 * BacktestingResult to a callback. The companion keeps instanceAll, loaded from the JSON in
 * Setting.instance.backtestingList or from built-in samples. Its save, delete and move functions
 * change that list and then write it all back, so each change is stored at once.
 */
package com.alvelia.stock

import java.util.Date
import kotlin.math.abs
import unnamed.ChartDictionary
import unnamed.DictionaryList

class Backtesting {
    var name = stringEmpty
    var symbol = stringEmpty
    var chartRange = StockChartRangeType.OneDay
    var actionType = BacktestingActionType.LongOnly
    var transactionType = BacktestingTransactionType.FixedAmount
    var indicatorChartList: MutableList<BaseChart> = ArrayList()
    var overlayChartList: MutableList<BaseChart> = ArrayList()
    var candlestickChartList: MutableList<BaseChart> = ArrayList()

    /**
     * With exactly one enabled chart this shows that chart's title. Any other count, zero
     * included, is passed to TextUtil.textSingularPlural to build a counted phrase.
     */
    val instrumentSummaryText: String
        get () {
            val instrumentCount = instrumentCount

            when (instrumentCount) {
                1 -> return firstChartText
                else -> return TextUtil.textSingularPlural(instrumentCount,
                        Language.stockBacktestingInstrument,
                        Language.stockBacktestingInstruments)
            }
        }

    /**
     * Same count rule as instrumentSummaryText, but a single chart gets a "1 " prefix, for example
     * "1 RSI (14)".
     */
    val strategyText: String
        get () {
            val instrumentCount = instrumentCount

            when (instrumentCount) {
                1 -> return String.format("1 %s", firstChartText)
                else -> return TextUtil.textSingularPlural(instrumentCount,
                        Language.stockBacktestingStrategy,
                        Language.stockBacktestingStrategies)
            }
        }

    /**
     * Joins the strategy, action and chart range texts with ", " and skips any part that is empty,
     * so no doubled separators appear.
     */
    val summaryText: String
        get () {
            val summaryList = ArrayList<String>()

            val strategyText = strategyText
            if (strategyText.length > 0)
                summaryList.add(strategyText)

            val actionText = backtestingActionText(actionType)
            if (actionText.length > 0)
                summaryList.add(actionText)

            val chartRangeText = StockUtil.chartRangeDisplayText(chartRange)
            if (chartRangeText.length > 0)
                summaryList.add(chartRangeText)

            return summaryList.joinToString(", ")
        }

    /**
     * Uses the order of enabledChartList, so an enabled indicator always comes before an overlay,
     * and an overlay before a candlestick pattern. Candlestick patterns show their type text, and
     * all other charts show their title with parameters.
     */
    val firstChartText: String
        get () {
            val enabledList = enabledChartList
            if (enabledList.size > 0) {
                val chart = enabledList[0]

                if (chart.chartType == StockChartType.CandlestickPattern) {
                    return chart.chartTypeText()
                } else {
                    return chart.titleWithParams()
                }
            }

            return ""
        }

    val instrumentCount: Int
        get () {
            return enabledChartList.size
        }

    /**
     * Runs synchronously and calls completionBlock exactly once, either with an empty result when
     * the chart range holds no quotes or with the computed result.
     */
    fun startBacktesting(stockQuote: StockQuote, completionBlock: (BacktestingResult) -> Unit) {
        val stockChartConfig = toStockChartConfig()

        // Trend signals come from the chart config built from this strategy's charts, and quotes
        // are cut to the selected chart range.
        val chartItemList = stockChartConfig.toTrendChartItemList(stockQuote)
        val chartStockQuoteList = StockUtil.extractStockQuoteList(
                stockQuote.chartStockQuoteList, chartRange)

        if (chartStockQuoteList.isEmpty()) {
            completionBlock(BacktestingResult())
            return
        }

        // The earliest quote in the range is the cutoff, so signals dated before the visible range
        // are ignored.
        val firstQuote = chartStockQuoteList.first()

        // trendItemList is a field that is reused across runs, so it is cleared first. Items with
        // an empty date are dropped.
        trendItemList.clear()
        for (chartItem in chartItemList) {
            if (Util.isDateEmpty(chartItem.date) == false && chartItem.date >= firstQuote.lastTradeTime)
                trendItemList.add(chartItem)
        }

        val portfolioStock = PortfolioStock()
        portfolioStock.transactionList = ArrayList()
        portfolioStock.symbol = symbol

        // Maps each quote by its exact lastTradeTime, so a signal is priced only when a quote has
        // the same timestamp. If two quotes share a time, the later one wins.
        val quoteMap = LinkedHashMap<Date, StockQuote>()
        for (stockQuote in stockQuote.chartStockQuoteList) {
            quoteMap[stockQuote.lastTradeTime] = stockQuote
        }

        // Signals must be processed in time order because each step depends on the running
        // quantity.
        if (trendItemList.size > 1) {
            trendItemList.sortBy { it.date }
        }

        // Running position: positive is long, negative is short, 0.0 is flat. A trend of zero
        // changes nothing.
        var quantity = 0.0

        for (chartItem in trendItemList) {
            // Signals with no quote at their date are skipped entirely.
            val price = quoteMap[chartItem.date]?.lastTrade ?: continue

            // An up signal first covers any short position in full before the opening logic below
            // runs.
            if ((chartItem.trend > 0) && (quantity < 0)) {
                val buyToCoverQuantity = abs(quantity)

                val transaction = BacktestingTransaction()
                transaction.transactionTypeId = StockTransactionType.BuyToCover
                transaction.quantity = buyToCoverQuantity
                transaction.tradePrice = price
                transaction.transactionDate = chartItem.date
                transaction.symbol = symbol
                transaction.chartItem = chartItem

                portfolioStock.transactionList.add(transaction)

                quantity = 0.0
            }

            // A down signal first sells any long position in full. For example, long 50 units at
            // 200.0 followed by a down signal at 250.0 gives a Sell of 50 at 250.0.
            if ((chartItem.trend < 0) && (quantity > 0)) {
                val sellQuantity = abs(quantity)

                val transaction = BacktestingTransaction()
                transaction.transactionTypeId = StockTransactionType.Sell
                transaction.quantity = sellQuantity
                transaction.tradePrice = price
                transaction.transactionDate = chartItem.date
                transaction.symbol = symbol
                transaction.chartItem = chartItem

                portfolioStock.transactionList.add(transaction)

                quantity = 0.0
            }

            val purchaseAmount = 10000.0
            val purchaseQuantity = purchaseAmount / price

            // Each signal commits a fixed 10000.0 of cash, so the quantity depends on the price.
            // For example, at a price of 250.0 it buys 40 units. With FixedAmount, repeated signals
            // in the same direction add to the position. With ClosePosition, a position is opened
            // only when none is held, and it is held until an opposite signal closes it.
            val canOpen = (transactionType == BacktestingTransactionType.FixedAmount) || (quantity == 0.0)
            // Because the closing steps above have already set quantity to 0.0, an opposite signal
            // can close and reopen in one step. With LongShort, the Sell of 50 is followed by a
            // SellShort of 40 at 250.0.
            if ((chartItem.trend > 0) && (actionType != BacktestingActionType.ShortOnly) && canOpen) {
                quantity += purchaseQuantity

                val transaction = BacktestingTransaction()
                transaction.transactionTypeId = StockTransactionType.Buy
                transaction.quantity = purchaseQuantity
                transaction.tradePrice = price
                transaction.transactionDate = chartItem.date
                transaction.symbol = symbol
                transaction.chartItem = chartItem

                portfolioStock.transactionList.add(transaction)
            } else if ((chartItem.trend < 0) && (actionType != BacktestingActionType.LongOnly) && canOpen) {
                quantity -= purchaseQuantity

                val transaction = BacktestingTransaction()
                transaction.transactionTypeId = StockTransactionType.SellShort
                transaction.quantity = purchaseQuantity
                transaction.tradePrice = price
                transaction.transactionDate = chartItem.date
                transaction.symbol = symbol
                transaction.chartItem = chartItem

                portfolioStock.transactionList.add(transaction)
            }
        }

        // The portfolio date is the current time, not a quote date.
        val portfolio = Portfolio()
        portfolio.date = Util.time()
        portfolio.portfolioStockList = ArrayList()
        portfolio.portfolioStockList.add(portfolioStock)

        portfolioStock.stockQuote = stockQuote

        // This computes the stock's holdings from the transactions. The resulting quantity is used
        // below to decide whether a position is still open.
        PortfolioUtil.calculatePortfolioStock(portfolioStock, null, false, false)

        // Close any position still open at the last trade time
        if (portfolioStock.quantity != 0.0 && Util.isDateEmpty(stockQuote.lastTradeTime) == false) {
            val transaction = BacktestingTransaction()
            if (portfolioStock.quantity > 0.0) {
                transaction.transactionTypeId = StockTransactionType.Sell
            } else {
                transaction.transactionTypeId = StockTransactionType.BuyToCover
            }
            transaction.quantity = abs(portfolioStock.quantity)
            transaction.tradePrice = stockQuote.lastTrade
            // The closing trade has no chartItem because it comes from the last quote, not from a
            // signal.
            transaction.transactionDate = StockUtil.normalizedDate(stockQuote.lastTradeTime, chartRange)

            val lastTransaction = portfolioStock.transactionList.last()
            // If the normalized date falls before the last transaction, the date is set one minute
            // after it so the list stays in chronological order.
            if (transaction.transactionDate < lastTransaction.transactionDate)
                transaction.transactionDate = Util.dateAdd(lastTransaction.transactionDate, 1, DateType.Minute)

            transaction.symbol = symbol

            portfolioStock.transactionList.add(transaction)
        }

        // This runs after the closing transaction is added, so the result reflects a flat final
        // position.
        PortfolioUtil.calculatePortfolioWithoutSplit(portfolio, mutableListOf(stockQuote))

        val backtestingResult = BacktestingResult.create(portfolio)
        backtestingResult.stockQuote = stockQuote
        backtestingResult.backtesting = this

        completionBlock(backtestingResult)
    }

    /**
     * Builds a new list on each access, in the order indicators, overlays, candlestick patterns,
     * keeping only charts whose enabled flag is set.
     */
    val enabledChartList: List<BaseChart>
        get () {
            val enabledChartList = ArrayList<BaseChart>()

            val instrumentList = ArrayList<BaseChart>()
            instrumentList.addAll(indicatorChartList)
            instrumentList.addAll(overlayChartList)
            instrumentList.addAll(candlestickChartList)

            for (chart in instrumentList) {
                if (chart.enabled) enabledChartList.add(chart)
            }

            return enabledChartList
        }

    /**
     * Labels follow the same rule as firstChartText, with candlestick patterns using their name
     * and all other charts using their title with parameters.
     */
    val enabledChartNameList: List<String>
        get () {
            val enabledChartNameList = ArrayList<String>()

            val instrumentList = ArrayList<BaseChart>()
            instrumentList.addAll(indicatorChartList)
            instrumentList.addAll(overlayChartList)
            instrumentList.addAll(candlestickChartList)

            for (chart in enabledChartList) {
                if (chart.chartType == StockChartType.CandlestickPattern) {
                    enabledChartNameList.add(chart.name)
                } else {
                    enabledChartNameList.add(chart.titleWithParams())
                }
            }

            return enabledChartNameList
        }

    /**
     * Enums are stored as their int value and read back by fromDictionary through fromInt. The
     * keys here must match the ones read there.
     */
    fun toDictionary(): ChartDictionary {
        val dictionary = ChartDictionary()
        dictionary["name"] = name
        dictionary["symbol"] = symbol
        dictionary["chartRange"] = chartRange.value
        dictionary["actionType"] = actionType.value
        dictionary["transactionType"] = transactionType.value

        dictionary["indicatorChartList"] = BaseChart.toDictionaryList(indicatorChartList)
        dictionary["overlayChartList"] = BaseChart.toDictionaryList(overlayChartList)
        dictionary["candlestickChartList"] = BaseChart.toDictionaryList(candlestickChartList)

        return dictionary
    }

    /**
     * The copy is a new object, and since Backtesting does not override equals, isInStorage is
     * false for it. Saving the copy therefore replaces the stored entry with the same name.
     */
    fun clone(): Backtesting {
        return fromDictionary(toDictionary())
    }

    /**
     * Holds the filtered, sorted signals from the most recent startBacktesting call, and is empty
     * before the first run.
     */
    val trendItemList = mutableListOf<ChartItem>()

    /**
     * Starts from the backtesting chart config and sets this strategy's name, range and three
     * chart lists on it.
     */
    fun toStockChartConfig(): ChartConfig {
        val stockChartConfig = ChartConfig.backtestingChartConfig()
        stockChartConfig.name = name
        stockChartConfig.chartConfigType = StockChartConfigType.Backtesting
        stockChartConfig.chartRange = chartRange

        stockChartConfig.indicatorChartList = indicatorChartList
        stockChartConfig.overlayChartList = overlayChartList
        stockChartConfig.candlestickChartList = candlestickChartList

        return stockChartConfig
    }

    // BEGIN MARK: - Backtesting Storage
    fun isInStorage(): Boolean {
        // Without an equals override, == here compares identity, so this finds only this exact
        // instance.
        val instanceAll = Companion.instanceAll
        for (backtesting in instanceAll) {
            if (backtesting == this) {
                return true
            }
        }
        return false
    }

    /**
     * Matches by name only, which makes the name act as the identifier of a stored strategy.
     */
    fun counterpartInStorage(): Backtesting? {
        val instanceAll = Companion.instanceAll
        for (backtesting in instanceAll) {
            if (backtesting.name == name) return backtesting
        }
        return null
    }

    /**
     * Looks for the instance itself first, then for a same-named entry, and returns null if
     * neither exists.
     */
    fun backtestingInStorage(): Backtesting? {
        if (isInStorage()) return this
        return counterpartInStorage()
    }
    // END MARK: - Backtesting Storage

    // BEGIN MARK: - Backtesting Chart Storage
    fun addChart(chart: BaseChart) {
        // Indicators and overlays may be added more than once. A candlestick pattern is added only
        // if no pattern with the same name is already in the list.
        when (chart.chartType) {
            StockChartType.Indicator -> {
                indicatorChartList.add(chart)
            }
            StockChartType.Overlay -> {
                overlayChartList.add(chart)
            }
            StockChartType.CandlestickPattern -> {
                var counterpartChart: BaseChart? = null
                for (c in candlestickChartList)
                    if (c.name == chart.name) {
                        counterpartChart = c
                    }

                if (counterpartChart == null) {
                    candlestickChartList.add(chart)
                }
            }
        }
    }

    /**
     * Removes the first matching element from the list for the chart's type. Nothing happens if
     * the chart is absent.
     */
    fun removeChart(chart: BaseChart) {
        when (chart.chartType) {
            StockChartType.Indicator -> {
                indicatorChartList.remove(chart)
            }
            StockChartType.Overlay -> {
                overlayChartList.remove(chart)
            }
            StockChartType.CandlestickPattern -> {
                candlestickChartList.remove(chart)
            }
        }
    }

    companion object {

        /**
         * This must be declared before instanceAll, because companion properties are initialized
         * in order and loadAll may return this list.
         */
        val defaultStockBacktestingList = buildDefaultStockBacktestingList()

        // Backtesting instanceAll
        val instanceAll = loadAll()

        /**
         * Reloads from settings, discarding unsaved changes to instanceAll.
         */
        fun instanceReset() {
            instanceAll.replaceWith(loadAll())
        }

        /**
         * An empty settings string means nothing has been saved, so the sample strategies are
         * returned instead of an empty list.
         */
        fun loadAll(): MutableList<Backtesting> {
            val instanceAll = mutableListOf<Backtesting>()

            if (Setting.instance.backtestingList.length == 0) {
                return defaultStockBacktestingList
            }
            // If decoding fails partway through, the entries decoded so far are kept and the error
            // is swallowed.
            try {
                val backtestingItemDictionaryList = Util.jsonListDecode(Setting.instance.backtestingList)
                for (backtestingItemDictionary in backtestingItemDictionaryList) {
                    instanceAll.add(fromDictionary(backtestingItemDictionary))
                }
            } catch (error: Exception) {
                // ignore
            }

            return instanceAll
        }

        fun saveInstanceAll() {
            saveAll(instanceAll)
        }

        /**
         * Returns the first stored strategy with exactly this name, or null.
         */
        fun backtestingInStorageWithName(name: String): Backtesting? {
            val backtestingList = Companion.instanceAll
            for (backtesting in backtestingList) {
                if (backtesting.name == name) return backtesting
            }
            return null
        }

        /**
         * Builds three samples, all long-only, one-year range and ClosePosition, so each holds at
         * most one position at a time.
         */
        fun buildDefaultStockBacktestingList(): MutableList<Backtesting> {
            val defaultStockBacktestingList = ArrayList<Backtesting>()

            val backtesting1 = create()
            backtesting1.name = "Sample Backtesting"
            backtesting1.symbol = "AAPL"
            backtesting1.overlayChartList.add(SarChart.defaultChart(true))
            backtesting1.indicatorChartList.add(MacdChart.defaultChart(true))
            backtesting1.indicatorChartList.add(RsiChart.defaultChart(true))
            backtesting1.chartRange = StockChartRangeType.OneYear
            backtesting1.actionType = BacktestingActionType.LongOnly
            backtesting1.transactionType = BacktestingTransactionType.ClosePosition
            defaultStockBacktestingList.add(backtesting1)

            val backtesting2 = create()
            backtesting2.name = "Candlestick Patterns"
            backtesting2.symbol = "AAPL"
            backtesting2.candlestickChartList.add(CdleveningstarChart.defaultChart(true))
            backtesting2.candlestickChartList.add(CdlhammerChart.defaultChart(true))
            backtesting2.candlestickChartList.add(CdlmatchinglowChart.defaultChart(true))
            backtesting2.chartRange = StockChartRangeType.OneYear
            backtesting2.actionType = BacktestingActionType.LongOnly
            backtesting2.transactionType = BacktestingTransactionType.ClosePosition
            defaultStockBacktestingList.add(backtesting2)

            val backtesting3 = create()
            backtesting3.name = "Doji Star Pattern"
            backtesting3.symbol = "AAPL"
            backtesting3.candlestickChartList.add(CdldojistarChart.defaultChart(true))
            backtesting3.chartRange = StockChartRangeType.OneYear
            backtesting3.actionType = BacktestingActionType.LongOnly
            backtesting3.transactionType = BacktestingTransactionType.ClosePosition
            defaultStockBacktestingList.add(backtesting3)

            return defaultStockBacktestingList
        }

        /**
         * Offers one single-chart strategy for each parameter chart and each chart in the complete
         * chart config.
         */
        fun defaultBacktestingList(): List<Backtesting> {
            val backtestingList = ArrayList<BaseChart>()

            backtestingList.addAll(TaUtil.paramChartList)

            val chartConfig = ChartConfig.completeChartConfig

            backtestingList.addAll(chartConfig.indicatorChartList)
            backtestingList.addAll(chartConfig.overlayChartList)
            backtestingList.addAll(chartConfig.candlestickChartList)

            return chartListToBacktestingList(backtestingList)
        }

        /**
         * Each strategy is named after its chart and keeps default symbol, range and types. Any
         * chart type not listed in the when adds an unnamed strategy with no charts.
         */
        fun chartListToBacktestingList(chartList: List<BaseChart>): List<Backtesting> {
            val backtestingList = ArrayList<Backtesting>()

            for (chart in chartList) {
                val backtesting = Backtesting()

                when (chart.chartType) {
                    StockChartType.Indicator -> {
                        backtesting.name = chart.name
                        backtesting.indicatorChartList = arrayListOf(chart)
                    }
                    StockChartType.Overlay -> {
                        backtesting.name = chart.name
                        backtesting.overlayChartList = arrayListOf(chart)
                    }
                    StockChartType.CandlestickPattern -> {
                        backtesting.name = chart.name
                        backtesting.candlestickChartList = arrayListOf(chart)
                    }
                }

                backtestingList.add(backtesting)
            }


            return backtestingList
        }





        /**
         * Uniqueness is by exact name, the same key that save and delete use.
         */
        fun isIdentifierUniqueInStorage(name: String): Boolean {
            return backtestingInStorageWithName(name) == null
        }

        /**
         * There are three cases. A stored instance is just saved again. A new object with an
         * existing name replaces that entry at the same position. Any other strategy is appended.
         * The function returns true in every case, even when the index lookup fails and nothing is
         * saved.
         */
        fun save(backtesting: Backtesting): Boolean {
            if (backtesting.isInStorage()) {
                saveInstanceAll()
            } else {

                val counterpartBacktesting = backtesting.counterpartInStorage()

                if (counterpartBacktesting != null) {
                    val index = instanceAll.indexOf(counterpartBacktesting)
                    if (index != -1) {
                        instanceAll[index] = backtesting
                        saveInstanceAll()
                    }
                } else {
                    instanceAll.add(backtesting)
                    saveInstanceAll()
                }
            }

            return true
        }

        /**
         * Removes either this instance or the stored entry with the same name, then saves. It
         * returns false if neither is found.
         */
        fun delete(backtesting: Backtesting): Boolean {
            val foundBacktesting = backtesting.backtestingInStorage()

            if (foundBacktesting != null) {
                instanceAll.remove(foundBacktesting)
                saveInstanceAll()
                return true
            } else {
                return false
            }
        }

        /**
         * Out-of-range indexes return false without saving.
         */
        fun deleteAtIndex(index: Int): Boolean {
            if (index >= 0 && index < instanceAll.size) {
                instanceAll.removeAt(index)
                saveInstanceAll()
                return true
            } else {
                return false
            }
        }

        /**
         * Removes and then reinserts the item, so toIndex refers to the list after removal. For
         * example, [A, B, C] with move(0, 2) gives [B, C, A].
         */
        fun move(fromIndex: Int, toIndex: Int): Boolean {
            if (fromIndex >= 0 && fromIndex < instanceAll.size && toIndex >= 0 && toIndex < instanceAll.size) {
                val backtesting = instanceAll[fromIndex]

                instanceAll.removeAt(fromIndex)
                instanceAll.add(toIndex, backtesting)

                saveInstanceAll()
                return true
            } else {
                return false
            }
        }

        /**
         * If the name is empty or not found, this falls back to the first stored strategy. It
         * returns null only when the list is empty.
         */
        fun backtestingByName(name: String): Backtesting? {
            if (name.isNotEmpty()) {
                for (backtesting in instanceAll) {
                    if (name == backtesting.name) return backtesting
                }
            }
            return instanceAll.firstOrNull()
        }

        /**
         * The first entry counts as the main strategy.
         */
        fun mainBacktesting(): Backtesting? {
            return if (instanceAll.isNotEmpty()) instanceAll[0] else null
        }

        // BEGIN MARK: - Backtesting Storage Serialization Helpers
        fun fromDictionaryList(backtestingItemList: List<Map<String, Any>>): List<Backtesting> {
            val backtestingList = ArrayList<Backtesting>()

            for (backtestingItem in backtestingItemList) {
                val dictionary = backtestingItem as? MutableMap<String, Any> ?: continue
                backtestingList.add(fromDictionary(dictionary))
            }

            return backtestingList
        }

        fun toDictionaryList(backtestingList: List<Backtesting>): DictionaryList {
            val dictionaryList = DictionaryList()
            for (backtesting in backtestingList) {
                dictionaryList.add(backtesting.toDictionary())
            }
            return dictionaryList
        }

        /**
         * Missing or invalid fields are handled by Util's dictionary readers and the enums'
         * fromInt.
         */
        fun fromDictionary(dictionary: Map<String, Any>): Backtesting {
            val backtesting = Backtesting()

            backtesting.name = Util.dictionaryString(dictionary, "name")
            backtesting.symbol = Util.dictionaryString(dictionary, "symbol")
            backtesting.chartRange = StockChartRangeType.fromInt(Util.dictionaryInt(dictionary, "chartRange"))
            backtesting.actionType = BacktestingActionType.fromInt(Util.dictionaryInt(dictionary, "actionType"))
            backtesting.transactionType = BacktestingTransactionType.fromInt(Util.dictionaryInt(dictionary, "transactionType"))

            backtesting.indicatorChartList = BaseChart.fromCompactDictionaryList(Util.dictionaryDictionaryList(dictionary, "indicatorChartList"))
            backtesting.overlayChartList = BaseChart.fromCompactDictionaryList(Util.dictionaryDictionaryList(dictionary, "overlayChartList"))
            backtesting.candlestickChartList = BaseChart.fromCompactDictionaryList(Util.dictionaryDictionaryList(dictionary, "candlestickChartList"))

            return backtesting
        }

        /**
         * Encodes the whole list as JSON into a single setting, which loadAll decodes.
         */
        fun saveAll(allBacktesting: List<Backtesting>) {
            val backtestingItemList = toDictionaryList(allBacktesting)
            val encodedString = Util.jsonEncode(backtestingItemList)
            Setting.instance.backtestingList = encodedString
        }

        /**
         * Maps each action type to its display text, used by summaryText.
         */
        fun backtestingActionText( backtestingActionType: BacktestingActionType): String {
            return when (backtestingActionType) {
                BacktestingActionType.LongOnly -> Language.stockTradingLongOnly
                BacktestingActionType.ShortOnly -> Language.stockTradingShortOnly
                BacktestingActionType.LongShort -> Language.stockTradingLongShort
            }
        }

        /**
         * Assigns new, empty chart lists, and callers such as buildDefaultStockBacktestingList
         * then add charts to them.
         */
        fun create(): Backtesting {
            val backtesting = Backtesting()

            backtesting.indicatorChartList = ArrayList<BaseChart>()
            backtesting.overlayChartList = ArrayList<BaseChart>()
            backtesting.candlestickChartList = ArrayList<BaseChart>()

            return backtesting
        }
        // END MARK: - Backtesting Storage Serialization Helpers
    }
}
