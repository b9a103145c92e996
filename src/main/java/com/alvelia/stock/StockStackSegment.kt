/*
 * Mutable record for one segment, with text fields plus a Double width and an Int slot that both
 * start at zero.
 */
package com.alvelia.stock

class StockStackSegment {
    var segmentId = stringEmpty
    var label = stringEmpty
    var valueText = stringEmpty
    var shareText = stringEmpty
    var width = 0.0
    var slot: Int = 0
}
