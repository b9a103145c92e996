/*
 * A cell that hosts a comparison board chart and starts collapsed at height 0. toggleExpanded
 * switches it between 0 and the board's height. Each layoutSubviews call pushes the cell's current
 * comparison, chart range and chart visibility into the board view. reloadWithStockComparison
 * pushes new data and reloads the board, and free releases the board view.
 */
package com.alvelia.stock

import unnamed.ObjectArrayHelper
import unnamed.ViewLayoutHelper
import unnamed.ChildViewsHelper

class CellStockComparison(
    var chartRange: StockChartRangeType,
    var isChartVisible: Boolean = true,
    var chartRangeList: List<StockChartRangeType> = CHARTRANGELIST_STOCKQUOTE
): BaseTableViewCell() {

    var expanded = false
    var stockComparison = StockComparison()
    /**
     * The board is built from the constructor's range and range list; later changes to chartRange
     * reach it only through layoutSubviews or reloadWithStockComparison.
     */
    val stockComparisonBoardChartView = StockComparisonBoardChartView(chartRange, chartRangeList)

    init {
        actionWidth = 4
        accessoryViewType = AccessoryViewType.None
        isClickable = false
        // expanded is always false at this point, so every new cell starts at height 0.
        cellHeight = if (expanded) StockComparisonBoardChartView.height else 0
        ChildViewsHelper.addSubviews(contentView, stockComparisonBoardChartView)
        ViewLayoutHelper.alignToParent(stockComparisonBoardChartView, 1, 0)
        ViewLayoutHelper.alignToParent(stockComparisonBoardChartView, 2, 0)
        ObjectArrayHelper.layout(0, stockComparisonBoardChartView, 0)
    }

    override fun layoutSubviews() {
        super.layoutSubviews()
        // These values are assigned again on every layout, so changes made to the cell's
        // properties reach the board on its next layout pass.
        stockComparisonBoardChartView.stockComparison = stockComparison
        stockComparisonBoardChartView.chartRange = chartRange
        stockComparisonBoardChartView.stockComparisonTabChartView.isChartVisible = isChartVisible
    }

    fun toggleExpanded() {
        expanded = !expanded
        // Going from collapsed to expanded sets the board's height; going back sets 0.
        // requestLayout makes the new height take effect.
        cellHeight = if (expanded) StockComparisonBoardChartView.height else 0
        requestLayout()
    }

    fun reloadWithStockComparison(newStockComparison: StockComparison) {
        stockComparison = newStockComparison
        stockComparisonBoardChartView.stockComparison = newStockComparison
        stockComparisonBoardChartView.chartRange = chartRange
        // Both the data and the range are assigned before reloadData, so the reload uses the new
        // comparison.
        stockComparisonBoardChartView.reloadData()
    }

    fun free() {
        stockComparisonBoardChartView.free()
    }
}
