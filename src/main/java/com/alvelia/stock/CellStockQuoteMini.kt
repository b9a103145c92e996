/*
 * Places a single StockQuoteMiniView in the cell's contentView, sets both edge constraints on it
 * and calls applyLayoutRules(4, view, 4). The cell also holds a stockQuote, starting as
 * StockQuote(), and a chartRange starting at OneDay.
 */
package com.alvelia.stock

import unnamed.addChildViews
import unnamed.applyLayoutRules
import unnamed.setEdgeConstraint

class CellStockQuoteMini: BaseTableViewCell() {
    val stockQuoteMiniView = StockQuoteMiniView()
    var stockQuote: StockQuote = StockQuote()
    var chartRange: StockChartRangeType = StockChartRangeType.OneDay

    init {
        this.contentView.addChildViews(this.stockQuoteMiniView)
        this.stockQuoteMiniView.setEdgeConstraint(1, 0)
        this.stockQuoteMiniView.setEdgeConstraint(2, 0)
        applyLayoutRules(4, this.stockQuoteMiniView, 4)
    }
}
