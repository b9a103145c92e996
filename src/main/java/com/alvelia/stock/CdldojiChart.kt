/*
 * Flags Doji candles, bars whose real body is small compared with the recent average of the
 * candles[3] range measure, and turns the flags into chart data. toChartDataList runs toTaOutput
 * and passes its signal array, start index and count to
 * ChartItem.buildCandlestickPatternChartItemList, styled with color. toTaOutput seeds a sum over
 * the first period bars, then walks every later bar. At each bar it writes 100 or 0 and slides the
 * window forward by one bar. Only color is stored beyond the base fields, and the companion builds
 * the default instance for the bare title.
 */
package com.alvelia.stock

import kotlin.math.abs
import unnamed.ChartDataUtil
import unnamed.ChartDictionary

class CdldojiChart : BaseChart() {
    var color: Int = 0

    /**
     * Returns the bare title, the only string fromTitleWithParams accepts.
     */
    override fun titleWithParams(): String {
        return title
    }

    /**
     * Builds one pattern series from the toTaOutput signals over the same bar list toTaOutput
     * reads.
     */
    override fun toChartDataList(stockQuote: StockQuote): MutableList<ChartData> {
        val result = ChartDataUtil.createChartDataList(stockQuote)

        val originalChartItemList = initialChartItemList(stockQuote.chartStockQuoteList)

        val taOutput = toTaOutput(stockQuote)
        val outputList = taOutput["cdldojiOutputList"] as IntArray
        val startIndex = taOutput["startIndex"] as Int
        val itemCount = taOutput["itemCount"] as Int

        val candlestickPattern = ChartData()
        candlestickPattern.chartDrawingType = ChartDrawingType.CandlestickPattern
        candlestickPattern.name = "Doji"
        candlestickPattern.chartItemList = ChartItem.buildCandlestickPatternChartItemList(originalChartItemList, outputList, startIndex, itemCount, 1, shortName)

        ChartDataUtil.styleChartData(candlestickPattern, color, startIndex, result, candlestickPattern)

        return result
    }

    override fun toDictionary(): ChartDictionary {
        val result = super.toDictionary()
        result["color"] = colorToString(color)
        return result
    }

    /**
     * output[k] is the signal for bar startIndex + k, and itemCount entries are written. The rest
     * of the array, which is sized to the bar list, stays 0. Empty input or too few bars return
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

        if (endIdx < 0) {
            return mapOf(
                "startIndex" to outBegIdx,
                "itemCount" to outNBElement,
                "cdldojiOutputList" to output
            )
        }

        // A single-bar pattern needs only the period bars to average, so with period 10 the first
        // judged bar is index 10; a negative period is clamped to 0.
        val lookbackTotal: Int = candles[3].period.run {
            if (this > 0) {
                this
            } else {
                0
            }
        }

        // Skip the bars needed to fill the averaging window
        if (startIdx < lookbackTotal) {
            startIdx = lookbackTotal
        }

        if (startIdx > endIdx) {
            return mapOf(
                "startIndex" to outBegIdx,
                "itemCount" to outNBElement,
                "cdldojiOutputList" to output
            )
        }

        var bodyPeriodTotal = 0.0
        // i trails the judged bar by period and marks the bar that leaves the window.
        var i = startIdx - candles[3].period

        var j = i
        // Sums bars startIdx - period through startIdx - 1; with period 10 that is bars 0 to 9.
        while (j < startIdx) {
            bodyPeriodTotal +=
                when (candles[3].rangeType) {
                    CandleRangeType.RealBody -> abs(close[j] - open[j])
                    CandleRangeType.HighLow -> high[j] - low[j]
                    CandleRangeType.Shadows -> high[j] - (if (close[j] >= open[j]) close[j] else open[j]) + ((if (close[j] >= open[j]) open[j] else close[j]) - low[j])
                    else -> 0.0
                }
            ++j
        }
        outBegIdx = startIdx

        // j equals startIdx here, so l starts at the first judged bar.
        var l: Int = j
        var outIdx: Int = 0

        do {
            val realBody: Double = abs(close[l] - open[l])

            val candleSetting = candles[3]
            // Average measure over the window times the setting's factor; a period of 0 uses the
            // current bar's own measure instead.
            val avgBodyPeriod: Double = candleSetting.factor * (if (candleSetting.period.toDouble() != 0.0) {
                bodyPeriodTotal / candleSetting.period
            } else {
                when (candleSetting.rangeType) {
                    CandleRangeType.RealBody -> abs(close[l] - open[l])
                    CandleRangeType.HighLow -> high[l] - low[l]
                    CandleRangeType.Shadows -> high[l] - (if (close[l] >= open[l]) close[l] else open[l]) + ((if (close[l] >= open[l]) open[l] else close[l]) - low[l])
                    else -> 0.0
                }
            })

            // The body must be at most the average, halved for the Shadows range type. Example: a
            // factor of 0.1 and a window average of 2.0 give 0.2, so a body of 0.15 yields 100 and
            // a body of 0.3 yields 0.
            output[outIdx++] = if (realBody <= avgBodyPeriod / (if (candles[3].rangeType == CandleRangeType.Shadows) 2.0 else 1.0)) {
                100
            } else {
                0
            }

            // Adds bar l and drops bar i, so with period 10 the window moves from bars 0–9 to bars
            // 1–10 before bar 11 is judged.
            bodyPeriodTotal +=
                when (candles[3].rangeType) {
                    CandleRangeType.RealBody -> abs(close[l] - open[l])
                    CandleRangeType.HighLow -> high[l] - low[l]
                    CandleRangeType.Shadows -> high[l] - (if (close[l] >= open[l]) close[l] else open[l]) + ((if (close[l] >= open[l]) open[l] else close[l]) - low[l])
                    else -> 0.0
                } -
                    when (candles[3].rangeType) {
                        CandleRangeType.RealBody -> abs(close[i] - open[i])
                        CandleRangeType.HighLow -> high[i] - low[i]
                        CandleRangeType.Shadows -> high[i] - (if (close[i] >= open[i]) close[i] else open[i]) + ((if (close[i] >= open[i]) open[i] else close[i]) - low[i])
                        else -> 0.0
                    }

            // l and i advance together, which keeps them period bars apart.
            ++l
            ++i
        } while (l <= endIdx)
        outNBElement = outIdx

        return mapOf(
            "startIndex" to outBegIdx,
            "itemCount" to outNBElement,
            "cdldojiOutputList" to output
        )
    }

    companion object {
        fun defaultChart(enabled: Boolean = true): CdldojiChart {
            val result = CdldojiChart()
            result.enabled = enabled
            result.showCrossovers = true
            result.chartType = StockChartType.CandlestickPattern
            result.name = "Doji"
            result.title = "CDLDOJI"
            result.shortName = "Doji"
            result.color = -0x1f918524
            return result
        }

        fun fromCompactDictionary(dictionary: Map<String, Any>): CdldojiChart {
            val result = BaseChart.fromCompactDictionary(dictionary)
            return result as CdldojiChart
        }

        /**
         * Reads color on top of the base fields; the cast throws ClassCastException if the
         * dictionary builds another chart type.
         */
        fun fromDictionary(dictionary: Map<String, Any>): CdldojiChart {
            val result = BaseChart.fromDictionary(dictionary)
            val result2 = result as CdldojiChart
            result2.color = stringToColor(Util.dictionaryString(dictionary, "color"))
            return result2
        }

        fun fromJson(json: String): CdldojiChart {
            return fromDictionary(Util.jsonDecode(json))
        }

        /**
         * Only the exact bare title matches; anything else yields null.
         */
        fun fromTitleWithParams(title: String): CdldojiChart? {
            return if (title == "CDLDOJI") {
                defaultChart()
            } else {
                null
            }
        }
    }
}
