/*
 * Wraps TA-Lib's CDL3INSIDE scan as a configurable chart. The companion builds instances from
 * defaults, a full or compact dictionary, JSON or a title string, and toDictionary writes color
 * back under the key fromDictionary reads. toChartDataList calls toTaOutput, which feeds the open,
 * high, low and close arrays of the quote's chart items to TA-Lib and returns the result in a
 * string-keyed map. toChartDataList then unpacks that map into one ChartData; both methods call
 * initialChartItemList on the same quote, so the item list is built twice per call.
 */
package com.alvelia.stock

import com.tictactec.ta.lib.MInteger
import unnamed.JsonDictionary

/**
 * Three Inside Up/Down candlestick pattern chart, computed through TA-Lib's CDL3INSIDE. Each candle gets 100 for a
 * bullish pattern, -100 for a bearish one and 0 otherwise.
 */
class Cdl3insideChart : BaseChart() {
    /**
     * Saved as the string colorToString makes and read back with stringToColor; each
     * toChartDataList call copies it onto the ChartData.
     */
    var color = 0

    companion object {
        fun defaultChart(enabled: Boolean = true): Cdl3insideChart {
            val chart = Cdl3insideChart()
            chart.enabled = enabled
            chart.showCrossovers = true
            chart.chartType = StockChartType.CandlestickPattern
            chart.name = "Three Inside Up/Down"
            chart.title = "CDL3INSIDE"
            chart.shortName = "Three Inside Up/Down"
            chart.color = -529630500
            return chart
        }

        fun fromDictionary(dictionary: Map<String, Any>): Cdl3insideChart {
            // The map is copied into a HashMap to fit the base factory's parameter type; the cast
            // throws ClassCastException unless that factory built a Cdl3insideChart.
            val chart = BaseChart.fromDictionary(HashMap<String, Any?>(dictionary)) as Cdl3insideChart
            chart.color = stringToColor(Util.dictionaryString(dictionary, "color"))
            return chart
        }

        fun fromCompactDictionary(dictionary: Map<String, Any?>): Cdl3insideChart {
            return BaseChart.fromCompactDictionary(dictionary) as Cdl3insideChart
        }

        fun fromJson(json: String): Cdl3insideChart {
            return fromDictionary(Util.jsonDecode(json))
        }

        fun fromTitleWithParams(title: String): Cdl3insideChart? {
            // Only the bare title matches; the result has the default settings.
            if (title == "CDL3INSIDE") return defaultChart()
            return null
        }
    }

    override fun titleWithParams(): String {
        return title
    }

    override fun toDictionary(): JsonDictionary {
        val dictionary = super.toDictionary()
        dictionary["color"] = colorToString(color)
        return dictionary
    }

    override fun toChartDataList(stockQuote: StockQuote): MutableList<ChartData> {
        val chartDataList = mutableListOf<ChartData>()
        val chartItemList = BaseChart.initialChartItemList(stockQuote.chartStockQuoteList)
        val output = toTaOutput(stockQuote)
        // These keys must match the ones toTaOutput puts in its map; a missing key makes the cast
        // throw.
        val outputList = output["cdl3insideOutputList"] as IntArray
        val startIndex = output["startIndex"] as Int
        val itemCount = output["itemCount"] as Int
        val chartData = ChartData()
        chartData.chartDrawingType = ChartDrawingType.CandlestickPattern
        chartData.name = "Three Inside Up/Down"
        chartData.chartItemList = ChartItem.buildCandlestickPatternChartItemList(chartItemList, outputList, startIndex, itemCount, 3, shortName)
        chartData.color = color
        chartData.startIndex = startIndex
        chartDataList.add(chartData)
        return chartDataList
    }

    // TA-Lib cdl3Inside
    override fun toTaOutput(stockQuote: StockQuote): Map<String, Any?> {
        val chartItemList = BaseChart.initialChartItemList(stockQuote.chartStockQuoteList)
        val inOpenList = ChartItem.valueOpenList(chartItemList)
        val inHighList = ChartItem.valueHighList(chartItemList)
        val inLowList = ChartItem.valueLowList(chartItemList)
        val inCloseList = ChartItem.valueCloseList(chartItemList)
        val outBegIdx = MInteger()
        val outNBElement = MInteger()
        val outIntegerList = IntArray(chartItemList.size)
        // TA-Lib fills outIntegerList from index 0, so entry i belongs to candle startIndex + i;
        // with 100 candles and a reported startIndex of 10, itemCount is 90. An empty list gives
        // an end index of -1, which TA-Lib rejects, so both counters keep their initial 0.
        talib.cdl3Inside(0, chartItemList.size - 1, inOpenList, inHighList, inLowList, inCloseList, outBegIdx, outNBElement, outIntegerList)
        return mapOf(
            "startIndex" to outBegIdx.value,
            "itemCount" to outNBElement.value,
            "cdl3insideOutputList" to outIntegerList
        )
    }
}
