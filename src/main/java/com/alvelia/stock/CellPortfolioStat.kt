/*
 * Shows a titled portfolio donut chart in a non-clickable table cell. The cell keeps a portfolio
 * and a chart range, and updateView copies both into the donut view and renders the title from the
 * range. Callers must set those two fields before calling updateView.
 */
package com.alvelia.stock

import unnamed.addChildren
import unnamed.layoutViews
import unnamed.pinEdge
import unnamed.setFixedHeight

class CellPortfolioStat : BaseTableViewCell() {
    var donutViewClickedBlock: (() -> Unit)? = null

    val labelTitle = UiUtil.labelView
    val portfolioDonutHorizonView = PortfolioDonutHorizonView()

    /**
     * Both fields are read only by updateView; until they are set, an empty Portfolio and OneDay
     * are used.
     */
    var portfolio: Portfolio = Portfolio()
    var chartRange = StockChartRangeType.OneDay

    init {
        actionWidth = 4
        cellHeight = 103
        accessoryViewType = AccessoryViewType.None
        // The cell itself ignores taps, while the donut view keeps its own listener for
        // donutViewClickedBlock.
        isClickable = false

        contentView.run {
            addChildren(labelTitle, portfolioDonutHorizonView)
        }
        labelTitle.pinEdge(1, 2)
        labelTitle.pinEdge(2, 0)
        layoutViews(0, labelTitle)
        portfolioDonutHorizonView.pinEdge(1, 0)
        portfolioDonutHorizonView.pinEdge(2, 0)
        layoutViews(8, portfolioDonutHorizonView, 0)

        labelTitle.setFixedHeight(10.0f)
        portfolioDonutHorizonView.run {
            // Inside run, chartRange resolves to the donut view's property, not the cell's. This
            // Max value lasts only until updateView overwrites it with the cell's chartRange.
            chartRange = StockChartRangeType.Max
        }
        labelTitle.run {
            fontSize = 11.0
            setTextColor(Color.gray)
            adjustsFontSizeToFitWidth = true
        }

        portfolioDonutHorizonView.setOnClickListener {
            donutViewClickedBlock?.invoke()
        }
    }

    fun updateView() {
        labelTitle.text = PortfolioUtil.chartRangeDurationText(chartRange)
        portfolioDonutHorizonView.portfolio = portfolio
        portfolioDonutHorizonView.chartRange = chartRange
        portfolioDonutHorizonView.updateView()
    }
}
