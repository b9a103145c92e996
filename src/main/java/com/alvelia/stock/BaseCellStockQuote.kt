/*
 * Base row cell for a stock quote, holding the chart range, view mode, chart-loaded flag, current
 * quote and two quote callbacks. Its update and reset hooks are empty open methods, so a subclass
 * supplies any behaviour.
 */
package com.alvelia.stock

import unnamed.ViewDimension

open class BaseCellStockQuote(var chartRange: StockChartRangeType = StockChartRangeType.OneDay
                          , val chartViewMode: ChartViewMode = ChartViewMode.Compact) : BaseTableViewCell() {
    var chartLoaded = false
    var currentStockQuote:StockQuote? = null
    var showStockChartBlock:((StockQuote) -> Unit)? = null
    var showStockQuoteBlock:((StockQuote) -> Unit)? = null
    open fun updateByStockQuote (stockQuote:StockQuote) { }
    open fun updateByRealtimeQuote (stockQuote: StockQuote) { }
    open fun updateByRealtimeRegularTrade (stockQuote: StockQuote) { }
    open fun updateByRealtimeExtendedTrade (stockQuote: StockQuote) { }
    open fun updateLabelLastRealtimeDate (stockQuote: StockQuote) { }
    open fun resetChartView () { }

    /**
     * Runs after the superclass constructor, so the inherited action widths and views exist before
     * they are passed to ViewDimension.applyWidth with actionWidth already set to 4.
     */
    init {
        actionWidth = 4
        ViewDimension.applyWidth(leftActionWidth, leftActionView)
        ViewDimension.applyWidth(rightActionWidth, rightActionView)
    }
}
