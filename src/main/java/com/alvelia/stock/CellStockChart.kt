/*
 * A table cell that loads and draws a stock price chart for one chart range, with a label showing
 * that range's display text. startLoadChartView first makes sure the quote has prices: when both
 * last trade and previous close are zero it fetches a snapshot. It then hands off to
 * loadStockChartView, which loads bars for the range into a copy of the quote and, once any bars
 * exist, draws the chart, sets chartLoaded and resizes the cell. Tapping the cell passes the
 * current chartRange to chartRangeClickedBlock.
 */
package com.alvelia.stock

import unnamed.ChildViewsHelper
import unnamed.LayoutParamsHelper
import unnamed.ObjectArrayHelper
import unnamed.ViewLayoutHelper

class CellStockChart : BaseTableViewCell() {

    val stockChartView = StockChartView()
    val label = UiUtil.labelView

    var stockQuote = StockQuote()
    var chartRange: StockChartRangeType = StockChartRangeType.OneDay
    var chartRangeClickedBlock: ((StockChartRangeType) -> Unit)? = null
    var chartLoaded = false

    init {
        accessoryViewType = AccessoryViewType.None
        ChildViewsHelper.addSubviews(this, stockChartView, label)
        ViewLayoutHelper.alignToParent(label, 1, 3)
        ViewLayoutHelper.alignToParent(label, 2, 3)
        ViewLayoutHelper.alignToParent(stockChartView, 1, 3)
        ViewLayoutHelper.alignToParent(stockChartView, 2, 3)
        ObjectArrayHelper.layout(4, label, 4, stockChartView, 0)
        LayoutParamsHelper.setHeight(label, 16F)
        label.fontSize = 14.0
        label.setTextColor(Color.black)
        label.background = DrawableUtil.roundBackground(Color.ultraLightGrayColor, 3)
        stockChartView.chartViewMode = ChartViewMode.Full
        // chartRange is read when the tap happens, not when the listener is set, so a range
        // assigned later is the one reported; with no block set, a tap does nothing.
        setOnClickListener { chartRangeClickedBlock?.invoke(chartRange) }
    }

    fun updateCellHeight() {
        LayoutParamsHelper.setHeight(this, calculateCellHeight().toFloat())
        requestLayout()
    }

    /**
     * The height comes from the medium chart config for the range at the cell's current width in
     * points, truncated, plus a fixed 25; a flexible height of 200.7 gives 200 + 25 = 225.
     */
    fun calculateCellHeight() : Int {
        return ChartConfig.mediumChartConfig(chartRange).flexibleChartHeight(with(UiUtil) { this@CellStockChart.width.toPoint().toDouble() }).toInt() + 25
    }

    fun startLoadChartView() {
        startLoadStockChartView()
        label.text = StockUtil.chartRangeDisplayText(chartRange)
    }

    fun startLoadStockChartView() {
        // Both prices at zero is taken to mean the quote has not been loaded yet; if either one is
        // non-zero, the fetch is skipped.
        if (stockQuote.lastTrade == 0.0 && stockQuote.previousClose == 0.0) {
            // loadStockChartView is passed as the callback, so the chart loads only after the
            // quote has arrived.
            StockSnapshotUtil.loadStockQuote(stockQuote, ::loadStockChartView)
        } else {
            loadStockChartView()
        }
    }

    fun loadStockChartView() {
        // Each range loads its bars into its own copy: the screen's other charts share the quote,
        // and their loads and drawings would swap its chart list under this one.
        val stockQuote = stockQuote.clone()
        stockChartView.stockQuote = stockQuote
        stockChartView.chartRange = chartRange
        StockChartUtil.loadStockChartData(stockQuote, chartRange) {
            // With no bars, nothing is drawn, chartLoaded keeps its old value and the height is
            // left unchanged.
            if (stockQuote.chartStockQuoteList.isNotEmpty()) {
                stockChartView.loadChart()
                chartLoaded = true
                updateCellHeight()
            }
        }
    }
}
