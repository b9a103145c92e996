/*
 * Holds one insider transaction and converts it to and from a string-keyed dictionary and JSON.
 * toDictionary and fromDictionary use the property names as keys. startDate travels as a timestamp
 * made by Util.dateToTimestamp and is read back through dictionaryLong and dateFromTimestamp, so
 * any change to a key or to the date encoding must be made on both sides. The list helpers apply
 * the single-item conversions to each entry in order.
 */
package com.alvelia.stock

import java.util.Date
import unnamed.ChartDictionary
import unnamed.DictionaryList
import unnamed.newDictionary
import unnamed.newDictionaryList

class InsiderTransaction {
    var shares = 0.0
    var value = 0.0
    var filerUrl = stringEmpty
    var transactionText = stringEmpty
    var filerName = stringEmpty
    var filerRelation = stringEmpty
    var moneyText = stringEmpty
    var ownership = stringEmpty
    var startDate:Date = dateEmpty
    /**
     * Builds a new dictionary on each call; every value except startDate goes in as the property
     * holds it.
     */
    fun toDictionary():ChartDictionary {
        return newDictionary().apply {
            this["shares"] = shares
            this["value"] = value
            this["filerUrl"] = filerUrl
            this["transactionText"] = transactionText
            this["filerName"] = filerName
            this["filerRelation"] = filerRelation
            this["moneyText"] = moneyText
            this["ownership"] = ownership
            this["startDate"] = Util.dateToTimestamp(startDate)
        }
    }
    fun toJson() = toDictionary().toJsonString(false)

    companion object {
        fun fromDictionary(dictionary: Map<String, Any>):InsiderTransaction {
            return InsiderTransaction().apply {
                shares = Util.dictionaryDouble(dictionary, "shares")
                value = Util.dictionaryDouble(dictionary, "value")
                filerUrl = Util.dictionaryString(dictionary, "filerUrl")
                transactionText = Util.dictionaryString(dictionary, "transactionText")
                filerName = Util.dictionaryString(dictionary, "filerName")
                filerRelation = Util.dictionaryString(dictionary, "filerRelation")
                moneyText = Util.dictionaryString(dictionary, "moneyText")
                ownership = Util.dictionaryString(dictionary, "ownership")
                startDate = Util.dateFromTimestamp(Util.dictionaryLong(dictionary, "startDate"))
            }
        }
        // Output follows input order minus skipped entries, so the result may be shorter than the
        // input.
        fun fromDictionaryList(dictionaryList:List<Map<String, Any>>):MutableList<InsiderTransaction> {
            return mutableListOf<InsiderTransaction>().apply {
                for (item in dictionaryList) {
                    // Entries that are not mutable maps are skipped
                    val dictionary = item as? MutableMap<String, Any> ?: continue
                    this += fromDictionary(dictionary)
                }
            }
        }
        // Decodes the JSON into a map, then reads the same keys as fromDictionary.
        fun fromJson(json:String):InsiderTransaction = fromDictionary(Util.jsonDecode(json))
        // Each transaction becomes one dictionary, in list order.
        fun toDictionaryList(insiderTransactionList:List<InsiderTransaction>):DictionaryList =
            newDictionaryList().apply {
                for (insiderTransaction in insiderTransactionList) {
                    this += insiderTransaction.toDictionary()
                }
            }
    }
}
