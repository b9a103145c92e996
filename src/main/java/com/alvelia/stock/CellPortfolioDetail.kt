/*
 * A table cell that holds one PortfolioDetailView at a fixed height and passes portfolio updates
 * to it. The cell's reported height comes from that same view height, so the two stay in step.
 */
package com.alvelia.stock

import unnamed.add
import unnamed.layoutVertically
import unnamed.pinEdge
import unnamed.setFixedHeight

class CellPortfolioDetail constructor() : BaseTableViewCell() {
    val portfolioDetailView = PortfolioDetailView()

    init {
        actionWidth = 1
        accessoryViewType = AccessoryViewType.None
        isClickable = false
        contentView.add(portfolioDetailView)
        portfolioDetailView.pinEdge(1, 1)
        portfolioDetailView.pinEdge(2, 6)
        layoutVertically(6, portfolioDetailView)
        portfolioDetailView.setFixedHeight(PortfolioDetailView.viewHeight.toFloat())
    }

    override fun cellHeight(): Int {
        // Adds 12 to the detail view's height, so a view height of 100 gives a 112-high row.
        return PortfolioDetailView.viewHeight + 12
    }

    fun updateView(portfolio: Portfolio) {
        portfolioDetailView.updateView(portfolio)
    }
}
