/*
 * Feeds a heatmap list with the main watchlist's non-index symbols, reloading in init and on each
 * delayed task.
 */
package com.alvelia.stock

class CellWatchlistStockList : CellHeatmapListView() {

	init {
		reloadData()
	}

	override fun reloadData() {
		symbolList = StockUtil.stockQuoteListToSymbolList(StockWatchlist.mainStockWatchlistNonIndexStockQuoteList())
		super.reloadData()
	}

	override fun scheduleTask() {
		startDelayTask(::reloadData, StockUtil.lowPriorityRefreshInterval * 1000)
	}
}
