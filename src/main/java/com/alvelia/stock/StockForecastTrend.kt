/*
 * Holds analyst recommendation counts for one period, parsed from a server map, with their total
 * and the five counts ordered from strong buy to strong sell.
 */
package com.alvelia.stock

class StockForecastTrend {
    var period: String = StringEmpty
    var strongBuy: Int = 0
    var buy: Int = 0
    var hold: Int = 0
    var sell: Int = 0
    var strongSell: Int = 0

    val total: Int
        get() = strongBuy + buy + hold + sell + strongSell

    /**
     * The order matches getForecastRatingTitleList and getForecastRatingColorList, so index i in
     * all three refers to the same rating.
     */
    val countList: List<Int>
        get() = listOf(strongBuy, buy, hold, sell, strongSell)

    companion object {
        fun fromDictionary(dictionary: Map<String, Any?>): StockForecastTrend {
            val forecastTrend = StockForecastTrend()
            forecastTrend.period = Util.dictionaryString(dictionary, "period")
            forecastTrend.strongBuy = forecastIntValue(dictionary, "strongBuy")
            forecastTrend.buy = forecastIntValue(dictionary, "buy")
            forecastTrend.hold = forecastIntValue(dictionary, "hold")
            forecastTrend.sell = forecastIntValue(dictionary, "sell")
            forecastTrend.strongSell = forecastIntValue(dictionary, "strongSell")
            return forecastTrend
        }

        @Suppress("UNCHECKED_CAST")
        fun fromDictionaryList(itemList: List<Any?>): List<StockForecastTrend> {
            val list = ArrayList<StockForecastTrend>()
            itemList.forEach {
                val dictionary = it as? MutableMap<String, Any?> ?: return@forEach
                // Unlike the estimate list, every map is kept, even one whose counts are all zero;
                // items that are not maps are skipped.
                list.add(fromDictionary(dictionary))
            }
            return list
        }
    }
}
