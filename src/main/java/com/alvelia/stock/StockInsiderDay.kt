package com.alvelia.stock

/**
 * Insider trades aggregated for one day.
 */
class StockInsiderDay {
    var date: String = stringEmpty
    /** Transacted value. */
    var value: Double = 0.0
    /** `true` for insider buys, `false` for sales. */
    var buy: Boolean = false
    /** Number of transactions. */
    var count: Int = 0
    var sizeClass: Int = 0
    /** Insider names behind the day. */
    var insiders: List<String> = emptyList()
}
