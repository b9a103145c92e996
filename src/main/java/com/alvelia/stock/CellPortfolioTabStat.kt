/*
 * A non-clickable cell with a small grey caption above a donut performance view. A click on the
 * donut is forwarded to donutViewClickedBlock, which is read at click time and so may be set after
 * construction. updateView passes chartRange and the portfolio to the donut view before asking it
 * to redraw.
 */
package com.alvelia.stock

import unnamed.addSubviews
import unnamed.applyLayout
import unnamed.constrainHeight
import unnamed.pinToSuperview

class CellPortfolioTabStat : BaseTableViewCell {
    val labelTitle = UiUtil.labelView
    val portfolioTabDonutHorizonView = PortfolioTabDonutHorizonView(StockChartRangeType.Max)

    var donutViewClickedBlock: (() -> Unit)? = null
    /**
     * This range, not the Max given at construction, is what the donut view uses after each
     * updateView.
     */
    var chartRange = StockChartRangeType.OneDay

    constructor() {
        actionWidth = 4
        // The height is the donut area of 105 plus 24 for the caption and spacing.
        cellHeight = 105 + 24

        isClickable = false
        contentView.addSubviews(labelTitle, portfolioTabDonutHorizonView)

        labelTitle.pinToSuperview(1, 2)
        labelTitle.pinToSuperview(2, 0)
        applyLayout(0, labelTitle)

        portfolioTabDonutHorizonView.pinToSuperview(1, 0)
        portfolioTabDonutHorizonView.pinToSuperview(2, 0)
        applyLayout(8, portfolioTabDonutHorizonView, 0)

        labelTitle.fontSize = 11.0
        labelTitle.constrainHeight(15f)
        labelTitle.setTextColor(Color.gray)
        labelTitle.adjustsFontSizeToFitWidth = true

        portfolioTabDonutHorizonView.chartRange = StockChartRangeType.Max
        portfolioTabDonutHorizonView.chartClickedBlock = {
            donutViewClickedBlock?.invoke()
        }
    }

    fun updateView(portfolio: Portfolio) {
        labelTitle.text = Language.portfolioPerformance

        // The range and the portfolio are assigned before the donut view's updateView, which reads
        // them.
        portfolioTabDonutHorizonView.chartRange = chartRange
        portfolioTabDonutHorizonView.portfolio = portfolio
        portfolioTabDonutHorizonView.updateView()
    }
}
