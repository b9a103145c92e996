/*
 * Holds an analyst earnings estimate and converts it to and from a chart dictionary and JSON.
 * toDictionary and fromDictionary share the same six keys, so a round trip through toJson and
 * fromJson keeps every field. The companion's list helpers map each element in order.
 */
package com.alvelia.stock

import unnamed.ChartDataUtil
import unnamed.ChartDictionary
import unnamed.ChartDictionaryList
import unnamed.ChartDictionaryUtil
import unnamed.arrayListByCapacity

class EarningsTrendEarningsEstimate {
    var avg: Double = 0.toDouble()
    var low: Double = 0.toDouble()
    var high: Double = 0.toDouble()
    var yearAgoEps: Double = 0.toDouble()
    /**
     * The only Int field: it is written as Int and read back through dictionaryInt rather than
     * dictionaryDouble.
     */
    var numberOfAnalysts: Int = 0
    var growth: Double = 0.toDouble()

    fun toDictionary(): ChartDictionary {
        val dictionary = ChartDictionaryUtil.chartDictionaryByCapacity()
        dictionary["avg"] = avg
        dictionary["low"] = low
        dictionary["high"] = high
        dictionary["yearAgoEps"] = yearAgoEps
        dictionary["numberOfAnalysts"] = numberOfAnalysts
        dictionary["growth"] = growth

        return dictionary
    }

    fun toJson(): String = toDictionary().toJson(false)

    companion object {
        // Each field is read through a Util helper by key, so how absent keys are filled is up to
        // those helpers.
        fun fromDictionary(dictionary: Map<String, Any>): EarningsTrendEarningsEstimate {
            val model = EarningsTrendEarningsEstimate()
            model.avg = Util.dictionaryDouble(dictionary, "avg")
            model.low = Util.dictionaryDouble(dictionary, "low")
            model.high = Util.dictionaryDouble(dictionary, "high")
            model.yearAgoEps = Util.dictionaryDouble(dictionary, "yearAgoEps")
            model.numberOfAnalysts = Util.dictionaryInt(dictionary, "numberOfAnalysts")
            model.growth = Util.dictionaryDouble(dictionary, "growth")
            return model
        }

        fun fromDictionaryList(dictionaryList: List<Map<String, Any>>): List<EarningsTrendEarningsEstimate> {
            val itemList = arrayListByCapacity<EarningsTrendEarningsEstimate>(dictionaryList)
            // Elements that fail the MutableMap cast are dropped, so the item count may fall short
            // of the input's.
            dictionaryList.forEach { dictionaryValue ->
                (dictionaryValue as? MutableMap<String, Any>)?.let { dictionaryItem ->
                    itemList.add(EarningsTrendEarningsEstimate.fromDictionary(dictionaryItem))
                }
            }
            return itemList
        }

        // Decodes with Util.jsonDecode, then reads keys exactly as fromDictionary does.
        fun fromJson(json: String): EarningsTrendEarningsEstimate = EarningsTrendEarningsEstimate.fromDictionary(Util.jsonDecode(json))

        fun toDictionaryList(
            earningsTrendEarningsEstimateList: List<EarningsTrendEarningsEstimate>
        ): ChartDictionaryList {

            // Builds each entry with toDictionary, so its keys match what fromDictionaryList
            // expects.
            val dictionaryList = ChartDataUtil.chartDictionaryList()
            earningsTrendEarningsEstimateList.forEach { earningsTrendEarningsEstimateItem ->
                dictionaryList.add(earningsTrendEarningsEstimateItem.toDictionary())
            }

            return dictionaryList
        }
    }
}
