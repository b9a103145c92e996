/*
 * Detects the three-advancing-white-soldiers candlestick pattern in a quote series and turns the
 * result into pattern chart data. toTaOutput scans the candles and returns a map holding
 * per-candle marks (100 for a match, 0 otherwise), the first scored candle index and the count of
 * marks written. toChartDataList reads that map back by its string keys and hands the values to
 * ChartItem and ChartListUtil. During the scan, running totals of candle ranges are slid one
 * candle per step, so no average is ever recomputed from scratch.
 */
package com.alvelia.stock

import kotlin.math.abs
import unnamed.ChartDictionary
import unnamed.ChartListUtil

class Cdl3whitesoldiersChart : BaseChart() {
    /**
     * Serialized through colorToString under the "color" key, restored by fromDictionary, and
     * passed to addPatternData when building chart data.
     */
    var color: Int = 0

    override fun titleWithParams(): String = title

    /**
     * The three keys and casts here must match the map built by toTaOutput; a missing key or a
     * value of another type makes the cast throw.
     */
    override fun toChartDataList(stockQuote: StockQuote): MutableList<ChartData> {
        val chartDataList = ChartListUtil.newChartDataList(stockQuote)
        val chartItemList = initialChartItemList(stockQuote.chartStockQuoteList)
        val dictionary = toTaOutput(stockQuote)
        val cdl3whitesoldiersOutputList = dictionary["cdl3whitesoldiersOutputList"] as IntArray
        val startIndex = dictionary["startIndex"] as Int
        val itemCount = dictionary["itemCount"] as Int
        val chartData = ChartData().also {
            it.chartDrawingType = ChartDrawingType.CandlestickPattern
            it.name = "Three Advancing White Soldiers"
            it.chartItemList = ChartItem.buildCandlestickPatternChartItemList(
                chartItemList,
                cdl3whitesoldiersOutputList,
                startIndex,
                itemCount,
                3,
                shortName
            )
        }
        ChartListUtil.addPatternData(
            chartData,
            color,
            startIndex,
            chartDataList,
            chartData
        )
        return chartDataList
    }

    /**
     * Adds only "color" to the base entries, which is the same key fromDictionary reads back.
     */
    override fun toDictionary(): ChartDictionary = super.toDictionary().also { dictionary ->
        dictionary.put("color", colorToString(color))
    }

    /**
     * The output array has one slot per candle, but only the first itemCount slots are written,
     * and slot k belongs to candle startIndex + k. An empty list or one shorter than the lookback
     * returns startIndex 0 and itemCount 0.
     */
    override fun toTaOutput(stockQuote: StockQuote): Map<String, Any> {
        val chartItemList = initialChartItemList(stockQuote.chartStockQuoteList)
        val openList = ChartItem.valueOpenList(chartItemList)
        val highList = ChartItem.valueHighList(chartItemList)
        val lowList = ChartItem.valueLowList(chartItemList)
        val closeList = ChartItem.valueCloseList(chartItemList)
        // Is -1 for an empty list, which skips all scanning below.
        val endIdx = chartItemList.size - 1
        val cdl3whitesoldiersOutputList = IntArray(chartItemList.size)
        val candleSettings = talib.candleSettings
        // Running totals for the candles at i - 2, i - 1 and i.
        val upperShadowPeriodTotal = DoubleArray(3)
        // Only slots 2 and 1 are used, because the near and shrink checks apply to the two earlier
        // candles only.
        val nearPeriodTotal = DoubleArray(3)
        val bodyShrinkPeriodTotal = DoubleArray(3)
        // A single total, because the short-body check applies only to the newest candle.
        var bodyShortPeriodTotal = 0.0

        // Range type 1 is the real body, 2 the high-low range, 3 both shadows.
        fun candleRange(rangeType: Int, index: Int): Double {
            val close = closeList[index]
            val open = openList[index]
            return when (rangeType) {
                1 -> abs(close - open)
                2 -> highList[index] - lowList[index]
                3 -> {
                    // The body top is the larger of open and close. For open 10, close 12, high
                    // 13, low 9, the types give 2, 4 and 1 + 1 = 2.
                    val upperShadow = highList[index] - (if (close >= open) close else open)
                    val lowerShadow = (if (close >= open) open else close) - lowList[index]
                    lowerShadow + upperShadow
                }

                else -> 0.0
            }
        }

        // Average of a candle setting over its period, or the candle's own range when the period is zero.
        fun candleAverage(settingIndex: Int, periodTotal: Double, index: Int): Double {
            val setting = candleSettings[settingIndex]
            val average =
                if (setting.avgPeriod != 0) periodTotal / setting.avgPeriod else candleRange(setting.rangeType, index)
            // Type 3 sums both shadows, so halving gives a per-shadow figure. For factor 1, period
            // 10 and total 20, the average is 2, which becomes 1 for type 3.
            return setting.factor * average / (if (setting.rangeType == 3) 2.0 else 1.0)
        }

        fun upperShadow(index: Int): Double =
            highList[index] - (if (closeList[index] >= openList[index]) closeList[index] else openList[index])

        fun realBody(index: Int): Double = abs(closeList[index] - openList[index])

        var retCode = false
        var startIdx = 0
        var outIdx = 0
        if (endIdx >= 0) {
            val upperShadowAvgPeriod = candleSettings[7].avgPeriod
            val bodyShortAvgPeriod = candleSettings[2].avgPeriod
            val bodyShrinkAvgPeriod = candleSettings[9].avgPeriod
            val nearAvgPeriod = candleSettings[8].avgPeriod
            // The scan needs a full period for the longest setting, plus two earlier candles. For
            // example, periods 10, 10, 5 and 10 give 12, so the first scored candle is index 12.
            val lookbackTotal = maxOf(
                maxOf(upperShadowAvgPeriod, bodyShortAvgPeriod),
                maxOf(bodyShrinkAvgPeriod, nearAvgPeriod)
            ) + 2
            startIdx = lookbackTotal.coerceAtLeast(0)

            if (startIdx <= endIdx) {
                // Each trailing index starts one period back from startIdx. Since startIdx is at
                // least period + 2, the j - 2 reads below never go negative.
                var upperShadowTrailingIdx = startIdx - upperShadowAvgPeriod
                var nearTrailingIdx = startIdx - nearAvgPeriod
                var bodyShrinkTrailingIdx = startIdx - bodyShrinkAvgPeriod
                var bodyShortTrailingIdx = startIdx - bodyShortAvgPeriod

                // Sum the initial period totals before the first output candle.
                for (j in upperShadowTrailingIdx until startIdx) {
                    upperShadowPeriodTotal[2] += candleRange(candleSettings[7].rangeType, j - 2)
                    upperShadowPeriodTotal[1] += candleRange(candleSettings[7].rangeType, j - 1)
                    upperShadowPeriodTotal[0] += candleRange(candleSettings[7].rangeType, j)
                }
                for (j in nearTrailingIdx until startIdx) {
                    nearPeriodTotal[2] += candleRange(candleSettings[8].rangeType, j - 2)
                    nearPeriodTotal[1] += candleRange(candleSettings[8].rangeType, j - 1)
                }
                for (j in bodyShrinkTrailingIdx until startIdx) {
                    bodyShrinkPeriodTotal[2] += candleRange(candleSettings[9].rangeType, j - 2)
                    bodyShrinkPeriodTotal[1] += candleRange(candleSettings[9].rangeType, j - 1)
                }
                for (j in bodyShortTrailingIdx until startIdx) {
                    bodyShortPeriodTotal += candleRange(candleSettings[2].rangeType, j)
                }

                var i = startIdx
                retCode = true
                // Runs once per candle from startIdx to endIdx, and outIdx always equals i -
                // startIdx.
                while (true) {
                    // Three white candles with short upper shadows, rising closes, each opening above
                    // the previous open but not far above the previous close, and no shrinking bodies.
                    val isThreeWhiteSoldiers =
                        closeList[i - 2] >= openList[i - 2] &&
                            upperShadow(i - 2) < candleAverage(7, upperShadowPeriodTotal[2], i - 2) &&
                            closeList[i - 1] >= openList[i - 1] &&
                            upperShadow(i - 1) < candleAverage(7, upperShadowPeriodTotal[1], i - 1) &&
                            closeList[i] >= openList[i] &&
                            upperShadow(i) < candleAverage(7, upperShadowPeriodTotal[0], i) &&
                            closeList[i] > closeList[i - 1] &&
                            closeList[i - 1] > closeList[i - 2] &&
                            openList[i - 1] > openList[i - 2] &&
                            openList[i - 1] <= closeList[i - 2] + candleAverage(8, nearPeriodTotal[2], i - 2) &&
                            openList[i] > openList[i - 1] &&
                            openList[i] <= closeList[i - 1] + candleAverage(8, nearPeriodTotal[1], i - 1) &&
                            realBody(i - 1) > realBody(i - 2) - candleAverage(9, bodyShrinkPeriodTotal[2], i - 2) &&
                            realBody(i) > realBody(i - 1) - candleAverage(9, bodyShrinkPeriodTotal[1], i - 1) &&
                            realBody(i) > candleAverage(2, bodyShortPeriodTotal, i)
                    // Written at outIdx rather than i, which is why callers need startIndex to
                    // line marks up with candles.
                    cdl3whitesoldiersOutputList[outIdx++] = if (isThreeWhiteSoldiers) 100 else 0

                    // Move the period totals one candle forward.
                    for (totIdx in 2 downTo 0) {
                        upperShadowPeriodTotal[totIdx] += candleRange(candleSettings[7].rangeType, i - totIdx) -
                            candleRange(candleSettings[7].rangeType, upperShadowTrailingIdx - totIdx)
                    }
                    for (totIdx in 2 downTo 1) {
                        bodyShrinkPeriodTotal[totIdx] += candleRange(candleSettings[9].rangeType, i - totIdx) -
                            candleRange(candleSettings[9].rangeType, bodyShrinkTrailingIdx - totIdx)
                        nearPeriodTotal[totIdx] += candleRange(candleSettings[8].rangeType, i - totIdx) -
                            candleRange(candleSettings[8].rangeType, nearTrailingIdx - totIdx)
                    }
                    bodyShortPeriodTotal += candleRange(candleSettings[2].rangeType, i) -
                        candleRange(candleSettings[2].rangeType, bodyShortTrailingIdx)
                    // All trailing indexes advance with i, so every window keeps its width.
                    ++i
                    ++upperShadowTrailingIdx
                    ++nearTrailingIdx
                    ++bodyShrinkTrailingIdx
                    ++bodyShortTrailingIdx
                    if (i > endIdx) break
                }
            }
        }
        // Without a scan, no marks are reported, and both the start and the count reset to 0.
        if (!retCode) {
            outIdx = 0
            startIdx = 0
        }
        return mapOf(
            "startIndex" to startIdx,
            "itemCount" to outIdx,
            "cdl3whitesoldiersOutputList" to cdl3whitesoldiersOutputList
        )
    }

    companion object {
        /**
         * Enabled by default. The other values define the title, names and pattern chart type that
         * fromTitleWithParams and serialization rely on.
         */
        fun defaultChart(enabled: Boolean = true) =
            Cdl3whitesoldiersChart().also {
                it.enabled = enabled
                it.showCrossovers = true
                it.chartType = StockChartType.CandlestickPattern
                it.name = "Three Advancing White Soldiers"
                it.title = "CDL3WHITESOLDIERS"
                it.shortName = "Three Advancing White Soldiers"
                it.color = -529630500
            }

        /**
         * Only the exact title matches, because this chart takes no parameters; any other string
         * yields null.
         */
        fun fromTitleWithParams(title: String) =
            if (title == "CDL3WHITESOLDIERS") defaultChart() else null

        /**
         * The cast throws if the base factory returns a chart of another type.
         */
        fun fromCompactDictionary(dictionary: Map<String, Any>): Cdl3whitesoldiersChart =
            BaseChart.fromCompactDictionary(dictionary) as Cdl3whitesoldiersChart

        fun fromDictionary(dictionary: Map<String, Any>): Cdl3whitesoldiersChart =
            (BaseChart.fromDictionary(dictionary) as Cdl3whitesoldiersChart).also {
                // Sets color after the base fields, mirroring toDictionary.
                it.color = stringToColor(Util.dictionaryString(dictionary, "color"))
            }

        /**
         * Goes through fromDictionary so the color is restored as well.
         */
        fun fromJson(json: String) = fromDictionary(Util.jsonDecode(json))
    }
}
