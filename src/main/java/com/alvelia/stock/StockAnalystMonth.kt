/*
 * Holds one month's analyst rating counts and its date string. countOf maps each rating to its
 * field, so callers can loop over StockAnalystRating.entries instead of naming every field.
 */
package com.alvelia.stock

class StockAnalystMonth {
    var date = stringEmpty
    var strongBuy = 0
    var buy = 0
    var hold = 0
    var sell = 0
    var strongSell = 0

    fun total(): Int = strongBuy + buy + hold + sell + strongSell

    /**
     * Returns true at the first rating with a positive count; a month whose counts are all zero or
     * negative has no ratings.
     */
    fun hasRatings(): Boolean {
        for (rating in StockAnalystRating.entries) {
            if (countOf(rating) > 0) {
                return true
            }
        }
        return false
    }

    // "yyyy-MM" part of the date when it is long enough.
    fun month(): String = if (date.length >= 7) date.substring(0, 7) else date

    fun countOf(rating: StockAnalystRating): Int = when (rating) {
        StockAnalystRating.StrongBuy -> strongBuy
        StockAnalystRating.Buy -> buy
        StockAnalystRating.Hold -> hold
        StockAnalystRating.Sell -> sell
        StockAnalystRating.StrongSell -> strongSell
    }
}
