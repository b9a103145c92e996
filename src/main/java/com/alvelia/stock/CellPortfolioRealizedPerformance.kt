/*
 * A table cell that wraps the realized performance view and forwards portfolio updates to it. The
 * view's height is not fixed here: cellHeight asks the view class for its height on each call.
 */
package com.alvelia.stock

import unnamed.add
import unnamed.layoutVertically
import unnamed.pinEdge

class CellPortfolioRealizedPerformance constructor() : BaseTableViewCell() {
    val portfolioRealizedPerformanceView = PortfolioRealizedPerformanceView()

    init {
        accessoryViewType = AccessoryViewType.None
        isClickable = false

        contentView.add(
            portfolioRealizedPerformanceView
        )
        portfolioRealizedPerformanceView.pinEdge(1, 1)
        portfolioRealizedPerformanceView.pinEdge(2, 1)
        layoutVertically(5, portfolioRealizedPerformanceView, 2)
    }

    override fun cellHeight(): Int {
        // This is the view's height plus 20, so a view height of 180 gives a 200-high row.
        return PortfolioRealizedPerformanceView.getViewHeight() + 20
    }

    fun updateView(portfolio: Portfolio) {
        portfolioRealizedPerformanceView.updateView(portfolio)
    }
}
