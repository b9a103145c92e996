/*
 * Holds one dated curve snapshot: fromDictionary reads the date and always builds exactly 12 rate
 * slots, setting null for any slot beyond the input list. A snapshot with an empty date counts as
 * empty.
 */
package com.alvelia.stock

class StockYieldCurvePoint {
    var date: String = stringEmpty
    var rates: List<Double?> = MutableList(12) { null }

    val isEmpty: Boolean get() = date.isEmpty()

    /**
     * Out-of-range indexes, including the -1 that tenorIndex returns for an unknown tenor, give
     * null instead of throwing.
     */
    fun rateAtIndex(index: Int): Double? = if (index in 0..(rates.size - 1)) rates[index] else null

    companion object {
        fun fromDictionary(dictionary: Any?): StockYieldCurvePoint {
            val json = StockResearchJson
            val map = json.dictionary(dictionary)
            return StockYieldCurvePoint().also { item ->
                item.date = json.text(map["date"])
                val values = json.list(map["rates"])
                item.rates = (0..11).map { index -> if (index < values.size) StockResearchJson.numberOrNull(values[index]) else null }
            }
        }
    }
}
