/*
 * Holds one earnings period's EPS actual, estimate, difference and surprise percent, and converts
 * it to and from dictionaries and JSON. toDictionary and fromDictionary use the same six keys.
 * quarter is stored as a timestamp through Util.dateToTimestamp and read back with
 * Util.dateFromTimestamp. The list helpers apply these conversions one item at a time.
 */
package com.alvelia.stock

import unnamed.ChartDictionary
import unnamed.ChartDictionaryFactory
import unnamed.ChartDictionaryList
import unnamed.ChartDictionaryListFactory
import unnamed.EmptyDictionary

class EarningHistory {
    /**
     * period and quarter start as stringEmpty and dateEmpty until fromDictionary fills them.
     */
    var period = stringEmpty
    var quarter = dateEmpty
    var epsActual = 0.0
    var epsEstimate = 0.0
    var epsDifference = 0.0
    var surprisePercent = 0.0

    //---
    fun toDictionary(): ChartDictionary {
        val dictionary = ChartDictionaryFactory.create(EmptyDictionary.INSTANCE)
        dictionary["period"] = period
        dictionary["quarter"] = Util.dateToTimestamp(quarter)
        dictionary["epsActual"] = epsActual
        dictionary["epsEstimate"] = epsEstimate
        dictionary["epsDifference"] = epsDifference
        dictionary["surprisePercent"] = surprisePercent
        return dictionary
    }
    
    fun toJson(): String {
        // This is the JSON form of the same dictionary, so fromJson can read it back through
        // fromDictionary.
        return toDictionary().toJson(false)
    }
    
    companion object {
        fun fromDictionary(dictionary: Map<String, Any>): EarningHistory {
            val earningHistory = EarningHistory()
            earningHistory.period = Util.dictionaryString(dictionary, "period")
            earningHistory.quarter = Util.dateFromTimestamp(Util.dictionaryLong(dictionary, "quarter"))
            earningHistory.epsActual = Util.dictionaryDouble(dictionary, "epsActual")
            earningHistory.epsEstimate = Util.dictionaryDouble(dictionary, "epsEstimate")
            earningHistory.epsDifference = Util.dictionaryDouble(dictionary, "epsDifference")
            earningHistory.surprisePercent = Util.dictionaryDouble(dictionary, "surprisePercent")
            return earningHistory
        }
        
        fun fromDictionaryList(dictionaryList: List<Map<String, Any>>): List<EarningHistory> {
            val earningHistoryList = mutableListOf<EarningHistory>()
            for (item in dictionaryList) {
                // Entries that are not a MutableMap are skipped instead of failing, so the result
                // can be shorter than the input list.
                val dictionary = item as? MutableMap<String, Any> ?: continue
                earningHistoryList.add(fromDictionary(dictionary))
            }
            return earningHistoryList
        }
        
        fun fromJson(json: String): EarningHistory {
            return fromDictionary(Util.jsonDecode(json))
        }
        
        fun toDictionaryList(earningHistoryList: List<EarningHistory>): ChartDictionaryList {
            val dictionaryList = ChartDictionaryListFactory.create()
            for (earningHistory in earningHistoryList) {
                dictionaryList.add(earningHistory.toDictionary())
            }
            return dictionaryList
        }
    }
}
