/*
 * Hosts a TabChartView, built from an initial range and the list of offered ranges, and fills the
 * cell with it; loading chart data is left to the owner. loadChartBlock must be assigned before
 * viewDidLoad, because viewDidLoad copies its current value into the tab view and starts loading
 * at once. updateView only asks the tab view to reload.
 */
package com.alvelia.stock

import unnamed.BiAction
import unnamed.CloseableUtils
import unnamed.LayoutUtil
import unnamed.ViewParamUtil

class CellTabChart(chartRange: StockChartRangeType, chartRangeList: List<StockChartRangeType>) : BaseTableViewCell() {
    var loadChartBlock: ((StockChartRangeType, (ChartDrawing) -> Unit) -> Unit)? = null
    val tabChartView: TabChartView = TabChartView(chartRange, chartRangeList)
    init {
        accessoryViewType = AccessoryViewType.None
        setClickable(false)
        ViewParamUtil.addSubviews(this, tabChartView)
        CloseableUtils.pinEdge(tabChartView, 1, 0)
        CloseableUtils.pinEdge(tabChartView, 2, 0)
        LayoutUtil.layout(0, tabChartView, 0)
    }
    override fun viewDidLoad() {
        tabChartView.loadChartBlock = loadChartBlock
        tabChartView.startLoadChart()
    }
    fun updateView() {
        tabChartView.reloadChart()
    }
}
