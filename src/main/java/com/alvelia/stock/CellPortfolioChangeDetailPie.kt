/*
 * Builds a table cell that stacks a portfolio change row, a detail panel and a pie summary, and
 * switches between a collapsed and an expanded height. The caller sets the two callback blocks,
 * then calls updateView with a Portfolio. That call hands the blocks to the child views and
 * refreshes all three from the same portfolio.
 */
package com.alvelia.stock

import unnamed.EdgePinUtil
import unnamed.SubviewUtil
import unnamed.VerticalLayoutUtil
import unnamed.ViewSizeUtil

class CellPortfolioChangeDetailPie : BaseTableViewCell() {
    companion object {
// MARK: - Static
        val expandedCellHeight: Int
            get() = 196 + PortfolioDetailView.viewHeight
        val normalCellHeight: Int
            get() = 50
    }

    val portfolioChangeView: PortfolioChangeView =  PortfolioChangeView()
    val portfolioDetailView: PortfolioDetailView = PortfolioDetailView()
    val pieDetailView: PieDetailView = PieDetailView()
    /**
     * Stored here only; it reaches portfolioChangeView when updateView runs, so a block assigned
     * after that call has no effect until the next updateView.
     */
    var toggleCellExpandBlock: (() -> Unit)? = null
    var pieChartClickedBlock: (() -> Unit)? = null


// MARK: - Initialize
    init {
        this.actionWidth = 4
        // The cell starts collapsed; nothing in this class switches it to expandedCellHeight.
        this.cellHeight = normalCellHeight

        SubviewUtil.addSubviews(this.contentView,
                this.portfolioChangeView,
                this.portfolioDetailView,
                this.pieDetailView
        )

        ViewSizeUtil.setHeight(this.portfolioChangeView, 49F)
        EdgePinUtil.pin(this.portfolioChangeView, 1, 0)
        EdgePinUtil.pin(this.portfolioChangeView, 2, 0)
        ViewSizeUtil.setHeight(this.portfolioDetailView, PortfolioDetailView.viewHeight.toFloat())
        EdgePinUtil.pin(this.portfolioDetailView, 1, 1)
        EdgePinUtil.pin(this.portfolioDetailView, 2, 0)
        ViewSizeUtil.setHeight(this.pieDetailView, 116F)
        EdgePinUtil.pin(this.pieDetailView, 1, 0)
        EdgePinUtil.pin(this.pieDetailView, 2, 0)

        // stack the subviews vertically, alternating spacing and view
        VerticalLayoutUtil.layout(
                0, this.portfolioChangeView,
                6, this.portfolioDetailView,
                6, this.pieDetailView)

        this.accessoryViewType = AccessoryViewType.None

        ViewSizeUtil.setWidth(this.leftActionWidth, this.leftActionView)
        ViewSizeUtil.setWidth(this.rightActionWidth, this.rightActionView)
    }

// MARK: - Method
    fun enableButtonChange(enabled: Boolean) {
        this.portfolioChangeView.enableButtonChange(enabled)
    }
    fun updateView(portfolio: Portfolio) {
        this.portfolioChangeView.toggleCellExpandBlock = this.toggleCellExpandBlock
        this.portfolioChangeView.updateView(portfolio)
        this.portfolioDetailView.updateView(portfolio)
        this.pieDetailView.pieChartClickedBlock = this.pieChartClickedBlock
        this.pieDetailView.updateView(portfolio)
    }
}
