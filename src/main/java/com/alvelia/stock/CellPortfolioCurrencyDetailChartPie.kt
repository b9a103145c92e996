/*
 * Builds a non-clickable table cell showing, top to bottom, a currency selector, portfolio
 * details, a range-switchable portfolio chart, a pie summary and a row of four actions. Callback
 * blocks set on the cell are copied into the child views on each layoutSubviews pass.
 * updateDataView refreshes the currency, detail and pie parts from a Portfolio, while
 * updateChartView loads the chart only once per cell. updateCellHeight switches the cell between
 * cellHeightWithChart and cellHeightWithoutChart. The chart range is read from and written back to
 * Setting.instance.portfolioChartRangeId, so a range chosen here is shared with later cells.
 */
package com.alvelia.stock

import unnamed.EdgePinUtil
import unnamed.SubviewUtil
import unnamed.VerticalLayoutUtil
import unnamed.ViewSizeUtil

class CellPortfolioCurrencyDetailChartPie : BaseTableViewCell() {
// MARK: - Member
    val currencySelectView: CurrencySelectView = CurrencySelectView()
    val portfolioDetailView: PortfolioDetailView = PortfolioDetailView()
    /**
     * The range id stored in Setting at construction sets the chart's starting range;
     * updateChartView reads it again before loading.
     */
    val portfolioTabChartView: PortfolioTabChartView = PortfolioTabChartView(StockChartRangeType.fromInt(Setting.instance.portfolioChartRangeId))
    val pieDetailView: PieDetailView = PieDetailView()
    val fourColumnActionView: FourColumnActionView = FourColumnActionView()

    var currencySelectBlock: (() -> Unit)? = null
    var portfolioTransactionBlock: (() -> Unit)? = null
    var portfolioPorfitBlock: (() -> Unit)? = null
    var portfolioAnalysisBlock: (() -> Unit)? = null
    var portfolioAiBlock: (() -> Unit)? = null
    var pieChartClickedBlock: (() -> Unit)? = null
    var portfolioChartClickedBlock: (() -> Unit)? = null
    /**
     * Set by the first updateChartView; while it is true, further calls return at once, even with
     * a different portfolio, until a caller sets it back to false.
     */
    var chartLoaded = false


// MARK: - Initialize
    init {
        this.actionWidth = 1
        this.accessoryViewType = AccessoryViewType.None
        this.isClickable = false

        SubviewUtil.addSubviews(this.contentView,
                this.currencySelectView,
                this.portfolioDetailView,
                this.portfolioTabChartView,
                this.pieDetailView,
                this.fourColumnActionView
        )
        ViewSizeUtil.setHeight(this.currencySelectView, 25F)
        EdgePinUtil.pin(this.currencySelectView, 1, 0)
        EdgePinUtil.pin(this.currencySelectView, 2, 0)
        EdgePinUtil.pin(this.portfolioDetailView, 1, 1)
        EdgePinUtil.pin(this.portfolioDetailView, 2, 6)
        EdgePinUtil.pin(this.portfolioTabChartView, 1, 2)
        EdgePinUtil.pin(this.portfolioTabChartView, 2, 0)
        ViewSizeUtil.setHeight(this.pieDetailView, 116F)
        EdgePinUtil.pin(this.pieDetailView, 1, 3)
        EdgePinUtil.pin(this.pieDetailView, 2, 8)
        ViewSizeUtil.setHeight(this.fourColumnActionView, 20F)
        EdgePinUtil.pin(this.fourColumnActionView, 1, 0)
        EdgePinUtil.pin(this.fourColumnActionView, 2, 0)

        // stack the subviews vertically, alternating spacing and view
        VerticalLayoutUtil.layout(
                0, this.currencySelectView,
                1, this.portfolioDetailView,
                3, this.portfolioTabChartView,
                2, this.pieDetailView,
                4, this.fourColumnActionView,
                2
        )

        ViewSizeUtil.setHeight(this.portfolioDetailView, PortfolioDetailView.viewHeight.toFloat())

        this.fourColumnActionView.labelAction1.text = Language.stockTransactionCount
        this.fourColumnActionView.labelAction2.text = Language.stockProfits
        this.fourColumnActionView.labelAction3.text = Language.portfolioStatisticsTab
        this.fourColumnActionView.labelAction4.text = "AI"

        this.portfolioTabChartView.calculateSplit = Setting.instance.portfolioCalculateSplit
        // Persists each range the user picks, which later cells and the next updateChartView then
        // use.
        this.portfolioTabChartView.chartRangeChangedBlock = { type -> Setting.instance.portfolioChartRangeId = type.value }
        // The argument the chart passes is dropped; the cell's block is looked up when the tap
        // happens, so a block set later still fires.
        this.portfolioTabChartView.chartClickedBlock = { _ -> this.portfolioChartClickedBlock?.invoke() }
    }

// MARK: - override BaseTableViewCell
    override fun cellHeight(): Int {
        // Reports the shorter height whatever updateCellHeight chose; the taller height is applied
        // only by updateCellHeight setting the view's own height.
        return this.cellHeightWithoutChart
    }
    override fun layoutSubviews() {
        super.layoutSubviews()
        // Blocks are forwarded here rather than in init, so blocks assigned after construction
        // reach the child views on the next layout pass.
        this.currencySelectView.currencySelectBlock = this.currencySelectBlock
        this.fourColumnActionView.action1ClickedBlock = this.portfolioTransactionBlock
        this.fourColumnActionView.action2ClickedBlock = this.portfolioPorfitBlock
        this.fourColumnActionView.action3ClickedBlock = this.portfolioAnalysisBlock
        this.fourColumnActionView.action4ClickedBlock = this.portfolioAiBlock
        this.pieDetailView.pieChartClickedBlock = this.pieChartClickedBlock
    }

// MARK: - Method
    fun updateCellHeight(visible: Boolean) {
        // Both heights add a constant to PortfolioDetailView.viewHeight, so they always differ by
        // 158; with a viewHeight of 100 this picks 440 or 282.
        if (visible) {
            ViewSizeUtil.setHeight(this, this.cellHeightWithChart.toFloat())
        } else {
            ViewSizeUtil.setHeight(this, this.cellHeightWithoutChart.toFloat())
        }
    }
    fun updateChartView(portfolio: Portfolio) {
        if (this.chartLoaded) { return }

        this.portfolioTabChartView.chartRange = StockChartRangeType.fromInt(Setting.instance.portfolioChartRangeId)
        this.portfolioTabChartView.portfolio = portfolio
        this.portfolioTabChartView.loadPortfolioChartView()

        this.chartLoaded = true
    }
    fun updateDataView(portfolio: Portfolio) {
        this.currencySelectView.updateCurrency(portfolio.currency)
        this.portfolioDetailView.updateView(portfolio)
        this.pieDetailView.updateView(portfolio)
    }

// MARK: - Property
    val cellHeightWithChart: Int get() { return PortfolioDetailView.viewHeight + 340 }
    val cellHeightWithoutChart: Int get() { return PortfolioDetailView.viewHeight + 182 }
}
