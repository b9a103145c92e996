/*
 * Places a StockComparisonChartView under a status label for loading or no-data text, and reports
 * taps with the current chartRange through chartRangeClickedBlock. startLoadChartView shows the
 * label, passes quotes and range to the chart view, and loads snapshots for the non-portfolio
 * quotes. When that finishes, loadStockChartData builds chart data for all symbols and either
 * renders it and hides the label, or leaves the label showing a no-data message.
 */
package com.alvelia.stock

import android.view.View
import unnamed.addViews
import unnamed.layoutVertically
import unnamed.pinEdge
import unnamed.pinHeight
import unnamed.setTextColor

class StockComparisonPageChartView: LayoutView() {
    val label = UiUtil.labelView
    val stockComparisonChartView = StockComparisonChartView()
    var chartLoaded: Boolean = false
    
    var stockQuoteList: MutableList<StockQuote> = mutableListOf()
    var chartRange: StockChartRangeType = StockChartRangeType.OneDay
    var chartRangeClickedBlock: ((StockChartRangeType) -> Unit)? = null
    
    init {
        addViews (label, stockComparisonChartView)

        label.also {
            it.pinEdge (1, 0)
            it.pinEdge (2, 0)
        }
        layoutVertically (58, label)

        stockComparisonChartView.also {
            it.pinEdge (1, 0)
            it.pinEdge (2, 0)
        }
        layoutVertically (0, stockComparisonChartView, 0)

        label.also {
            it.pinHeight (20f)
            it.textAlignment = View.TEXT_ALIGNMENT_CENTER
            it.fontSize = 12.8
            it.setTextColor (Color.gray)
            it.text = Language.stockLabelLoadingCharts
            it.hidden = true
        }
        
        setOnClickListener {
            chartRangeClickedBlock?.invoke(chartRange)
        }
    }
    
    fun excludedStockQuoteList (): MutableList<StockQuote> {
        // The prefix is matched anywhere in the symbol, not only at its start.
        return stockQuoteList.filter {
            !it.symbol.contains (PSEUDO_STOCKQUOTE_PORTFOLIO_PREFIX)
        }.toMutableList()
    }
    
    fun loadStockChartData () {
        // A temporary StockComparison only carries the symbols here and is not saved.
        val stockComparison = StockComparison()
        stockComparison.symbolList = StockUtil.stockQuoteListToSymbolList(stockQuoteList).toMutableList()

        StockComparison.buildStockComparisonChartDataList(stockComparison, chartRange) { chartDataList ->
            if (chartDataList.isNotEmpty()) {
                stockComparisonChartView.renderChart (chartDataList)
                label.hidden = true
                // chartLoaded is set only on success; the no-data branch leaves it unchanged.
                chartLoaded = true
            } else {
                label.text = Language.stockChartDataNotAvailable
            }
        }
    }
    
    fun startLoadChartView () {
        setTextColor(0, stockComparisonChartView)
        label.text = Language.stockLabelLoadingCharts
        label.hidden = false
        // The chart view's own list and range feed its buildChartDrawing and loadChart, while
        // rendering here goes through renderChart with data built separately.
        stockComparisonChartView.stockQuoteList.replaceWith(stockQuoteList)
        stockComparisonChartView.chartRange = chartRange
    
        StockSnapshotUtil.loadStockQuoteList(excludedStockQuoteList(), {
            loadStockChartData()
        })
    }
}
