/*
 * Scans a candle series for the Hanging Man shape and turns the matches into chart data for a
 * candlestick-pattern chart. toTaOutput does the work. It reads four candle settings and seeds
 * four running sums of candle ranges from the candles before the first scored one. It then walks
 * forward, scoring each candle and sliding every sum one step. toChartDataList calls it and wraps
 * the result into ChartData drawn with the color field, while the companion builds default
 * instances and restores them from dictionaries, JSON or the bare title.
 */
package com.alvelia.stock

import unnamed.ChartDataUtil
import unnamed.ChartDictionary
import unnamed.ColumnSpec
import unnamed.MapBuilder

class CdlhangingmanChart : BaseChart() {
    /**
     * Packed color integer; toDictionary stores it through colorToString, fromDictionary reads it
     * back through stringToColor, and defaultChart sets a fixed value.
     */
    var color : Int = 0
    /**
     * The pattern has no parameters, so the title alone serves as the title-with-parameters
     * string, which fromTitleWithParams matches only for the default title.
     */
    override fun titleWithParams() : String {
        return title
    }
    /**
     * This method and toTaOutput both run initialChartItemList over the same chartStockQuoteList,
     * so the pattern array lines up with stockQuoteList and output entry 0 belongs to candle
     * startIndex.
     */
    override fun toChartDataList(stockQuote: StockQuote) : MutableList<ChartData> {
        val dailyData = ChartDataUtil.newChartDataList(stockQuote)
        val stockQuoteList = BaseChart.initialChartItemList(stockQuote.chartStockQuoteList)
        val output = this.toTaOutput(stockQuote)
        @Suppress("UNCHECKED_CAST") val cdlhangingmanOutputList = output["cdlhangingmanOutputList"] as IntArray
        val startIndex = output["startIndex"] as Int
        val itemCount = output["itemCount"] as Int

        val chartData = ChartData()
        chartData.chartDrawingType = ChartDrawingType.CandlestickPattern
        chartData.name = "Hanging Man"
        chartData.chartItemList = ChartItem.buildCandlestickPatternChartItemList(stockQuoteList, cdlhangingmanOutputList, startIndex, itemCount, 1, shortName)

        ChartDataUtil.addChartData(chartData, color, startIndex, dailyData, chartData)
        return dailyData
    }

    override fun toDictionary() : ChartDictionary {
        val dict = super.toDictionary()
        dict.put("color", colorToString(color))
        return dict
    }
    /**
     * Returns a map whose keys startIndex, itemCount and cdlhangingmanOutputList must match the
     * lookups in toChartDataList. The array has one slot per candle, but only the first itemCount
     * slots are written and the rest stay 0.
     */
    override fun toTaOutput(stockQuote: StockQuote) : Map<String, Any?> {
        val chartStockQuoteList = BaseChart.initialChartItemList(stockQuote.chartStockQuoteList)
        var startIndex : Int
        var itemCount : Int
        val open = ChartItem.valueOpenList(chartStockQuoteList)
        val high = ChartItem.valueHighList(chartStockQuoteList)
        val low = ChartItem.valueLowList(chartStockQuoteList)
        val close = ChartItem.valueCloseList(chartStockQuoteList)
        // endIndex is -1 for an empty list, which the check below turns into startIndex 0 and
        // itemCount 0.
        val endIndex = chartStockQuoteList.size - 1
        val cdlhangingmanOutputList = IntArray(chartStockQuoteList.size)
        val optParms = talib.candleSettings
        if (endIndex >= 0) {
            // Settings 2, 4, 7 and 8 each supply an average period, a range type and a factor, and
            // the names below give their role in the test.
            val bodySmallPeriod = optParms[2].avgPeriod
            val shadowLongPeriod = optParms[4].avgPeriod
            val shadowVeryShortPeriod = optParms[7].avgPeriod
            val nearPeriod = optParms[8].avgPeriod
            // longest candle average period plus the previous candle
            startIndex = Math.max(Math.max(Math.max(bodySmallPeriod, shadowLongPeriod), shadowVeryShortPeriod), nearPeriod) + 1
            // For example, periods 10, 10, 10 and 5 give startIndex 11, so candles 0 to 10 only
            // feed the averages and candle 11 is the first one scored. The clamp stops a negative
            // period from pushing startIndex below 0.
            if (startIndex <= 0) {
                startIndex = 0
            }
            // A series with no more candles than startIndex is not scored at all. With 30 candles
            // and startIndex 11, the loop scores candles 11 to 29, giving 19 entries.
            if (startIndex <= endIndex) {
                // i, j and k mark the oldest candle in each window; with a period of 10 and
                // startIndex 11, i is 1 and the window holds candles 1 to 10.
                var i = startIndex - bodySmallPeriod
                var j = startIndex - shadowLongPeriod
                var k = startIndex - shadowVeryShortPeriod
                val previousStart = startIndex - 1
                // The near window ends one candle earlier because it averages the candles before
                // the previous one, whose high is compared. With nearPeriod 5 and startIndex 11, l
                // is 5 and the sum covers candles 5 to 9.
                var l = previousStart - nearPeriod

                // running sums of candle ranges used for the averages
                var bodyTotal = 0.0
                for (index in i until startIndex) {
                    // Range type 1 is the real body |close - open|, 2 is the full high-low span
                    // and 3 is both shadows added together; any other type adds 0. The same when
                    // is repeated for every sum and average below.
                    bodyTotal += when (optParms[2].rangeType) {
                        1 -> Math.abs(close[index] - open[index])
                        2 -> high[index] - low[index]
                        3 -> high[index] - (if (close[index] >= open[index]) close[index] else open[index]) + ((if (close[index] >= open[index]) open[index] else close[index]) - low[index])
                        else -> 0.0
                    }
                }
                var shadowTotal = 0.0
                for (index in j until startIndex) {
                    shadowTotal += when (optParms[4].rangeType) {
                        1 -> Math.abs(close[index] - open[index])
                        2 -> high[index] - low[index]
                        3 -> high[index] - (if (close[index] >= open[index]) close[index] else open[index]) + ((if (close[index] >= open[index]) open[index] else close[index]) - low[index])
                        else -> 0.0
                    }
                }
                var nearShadowTotal = 0.0
                for (index in k until startIndex) {
                    nearShadowTotal += when (optParms[7].rangeType) {
                        1 -> Math.abs(close[index] - open[index])
                        2 -> high[index] - low[index]
                        3 -> high[index] - (if (close[index] >= open[index]) close[index] else open[index]) + ((if (close[index] >= open[index]) open[index] else close[index]) - low[index])
                        else -> 0.0
                    }
                }
                var nearTotal = 0.0
                for (index in l until previousStart) {
                    nearTotal += when (optParms[8].rangeType) {
                        1 -> Math.abs(close[index] - open[index])
                        2 -> high[index] - low[index]
                        3 -> high[index] - (if (close[index] >= open[index]) close[index] else open[index]) + ((if (close[index] >= open[index]) open[index] else close[index]) - low[index])
                        else -> 0.0
                    }
                }

                var outIdx = 0
                var today = startIndex
                do {
                    // small body, long lower shadow, very short upper shadow, body near the previous high
                    var pattern = 0
                    val realBody = Math.abs(close[today] - open[today])
                    // The average is the factor times the window mean, and with avgPeriod 0 it
                    // falls back to today's own range. For example, factor 1.0, period 10 and
                    // bodyTotal 20.0 give 2.0.
                    val bodySmallAverage = optParms[2].factor * (if (optParms[2].avgPeriod != 0) bodyTotal / optParms[2].avgPeriod else when (optParms[2].rangeType) {
                        1 -> Math.abs(close[today] - open[today])
                        2 -> high[today] - low[today]
                        3 -> high[today] - (if (close[today] >= open[today]) close[today] else open[today]) + ((if (close[today] >= open[today]) open[today] else close[today]) - low[today])
                        else -> 0.0
                    })
                    // Type 3 spans two shadows, so its average is halved before being compared
                    // with a single body or shadow. In the example above, realBody must be below
                    // 2.0, or below 1.0 with type 3.
                    if (realBody < bodySmallAverage / (if (optParms[2].rangeType == 3) 2.0 else 1.0)) {
                        // The lower shadow runs from the lower of open and close down to the low,
                        // and it must exceed the long-shadow average.
                        val lowerShadow = (if (close[today] >= open[today]) open[today] else close[today]) - low[today]
                        val shadowLongAverage = optParms[4].factor * (if (optParms[4].avgPeriod != 0) shadowTotal / optParms[4].avgPeriod else when (optParms[4].rangeType) {
                            1 -> Math.abs(close[today] - open[today])
                            2 -> high[today] - low[today]
                            3 -> high[today] - (if (close[today] >= open[today]) close[today] else open[today]) + ((if (close[today] >= open[today]) open[today] else close[today]) - low[today])
                            else -> 0.0
                        })
                        if (lowerShadow > shadowLongAverage / (if (optParms[4].rangeType == 3) 2.0 else 1.0)) {
                            // The upper shadow runs from the higher of open and close up to the
                            // high, and it must stay below the very-short-shadow average.
                            val upperShadow = high[today] - (if (close[today] >= open[today]) close[today] else open[today])
                            val shadowVeryShortAverage = optParms[7].factor * (if (optParms[7].avgPeriod != 0) nearShadowTotal / optParms[7].avgPeriod else when (optParms[7].rangeType) {
                                1 -> Math.abs(close[today] - open[today])
                                2 -> high[today] - low[today]
                                3 -> high[today] - (if (close[today] >= open[today]) close[today] else open[today]) + ((if (close[today] >= open[today]) open[today] else close[today]) - low[today])
                                else -> 0.0
                            })
                            if (upperShadow < shadowVeryShortAverage / (if (optParms[7].rangeType == 3) 2.0 else 1.0)) {
                                val bodyMin = if (close[today] < open[today]) close[today] else open[today]
                                val previous = today - 1
                                val previousHigh = high[previous]
                                // Unlike the other averages, this one falls back to the previous
                                // candle's range when avgPeriod is 0, since nearness is measured
                                // against that candle.
                                val nearAverage = optParms[8].factor * (if (optParms[8].avgPeriod != 0) nearTotal / optParms[8].avgPeriod else when (optParms[8].rangeType) {
                                    1 -> Math.abs(close[previous] - open[previous])
                                    2 -> high[previous] - low[previous]
                                    3 -> high[previous] - (if (close[previous] >= open[previous]) close[previous] else open[previous]) + ((if (close[previous] >= open[previous]) open[previous] else close[previous]) - low[previous])
                                    else -> 0.0
                                })
                                // The low end of the body must be at least the previous high minus
                                // the near average. With a previous high of 50.0 and a near
                                // average of 0.4, a bodyMin of 49.7 passes and 49.5 fails.
                                if (bodyMin >= previousHigh - nearAverage / (if (optParms[8].rangeType == 3) 2.0 else 1.0)) {
                                    // A match writes -100; every other scored candle writes 0.
                                    pattern = -100
                                }
                            }
                        }
                    }
                    // outIdx counts from 0, so each entry's candle index is its position plus
                    // startIndex.
                    cdlhangingmanOutputList[outIdx++] = pattern

                    // Each sum adds today's range and drops the range of its oldest candle, so the
                    // next pass sees the window shifted by one without summing it again. With i =
                    // 1 and today = 11, the body window moves from candles 1 to 10 to candles 2 to
                    // 11.
                    bodyTotal += when (optParms[2].rangeType) {
                        1 -> Math.abs(close[today] - open[today])
                        2 -> high[today] - low[today]
                        3 -> high[today] - (if (close[today] >= open[today]) close[today] else open[today]) + ((if (close[today] >= open[today]) open[today] else close[today]) - low[today])
                        else -> 0.0
                    } - when (optParms[2].rangeType) {
                        1 -> Math.abs(close[i] - open[i])
                        2 -> high[i] - low[i]
                        3 -> high[i] - (if (close[i] >= open[i]) close[i] else open[i]) + ((if (close[i] >= open[i]) open[i] else close[i]) - low[i])
                        else -> 0.0
                    }
                    shadowTotal += when (optParms[4].rangeType) {
                        1 -> Math.abs(close[today] - open[today])
                        2 -> high[today] - low[today]
                        3 -> high[today] - (if (close[today] >= open[today]) close[today] else open[today]) + ((if (close[today] >= open[today]) open[today] else close[today]) - low[today])
                        else -> 0.0
                    } - when (optParms[4].rangeType) {
                        1 -> Math.abs(close[j] - open[j])
                        2 -> high[j] - low[j]
                        3 -> high[j] - (if (close[j] >= open[j]) close[j] else open[j]) + ((if (close[j] >= open[j]) open[j] else close[j]) - low[j])
                        else -> 0.0
                    }
                    nearShadowTotal += when (optParms[7].rangeType) {
                        1 -> Math.abs(close[today] - open[today])
                        2 -> high[today] - low[today]
                        3 -> high[today] - (if (close[today] >= open[today]) close[today] else open[today]) + ((if (close[today] >= open[today]) open[today] else close[today]) - low[today])
                        else -> 0.0
                    } - when (optParms[7].rangeType) {
                        1 -> Math.abs(close[k] - open[k])
                        2 -> high[k] - low[k]
                        3 -> high[k] - (if (close[k] >= open[k]) close[k] else open[k]) + ((if (close[k] >= open[k]) open[k] else close[k]) - low[k])
                        else -> 0.0
                    }
                    val previousDay = today - 1
                    // The near window adds the candle before today and drops l, so for the next
                    // today it again covers the nearPeriod candles that end two before it.
                    nearTotal += when (optParms[8].rangeType) {
                        1 -> Math.abs(close[previousDay] - open[previousDay])
                        2 -> high[previousDay] - low[previousDay]
                        3 -> high[previousDay] - (if (close[previousDay] >= open[previousDay]) close[previousDay] else open[previousDay]) + ((if (close[previousDay] >= open[previousDay]) open[previousDay] else close[previousDay]) - low[previousDay])
                        else -> 0.0
                    } - when (optParms[8].rangeType) {
                        1 -> Math.abs(close[l] - open[l])
                        2 -> high[l] - low[l]
                        3 -> high[l] - (if (close[l] >= open[l]) close[l] else open[l]) + ((if (close[l] >= open[l]) open[l] else close[l]) - low[l])
                        else -> 0.0
                    }
                    // All five indexes advance together; if one moved alone, its sum would cover
                    // the wrong candles.
                    ++today
                    ++i
                    ++j
                    ++k
                    ++l
                } while (today <= endIndex)
                // itemCount equals endIndex - startIndex + 1 here, because the do-while scores
                // each candle from startIndex to endIndex exactly once.
                itemCount = outIdx
            }
            else {
                // Both fallbacks report startIndex 0 with no items, so callers get the same result
                // for an empty series and for one that is too short.
                startIndex = 0
                itemCount = 0
            }
        }
        else {
            startIndex = 0
            itemCount = 0
        }

        return MapBuilder.build(
                ColumnSpec("startIndex", startIndex),
                ColumnSpec("itemCount", itemCount),
                ColumnSpec("cdlhangingmanOutputList", cdlhangingmanOutputList)
        )
    }
    companion object {
        /**
         * Sets fixed names and the title "CDLHANGINGMAN", which fromTitleWithParams looks for;
         * enabled is the only choice left to the caller.
         */
        fun defaultChart(enabled : Boolean = true) : CdlhangingmanChart {
            val chart = CdlhangingmanChart()
            chart.enabled = enabled
            chart.showCrossovers = true
            chart.chartType = StockChartType.CandlestickPattern
            chart.name = "Hanging Man"
            chart.title = "CDLHANGINGMAN"
            chart.shortName = "Hanging Man"
            chart.color = 0xE06E7ADC.toInt()
            return chart
        }
        /**
         * The cast throws if the base factory returns a different chart type. The color is read
         * from the "color" key that toDictionary writes.
         */
        fun fromDictionary(dictionary : Map<String, Any>) : CdlhangingmanChart {
            val chart = BaseChart.fromDictionary(dictionary) as CdlhangingmanChart
            chart.color = stringToColor(Util.dictionaryString(dictionary, "color"))
            return chart
        }
        /**
         * No color key is read here, only what the base factory builds.
         */
        fun fromCompactDictionary(dictionary : Map<String, Any>) : CdlhangingmanChart {
            return BaseChart.fromCompactDictionary(dictionary) as CdlhangingmanChart
        }
        /**
         * Only the exact title matches; any other string, including a title with parameters,
         * yields null.
         */
        fun fromTitleWithParams(title : String) : CdlhangingmanChart? {
            if (title == "CDLHANGINGMAN") {
                return defaultChart()
            } else {
                return null
            }
        }
        /**
         * Decodes the JSON with Util.jsonDecode and passes the map to fromDictionary, so the same
         * cast and color rules apply.
         */
        fun fromJson(json : String) : CdlhangingmanChart {
            return fromDictionary(Util.jsonDecode(json))
        }
    }
}
