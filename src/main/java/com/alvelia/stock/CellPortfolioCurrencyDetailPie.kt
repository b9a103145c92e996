/*
 * Builds a non-clickable table cell that stacks a currency selector, portfolio details, a pie
 * summary and a three-button row. Callback blocks set on the cell are copied into the child views
 * on each layoutSubviews pass. updateView refreshes the currency, detail and pie views from one
 * Portfolio.
 */
package com.alvelia.stock

import unnamed.EdgePinUtil
import unnamed.SubviewUtil
import unnamed.VerticalLayoutUtil
import unnamed.ViewSizeUtil

class CellPortfolioCurrencyDetailPie : BaseTableViewCell() {
// MARK: - Member
    val currencySelectView: CurrencySelectView = CurrencySelectView()
    val portfolioDetailView: PortfolioDetailView = PortfolioDetailView()
    val pieDetailView: PieDetailView = PieDetailView()
    val leftCenterRightButtonView: LeftCenterRightActionView = LeftCenterRightActionView()
    var currencySelectBlock: (() -> Unit)? = null
    var portfolioTransactionBlock: (() -> Unit)? = null
    var portfolioPorfitBlock: (() -> Unit)? = null
    var portfolioAnalysisBlock: (() -> Unit)? = null
    /**
     * The cell never calls these blocks itself; each takes effect only after layoutSubviews copies
     * it into its child view.
     */
    var pieChartClickedBlock: (() -> Unit)? = null

// MARK: - Initialize
    init {
        this.actionWidth = 1
        this.accessoryViewType = AccessoryViewType.None
        // Taps on the cell itself are disabled, so user actions come through the child views'
        // blocks.
        this.isClickable = false

        SubviewUtil.addSubviews(this.contentView,
                this.currencySelectView,
                this.portfolioDetailView,
                this.pieDetailView,
                this.leftCenterRightButtonView
        )

        ViewSizeUtil.setHeight(this.currencySelectView, 25F)
        EdgePinUtil.pin(this.currencySelectView, 1, 0)
        EdgePinUtil.pin(this.currencySelectView, 2, 0)
        EdgePinUtil.pin(this.portfolioDetailView, 1, 1)
        EdgePinUtil.pin(this.portfolioDetailView, 2, 6)
        ViewSizeUtil.setHeight(this.pieDetailView, 116F)
        EdgePinUtil.pin(this.pieDetailView, 1, 3)
        EdgePinUtil.pin(this.pieDetailView, 2, 8)
        ViewSizeUtil.setHeight(this.leftCenterRightButtonView, 20F)
        EdgePinUtil.pin(this.leftCenterRightButtonView, 1, 0)
        EdgePinUtil.pin(this.leftCenterRightButtonView, 2, 0)

        // stack the subviews vertically, alternating spacing and view
        VerticalLayoutUtil.layout(
            0, this.currencySelectView,
            1, this.portfolioDetailView,
            6, this.pieDetailView,
            9, this.leftCenterRightButtonView)

        ViewSizeUtil.setHeight(this.portfolioDetailView, PortfolioDetailView.viewHeight.toFloat())

        this.leftCenterRightButtonView.labelLeft.text = Language.stockTransactionCount
        this.leftCenterRightButtonView.labelCenter.text = Language.stockProfits
        this.leftCenterRightButtonView.labelRight.text = Language.stockAnalysis
    }

// MARK: - override BaseTableViewCell
    override fun layoutSubviews() {
        super.layoutSubviews()

        // Runs on every layout pass, so a block replaced on the cell is picked up the next time
        // the cell lays out.
        this.currencySelectView.currencySelectBlock = this.currencySelectBlock
        this.leftCenterRightButtonView.buttonLeftClickedBlock = this.portfolioTransactionBlock
        this.leftCenterRightButtonView.buttonCenterClickedBlock = this.portfolioPorfitBlock
        this.leftCenterRightButtonView.buttonRightClickedBlock = this.portfolioAnalysisBlock
        this.pieDetailView.pieChartClickedBlock = this.pieChartClickedBlock
    }
    /**
     * Adds a fixed 186 to PortfolioDetailView.viewHeight; with a viewHeight of 100 the cell
     * reports 286.
     */
    override fun cellHeight(): Int { return PortfolioDetailView.viewHeight + 186 }

// MARK: - Method

    fun updateView(portfolio: Portfolio) {
        // Only the currency selector, detail and pie views are refreshed; the button row keeps the
        // captions set in init.
        this.currencySelectView.updateCurrency(portfolio.currency)
        this.portfolioDetailView.updateView(portfolio)
        this.pieDetailView.updateView(portfolio)
    }
}
