/*
 * A table cell that stacks a compact portfolio summary above a tabbed range chart. The chosen
 * range round-trips through Setting.instance.portfolioChartRangeId. It seeds the chart at
 * construction, is written back whenever the user switches tabs, and is read again on every
 * updateChartView call. Chart clicks are relayed to portfolioChartClickedBlock, which the owner
 * may set after construction.
 */
package com.alvelia.stock

import unnamed.add
import unnamed.layoutVertically
import unnamed.pinEdge
import unnamed.setFixedHeight

class CellPortfolioDetailChart constructor() : BaseTableViewCell() {
    val portfolioCompactDetailView = PortfolioCompactDetailView()
    val portfolioTabChartView = PortfolioTabChartView(StockChartRangeType.fromInt(Setting.instance.portfolioChartRangeId), CHARTRANGELIST_STRATEGY)

    /**
     * This is read only when a click happens, inside the chart's handler, so assigning it after
     * init still works. While it is null, clicks do nothing.
     */
    var portfolioChartClickedBlock: (() -> Unit)? = null

    init {
        actionWidth = 1
        accessoryViewType = AccessoryViewType.None
        isClickable = false

        contentView.add(portfolioCompactDetailView, portfolioTabChartView)
        portfolioCompactDetailView.pinEdge(1, 1)
        portfolioCompactDetailView.pinEdge(2, 6)
        portfolioTabChartView.pinEdge(1, 2)
        portfolioTabChartView.pinEdge(2, 0)
        layoutVertically(0, portfolioCompactDetailView, 3, portfolioTabChartView, 2)
        portfolioCompactDetailView.setFixedHeight(PortfolioCompactDetailView.viewHeight.toFloat())

        portfolioTabChartView.chartRangeChangedBlock =
            { type -> Setting.instance.portfolioChartRangeId = type.value }
        portfolioTabChartView.chartClickedBlock = { portfolioChartClickedBlock?.invoke() }

    }

    override fun cellHeight(): Int {
        return 240
    }

    fun updateChartView(portfolio: Portfolio) {
        // An empty stock list leaves the chart as it was, with nothing loaded.
        if (portfolio.portfolioStockList.size == 0) {
            return
        }
        // The range is re-read from settings, so the last stored range applies even if it changed
        // after this cell was built.
        portfolioTabChartView.chartRange =
            StockChartRangeType.fromInt(Setting.instance.portfolioChartRangeId)
        portfolioTabChartView.portfolio = portfolio
        portfolioTabChartView.dataFields = arrayListOf("portfolioValue")
        portfolioTabChartView.calculateSplit = false

        // Loading runs last, after the portfolio, range, data fields and split flag are all
        // assigned.
        portfolioTabChartView.loadPortfolioChartView()
    }

    fun updateDataView(portfolio: Portfolio) {
        portfolioCompactDetailView.updateView(portfolio)
    }
}
