/*
 * Stores five Double values and moves them between a typed object, a chart dictionary and JSON.
 * toDictionary writes each value under its property name, and fromDictionary reads the same names
 * through dictionaryDouble, so the two are inverses for these fields. The companion list helpers
 * convert whole lists one element at a time.
 */
package com.alvelia.stock

import unnamed.ChartDataUtil
import unnamed.ChartDictionary
import unnamed.ChartDictionaryList
import unnamed.ChartDictionaryUtil
import unnamed.arrayListByCapacity

class EarningsTrendEpsTrend {
    /**
     * Every field starts at 0.0, so a default instance serializes to five zeros.
     */
    var current: Double = 0.toDouble()
    var daysAgo7: Double = 0.toDouble()
    var daysAgo30: Double = 0.toDouble()
    var daysAgo60: Double = 0.toDouble()
    var daysAgo90: Double = 0.toDouble()

    fun toDictionary(): ChartDictionary {
        val dictionary = ChartDictionaryUtil.chartDictionaryByCapacity()
        dictionary["current"] = current
        dictionary["daysAgo7"] = daysAgo7
        dictionary["daysAgo30"] = daysAgo30
        dictionary["daysAgo60"] = daysAgo60
        dictionary["daysAgo90"] = daysAgo90

        return dictionary
    }

    fun toJson(): String = toDictionary().toJson(false)

    companion object {
        // Builds a fresh instance and overwrites each field, so a key the dictionary lacks takes
        // whatever the helper returns instead of staying unset.
        fun fromDictionary(dictionary: Map<String, Any>): EarningsTrendEpsTrend {
            val model = EarningsTrendEpsTrend()
            model.current = Util.dictionaryDouble(dictionary, "current")
            model.daysAgo7 = Util.dictionaryDouble(dictionary, "daysAgo7")
            model.daysAgo30 = Util.dictionaryDouble(dictionary, "daysAgo30")
            model.daysAgo60 = Util.dictionaryDouble(dictionary, "daysAgo60")
            model.daysAgo90 = Util.dictionaryDouble(dictionary, "daysAgo90")
            return model
        }

        fun fromDictionaryList(dictionaryList: List<Map<String, Any>>): List<EarningsTrendEpsTrend> {
            val itemList = arrayListByCapacity<EarningsTrendEpsTrend>(dictionaryList)
            // A map that fails the MutableMap cast is skipped quietly; the list is presized from
            // the input.
            dictionaryList.forEach { dictionaryValue ->
                (dictionaryValue as? MutableMap<String, Any>)?.let { dictionaryItem ->
                    itemList.add(EarningsTrendEpsTrend.fromDictionary(dictionaryItem))
                }
            }
            return itemList
        }

        fun fromJson(json: String): EarningsTrendEpsTrend = EarningsTrendEpsTrend.fromDictionary(Util.jsonDecode(json))

        fun toDictionaryList(
            earningsTrendEpsTrendList: List<EarningsTrendEpsTrend>
        ): ChartDictionaryList {

            // Maps each record with toDictionary, keeping input order.
            val dictionaryList = ChartDataUtil.chartDictionaryList()
            earningsTrendEpsTrendList.forEach { earningsTrendEpsTrendItem ->
                dictionaryList.add(earningsTrendEpsTrendItem.toDictionary())
            }

            return dictionaryList
        }
    }
}
