/*
 * Holds rating counts for one period: strong buy, buy, hold, sell and strong sell. It converts to
 * and from a string-keyed dictionary and JSON. toDictionary and fromDictionary use the same six
 * keys, so a round trip keeps every field. The list helpers apply these per-item conversions
 * across collections.
 */
package com.alvelia.stock

import unnamed.ChartDictionary
import unnamed.ChartDictionaryList
import unnamed.CommonHelper
import unnamed.ExtensionHelper
import unnamed.ListHelper

class RecommendationTrend
{
    var period: String = stringEmpty
    var strongBuy: Int = 0
    var buy: Int = 0
    var hold: Int = 0
    var sell: Int = 0
    var strongSell: Int = 0

    // Starts from an empty chart dictionary and writes all six fields under the keys that
    // fromDictionary reads back.
    fun toDictionary(): ChartDictionary
    {
        val result = ExtensionHelper.toChartDictionary(emptyMap<String, Any>())

        result["period"] = period
        result["strongBuy"] = strongBuy
        result["buy"] = buy
        result["hold"] = hold
        result["sell"] = sell
        result["strongSell"] = strongSell

        return result
    }

    fun toJson(): String
    {
        return toDictionary().toJson(false)
    }


    companion object
    {
        fun fromDictionary (dictionary: Map<String, Any?>): RecommendationTrend
        {
            val result = RecommendationTrend()

            // Missing or mistyped entries get whatever Util.dictionaryString and
            // Util.dictionaryInt return for them.
            result.period = Util.dictionaryString(dictionary, "period")
            result.strongBuy = Util.dictionaryInt(dictionary, "strongBuy")
            result.buy = Util.dictionaryInt(dictionary, "buy")
            result.hold = Util.dictionaryInt(dictionary, "hold")
            result.sell = Util.dictionaryInt(dictionary, "sell")
            result.strongSell = Util.dictionaryInt(dictionary, "strongSell")

            return result
        }

        fun fromDictionaryList (dictionaryList: List<Map<String, Any?>>): List<RecommendationTrend>
        {
            val result: MutableList<RecommendationTrend> = ListHelper.newListFor(dictionaryList)

            for (item in dictionaryList)
            {
                // Items that fail the cast to a mutable map are skipped rather than throwing, so
                // the result can be shorter than the input.
                @Suppress("UNCHECKED_CAST")
                val map = item as? MutableMap<String, Any?> ?: continue
                result.add(fromDictionary(map))
            }

            return result
        }

        fun fromJson (json: String): RecommendationTrend
        {
            // Decodes the JSON into a map first, so it follows the same key rules as
            // fromDictionary.
            return fromDictionary(Util.jsonDecode(json))
        }

        fun toDictionaryList (recommendationTrendList: List<RecommendationTrend>): ChartDictionaryList
        {
            val result = CommonHelper.newDictionaryList()

            // Output order matches input order, one dictionary per trend.
            for (item in recommendationTrendList)
            {
                result.add(item.toDictionary())
            }

            return result
        }
    }
}
