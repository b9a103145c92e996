/*
 * Limits for company trends data, a minus-sign constant, and a parser for a leading signed
 * integer.
 */
package com.alvelia.stock

private const val COMPANY_TRENDS_MAX_YEARS = 5
private const val COMPANY_TRENDS_MAX_QUARTERS = 8
private const val COMPANY_TRENDS_TRAILING_SPAN_DAYS = 300
private const val COMPANY_TRENDS_TRAILING_QUARTERS = 4
private const val COMPANY_TRENDS_PRIOR_MIN_DAYS = 300
private const val COMPANY_TRENDS_PRIOR_MAX_DAYS = 430

internal const val companyTrendsMinus = "\u2212"

/** Leading integer of "+325" / "-1163" / "3," (no match or no valid Int → 0). */
internal fun companyTrendsIntegerValue(text: String): Int {
    // Example: " +325 x" gives 325, "3," gives 3, "abc" gives 0, and a value outside Int range
    // gives 0.
    val match = Regex("""^\s*([+-]?\d+)""").find(text) ?: return 0
    return match.groupValues[1].toIntOrNull() ?: 0
}
