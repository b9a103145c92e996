/*
 * Detects the two-bar Dark Cloud Cover candlestick pattern and turns the result into chart data.
 * toChartDataList calls toTaOutput, which reads open, high, low and close from the quote's bars.
 * toTaOutput keeps a running sum of the candles[0] range measure over a window of period bars. For
 * each bar from the lookback onward it writes -100 where the pattern completes and 0 elsewhere.
 * The start index, count and signal array then go to
 * ChartItem.buildCandlestickPatternChartItemList and are styled with color, while penetration and
 * color pass through toDictionary and fromDictionary.
 */
package com.alvelia.stock

import kotlin.math.abs
import unnamed.ChartDataUtil
import unnamed.ChartDictionary

class CdldarkcloudcoverChart : BaseChart() {
    /**
     * Held as a percentage that toTaOutput divides by 100, so the default 50.0 requires the second
     * bar to close more than half of the first bar's body below that bar's close.
     */
    var penetration: Double = 0.0
    var color: Int = 0

    /**
     * Returns the bare title with no parameters, which is the only string fromTitleWithParams
     * accepts.
     */
    override fun titleWithParams(): String {
        return title
    }

    /**
     * Builds one candlestick-pattern series from the toTaOutput signals over the same bar list
     * toTaOutput reads; startIndex and itemCount say where the signals begin and how many there
     * are.
     */
    override fun toChartDataList(stockQuote: StockQuote): MutableList<ChartData> {
        val result = ChartDataUtil.createChartDataList(stockQuote)

        val originalChartItemList = initialChartItemList(stockQuote.chartStockQuoteList)

        val taOutput = toTaOutput(stockQuote)
        val outputList = taOutput["cdldarkcloudcoverOutputList"] as IntArray
        val startIndex = taOutput["startIndex"] as Int
        val itemCount = taOutput["itemCount"] as Int

        val candlestickPattern = ChartData()
        candlestickPattern.chartDrawingType = ChartDrawingType.CandlestickPattern
        candlestickPattern.name = "Dark Cloud Cover"
        candlestickPattern.chartItemList = ChartItem.buildCandlestickPatternChartItemList(originalChartItemList, outputList, startIndex, itemCount, 2, shortName)

        ChartDataUtil.styleChartData(candlestickPattern, color, startIndex, result, candlestickPattern)

        return result
    }

    /**
     * Adds penetration in its percent form and the color as a string to the base dictionary; these
     * are the keys fromDictionary reads back.
     */
    override fun toDictionary(): ChartDictionary {
        val result = super.toDictionary()
        result["penetration"] = penetration
        result["color"] = colorToString(color)
        return result
    }

    /**
     * Returns startIndex, itemCount and an IntArray sized to the bar list, where output[k] is the
     * signal for bar startIndex + k and entries past itemCount stay 0. Every early return gives
     * startIndex and itemCount of 0.
     */
    override fun toTaOutput(stockQuote: StockQuote): Map<String, Any> {
        val chartStockQuoteList = initialChartItemList(stockQuote.chartStockQuoteList)

        val open = ChartItem.valueOpenList(chartStockQuoteList)

        val high = ChartItem.valueHighList(chartStockQuoteList)

        val low = ChartItem.valueLowList(chartStockQuoteList)

        val close = ChartItem.valueCloseList(chartStockQuoteList)

        var startIdx = 0
        val endIdx = chartStockQuoteList.size - 1
        var outBegIdx = 0
        var outNBElement = 0

        val output = IntArray(chartStockQuoteList.size)
        val candles = talib.candleSettings

        // Example: the default 50.0 becomes 0.5.
        val penetrationConverted = penetration / 100

        // An empty bar list makes endIdx -1, so nothing is computed.
        if (endIdx < 0) {
            return mapOf(
                "startIndex" to outBegIdx,
                "itemCount" to outNBElement,
                "cdldarkcloudcoverOutputList" to output
            )
        }

        // -4.0E+37 marks an unset penetration, which falls back to 0.5
        val optInPenetration = when {
            penetrationConverted == -4.0E+37 -> {
                0.5
            }
            // A negative penetration, or one above 3.0E+37 after conversion, returns an empty
            // result instead of signals.
            penetrationConverted < 0 || penetrationConverted > 3.0E+37 -> {
                return mapOf(
                    "startIndex" to outBegIdx,
                    "itemCount" to outNBElement,
                    "cdldarkcloudcoverOutputList" to output
                )
            }
            else -> {
                penetrationConverted
            }
        }

        // Needs period bars to average plus one more bar for the first candle of the pair, so with
        // period 10 the first judged bar is index 11.
        val lookbackTotal: Int = if (optInPenetration == -4.0E+37 || !(optInPenetration < 0 || optInPenetration > 3.0E+37)) {
            candles[0].period + 1
        } else {
            -1
        }

        val delta = if (lookbackTotal > 0) {
            lookbackTotal
        } else {
            0
        }

        // Skip the bars needed to fill the averaging window
        if (startIdx < delta) {
            startIdx = delta
        }

        // With too few bars for one full window the result stays empty.
        if (startIdx > endIdx) {
            return mapOf(
                "startIndex" to outBegIdx,
                "itemCount" to outNBElement,
                "cdldarkcloudcoverOutputList" to output
            )
        }

        var bodyLongPeriodTotal = 0.0

        // Seeds the sum from the bars before the first pair's first candle. The loop reads i - 1
        // for i from startIdx - period, so with period 10 and startIdx 11 it sums bars 0 through
        // 9.
        run {
            var i = startIdx - candles[0].period
            while (i < startIdx) {
                bodyLongPeriodTotal +=
                    when (candles[0].rangeType) {
                        CandleRangeType.RealBody -> abs(close[i - 1] - open[i - 1])
                        CandleRangeType.HighLow -> high[i - 1] - low[i - 1]
                        CandleRangeType.Shadows -> high[i - 1] - (if (close[i - 1] >= open[i - 1]) close[i - 1] else open[i - 1]) + ((if (close[i - 1] >= open[i - 1]) open[i - 1] else close[i - 1]) - low[i - 1])
                        else -> 0.0
                    }
                ++i
            }
        }

        outBegIdx = startIdx

        var i = startIdx
        var outIdx = 0

        do {
            var retValue = 0

            // Only a white first bar, with close at or above open, can start the pattern; any
            // other bar leaves 0.
            if (close[i - 1] >= open[i - 1]) {
                run {
                    val firstBodyLength: Double = abs(close[i - 1] - open[i - 1])

                    val candleSetting = candles[0]

                    // Average measure over the window, scaled by the setting's factor; a period of
                    // 0 falls back to the first bar's own measure.
                    val firstBodyAverage: Double = candleSetting.factor * (if (candleSetting.period.toDouble() != 0.0) {
                        (bodyLongPeriodTotal / candleSetting.period)
                    } else {
                        when (candleSetting.rangeType) {
                            CandleRangeType.RealBody -> abs(close[i - 1] - open[i - 1])
                            CandleRangeType.HighLow -> high[i - 1] - low[i - 1]
                            CandleRangeType.Shadows -> high[i - 1] - (if (close[i - 1] >= open[i - 1]) close[i - 1] else open[i - 1]) + ((if (close[i - 1] >= open[i - 1]) open[i - 1] else close[i - 1]) - low[i - 1])
                            else -> 0.0
                        }
                    })

                    // The first bar's body must exceed the average, which is halved when the range
                    // type is Shadows.
                    if (firstBodyLength > firstBodyAverage / (if (candles[0].rangeType == CandleRangeType.Shadows) 2.0 else 1.0)) {
                        // The second bar must be black and open above the first bar's high. It
                        // must also close above the first bar's open and more than
                        // optInPenetration of the first body below the first close. Example: first
                        // bar open 100, close 110, penetration 0.5, so the second bar must close
                        // above 100 and below 105.
                        if (!(close[i] >= open[i]) && open[i] > high[i - 1] && close[i] > open[i - 1] && close[i] < close[i - 1] - abs(close[i - 1] - open[i - 1]) * optInPenetration) {
                            // -100 marks a bearish signal.
                            retValue = -100
                        }
                    }
                }
            }
            output[outIdx++] = retValue

            // Slides the window by adding bar i - 1 and dropping bar i - period - 1. For the next
            // i the sum then covers bars i - period through i - 1, the period bars before that
            // pair's first candle.
            bodyLongPeriodTotal +=
                when (candles[0].rangeType) {
                    CandleRangeType.RealBody -> abs(close[i - 1] - open[i - 1])
                    CandleRangeType.HighLow -> high[i - 1] - low[i - 1]
                    CandleRangeType.Shadows -> high[i - 1] - (if (close[i - 1] >= open[i - 1]) close[i - 1] else open[i - 1]) + ((if (close[i - 1] >= open[i - 1]) open[i - 1] else close[i - 1]) - low[i - 1])
                    else -> 0.0
                } -
                    when (candles[0].rangeType) {
                        CandleRangeType.RealBody -> abs(close[i - candles[0].period - 1] - open[i - candles[0].period - 1])
                        CandleRangeType.HighLow -> high[i - candles[0].period - 1] - low[i - candles[0].period - 1]
                        CandleRangeType.Shadows -> high[i - candles[0].period - 1] - (if (close[i - candles[0].period - 1] >= open[i - candles[0].period - 1]) close[i - candles[0].period - 1] else open[i - candles[0].period - 1]) + ((if (close[i - candles[0].period - 1] >= open[i - candles[0].period - 1]) open[i - candles[0].period - 1] else close[i - candles[0].period - 1]) - low[i - candles[0].period - 1])
                        else -> 0.0
                    }

            ++i
        } while (i <= endIdx)
        outNBElement = outIdx

        return mapOf(
            "startIndex" to outBegIdx,
            "itemCount" to outNBElement,
            "cdldarkcloudcoverOutputList" to output
        )
    }

    companion object {
        /**
         * Builds the preset used for the bare title; penetration 50.0 is the percent form of 0.5.
         */
        fun defaultChart(enabled: Boolean = true): CdldarkcloudcoverChart {
            val result = CdldarkcloudcoverChart()
            result.enabled = enabled
            result.showCrossovers = true
            result.chartType = StockChartType.CandlestickPattern
            result.name = "Dark Cloud Cover"
            result.title = "CDLDARKCLOUDCOVER"
            result.shortName = "Dark Cloud Cover"
            result.penetration = 50.0
            result.color = -0x1f918524
            return result
        }

        /**
         * Casts whatever BaseChart.fromCompactDictionary builds, so a dictionary describing
         * another chart type throws ClassCastException.
         */
        fun fromCompactDictionary(dictionary: Map<String, Any>): CdldarkcloudcoverChart {
            val result = BaseChart.fromCompactDictionary(dictionary)
            return result as CdldarkcloudcoverChart
        }

        /**
         * Reads penetration and color on top of the base fields; the cast throws
         * ClassCastException when the dictionary builds another chart type.
         */
        fun fromDictionary(dictionary: Map<String, Any>): CdldarkcloudcoverChart {
            val result = BaseChart.fromDictionary(dictionary)
            val result2 = result as CdldarkcloudcoverChart
            result2.penetration = Util.dictionaryDouble(dictionary, "penetration")
            // A stored value of 0 or less is replaced by the 50.0 default.
            if (result2.penetration <= 0) {
                result2.penetration = 50.0
            }
            result2.color = stringToColor(Util.dictionaryString(dictionary, "color"))
            return result2
        }

        fun fromJson(json: String): CdldarkcloudcoverChart {
            return fromDictionary(Util.jsonDecode(json))
        }

        /**
         * Only the exact bare title matches; any other string, including a title with parameters,
         * yields null.
         */
        fun fromTitleWithParams(title: String): CdldarkcloudcoverChart? {
            return if (title == "CDLDARKCLOUDCOVER") {
                defaultChart()
            } else {
                null
            }
        }
    }
}
