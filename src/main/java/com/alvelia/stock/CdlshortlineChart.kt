/*
 * Finds short line candles in a quote series and turns each match into a chart pattern series.
 * toChartDataList calls toTaOutput, which returns a map with the start index, the item count and
 * one signal per bar under "cdlshortlineOutputList". The scan reads candle settings 2 and 6 from
 * talib.candleSettings. Each setting keeps a rolling total over its period of the bars before the
 * current one, and that total is slid forward one bar per step. The color field is saved by
 * toDictionary and restored by fromDictionary, so these two must agree on the "color" key.
 */
package com.alvelia.stock

import kotlin.math.abs
import kotlin.math.max
import unnamed.ChartDataUtil
import unnamed.ChartDictionary

class CdlshortlineChart : BaseChart() {

    /**
     * Color used for the pattern markers; toDictionary writes it as a string and fromDictionary
     * parses it back.
     */
    var color = 0

    /**
     * The chart takes no parameters, so the bare title is what fromTitleWithParams matches
     * against.
     */
    override fun titleWithParams(): String {
        return title
    }

    /**
     * Runs the pattern scan and wraps its signals in one ChartData of the CandlestickPattern
     * drawing type, which is then passed to ChartDataUtil.applyCandlestickData with the color and
     * the start index.
     */
    override fun toChartDataList(stockQuote: StockQuote): MutableList<ChartData> {
        val chartDataList = ChartDataUtil.newChartDataList(stockQuote)
        val chartItemList = initialChartItemList(stockQuote.chartStockQuoteList)
        val taOutput = toTaOutput(stockQuote)
        // These map keys must match exactly the ones toTaOutput writes, or the casts fail at run
        // time.
        val cdlshortlineOutputList = taOutput["cdlshortlineOutputList"] as IntArray
        val startIndex = taOutput["startIndex"] as Int

        val cdlshortlineItemCount = taOutput["itemCount"] as Int

        val chartData = ChartData().apply {
            chartDrawingType = ChartDrawingType.CandlestickPattern
            name = "Short Line Candle"
            // Output slot k belongs to bar startIndex + k, and only the first itemCount slots hold
            // results.
            this.chartItemList = ChartItem.buildCandlestickPatternChartItemList(
                chartItemList,
                cdlshortlineOutputList,
                startIndex,
                cdlshortlineItemCount,
                1,
                this@CdlshortlineChart.shortName)
        }

        ChartDataUtil.applyCandlestickData(
            chartData,
            color,
            startIndex,
            chartDataList,
            chartData)

        return chartDataList
    }

    override fun toDictionary(): ChartDictionary {
        // Adds the color on top of the fields the base class stores.
        val dict = super.toDictionary()

        dict["color"] = colorToString(color)

        return dict
    }

    /**
     * Marks each bar whose real body, upper shadow and lower shadow are all short compared with
     * recent bars. The result is 100 for a white bar, -100 for a black bar and 0 otherwise. Bars
     * before the lookback get no entry.
     */
    override fun toTaOutput(stockQuote: StockQuote): Map<String, Any> {
        val chartItemList = initialChartItemList(stockQuote.chartStockQuoteList)
        val open = ChartItem.valueOpenList(chartItemList)
        val high = ChartItem.valueHighList(chartItemList)
        val low = ChartItem.valueLowList(chartItemList)
        val close = ChartItem.valueCloseList(chartItemList)
    
        val endIndex = chartItemList.size - 1
    
        var outBegIndex = 0
        var outItemCount = 0
        // Sized to the whole series, but only the first outItemCount entries are filled; the rest
        // stay 0.
        val outInteger = IntArray(chartItemList.size)
    
        // Setting 2 is checked against the real body, setting 6 against the shadows.
        // Range type: 1 = real body, 2 = high-low range, 3 = both shadows (halved when compared).
        val candleSettings = talib.candleSettings
    
        if (endIndex < 0) {
            return mapOf(
                "startIndex" to 0,
                "itemCount" to 0,
                "cdlshortlineOutputList" to outInteger)
        }
    
        if (endIndex < 0) {
            return mapOf(
                "startIndex" to 0,
                "itemCount" to 0,
                "cdlshortlineOutputList" to outInteger)
        }
    
        // The scan can only start once both windows are full. For example, with periods of 10 and
        // 10 the first scored bar is 10, and 25 bars give 15 results.
        val lookbackTotal = max(
            candleSettings[2].period ,
            candleSettings[6].period )
    
        outBegIndex = if (lookbackTotal > 0) lookbackTotal else 0
    
        // If there are too few bars to fill the lookback, the result is empty.
        if (outBegIndex > endIndex) {
            return mapOf(
                "startIndex" to 0,
                "itemCount" to 0,
                "cdlshortlineOutputList" to outInteger)
        }
    
        // Each trailing index points at the oldest bar in its window, so the window covers bars
        // trailingIdx up to i - 1.
        var trailingIdx0 = outBegIndex - candleSettings[2].period
        var trailingIdx6 = outBegIndex - candleSettings[6].period
    
        var bodyPeriodTotal0 = 0.0
        var bodyPeriodTotal6 = 0.0
    
        // Runs in its own scope so that this loop's i does not clash with the i the pattern loop
        // reuses below.
        run {
            var i = trailingIdx0
            while (i < outBegIndex) {
                bodyPeriodTotal0 += when (candleSettings[2].type) {
                    1 -> {
                        abs(close[i] - open[i])
                    }
                    2 -> {
                        high[i] - low[i]
                    }
                    3 -> {
                        ((if (close[i] >= open[i]) open[i] else close[i]) - low[i]) +
                            (high[i] - (if (close[i] >= open[i]) close[i] else open[i]))
                    }
                    else ->
                        0.0
                }
                i++
            }
        }
    
        // the index of this loop goes on as the index of the pattern loop
        var i = trailingIdx6
        // When this loop ends, i equals outBegIndex, so the pattern loop starts at the first
        // scored bar.
        while (i < outBegIndex) {
            bodyPeriodTotal6 += when (candleSettings[6].type) {
                1 -> {
                    abs(close[i] - open[i])
                }
                2 -> {
                    high[i] - low[i]
                }
                3 -> {
                    (high[i] - (if (close[i] >= open[i]) close[i] else open[i])) +
                        ((if (close[i] >= open[i]) open[i] else close[i]) - low[i])
                }
                else ->
                    0.0
            }
            i++
        }
    
        var outIdx = 0
        // do-while is safe here because the check above guarantees outBegIndex <= endIndex, so at
        // least one bar is scored.
        do {
            val realBody1 = abs(close[i] - open[i])
    
            // Average of the measure over the period. With a period of 0, the current bar's own
            // measure is used instead.
            val realBodyAverage0 = if (candleSettings[2].period != 0) {
                bodyPeriodTotal0 / candleSettings[2].period
            } else {
                when (candleSettings[2].type) {
                    1 -> {
                        abs(close[i] - open[i])
                    }
                    2 -> {
                        high[i] - low[i]
                    }
                    3 -> {
                        ((if (close[i] >= open[i]) open[i] else close[i]) - low[i]) +
                            (high[i] - (if (close[i] >= open[i]) close[i] else open[i]))
                    }
                    else -> {
                        0.0
                    }
                }
            }
    
            // The body must be strictly below factor times the average. For example, with type 1,
            // factor 1.0 and a body total of 20 over 10 bars, the average is 2, so a body of 1.5
            // passes. Type 3 halves the average because it sums two shadows.
            if (realBody1 < candleSettings[2].factor * realBodyAverage0 / when (candleSettings[2].type) {
                        3 -> 2.0
                        else -> 1.0
                    }) {
                val upperShadow = high[i] - (if (close[i] >= open[i]) close[i] else open[i])
    
                val realBodyAverage6a = if (candleSettings[6].period != 0) {
                    bodyPeriodTotal6 / candleSettings[6].period
                } else {
                    when (candleSettings[6].type) {
                        1 -> {
                            abs(close[i] - open[i])
                        }
                        2 -> {
                            high[i] - low[i]
                        }
                        3 -> {
                            ((if (close[i] >= open[i]) open[i] else close[i]) - low[i]) +
                                (high[i] - (if (close[i] >= open[i]) close[i] else open[i]))
                        }
                        else -> {
                            0.0
                        }
                    }
                }
    
                // The upper shadow runs from the high down to the top of the body and must be
                // short compared with the setting 6 average.
                if (upperShadow < candleSettings[6].factor * realBodyAverage6a / when (candleSettings[6].type) {
                            3 -> 2.0
                            else -> 1.0
                        }) {
                    val lowerShadow = (if (close[i] >= open[i]) open[i] else close[i]) - low[i]
    
                    val realBodyAverage6b = if (candleSettings[6].period != 0) {
                        bodyPeriodTotal6 / candleSettings[6].period
                    } else {
                        when (candleSettings[6].type) {
                            1 -> {
                                abs(close[i] - open[i])
                            }
                            2 -> {
                                high[i] - low[i]
                            }
                            3 -> {
                                (high[i] - (if (close[i] >= open[i]) close[i] else open[i])) +
                                    ((if (close[i] >= open[i]) open[i] else close[i]) - low[i])
                            }
                            else -> {
                                0.0
                            }
                        }
                    }
    
                    // The lower shadow, from the body bottom down to the low, is tested against
                    // the same setting 6 average; all three tests must pass.
                    val isShortLined = if (lowerShadow < candleSettings[6].factor * realBodyAverage6b / when (candleSettings[6].type) {
                                3 -> 2.0
                                else -> 1.0
                            }) {
                            true
                    } else {
                        false
                    }
    
                    // A bar with close equal to open counts as white and gets 100.
                    outInteger[outIdx++] =
                            if (isShortLined) {
                                if (close[i] >= open[i]) {
                                    100
                                } else {
                                    -100
                                }
                            } else {
                                0
                        }
                } else {
                    outInteger[outIdx++] = 0
                }
            } else {
                outInteger[outIdx++] = 0
            }
    
            // Slides the setting 2 window by adding the current bar and dropping the trailing bar,
            // so the next bar is compared with the previous period bars.
            bodyPeriodTotal0 += when (candleSettings[2].type) {
                    1 -> {
                        abs(close[i] - open[i])
                    }
                    2 -> {
                        high[i] - low[i]
                    }
                    3 -> {
                        ((if (close[i] >= open[i]) open[i] else close[i]) - low[i]) +
                            (high[i] - (if (close[i] >= open[i]) close[i] else open[i]))
                    }
                    else -> {
                        0.0
                    }
                } -
                when (candleSettings[2].type) {
                    1 -> {
                        abs(close[trailingIdx0] - open[trailingIdx0])
                    }
                    2 -> {
                        high[trailingIdx0] - low[trailingIdx0]
                    }
                    3 -> {
                        (high[trailingIdx0] - (if (close[trailingIdx0] >= open[trailingIdx0]) close[trailingIdx0] else open[trailingIdx0])) +
                            ((if (close[trailingIdx0] >= open[trailingIdx0]) open[trailingIdx0] else close[trailingIdx0]) - low[trailingIdx0])
                    }
                    else ->
                        0.0
            }
            // Same slide for the setting 6 window, using its own trailing index.
            bodyPeriodTotal6 += when (candleSettings[6].type) {
                1 ->
                    abs(close[i] - open[i])
                2 ->
                    high[i] - low[i]
                3 ->
                    (high[i] - (if (close[i] >= open[i]) close[i] else open[i])) +
                        ((if (close[i] >= open[i]) open[i] else close[i]) - low[i])
                else ->
                    0.0
            } -
                when (candleSettings[6].type) {
                    1 ->
                        abs(close[trailingIdx6] - open[trailingIdx6])
                    2 ->
                        high[trailingIdx6] - low[trailingIdx6]
                    3 ->
                        (high[trailingIdx6] - (if (close[trailingIdx6] >= open[trailingIdx6]) close[trailingIdx6] else open[trailingIdx6])) +
                            ((if (close[trailingIdx6] >= open[trailingIdx6]) open[trailingIdx6] else close[trailingIdx6]) - low[trailingIdx6])
                    else ->
                        0.0
                    }
    
            // All three indices move together so each window keeps its length.
            i++
            trailingIdx0++
            trailingIdx6++
        } while (i <= endIndex)
    
        // One output was written per bar from outBegIndex to endIndex.
        outItemCount = outIdx
    
        return mapOf(
            "startIndex" to outBegIndex,
            "itemCount" to outItemCount,
            "cdlshortlineOutputList" to outInteger)

    }

    companion object {

        /**
         * Builds a chart with the fixed names and default color; enabled is the only thing callers
         * choose.
         */
        fun defaultChart(enabled: Boolean = true): CdlshortlineChart {
            return CdlshortlineChart().apply {
                this.enabled = enabled
                this.showCrossovers = true
                this.chartType = StockChartType.CandlestickPattern
                this.name = "Short Line Candle"
                this.title = "CDLSHORTLINE"
                this.shortName = "Short Line Candle"
                this.color = 0xe06e7adc.toInt()
            }
        }

        /**
         * Only the exact title "CDLSHORTLINE" gives a chart; any other string returns null.
         */
        fun fromTitleWithParams(title: String): CdlshortlineChart? {
            return when (title) {
                "CDLSHORTLINE" -> defaultChart()
                else -> null
            }
        }

        /**
         * The cast throws if the base factory builds a different chart type.
         */
        fun fromCompactDictionary(dictionary: Map<String, Any>): CdlshortlineChart {
            return BaseChart.fromCompactDictionary(dictionary) as CdlshortlineChart 
        }

        fun fromDictionary(dictionary: Map<String, Any>): CdlshortlineChart {
            val chart =  BaseChart.fromDictionary(dictionary) as CdlshortlineChart 
            // Among these factories, only this one reads the color back.
            chart.color = stringToColor(Util.dictionaryString(dictionary, "color"))

            return chart
        }

        /**
         * Decodes the JSON into a map and then reads it like a dictionary.
         */
        fun fromJson(json: String): CdlshortlineChart {
            return fromDictionary(Util.jsonDecode(json))
        }

    }
}
