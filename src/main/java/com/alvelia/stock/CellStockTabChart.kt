/*
 * Hosts a tab chart view in a table cell and sizes the cell from the medium chart config and its
 * width. Each reload pushes the cell's quote and chart range into the view; free releases the
 * view.
 */
package com.alvelia.stock

import unnamed.ChildViewsHelper
import unnamed.LayoutParamsHelper
import unnamed.ObjectArrayHelper
import unnamed.ViewLayoutHelper

class CellStockTabChart(chartRange: StockChartRangeType, chartRangeList: List<StockChartRangeType> = CHARTRANGELIST_STOCKQUOTE) : BaseTableViewCell() {
    var stockQuote = StockQuote()
    var chartRange = chartRange
    /**
     * This initializer sees the constructor argument. The chartRange property above starts at
     * that argument and is what reloads push to the view.
     */
    val stockTabChartView = StockTabChartView(chartRange, chartRangeList)

    init {

        actionWidth = 4
        isClickable = false
        ChildViewsHelper.addSubviews(contentView, stockTabChartView)
        ViewLayoutHelper.pinToParent(stockTabChartView, 1, 0)
        ViewLayoutHelper.pinToParent(stockTabChartView, 2, 0)
        ObjectArrayHelper.layout(0, stockTabChartView, 0)
    }

    fun free() {
        stockTabChartView.free()
    }
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        // Height is the flexible chart height for the width in points, truncated, plus 25, so a
        // chart height of 200.7 gives 225.
        LayoutParamsHelper.setHeight(this, (ChartConfig.mediumChartConfig(chartRange).flexibleChartHeight(with(UiUtil) { this@CellStockTabChart.width.toPoint().toDouble() }).toInt() + 25).toFloat())
    }
    fun reloadWithStockQuote(newStockQuote: StockQuote) {
        startReloadWithStockQuote(newStockQuote)
    }
    fun startReloadWithStockQuote(newStockQuote: StockQuote) {
        stockQuote = newStockQuote
        stockTabChartView.stockQuote = newStockQuote
        // Copied on every reload, so a new chartRange set on the cell takes effect from the next
        // reload.
        stockTabChartView.chartRange = chartRange
        stockTabChartView.reloadChart()
    }
}
