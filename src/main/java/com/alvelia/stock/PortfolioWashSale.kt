/*
 * Defines constants for the wash-sale feature, such as preference names and size limits, plus two
 * parsing helpers that the wash-sale row types use to read loosely typed values into day strings
 * and row lists.
 */
package com.alvelia.stock

const val WASH_SALE_WINDOW_DAYS = 30
const val WASH_SALE_KIND_PREFS_NAME = "washSale"
const val WASH_SALE_KIND_PREFS_KEY = "washSalePortfolioKinds"
const val WASH_SALE_IDENTICAL_PREFS_KEY = "washSaleIdenticalGroups"
const val WASH_SALE_IDENTICAL_GROUP_MAX = 50
const val WASH_SALE_IDENTICAL_LENGTH_MAX = 32
const val WASH_SALE_IDENTICAL_SYMBOL_MAX = 20

// First ten characters (yyyy-MM-dd) of a value that parses as a day, else null.
internal fun washSaleDayOrNull(value: Any?): String? {
    val text = StockResearchJson.textOrNull(value)
    if (StockResearchFormat.dateFromDay(text) != null && text != null && text.length >= 10) return text.substring(0, 10)
    return null
}

/**
 * Keeps only the elements that are maps and for which parse returns a non-null value, in input
 * order.
 */
internal fun <T> washSaleRowsOf(value: Any?, parse: (Map<String, Any?>) -> T?): List<T> =
    StockResearchJson.list(value).mapNotNull { element ->
        (element as? Map<*, *>)?.let { map -> parse(StockResearchJson.dictionary(map)) }
    }
