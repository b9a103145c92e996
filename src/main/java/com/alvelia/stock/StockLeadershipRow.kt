package com.alvelia.stock

/**
 * One line of the board. An empty text means that part is omitted.
 */
internal class StockLeadershipRow {
    var name: String = stringEmpty
    var title: String = stringEmpty
    var chief: Boolean = false
    var payText: String = stringEmpty

    /**
     * Pay as a share of the highest pay on the board, 0-100, used as the
     * width of the pay bar.
     */
    var payWidth: Double = 0.0
    var ageText: String = stringEmpty
    var sinceText: String = stringEmpty
}
