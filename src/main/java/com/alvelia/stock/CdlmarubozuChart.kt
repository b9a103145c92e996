/*
 * Detects the Marubozu candlestick pattern in a quote's bars and turns the per-bar signals into
 * chart data. toTaOutput builds open, high, low and close arrays from the bars. It keeps two
 * running sums over trailing windows sized by candleSettings[0] and candleSettings[7], and writes
 * 100, -100 or 0 for each bar from the lookback onward. toChartDataList reads that map back by its
 * three keys and passes the signal array, start index and count to
 * ChartItem.buildCandlestickPatternChartItemList. The companion builds instances from defaults,
 * dictionaries, JSON or the bare title, while toDictionary and fromDictionary carry the extra
 * color field under the "color" key.
 */
package com.alvelia.stock

import unnamed.ChartDataUtil
import unnamed.ChartDictionary

// Marubozu
class CdlmarubozuChart : BaseChart() {
    /**
     * Colour passed to ChartDataUtil.addIndicatorData; toDictionary writes it as a string under
     * "color" and fromDictionary reads it back.
     */
    var color: Int = 0

    companion object {
        /**
         * Sets fixed name, title and short name; "CDLMARUBOZU" is the title that
         * fromTitleWithParams matches.
         */
        fun defaultChart(enabled: Boolean = true): CdlmarubozuChart {
            val result = CdlmarubozuChart()
            result.enabled = enabled
            result.showCrossovers = true
            result.chartType = StockChartType.CandlestickPattern
            result.name = "Marubozu"
            result.title = "CDLMARUBOZU"
            result.shortName = "Marubozu"
            result.color = -529630500
            return result
        }

        fun fromCompactDictionary(dictionary: MapAny): CdlmarubozuChart {
            // The cast throws ClassCastException if the base factory yields another chart subtype;
            // color is not read here, so it keeps its 0 default.
            return BaseChart.fromCompactDictionary(dictionary) as CdlmarubozuChart
        }

        fun fromDictionary(dictionary: MapAny): CdlmarubozuChart {
            // Base fields come from BaseChart.fromDictionary; only color is added on top, matching
            // what toDictionary writes.
            val result = BaseChart.fromDictionary(dictionary) as CdlmarubozuChart
            result.color = stringToColor(Util.dictionaryString(dictionary, "color"))
            return result
        }

        fun fromJson(json: String): CdlmarubozuChart {
            return fromDictionary(Util.jsonDecode(json))
        }

        fun fromTitleWithParams(title: String): CdlmarubozuChart? {
            // Only the exact title maps to a default, enabled chart; any other string returns
            // null, since this chart has no parameters to parse.
            when (title) {
                "CDLMARUBOZU" -> return defaultChart()
            }
            return null
        }
    }

    override fun titleWithParams(): String {
        // There are no parameters, so the plain title is what fromTitleWithParams accepts back.
        return title
    }

    override fun toChartDataList(stockQuote: StockQuote): MutableList<ChartData> {
        val chartDataList = ChartDataUtil.chartDataListOf(stockQuote)
        val chartItemList = initialChartItemList(stockQuote.chartStockQuoteList)
        // toTaOutput rebuilds its own item list from the same quote list, so its signal slots line
        // up with chartItemList.
        val taOutput = toTaOutput(stockQuote)
        // These keys must match the ones toTaOutput writes; a mismatched key makes the lookup
        // return null and the cast throw.
        val cdlmarubozuOutputList = taOutput["cdlmarubozuOutputList"] as IntArray
        val startIndex = taOutput["startIndex"] as Int
        val itemCount = taOutput["itemCount"] as Int

        val cdlmarubuzChartData = ChartData()
        cdlmarubuzChartData.chartDrawingType = ChartDrawingType.CandlestickPattern
        cdlmarubuzChartData.name = "Marubozu"
        // Output slot k belongs to bar startIndex + k, and itemCount keeps the builder from
        // reading the unused zero tail of the array.
        cdlmarubuzChartData.chartItemList =
            ChartItem.buildCandlestickPatternChartItemList(
                chartItemList,
                cdlmarubozuOutputList,
                startIndex,
                itemCount,
                1,
                shortName
            )

        ChartDataUtil.addIndicatorData(cdlmarubuzChartData, color, startIndex, chartDataList, cdlmarubuzChartData)

        return chartDataList
    }

    override fun toDictionary(): ChartDictionary {
        val result = super.toDictionary()
        // Stored as a string so fromDictionary can restore it with stringToColor.
        result["color"] = colorToString(color)
        return result
    }

    override fun toTaOutput(stockQuote: StockQuote): MapAny {
        // Const/Var
        val chartItemList = initialChartItemList(stockQuote.chartStockQuoteList)
        val open = ChartItem.valueOpenList(chartItemList)
        val high = ChartItem.valueHighList(chartItemList)
        val low = ChartItem.valueLowList(chartItemList)
        val close = ChartItem.valueCloseList(chartItemList)
        // For an empty list endIdx is -1, which the guard below catches before any array access.
        val endIdx = chartItemList.size - 1
        var itemCount = 0
        // Sized to all bars but filled only from slot 0 up to itemCount; later slots stay 0.
        val cdlmarubozuOutputList = IntArray(chartItemList.size)
        val candleSettings = talib.candleSettings
        var startIdx = 0

        // function body
        if (endIdx < 0) {
            // No bars: return an empty result with the zero-filled array.
            return mapOf("startIndex" to 0, "itemCount" to 0, "cdlmarubozuOutputList" to cdlmarubozuOutputList)
        }
        if (endIdx < 0) {
            return mapOf("startIndex" to 0, "itemCount" to 0, "cdlmarubozuOutputList" to cdlmarubozuOutputList)
        }

        /* Identify the minimum number of price bar needed
         * to calculate at least one output.
         */
        run {
            // Lookback is the larger of the two periods, so both trailing windows fit before the
            // first evaluated bar; for example, periods 10 and 5 give 10.
            var lookbackTotal = if (candleSettings[0].period.toInt() > candleSettings[7].period.toInt()) candleSettings[0].period.toInt() else candleSettings[7].period.toInt()
            /* Move up the start index if there is not
             * enough initial data.
             */
            if (lookbackTotal <= 0) {
                lookbackTotal = 0
            }
            // Too few bars for even one evaluation, so itemCount stays 0.
            if (lookbackTotal > endIdx) {
                return mapOf("startIndex" to 0, "itemCount" to 0, "cdlmarubozuOutputList" to cdlmarubozuOutputList)
            }
            var sumShadowVeryShort = 0.0
            var sumShadowVeryLong = 0.0
            val shadowVeryShortPeriodTotal = candleSettings[0].period.toInt()
            // Each trailing index starts its own period before lookbackTotal, so each window ends
            // just before the first evaluated bar.
            var shadowVeryShortTrailingIdx = lookbackTotal - shadowVeryShortPeriodTotal
            val shadowVeryLongPeriodTotal = candleSettings[7].period.toInt()
            var shadowVeryLongTrailingIdx = lookbackTotal - shadowVeryLongPeriodTotal
            var i = shadowVeryShortTrailingIdx
            // Seeds the first sum by rangeType: 1 adds |close - open|, 2 adds high - low, and 3
            // adds the upper plus the lower shadow.
            while (i < lookbackTotal) {
                when (candleSettings[0].rangeType) {
                    1 -> sumShadowVeryShort += kotlin.math.abs(close[i] - open[i])
                    2 -> sumShadowVeryShort += high[i] - low[i]
                    3 -> sumShadowVeryShort += (if (close[i] >= open[i]) high[i] - close[i] else high[i] - open[i]) + if (close[i] >= open[i]) open[i] - low[i] else close[i] - low[i]
                }
                i++
            }
            i = shadowVeryLongTrailingIdx
            // This second seed loop leaves i equal to lookbackTotal, which is the bar where the
            // main loop begins.
            while (i < lookbackTotal) {
                when (candleSettings[7].rangeType) {
                    1 -> sumShadowVeryLong += kotlin.math.abs(close[i] - open[i])
                    2 -> sumShadowVeryLong += high[i] - low[i]
                    3 -> sumShadowVeryLong += (if (close[i] >= open[i]) high[i] - close[i] else high[i] - open[i]) + if (close[i] >= open[i]) open[i] - low[i] else close[i] - low[i]
                }
                i++
            }
            while (true) {
                val realBodyTotal = kotlin.math.abs(close[i] - open[i])
                // With period 0 the average falls back to the current bar's own range instead of
                // dividing by zero.
                val realBodyPeriodAverage = if (candleSettings[0].period.toInt() != 0) sumShadowVeryShort / candleSettings[0].period.toDouble() else when (candleSettings[0].rangeType) {
                    1 -> kotlin.math.abs(close[i] - open[i])
                    2 -> high[i] - low[i]
                    3 -> (if (close[i] >= open[i]) high[i] - close[i] else high[i] - open[i]) + if (close[i] >= open[i]) open[i] - low[i] else close[i] - low[i]
                    else -> 0.0
                }
                val realBodyAverage = candleSettings[0].factor * realBodyPeriodAverage
                // For rangeType 3 the range covers two shadows, so the average is halved before
                // the comparison.
                val compareLhsPadding = if (candleSettings[0].rangeType == 3) 2.0 else 1.0
                // For example, a sum of 20 over period 10 with factor 1.0 and rangeType 1 gives
                // 2.0; a body of 3.0 passes, while 1.5 writes 0.
                if (realBodyTotal > realBodyAverage / compareLhsPadding) {
                    /* Check the upper wick dimension */
                    val vcSum = high[i] - if (close[i] >= open[i]) close[i] else open[i]

                    val veryLongShadowPeriodAverage = if (candleSettings[7].period.toInt() != 0) sumShadowVeryLong / candleSettings[7].period.toDouble() else when (candleSettings[7].rangeType) {
                        1 -> kotlin.math.abs(close[i] - open[i])
                        2 -> high[i] - low[i]
                        3 -> (if (close[i] >= open[i]) high[i] - close[i] else high[i] - open[i]) + if (close[i] >= open[i]) open[i] - low[i] else close[i] - low[i]
                        else -> 0.0
                    }
                    val veryLongShadowAverage = candleSettings[7].factor * veryLongShadowPeriodAverage
                    val compareLhsPadding2 = if (candleSettings[7].rangeType == 3) 2.0 else 1.0
                    if (vcSum < veryLongShadowAverage / compareLhsPadding2) {
                        /* Check the lower wick dimension */
                        val vcSum2 = (if (close[i] >= open[i]) open[i] else close[i]) - low[i]
                        // The lower-wick bound uses the same candleSettings[7] sum, period and
                        // factor as the upper-wick bound, so both wicks face the same threshold.
                        val veryShortShadowPeriodAverage = if (candleSettings[7].period.toInt() != 0) sumShadowVeryLong / candleSettings[7].period.toDouble() else when (candleSettings[7].rangeType) {
                            1 -> kotlin.math.abs(close[i] - open[i])
                            2 -> high[i] - low[i]
                            3 -> (if (close[i] >= open[i]) high[i] - close[i] else high[i] - open[i]) + if (close[i] >= open[i]) open[i] - low[i] else close[i] - low[i]
                            else -> 0.0
                        }
                        val veryShortShadowAverage = veryShortShadowPeriodAverage * candleSettings[7].factor
                        // When both wicks are short, a bar with close >= open gives 100 and any
                        // other gives -100; each failed test writes 0, so every evaluated bar
                        // fills exactly one slot.
                        if (vcSum2 < veryShortShadowAverage / compareLhsPadding2) {
                            /* Output the result */
                            cdlmarubozuOutputList[itemCount++] = if (close[i] >= open[i]) 100 else -100
                        } else cdlmarubozuOutputList[itemCount++] = 0
                    } else cdlmarubozuOutputList[itemCount++] = 0
                } else cdlmarubozuOutputList[itemCount++] = 0
                /* Add the current range and subtract the first range: Trailing and Today */
                sumShadowVeryShort += when (candleSettings[0].rangeType) {
                    1 -> kotlin.math.abs(close[i] - open[i])
                    2 -> high[i] - low[i]
                    3 -> (if (close[i] >= open[i]) high[i] - close[i] else high[i] - open[i]) + if (close[i] >= open[i]) open[i] - low[i] else close[i] - low[i]
                    else -> 0.0
                } - when (candleSettings[0].rangeType) {
                    1 -> kotlin.math.abs(close[shadowVeryShortTrailingIdx] - open[shadowVeryShortTrailingIdx])
                    2 -> high[shadowVeryShortTrailingIdx] - low[shadowVeryShortTrailingIdx]
                    3 -> (if (close[shadowVeryShortTrailingIdx] >= open[shadowVeryShortTrailingIdx]) high[shadowVeryShortTrailingIdx] - close[shadowVeryShortTrailingIdx] else high[shadowVeryShortTrailingIdx] - open[shadowVeryShortTrailingIdx]) + if (close[shadowVeryShortTrailingIdx] >= open[shadowVeryShortTrailingIdx]) open[shadowVeryShortTrailingIdx] - low[shadowVeryShortTrailingIdx] else close[shadowVeryShortTrailingIdx] - low[shadowVeryShortTrailingIdx]
                    else -> 0.0
                }
                // Both sums slide by one bar: add bar i and drop the trailing bar, which keeps
                // each window at its period length for the next bar.
                sumShadowVeryLong += when (candleSettings[7].rangeType) {
                    1 -> kotlin.math.abs(close[i] - open[i])
                    2 -> high[i] - low[i]
                    3 -> (if (close[i] >= open[i]) high[i] - close[i] else high[i] - open[i]) + if (close[i] >= open[i]) open[i] - low[i] else close[i] - low[i]
                    else -> 0.0
                } - when (candleSettings[7].rangeType) {
                    1 -> kotlin.math.abs(close[shadowVeryLongTrailingIdx] - open[shadowVeryLongTrailingIdx])
                    2 -> high[shadowVeryLongTrailingIdx] - low[shadowVeryLongTrailingIdx]
                    3 -> (if (close[shadowVeryLongTrailingIdx] >= open[shadowVeryLongTrailingIdx]) high[shadowVeryLongTrailingIdx] - close[shadowVeryLongTrailingIdx] else high[shadowVeryLongTrailingIdx] - open[shadowVeryLongTrailingIdx]) + if (close[shadowVeryLongTrailingIdx] >= open[shadowVeryLongTrailingIdx]) open[shadowVeryLongTrailingIdx] - low[shadowVeryLongTrailingIdx] else close[shadowVeryLongTrailingIdx] - low[shadowVeryLongTrailingIdx]
                    else -> 0.0
                }
                // All three indexes advance together to keep the windows aligned; the loop stops
                // after endIdx, so itemCount = endIdx - lookbackTotal + 1.
                i++
                shadowVeryShortTrailingIdx++
                shadowVeryLongTrailingIdx++
                if (i > endIdx) {
                    break
                }
            }
            // startIdx is set only after a completed scan; the early returns report 0.
            startIdx = lookbackTotal
        }

        return mapOf("startIndex" to startIdx, "itemCount" to itemCount, "cdlmarubozuOutputList" to cdlmarubozuOutputList)
    }
}
