/*
 * Finds the two-candle kicking pattern in a quote's candles and turns the result into chart data.
 * toChartDataList calls toTaOutput, which scans the open, high, low and close lists. toTaOutput
 * returns a map with a start index, a count and an int array holding 100, -100 or 0 for each
 * scanned candle. toChartDataList turns that array into a candlestick-pattern item list, wraps it
 * in a ChartData and passes it with the color field to ChartDataUtil.addPatternData. toDictionary
 * and fromDictionary carry color as a string in both directions, and the companion builds default,
 * JSON, title and dictionary-based instances.
 */
package com.alvelia.stock

import unnamed.ChartDataUtil
import unnamed.ChartDictionary
import kotlin.math.abs

class CdlkickingChart: BaseChart() {
    /**
     * Pattern color, set by defaultChart and fromDictionary and read by toChartDataList and
     * toDictionary; it is 0 until one of those sets it.
     */
    var color: Int = 0
    /**
     * The chart has no tunable parameters, so the bare title identifies it; fromTitleWithParams
     * accepts that same "CDLKICKING" string.
     */
    override fun titleWithParams() = title
    override fun toChartDataList(stockQuote: StockQuote): MutableList<ChartData> {
        val chartDataList = ChartDataUtil.createChartDataList(stockQuote)
        val chartItemList = initialChartItemList(stockQuote.chartStockQuoteList)
        // The keys and casts below must match the map built at the end of toTaOutput; a renamed
        // key or changed value type makes these casts throw at runtime.
        val resultDict = toTaOutput(stockQuote)
        val cdlkickingOutputList = resultDict["cdlkickingOutputList"] as IntArray
        val startIndex = resultDict["startIndex"] as Int
        val itemCount = resultDict["itemCount"] as Int
        val mainChartData = ChartData().also {
            it.chartDrawingType = ChartDrawingType.CandlestickPattern
            it.name = "Kicking"
            // Output slot k describes candle startIndex + k, and only the first itemCount slots
            // were written, so both numbers travel with the array.
            it.chartItemList = ChartItem.buildCandlestickPatternChartItemList(
                chartItemList,
                cdlkickingOutputList,
                startIndex,
                itemCount,
                1,
                shortName
            )
        }
        ChartDataUtil.addPatternData(mainChartData, color, startIndex, chartDataList, mainChartData)
        return chartDataList
    }

    /**
     * Adds color on top of the base fields so fromDictionary can restore it through stringToColor.
     */
    override fun toDictionary(): ChartDictionary = super.toDictionary().also {
        it["color"] = colorToString(color)
    }

    /**
     * Marks candle i when candles i-1 and i have opposite colors (close >= open counts as white),
     * both bodies are long, neither has more than a tiny upper or lower shadow, and a price gap
     * separates them. The value is 100 when candle i is white, -100 when it is black, and 0
     * otherwise.
     */
    override fun toTaOutput(stockQuote: StockQuote): Map<String, Any> {
        val chartItemList = initialChartItemList(stockQuote.chartStockQuoteList)
        val openList = ChartItem.valueOpenList(chartItemList)
        val highList = ChartItem.valueHighList(chartItemList)
        val lowList = ChartItem.valueLowList(chartItemList)
        val closeList = ChartItem.valueCloseList(chartItemList)
        val endIndex = chartItemList.size - 1
        // Sized for every candle but filled from slot 0 starting with candle startIdx, so slots
        // from itemCount onward stay 0.
        val outputList = IntArray(chartItemList.size)
        // 下标 0 为长实体设置，下标 7 为影线设置
        // rangeType：1 = 实体，2 = 最高价-最低价，3 = 上下影线
        val candleSettingList = talib.candleSettings
        // Two running sums per setting: slot 0 covers the period candles just before i, and slot 1
        // covers the period candles just before i-1. Each candle of the pair is therefore compared
        // against its own trailing average.
        val shadowNonePeriodTotal = DoubleArray(2)
        val bodyLongPeriodTotal = DoubleArray(2)
        // Both stay 0 when there are too few candles, which is how callers see that nothing was
        // computed.
        var startIndex = 0
        var itemCount = 0

        // 代码中的do...while循环是用于实现Kotlin中没有的goto结构。
        do {
            if (endIndex < 0 || endIndex < 0) {
                break
            }
            // Index 7 and index 0 follow the settings comment above; their periods set how many
            // earlier candles each average spans.
            val shadowNonePeriod = candleSettingList[7].period
            val bodyLongPeriod = candleSettingList[0].period
            // Each scanned candle needs a full lookback window plus a previous candle. Example:
            // with both periods 10, startIdx is 11, so 12 candles (endIndex 11) give one output,
            // while with 11 candles the scan is skipped.
            val startIdx = maxOf(maxOf(shadowNonePeriod, bodyLongPeriod) + 1, 0)
            if (startIdx > endIndex) {
                break
            }

            // 初始化无影线总数
            shadowNonePeriodTotal[1] = 0.0
            shadowNonePeriodTotal[0] = 0.0
            // First candle of the shadow window for candle startIdx; it advances by one for every
            // scanned candle, together with i.
            var initShadowNoneTrailingIdx = startIdx - shadowNonePeriod

            // 初始化长实体总计
            bodyLongPeriodTotal[1] = 0.0
            bodyLongPeriodTotal[0] = 0.0
            var initBodyLongTrailingIdx = startIdx - bodyLongPeriod

            // Fills slot 0 with the ranges of candles trailing..startIdx-1 and slot 1 with the
            // same window shifted back by one candle. With a period of 0 the range is empty and
            // both sums stay 0.
            for (outIdx in initShadowNoneTrailingIdx until startIdx) {
                val prevIdx = outIdx - 1
                shadowNonePeriodTotal[1] += when (candleSettingList[7].rangeType) {
                    1 -> abs(closeList[prevIdx] - openList[prevIdx])
                    2 -> highList[prevIdx] - lowList[prevIdx]
                    3 -> (highList[prevIdx] - if (closeList[prevIdx] >= openList[prevIdx]) closeList[prevIdx] else openList[prevIdx]) +
                        ((if (closeList[prevIdx] >= openList[prevIdx]) openList[prevIdx] else closeList[prevIdx]) - lowList[prevIdx])
                    else -> 0.0
                }
                shadowNonePeriodTotal[0] += when (candleSettingList[7].rangeType) {
                    1 -> abs(closeList[outIdx] - openList[outIdx])
                    2 -> highList[outIdx] - lowList[outIdx]
                    3 -> (highList[outIdx] - if (closeList[outIdx] >= openList[outIdx]) closeList[outIdx] else openList[outIdx]) +
                        ((if (closeList[outIdx] >= openList[outIdx]) openList[outIdx] else closeList[outIdx]) - lowList[outIdx])
                    else -> 0.0
                }
            }

            // Same set-up for the long-body sums, using setting 0's range type.
            for (outIdx in initBodyLongTrailingIdx until startIdx) {
                val prevIdx = outIdx - 1
                bodyLongPeriodTotal[1] += when (candleSettingList[0].rangeType) {
                    1 -> abs(closeList[prevIdx] - openList[prevIdx])
                    2 -> highList[prevIdx] - lowList[prevIdx]
                    3 -> (highList[prevIdx] - if (closeList[prevIdx] >= openList[prevIdx]) closeList[prevIdx] else openList[prevIdx]) +
                        ((if (closeList[prevIdx] >= openList[prevIdx]) openList[prevIdx] else closeList[prevIdx]) - lowList[prevIdx])
                    else -> 0.0
                }
                bodyLongPeriodTotal[0] += when (candleSettingList[0].rangeType) {
                    1 -> abs(closeList[outIdx] - openList[outIdx])
                    2 -> highList[outIdx] - lowList[outIdx]
                    3 -> (highList[outIdx] - if (closeList[outIdx] >= openList[outIdx]) closeList[outIdx] else openList[outIdx]) +
                        ((if (closeList[outIdx] >= openList[outIdx]) openList[outIdx] else closeList[outIdx]) - lowList[outIdx])
                    else -> 0.0
                }
            }

            // Output slot for candle i; it equals i - startIdx.
            var appendIndex = 0
            var i = startIdx

            // 主循环开始
            while (true) {
                val prevIdx = i - 1
                var outInteger = 0
                // Color sign is +1 for close >= open and -1 otherwise, and the pair qualifies only
                // when the signs differ. Example: open 10, close 12 followed by open 11, close 9
                // gives +1 and -1.
                if ((if (closeList[prevIdx] >= openList[prevIdx]) 1 else -1) == -(if (closeList[i] >= openList[i]) 1 else -1)) {
                    val bodyFirst = abs(closeList[prevIdx] - openList[prevIdx])
                    // With a period of 0 there is no history, so the candle's own range stands in
                    // as the average and the body is compared with itself.
                    val bodyFirstAverage = if (candleSettingList[0].period != 0) {
                        bodyLongPeriodTotal[1] / candleSettingList[0].period
                    } else {
                        when (candleSettingList[0].rangeType) {
                            1 -> abs(closeList[prevIdx] - openList[prevIdx])
                            2 -> highList[prevIdx] - lowList[prevIdx]
                            3 -> (highList[prevIdx] - if (closeList[prevIdx] >= openList[prevIdx]) closeList[prevIdx] else openList[prevIdx]) +
                                ((if (closeList[prevIdx] >= openList[prevIdx]) openList[prevIdx] else closeList[prevIdx]) - lowList[prevIdx])
                            else -> 0.0
                        }
                    }
                    // Long body means the body exceeds factor times the average. When the setting
                    // measures both shadows (rangeType 3), the average is halved to a per-shadow
                    // size. Example: factor 1.0 and average 2.0 with rangeType 1 require a body
                    // above 2.0.
                    if (bodyFirst > candleSettingList[0].factor * bodyFirstAverage / (if (candleSettingList[0].rangeType == 3) 2.0 else 1.0)) {
                        val upperShadowFirst = highList[prevIdx] - (if (closeList[prevIdx] >= openList[prevIdx]) closeList[prevIdx] else openList[prevIdx])
                        val upperShadowFirstAverage = if (candleSettingList[7].period != 0) {
                            shadowNonePeriodTotal[1] / candleSettingList[7].period
                        } else {
                            when (candleSettingList[7].rangeType) {
                                1 -> abs(closeList[prevIdx] - openList[prevIdx])
                                2 -> highList[prevIdx] - lowList[prevIdx]
                                3 -> (highList[prevIdx] - if (closeList[prevIdx] >= openList[prevIdx]) closeList[prevIdx] else openList[prevIdx]) +
                                    ((if (closeList[prevIdx] >= openList[prevIdx]) openList[prevIdx] else closeList[prevIdx]) - lowList[prevIdx])
                                else -> 0.0
                            }
                        }
                        // Tiny upper shadow on the first candle, measured against slot 1 of the
                        // shadow sums, i.e. the window before candle i-1.
                        if (upperShadowFirst < candleSettingList[7].factor * upperShadowFirstAverage / (if (candleSettingList[7].rangeType == 3) 2.0 else 1.0)) {
                            val lowerShadowFirst = (if (closeList[prevIdx] >= openList[prevIdx]) openList[prevIdx] else closeList[prevIdx]) - lowList[prevIdx]
                            val lowerShadowFirstAverage = if (candleSettingList[7].period != 0) {
                                shadowNonePeriodTotal[1] / candleSettingList[7].period
                            } else {
                                when (candleSettingList[7].rangeType) {
                                    1 -> abs(closeList[prevIdx] - openList[prevIdx])
                                    2 -> highList[prevIdx] - lowList[prevIdx]
                                    3 -> (highList[prevIdx] - if (closeList[prevIdx] >= openList[prevIdx]) closeList[prevIdx] else openList[prevIdx]) +
                                        ((if (closeList[prevIdx] >= openList[prevIdx]) openList[prevIdx] else closeList[prevIdx]) - lowList[prevIdx])
                                    else -> 0.0
                                }
                            }
                            // The first candle's lower shadow must pass the same threshold as its
                            // upper shadow.
                            if (lowerShadowFirst < candleSettingList[7].factor * lowerShadowFirstAverage / (if (candleSettingList[7].rangeType == 3) 2.0 else 1.0)) {
                                // The second candle repeats the long-body and both shadow tests,
                                // but against slot 0, the window just before candle i.
                                val bodySecond = abs(closeList[i] - openList[i])
                                val bodySecondAverage = if (candleSettingList[0].period != 0) {
                                    bodyLongPeriodTotal[0] / candleSettingList[0].period
                                } else {
                                    when (candleSettingList[0].rangeType) {
                                        1 -> abs(closeList[i] - openList[i])
                                        2 -> highList[i] - lowList[i]
                                        3 -> (highList[i] - if (closeList[i] >= openList[i]) closeList[i] else openList[i]) +
                                            ((if (closeList[i] >= openList[i]) openList[i] else closeList[i]) - lowList[i])
                                        else -> 0.0
                                    }
                                }
                                if (bodySecond > candleSettingList[0].factor * bodySecondAverage / (if (candleSettingList[0].rangeType == 3) 2.0 else 1.0)) {
                                    val upperShadowSecond = highList[i] - (if (closeList[i] >= openList[i]) closeList[i] else openList[i])
                                    val upperShadowSecondAverage = if (candleSettingList[7].period != 0) {
                                        shadowNonePeriodTotal[0] / candleSettingList[7].period
                                    } else {
                                        when (candleSettingList[7].rangeType) {
                                            1 -> abs(closeList[i] - openList[i])
                                            2 -> highList[i] - lowList[i]
                                            3 -> (highList[i] - if (closeList[i] >= openList[i]) closeList[i] else openList[i]) +
                                                ((if (closeList[i] >= openList[i]) openList[i] else closeList[i]) - lowList[i])
                                            else -> 0.0
                                        }
                                    }
                                    if (upperShadowSecond < candleSettingList[7].factor * upperShadowSecondAverage / (if (candleSettingList[7].rangeType == 3) 2.0 else 1.0)) {
                                        val lowerShadowSecond = (if (closeList[i] >= openList[i]) openList[i] else closeList[i]) - lowList[i]
                                        val lowerShadowSecondAverage = if (candleSettingList[7].period != 0) {
                                            shadowNonePeriodTotal[0] / candleSettingList[7].period
                                        } else {
                                            when (candleSettingList[7].rangeType) {
                                                1 -> abs(closeList[i] - openList[i])
                                                2 -> highList[i] - lowList[i]
                                                3 -> (highList[i] - if (closeList[i] >= openList[i]) closeList[i] else openList[i]) +
                                                    ((if (closeList[i] >= openList[i]) openList[i] else closeList[i]) - lowList[i])
                                                else -> 0.0
                                            }
                                        }
                                        if (lowerShadowSecond < candleSettingList[7].factor * lowerShadowSecondAverage / (if (candleSettingList[7].rangeType == 3) 2.0 else 1.0)) {
                                            // 两根蜡烛之间须有缺口
                                            if (!(closeList[prevIdx] >= openList[prevIdx]) && lowList[i] > highList[prevIdx] ||
                                                closeList[prevIdx] >= openList[prevIdx] && highList[i] < lowList[prevIdx]) {
                                                // Reached only when the gap holds: after a black
                                                // first candle the second's low lies above the
                                                // first's high, and after a white one the second's
                                                // high lies below the first's low. The sign comes
                                                // from the second candle alone, so a white second
                                                // candle gives 100.
                                                outInteger = (if (closeList[i] >= openList[i]) 1 else -1) * 100
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Set before the write so it always equals the number of slots filled so far.
                itemCount = appendIndex + 1
                outputList[appendIndex] = outInteger

                // Slides both windows one candle forward. For totIdx 1 it adds candle i-1 and
                // drops the candle before the trailing index; for totIdx 0 it adds candle i and
                // drops the trailing candle. Slot 1 then holds the window before i and slot 0 the
                // window before i+1, ready for the next pair. When the added and dropped ranges
                // are equal, the sum does not change.
                for (totIdx in 1 downTo 0) {
                    val currentIdx = i - totIdx
                    val bodyLongTrailIdx = initBodyLongTrailingIdx - totIdx
                    val shadowNoneTrailIdx = initShadowNoneTrailingIdx - totIdx
                    bodyLongPeriodTotal[totIdx] += when (candleSettingList[0].rangeType) {
                        1 -> abs(closeList[currentIdx] - openList[currentIdx])
                        2 -> highList[currentIdx] - lowList[currentIdx]
                        3 -> (highList[currentIdx] - if (closeList[currentIdx] >= openList[currentIdx]) closeList[currentIdx] else openList[currentIdx]) +
                            ((if (closeList[currentIdx] >= openList[currentIdx]) openList[currentIdx] else closeList[currentIdx]) - lowList[currentIdx])
                        else -> 0.0
                    } - when (candleSettingList[0].rangeType) {
                        1 -> abs(closeList[bodyLongTrailIdx] - openList[bodyLongTrailIdx])
                        2 -> highList[bodyLongTrailIdx] - lowList[bodyLongTrailIdx]
                        3 -> (highList[bodyLongTrailIdx] - if (closeList[bodyLongTrailIdx] >= openList[bodyLongTrailIdx]) closeList[bodyLongTrailIdx] else openList[bodyLongTrailIdx]) +
                            ((if (closeList[bodyLongTrailIdx] >= openList[bodyLongTrailIdx]) openList[bodyLongTrailIdx] else closeList[bodyLongTrailIdx]) - lowList[bodyLongTrailIdx])
                        else -> 0.0
                    }
                    shadowNonePeriodTotal[totIdx] += when (candleSettingList[7].rangeType) {
                        1 -> abs(closeList[currentIdx] - openList[currentIdx])
                        2 -> highList[currentIdx] - lowList[currentIdx]
                        3 -> (highList[currentIdx] - if (closeList[currentIdx] >= openList[currentIdx]) closeList[currentIdx] else openList[currentIdx]) +
                            ((if (closeList[currentIdx] >= openList[currentIdx]) openList[currentIdx] else closeList[currentIdx]) - lowList[currentIdx])
                        else -> 0.0
                    } - when (candleSettingList[7].rangeType) {
                        1 -> abs(closeList[shadowNoneTrailIdx] - openList[shadowNoneTrailIdx])
                        2 -> highList[shadowNoneTrailIdx] - lowList[shadowNoneTrailIdx]
                        3 -> (highList[shadowNoneTrailIdx] - if (closeList[shadowNoneTrailIdx] >= openList[shadowNoneTrailIdx]) closeList[shadowNoneTrailIdx] else openList[shadowNoneTrailIdx]) +
                            ((if (closeList[shadowNoneTrailIdx] >= openList[shadowNoneTrailIdx]) openList[shadowNoneTrailIdx] else closeList[shadowNoneTrailIdx]) - lowList[shadowNoneTrailIdx])
                        else -> 0.0
                    }
                }
                // All three indexes move together, so each window keeps a width equal to its
                // period.
                i++
                initShadowNoneTrailingIdx++
                initBodyLongTrailingIdx++
                if (i > endIndex) {
                    // startIndex is published only when the scan passes the last candle, so it
                    // remains 0 whenever the scan was skipped.
                    startIndex = startIdx
                    break
                }
                appendIndex = itemCount
            }
        } while (false)
        // Keys read by toChartDataList; outputList is returned at full candle count, not trimmed
        // to itemCount.
        return mapOf(
            "startIndex" to startIndex,
            "itemCount" to itemCount,
            "cdlkickingOutputList" to outputList
        )
    }

    companion object {
        /**
         * Builds the chart with its fixed name, title, short name and preset color; enabled
         * defaults to true.
         */
        fun defaultChart(enabled: Boolean = true) = CdlkickingChart().also {
            it.enabled = enabled
            it.showCrossovers = true
            it.chartType = StockChartType.CandlestickPattern

            it.name = "Kicking"
            it.title = "CDLKICKING"
            it.shortName = "Kicking"
            it.color = -529630500
        }

        /**
         * Decodes JSON into a map and goes through fromDictionary, so the same cast and color
         * handling apply.
         */
        fun fromJson(json: String) = fromDictionary(Util.jsonDecode(json))
        /**
         * Only the exact title string matches; any other string gives null.
         */
        fun fromTitleWithParams(title: String) = when (title) {
            "CDLKICKING" -> defaultChart()
            else -> null
        }

        /**
         * The base parser must return a CdlkickingChart, otherwise the cast throws; color is then
         * read from the "color" entry.
         */
        fun fromDictionary(dictionary: Map<String, Any>) = (BaseChart.fromDictionary(dictionary) as CdlkickingChart).also {
            it.color = stringToColor(Util.dictionaryString(dictionary, "color"))
        }

        /**
         * Reads no "color" entry, so color keeps whatever value the base parser and the field
         * initializer leave.
         */
        fun fromCompactDictionary(dictionary: Map<String, Any>) = BaseChart.fromCompactDictionary(dictionary) as CdlkickingChart
    }
}
