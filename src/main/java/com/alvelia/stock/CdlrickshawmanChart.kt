/*
 * Detects a one-bar candlestick pattern across a quote series and turns the hits into chart data.
 * toTaOutput reads the open, high, low and close series and keeps three running range totals over
 * trailing windows. It writes 100 or 0 for each bar, starting at the first bar with full history.
 * toChartDataList runs it and hands the flags, start index and count to the shared pattern
 * builders. Settings are stored in dictionaries, with the color added to the base entries, and the
 * companion rebuilds instances or creates the default one.
 */
package com.alvelia.stock

import kotlin.math.abs
import kotlin.math.max
import unnamed.ChartDataUtil
import unnamed.Syment

class CdlrickshawmanChart : BaseChart() {
    /**
     * Packed color int that toDictionary writes, fromDictionary restores and toChartDataList
     * passes to the pattern drawing.
     */
    var color: Int = 0

    /**
     * Returns the bare title, so fromTitleWithParams maps it back only while the title is still
     * the default.
     */
    override fun titleWithParams(): String {
        return this.title
    }

    override fun toTaOutput(stockQuote: StockQuote): Map<String, Any> {
        val itemList = BaseChart.initialChartItemList(stockQuote.chartStockQuoteList)
        val inputList0 = ChartItem.valueOpenList(itemList)
        val inputList1 = ChartItem.valueHighList(itemList)
        val inputList2 = ChartItem.valueLowList(itemList)
        val inputList3 = ChartItem.valueCloseList(itemList)

        val endIdx = itemList.size - 1
        // Sized to every bar, but only the first outIntListIndex slots are filled, and slot k
        // belongs to bar startIdx + k.
        val outIntList = IntArray(itemList.size)
        var outIntListIndex = 0
        var startIdx = 0

        val candleSettings = talib.candleSettings

        // Range of one candle: 1 real body, 2 high-low range, 3 upper plus lower shadow
        fun candleRange(rangeType: Int, index: Int): Double {
            val open = inputList0[index]
            val close = inputList3[index]
            return when (rangeType) {
                1 -> abs(close - open)
                2 -> inputList1[index] - inputList2[index]
                3 -> (inputList1[index] - (if (close >= open) close else open)) + ((if (close >= open) open else close) - inputList2[index])
                else -> 0.0
            }
        }

        // Average range of a setting, scaled by its factor; falls back to the current candle when the period is 0
        fun candleAverage(settingIndex: Int, periodTotal: Double, index: Int): Double {
            val setting = candleSettings[settingIndex]
            val average = if (setting.avgPeriod.toDouble() != 0.0) {
                periodTotal / setting.avgPeriod.toDouble()
            } else {
                candleRange(setting.rangeType, index)
            }
            // Example: factor 1.0, avgPeriod 10 and total 20 give 2.0; with rangeType 3 the result
            // is halved to 1.0, because that range adds both shadows together.
            return setting.factor * average / (if (setting.rangeType == 3) 2.0 else 1.0)
        }

        if (endIdx >= 0) {
            val bodyPeriod = candleSettings[3].avgPeriod
            val shadowPeriod = candleSettings[4].avgPeriod
            val nearPeriod = candleSettings[8].avgPeriod
            // Scoring starts at the longest of the three periods, so every window is full for the
            // first scored bar. Example: periods 10, 10 and 5 over 30 bars give startIdx 10 and 20
            // results.
            val lookback = max(max(bodyPeriod, shadowPeriod), nearPeriod)
            if (startIdx < lookback) {
                startIdx = lookback
            }

            if (startIdx <= endIdx) {
                var bodyTrailingIdx = startIdx - bodyPeriod
                var shadowTrailingIdx = startIdx - shadowPeriod
                var nearTrailingIdx = startIdx - nearPeriod

                var bodyPeriodTotal = 0.0
                // Seeds each total with the bars just before startIdx, so a bar is never part of
                // its own average.
                for (j in bodyTrailingIdx until startIdx) {
                    bodyPeriodTotal += candleRange(candleSettings[3].rangeType, j)
                }
                var shadowPeriodTotal = 0.0
                for (j in shadowTrailingIdx until startIdx) {
                    shadowPeriodTotal += candleRange(candleSettings[4].rangeType, j)
                }
                // i starts at the near window's first bar and leaves this loop equal to startIdx,
                // or starts there when that period is 0, so the do loop begins on the first scored
                // bar.
                var i = nearTrailingIdx
                var nearPeriodTotal = 0.0
                while (i < startIdx) {
                    nearPeriodTotal += candleRange(candleSettings[8].rangeType, i)
                    i++
                }

                // Rickshaw man: small real body, long lower and upper shadows, body near the middle of the range
                do {
                    val open = inputList0[i]
                    val high = inputList1[i]
                    val low = inputList2[i]
                    val close = inputList3[i]
                    val realBody = abs(close - open)
                    val lowerShadow = (if (close >= open) open else close) - low
                    val upperShadow = high - (if (close >= open) close else open)
                    val bodyBottom = if (open < close) open else close
                    val bodyTop = if (open > close) open else close
                    val midpoint = (high - low) / 2.0 + low

                    // Flags 100 when three tests pass: the body is within the body average, both
                    // shadows exceed the shadow average, and the body overlaps a band of
                    // near-average half-width around the range midpoint. Example: high 10, low 0
                    // and near average 0.5 give midpoint 5, and a body from 4.8 to 5.3 passes.
                    outIntList[outIntListIndex++] = if (realBody <= candleAverage(3, bodyPeriodTotal, i) &&
                        lowerShadow > candleAverage(4, shadowPeriodTotal, i) &&
                        upperShadow > candleAverage(4, shadowPeriodTotal, i) &&
                        bodyBottom <= candleAverage(8, nearPeriodTotal, i) + midpoint &&
                        bodyTop >= midpoint - candleAverage(8, nearPeriodTotal, i)
                    ) 100 else 0

                    // Slides each window by one bar: it adds the bar just scored and drops the
                    // oldest one, so each total covers the period bars before the next i. This
                    // must run before the indices advance.
                    bodyPeriodTotal += candleRange(candleSettings[3].rangeType, i) - candleRange(candleSettings[3].rangeType, bodyTrailingIdx)
                    shadowPeriodTotal += candleRange(candleSettings[4].rangeType, i) - candleRange(candleSettings[4].rangeType, shadowTrailingIdx)
                    nearPeriodTotal += candleRange(candleSettings[8].rangeType, i) - candleRange(candleSettings[8].rangeType, nearTrailingIdx)
                    i++
                    bodyTrailingIdx++
                    shadowTrailingIdx++
                    nearTrailingIdx++
                } while (i <= endIdx)
            } else {
                // Too few bars for the lookback, so no results are reported and the start is index
                // 0.
                startIdx = 0
                outIntListIndex = 0
            }
        }

        // With no bars at all, startIdx and itemCount stay 0 and the array is empty.
        val result = mapOf(
            Pair("startIndex", startIdx),
            Pair("itemCount", outIntListIndex),
            Pair("cdlrickshawmanOutputList", outIntList)
        )

        return result
    }

    override fun toDictionary(): Syment {
        return super.toDictionary().apply {
            this["color"] = colorToString(color)
        }
    }

    override fun toChartDataList(stockQuote: StockQuote): MutableList<ChartData> {
        val chartDataList = ChartDataUtil.newChartDataList(stockQuote)

        val itemList = BaseChart.initialChartItemList(stockQuote.chartStockQuoteList)

        val output = toTaOutput(stockQuote)
        // These casts rely on the keys and value types that toTaOutput writes, so renaming a key
        // there breaks them.
        val cdlrickshawmanOutputList = output["cdlrickshawmanOutputList"] as IntArray
        val startIndex = output["startIndex"] as Int
        val itemCount = output["itemCount"] as Int

        val chartData = ChartData().apply {
            this.chartDrawingType = ChartDrawingType.CandlestickPattern
            this.name = "Rickshaw Man"
            this.chartItemList = ChartItem.buildCandlestickPatternChartItemList(
                initialChartItemList = itemList,
                valueList = cdlrickshawmanOutputList,
                valueListOffset = startIndex,
                valueListCount = itemCount,
                patternLookbackCount = 1,
                patternText = shortName,
            )
        }

        ChartDataUtil.appendPattern(chartData, color, startIndex, chartDataList, chartData)

        return chartDataList
    }

    companion object {
        fun fromDictionary(dictionary: Map<String, Any>): CdlrickshawmanChart {
            // The cast throws if the base factory builds another chart type; the color then comes
            // from the entry that toDictionary writes.
            return (BaseChart.fromDictionary(dictionary) as CdlrickshawmanChart).apply {
                color = stringToColor(Util.dictionaryString(dictionary, "color"))
            }
        }

        fun fromJson(json: String): CdlrickshawmanChart {
            return fromDictionary(Util.jsonDecode(json))
        }

        fun fromTitleWithParams(title: String): CdlrickshawmanChart? {
            // Only the exact default title is recognized, and any other string yields null.
            return when (title) {
                "CDLRICKSHAWMAN" -> defaultChart()
                else -> null
            }
        }

        fun defaultChart(enabled: Boolean = true): CdlrickshawmanChart {
            return CdlrickshawmanChart().apply {
                this.enabled = enabled
                this.showCrossovers = true
                this.chartType = StockChartType.CandlestickPattern
                this.name = "Rickshaw Man"
                this.title = "CDLRICKSHAWMAN"
                this.shortName = "Rickshaw Man"
                this.color = -0x1F918524
            }
        }

        fun fromCompactDictionary(dictionary: Map<String, Any>): CdlrickshawmanChart {
            // Same cast rule as fromDictionary, but no color entry is read here.
            return BaseChart.fromCompactDictionary(dictionary) as CdlrickshawmanChart
        }
    }
}
