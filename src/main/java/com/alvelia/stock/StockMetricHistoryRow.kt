/*
 * Holds a row's title and detail text together with an integer action value.
 */
package com.alvelia.stock

class StockMetricHistoryRow(val title: String, val detail: String, val action: Int)
