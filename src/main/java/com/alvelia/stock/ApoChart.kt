/*
 * Computes the absolute price oscillator, the difference between a shorter and a longer simple
 * moving average of closing prices, and turns it into a chart line. The companion builds instances
 * from a full dictionary, a JSON string, a compact dictionary, a title such as "APO (12, 26)" or
 * built-in defaults. toDictionary and titleWithParams turn an instance back into those forms.
 * toChartDataList calls toTaOutput and reads its "apoOutputList", "startIndex" and "itemCount"
 * keys to build a single line series.
 */
package com.alvelia.stock

import com.tictactec.ta.lib.MInteger
import unnamed.ChartDictionary
import unnamed.ChartListUtil

class ApoChart : BaseChart() {

    var fastPeriod: Int = 0
    var slowPeriod: Int = 0
    var color: Int = 0

    companion object {
        fun fromDictionary(dictionary: Map<String, Any>): ApoChart {
            // The cast needs the base factory to return an ApoChart for this dictionary; anything
            // else throws a ClassCastException.
            val c = BaseChart.fromDictionary(dictionary) as ApoChart
            c.fastPeriod = Util.dictionaryInt(dictionary, "fastPeriod")
            c.slowPeriod = Util.dictionaryInt(dictionary, "slowPeriod")
            // Colour is stored as a string in the dictionary and converted here; toDictionary uses
            // colorToString for the reverse, so the two must stay paired.
            c.color = stringToColor (Util.dictionaryString(dictionary, "color"))
            return c
        }

        fun fromJson(json: String): ApoChart {
            return fromDictionary(Util.jsonDecode(json))
        }

        fun fromTitleWithParams(title: String): ApoChart? {
            // Matches the "APO (…)" form that titleWithParams writes, so a title round-trips. If
            // the parameter count is not exactly two, the defaults 12 and 26 are kept. A
            // non-numeric parameter makes toInt throw NumberFormatException.
            if (!title.startsWith("APO ")) { return null }
            val list = BaseChart.titleParams(title)
            val c = ApoChart.defaultChart()
            if (list.size == 2) {
                c.fastPeriod = list[0].toInt()
                c.slowPeriod = list[1].toInt()
            }
            return c
        }

        fun fromCompactDictionary(dictionary: Map<String, Any>): ApoChart {
            // Only delegates, so the periods and colour are whatever the base factory leaves on
            // the instance.
            return BaseChart.fromCompactDictionary(dictionary) as ApoChart
        }

        fun defaultChart(enabled: Boolean = true): ApoChart {
            val c = ApoChart()
            c.enabled = enabled
            c.showCrossovers = true
            c.chartType = StockChartType.Indicator
            c.name = "Absolute Price Oscillator"
            c.title = "APO"
            c.shortName = "APO"
            c.fastPeriod = 12
            c.slowPeriod = 26
            c.color = -529630500
            // The oscillator is a difference of two averages, so it goes below zero whenever the
            // shorter average falls under the longer one.
            c.allowNegativeValue = true
            c.horizontalGridCount = 3
            c.horizontalTopOffsetRatio = 0.1
            c.horizontalBottomOffsetRatio = 0.12
            return c
        }

    }

    override fun titleWithParams(): String {
        return "APO ($fastPeriod, $slowPeriod)"
    }

    override fun toChartParamList(): MutableList<ChartParam> {
        val out = mutableListOf<ChartParam>()
        // Only the fast-period entry carries the line colour; the slow-period entry passes 0 and
        // an empty key instead.
        out.add(ChartParam.create(Language.chartParamFastPeriod, fastPeriod.toDouble(), "fastPeriod", color, "color"))
        out.add(ChartParam.create(Language.chartParamSlowPeriod, slowPeriod.toDouble(), "slowPeriod", 0, ""))
        return out
    }

    override fun toDictionary(): ChartDictionary {
        val out = super.toDictionary()
        out["fastPeriod"] = fastPeriod
        out["slowPeriod"] = slowPeriod
        out["color"] = colorToString(color)
        return out
    }

    override fun toChartDataList(stockQuote: StockQuote): MutableList<ChartData> {
        val out = ChartListUtil.newChartDataList(stockQuote)
        val stockQuoteList = BaseChart.initialChartItemList(stockQuote.chartStockQuoteList)
        val taOutput = toTaOutput(stockQuote)
        // These casts are safe from missing keys because every return path in toTaOutput puts all
        // three keys in the map.
        val apoOutputList = taOutput["apoOutputList"] as DoubleArray
        val startIndex = taOutput["startIndex"] as Int
        val itemCount = taOutput["itemCount"] as Int
        val chartData = ChartData()
        chartData.chartDrawingType = ChartDrawingType.Line
        chartData.name = "APO"
        chartData.chartItemList = ChartItem.buildChartItemList(stockQuoteList, apoOutputList, startIndex, itemCount)
        ChartListUtil.addChartData(chartData, color, startIndex, out, chartData)
        return out
    }

    // Absolute price oscillator: fast moving average of the close minus the slow one.
    override fun toTaOutput(stockQuote: StockQuote): Map<String, Any> {
        val stockQuoteList = BaseChart.initialChartItemList(stockQuote.chartStockQuoteList)
        val closeList = ChartItem.valueCloseList(stockQuoteList)
        // An empty quote list gives endIndex -1, so the first guard returns zero items and an
        // empty array.
        val endIndex = stockQuoteList.size - 1
        val outputSize = stockQuoteList.size
        var outputList = DoubleArray(stockQuoteList.size)
        var startIndex = 0
        var itemCount = 0
        var p1 = fastPeriod
        var p2 = slowPeriod
        var success = false
        if (endIndex < 0 || outputSize < 0) { return mapOf("startIndex" to startIndex, "itemCount" to itemCount, "apoOutputList" to outputList) }
        // Int.MIN_VALUE selects the default period. Any other value outside 2..100000 returns a
        // result with zero items.
        if (p1 == Int.MIN_VALUE) {
            p1 = 12
        } else if (p1 < 2 || p1 > 100000) {
            return mapOf("startIndex" to startIndex, "itemCount" to itemCount, "apoOutputList" to outputList)
        }
        if (p2 == Int.MIN_VALUE) {
            p2 = 26
        } else if (p2 < 2 || p2 > 100000) {
            return mapOf("startIndex" to startIndex, "itemCount" to itemCount, "apoOutputList" to outputList)
        }
        val tempBuffer = DoubleArray(outputSize)
        var out = MInteger()
        var out2 = MInteger()
        var out3 = MInteger()
        var out4 = MInteger()
        var r = -99
        // The periods are swapped when needed so p1 is always the shorter. For example, fast 26
        // and slow 12 give the same output as 12 and 26.
        if (p2 < p1) {
            val tempInt = p1
            p1 = p2
            p2 = tempInt
        }
        // The shorter average goes into tempBuffer and the longer into outputList. The longer one
        // is the second call, so its begin index and count define the result.
        r = talib.sma(endIndex, closeList, p1, out3, out4, tempBuffer)
        if (r == 1){
            r = talib.sma(endIndex, closeList, p2, out, out2, outputList)
            if (r == 1){
                // The read position in tempBuffer is shifted by out.value - out3.value. With 25 and 11,
                // outputList[0] pairs with tempBuffer[14]. outputList is overwritten in place with
                // the difference.
                var j = out.value - out3.value
                var i = 0
                while (i < out2.value) {
                    outputList[i] = tempBuffer[j] - outputList[i]
                    i += 1
                    j += 1
                }
                startIndex = out.value
                itemCount = out2.value
                success = true
            }
        }
        // If either average fails, the counts drop to zero, so callers get no items even if
        // outputList was partly written.
        if (!success) {
            startIndex = 0
            itemCount = 0
        }
        return mapOf("startIndex" to startIndex, "itemCount" to itemCount, "apoOutputList" to outputList)
    }

}
