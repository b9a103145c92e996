/*
 * Holds one dividend record and converts it to and from a dictionary or JSON string. Only amount,
 * note and date are written and read. As a result, quantity, symbol and value keep their defaults
 * after a round trip through fromDictionary or fromJson.
 */
package com.alvelia.stock

import java.util.Date

class StockDividend {
    var amount = 0.0
    var date: Date = dateEmpty
    var note = stringEmpty
    var quantity = 0.0
    var symbol = stringEmpty
    var value = 0.0

    fun toDictionary(): MutableMap<String, Any?> {
        val dictionary = mutableMapOf<String, Any?>()
        dictionary["amount"] = amount
        dictionary["note"] = note
        // Stored as the timestamp from Util.dateToTimestamp, which fromDictionary reverses with
        // Util.dateFromTimestamp.
        dictionary["date"] = Util.dateToTimestamp(date)
        return dictionary
    }

    fun toJson(): String = Util.jsonEncode(toDictionary())

    companion object {
        fun fromDictionary(dictionary: Map<String, Any?>): StockDividend {
            val record = StockDividend()
            record.amount = Util.dictionaryDouble(dictionary, "amount")
            record.note = Util.dictionaryString(dictionary, "note")
            record.date = Util.dateFromTimestamp(Util.dictionaryLong(dictionary, "date"))
            return record
        }

        fun fromDictionaryList(dictionaryList: List<Map<String, Any?>>): List<StockDividend> {
            val result = mutableListOf<StockDividend>()
            for (item in dictionaryList) {
                // Entries that fail the cast are skipped, so the result can be shorter than the
                // input.
                val dictionary = item as? MutableMap<String, Any?> ?: continue
                result.add(fromDictionary(dictionary))
            }
            return result
        }

        fun fromJson(json: String): StockDividend = fromDictionary(Util.jsonDecode(json))

        fun toDictionaryList(stockDividendList: List<StockDividend>): List<Map<String, Any?>> =
            stockDividendList.map { it.toDictionary() }
    }
}
