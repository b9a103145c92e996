/*
 * Draws the Thrusting pattern from a quote's candles. toTaOutput hands the open, high, low and
 * close lists to TA-Lib and returns the integer codes with their start index and count in a map.
 * toChartDataList reads that map by its keys and wraps the codes in one ChartData. The pattern
 * takes no tuning parameter, so color is the only setting the factories restore and toDictionary
 * saves beyond the base fields.
 */
package com.alvelia.stock

import com.tictactec.ta.lib.MInteger
import unnamed.JsonDictionary

/**
 * Thrusting Pattern candlestick pattern chart, computed through TA-Lib's CDLTHRUSTING. Each candle gets 100 for a
 * bullish pattern, -100 for a bearish one and 0 otherwise.
 */
class CdlthrustingChart : BaseChart() {
    var color = 0

    companion object {
        fun defaultChart(enabled: Boolean = true): CdlthrustingChart {
            val chart = CdlthrustingChart()
            chart.enabled = enabled
            chart.showCrossovers = true
            chart.chartType = StockChartType.CandlestickPattern
            chart.name = "Thrusting Pattern"
            chart.title = "CDLTHRUSTING"
            chart.shortName = "Thrusting Pattern"
            chart.color = -529630500
            return chart
        }

        fun fromDictionary(dictionary: Map<String, Any>): CdlthrustingChart {
            // The cast throws ClassCastException unless BaseChart.fromDictionary builds an
            // instance of this class; only color is read on top of the base fields.
            val chart = BaseChart.fromDictionary(HashMap<String, Any?>(dictionary)) as CdlthrustingChart
            chart.color = stringToColor(Util.dictionaryString(dictionary, "color"))
            return chart
        }

        fun fromCompactDictionary(dictionary: Map<String, Any?>): CdlthrustingChart {
            // Color is not read in the compact form, so it keeps whatever the base call leaves.
            return BaseChart.fromCompactDictionary(dictionary) as CdlthrustingChart
        }

        fun fromJson(json: String): CdlthrustingChart {
            return fromDictionary(Util.jsonDecode(json))
        }

        fun fromTitleWithParams(title: String): CdlthrustingChart? {
            // Only the bare title matches; the result has the default settings.
            if (title == "CDLTHRUSTING") return defaultChart()
            return null
        }
    }

    /**
     * The bare title is returned, the only form fromTitleWithParams accepts.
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
        // The key must match the one written in toTaOutput, or the cast throws.
        val outputList = output["cdlthrustingOutputList"] as IntArray
        val startIndex = output["startIndex"] as Int
        val itemCount = output["itemCount"] as Int
        val chartData = ChartData()
        chartData.chartDrawingType = ChartDrawingType.CandlestickPattern
        chartData.name = "Thrusting Pattern"
        // 2 is passed as the number of candles the pattern spans, since Thrusting is a two-candle
        // pattern.
        chartData.chartItemList = ChartItem.buildCandlestickPatternChartItemList(chartItemList, outputList, startIndex, itemCount, 2, shortName)
        chartData.color = color
        chartData.startIndex = startIndex
        chartDataList.add(chartData)
        return chartDataList
    }

    // TA-Lib cdlThrusting
    override fun toTaOutput(stockQuote: StockQuote): Map<String, Any?> {
        // The candle list is rebuilt so this method works without toChartDataList.
        val chartItemList = BaseChart.initialChartItemList(stockQuote.chartStockQuoteList)
        val inOpenList = ChartItem.valueOpenList(chartItemList)
        val inHighList = ChartItem.valueHighList(chartItemList)
        val inLowList = ChartItem.valueLowList(chartItemList)
        val inCloseList = ChartItem.valueCloseList(chartItemList)
        val outBegIdx = MInteger()
        val outNBElement = MInteger()
        // TA-Lib writes outNBElement codes from slot 0, and slot 0 stands for candle outBegIdx,
        // not candle 0.
        val outIntegerList = IntArray(chartItemList.size)
        // Unlike the Morning Doji Star call, this one has no penetration argument.
        talib.cdlThrusting(0, chartItemList.size - 1, inOpenList, inHighList, inLowList, inCloseList, outBegIdx, outNBElement, outIntegerList)
        return mapOf(
            "startIndex" to outBegIdx.value,
            "itemCount" to outNBElement.value,
            "cdlthrustingOutputList" to outIntegerList
        )
    }
}
