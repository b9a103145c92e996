/*
 * A non-clickable, accessory-free cell that hosts a PortfolioTransactionDetailView and forwards
 * the portfolio to it on update.
 */
package com.alvelia.stock

import unnamed.addSubviews
import unnamed.applyLayout
import unnamed.constrainHeight
import unnamed.pinToSuperview

class CellPortfolioTransactionDetail : BaseTableViewCell {
    companion object {
        /**
         * This matches the 86 height constraint given to the detail view below, so the two values
         * must change together.
         */
        val cellHeight = 86
    }
    val portfolioTransactionDetailView = PortfolioTransactionDetailView()

    constructor() {
        accessoryViewType = AccessoryViewType.None
        isClickable = false

        contentView.addSubviews(portfolioTransactionDetailView)

        portfolioTransactionDetailView.constrainHeight(86f)
        portfolioTransactionDetailView.pinToSuperview(1, 1)
        portfolioTransactionDetailView.pinToSuperview(2, 6)
        applyLayout(0, portfolioTransactionDetailView, 0)
    }

    fun updateView(portfolio: Portfolio) {
        portfolioTransactionDetailView.updateView(portfolio)
    }
}
