/*
 * Finds a three-candle gap pattern: a middle candle's body gaps away from the first candle's body,
 * and a third candle of the opposite color opens inside the middle body and closes inside that
 * gap. The companion builds instances from dictionaries, JSON or a bare title, and toDictionary
 * writes the color back next to the base fields. toTaOutput turns the quote list into open, high,
 * low and close arrays and keeps a rolling sum of candle ranges over the window that settings[8]
 * sets. It then scores each bar from the lookback onward as +100, -100 or 0. toChartDataList runs
 * toTaOutput and hands its offset, count and scores to the pattern-building helpers.
 */
package com.alvelia.stock

import kotlin.math.abs
import unnamed.ChartDataUtil
import unnamed.ChartDictionary

class CdltasukigapChart : BaseChart() {
    /**
     * Drawing color passed to addPatternData; toDictionary stores it through colorToString and
     * fromDictionary reads it back through stringToColor.
     */
    var color: Int = 0

    companion object {
        /**
         * Color is not read here, so it keeps 0 unless set later; the as cast throws
         * ClassCastException if the base factory returns a different subclass.
         */
        fun fromCompactDictionary(dictionary: Map<String, Any>): CdltasukigapChart {
            val baseChart = BaseChart.fromCompactDictionary(dictionary)
            return baseChart as CdltasukigapChart
        }

        /**
         * Same cast rule as the compact form, but this one also restores color from the "color"
         * string entry.
         */
        fun fromDictionary(dictionary: Map<String, Any>): CdltasukigapChart {
            val baseChart = BaseChart.fromDictionary(dictionary) as CdltasukigapChart
            baseChart.color = stringToColor(Util.dictionaryString(dictionary, "color"))
            return baseChart
        }

        fun fromJson(json: String): CdltasukigapChart {
            return fromDictionary(Util.jsonDecode(json))
        }

        /**
         * Only the exact title "CDLTASUKIGAP" maps to a chart, since this pattern has no
         * parameters to parse; any other title, including a different letter case, returns null.
         */
        fun fromTitleWithParams(title: String): CdltasukigapChart? {
            return when (title) {
                "CDLTASUKIGAP" -> defaultChart()
                else -> null
            }
        }

        fun defaultChart(enabled: Boolean = true): CdltasukigapChart {
            val chart = CdltasukigapChart()
            chart.enabled = enabled
            chart.showCrossovers = true
            chart.chartType = StockChartType.CandlestickPattern
            chart.name = "Tasuki Gap"
            chart.title = "CDLTASUKIGAP"
            chart.shortName = "Tasuki Gap"
            // The hex literal exceeds Int.MAX_VALUE, so Kotlin types it as Long, and toInt keeps
            // its low 32 bits.
            chart.color = 0xE06E7ADC.toInt()
            return chart
        }
    }

    /**
     * No parameters are appended, so the result is exactly the title that fromTitleWithParams
     * accepts.
     */
    override fun titleWithParams(): String = title
    /**
     * Only the color is added on top of the base entries, in the string form that fromDictionary
     * parses back.
     */
    override fun toDictionary(): ChartDictionary {
        return super.toDictionary().also {
            it["color"] = colorToString(color)
        }
    }

    /**
     * "startIndex" is the bar of the first score and "itemCount" the number of scores.
     * "cdltasukigapOutputList" is sized to the bar list; its first itemCount slots hold scores in
     * bar order and the rest stay 0.
     */
    override fun toTaOutput(stockQuote: StockQuote): Map<String, Any> {
        val chartStockQuoteList = initialChartItemList(stockQuote.chartStockQuoteList)
        val valueOpenList = ChartItem.valueOpenList(chartStockQuoteList)
        val valueHighList = ChartItem.valueHighList(chartStockQuoteList)
        val valueLowList = ChartItem.valueLowList(chartStockQuoteList)
        val valueCloseList = ChartItem.valueCloseList(chartStockQuoteList)
        var startIndex = 0
        var endIndex = chartStockQuoteList.size - 1
        val outputSize = chartStockQuoteList.size
        var outBegIdx = 0
        var outNBElement = 0
        val outputIntList = IntArray(outputSize)
        val settings = talib.candleSettings
        // The first scored bar needs two earlier candles, plus period bars before the middle
        // candle for the average; for example, period 10 gives lookbackTotal 12.
        val lookbackTotal = settings[8].period + 2

        // An empty list makes endIndex -1, so this branch and the size check below both give no
        // output.
        if (startIndex > endIndex) {
            outBegIdx = 0
            outNBElement = 0
        } else if (outputSize == 0) {
            outBegIdx = 0
            outNBElement = 0
        } else {
            val unstablePeriod = 0
            val lookbackTotal2 = lookbackTotal
            // With unstablePeriod and the requested start both 0, this sets startIndex to
            // lookbackTotal unless lookbackTotal is negative.
            if (lookbackTotal2 < unstablePeriod + startIndex) {
                startIndex = unstablePeriod + startIndex
            } else {
                startIndex = lookbackTotal2
            }
            // A list with no more than lookbackTotal bars leaves nothing to score.
            if (startIndex > endIndex) {
                outNBElement = 0
                outBegIdx = 0
            } else {
                outBegIdx = startIndex
                val period = settings[8].period
                var i = 0
                var sumBodyShadowVeryShort = 0.0
                // Initial sum of the candle ranges over the averaging period
                while (i < period) {
                    // temp - 1 runs from startIndex - period - 1 to startIndex - 2, the period
                    // bars just before the first middle candle; with period 10 and startIndex 12,
                    // that is bars 1 to 10.
                    val temp = startIndex - period + i
                    // rangeType 1 sums real bodies, 2 sums high-low spans and 3 sums upper plus
                    // lower shadows; any other value adds nothing.
                    when (settings[8].rangeType) {
                        1 -> {
                            sumBodyShadowVeryShort += abs((valueCloseList[temp - 1] - valueOpenList[temp - 1]))
                        }

                        2 -> {
                            sumBodyShadowVeryShort += (valueHighList[temp - 1] - valueLowList[temp - 1])
                        }

                        3 -> {
                            sumBodyShadowVeryShort += (valueHighList[temp - 1] - (if (valueCloseList[temp - 1] >= valueOpenList[temp - 1]) valueCloseList[temp - 1] else valueOpenList[temp - 1])) + ((if (valueCloseList[temp - 1] >= valueOpenList[temp - 1]) valueOpenList[temp - 1] else valueCloseList[temp - 1]) - valueLowList[temp - 1])
                        }
                    }
                    i++
                }
                var outIdx = 0
                // The range is fixed when the loop starts, so the startIndex++ at the bottom does
                // not change the iterations; it only keeps startIndex equal to idx for the
                // trailing index used in the roll.
                for (idx in startIndex..endIndex) {
                    // Upside gap: white candle gapping up, then a black candle closing inside the gap
                    if (
                        (run {
                            // r1 is the lower body edge of the middle candle and r2 the upper body
                            // edge of the first candle, so r1 > r2 means the middle body sits
                            // wholly above. The middle candle must then be white, and the last
                            // candle black, opening inside the middle body and closing below its
                            // open but above r2.
                            val r1 = if (valueOpenList[idx - 1] < valueCloseList[idx - 1]) {
                                valueOpenList[idx - 1]
                            } else {
                                valueCloseList[idx - 1]
                            }
                            val r2 = if (valueOpenList[idx - 2] > valueCloseList[idx - 2]) {
                                valueOpenList[idx - 2]
                            } else {
                                valueCloseList[idx - 2]
                            }
                            (r1 > r2)
                        }) && valueCloseList[idx - 1] >= valueOpenList[idx - 1] &&
                                valueCloseList[idx] < valueOpenList[idx] &&
                                (valueOpenList[idx] < valueCloseList[idx - 1]) &&
                                (valueOpenList[idx] > valueOpenList[idx - 1]) &&
                                (valueCloseList[idx] < valueOpenList[idx - 1]) &&
                                (valueCloseList[idx] > if (valueOpenList[idx - 2] > valueCloseList[idx - 2]) {
                                    valueOpenList[idx - 2]
                                } else {
                                    valueCloseList[idx - 2]
                                }) &&
                                (
                                        abs(
                                            abs(valueCloseList[idx - 1] - valueOpenList[idx - 1]) -
                                                    abs(valueCloseList[idx] - valueOpenList[idx])
                                        ) < (settings[8].factor * if (settings[8].period.toDouble() != 0.0) {
                                            (sumBodyShadowVeryShort / settings[8].period.toDouble())
                                        } else {
                                            // With period 0 there is no average, so the middle
                                            // candle's own range of the chosen type stands in; in
                                            // both cases the threshold is halved for rangeType 3.
                                            when (settings[8].rangeType) {
                                                1 -> {
                                                    (abs(valueCloseList[idx - 1] - valueOpenList[idx - 1]))
                                                }

                                                2 -> {
                                                    (valueHighList[idx - 1] - valueLowList[idx - 1])
                                                }

                                                3 -> {
                                                    ((valueHighList[idx - 1] - if (valueCloseList[idx - 1] >= valueOpenList[idx - 1]) {
                                                        valueCloseList[idx - 1]
                                                    } else {
                                                        valueOpenList[idx - 1]
                                                    }) + (if (valueCloseList[idx - 1] >= valueOpenList[idx - 1]) {
                                                        valueOpenList[idx - 1]
                                                    } else {
                                                        valueCloseList[idx - 1]
                                                    } - valueLowList[idx - 1]))
                                                }

                                                else -> 0.toDouble()
                                            }
                                        }) / (if (settings[8].rangeType == 3) 2.0 else 1.0))
                                ) {
                        // Upside example: first candle 10→11, middle 12→14 (body gap 11 to 12),
                        // last opens at 13 and closes at 11.5 inside the gap. The bodies are 2 and
                        // 1.5, a difference of 0.5. It passes when factor times the average
                        // exceeds 0.5, for example 0.5 × 2 = 1.0.
                        val index = idx
                        // This branch already required a white middle candle, so the score here is
                        // always +100.
                        outputIntList[outIdx++] = 100 * (if (valueCloseList[index - 1] >= valueOpenList[index - 1]) 1 else -1)
                    // Downside gap: black candle gapping down, then a white candle closing inside the gap
                    } else if (
                        (run {
                            // This mirrors the upside test: r1 is the upper body edge of the
                            // middle candle and r2 the lower body edge of the first, so r1 < r2
                            // means the middle body gaps below.
                            var r1 = if (valueOpenList[idx - 1] > valueCloseList[idx - 1]) {
                            valueOpenList[idx - 1]
                        } else {
                            valueCloseList[idx - 1]
                        }
                            val r2 = if (valueOpenList[idx - 2] < valueCloseList[idx - 2]) {
                                valueOpenList[idx - 2]
                } else {
                    valueCloseList[idx - 2]
                }
            // The middle candle must be black, and the last white, opening inside the middle body
            // and closing above its open but below r2. The body-size difference must pass the same
            // threshold as the upside test.
            r1 < r2}) && valueCloseList[idx - 1] < valueOpenList[idx - 1] &&
                valueCloseList[idx] >= valueOpenList[idx] &&
                (valueOpenList[idx] < valueOpenList[idx - 1]) &&
                (valueOpenList[idx] > valueCloseList[idx - 1]) &&
            (valueCloseList[idx] > valueOpenList[idx - 1]) &&
            (valueCloseList[idx] < if (valueOpenList[idx - 2] < valueCloseList[idx - 2]) {
                valueOpenList[idx - 2]
            } else {
                valueCloseList[idx - 2]
            }) &&
            (
            abs(
            abs(valueCloseList[idx - 1] - valueOpenList[idx - 1]) -
            abs(
            valueCloseList[idx] - valueOpenList[idx]
            )
            ) < (settings[8].factor * (
            if (settings[8].period
            .toDouble() != 0.0) {
            sumBodyShadowVeryShort / settings[8].period
            .toDouble()
            } else {
            when (settings[8].rangeType) {
            1 -> {
                abs(valueCloseList[idx - 1] - valueOpenList[idx - 1])
            }
            2 -> {
                valueHighList[idx - 1] - valueLowList[idx - 1]
            }
            3 -> {
                (valueHighList[idx - 1] - if (valueCloseList[idx - 1] >= valueOpenList[idx - 1]) {
                    valueCloseList[idx - 1]
                } else {
                    valueOpenList[idx - 1]
                }) + (if (valueCloseList[idx - 1] >= valueOpenList[idx - 1]) {
                    valueOpenList[idx - 1]
                } else {
                    valueCloseList[idx - 1]
                } - valueLowList[idx - 1])
            }
            else -> {
                0.0
            }
            }
            }
            )
                    / if (settings[8].rangeType == 3) 2.0 else 1.0)
            )
                    ) {
                        val index = idx
                        // The middle candle is black in this branch, so the score here is always
                        // -100.
                        outputIntList[outIdx++] =
                            100 * if (valueCloseList[index - 1] >= valueOpenList[index - 1]) 1 else -1
                    } else {
                        // Bars matching neither side still take a slot, so slot k always belongs
                        // to bar outBegIdx + k.
                        outputIntList[outIdx++] = 0
                    }
                    // Roll the sum forward: add the newest range, drop the trailing one
                    sumBodyShadowVeryShort += when (settings[8].rangeType) {
                        // Because startIndex equals idx here, the dropped bar is idx - period - 1
                        // and the added bar is idx - 1, which makes the window the period bars
                        // before the next middle candle. With period 0 both terms use the same bar
                        // and cancel.
                        1 -> {
                            (
                                    abs(
                                        valueCloseList[idx - 1] -
                                                valueOpenList[idx - 1]
                                    ) - abs(
                                        valueCloseList[startIndex - period - 1] -
                                                valueOpenList[startIndex - period - 1]
                                    )
                                    )
                        }

                        2 -> {
                            (valueHighList[idx - 1] - valueLowList[idx - 1]) - (
                                    valueHighList[startIndex - period - 1] -
                                            valueLowList[startIndex - period - 1]
                                    )
                        }

                        3 -> {
                            (valueHighList[idx - 1] - if (valueCloseList[idx - 1] >= valueOpenList[idx - 1]) {
                                valueCloseList[idx - 1]
                            } else {
                                valueOpenList[idx - 1]
                            } + (if (valueCloseList[idx - 1] >= valueOpenList[idx - 1]) {
                                valueOpenList[idx - 1]
                            } else {
                                valueCloseList[idx - 1]
                            } - valueLowList[idx - 1])) - (
                                    valueHighList[startIndex - period - 1] - if (valueCloseList[startIndex - period - 1] >= valueOpenList[startIndex - period - 1]) {
                                        valueCloseList[startIndex - period - 1]
                                    } else {
                                        valueOpenList[startIndex - period - 1]
                                    } + (if (valueCloseList[startIndex - period - 1] >= valueOpenList[startIndex - period - 1]) {
                                        valueOpenList[startIndex - period - 1]
                                    } else {
                                        valueCloseList[startIndex - period - 1]
                                    } - valueLowList[startIndex - period - 1]))
                        }

                        else -> 0.0
                    }
                    startIndex++
                }
                // Every bar from outBegIdx to endIndex writes one slot, so this equals endIndex -
                // outBegIdx + 1.
                outNBElement = outIdx
            }
        }

        return mapOf(
            "startIndex" to outBegIdx,
            "itemCount" to outNBElement,
            "cdltasukigapOutputList" to outputIntList
        )
    }

    /**
     * The full chart list comes from ChartDataUtil, and one ChartData for this pattern is then
     * passed to addPatternData along with it.
     */
    override fun toChartDataList(stockQuote: StockQuote): MutableList<ChartData> {
        val chartDataList = ChartDataUtil.chartDataListOf(stockQuote)
        // This is the same list toTaOutput builds internally, so outBegIdx indexes straight into
        // it.
        val chartStockQuoteList = initialChartItemList(stockQuote.chartStockQuoteList)
        val outputMap = toTaOutput(stockQuote)
        // These casts rely on the key names and value types toTaOutput puts in its map; a missing
        // or renamed key makes the cast throw at run time.
        val outReal = outputMap["cdltasukigapOutputList"] as IntArray
        val outBegIdx = outputMap["startIndex"] as Int
        val outNBElement = outputMap["itemCount"] as Int
        val chartData = ChartData()
        chartData.chartDrawingType = ChartDrawingType.CandlestickPattern
        chartData.name = "Tasuki Gap"
        // patternLookbackCount 2 matches the two earlier candles each score depends on, and
        // shortName supplies the label text.
        chartData.chartItemList = ChartItem.buildCandlestickPatternChartItemList(
            initialChartItemList = chartStockQuoteList,
            valueList = outReal,
            valueListOffset = outBegIdx,
            valueListCount = outNBElement,
            patternLookbackCount = 2,
            patternText = shortName
        )
        // The call receives this chart's color and the first scored bar index together with the
        // list that is returned below.
        ChartDataUtil.addPatternData(
            chartData,
            color,
            outBegIdx,
            chartDataList,
            chartData
        )
        return chartDataList
    }
}
