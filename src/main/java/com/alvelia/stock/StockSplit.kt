/*
 * Holds one stock split as a before and after share ratio with its symbol and date, and converts
 * it to and from a string-keyed map and JSON through Util. fromDictionary and toDictionary read
 * and write only symbol, before, after and date, so the quantity and average-cost fields are lost
 * on a round trip. The list helpers apply the same map conversion to each entry.
 */
package com.alvelia.stock

class StockSplit {
    var symbol = stringEmpty
    var before = 0.0
    var after = 0.0
    var date = dateEmpty
    var quantityBefore = 0.0
    var quantityAfter = 0.0
    var averageCostBefore = 0.0
    var averageCostAfter = 0.0

    /**
     * Returns after divided by before, so after 4 and before 1 give 4.0; if either side is zero or
     * negative, it returns 0.0 instead of dividing.
     */
    fun getValue(): Double {
        if (after > 0 && before > 0) {
            return after / before
        }
        return 0.0
    }

    /**
     * Puts after first and before second, joined by " : ", matching the order of the ratio in
     * getValue.
     */
    fun getText(): String {
        return "%s : %s".format(
            Util.trimmedNumberFormat(after),
            Util.trimmedNumberFormat(before)
        )
    }

    companion object {
        fun fromDictionary(dictionary: Map<String, Any?>): StockSplit {
            val result = StockSplit()
            result.symbol = Util.dictionaryString(dictionary, "symbol")
            result.before = Util.dictionaryDouble(dictionary, "before")
            result.after = Util.dictionaryDouble(dictionary, "after")
            // The map holds the date as a timestamp, which toDictionary writes back with the
            // matching Util call.
            result.date = Util.dateFromTimestamp(Util.dictionaryLong(dictionary, "date"))
            return result
        }

        fun fromDictionaryList(dictionaryList: List<Map<String, Any?>>): List<StockSplit> {
            val result = ArrayList<StockSplit>()
            for (item in dictionaryList) {
                // entries that are not mutable maps are skipped
                val dictionary = item as? MutableMap<String, Any?> ?: continue
                result.add(fromDictionary(dictionary))
            }
            return result
        }

        fun toDictionaryList(stockSplitList: List<StockSplit>): List<Map<String, Any?>> {
            return stockSplitList.map { it.toDictionary() }
        }

        fun fromJson(json: String): StockSplit {
            return fromDictionary(Util.jsonDecode(json))
        }
    }

    fun toDictionary(): MutableMap<String, Any?> {
        val result = mutableMapOf<String, Any?>()
        result["symbol"] = symbol
        result["before"] = before
        result["after"] = after
        result["date"] = Util.dateToTimestamp(date)
        return result
    }

    fun toJson(): String {
        return Util.jsonEncode(toDictionary())
    }
}
