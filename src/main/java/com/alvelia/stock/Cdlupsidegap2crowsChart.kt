/*
 * Scans a series of candles for a three-candle bearish pattern and turns each match into chart
 * data. toTaOutput splits the candles into open, high, low and close lists and starts two running
 * sums from the shared pattern settings at index 0 and index 2. It then walks every candle that
 * has enough history before it and writes -100 where the pattern completes and 0 everywhere else.
 * toChartDataList calls toTaOutput and passes the packed result, start index and count on to
 * ChartListUtil, together with the color field. The color is the only state this class adds;
 * toDictionary writes it and fromDictionary reads it back under the same "color" key.
 */
package com.alvelia.stock

import kotlin.math.abs
import unnamed.ChartDictionary
import unnamed.ChartListUtil

/**
 * Holds no tunable parameters of its own; the thresholds are read from talib.patternSettings each
 * time toTaOutput runs.
 */
class Cdlupsidegap2crowsChart : BaseChart() {
    /**
     * Returns the bare title because no parameter values are appended, and fromTitleWithParams
     * matches against exactly that string to rebuild the chart.
     */
    override fun titleWithParams(): String = title
    /**
     * Packed color value that toChartDataList passes to ChartListUtil.fillChartData and that
     * toDictionary stores as a string.
     */
    var color = 0

    companion object {
        /**
         * Builds the chart with a fixed name, title, short name and color; enabled is the only
         * input and defaults to true.
         */
        fun defaultChart(enabled: Boolean = true): Cdlupsidegap2crowsChart {
            val chart = Cdlupsidegap2crowsChart()
            chart.enabled = enabled
            chart.showCrossovers = true
            chart.chartType = StockChartType.CandlestickPattern
            chart.name = "Upside Gap Two Crows"
            chart.title = "CDLUPSIDEGAP2CROWS"
            chart.shortName = "Upside Gap Two Crows"
            chart.color = -529630500
            return chart
        }

        /**
         * Compares the whole title, case-sensitively. Any other string returns null, including one
         * with parameters appended, so a caller can try other chart types.
         */
        fun fromTitleWithParams(title: String): Cdlupsidegap2crowsChart? {
            return if (title == "CDLUPSIDEGAP2CROWS") {
                Cdlupsidegap2crowsChart.defaultChart()
            } else {
                null
            }
        }

        fun fromDictionary(dictionary: Map<String, Any>): Cdlupsidegap2crowsChart {
            // The cast throws ClassCastException if BaseChart.fromDictionary builds a different
            // chart type from this dictionary.
            val chart = BaseChart.fromDictionary(dictionary) as Cdlupsidegap2crowsChart
            // Reads the string that toDictionary writes under the same key and converts it back
            // into the packed color.
            chart.color = stringToColor(Util.dictionaryString(dictionary, "color"))
            return chart
        }

        fun fromCompactDictionary(dictionary: Map<String, Any>): Cdlupsidegap2crowsChart {
            // Restores only what BaseChart.fromCompactDictionary restores and then casts; a
            // different chart type throws ClassCastException.
            return BaseChart.fromCompactDictionary(dictionary) as Cdlupsidegap2crowsChart
        }

        fun fromJson(json: String): Cdlupsidegap2crowsChart {
            // Decodes the JSON into a map and delegates to fromDictionary, so the color is
            // restored as well.
            return Cdlupsidegap2crowsChart.fromDictionary(Util.jsonDecode(json))
        }
    }

    /**
     * In the result map, startIndex is the first candle that gets a value, itemCount is the number
     * of values written, and list entry k belongs to candle startIndex + k. The array has one slot
     * per candle, so every slot from itemCount onward stays 0. With no candles, or too little
     * history, startIndex and itemCount are both 0.
     */
    override fun toTaOutput(stockQuote: StockQuote): Map<String, Any> {
        val chartItemList = initialChartItemList(stockQuote.chartStockQuoteList)
        val openList = ChartItem.valueOpenList(chartItemList)
        val highList = ChartItem.valueHighList(chartItemList)
        val lowList = ChartItem.valueLowList(chartItemList)
        val closeList = ChartItem.valueCloseList(chartItemList)
        // An empty candle list gives -1 here, which skips every later branch.
        val inclusiveEndIndex = chartItemList.count() - 1
        var outBegIdx = 0
        var outNbElement = 0
        val cdlupsidegap2crowsOutputList = IntArray(chartItemList.count())
        // Setting 0 judges the long first candle and setting 2 the short second candle. Each
        // setting supplies a period, a type that chooses which candle measure is averaged, and a
        // factor.
        val patternSettingList = talib.patternSettings
        val settings0 = patternSettingList[0]
        val settings2 = patternSettingList[2]
        if (inclusiveEndIndex >= 0) {
            if (inclusiveEndIndex >= 0) {
                // The lookback is the wider of the two averaging windows plus the two candles that
                // come before the third. For example, with both periods at 10 the first result is
                // at candle 12, and a 20-candle series gets values for candles 12 to 19, so
                // itemCount is 8.
                var firstIndex = maxOf(settings2.period, settings0.period) + 2
                if (firstIndex <= 0) {
                    firstIndex = 0
                }
                // If there are fewer candles than the lookback, the array stays all 0 and
                // itemCount stays 0.
                if (firstIndex <= inclusiveEndIndex) {
                    outBegIdx = firstIndex
                    // firstIndex now points at the first candle of the first pattern checked. It
                    // is moved forward one step at a time until it points at the third candle
                    // again.
                    firstIndex = firstIndex - 2
                    var totalPeriodTotal0 = 0.0
                    // Sums setting 0's measure over the period candles just before the first
                    // candle. For example, when that candle is 10 and the period is 10, candles 0
                    // to 9 are summed.
                    var outIdx = firstIndex - settings0.period
                    while (outIdx < firstIndex) {
                        // Type 1 measures the real body, type 2 the full high-low range and type 3
                        // the upper and lower shadows added together; any other type contributes
                        // 0.
                        val tempReal0 = when (settings0.type) {
                            1 -> abs((closeList[outIdx] - openList[outIdx]))
                            2 -> (highList[outIdx] - lowList[outIdx])
                            3 -> {
                                var bodyShadow: Double
                                // For a white or doji candle the body top is the close, otherwise
                                // it is the open, so each branch measures both shadows from the
                                // right body edges.
                                if (closeList[outIdx] >= openList[outIdx]) {
                                    bodyShadow = highList[outIdx] - closeList[outIdx]
                                    bodyShadow += openList[outIdx] - lowList[outIdx]
                                } else {
                                    bodyShadow = highList[outIdx] - openList[outIdx]
                                    bodyShadow += closeList[outIdx] - lowList[outIdx]
                                }
                                bodyShadow
                            }
                            else -> 0.0
                        }
                        totalPeriodTotal0 += tempReal0
                        outIdx++
                    }
                    // Steps to the second candle and sums setting 2's measure over the period
                    // candles before it; this window starts one candle later than setting 0's
                    // window.
                    firstIndex++
                    var totalPeriodTotal2 = 0.0
                    outIdx = firstIndex - settings2.period
                    while (outIdx < firstIndex) {
                        val tempReal = when (settings2.type) {
                            1 -> abs((closeList[outIdx] - openList[outIdx]))
                            2 -> (highList[outIdx] - lowList[outIdx])
                            3 -> {
                                var bodyShadow: Double
                                if (closeList[outIdx] >= openList[outIdx]) {
                                    bodyShadow = highList[outIdx] - closeList[outIdx]
                                    bodyShadow += openList[outIdx] - lowList[outIdx]
                                } else {
                                    bodyShadow = highList[outIdx] - openList[outIdx]
                                    bodyShadow += closeList[outIdx] - lowList[outIdx]
                                }
                                bodyShadow
                            }
                            else -> 0.0
                        }
                        totalPeriodTotal2 += tempReal
                        outIdx++
                    }
                    // firstIndex is back at the third candle. Each loop pass writes exactly one
                    // result and then slides both sums, so outNbElement counts the passes.
                    firstIndex++
                    while (firstIndex <= inclusiveEndIndex) {
                        // firstIdx is the first candle, firstIdx + 1 is the second, and firstIndex
                        // is the third.
                        val firstIdx = firstIndex - 2
                        // The first candle must be white, meaning its close is at or above its
                        // open.
                        if (closeList[firstIdx] >= openList[firstIdx]) {
                            val bodyLong = abs((closeList[firstIdx] - openList[firstIdx]))
                            // Long-body test: the body must be strictly greater than the factor
                            // times the window average, or times the candle's own measure when the
                            // period is 0. The bound is halved when the type is 3. For example, a
                            // sum of 5.0 over a period of 10 with factor 1.0 gives a bound of 0.5,
                            // so a body of 4 passes.
                            if ((bodyLong > (settings0.factor * if (settings0.period != 0) totalPeriodTotal0 / settings0.period else when (settings0.type) {
                                    1 -> abs((closeList[firstIdx] - openList[firstIdx]))
                                    2 -> (highList[firstIdx] - lowList[firstIdx])
                                    3 -> {
                                        var bodyShadow: Double
                                        if (closeList[firstIdx] >= openList[firstIdx]) {
                                            bodyShadow = highList[firstIdx] - closeList[firstIdx]
                                            bodyShadow += openList[firstIdx] - lowList[firstIdx]
                                        } else {
                                            bodyShadow = highList[firstIdx] - openList[firstIdx]
                                            bodyShadow += closeList[firstIdx] - lowList[firstIdx]
                                        }
                                        bodyShadow
                                    }
                                    else -> 0.0
                                }) / if (settings0.type == 3) 2.0 else 1.0)) {
                                // The second candle must be black, with its close strictly below
                                // its open.
                                if (closeList[firstIdx + 1] < openList[firstIdx + 1]) {
                                    val bodyShort = abs((closeList[firstIdx + 1] - openList[firstIdx + 1]))
                                    // Short-body test against setting 2: the body may equal the
                                    // bound but must not exceed it. The same period-0 fallback and
                                    // type-3 halving apply.
                                    if ((bodyShort <= (settings2.factor * if (settings2.period != 0) totalPeriodTotal2 / settings2.period else when (settings2.type) {
                                            1 -> abs((closeList[firstIdx + 1] - openList[firstIdx + 1]))
                                            2 -> (highList[firstIdx + 1] - lowList[firstIdx + 1])
                                            3 -> {
                                                var bodyShadow: Double
                                                if (closeList[firstIdx + 1] >= openList[firstIdx + 1]) {
                                                    bodyShadow = highList[firstIdx + 1] - closeList[firstIdx + 1]
                                                    bodyShadow += openList[firstIdx + 1] - lowList[firstIdx + 1]
                                                } else {
                                                    bodyShadow = highList[firstIdx + 1] - openList[firstIdx + 1]
                                                    bodyShadow += closeList[firstIdx + 1] - lowList[firstIdx + 1]
                                                }
                                                bodyShadow
                                            }
                                            else -> 0.0
                                        }) / (if (settings2.type == 3) 2.0 else 1.0))) {
                                        // Gap up: the lower edge of the second body must lie
                                        // strictly above the upper edge of the first body.
                                        if ((minOf(openList[firstIdx + 1], closeList[firstIdx + 1]) > maxOf(openList[firstIdx], closeList[firstIdx]))) {
                                            // The third candle must be black, open above the
                                            // second candle's open, and close below the second
                                            // candle's close but above the first candle's close.
                                            // For example, bodies 10→14, 16→15 and 17→14.5 give
                                            // -100.
                                            if (closeList[firstIndex] < openList[firstIndex] && (openList[firstIndex] > openList[firstIdx + 1]) && (closeList[firstIndex] < closeList[firstIdx + 1]) && (closeList[firstIndex] > closeList[firstIdx])) {
                                                // Only the bearish value is ever written. Every
                                                // failed test writes 0 instead, so the output slot
                                                // still advances on each pass.
                                                cdlupsidegap2crowsOutputList[outNbElement++] = -100
                                            } else {
                                                cdlupsidegap2crowsOutputList[outNbElement++] = 0
                                            }
                                        } else {
                                            cdlupsidegap2crowsOutputList[outNbElement++] = 0
                                        }
                                    } else {
                                        cdlupsidegap2crowsOutputList[outNbElement++] = 0
                                    }
                                } else {
                                    cdlupsidegap2crowsOutputList[outNbElement++] = 0
                                }
                            } else {
                                cdlupsidegap2crowsOutputList[outNbElement++] = 0
                            }
                        } else {
                            cdlupsidegap2crowsOutputList[outNbElement++] = 0
                        }
                        // Slide both averaging windows forward by one candle
                        val tempReal0 = when (settings0.type) {
                            1 -> abs((closeList[firstIdx] - openList[firstIdx]))
                            2 -> (highList[firstIdx] - lowList[firstIdx])
                            3 -> {
                                var bodyShadow: Double
                                if (closeList[firstIdx] >= openList[firstIdx]) {
                                    bodyShadow = highList[firstIdx] - closeList[firstIdx]
                                    bodyShadow += openList[firstIdx] - lowList[firstIdx]
                                } else {
                                    bodyShadow = highList[firstIdx] - openList[firstIdx]
                                    bodyShadow += closeList[firstIdx] - lowList[firstIdx]
                                }
                                bodyShadow
                            }
                            else -> 0.0
                        }
                        // Adds the first candle's measure and removes the candle that drops out of
                        // the window, period candles back, so the sum always covers exactly period
                        // candles. With a period of 0 both terms come from the same candle, so the
                        // sum stays 0 and the candle's-own-measure fallback keeps applying.
                        val tempReal0i = when (settings0.type) {
                            1 -> abs((closeList[firstIdx - settings0.period] - openList[firstIdx - settings0.period]))
                            2 -> (highList[firstIdx - settings0.period] - lowList[firstIdx - settings0.period])
                            3 -> {
                                var bodyShadow: Double
                                if (closeList[firstIdx - settings0.period] >= openList[firstIdx - settings0.period]) {
                                    bodyShadow = highList[firstIdx - settings0.period] - closeList[firstIdx - settings0.period]
                                    bodyShadow += openList[firstIdx - settings0.period] - lowList[firstIdx - settings0.period]
                                } else {
                                    bodyShadow = highList[firstIdx - settings0.period] - openList[firstIdx - settings0.period]
                                    bodyShadow += closeList[firstIdx - settings0.period] - lowList[firstIdx - settings0.period]
                                }
                                bodyShadow
                            }
                            else -> 0.0
                        }
                        totalPeriodTotal0 += tempReal0 - tempReal0i
                        // Setting 2's window moves forward the same way, anchored on the second
                        // candle instead of the first.
                        val tempReal = when (settings2.type) {
                            1 -> abs((closeList[firstIdx + 1] - openList[firstIdx + 1]))
                            2 -> (highList[firstIdx + 1] - lowList[firstIdx + 1])
                            3 -> {
                                var bodyShadow: Double
                                if (closeList[firstIdx + 1] >= openList[firstIdx + 1]) {
                                    bodyShadow = highList[firstIdx + 1] - closeList[firstIdx + 1]
                                    bodyShadow += openList[firstIdx + 1] - lowList[firstIdx + 1]
                                } else {
                                    bodyShadow = highList[firstIdx + 1] - openList[firstIdx + 1]
                                    bodyShadow += closeList[firstIdx + 1] - lowList[firstIdx + 1]
                                }
                                bodyShadow
                            }
                            else -> 0.0
                        }
                        val tempReal2 = when (settings2.type) {
                            1 -> abs((closeList[firstIdx + 1 - settings2.period] - openList[firstIdx + 1 - settings2.period]))
                            2 -> (highList[firstIdx + 1 - settings2.period] - lowList[firstIdx + 1 - settings2.period])
                            3 -> {
                                var bodyShadow: Double
                                if (closeList[firstIdx + 1 - settings2.period] >= openList[firstIdx + 1 - settings2.period]) {
                                    bodyShadow = highList[firstIdx + 1 - settings2.period] - closeList[firstIdx + 1 - settings2.period]
                                    bodyShadow += openList[firstIdx + 1 - settings2.period] - lowList[firstIdx + 1 - settings2.period]
                                } else {
                                    bodyShadow = highList[firstIdx + 1 - settings2.period] - openList[firstIdx + 1 - settings2.period]
                                    bodyShadow += closeList[firstIdx + 1 - settings2.period] - lowList[firstIdx + 1 - settings2.period]
                                }
                                bodyShadow
                            }
                            else -> 0.0
                        }
                        totalPeriodTotal2 += tempReal - tempReal2
                        firstIndex += 1
                    }
                }
            }
        }
        // The array is returned whole, so readers must rely on itemCount rather than on its size.
        return mapOf(
            "startIndex" to outBegIdx,
            "itemCount" to outNbElement,
            "cdlupsidegap2crowsOutputList" to cdlupsidegap2crowsOutputList
        )
    }

    /**
     * Builds the drawable form: toTaOutput's array is mapped back onto the candles starting at
     * startIndex and labelled with shortName.
     */
    override fun toChartDataList(stockQuote: StockQuote): MutableList<ChartData> {
        val chartDataList = ChartListUtil.createChartDataList(stockQuote)
        // This candle list must line up with the one toTaOutput indexed, because output entry k
        // maps to candle startIndex + k.
        val chartItemList = initialChartItemList(stockQuote.chartStockQuoteList)
        val cdlupsidegap2crowsOutputDictionary = toTaOutput(stockQuote)
        // These casts depend on the keys and value types that toTaOutput writes; renaming a key
        // there makes these lookups fail at runtime.
        val cdlupsidegap2crowsOutputList = cdlupsidegap2crowsOutputDictionary["cdlupsidegap2crowsOutputList"] as IntArray
        val outBegIdx = cdlupsidegap2crowsOutputDictionary["startIndex"] as Int
        val outNbElement = cdlupsidegap2crowsOutputDictionary["itemCount"] as Int
        val cdlupsidegap2crowsChartData =
            ChartData().apply {
                chartDrawingType = ChartDrawingType.CandlestickPattern
                name = "Upside Gap Two Crows"
                this.chartItemList =
                    ChartItem.buildCandlestickPatternChartItemList(
                        chartItemList,
                        cdlupsidegap2crowsOutputList,
                        outBegIdx,
                        outNbElement,
                        3,
                        this@Cdlupsidegap2crowsChart.shortName
                    )
            }
        // Passes the pattern data on together with color and startIndex; the list from
        // createChartDataList is what the caller gets back.
        ChartListUtil.fillChartData(cdlupsidegap2crowsChartData, color, outBegIdx, chartDataList, cdlupsidegap2crowsChartData)
        return chartDataList
    }

    override fun toDictionary(): ChartDictionary {
        val chartDictionary = super.toDictionary()
        // Stores the color as a string under "color", the key that fromDictionary reads.
        chartDictionary["color"] = colorToString(color)
        return chartDictionary
    }
}
