package com.alvelia.stock

/**
 * One executive from the response. Null fields are left out of the card.
 */
internal class StockLeadershipExecutive {
    var name: String = stringEmpty
    var title: String = stringEmpty
    var chief: Boolean = false
    var pay: Double? = null

    /** Birth year; the age is counted from it against the year shown. */
    var yearBorn: Double? = null

    /** Start date; its first four characters are shown as the year joined. */
    var since: String? = null
}
