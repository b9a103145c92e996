/*
 * A table cell that wraps a realized-detail view, fixed at 86 high inside an 88-high cell, and
 * forwards each portfolio update to it.
 */
package com.alvelia.stock

import unnamed.add
import unnamed.layoutVertically
import unnamed.pinEdge
import unnamed.setFixedHeight

class CellPortfolioRealizedDetail constructor() : BaseTableViewCell() {
    val portfolioRealizedDetailView = PortfolioRealizedDetailView()

    init {
        cellHeight = 88
        actionWidth = 1
        accessoryViewType = AccessoryViewType.None
        isClickable = false

        contentView.add(portfolioRealizedDetailView)
        // The view takes 86 of the cell's 88, leaving 2 for the vertical spacing set below.
        portfolioRealizedDetailView.setFixedHeight(86f)
        portfolioRealizedDetailView.pinEdge(1, 1)
        portfolioRealizedDetailView.pinEdge(2, 2)
        layoutVertically(3, portfolioRealizedDetailView)
    }

    fun updateView(portfolio: Portfolio) {
        portfolioRealizedDetailView.updateView(portfolio)
    }
}
