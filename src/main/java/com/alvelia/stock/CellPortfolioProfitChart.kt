/*
 * A table cell holding the profit performance chart at a fixed height of 388. updateView passes
 * the portfolio and the date range to the chart unchanged.
 */
package com.alvelia.stock

import java.util.Date
import unnamed.add
import unnamed.layoutVertically
import unnamed.pinEdge

class CellPortfolioProfitChart constructor() : BaseTableViewCell() {
    val portfolioProfitPerformanceChartView = PortfolioProfitPerformanceChartView()

    init {
        // The height is set as a field here, where some sibling cells override cellHeight()
        // instead.
        cellHeight = 388
        actionWidth = 1
        accessoryViewType = AccessoryViewType.None
        isClickable = false

        contentView.add(portfolioProfitPerformanceChartView)
        portfolioProfitPerformanceChartView.pinEdge(1, 1)
        portfolioProfitPerformanceChartView.pinEdge(2, 2)
        layoutVertically(3, portfolioProfitPerformanceChartView, 0)
    }

    fun updateView(portfolio: Portfolio, dateFrom: Date, dateTo: Date) {
        portfolioProfitPerformanceChartView.updateView(portfolio, dateFrom, dateTo)
    }
}
