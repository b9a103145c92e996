/*
 * Turns TA-Lib's CDLADVANCEBLOCK result into a drawable chart and saves or restores its settings.
 * Instances come from the companion: defaultChart fills every shared BaseChart field plus color,
 * while the dictionary, JSON and title factories either delegate to BaseChart's factories or fall
 * back to defaultChart. For drawing, toChartDataList asks toTaOutput for a map holding the signal
 * array, its first candle index and its length, and packs them into a single ChartData of the
 * candlestick pattern drawing type.
 */
package com.alvelia.stock

import com.tictactec.ta.lib.MInteger
import unnamed.JsonDictionary

/**
 * Advance Block candlestick pattern chart, computed through TA-Lib's CDLADVANCEBLOCK. Each candle gets 100 for a
 * bullish pattern, -100 for a bearish one and 0 otherwise.
 */
class CdladvanceblockChart : BaseChart() {
    /**
     * Packed color int, written to dictionaries only through colorToString.
     */
    var color = 0

    companion object {
        /**
         * Callers can pass false to get the same settings with the chart switched off.
         */
        fun defaultChart(enabled: Boolean = true): CdladvanceblockChart {
            val chart = CdladvanceblockChart()
            chart.enabled = enabled
            chart.showCrossovers = true
            chart.chartType = StockChartType.CandlestickPattern
            chart.name = "Advance Block"
            chart.title = "CDLADVANCEBLOCK"
            chart.shortName = "Advance Block"
            chart.color = -529630500
            return chart
        }

        fun fromDictionary(dictionary: Map<String, Any>): CdladvanceblockChart {
            // Throws ClassCastException if BaseChart.fromDictionary returns any class other than
            // CdladvanceblockChart.
            val chart = BaseChart.fromDictionary(HashMap<String, Any?>(dictionary)) as CdladvanceblockChart
            chart.color = stringToColor(Util.dictionaryString(dictionary, "color"))
            return chart
        }

        fun fromCompactDictionary(dictionary: Map<String, Any?>): CdladvanceblockChart {
            return BaseChart.fromCompactDictionary(dictionary) as CdladvanceblockChart
        }

        fun fromJson(json: String): CdladvanceblockChart {
            return fromDictionary(Util.jsonDecode(json))
        }

        fun fromTitleWithParams(title: String): CdladvanceblockChart? {
            // Only the bare title matches; the result has the default settings.
            if (title == "CDLADVANCEBLOCK") return defaultChart()
            // The match is exact and case-sensitive, so "cdladvanceblock" or the title followed by
            // parameters both give null.
            return null
        }
    }

    /**
     * The chart has no parameters, so the title alone is its full description; it round-trips
     * through fromTitleWithParams only while title keeps its default.
     */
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
        // Reads the map toTaOutput builds; the key strings in both methods must stay identical.
        val outputList = output["cdladvanceblockOutputList"] as IntArray
        val startIndex = output["startIndex"] as Int
        val itemCount = output["itemCount"] as Int
        val chartData = ChartData()
        chartData.chartDrawingType = ChartDrawingType.CandlestickPattern
        chartData.name = "Advance Block"
        chartData.chartItemList = ChartItem.buildCandlestickPatternChartItemList(chartItemList, outputList, startIndex, itemCount, 3, shortName)
        chartData.color = color
        chartData.startIndex = startIndex
        chartDataList.add(chartData)
        return chartDataList
    }

    // TA-Lib cdlAdvanceBlock
    override fun toTaOutput(stockQuote: StockQuote): Map<String, Any?> {
        val chartItemList = BaseChart.initialChartItemList(stockQuote.chartStockQuoteList)
        val inOpenList = ChartItem.valueOpenList(chartItemList)
        val inHighList = ChartItem.valueHighList(chartItemList)
        val inLowList = ChartItem.valueLowList(chartItemList)
        val inCloseList = ChartItem.valueCloseList(chartItemList)
        val outBegIdx = MInteger()
        val outNBElement = MInteger()
        val outIntegerList = IntArray(chartItemList.size)
        // The call covers candles 0 through size - 1; the array is sized to the whole list because
        // TA-Lib never writes more than that many values.
        talib.cdlAdvanceBlock(0, chartItemList.size - 1, inOpenList, inHighList, inLowList, inCloseList, outBegIdx, outNBElement, outIntegerList)
        return mapOf(
            "startIndex" to outBegIdx.value,
            "itemCount" to outNBElement.value,
            "cdladvanceblockOutputList" to outIntegerList
        )
    }
}
