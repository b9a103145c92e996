/*
 * Shows a stock's chart in a page view, with a centered label over it for the loading and no-data
 * messages. startLoadChartView fetches the quote first if it looks unfetched, then loads chart
 * data for the current range and passes it to the inner chart view. chartLoaded turns true only
 * after that view reports its drawing was calculated. A tap on the view reports the current range
 * through chartRangeClickedBlock.
 */
package com.alvelia.stock

import android.view.View
import unnamed.LayoutKit
import unnamed.addSubviews
import unnamed.pinToParent

class StockPageChartView: LayoutView() {
    var stockQuote = StockQuote()
    var chartRange = StockChartRangeType.OneDay
    /**
     * Set to true only in the drawing callback of loadStockChartView, so each startLoadChartView
     * call before then starts another load.
     */
    var chartLoaded = false
    var chartDrawingCalculated: (() -> Unit)? = null
    var chartRangeClickedBlock: ((StockChartRangeType) -> Unit)? = null

    val stockChartView = StockChartView()
    val label = UiUtil.labelView

    init {
        addSubviews(
            stockChartView,
            label
        )
        // The chart fills the page; the label keeps 15 from the sides and top and 58 from the bottom.
        stockChartView.fill()
        label.apply { pinToParent(LayoutKit.LEFT, 15); pinToParent(LayoutKit.TOP, 15); pinToParent(LayoutKit.RIGHT, 15); pinToParent(LayoutKit.BOTTOM, 58) }

        label.apply {
            styleNormal()
            textAlignment = View.TEXT_ALIGNMENT_CENTER
            label.fontSize = 12.8
            setTextColor(Color.gray)
            text = Language.stockLabelLoadingCharts
            hidden = true
        }

        stockChartView.apply {
            chartViewMode = ChartViewMode.Full
            showsReferenceLines = true
        }

        setOnClickListener {
            chartRangeClickedBlock?.invoke(chartRange)
        }
    }

    fun startLoadChartView() {
        if (!chartLoaded) {
            stockChartView.hidden = false
            label.hidden = false

            startLoadStockChartView()
        }
    }

    fun startLoadStockChartView() {
        // A quote whose last trade and previous close are both zero counts as not fetched yet, so
        // it is loaded first and the chart follows in the callback.
        if (stockQuote.lastTrade == 0.0 && stockQuote.previousClose == 0.0) {
            StockSnapshotUtil.loadStockQuote(stockQuote) {
                loadStockChartView()
            }
        } else {
            loadStockChartView()
        }
    }

    /** Live quotes update the chart once it is drawn, while the realtime chart setting is on. */
    fun isRealtimeUpdateEnabled(): Boolean = chartLoaded && Setting.instance.realtimeChartUpdate

    /** Adds the live quote to the chart's bars and draws the chart again. */
    fun updateDataByStockQuote(liveStockQuote: StockQuote) {
        StockUtil.appendStockQuoteList(stockQuote.chartStockQuoteList, liveStockQuote, chartRange)
        stockChartView.loadChart()
    }

    fun loadStockChartView() {
        stockChartView.stockQuote = stockQuote
        stockChartView.referenceFinancialData = stockQuote.financialData
        stockChartView.chartRange = chartRange

        val chartSession = ChartConfig.activeChartSession(chartRange)
        StockChartUtil.loadStockChartData(stockQuote, chartRange, chartSession) {
            if (stockQuote.chartStockQuoteList.isNotEmpty()) {
                // The callback is set before loadChart so that the label hides and chartLoaded
                // flips only once drawing is calculated; the page's own chartDrawingCalculated
                // runs first.
                stockChartView.chartDrawingCalculated = {
                    chartDrawingCalculated?.invoke()

                    label.text = Language.stockLabelLoadingCharts
                    label.hidden = true

                    chartLoaded = true
                }
                stockChartView.loadChart()
            } else {
                // With no bars, the label made visible by startLoadChartView stays up with this
                // text, and chartLoaded stays false, so the next start call retries.
                label.text = Language.stockChartDataNotAvailable
            }
        }
    }
}
