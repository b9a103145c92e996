/*
 * Shows one quote's user sentiment in a StockSentimentView that fills an 88-high row. Each row
 * adds itself to a weakly held set when it is created. The static refresh walks that set and
 * updates the rows whose current quote has the same symbol as the new one.
 */
package com.alvelia.stock

import java.util.Collections
import java.util.WeakHashMap
import unnamed.add
import unnamed.layoutVertically
import unnamed.pinEdge

/**
 * A row with a quote's user sentiment (StockSentimentView). When a quote is reloaded,
 * updateSentimentCellByStockQuote refreshes every row on screen that shows that quote's symbol.
 */
class CellSentimentChartView : BaseTableViewCell() {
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
        // Rows register themselves on creation; the weak map lets a row be collected once nothing
        // else holds it, so the set never keeps views alive.
        liveCellSet.add(this)
    }

    fun updateByStockQuote(stockQuote: StockQuote) {
        stockSentimentView.stockQuote = stockQuote
        stockSentimentView.updateView()
    }

    companion object {
        private val liveCellSet: MutableSet<CellSentimentChartView> = Collections.newSetFromMap(WeakHashMap())

        fun updateSentimentCellByStockQuote(stockQuote: StockQuote) {
            // The loop runs over a snapshot, so the set can change during it, for example by a
            // collection or a new row, without breaking the iteration.
            for (cell in liveCellSet.toList()) {
                if (cell.stockSentimentView.stockQuote.symbol == stockQuote.symbol) {
                    cell.updateByStockQuote(stockQuote)
                }
            }
        }
    }
}
