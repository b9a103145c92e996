/*
 * Detects the Matching Low pattern: two consecutive bars that both close below their open and
 * whose closes lie within a tolerance of each other. toTaOutput keeps a running sum of
 * candleSettings[10] ranges over the bars before each candidate's previous bar. It turns that sum
 * into a band around the previous close and writes 100 or 0 for each bar from startIdx on.
 * toChartDataList reads the signals, start index and count from the returned map and passes them
 * to ChartItem.buildCandlestickPatternChartItemList. The companion functions and toDictionary
 * create instances and carry the extra "color" field.
 */
package com.alvelia.stock

import unnamed.ChartDataUtil
import unnamed.ChartDictionary

// Matching Low
class CdlmatchinglowChart : BaseChart() {
    /**
     * Colour handed to ChartDataUtil.addIndicatorData and serialized as a string under "color".
     */
    var color: Int = 0

    companion object {
        fun defaultChart(enabled: Boolean = true): CdlmatchinglowChart {
            val result = CdlmatchinglowChart()
            result.enabled = enabled
            result.showCrossovers = true
            result.chartType = StockChartType.CandlestickPattern
            result.name = "Matching Low"
            result.title = "CDLMATCHINGLOW"
            result.shortName = "Matching Low"
            result.color = -529630500
            return result
        }

        fun fromCompactDictionary(dictionary: MapAny): CdlmatchinglowChart {
            // The cast throws ClassCastException if the base factory yields another subtype; color
            // keeps its 0 default here.
            return BaseChart.fromCompactDictionary(dictionary) as CdlmatchinglowChart
        }

        fun fromDictionary(dictionary: MapAny): CdlmatchinglowChart {
            val result = BaseChart.fromDictionary(dictionary) as CdlmatchinglowChart
            result.color = stringToColor(Util.dictionaryString(dictionary, "color"))
            return result
        }

        fun fromJson(json: String): CdlmatchinglowChart {
            return fromDictionary(Util.jsonDecode(json))
        }

        fun fromTitleWithParams(title: String): CdlmatchinglowChart? {
            // Only the exact "CDLMATCHINGLOW" title yields a chart; anything else returns null.
            when (title) {
                "CDLMATCHINGLOW" -> return defaultChart()
            }
            return null
        }
    }

    override fun titleWithParams(): String {
        return title
    }

    override fun toChartDataList(stockQuote: StockQuote): MutableList<ChartData> {
        val chartDataList = ChartDataUtil.chartDataListOf(stockQuote)
        val chartItemList = initialChartItemList(stockQuote.chartStockQuoteList)
        val taOutput = toTaOutput(stockQuote)
        // Keys must match those written by toTaOutput, or the lookup returns null and the cast
        // throws.
        val cdlmatchinglowOutputList = taOutput["cdlmatchinglowOutputList"] as IntArray
        val startIndex = taOutput["startIndex"] as Int
        val itemCount = taOutput["itemCount"] as Int

        val cdlmatchinglowChartData = ChartData()
        cdlmatchinglowChartData.chartDrawingType = ChartDrawingType.CandlestickPattern
        cdlmatchinglowChartData.name = "Matching Low"
        // Slot k maps to bar startIndex + k, and only the first itemCount slots hold results.
        cdlmatchinglowChartData.chartItemList =
            ChartItem.buildCandlestickPatternChartItemList(
                chartItemList,
                cdlmatchinglowOutputList,
                startIndex,
                itemCount,
                2,
                shortName
            )

        ChartDataUtil.addIndicatorData(cdlmatchinglowChartData, color, startIndex, chartDataList, cdlmatchinglowChartData)

        return chartDataList
    }

    override fun toDictionary(): ChartDictionary {
        val result = super.toDictionary()
        result["color"] = colorToString(color)
        return result
    }

    override fun toTaOutput(stockQuote: StockQuote): MapAny {
        // Const/Var
        val chartItemList = initialChartItemList(stockQuote.chartStockQuoteList)
        val open = ChartItem.valueOpenList(chartItemList)
        val high = ChartItem.valueHighList(chartItemList)
        val low = ChartItem.valueLowList(chartItemList)
        val close = ChartItem.valueCloseList(chartItemList)
        // endIdx is -1 for no bars, which the next guard handles.
        val endIdx = chartItemList.size - 1
        var itemCount = 0
        // Filled from slot 0 up to itemCount; the remaining slots stay 0.
        val cdlmatchinglowOutputList = IntArray(chartItemList.size)
        val candleSettings = talib.candleSettings
        var startIdx = 0

        // function body
        if (endIdx < 0) {
            return mapOf("startIndex" to 0, "itemCount" to 0, "cdlmatchinglowOutputList" to cdlmatchinglowOutputList)
        }
        if (endIdx < 0) {
            return mapOf("startIndex" to 0, "itemCount" to 0, "cdlmatchinglowOutputList" to cdlmatchinglowOutputList)
        }

        // Adjust startIdx.
        /* Identify the minimum number of price bar needed
         * to calculate at least one output.
         */
        run {
            // One bar more than the period, because each bar is compared with the bar before it;
            // for example, period 5 gives startIdx 6.
            val lookbackTotal = candleSettings[10].period.toInt() + 1
            startIdx = lookbackTotal
            /* Move up the start index if there is not
             * enough initial data.
             */
            if (startIdx <= 0) {
                startIdx = 0
            }
            // Too few bars to evaluate even one pair.
            if (startIdx > endIdx) {
                return mapOf("startIndex" to 0, "itemCount" to 0, "cdlmatchinglowOutputList" to cdlmatchinglowOutputList)
            }
            /* Sum the range of each previous candle over the setting's period. */
            var sumEqual = 0.0
            val equalPeriodTotal = candleSettings[10].period.toInt()
            // i runs from 1 and reads bar i-1, so the seed sums period bars ending at startIdx-2,
            // just before the first candidate's previous bar.
            for (i in startIdx - equalPeriodTotal until startIdx) {
                sumEqual += when (candleSettings[10].rangeType) {
                    1 -> kotlin.math.abs(close[i - 1] - open[i - 1])
                    2 -> high[i - 1] - low[i - 1]
                    3 -> (if (close[i - 1] >= open[i - 1]) high[i - 1] - close[i - 1] else high[i - 1] - open[i - 1]) + if (close[i - 1] >= open[i - 1]) open[i - 1] - low[i - 1] else close[i - 1] - low[i - 1]
                    else -> 0.0
                }
            }
            var equalTrailingIdx = startIdx - equalPeriodTotal
            var i = startIdx
            while (true) {
                // Both the previous and the current bar must close below their open; a close equal
                // to the open fails.
                if (!(close[i - 1] >= open[i - 1]) && !(close[i] >= open[i])) {
                    val equalPeriodAverage = if (candleSettings[10].period.toInt() != 0) sumEqual / candleSettings[10].period.toDouble() else when (candleSettings[10].rangeType) {
                        1 -> kotlin.math.abs(close[i - 1] - open[i - 1])
                        2 -> high[i - 1] - low[i - 1]
                        3 -> (if (close[i - 1] >= open[i - 1]) high[i - 1] - close[i - 1] else high[i - 1] - open[i - 1]) + if (close[i - 1] >= open[i - 1]) open[i - 1] - low[i - 1] else close[i - 1] - low[i - 1]
                        else -> 0.0
                    }
                    val equalAverage = candleSettings[10].factor * equalPeriodAverage
                    val compareLhsPadding = if (candleSettings[10].rangeType == 3) 2.0 else 1.0
                    // Upper edge of the band; for example, previous close 50, average 0.8, factor
                    // 1 and rangeType 1 allow a close up to 50.8.
                    if (close[i] <= close[i - 1] + equalAverage / compareLhsPadding) {
                        val equalPeriodAverage2 = if (candleSettings[10].period.toInt() != 0) sumEqual / candleSettings[10].period.toDouble() else when (candleSettings[10].rangeType) {
                            1 -> kotlin.math.abs(close[i - 1] - open[i - 1])
                            2 -> high[i - 1] - low[i - 1]
                            3 -> (if (close[i - 1] >= open[i - 1]) high[i - 1] - close[i - 1] else high[i - 1] - open[i - 1]) + if (close[i - 1] >= open[i - 1]) open[i - 1] - low[i - 1] else close[i - 1] - low[i - 1]
                            else -> 0.0
                        }
                        val equalAverage2 = equalPeriodAverage2 * candleSettings[10].factor
                        val compareLhsPadding2 = if (candleSettings[10].rangeType == 3) 2.0 else 1.0
                        // Lower edge; with the same numbers, closes from 49.2 to 50.8 give 100.
                        // Only 100 or 0 is ever written.
                        if (close[i] >= close[i - 1] - equalAverage2 / compareLhsPadding2) {
                            cdlmatchinglowOutputList[itemCount++] = 100
                        } else {
                            cdlmatchinglowOutputList[itemCount++] = 0
                        }
                    } else {
                        cdlmatchinglowOutputList[itemCount++] = 0
                    }
                } else {
                    cdlmatchinglowOutputList[itemCount++] = 0
                }
                /* Add the current range and subtract the first range: Trailing and Today */
                sumEqual += when (candleSettings[10].rangeType) {
                    1 -> kotlin.math.abs(close[i - 1] - open[i - 1])
                    2 -> high[i - 1] - low[i - 1]
                    3 -> (if (close[i - 1] >= open[i - 1]) high[i - 1] - close[i - 1] else high[i - 1] - open[i - 1]) + if (close[i - 1] >= open[i - 1]) open[i - 1] - low[i - 1] else close[i - 1] - low[i - 1]
                    else -> 0.0
                } - when (candleSettings[10].rangeType) {
                    1 -> kotlin.math.abs(close[equalTrailingIdx - 1] - open[equalTrailingIdx - 1])
                    2 -> high[equalTrailingIdx - 1] - low[equalTrailingIdx - 1]
                    3 -> (if (close[equalTrailingIdx - 1] >= open[equalTrailingIdx - 1]) high[equalTrailingIdx - 1] - close[equalTrailingIdx - 1] else high[equalTrailingIdx - 1] - open[equalTrailingIdx - 1]) + if (close[equalTrailingIdx - 1] >= open[equalTrailingIdx - 1]) open[equalTrailingIdx - 1] - low[equalTrailingIdx - 1] else close[equalTrailingIdx - 1] - low[equalTrailingIdx - 1]
                    else -> 0.0
                }
                // Adding bar i-1 and dropping bar equalTrailingIdx-1 moves the window to the
                // period bars just before the next candidate's previous bar.
                i++
                equalTrailingIdx++
                if (i > endIdx) {
                    break
                }
            }
        }
        // startIdx was set before the scan, so on success it is the first evaluated bar; the early
        // returns report 0.
        return mapOf("startIndex" to startIdx, "itemCount" to itemCount, "cdlmatchinglowOutputList" to cdlmatchinglowOutputList)
    }
}
