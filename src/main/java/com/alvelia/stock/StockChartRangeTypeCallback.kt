/*
 * Callback that is handed a chosen chart range type.
 */
package com.alvelia.stock

typealias StockChartRangeTypeCallback = (StockChartRangeType) -> Unit
