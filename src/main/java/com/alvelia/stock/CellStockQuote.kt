/*
 * Shows a stock quote row: a StockQuoteHeaderView on top and a small StockChartView that is placed
 * differently in compact mode. Quote updates go to the header. currentStockQuote is set only by
 * updateByStockQuote, and the click handlers use it to pass the quote to the caller's blocks.
 * Chart loading happens on demand: showChartView loads once, until resetChartView clears
 * chartLoaded so the next call loads again. The last-trade label shows when the last trade
 * happened and how many seconds ago.
 */
package com.alvelia.stock

import android.annotation.SuppressLint
import unnamed.addChildViews
import unnamed.aspectRatio
import unnamed.backgroundColor
import unnamed.constraints

class CellStockQuote(
    chartRange: StockChartRangeType,
    chartViewMode: ChartViewMode
) : BaseCellStockQuote(chartRange, chartViewMode) {

    companion object {
        val normalCellHeight: Int
            get() = 46
        val expandedCellHeight: Int
            get() = 150
    }

    val headerView = StockQuoteHeaderView(chartViewMode)
    val stockChartView = StockChartView()
    val labelLastRealtimeDate = UiUtil.labelView
    var tagClickedBlock: (() -> Unit)? = null
    var toggleCellExpandBlock: ((StockQuote) -> Unit)? = null

    init {
        cellHeight = normalCellHeight
        contentView.addChildViews(headerView, stockChartView, labelLastRealtimeDate)

        // The three values are per-device choices from deviceWidthSpecificInt; the chart's left
        // margin in compact mode adds 10 to the chosen value.
        val rightMargin = UiUtil.deviceWidthSpecificInt(100, 100, 90)
        0.constraints {
            headerView.anchorTopLeft().anchorTopRight()
        }
        if (chartViewMode == ChartViewMode.Compact) {
            52.constraints {
                stockChartView.anchorTopRight()
                    .leftMargin(rightMargin + 10)
                    .aspectRatio(95f)
            }
        } else {
            66.constraints {
                stockChartView.anchorTopLeft().rightMargin(3)
            }
        }
        stockChartView.chartViewMode = chartViewMode
        stockChartView.setOnClickListener {
            // Clicks do nothing until updateByStockQuote has stored a quote.
            currentStockQuote?.run {
                showStockChartBlock?.invoke(this)
            }
        }
        headerView.toggleCellExpandBlock = {
            currentStockQuote?.run {
                toggleCellExpandBlock?.invoke(this)
            }
        }
        headerView.tagClickedBlock = {
            tagClickedBlock?.invoke()
        }
        cellSelectedBlock = {
            currentStockQuote?.run {
                showStockQuoteBlock?.invoke(this)
            }
        }
    }

    override fun resetChartView() {
        chartLoaded = false
    }

    /**
     * Works on a clone of the given quote, which is what the chart keeps. A one-day chart needs a
     * positive previousClose, so without one the call returns and chartLoaded stays false.
     * chartLoaded becomes true only in the load callback, after the chart has been drawn.
     */
    fun loadStockChartData(aStockQuote: StockQuote) {
        val stockQuote = aStockQuote.clone()
        if (chartRange == StockChartRangeType.OneDay && stockQuote.previousClose <= 0) {
            return
        }
        StockChartUtil.loadStockChartData(
            stockQuote,
            chartRange
        ) {
            stockChartView.chartRange = chartRange
            stockChartView.stockQuote = stockQuote
            stockChartView.loadChart()
            stockChartView.backgroundColor = 0
            chartLoaded = true
        }
    }

    fun showChartView(stockQuote: StockQuote) {
        if (chartLoaded) {
            return
        }
        loadStockChartData(stockQuote)
    }

    /**
     * Group 0 keys by symbol alone; other groups prefix the index, so group 2 with symbol XYZ
     * gives "2:XYZ".
     */
    fun stockQuoteItemViewDictionaryKey(symbol: String, groupIndex: Int): String {
        return if (groupIndex == 0) symbol else "%d:%s".format(groupIndex, symbol)
    }

    fun tagClicked() {
        tagClickedBlock?.invoke()
    }

    override fun updateByRealtimeExtendedTrade(stockQuote: StockQuote) {
        headerView.updateByRealtimeExtendedTrade(stockQuote)
    }

    override fun updateByRealtimeQuote(stockQuote: StockQuote) {
        headerView.updateByRealtimeQuote(stockQuote)
    }

    override fun updateByRealtimeRegularTrade(stockQuote: StockQuote) {
        headerView.updateByRealtimeRegularTrade(stockQuote)
    }

    override fun updateByStockQuote(stockQuote: StockQuote) {
        // A negative lastTrade is ignored completely: neither currentStockQuote nor the header
        // changes.
        if (stockQuote.lastTrade >= 0) {
            currentStockQuote = stockQuote
            headerView.updateByStockQuote(stockQuote)
            if (Setting.instance.showRealtimeInterval) {
                updateLabelLastRealtimeDate(stockQuote)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun updateLabelLastRealtimeDate(stockQuote: StockQuote) {
        if (Util.isDateEmpty(stockQuote.lastTradeTime)) {
            return
        }
        val dateFormatter =
            if (Util.isInSameDay(stockQuote.lastTradeTime, Util.getNow())) dateFormatterByFormat("h:mm:ss")
            else dateFormatterByFormat("h:mm a MM-dd")

        val lastRealtimeDate = dateFormatter.format(stockQuote.lastTradeTime)
        val timeInterval = (Util.getNow().time - stockQuote.lastTradeTime.time) / 1000.0
        labelLastRealtimeDate.text = lastRealtimeDate +
                " - " + "%.2f".format(timeInterval)
    }

    fun updateStockQuoteTag(stockQuote: StockQuote) {
        // An empty tag list leaves the header's current tags in place.
        if (stockQuote.tagList.isNotEmpty()) {
            headerView.updateStockQuoteTag(stockQuote)
        }
    }
}
