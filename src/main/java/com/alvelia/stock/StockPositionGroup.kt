/*
 * Holds a group's title, verdict text and position bars, all initially empty.
 */
package com.alvelia.stock

class StockPositionGroup {
    var title = stringEmpty
    var verdict = stringEmpty
    var bars: List<StockPositionBar> = emptyList()
}
