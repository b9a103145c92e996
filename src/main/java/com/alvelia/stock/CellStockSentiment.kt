/*
 * Shows the user votes for one quote in a StockSentimentView filling an 88-high row with no
 * accessory or click. Unlike CellSentimentChartView it is not registered for shared refreshes, so
 * its owner calls updateByStockQuote whenever the quote changes.
 */
package com.alvelia.stock

import unnamed.add
import unnamed.layoutVertically
import unnamed.pinEdge

/**
 * Stock detail row with the bullish/bearish votes of users on the quote (StockSentimentView).
 */
class CellStockSentiment : BaseTableViewCell() {
    val stockSentimentView = StockSentimentView()

    init {
        actionWidth = 1
        cellHeight = 88
        accessoryViewType = AccessoryViewType.None
        isClickable = false
        contentView.add(stockSentimentView)
        stockSentimentView.pinEdge(1, 0)
        stockSentimentView.pinEdge(2, 0)
        layoutVertically(0, stockSentimentView, 0)
    }

    fun updateByStockQuote(stockQuote: StockQuote) {
        // The quote is set before updateView, which draws from the view's stored quote.
        stockSentimentView.stockQuote = stockQuote
        stockSentimentView.updateView()
    }
}
