/*
 * Finds shooting-star candles in a quote series and turns the hits into chart data, and saves or
 * restores the chart's settings along with a colour. toChartDataList calls toTaOutput, which scans
 * the open, high, low and close values against three rolling averages set by talib.candleSettings.
 * It returns a map with a start index, a count and an IntArray of flags, and these are then turned
 * into chart items and added with the colour. The companion builds instances from JSON,
 * dictionaries or a title string, and toDictionary writes the colour on top of the base fields.
 */
package com.alvelia.stock

import unnamed.ChartDataUtil
import unnamed.ChartDictionary

class CdlshootingstarChart : BaseChart() {
    /**
     * Kept as an Int; toDictionary writes it under the "color" key through colorToString, and
     * fromDictionary reads it back through stringToColor.
     */
    var color: Int = 0

    /**
     * The chart takes no parameters, so the bare title is returned; fromTitleWithParams accepts
     * exactly the default chart's title, so a default chart round-trips through the two methods.
     */
    override fun titleWithParams(): String {
        return title
    }

    override fun toChartDataList(stockQuote: StockQuote): MutableList<ChartData> {
        val chartDataList = ChartDataUtil.chartDataListOf(stockQuote)
        val chartItemList = BaseChart.initialChartItemList(stockQuote.chartStockQuoteList)

        // toTaOutput builds its own item list from the same quote, so its flags line up with
        // chartItemList: flag k belongs to bar startIndex + k.
        val taOutput = toTaOutput(stockQuote)
        // These casts depend on the key names and value types that toTaOutput puts in its map; a
        // renamed key yields null here and the cast throws.
        val cdlshootingstarOutputList = taOutput["cdlshootingstarOutputList"] as IntArray
        val startIndex = taOutput["startIndex"] as Int
        val itemCount = taOutput["itemCount"] as Int
        val chartData = ChartData().also { c ->
            c.chartDrawingType = ChartDrawingType.CandlestickPattern
            c.name = "Shooting Star"
            c.chartItemList = ChartItem.buildCandlestickPatternChartItemList(
                chartItemList, cdlshootingstarOutputList, startIndex, itemCount, 1, shortName
            )
        }
        ChartDataUtil.addPatternData(chartData, color, startIndex, chartDataList, chartData)

        return chartDataList
    }

    companion object {
        fun fromJson(json: String): CdlshootingstarChart {
            return fromDictionary(Util.jsonDecode(json))
        }

        fun fromDictionary(dictionary: Map<String, Any>): CdlshootingstarChart {
            // The cast throws ClassCastException if the base factory returns an instance of
            // another chart class.
            val chart = BaseChart.fromDictionary(dictionary) as CdlshootingstarChart
            chart.color = stringToColor(Util.dictionaryString(dictionary, "color"))
            return chart
        }

        /**
         * Unlike fromDictionary, this reads no colour key, so the instance keeps the colour it was
         * created with.
         */
        fun fromCompactDictionary(dictionary: Map<String, Any>): CdlshootingstarChart {
            return BaseChart.fromCompactDictionary(dictionary) as CdlshootingstarChart
        }

        /**
         * Used by fromTitleWithParams; enabled defaults to true, name and shortName share the
         * display label, and title holds the key that titleWithParams returns.
         */
        fun defaultChart(enabled: Boolean = true): CdlshootingstarChart {
            val chart = CdlshootingstarChart()
            chart.enabled = enabled
            chart.showCrossovers = true
            chart.chartType = StockChartType.CandlestickPattern
            chart.name = "Shooting Star"
            chart.title = "CDLSHOOTINGSTAR"
            chart.shortName = "Shooting Star"
            chart.color = -529630500
            return chart
        }

        /**
         * The match is exact and case-sensitive; any other string gives null.
         */
        fun fromTitleWithParams(title: String): CdlshootingstarChart? {
            return when (title) {
                "CDLSHOOTINGSTAR" -> CdlshootingstarChart.defaultChart()
                else -> null
            }
        }
    }

    /**
     * Adds the colour to the base map under the same key that fromDictionary reads.
     */
    override fun toDictionary(): ChartDictionary {
        val dictionary = super.toDictionary()
        dictionary.put("color", colorToString(color))
        return dictionary
    }

    /**
     * The array holds one flag per tested bar, starting at bar startIndex: -100 where a shooting
     * star is found and 0 elsewhere. itemCount says how many slots were written, and slots past it
     * stay 0.
     */
    override fun toTaOutput(stockQuote: StockQuote): Map<String, Any> {
        var startIndex = 0
        var itemCount = 0

        val chartItemList = BaseChart.initialChartItemList(stockQuote.chartStockQuoteList)
        val open = ChartItem.valueOpenList(chartItemList)
        val high = ChartItem.valueHighList(chartItemList)
        val low = ChartItem.valueLowList(chartItemList)
        val close = ChartItem.valueCloseList(chartItemList)
        // For an empty list endIdx is -1, and the check below then returns a start and count of 0.
        val endIdx = chartItemList.size - 1
        // Sized to the whole list, although at most endIdx - startIndex + 1 slots are written.
        val cdlshootingstarOutputList = IntArray(chartItemList.size)
        // Settings used: 2 = short real body, 4 = long shadow, 7 = very short shadow.
        // Range type: 1 = real body, 2 = high-low, 3 = both shadows.
        val candleSettings = talib.candleSettings
        if (endIdx >= 0) {
            // The periods come from the shared talib settings, so changing them there changes this
            // chart's lookback and start index.
            val bodyShortPeriod = candleSettings[2].avgPeriod
            val shadowLongPeriod = candleSettings[4].avgPeriod
            val shadowVeryShortPeriod = candleSettings[7].avgPeriod
            val max = if (bodyShortPeriod > shadowLongPeriod) bodyShortPeriod else shadowLongPeriod
            // Starting one bar past the longest period gives every average a full window before
            // the first tested bar, and it makes bar i - 1 exist for the gap test. With all three
            // periods at 10, the first tested bar is 11.
            startIndex = (if (max > shadowVeryShortPeriod) max else shadowVeryShortPeriod) + 1
            if (startIndex <= 0) {
                startIndex = 0
            }
            // With fewer bars than the lookback needs, nothing is tested, and the start and count
            // are returned as 0.
            if (startIndex <= endIdx) {
                // A trailing index is the oldest bar in its window, so the window for bar i covers
                // i - period through i - 1 and never includes bar i itself.
                var bodyShortTrailingIdx = startIndex - bodyShortPeriod
                var shadowLongTrailingIdx = startIndex - shadowLongPeriod
                var shadowVeryShortTrailingIdx = startIndex - shadowVeryShortPeriod
                var bodyShortPeriodTotal = 0.0
                // Seeds the short-body total over the bars just before startIndex, measuring each
                // bar by that setting's range type.
                run {
                    var j = bodyShortTrailingIdx
                    while (j < startIndex) {
                        bodyShortPeriodTotal += when (candleSettings[2].rangeType) {
                            1 -> Math.abs(close[j] - open[j])
                            2 -> high[j] - low[j]
                            3 -> high[j] - (if (close[j] >= open[j]) close[j] else open[j]) + ((if (close[j] >= open[j]) open[j] else close[j]) - low[j])
                            else -> 0.0
                        }
                        j++
                    }
                }
                var shadowLongPeriodTotal = 0.0
                run {
                    var j = shadowLongTrailingIdx
                    while (j < startIndex) {
                        shadowLongPeriodTotal += when (candleSettings[4].rangeType) {
                            1 -> Math.abs(close[j] - open[j])
                            2 -> high[j] - low[j]
                            3 -> high[j] - (if (close[j] >= open[j]) close[j] else open[j]) + ((if (close[j] >= open[j]) open[j] else close[j]) - low[j])
                            else -> 0.0
                        }
                        j++
                    }
                }
                var shadowVeryShortPeriodTotal = 0.0
                // For a non-negative period this loop leaves i equal to startIndex, and the
                // detection loop below reuses i as its current bar, so the two loops must stay in
                // this order.
                var i = shadowVeryShortTrailingIdx
                while (i < startIndex) {
                    shadowVeryShortPeriodTotal += when (candleSettings[7].rangeType) {
                        1 -> Math.abs(close[i] - open[i])
                        2 -> high[i] - low[i]
                        3 -> high[i] - (if (close[i] >= open[i]) close[i] else open[i]) + ((if (close[i] >= open[i]) open[i] else close[i]) - low[i])
                        else -> 0.0
                    }
                    i++
                }
                // A do-while is enough here because startIndex <= endIdx guarantees at least one
                // bar. Each pass writes exactly one flag, so itemCount ends at endIdx - startIndex
                // + 1.
                itemCount = 0
                do {
                    // Shooting star: short body, long upper shadow, very short lower shadow,
                    // body gapping up from the previous candle
                    val realBody = Math.abs(close[i] - open[i])
                    val bodyShortSetting = candleSettings[2]
                    // The threshold is factor times the window mean; with a zero period it falls
                    // back to the current bar's own range. Example: a total of 5.0 over 10 bars
                    // with factor 1.0 gives 0.5, so a body of 0.3 passes.
                    val bodyShortAverage = bodyShortSetting.factor * (if (bodyShortSetting.avgPeriod != 0) {
                        bodyShortPeriodTotal / bodyShortSetting.avgPeriod
                    } else {
                        when (bodyShortSetting.rangeType) {
                            1 -> Math.abs(close[i] - open[i])
                            2 -> high[i] - low[i]
                            3 -> high[i] - (if (close[i] >= open[i]) close[i] else open[i]) + ((if (close[i] >= open[i]) open[i] else close[i]) - low[i])
                            else -> 0.0
                        }
                    })
                    // Range type 3 adds both shadows together, so the threshold is halved to
                    // compare it with a single measure.
                    if (realBody < bodyShortAverage / (if (candleSettings[2].rangeType == 3) 2.0 else 1.0)) {
                        // The upper shadow is measured from the top of the body, whichever of open
                        // and close is higher.
                        val upperShadow = high[i] - (if (close[i] >= open[i]) close[i] else open[i])
                        val shadowLongSetting = candleSettings[4]
                        val shadowLongAverage = if (shadowLongSetting.avgPeriod != 0) {
                            shadowLongPeriodTotal / shadowLongSetting.avgPeriod
                        } else {
                            when (shadowLongSetting.rangeType) {
                                1 -> Math.abs(close[i] - open[i])
                                2 -> high[i] - low[i]
                                3 -> high[i] - (if (close[i] >= open[i]) close[i] else open[i]) + ((if (close[i] >= open[i]) open[i] else close[i]) - low[i])
                                else -> 0.0
                            }
                        }
                        // The upper shadow must be strictly longer than the scaled average; a tie
                        // fails and writes 0.
                        if (upperShadow > shadowLongAverage * shadowLongSetting.factor / (if (candleSettings[4].rangeType == 3) 2.0 else 1.0)) {
                            // The lower shadow is measured from the bottom of the body down to the
                            // low.
                            val lowerShadow = (if (close[i] >= open[i]) open[i] else close[i]) - low[i]
                            val shadowVeryShortSetting = candleSettings[7]
                            val shadowVeryShortAverage = (if (shadowVeryShortSetting.avgPeriod != 0) {
                                shadowVeryShortPeriodTotal / shadowVeryShortSetting.avgPeriod
                            } else {
                                when (shadowVeryShortSetting.rangeType) {
                                    1 -> Math.abs(close[i] - open[i])
                                    2 -> high[i] - low[i]
                                    3 -> high[i] - (if (close[i] >= open[i]) close[i] else open[i]) + ((if (close[i] >= open[i]) open[i] else close[i]) - low[i])
                                    else -> 0.0
                                }
                            }) * shadowVeryShortSetting.factor
                            if (lowerShadow < shadowVeryShortAverage / (if (candleSettings[7].rangeType == 3) 2.0 else 1.0)) {
                                // Gap test: the bottom of this bar's body must sit strictly above
                                // the top of the previous bar's body. Example: open 10.5 and close
                                // 10.2 against a previous open of 9.8 and close of 10.1 gives 10.2
                                // > 10.1, so the flag is -100; an equal value writes 0.
                                val min = if (open[i] < close[i]) open[i] else close[i]
                                val max2 = if (open[i - 1] > close[i - 1]) open[i - 1] else close[i - 1]
                                if (min > max2) {
                                    // The slot index is itemCount, not i, so flags are packed from
                                    // index 0 in bar order.
                                    cdlshootingstarOutputList[itemCount++] = -100
                                } else {
                                    cdlshootingstarOutputList[itemCount++] = 0
                                }
                            } else {
                                cdlshootingstarOutputList[itemCount++] = 0
                            }
                        } else {
                            cdlshootingstarOutputList[itemCount++] = 0
                        }
                    } else {
                        cdlshootingstarOutputList[itemCount++] = 0
                    }
                    // Slides each window one bar forward by adding the bar just tested and
                    // dropping the trailing bar, so the totals are ready for bar i + 1 without
                    // summing again. With a period of 10 at i = 11, the window 1..10 becomes
                    // 2..11.
                    bodyShortPeriodTotal += when (candleSettings[2].rangeType) {
                        1 -> Math.abs(close[i] - open[i])
                        2 -> high[i] - low[i]
                        3 -> high[i] - (if (close[i] >= open[i]) close[i] else open[i]) + ((if (close[i] >= open[i]) open[i] else close[i]) - low[i])
                        else -> 0.0
                    } - when (candleSettings[2].rangeType) {
                        1 -> Math.abs(close[bodyShortTrailingIdx] - open[bodyShortTrailingIdx])
                        2 -> high[bodyShortTrailingIdx] - low[bodyShortTrailingIdx]
                        3 -> high[bodyShortTrailingIdx] - (if (close[bodyShortTrailingIdx] >= open[bodyShortTrailingIdx]) close[bodyShortTrailingIdx] else open[bodyShortTrailingIdx]) + ((if (close[bodyShortTrailingIdx] >= open[bodyShortTrailingIdx]) open[bodyShortTrailingIdx] else close[bodyShortTrailingIdx]) - low[bodyShortTrailingIdx])
                        else -> 0.0
                    }
                    shadowLongPeriodTotal += when (candleSettings[4].rangeType) {
                        1 -> Math.abs(close[i] - open[i])
                        2 -> high[i] - low[i]
                        3 -> high[i] - (if (close[i] >= open[i]) close[i] else open[i]) + ((if (close[i] >= open[i]) open[i] else close[i]) - low[i])
                        else -> 0.0
                    } - when (candleSettings[4].rangeType) {
                        1 -> Math.abs(close[shadowLongTrailingIdx] - open[shadowLongTrailingIdx])
                        2 -> high[shadowLongTrailingIdx] - low[shadowLongTrailingIdx]
                        3 -> high[shadowLongTrailingIdx] - (if (close[shadowLongTrailingIdx] >= open[shadowLongTrailingIdx]) close[shadowLongTrailingIdx] else open[shadowLongTrailingIdx]) + ((if (close[shadowLongTrailingIdx] >= open[shadowLongTrailingIdx]) open[shadowLongTrailingIdx] else close[shadowLongTrailingIdx]) - low[shadowLongTrailingIdx])
                        else -> 0.0
                    }
                    shadowVeryShortPeriodTotal += when (candleSettings[7].rangeType) {
                        1 -> Math.abs(close[i] - open[i])
                        2 -> high[i] - low[i]
                        3 -> high[i] - (if (close[i] >= open[i]) close[i] else open[i]) + ((if (close[i] >= open[i]) open[i] else close[i]) - low[i])
                        else -> 0.0
                    } - when (candleSettings[7].rangeType) {
                        1 -> Math.abs(close[shadowVeryShortTrailingIdx] - open[shadowVeryShortTrailingIdx])
                        2 -> high[shadowVeryShortTrailingIdx] - low[shadowVeryShortTrailingIdx]
                        3 -> high[shadowVeryShortTrailingIdx] - (if (close[shadowVeryShortTrailingIdx] >= open[shadowVeryShortTrailingIdx]) close[shadowVeryShortTrailingIdx] else open[shadowVeryShortTrailingIdx]) + ((if (close[shadowVeryShortTrailingIdx] >= open[shadowVeryShortTrailingIdx]) open[shadowVeryShortTrailingIdx] else close[shadowVeryShortTrailingIdx]) - low[shadowVeryShortTrailingIdx])
                        else -> 0.0
                    }
                    // All four indices advance together so that each window keeps its length.
                    i += 1
                    bodyShortTrailingIdx += 1
                    shadowLongTrailingIdx += 1
                    shadowVeryShortTrailingIdx += 1
                } while (i <= endIdx)
            } else {
                startIndex = 0
                itemCount = 0
            }
        } else {
            startIndex = 0
            itemCount = 0
        }

        // These keys must match the ones that toChartDataList reads.
        return mapOf(
            "startIndex" to startIndex,
            "itemCount" to itemCount,
            "cdlshootingstarOutputList" to cdlshootingstarOutputList
        )
    }
}
