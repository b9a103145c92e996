/*
 * Draws the Morning Doji Star pattern from a quote's candles. toTaOutput passes the open, high,
 * low and close lists and the scaled penetration to TA-Lib. It returns the integer codes with
 * their start index and count in a map. toChartDataList reads that map back by its keys and wraps
 * the codes in one ChartData. The companion factories first let BaseChart fill the shared fields,
 * then set penetration and color, which toDictionary writes back under the same keys.
 */
package com.alvelia.stock

import com.tictactec.ta.lib.MInteger
import unnamed.JsonDictionary

/**
 * Morning Doji Star candlestick pattern chart, computed through TA-Lib's CDLMORNINGDOJISTAR. Each candle gets 100 for a
 * bullish pattern, -100 for a bearish one and 0 otherwise. Penetration is kept as a percentage, so the default 30 is passed to TA-Lib as 0.3.
 */
class CdlmorningdojistarChart : BaseChart() {
    var penetration = 0.0
    var color = 0

    companion object {
        fun defaultChart(enabled: Boolean = true): CdlmorningdojistarChart {
            val chart = CdlmorningdojistarChart()
            chart.enabled = enabled
            chart.showCrossovers = true
            chart.chartType = StockChartType.CandlestickPattern
            chart.name = "Morning Doji Star"
            chart.title = "CDLMORNINGDOJISTAR"
            chart.shortName = "Morning Doji Star"
            chart.penetration = 30.0
            chart.color = -529630500
            return chart
        }

        fun fromDictionary(dictionary: Map<String, Any>): CdlmorningdojistarChart {
            // The map is copied to fit the base method's nullable value type; the cast throws
            // ClassCastException unless the base builds an instance of this class.
            val chart = BaseChart.fromDictionary(HashMap<String, Any?>(dictionary)) as CdlmorningdojistarChart
            // Only penetration and color are read here; every other setting comes from the base
            // call above.
            chart.penetration = Util.dictionaryDouble(dictionary, "penetration")
            chart.color = stringToColor(Util.dictionaryString(dictionary, "color"))
            return chart
        }

        fun fromCompactDictionary(dictionary: Map<String, Any?>): CdlmorningdojistarChart {
            // Penetration and color are not read in the compact form, so they keep whatever the
            // base call leaves.
            return BaseChart.fromCompactDictionary(dictionary) as CdlmorningdojistarChart
        }

        fun fromJson(json: String): CdlmorningdojistarChart {
            return fromDictionary(Util.jsonDecode(json))
        }

        fun fromTitleWithParams(title: String): CdlmorningdojistarChart? {
            // Only the bare title matches; the result has the default settings.
            if (title == "CDLMORNINGDOJISTAR") return defaultChart()
            return null
        }
    }

    override fun titleWithParams(): String {
        // No parameter is added to the title, which matches fromTitleWithParams accepting only the
        // bare title.
        return title
    }

    override fun toDictionary(): JsonDictionary {
        val dictionary = super.toDictionary()
        dictionary["penetration"] = penetration
        dictionary["color"] = colorToString(color)
        return dictionary
    }

    override fun toChartDataList(stockQuote: StockQuote): MutableList<ChartData> {
        val chartDataList = mutableListOf<ChartData>()
        val chartItemList = BaseChart.initialChartItemList(stockQuote.chartStockQuoteList)
        val output = toTaOutput(stockQuote)
        // These keys must match the map built in toTaOutput; a missing key makes the cast throw.
        val outputList = output["cdlmorningdojistarOutputList"] as IntArray
        val startIndex = output["startIndex"] as Int
        val itemCount = output["itemCount"] as Int
        val chartData = ChartData()
        chartData.chartDrawingType = ChartDrawingType.CandlestickPattern
        chartData.name = "Morning Doji Star"
        // 3 is passed as the number of candles the pattern spans, since a Morning Doji Star is a
        // three-candle pattern.
        chartData.chartItemList = ChartItem.buildCandlestickPatternChartItemList(chartItemList, outputList, startIndex, itemCount, 3, shortName)
        chartData.color = color
        chartData.startIndex = startIndex
        chartDataList.add(chartData)
        return chartDataList
    }

    // TA-Lib cdlMorningDojiStar
    override fun toTaOutput(stockQuote: StockQuote): Map<String, Any?> {
        // The candle list is built again here so toTaOutput also works when called on its own.
        val chartItemList = BaseChart.initialChartItemList(stockQuote.chartStockQuoteList)
        val inOpenList = ChartItem.valueOpenList(chartItemList)
        val inHighList = ChartItem.valueHighList(chartItemList)
        val inLowList = ChartItem.valueLowList(chartItemList)
        val inCloseList = ChartItem.valueCloseList(chartItemList)
        val outBegIdx = MInteger()
        val outNBElement = MInteger()
        // Sized to every candle, but TA-Lib fills only the first outNBElement slots, and slot 0
        // belongs to candle outBegIdx: with 100 candles and a begin index of 12, slots 0 to 87
        // hold candles 12 to 99.
        val outIntegerList = IntArray(chartItemList.size)
        talib.cdlMorningDojiStar(0, chartItemList.size - 1, inOpenList, inHighList, inLowList, inCloseList, penetration / 100.0, outBegIdx, outNBElement, outIntegerList)
        return mapOf(
            "startIndex" to outBegIdx.value,
            "itemCount" to outNBElement.value,
            "cdlmorningdojistarOutputList" to outIntegerList
        )
    }
}
