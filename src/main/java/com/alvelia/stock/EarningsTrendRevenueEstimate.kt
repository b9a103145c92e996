/*
 * Holds an analyst revenue estimate and converts it between a typed object, a chart dictionary and
 * JSON. Its keys mirror its property names on both write and read, so toJson output fed back to
 * fromJson restores every field. The companion's list helpers run the single-item conversions over
 * each element in order.
 */
package com.alvelia.stock

import unnamed.ChartDataUtil
import unnamed.ChartDictionary
import unnamed.ChartDictionaryList
import unnamed.ChartDictionaryUtil
import unnamed.arrayListByCapacity

class EarningsTrendRevenueEstimate {
    var avg: Double = 0.toDouble()
    var low: Double = 0.toDouble()
    var high: Double = 0.toDouble()
    /**
     * Uses the key yearAgoRevenue where the earnings estimate uses yearAgoEps, so a dictionary
     * from one type does not fill this field in the other.
     */
    var yearAgoRevenue: Double = 0.toDouble()
    /**
     * Stored and read as Int; the other five fields are Double.
     */
    var numberOfAnalysts: Int = 0
    var growth: Double = 0.toDouble()

    fun toDictionary(): ChartDictionary {
        val dictionary = ChartDictionaryUtil.chartDictionaryByCapacity()
        dictionary["avg"] = avg
        dictionary["low"] = low
        dictionary["high"] = high
        dictionary["yearAgoRevenue"] = yearAgoRevenue
        dictionary["numberOfAnalysts"] = numberOfAnalysts
        dictionary["growth"] = growth

        return dictionary
    }

    fun toJson(): String = toDictionary().toJson(false)

    companion object {
        fun fromDictionary(dictionary: Map<String, Any>): EarningsTrendRevenueEstimate {
            val model = EarningsTrendRevenueEstimate()
            model.avg = Util.dictionaryDouble(dictionary, "avg")
            model.low = Util.dictionaryDouble(dictionary, "low")
            model.high = Util.dictionaryDouble(dictionary, "high")
            model.yearAgoRevenue = Util.dictionaryDouble(dictionary, "yearAgoRevenue")
            model.numberOfAnalysts = Util.dictionaryInt(dictionary, "numberOfAnalysts")
            model.growth = Util.dictionaryDouble(dictionary, "growth")
            return model
        }

        // Input maps that fail the MutableMap cast are silently omitted, so the returned list may
        // be shorter than dictionaryList.
        fun fromDictionaryList(dictionaryList: List<Map<String, Any>>): List<EarningsTrendRevenueEstimate> {
            val itemList = arrayListByCapacity<EarningsTrendRevenueEstimate>(dictionaryList)
            dictionaryList.forEach { dictionaryValue ->
                (dictionaryValue as? MutableMap<String, Any>)?.let { dictionaryItem ->
                    itemList.add(EarningsTrendRevenueEstimate.fromDictionary(dictionaryItem))
                }
            }
            return itemList
        }

        // Parses through Util.jsonDecode, then reads the same six keys as fromDictionary.
        fun fromJson(json: String): EarningsTrendRevenueEstimate = EarningsTrendRevenueEstimate.fromDictionary(Util.jsonDecode(json))

        fun toDictionaryList(
            earningsTrendRevenueEstimateList: List<EarningsTrendRevenueEstimate>
        ): ChartDictionaryList {

            val dictionaryList = ChartDataUtil.chartDictionaryList()
            earningsTrendRevenueEstimateList.forEach { earningsTrendRevenueEstimateItem ->
                dictionaryList.add(earningsTrendRevenueEstimateItem.toDictionary())
            }

            return dictionaryList
        }
    }
}
