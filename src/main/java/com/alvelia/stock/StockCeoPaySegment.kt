package com.alvelia.stock

/** One pay component of a bar (or a legend entry): its height is in percent of the panel. */
class StockCeoPaySegment {
    var partId = stringEmpty
    var label = stringEmpty
    var slot = 0
    var valueText = stringEmpty
    var height = 0.0
}
