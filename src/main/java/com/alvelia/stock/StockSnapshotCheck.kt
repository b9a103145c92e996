package com.alvelia.stock

/**
 * One check line under a dimension on the scorecard, with its [verdict]
 * and a [detail] text.
 */
class StockSnapshotCheck {

    var checkId = stringEmpty
    var title = stringEmpty
    /**
     * Stays NoData until a verdict is assigned.
     */
    var verdict = StockSnapshotVerdict.NoData
    var detail = stringEmpty
}
