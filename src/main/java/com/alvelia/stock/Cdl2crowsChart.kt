/*
 * Detects the Two Crows candlestick pattern over a quote's bars and draws each match as a pattern
 * chart. toTaOutput scans each three-bar window and keeps a running total of candle sizes, which
 * decides whether the first bar's body counts as long. It returns a map holding a start index, an
 * item count and an IntArray of -100 or 0 flags. toChartDataList reads that map back by the same
 * keys and attaches the pattern items to the candle list. Apart from the base fields, color is the
 * only parameter, written by toDictionary and read back by fromDictionary.
 */
package com.alvelia.stock

import unnamed.ChartDictionary
import unnamed.ChartListUtil

class Cdl2crowsChart : BaseChart() {

    var color = 0

    /**
     * The pattern has no parameters, so the bare title is returned, and fromTitleWithParams must
     * match it exactly.
     */
    override fun titleWithParams(): String {
        return title
    }

    /**
     * Items are built from the flag array starting at bar startIndex and are labelled with
     * shortName.
     */
    override fun toChartDataList(stockQuote: StockQuote): MutableList<ChartData> {
        val chartDataList = ChartListUtil.chartDataListWithCandle(stockQuote)
        val maxValueItemList = BaseChart.initialChartItemList(stockQuote.chartStockQuoteList)

        val taOutput = toTaOutput(stockQuote)
        // The key must match the one toTaOutput puts in its map.
        val cdl2crowsOutputList = taOutput["cdl2crowsOutputList"] as IntArray
        val startIndex = taOutput["startIndex"] as Int
        val itemCount = taOutput["itemCount"] as Int

        val chartData = ChartData()
        chartData!!.chartDrawingType = ChartDrawingType.CandlestickPattern
        chartData!!.name = "Two Crows"
        chartData!!.chartItemList = ChartItem.buildCandlestickPatternChartItemList(maxValueItemList, cdl2crowsOutputList, startIndex, itemCount, 2, shortName)
        ChartListUtil.setChartDataParam(chartData, color, startIndex, chartDataList, chartData)

        return chartDataList
    }

    override fun toDictionary(): ChartDictionary {
        val m = super.toDictionary()
        m["color"] = colorToString(color)
        return m
    }

    /**
     * The output is packed: out[k] is the flag for bar startIndex + k, for itemCount bars. A match
     * is stored as -100 and every other bar as 0.
     */
    override fun toTaOutput(stockQuote: StockQuote): Map<String, Any> {
        val maxValueItemList = BaseChart.initialChartItemList(stockQuote.chartStockQuoteList)
        val openList = ChartItem.valueOpenList(maxValueItemList)
        val highList = ChartItem.valueHighList(maxValueItemList)
        val lowList = ChartItem.valueLowList(maxValueItemList)
        val closeList = ChartItem.valueCloseList(maxValueItemList)
        val open = openList
        val high = highList
        val low = lowList
        val close = closeList
        val startIdx = 0
        val endIdx = maxValueItemList.size - 1

        var outBegIdx = 0
        var outNBElement = 0
        val out = IntArray(maxValueItemList.size)

        // The first candle setting judges whether a real body is long
        val candleSettings = talib.candleSettings

        // Size of the candle at idx, measured as the setting's range type asks
        fun candleRange(idx: Int): Double {
            // Type 1 is the real body, type 2 is the full high–low span, and type 3 adds both
            // shadows: open 10, close 12, high 13, low 9 give 1 + 1 = 2. Any other type yields 0.
            return when (candleSettings[0].rangeType) {
                1 -> Math.abs(close[idx] - open[idx])
                2 -> high[idx] - low[idx]
                3 -> {
                    val upperShadow = high[idx] - (if (close[idx] >= open[idx]) close[idx] else open[idx])
                    val bodyBottom = if (close[idx] >= open[idx]) open[idx] else close[idx]
                    bodyBottom - low[idx] + upperShadow
                }
                else -> 0.0
            }
        }

        if (!(startIdx < 0 || endIdx < 0)) {
            // The long-body test averages avgPeriod candles, and the pattern also needs the two
            // bars before the current one.
            val period = candleSettings[0].avgPeriod

            // Move up the start index if there is not enough initial data
            var startIdx = startIdx
            if (startIdx < period + 2) {
                startIdx = period + 2
            }

            if (startIdx <= endIdx) {
                // With avgPeriod 10, the first bar tested is 12, and the sum covers candles 0 to
                // 9, the ten just before its first candle at 10.
                var trailingIdx = startIdx - 2 - period
                var bodyLongPeriodTotal = 0.0
                for (i in trailingIdx until startIdx - 2) {
                    bodyLongPeriodTotal += candleRange(i)
                }

                /* Two Crows: the 1st candle is a long white one, the 2nd is black and
                 * gaps up, the 3rd is black, opens within the 2nd real body and
                 * closes within the 1st real body.
                 */
                var outIdx = 0
                var i = startIdx
                do {
                    val first = i - 2
                    val second = i - 1
                    var isPattern = false
                    if (close[first] >= open[first]) { // 1st: white
                        val bodyLongSetting = candleSettings[0]
                        // A zero avgPeriod falls back to the first candle's own size in place of
                        // an average.
                        val bodyLongAverage = if (bodyLongSetting.avgPeriod.toDouble() != 0.0) {
                            bodyLongPeriodTotal / bodyLongSetting.avgPeriod
                        } else {
                            candleRange(first)
                        }
                        // The first body must exceed factor × average, and for the shadow range
                        // type that threshold is halved.
                        val divisor = if (candleSettings[0].rangeType == 3) 2.0 else 1.0
                        if (Math.abs(close[first] - open[first]) > bodyLongSetting.factor * bodyLongAverage / divisor) {
                            if (!(close[second] >= open[second])) { // 2nd: black
                                val secondBodyBottom = if (open[second] < close[second]) open[second] else close[second]
                                val firstBodyTop = if (open[first] > close[first]) open[first] else close[first]
                                if (secondBodyBottom > firstBodyTop) { // gapping up
                                    // Example: first candle 10→14, second 16→15 (its bottom 15
                                    // sits above 14), and third opens at 15.5 and closes at 12.
                                    // Both lie inside the required ranges, so the bar is flagged.
                                    if (!(close[i] >= open[i]) // 3rd: black
                                        && open[i] < open[second] && open[i] > close[second]
                                        && close[i] > open[first] && close[i] < close[first]
                                    ) {
                                        isPattern = true
                                    }
                                }
                            }
                        }
                    }
                    out[outIdx++] = if (isPattern) -100 else 0
                    // Slides the window by one candle: after testing first = 10 against candles 0
                    // to 9, adding candle 10 and dropping candle 0 leaves 1 to 10 for the next
                    // first candle, 11.
                    bodyLongPeriodTotal += candleRange(first) - candleRange(trailingIdx)
                    i++
                    trailingIdx++
                } while (i <= endIdx)

                outBegIdx = startIdx
                outNBElement = outIdx
            }
        }

        return mapOf(
            "startIndex" to outBegIdx,
            "itemCount" to outNBElement,
            "cdl2crowsOutputList" to out
        )
    }

    companion object {

        /**
         * The title set here is the exact string that fromTitleWithParams matches.
         */
        fun defaultChart(enabled: Boolean = true): Cdl2crowsChart {
            val chart = Cdl2crowsChart()
            chart.enabled = enabled
            chart.showCrossovers = true
            chart.chartType = StockChartType.CandlestickPattern
            chart.name = "Two Crows"
            chart.title = "CDL2CROWS"
            chart.shortName = "Two Crows"
            chart.color = -529630500
            return chart
        }

        /**
         * Reads back only color beyond the base fields. The cast throws ClassCastException if the
         * base factory built another chart type.
         */
        fun fromDictionary(dictionary: Map<String, Any>): Cdl2crowsChart {
            val chart = BaseChart.fromDictionary(dictionary) as Cdl2crowsChart
            chart.color = stringToColor(Util.dictionaryString(dictionary, "color"))
            return chart
        }

        fun fromJson(json: String): Cdl2crowsChart {
            return fromDictionary(Util.jsonDecode(json))
        }

        fun fromCompactDictionary(dictionary: Map<String, Any>): Cdl2crowsChart {
            return BaseChart.fromCompactDictionary(dictionary) as Cdl2crowsChart
        }

        /**
         * Matches only the exact title that defaultChart sets and returns a disabled chart; any
         * other title gives null.
         */
        fun fromTitleWithParams(title: String): Cdl2crowsChart? {
            if (title == "CDL2CROWS") {
                return defaultChart(false)
            }
            return null
        }


    }


}
