package com.alvelia.stock

import unnamed.add
import unnamed.pinEdge

/**
 * Stock detail row with the quick view of related quotes, one line at a time (StockSingleQuickView).
 */
class CellStockSingleQuickView : BaseTableViewCell() {
    val stockSingleQuickView = StockSingleQuickView()

    /** Handed to the quick view, which gives it to each of its rows. */
    var stockQuoteSelectedBlock: ((StockQuote) -> Unit)?
        get() = stockSingleQuickView.stockQuoteSelectedBlock
        set(value) {
            stockSingleQuickView.stockQuoteSelectedBlock = value
        }

    init {
        actionWidth = 1
        cellHeight = 38
        accessoryViewType = AccessoryViewType.None
        isClickable = false
        contentView.add(stockSingleQuickView)
        stockSingleQuickView.pinEdge(1, 0)
        stockSingleQuickView.pinEdge(2, 0)
        // the first row at the cell's top: the view is as tall as all its rows and scrolls them up one at a time
        stockSingleQuickView.pinEdge(3, 0)
        // The main watchlist's non-index quotes, as the watchlist carousel lists them.
        stockSingleQuickView.stockQuoteList.replaceWith(StockWatchlist.mainStockWatchlistNonIndexStockQuoteList(10))
    }

    fun free() {
        stockSingleQuickView.free()
    }
}
