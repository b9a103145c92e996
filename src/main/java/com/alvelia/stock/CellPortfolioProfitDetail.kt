/*
 * A table cell that wraps a profit detail view, fixed at 86 high inside an 88-high cell, and
 * forwards each portfolio update to it.
 */
package com.alvelia.stock

import unnamed.add
import unnamed.layoutVertically
import unnamed.pinEdge
import unnamed.setFixedHeight

class CellPortfolioProfitDetail constructor() : BaseTableViewCell() {
    val portfolioProfitDetailView = PortfolioProfitDetailView()

    init {
        cellHeight = 88
        actionWidth = 1
        accessoryViewType = AccessoryViewType.None
        isClickable = false

        contentView.add(portfolioProfitDetailView)
        // The view takes 86 of the cell's 88, leaving 2 for the vertical spacing set below.
        portfolioProfitDetailView.setFixedHeight(86f)
        portfolioProfitDetailView.pinEdge(1, 1)
        portfolioProfitDetailView.pinEdge(2, 2)
        layoutVertically(3, portfolioProfitDetailView)
    }

    fun updateView(portfolio: Portfolio) {
        portfolioProfitDetailView.updateView(portfolio)
    }
}
