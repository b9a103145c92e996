/*
 * Converts an earnings trend record, a period label with a growth value, to and from a chart
 * dictionary and JSON. Both directions use the keys period and growth, so toJson output read back
 * by fromJson gives equal fields. The list helpers run the same conversion on every element and
 * keep order.
 */
package com.alvelia.stock

import unnamed.ChartDataUtil
import unnamed.ChartDictionary
import unnamed.ChartDictionaryList
import unnamed.ChartDictionaryUtil
import unnamed.arrayListByCapacity

class EarningsTrend {
    /**
     * Defaults to stringEmpty and 0.0 until set or read from a dictionary.
     */
    var period: String = stringEmpty
    var growth: Double = 0.toDouble()

    fun toDictionary(): ChartDictionary {
        val dictionary = ChartDictionaryUtil.chartDictionaryByCapacity()
        dictionary["period"] = period
        dictionary["growth"] = growth

        return dictionary
    }

    fun toJson(): String = toDictionary().toJson(false)

    companion object {
        fun fromDictionary(dictionary: Map<String, Any>): EarningsTrend {
            val model = EarningsTrend()
            model.period = Util.dictionaryString(dictionary, "period")
            model.growth = Util.dictionaryDouble(dictionary, "growth")
            return model
        }

        // Items that fail the MutableMap cast are skipped without error, so the result can be
        // shorter than the input.
        fun fromDictionaryList(dictionaryList: List<Map<String, Any>>): List<EarningsTrend> {
            val itemList = arrayListByCapacity<EarningsTrend>(dictionaryList)
            dictionaryList.forEach { dictionaryValue ->
                (dictionaryValue as? MutableMap<String, Any>)?.let { dictionaryItem ->
                    itemList.add(EarningsTrend.fromDictionary(dictionaryItem))
                }
            }
            return itemList
        }

        fun fromJson(json: String): EarningsTrend = EarningsTrend.fromDictionary(Util.jsonDecode(json))

        fun toDictionaryList(
            earningsTrendList: List<EarningsTrend>
        ): ChartDictionaryList {

            val dictionaryList = ChartDataUtil.chartDictionaryList()
            earningsTrendList.forEach { earningsTrendItem ->
                dictionaryList.add(earningsTrendItem.toDictionary())
            }

            return dictionaryList
        }
    }
}
