/*
 * A table cell that shows the portfolio detail view above a pie breakdown, each at a fixed height.
 * updateView refreshes both from the same portfolio. On every call it also hands the cell's
 * pieChartClickedBlock to the pie view.
 */
package com.alvelia.stock

import unnamed.add
import unnamed.layoutVertically
import unnamed.pinEdge
import unnamed.setFixedHeight

class CellPortfolioDetailPie constructor() : BaseTableViewCell() {
    val portfolioDetailView = PortfolioDetailView()
    val pieDetailView = PieDetailView()

    var pieChartClickedBlock: (() -> Unit)? = null

    init {
        actionWidth = 1
        accessoryViewType = AccessoryViewType.None
        isClickable = false
        contentView.add(portfolioDetailView, pieDetailView)
        portfolioDetailView.pinEdge(1, 1)
        portfolioDetailView.pinEdge(2, 6)
        pieDetailView.pinEdge(1, 3)
        pieDetailView.pinEdge(2, 8)
        layoutVertically(6, portfolioDetailView, 5, pieDetailView)
        portfolioDetailView.setFixedHeight(PortfolioDetailView.viewHeight.toFloat())
        pieDetailView.setFixedHeight(116f)
    }

    override fun cellHeight(): Int {
        // This is the detail view's height plus 136, of which the pie takes 116.
        return PortfolioDetailView.viewHeight + 136
    }

    fun updateView(portfolio: Portfolio) {
        portfolioDetailView.updateView(portfolio)
        // The block is copied on each update, so one assigned after construction reaches the pie
        // view only on the next updateView call.
        pieDetailView.pieChartClickedBlock = pieChartClickedBlock
        pieDetailView.updateView(portfolio)
    }
}
