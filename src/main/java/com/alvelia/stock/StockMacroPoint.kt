/*
 * Holds one dated value of a macro series; fromDictionary builds it from a parsed map and returns
 * null unless both the date and the value read successfully.
 */
package com.alvelia.stock

class StockMacroPoint {

    var value: Double = 0.0

    var date = stringEmpty

    companion object {
        fun fromDictionary(dictionary: Any?): StockMacroPoint? {
            val map = dictionary as? Map<*, *> ?: return null
            val date = StockResearchJson.textOrNull(map["date"])
            val value = StockResearchJson.numberOrNull(map["value"])
            if (date == null || value == null) return null
            val point = StockMacroPoint()
            point.date = date; point.value = value
            return point
        }
    }
}
