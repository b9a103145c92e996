/*
 * Detects the on-neck candlestick pattern across a quote series and turns the result into chart
 * data. toTaOutput scans the candles with two running range totals: one for the "equal" tolerance
 * (setting 10) and one for the long-body threshold (setting 0). It writes -100 for each match and
 * 0 otherwise into an array filled from position zero, and returns it with the first scanned
 * candle's index and the number of entries written. toChartDataList calls toTaOutput and passes
 * these three values to the pattern item builder. The companion builds a default chart and
 * rebuilds charts from dictionaries or JSON, with color round-tripping through toDictionary and
 * fromDictionary.
 */
package com.alvelia.stock

import kotlin.math.abs
import unnamed.CandleSetting
import unnamed.ChartDataUtil
import unnamed.ChartDictionary

class CdlonneckChart : BaseChart() {
    var color = 0
    override fun titleWithParams(): String {
        return title
    }

    public override fun toChartDataList(stockQuote: StockQuote): MutableList<ChartData> {
        val chartDataList = ChartDataUtil.chartDataListFrom(stockQuote)
        val chartItemList = initialChartItemList(stockQuote.chartStockQuoteList)
        val cdlonneckMap: Map<String, Any> = toTaOutput(stockQuote)
        // These casts depend on the keys and value types written into the map at the end of
        // toTaOutput, so both places must change together.
        val cdlonneckOutputList = cdlonneckMap["cdlonneckOutputList"] as IntArray
        val startIndex = cdlonneckMap["startIndex"] as Int
        val itemCount = cdlonneckMap["itemCount"] as Int
        val chartData = ChartData()
        chartData.chartDrawingType = ChartDrawingType.CandlestickPattern
        chartData.name = "On-Neck Pattern"
        chartData.chartItemList = ChartItem.buildCandlestickPatternChartItemList(
            chartItemList,
            cdlonneckOutputList,
            startIndex,
            itemCount,
            2,
            shortName
        )
        ChartDataUtil.addPatternChartData(chartData, color, startIndex, chartDataList, chartData)
        return chartDataList
    }

    override fun toDictionary(): ChartDictionary {
        val dictionary = super.toDictionary()
        dictionary["color"] = colorToString(color)
        return dictionary
    }

    public override fun toTaOutput(stockQuote: StockQuote): Map<String, Any> {
        val chartItemList = initialChartItemList(stockQuote.chartStockQuoteList)
        val openList = ChartItem.valueOpenList(chartItemList)
        val highList = ChartItem.valueHighList(chartItemList)
        val lowList = ChartItem.valueLowList(chartItemList)
        val closeList = ChartItem.valueCloseList(chartItemList)
        val startIdx = 0
        val endIdx = chartItemList.size - 1
        var outBegIdx = 0
        var outNBElement = 0
        // Sized to every candle, but only the first outNBElement slots are filled; slot k
        // describes candle outBegIdx + k.
        val out_0 = IntArray(chartItemList.size) { 0 }
        val candleSettings = talib.candleSettings

        // Range of a candle as selected by the setting's range type
        fun candleRange(setting: CandleSetting, index: Int): Double {
            // Example with open 10, close 12, high 13 and low 9: type 1 gives 2, type 2 gives 4,
            // and type 3 gives (13 - 12) + (10 - 9) = 2.
            return when (setting.rangeType) {
                1 -> abs(closeList[index] - openList[index])
                2 -> highList[index] - lowList[index]
                3 -> {
                    val close = closeList[index]
                    val open = openList[index]
                    val upperShadow = highList[index] - (if (close >= open) close else open)
                    (if (close >= open) open else close) - lowList[index] + upperShadow
                }
                else -> 0.0
            }
        }

        // Average range over the setting's period (or the candle's own range for a zero period), scaled by its factor
        fun candleAverage(setting: CandleSetting, periodTotal: Double, index: Int): Double {
            val average = if (setting.avgPeriod != 0) periodTotal / setting.avgPeriod else candleRange(setting, index)
            // Example: factor 1, period 10 and total 40 give 4, or 2 when rangeType is 3.
            return setting.factor * average / (if (setting.rangeType == 3) 2.0 else 1.0)
        }

        // An empty list gives endIdx -1, so nothing is scanned and the result is start 0 and count
        // 0.
        if (endIdx < 0 || startIdx >  endIdx || startIdx > endIdx) {} else {
            val equalPeriod = candleSettings[10].avgPeriod
            val bodyLongPeriod = candleSettings[0].avgPeriod
            // The first candle checked follows a full window for its previous candle. With periods
            // 10 and 5, beginIdx is 11, so prev is 10 and the setup loops sum candles 0 to 9.
            var beginIdx = (if (equalPeriod > bodyLongPeriod) equalPeriod else bodyLongPeriod) + 1
            if (beginIdx <= 0) {
                beginIdx = 0
            }
            // A series too short for one full window leaves the count at 0.
            if (beginIdx <= endIdx) {
                var equalTrailingIdx = beginIdx - equalPeriod
                var bodyLongTrailingIdx = beginIdx - bodyLongPeriod
                var equalPeriodTotal = 0.0
                // The i - 1 offset means the totals cover candles trailingIdx - 1 through beginIdx
                // - 2, which is the window ending just before the first prev.
                for (i in equalTrailingIdx until beginIdx) {
                    equalPeriodTotal += candleRange(candleSettings[10], i - 1)
                }
                var bodyLongPeriodTotal = 0.0
                for (i in bodyLongTrailingIdx until beginIdx) {
                    bodyLongPeriodTotal += candleRange(candleSettings[0], i - 1)
                }
                var outIdx = 0
                var i = beginIdx
                do {
                    val prev = i - 1
                    // Long black candle, then a white candle opening below its low and closing near that low
                    val isOnNeck = !(closeList[prev] >= openList[prev]) &&
                        abs(closeList[prev] - openList[prev]) > candleAverage(candleSettings[0], bodyLongPeriodTotal, prev) &&
                        closeList[i] >= openList[i] &&
                        openList[i] < lowList[prev] &&
                        closeList[i] <= candleAverage(candleSettings[10], equalPeriodTotal, prev) + lowList[prev] &&
                        closeList[i] >= lowList[prev] - candleAverage(candleSettings[10], equalPeriodTotal, prev)
                    // -100 is a bearish match. Writes are sequential, so outIdx also counts the
                    // scanned candles.
                    out_0[outIdx++] = if (isOnNeck) -100 else 0
                    // Slides each window by one candle: prev's range is added and the oldest
                    // candle (trailingIdx - 1) is dropped, so the next iteration averages the
                    // candles just before its own prev.
                    equalPeriodTotal += candleRange(candleSettings[10], prev) - candleRange(candleSettings[10], equalTrailingIdx - 1)
                    bodyLongPeriodTotal += candleRange(candleSettings[0], prev) - candleRange(candleSettings[0], bodyLongTrailingIdx - 1)
                    i++
                    equalTrailingIdx++
                    bodyLongTrailingIdx++
                } while (i <= endIdx)
                outBegIdx = beginIdx
                outNBElement = outIdx
            }
        }
        val map: Map<String, Any> = mapOf(
            "startIndex" to outBegIdx,
            "itemCount" to outNBElement,
            "cdlonneckOutputList" to out_0)
        return map
    }

    companion object {
        fun defaultChart(enabled: Boolean = true): CdlonneckChart {
            val chart = CdlonneckChart()
            chart.enabled = enabled
            chart.showCrossovers = true
            chart.chartType = StockChartType.CandlestickPattern
            chart.name = "On-Neck Pattern"
            chart.title = "CDLONNECK"
            chart.shortName = "On-Neck Pattern"
            chart.color = -529630500
            return chart
        }

        @Suppress("RemoveExplicitTypeArguments")
        fun fromCompactDictionary(dictionary: Map<String, Any>): CdlonneckChart {
            val chart = BaseChart.fromCompactDictionary(dictionary)
            // If the base factory returns any other subclass, this cast throws ClassCastException.
            return chart as CdlonneckChart
        }

        @Suppress("RemoveExplicitTypeArguments")
        fun fromDictionary(dictionary: Map<String, Any>): CdlonneckChart {
            val chart = BaseChart.fromDictionary(dictionary)
            val strategyDefinition = chart as CdlonneckChart
            // Restores the color that toDictionary writes as a string.
            strategyDefinition.color = stringToColor(Util.dictionaryString(dictionary, "color"))
            return strategyDefinition
        }

        @Suppress("RemoveExplicitTypeArguments")
        fun fromJson(json: String) : CdlonneckChart {
            return fromDictionary(Util.jsonDecode(json))
        }

        fun fromTitleWithParams(title: String): CdlonneckChart? {
            // Only an exact title match is recognised, and it yields a default chart that is
            // enabled.
            if (title == "CDLONNECK") {
                return defaultChart()
            }
            return null
        }
    }
}
