/*
 * Holds a headline and the rows the directors card lays out.
 */
package com.alvelia.stock

class StockDirectorsFigure {
    var headline: String = stringEmpty
    var rows: List<StockDirectorsRow> = emptyList()
}
