/*
 * One figure: title and headline texts, a zero value, and its columns.
 */
package com.alvelia.stock

class StockSnapshotForecastFigure {

    var figureId = stringEmpty
    var title = stringEmpty
    var headline = stringEmpty
    var zero: Double = 0.0
    var columns: List<StockSnapshotForecastColumn> = listOf()
    var label = stringEmpty
}
