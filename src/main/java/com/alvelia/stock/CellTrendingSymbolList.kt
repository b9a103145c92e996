/*
 * Loads trending symbols on construction and on each scheduled low-priority refresh, replacing the
 * inherited list and redrawing it.
 */
package com.alvelia.stock

/**
 * Symbol list cell filled with trending symbols.
 */
class CellTrendingSymbolList: CellSymbolList() {

    init {
        reloadData()
    }

    fun reloadData() {
        StockUtil.loadTrendingSymbolList { symboList ->
            this.tabTitleList = symboList
            reloadScrollListView()
        }
    }

    override fun scheduleTask() {
        startDelayTask({
            reloadData()
        }, StockUtil.lowPriorityRefreshInterval * 1000)
    }
}
