/*
 * Turns a portfolio and its stock quote history into chart series, a tab-separated summary, a CSV
 * file, and icon and label choices for cash and stock transactions. In the chart builders, quotes
 * are grouped by day into an ordered map. The portfolio is rebuilt from its dictionary, and that
 * rebuilt object is recalculated day after day. Values are read from it after each day's
 * calculation, then sorted by date and wrapped in ChartData. Settings from Setting.instance decide
 * which series the short overload requests, the split flag of the single-field builder, and the
 * output image width.
 */
package com.alvelia.stock

import java.io.File
import java.util.Date
import java.util.Locale

class PortfolioExportUtil {
    /**
     * Every function sits in the companion object, so callers use it through PortfolioExportUtil
     * without creating an instance.
     */
    companion object {
        // buildPortfolioChartDataList
        fun buildPortfolioChartDataList(
            portfolio: Portfolio,
            chartStockQuoteListList: List<List<StockQuote>>,
            chartRange: StockChartRangeType,
            dataFields: List<String>,
            calculateSplit: Boolean = true
        ): List<ChartData> {
            // Series are added to this list only for names in dataFields, in the fixed order
            // portfolioValue, marketValue, cost, cash, whatever order dataFields has.
            val chartDataList: MutableList<ChartData> = ArrayList()

            // Make preview
            val dictionary = portfolio.toDictionary()
            // All daily calculations below run on this rebuilt object, never on the portfolio
            // passed in, so the running state lives in previewPortfolio.
            val previewPortfolio = Portfolio.fromDictionary(dictionary)

            // For one-day and five-day ranges, the quotes keep their own times and endDate stays
            // null. Longer ranges are date-aligned and cut off at each day's last minute.
            val showTime = (chartRange == StockChartRangeType.OneDay || chartRange == StockChartRangeType.FiveDay)
            val dateAlignedStockQuoteListList: List<List<StockQuote>>
            if (showTime) {
                dateAlignedStockQuoteListList = chartStockQuoteListList.toMutableList()
            } else {
                // The outer list is copied into a new ArrayList before alignment, so the alignment
                // step gets a list of its own.
                dateAlignedStockQuoteListList = ArrayList(chartStockQuoteListList).let { StockUtil.Companion.dateAlignStockQuoteListList(it) }
            }

            // A LinkedHashMap keeps days in first-seen order. For example, two lists that each
            // hold a quote for the same day give one key with two quotes. Quotes whose dateDay
            // result is null are dropped.
            val desiredStockQuoteListListByDate: MutableMap<Date, MutableList<StockQuote>> = LinkedHashMap()
            dateAlignedStockQuoteListList.forEach { stockQuoteList ->
                stockQuoteList.forEach { stockQuote ->
                    Util.Companion.dateDay(stockQuote.lastTradeTime)?.also { stockQuoteDate ->
                        desiredStockQuoteListListByDate.getOrPut(stockQuoteDate, defaultValue = { mutableListOf() }).add(stockQuote)
                    }
                }
            }

            // If the portfolio has no first transaction date, dateEmpty is used as the cut-off for
            // the comparison below.
            val firstDate = previewPortfolio.let { PortfolioUtil.Companion.firstTransactionDate(portfolio) } ?: dateEmpty

            // Step 1. Modify date by date to calculate profit
            val chartItemListPortfolioValue: MutableList<ChartItem> = ArrayList()
            val chartItemListPortfolioMarketValue: MutableList<ChartItem> = ArrayList()
            val chartItemListPortfolioCost: MutableList<ChartItem> = ArrayList()
            val chartItemListPortfolioCash: MutableList<ChartItem> = ArrayList()
            val chartItemListPortfolioCumulativeProfit: MutableList<ChartItem> = ArrayList()
            val chartItemListPortfolioDailyProfit: MutableList<ChartItem> = ArrayList()

            // Iteration follows map insertion order, and each calculatePortfolio call builds on
            // the state left by the day before, so this order is the order of calculation.
            for (date in desiredStockQuoteListListByDate.keys) {
                // Calculation is not possible before the first transaction date
                if (date < firstDate) {
                    // Days before the first transaction get this fixed value. The same ChartItem
                    // instance is placed in both the market value list and the cost list, and
                    // these lists get it even when those fields were not requested.
                    val chartItem = ChartItem()
                    chartItem.value = -9.99999999999E11
                    chartItem.date = date
                    chartItemListPortfolioMarketValue.add(chartItem)
                    chartItemListPortfolioCost.add(chartItem)
                    continue
                }

                // Example: for a daily range, a quote day gives endDate at that day's last minute.
                // For OneDay or FiveDay it is null.
                val endDate = if (showTime) null else Util.Companion.dateDayLastMinute(date)
                val desiredStockQuoteList = desiredStockQuoteListListByDate[date]

                // Calculate one-day income.
                if (desiredStockQuoteList != null) {
                    previewPortfolio.let {
                        PortfolioUtil.Companion.calculatePortfolio(it, desiredStockQuoteList, endDate, calculateSplit, false)
                    }
                }

                if (dataFields.contains("portfolioValue")) {
                    val chartItem = ChartItem()
                    // Each value is read right after that day's calculation, so it reflects the
                    // portfolio as of that date.
                    chartItem.value = previewPortfolio.accountValue
                    chartItem.date = date
                    chartItemListPortfolioValue.add(chartItem)
                }

                if (dataFields.contains("marketValue")) {
                    val chartItem = ChartItem()
                    chartItem.value = previewPortfolio.marketValue
                    chartItem.date = date
                    chartItemListPortfolioMarketValue.add(chartItem)
                }

                if (dataFields.contains("cost")) {
                    val chartItem = ChartItem()
                    chartItem.value = previewPortfolio.cost
                    chartItem.date = date
                    chartItemListPortfolioCost.add(chartItem)
                }

                if (dataFields.contains("cash")) {
                    val chartItem = ChartItem()
                    chartItem.value = previewPortfolio.cash
                    chartItem.date = date
                    chartItemListPortfolioCash.add(chartItem)
                }

            }

            // Create chart data list
            if (chartItemListPortfolioValue.size > 1) {
                chartItemListPortfolioValue.sortBy { it.date }
            }
            if (chartItemListPortfolioMarketValue.size > 1) {
                chartItemListPortfolioMarketValue.sortBy { it.date }
            }
            if (chartItemListPortfolioCost.size > 1) {
                chartItemListPortfolioCost.sortBy { it.date }
            }
            if (chartItemListPortfolioCash.size > 1) {
                chartItemListPortfolioCash.sortBy { it.date }
            }
            if (chartItemListPortfolioCumulativeProfit.size > 1) {
                chartItemListPortfolioCumulativeProfit.sortBy { it.date }
            }
            if (chartItemListPortfolioDailyProfit.size > 1) {
                chartItemListPortfolioDailyProfit.sortBy { it.date }
            }

            // Colours are taken from fixed indexes 1 to 4, so defaultChartColorList needs at least
            // five entries whenever the matching series is requested.
            val chartColorList = ChartDrawing.defaultChartColorList
            if (dataFields.contains("portfolioValue")) {
                val chartData = ChartData.Companion.create(Language.stockLabelPortfolio, chartColorList[1].toInt(), chartItemListPortfolioValue, ChartDrawingType.Line)
                chartDataList.add(chartData)
            }
            if (dataFields.contains("marketValue")) {
                val chartData = ChartData.Companion.create(Language.stockLabelMktVal, chartColorList[2].toInt(), chartItemListPortfolioMarketValue, ChartDrawingType.Line)
                chartDataList.add(chartData)
            }
            if (dataFields.contains("cost")) {
                val chartData = ChartData.Companion.create(Language.stockCosts, chartColorList[3].toInt(), chartItemListPortfolioCost, ChartDrawingType.Line)
                chartDataList.add(chartData)
            }
            if (dataFields.contains("cash")) {
                val chartData = ChartData.Companion.create(Language.cash, chartColorList[4].toInt(), chartItemListPortfolioCash, ChartDrawingType.Line)
                chartDataList.add(chartData)
            }

            // ensureStartIndex runs on every series after all of them are built and before the
            // list is returned.
            chartDataList.forEach { chartData ->
                chartData.ensureStartIndex()
            }
            return chartDataList
        }

        // buildPortfolioChartItemList
        fun buildPortfolioChartItemList(
            portfolio: Portfolio,
            chartStockQuoteListList: List<List<StockQuote>>,
            chartRange: StockChartRangeType,
            fieldName: String
        ): MutableList<ChartItem> {
            // Builds one series for a single property named by fieldName, using the same grouping
            // and day-by-day calculation as buildPortfolioChartDataList.
            val chartItemList: MutableList<ChartItem> = ArrayList()

            // Make preview
            val dictionary = portfolio.toDictionary()
            val previewPortfolio = Portfolio.fromDictionary(dictionary)

            val showTime = (chartRange == StockChartRangeType.OneDay || chartRange == StockChartRangeType.FiveDay)
            val dateAlignedStockQuoteListList: List<List<StockQuote>>
            if (showTime) {
                dateAlignedStockQuoteListList = chartStockQuoteListList.toMutableList()
            } else {
                dateAlignedStockQuoteListList = ArrayList(chartStockQuoteListList).let { StockUtil.Companion.dateAlignStockQuoteListList(it) }
            }

            val desiredStockQuoteListListByDate: MutableMap<Date, MutableList<StockQuote>> = LinkedHashMap()
            dateAlignedStockQuoteListList.forEach { stockQuoteList ->
                stockQuoteList.forEach { stockQuote ->
                    Util.Companion.dateDay(stockQuote.lastTradeTime)?.also { stockQuoteDate ->
                        desiredStockQuoteListListByDate.getOrPut(stockQuoteDate, defaultValue = { mutableListOf() }).add(stockQuote)
                    }
                }
            }

            // Here the first transaction date is taken straight from the passed portfolio, and
            // dateEmpty is used when there is none.
            val firstDate = PortfolioUtil.Companion.firstTransactionDate(portfolio) ?: dateEmpty

            // Step 1. Modify date by date to calculate profit
            desiredStockQuoteListListByDate.keys.forEach { date ->

                // Calculation is not possible before the first transaction date
                if (date < firstDate) {
                    val chartItem = ChartItem()
                    chartItem.value = -9.99999999999E11
                    chartItem.date = date
                    // Days before the first transaction are skipped, so this list has no item for
                    // them.
                    return@forEach
                }

                val endDate = if (showTime) null else Util.Companion.dateDayLastMinute(date)
                val desiredStockQuoteList = desiredStockQuoteListListByDate[date]

                // Calculate one-day income.
                if (desiredStockQuoteList != null) {
                    previewPortfolio.let {
                        // The split flag comes from settings here rather than from a parameter.
                        PortfolioUtil.Companion.calculatePortfolio(it, desiredStockQuoteList, endDate, Setting.Companion.instance.portfolioCalculateSplit, false)
                    }
                }

                val chartItem = ChartItem()
                // The property is looked up by name. A result that is not a Double, including
                // null, becomes 0.0.
                chartItem.value = when (val value = previewPortfolio.instanceProperty(fieldName)) {
                    is Double -> value
                    else -> 0.0
                }
                chartItem.date = date
                chartItemList.add(chartItem)
            }
            if (chartItemList.size > 1) {
                chartItemList.sortBy { it.date }
            }
            return chartItemList
        }


        fun copyToClipboard(portfolio: Portfolio) {
            // The clipboard receives exactly the text produced by portfolioSummaryText.
            AppUtil.copyToClipboard(portfolioSummaryText(portfolio))
        }

        // portfolioSummaryText
        fun portfolioSummaryText(portfolio: Portfolio): String {
            // Builds the text with | separators and swaps them for tabs at the end. A | inside the
            // name or a symbol also becomes a tab.
            var text = ""

            val label = "symbol|quantity|marketValue|cost|gain|gain %"
            // Without a Locale argument, String.format uses the default locale, so decimal
            // separators follow the device. Example: a gainPercent of 12.345 prints as "12.35%",
            // with %% giving the literal percent sign.
            val dataFormat = "%s|%.2f|%.2f|%.2f|%.2f|%.2f%%"

            text += "%s\n".format(portfolio.name)
            text += "$label\n"
            for (stock in portfolio.portfolioStockList) {
                text += dataFormat.format(
                    *arrayOf(
                        stock.symbol,
                        stock.quantity,
                        stock.marketValue,
                        stock.cost,
                        stock.gain,
                        stock.gainPercent
                    )
                ) + "\n"
            }

            // change separator from | to tab
            text = text.replace("|", "\t")

            return text
        }

        // exportToCsvFile
        fun exportToCsvFile(portfolio: Portfolio, filename: String) {
            // Writes the name line, a fixed header, then one row per stock, and builds the whole
            // text in memory before the single write.
            var text = ""

            val label = "symbol,quantity,marketValue,cost,gain,gain %"
            val dataFormat = "%s,%.2f,%.2f,%.2f,%.2f,%.2f%%"

            text += csvField(portfolio.name) + "\n"
            text += "$label\n"
            for (stock in portfolio.portfolioStockList) {
                // Locale.US keeps a dot as the decimal separator, so numbers never add extra
                // commas to the row.
                text += dataFormat.format(
                    Locale.US,
                    *arrayOf(
                        csvField(stock.symbol),
                        stock.quantity,
                        stock.marketValue,
                        stock.cost,
                        stock.gain,
                        stock.gainPercent
                    )
                ) + "\n"
            }

            try {
                // The text starts with a U+FEFF byte order mark, written as UTF-8, so spreadsheet
                // programs detect the encoding. Write failures are passed on to the caller.
                File(filename).writeText("\uFEFF" + text, charset = Charsets.UTF_8)
                // saved successfully
            } catch (exception: Exception) {
                // failed to write
                throw exception
            }
        }

        private fun csvField(value: Any?): String {
            // Null becomes an empty field. Example: A,B is written as "A,B", and a"b is written as
            // "a""b". Text without a comma, quote or newline is left unquoted.
            val text = value?.toString() ?: ""
            // Quoted only when it holds a comma, quote or line break, as the financials export does.
            return if (text.contains(",") || text.contains("\"") || text.contains("\n")) "\"" + text.replace("\"", "\"\"") + "\"" else text
        }

        // portfolioOutputImageSize
        fun portfolioOutputImageSize(): CGSize {
            val imageWidth = Setting.Companion.instance.chartImageWidth
            // Height keeps a 16:9 ratio. Example: width 1600 gives height 1600 / 1.777… = 900.
            return CGSizeMake(imageWidth, imageWidth / (16.0 / 9.0))
        }

        // createChartDrawing
        fun createChartDrawing(chartDataList: MutableList<ChartData>, size: CGSize): ChartDrawing {
            // All properties, including the data list and the legend built from it, are set before
            // initialize() is called last.
            val chartDrawing = ChartDrawing()
            chartDrawing.size = size
            chartDrawing.showAxisLabelX = true
            chartDrawing.showBrandName = true
            chartDrawing.allowNegativeValue = true
            chartDrawing.lineWidthRatio = 0.00174
            chartDrawing.chartDataList = chartDataList
            chartDrawing.chartLegendList = ChartLegendItem.Companion.listFromChartDataList(chartDataList)
            chartDrawing.initialize()
            return chartDrawing
        }

        // Chart image
        fun cashTransactionImage(cashTransaction: CashTransaction) =
            when (cashTransaction.transactionTypeId) {
                // Only Deposit gets the deposit icon; every other type falls to the withdraw icon.
                CashTransactionType.Deposit -> R.drawable.icon_set_cash_deposit
                else -> R.drawable.icon_set_cash_withdraw
            }

        /**
         * Only Deposit is labelled "Deposit"; any other type reads "Withdraw", followed by a space
         * and the amount formatted by groupingNumberFormat.
         */
        fun cashTransactionText(cashTransaction: CashTransaction) =
            "" + (if (cashTransaction.transactionTypeId == CashTransactionType.Deposit) "Deposit" else "Withdraw") + " %s".format(Util.Companion.groupingNumberFormat(cashTransaction.amount))

        // Chart image
        fun stockTransactionImage(stockTransaction: StockTransaction) =
            when (stockTransaction.transactionTypeId) {
                // Only Buy maps to the buy icon; any other type uses the sell icon.
                StockTransactionType.Buy -> R.drawable.icon_set_stock_buy
                else -> R.drawable.icon_set_stock_sell
            }

        /**
         * A list of exactly one transaction shows that transaction's own icon. Empty lists and
         * lists of two or more show the generic cash icon.
         */
        fun cashTransactionImageByTransactionList(cashTransactionList: MutableList<CashTransaction>) =
            if (cashTransactionList.size == 1) Companion.cashTransactionImage(cashTransactionList[0])
            else R.drawable.icon_set_cash

        /**
         * A list of exactly one transaction uses its own icon. Empty lists and lists of two or
         * more fall back to the buy icon.
         */
        fun stockTransactionImageByTransactionList(stockTransactionList: MutableList<StockTransaction>) =
            if (stockTransactionList.size == 1) Companion.stockTransactionImage(stockTransactionList[0])
            else R.drawable.icon_set_stock_buy

        // buildPortfolioChartDataList
        fun buildPortfolioChartDataList(
            portfolio: Portfolio,
            chartStockQuoteListList: List<List<StockQuote>>,
            chartRange: StockChartRangeType
        ): List<ChartData> {
            // Field names are added from settings in a fixed order, and calculateSplit keeps its
            // default of true in the call below.
            val dataFields: MutableList<String> = ArrayList()
            if (Setting.Companion.instance.portfolioChartShowPortfolioValue) dataFields.add("portfolioValue")
            if (Setting.Companion.instance.portfolioChartShowPortfolioMarketValue) dataFields.add("marketValue")
            if (Setting.Companion.instance.portfolioChartShowPortfolioCost) dataFields.add("cost")
            if (Setting.Companion.instance.portfolioChartShowPortfolioCash) dataFields.add("cash")

            return buildPortfolioChartDataList(portfolio, chartStockQuoteListList, chartRange, dataFields)
        }


    }
}
