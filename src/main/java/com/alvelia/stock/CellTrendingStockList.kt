/*
 * Shows a heatmap list of trending symbols: reloadData fetches the list, stores it in symbolList,
 * then runs the parent reload; scheduleTask repeats this after lowPriorityRefreshInterval × 1000.
 */
package com.alvelia.stock

class CellTrendingStockList : CellHeatmapListView() {

    init {
        reloadData()
    }

    override fun reloadData() {
        StockUtil.loadTrendingSymbolList { symbolList ->
            this.symbolList = symbolList
            super.reloadData()
        }
    }

    override fun scheduleTask() {
        startDelayTask({ reloadData() }, StockUtil.lowPriorityRefreshInterval * 1000)
    }
}
