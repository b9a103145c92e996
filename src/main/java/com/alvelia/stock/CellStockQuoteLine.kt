/*
 * Shows one quote in a cell through a single StockQuoteLineView. The regular update path, the
 * realtime regular trade path and the realtime quote path all pass the quote unchanged to that
 * view. Selecting the cell sends currentStockQuote to showStockQuoteBlock when both are present.
 */
package com.alvelia.stock

import unnamed.addChildViews
import unnamed.applyLayoutRules
import unnamed.setEdgeConstraint

class CellStockQuoteLine: BaseCellStockQuote() {
    val stockQuoteLineView = StockQuoteLineView()

    override fun updateByStockQuote(stockQuote: StockQuote) {
        this.stockQuoteLineView.updateByStockQuote(stockQuote)
    }

    override fun updateByRealtimeRegularTrade(stockQuote: StockQuote) {
        this.stockQuoteLineView.updateByStockQuote(stockQuote)
    }

    override fun updateByRealtimeQuote(stockQuote: StockQuote) {
        this.stockQuoteLineView.updateByStockQuote(stockQuote)
    }

    init {
        this.cellHeight = 30
        this.accessoryViewType = AccessoryViewType.None

        this.contentView.addChildViews(this.stockQuoteLineView)

        this.stockQuoteLineView.setEdgeConstraint(1, 0)
        this.stockQuoteLineView.setEdgeConstraint(2, 0)
        applyLayoutRules(0, this.stockQuoteLineView, 0)

        // currentStockQuote is read when the cell is selected, not when init runs, so the block
        // gets the quote held at selection time.
        this.cellSelectedBlock = {
            val stockQuote = this.currentStockQuote
            if (stockQuote != null) {
                this.showStockQuoteBlock?.invoke(stockQuote)
            }
        }
    }

    companion object {
        /**
         * Builds a key string. Group 0 uses the bare symbol, and any other group prefixes its
         * index, so symbol AAA in group 2 gives "2:AAA".
         */
        fun stockQuoteItemViewDictionaryKey(symbol: String, groupIndex: Int): String {
            return if (groupIndex == 0) {
                symbol
            } else {
                String.format("%d:%s", groupIndex, symbol)
            }
        }
    }
}
