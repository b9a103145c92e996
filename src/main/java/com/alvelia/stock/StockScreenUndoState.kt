/*
 * Snapshots a StockScreen's criteria, exchange, sort order and limit so stateOf can capture them
 * and restoreTo can write them back later.
 */
package com.alvelia.stock

class StockScreenUndoState private constructor(
    val criteriaList: List<String>,
    val exchange: String,
    val sortBy: String,
    val limit: Int
) {
    companion object {
        fun stateOf(stockScreen: StockScreen): StockScreenUndoState =
            StockScreenUndoState(
                stockScreen.criteriaList.toList(),
                stockScreen.exchange,
                stockScreen.sortBy,
                stockScreen.limit
            )
    }

    fun restoreTo(stockScreen: StockScreen) {
        // Copies the list again so later edits to the screen cannot change this snapshot, and
        // repeated restores stay independent.
        stockScreen.criteriaList = criteriaList.toMutableList()
        stockScreen.exchange = exchange
        stockScreen.sortBy = sortBy
        stockScreen.limit = limit
    }
}
