/*
 * Stores four integer counters and converts them to and from a chart dictionary and JSON, using
 * one key per field that matches the property name. Because toDictionary and fromDictionary agree
 * on those keys, a record written by toJson reads back through fromJson with the same values. The
 * companion list helpers apply the same mapping to each element.
 */
package com.alvelia.stock

import unnamed.ChartDataUtil
import unnamed.ChartDictionary
import unnamed.ChartDictionaryList
import unnamed.ChartDictionaryUtil
import unnamed.arrayListByCapacity

class EarningsTrendEpsRevision {
    /**
     * All counters start at 0, which is also what a new record serializes as.
     */
    var upLast7days: Int = 0
    var upLast30days: Int = 0
    var downLast30days: Int = 0
    var downLast90days: Int = 0

    fun toDictionary(): ChartDictionary {
        val dictionary = ChartDictionaryUtil.chartDictionaryByCapacity()
        dictionary["upLast7days"] = upLast7days
        dictionary["upLast30days"] = upLast30days
        dictionary["downLast30days"] = downLast30days
        dictionary["downLast90days"] = downLast90days

        return dictionary
    }

    fun toJson(): String = toDictionary().toJson(false)

    companion object {
        fun fromDictionary(dictionary: Map<String, Any>): EarningsTrendEpsRevision {
            val model = EarningsTrendEpsRevision()
            model.upLast7days = Util.dictionaryInt(dictionary, "upLast7days")
            model.upLast30days = Util.dictionaryInt(dictionary, "upLast30days")
            model.downLast30days = Util.dictionaryInt(dictionary, "downLast30days")
            model.downLast90days = Util.dictionaryInt(dictionary, "downLast90days")
            return model
        }

        // Input maps that fail the MutableMap cast are left out rather than raising an error.
        fun fromDictionaryList(dictionaryList: List<Map<String, Any>>): List<EarningsTrendEpsRevision> {
            val itemList = arrayListByCapacity<EarningsTrendEpsRevision>(dictionaryList)
            dictionaryList.forEach { dictionaryValue ->
                (dictionaryValue as? MutableMap<String, Any>)?.let { dictionaryItem ->
                    itemList.add(EarningsTrendEpsRevision.fromDictionary(dictionaryItem))
                }
            }
            return itemList
        }

        // Any failure in Util.jsonDecode is not caught here.
        fun fromJson(json: String): EarningsTrendEpsRevision = EarningsTrendEpsRevision.fromDictionary(Util.jsonDecode(json))

        fun toDictionaryList(
            earningsTrendEpsRevisionList: List<EarningsTrendEpsRevision>
        ): ChartDictionaryList {

            // Input order is kept, with one dictionary per record.
            val dictionaryList = ChartDataUtil.chartDictionaryList()
            earningsTrendEpsRevisionList.forEach { earningsTrendEpsRevisionItem ->
                dictionaryList.add(earningsTrendEpsRevisionItem.toDictionary())
            }

            return dictionaryList
        }
    }
}
