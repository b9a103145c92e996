/*
 * Shows a backtesting run on a 300-high stock chart, with a message label centered vertically in
 * the cell. The owner sets stockQuote, chartRange, stockChartConfig and backtestingResult, then
 * calls updateContent. That copies the config with chart-specific overrides and starts loading the
 * quote data. When loading finishes, prepareStockChart adds the transaction overlay and draws the
 * chart.
 */
package com.alvelia.stock

import unnamed.ArrayUtils
import unnamed.CenterUtil
import unnamed.ChartListUtil
import unnamed.LayoutUtil
import unnamed.SubviewUtil
import unnamed.ViewLayoutHelper
import unnamed.ViewParamUtil
import unnamed.ViewTextColorUtil

class CellBacktestingChart : BaseTableViewCell() {
    val stockChartView = StockChartView()
    val messageLabel = UiUtil.labelView
    // model
    var stockQuote = StockQuote()
    var chartRange = StockChartRangeType.OneDay
    var stockChartConfig = ChartConfig()
    var backtestingResult = BacktestingResult()

    init {
        SubviewUtil.addSubviews(contentView, stockChartView, messageLabel)

        val list = arrayOfNulls<Any>(2)
        list[0] = 0
        list[1] = stockChartView
        ViewParamUtil.pinEdge(stockChartView, 1, 0)
        ViewParamUtil.pinEdge(stockChartView, 2, 0)
        ChartListUtil.layoutAndPinEdge(list, messageLabel, messageLabel, 1, 0)
        ViewParamUtil.pinEdge(messageLabel, 2, 0)
        LayoutUtil.layout(messageLabel)

        ViewLayoutHelper.setHeightValue(stockChartView, 300f)
        CenterUtil.centerVertically(messageLabel)
    } // init

    var chartLoaded = false

    private fun prepareStockChart() {
        messageLabel.text = Language.stockChartDataNotAvailable
        stockChartView.stockQuote = stockQuote
        // Builds chart items from the result's transactions and the quote's chart list, then wraps
        // them as the only entry in the overlay list.
        val transactionItemList = BacktestingTransaction.getTransactionChartItemList(backtestingResult.transactionList, stockQuote.chartStockQuoteList)
        stockChartView.extraOverlayChartItemListList = ArrayUtils.toList(arrayOf(transactionItemList.toMutableList()))
        if (stockChartView.width == 0) {
            // not laid out yet, load once the view has a size
            UiUtil.delay(180) {
                stockChartView.loadChart()
            }
        } else {
            stockChartView.loadChart()
        }
    }

    fun startLoadStockChartView() {
        StockChartUtil.loadStockChartData(stockQuote, chartRange) {
            prepareStockChart()
        }
    } // func

    /// model assigned, refresh now
    fun updateContent() {
        // Cloning leaves the shared stockChartConfig unchanged while this cell forces its own
        // range, a line width of 5, a font ratio and bold text.
        val mergedStockChartConfig = stockChartConfig.clone()
        mergedStockChartConfig.chartRange = chartRange
        mergedStockChartConfig.lineWidth = 5.0
        mergedStockChartConfig.fontSizeRatio = 0.0218
        mergedStockChartConfig.boldFont = true
        stockChartView.chartRange = chartRange
        stockChartView.stockChartConfig = mergedStockChartConfig
        ViewTextColorUtil.setBackgroundColor(0, stockChartView)
        startLoadStockChartView()
    } // updateContent
} // class
