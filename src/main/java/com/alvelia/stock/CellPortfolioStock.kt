/*
 * A table cell that stacks a change row, a detail view and a chart view inside its content view,
 * with a collapsed height of 50 and an expanded height computed in the companion. updateDataView
 * stores the stock and passes it, together with the cell's symbol and expand callbacks, to the
 * change and detail views. updateChartView separately passes chartRange and the chart callback to
 * the chart view and loads it at most once while chartLoaded stays true. Callbacks and chartRange
 * are copied when these methods run, so they must be assigned before the calls for the child views
 * to see them.
 */
package com.alvelia.stock

import unnamed.ChildViewsHelper
import unnamed.LayoutParamsHelper
import unnamed.ObjectArrayHelper
import unnamed.ResultSupplier
import unnamed.ViewLayoutHelper

class CellPortfolioStock : BaseTableViewCell() {

    val portfolioStockChangeView = PortfolioStockChangeView()
    val portfolioStockDetailView = PortfolioStockDetailView()
    val portfolioStockChartView = PortfolioStockChartView()

    init {
        actionWidth = 4
        // The cell starts collapsed at 50, which fits the 49 high change row. The detail and chart
        // views below it need one of the expandedCellHeight values.
        cellHeight = normalCellHeight
        accessoryViewType = AccessoryViewType.None

        ChildViewsHelper.addSubviews(contentView, portfolioStockChangeView, portfolioStockDetailView, portfolioStockChartView)

        // Edge insets of each view, then the vertical stack with its spacings
        LayoutParamsHelper.setHeight(portfolioStockChangeView, 49f)
        ViewLayoutHelper.pinEdge(portfolioStockChangeView, 1, 0)
        ViewLayoutHelper.pinEdge(portfolioStockChangeView, 2, 0)
        ViewLayoutHelper.pinEdge(portfolioStockDetailView, 1, 1)
        ViewLayoutHelper.pinEdge(portfolioStockDetailView, 2, 6)
        ViewLayoutHelper.pinEdge(portfolioStockChartView, 1, 3)
        ViewLayoutHelper.pinEdge(portfolioStockChartView, 2, 0)
        ObjectArrayHelper.layout(0, portfolioStockChangeView, 6, portfolioStockDetailView, 6, portfolioStockChartView)
        LayoutParamsHelper.setHeight(portfolioStockDetailView, PortfolioStockDetailView.viewHeight.toFloat())
        LayoutParamsHelper.setHeight(portfolioStockChartView, 95f)
    }

    companion object {
        val normalCellHeight get() = 50

        /**
         * Sums the detail view height, the collapsed height and 12, and adds 100 more when the
         * chart is shown. For example, with a detail height of 100 this gives 162 when the chart
         * is hidden (the default) and 262 when it is shown.
         */
        fun expandedCellHeight(hideStockChart: Boolean = true): Int {
            return if (hideStockChart) {
                PortfolioStockDetailView.viewHeight + normalCellHeight + 12
            } else {
                PortfolioStockDetailView.viewHeight + normalCellHeight + 12 + 100
            }
        }
    }

    fun enableButtonChange(enabled: Boolean) {
        portfolioStockChangeView.enableButtonChange(enabled)
    }

    var currentPortfolioStock: PortfolioStock? = null
    var chartLoaded = false
    /**
     * Once chartLoaded is true, any later call returns before touching the chart view, even if it
     * passes a different stock. Setting chartLoaded back to false lets the next call load the
     * chart again.
     */
    fun updateChartView(portfolioStock: PortfolioStock) {
        if (chartLoaded) return

        // Range and callback are handed over before updateView so the chart is built with them.
        // Changing chartRange afterwards does not reach an already loaded chart.
        portfolioStockChartView.chartRange = chartRange
        portfolioStockChartView.stockChartSelectedBlock = stockChartSelectedBlock
        portfolioStockChartView.updateView(portfolioStock)

        chartLoaded = true
    }

    /**
     * Both callbacks are reassigned on every call, so blocks replaced on the cell take effect at
     * the next updateDataView.
     */
    fun updateDataView(portfolioStock: PortfolioStock) {
        currentPortfolioStock = portfolioStock
        portfolioStockChangeView.stockSymbolClickedBlock = stockSymbolClickedBlock
        portfolioStockChangeView.toggleCellExpandBlock = toggleCellExpandBlock
        portfolioStockChangeView.updateView(portfolioStock)
        portfolioStockDetailView.updateView(portfolioStock)
    }

    var chartRange = StockChartRangeType.OneDay
    var toggleCellExpandBlock: ResultSupplier? = null
    var stockSymbolClickedBlock: ResultSupplier? = null
    var stockChartSelectedBlock: (() -> Unit)? = null
}
