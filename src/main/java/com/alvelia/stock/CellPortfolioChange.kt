/*
 * Shows a PortfolioChangeView that fills a non-clickable row with no accessory. The cell only
 * forwards a portfolio to it.
 */
package com.alvelia.stock

import unnamed.EdgeConstraints
import unnamed.Layout
import unnamed.ViewHierarchy

class CellPortfolioChange : BaseTableViewCell() {

    val portfolioChangeView = PortfolioChangeView()

    init {
        accessoryViewType = AccessoryViewType.None
        isClickable = false

        ViewHierarchy.addSubviews(contentView, portfolioChangeView)
        EdgeConstraints.pinEdge(portfolioChangeView, 1, 0)
        EdgeConstraints.pinEdge(portfolioChangeView, 2, 0)
        Layout.layout(0, portfolioChangeView, 0)

        // The view's change button is switched off once at construction, and nothing in this cell
        // switches it back on.
        portfolioChangeView.enableButtonChange(false)
    }

    fun updateView(portfolio: Portfolio) {
        portfolioChangeView.updateView(portfolio)
    }
}
