/*
 * Carries one year's leadership rows, headline, average age and which columns have data.
 */
package com.alvelia.stock

internal class StockLeadershipFigure {
    var headline: String? = null
    var averageAgeText: String? = null
    var hasPay: Boolean = false
    var hasAge: Boolean = false
    var hasSince: Boolean = false
    var rows: List<StockLeadershipRow> = emptyList()
}
