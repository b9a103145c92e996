/*
 * A table cell that wraps a PortfolioGainView for one portfolio index.
 */
package com.alvelia.stock

import unnamed.add
import unnamed.layoutVertically
import unnamed.pinEdge

class CellPortfolioGain() : BaseTableViewCell() {
    val portfolioGainView = PortfolioGainView()

    /**
     * The no-argument primary constructor does no setup. This constructor fixes the height at 52,
     * gives the index to the gain view and lays the view out edge to edge.
     */
    constructor(portfolioIndex: Int) : this() {
        actionWidth = 1
        cellHeight = 52
        accessoryViewType = AccessoryViewType.None
        isClickable = false
        portfolioGainView.portfolioIndex = portfolioIndex

        contentView.add(
            portfolioGainView
        )
        portfolioGainView.pinEdge(1, 0)
        portfolioGainView.pinEdge(2, 0)
        layoutVertically(0, portfolioGainView, 0)
    }

    /**
     * Passes the release on to the gain view.
     */
    fun free() {
        portfolioGainView.free()
    }
}
