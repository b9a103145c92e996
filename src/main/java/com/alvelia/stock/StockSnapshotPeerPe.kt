/*
 * Label, median text with optional medianAt, a headline, and the rows.
 */
package com.alvelia.stock

class StockSnapshotPeerPe {

    var label = stringEmpty
    var medianText = stringEmpty
    var headline = stringEmpty
    var medianAt: Double? = null
    var rows: List<StockSnapshotPeerRow> = listOf()
}
