package com.alvelia.stock

// Counts for one week-start bucket.

class StockIpoWeek {

    var start: String = stringEmpty

    var listed: Int = 0

    var expected: Int = 0

    var current: Boolean = false

    /**
     * Both counts stack into one bar, e.g. 3 listed + 2 expected = 5.
     */
    val total: Int get() = listed + expected
}
