/*
 * Flags Long Legged Doji candles in a quote series and builds chart data from the flags.
 * toTaOutput keeps two sliding sums: one over candleSettings[3] for the small-body test and one
 * over candleSettings[4] for the long-shadow test. It marks a candle 100 when its body is small
 * and either shadow is long, else 0. toChartDataList runs toTaOutput and hands the flags, start
 * index and count to the pattern chart builder. The companion functions and toDictionary create
 * and save the chart, with color as the one extra stored field.
 */
package com.alvelia.stock

import unnamed.ChartDictionary
import unnamed.ChartListUtil

class CdllongleggeddojiChart : BaseChart() {

    /**
     * Colour for the pattern marks; it goes out and comes back under the "color" key through
     * colorToString and stringToColor.
     */
    var color: Int = 0

    companion object {
        /**
         * fromTitleWithParams only matches the title string set here.
         */
        fun defaultChart(enabled: Boolean = true): CdllongleggeddojiChart {
            val chart = CdllongleggeddojiChart()
            chart.enabled = enabled
            chart.showCrossovers = true
            chart.chartType = StockChartType.CandlestickPattern
            chart.name = "Long Legged Doji"
            chart.title = "CDLLONGLEGGEDDOJI"
            chart.shortName = "Long Legged Doji"
            chart.color = -529630500
            return chart
        }

        /**
         * The `as` cast throws ClassCastException if BaseChart builds a different chart type.
         */
        fun fromCompactDictionary(dictionary: Map<String, Any>): CdllongleggeddojiChart {
            return BaseChart.fromCompactDictionary(dictionary) as CdllongleggeddojiChart
        }

        /**
         * Only color is read beyond the base fields; the key matches the one toDictionary writes.
         */
        fun fromDictionary(dictionary: Map<String, Any>): CdllongleggeddojiChart {
            val chart = BaseChart.fromDictionary(dictionary) as CdllongleggeddojiChart
            chart.color = stringToColor(Util.dictionaryString(dictionary, "color"))
            return chart
        }

        fun fromJson(json: String): CdllongleggeddojiChart {
            return fromDictionary(Util.jsonDecode(json))
        }

        /**
         * Any string other than the bare title gives null.
         */
        fun fromTitleWithParams(title: String): CdllongleggeddojiChart? {
            when (title) {
                "CDLLONGLEGGEDDOJI" -> return defaultChart()
                else -> return null
            }
        }
    }

    override fun titleWithParams(): String {
        return title
    }

    override fun toDictionary(): ChartDictionary {
        val c = super.toDictionary()
        c["color"] = colorToString(color)
        return c
    }

    /**
     * Returns startIndex, itemCount and a flag array in which slot k belongs to candle startIndex
     * + k. A one-candle pattern needs only enough history for the larger of the two averaging
     * windows.
     */
    override fun toTaOutput(stockQuote: StockQuote): Map<String, Any>  {
        val chartItem = initialChartItemList(stockQuote.chartStockQuoteList)
        val valueOpenList = ChartItem.valueOpenList(chartItem)
        val valueHighList = ChartItem.valueHighList(chartItem)
        val valueLowList = ChartItem.valueLowList(chartItem)
        val valueCloseList = ChartItem.valueCloseList(chartItem)
        // Equals -1 for an empty series; the next check then returns a zero count.
        val endIdx = chartItem.size - 1
        val cdllongleggeddojiOutputList = IntArray(chartItem.size)
        var startIndex = 0
        var itemCount = 0
        val optInTimePeriod = talib.candleSettings[3].period
        if (endIdx < 0 || startIndex > endIdx) {
            return mapOf(
                "startIndex" to startIndex,
                "itemCount" to itemCount,
                "cdllongleggeddojiOutputList" to cdllongleggeddojiOutputList
            )
        }
        // Both averages must have full history before the first candle is tested: with periods 10
        // and 5 the scan starts at candle 10.
        startIndex = Math.max(optInTimePeriod, talib.candleSettings[4].period)
        if (startIndex <= 0) { startIndex = 0 }
        // When the series is shorter than the needed history, the result has startIndex 0 and
        // itemCount 0.
        if (startIndex > endIdx) {
            return mapOf(
                "startIndex" to 0,
                "itemCount" to itemCount,
                "cdllongleggeddojiOutputList" to cdllongleggeddojiOutputList
            )
        }
        // bodyShortPeriodTotal sums the candleSettings[3] measure over the period candles before
        // j. rangeShadowLongPeriodTotal does the same for the candleSettings[4] measure.
        var bodyShortPeriodTotal = 0.0
        var rangeShadowLongPeriodTotal = 0.0
        run {
            // The body window covers candles startIndex - period to startIndex - 1, with no index
            // offset.
            var i = startIndex - optInTimePeriod
            while (i < startIndex) {
                // rangeType 1 is body size, 2 is high minus low, 3 is both shadows added; other
                // values add nothing.
                when (talib.candleSettings[3].rangeType) {
                    1 -> bodyShortPeriodTotal += Math.abs(valueCloseList[i] - valueOpenList[i])
                    2 -> bodyShortPeriodTotal += valueHighList[i] - valueLowList[i]
                    3 -> {
                        val hl = valueHighList[i] - (if (valueCloseList[i] >= valueOpenList[i]) valueCloseList[i] else valueOpenList[i])
                        val lh = (if (valueCloseList[i] >= valueOpenList[i]) valueOpenList[i] else valueCloseList[i]) - valueLowList[i]
                        bodyShortPeriodTotal += hl + lh
                        }
                    else -> // Illegal rangeType
                        bodyShortPeriodTotal += 0.0
                }
                i++
            }
        }
        // the current index carries on from where this loop stops
        var j = startIndex - talib.candleSettings[4].period
        // After this loop j equals startIndex, and the do-while below uses it as the first candle
        // tested.
        while (j < startIndex) {
            when (talib.candleSettings[4].rangeType) {
                1 -> rangeShadowLongPeriodTotal += Math.abs(valueCloseList[j] - valueOpenList[j])
                2 -> rangeShadowLongPeriodTotal += valueHighList[j] - valueLowList[j]
                3 -> {
                    val hl = valueHighList[j] - (if (valueCloseList[j] >= valueOpenList[j]) valueCloseList[j] else valueOpenList[j])
                    val lh = (if (valueCloseList[j] >= valueOpenList[j]) valueOpenList[j] else valueCloseList[j]) - valueLowList[j]
                    rangeShadowLongPeriodTotal += hl + lh
                    }
                else -> // Illegal rangeType
                    rangeShadowLongPeriodTotal += 0.0
            }
            j++
        }
        // i and jj point at the oldest candle in each window; each is dropped in its turn and
        // stepped with j, so both windows keep a fixed length.
        var i = startIndex - optInTimePeriod
        var jj = startIndex - talib.candleSettings[4].period
        // A do-while is safe here because the earlier check ensures startIndex <= endIdx, so at
        // least one candle exists.
        do {
            val realBody = Math.abs(valueCloseList[j] - valueOpenList[j])
            // With period 0 the sum is empty, so the average falls back to candle j's own measure.
            val bodyAverage = if (talib.candleSettings[3].period != 0) {
                bodyShortPeriodTotal / talib.candleSettings[3].period
            } else {
                when (talib.candleSettings[3].rangeType) {
                    1 -> Math.abs(valueCloseList[j] - valueOpenList[j])
                    2 -> valueHighList[j] - valueLowList[j]
                    3 -> (valueHighList[j] - (if (valueCloseList[j] >= valueOpenList[j]) valueCloseList[j] else valueOpenList[j])) + ((if (valueCloseList[j] >= valueOpenList[j]) valueOpenList[j] else valueCloseList[j]) - valueLowList[j])
                    else -> 0.0
                }
            }
            val averageTrueRange = talib.candleSettings[3].factor * bodyAverage
            val close1 = if (talib.candleSettings[3].rangeType == 3) 2.0 else 1.0
            // Small-body test. For example, a body sum of 5.0 over 10 candles gives an average of
            // 0.5, and factor 0.1 gives a threshold of 0.05. Open 20.00 and close 20.03 (body
            // 0.03) passes, but with rangeType 3 the threshold halves to 0.025 and the same candle
            // fails.
            if (realBody <= averageTrueRange / close1) {
                // Lower shadow is the lower of open and close minus the low.
                val lowerShadow = (if (valueCloseList[j] >= valueOpenList[j]) valueOpenList[j] else valueCloseList[j]) - valueLowList[j]
                // This average is only computed once the body test passes; the running sum still
                // moves forward on every candle.
                val shadowAverage = if (talib.candleSettings[4].period != 0) {
                    rangeShadowLongPeriodTotal / talib.candleSettings[4].period
                } else {
                    when (talib.candleSettings[4].rangeType) {
                        1 -> Math.abs(valueCloseList[j] - valueOpenList[j])
                        2 -> valueHighList[j] - valueLowList[j]
                        3 -> (valueHighList[j] - (if (valueCloseList[j] >= valueOpenList[j]) valueCloseList[j] else valueOpenList[j])) + lowerShadow
                        else -> 0.0
                    }
                }
                val averageTrueRange = talib.candleSettings[4].factor * shadowAverage
                val close3 = if (talib.candleSettings[4].rangeType == 3) 2.0 else 1.0
                // Either shadow alone is enough: the lower one is tried first, then the upper one
                // against the same threshold.
                if (lowerShadow > averageTrueRange / close3) {
                    cdllongleggeddojiOutputList[itemCount++] = 100
                } else {
                    val upperShadow = valueHighList[j] - (if (valueCloseList[j] >= valueOpenList[j]) valueCloseList[j] else valueOpenList[j])
                    val averageTrueRange = talib.candleSettings[4].factor * shadowAverage
                    val close4 = if (talib.candleSettings[4].rangeType == 3) 2.0 else 1.0
                    if (upperShadow > averageTrueRange / close4) {
                        cdllongleggeddojiOutputList[itemCount++] = 100
                    } else {
                        cdllongleggeddojiOutputList[itemCount++] = 0
                    }
                }
            } else {
                // A body above the threshold marks 0 without looking at the shadows.
                cdllongleggeddojiOutputList[itemCount++] = 0
            }
            // slide both running totals forward by one candle
            val rangeType = talib.candleSettings[3].rangeType
            // The body window adds candle j and drops candle i, which is period candles older.
            // With period 10 and j = 10, candle 10 comes in and candle 0 goes out.
            val bodyAdded = when (rangeType) {
                1 -> Math.abs(valueCloseList[j] - valueOpenList[j])
                2 -> valueHighList[j] - valueLowList[j]
                3 -> {
                    val hl = valueHighList[j] - (if (valueCloseList[j] >= valueOpenList[j]) valueCloseList[j] else valueOpenList[j])
                    val lh = (if (valueCloseList[j] >= valueOpenList[j]) valueOpenList[j] else valueCloseList[j]) - valueLowList[j]
                    hl + lh
                    }
                else ->
                    // Illegal rangeType
                    0.0
                }
            val bodyRemoved = when (rangeType) {
                1 -> Math.abs(valueCloseList[i] - valueOpenList[i])
                2 -> valueHighList[i] - valueLowList[i]
                3 -> {
                    val hl = valueHighList[i] - (if (valueCloseList[i] >= valueOpenList[i]) valueCloseList[i] else valueOpenList[i])
                    val lh = (if (valueCloseList[i] >= valueOpenList[i]) valueOpenList[i] else valueCloseList[i]) - valueLowList[i]
                    hl + lh
                    }
                else -> // Illegal rangeType
                    0.0
            }
            bodyShortPeriodTotal += bodyAdded - bodyRemoved
            // The shadow window slides the same way with its own rangeType and drops candle jj.
            val rangeType1 = talib.candleSettings[4].rangeType
            val shadowAdded = when (rangeType1) {
                1 -> Math.abs(valueCloseList[j] - valueOpenList[j])
                2 -> valueHighList[j] - valueLowList[j]
                3 -> {
                    val hl = valueHighList[j] - (if (valueCloseList[j] >= valueOpenList[j]) valueCloseList[j] else valueOpenList[j])
                    val lh = (if (valueCloseList[j] >= valueOpenList[j]) valueOpenList[j] else valueCloseList[j]) - valueLowList[j]
                    hl + lh
                    }
                else -> // Illegal rangeType
                    0.0
                }
            val shadowRemoved = when (rangeType1) {
                1 -> Math.abs(valueCloseList[jj] - valueOpenList[jj])
                2 -> valueHighList[jj] - valueLowList[jj]
                3 -> {
                    val hl = valueHighList[jj] - (if (valueCloseList[jj] >= valueOpenList[jj]) valueCloseList[jj] else valueOpenList[jj])
                    val lh = (if (valueCloseList[jj] >= valueOpenList[jj]) valueOpenList[jj] else valueCloseList[jj]) - valueLowList[jj]
                    hl + lh
                    }
                else -> // Illegal rangeType
                    0.0
                }
            rangeShadowLongPeriodTotal += shadowAdded - shadowRemoved
            // All three indices step together, so i and jj stay exactly one period behind j.
            j += 1
            i += 1
            jj += 1
        } while (j <= endIdx)
        return mapOf(
            "startIndex" to startIndex,
            "itemCount" to itemCount,
            "cdllongleggeddojiOutputList" to cdllongleggeddojiOutputList
        )
    }

    /**
     * A second item list is built from the same quotes for the builder, next to the flags, start
     * index and count from toTaOutput.
     */
    override fun toChartDataList(stockQuote: StockQuote): MutableList<ChartData> {
        val chartDataList = ChartListUtil.newChartDataList(stockQuote)
        val chartItem = initialChartItemList(stockQuote.chartStockQuoteList)
        val taOutput = toTaOutput(stockQuote)
        // These keys and casts must match toTaOutput's map exactly, or the lookup fails at run
        // time.
        val cdllongleggeddojiOutputList = taOutput["cdllongleggeddojiOutputList"] as IntArray
        val startIndex = taOutput["startIndex"] as Int
        val itemCount = taOutput["itemCount"] as Int
        val chartData = ChartData()
        chartData.chartDrawingType = ChartDrawingType.CandlestickPattern
        chartData.name = "Long Legged Doji"
        chartData.chartItemList = ChartItem.buildCandlestickPatternChartItemList(chartItem, cdllongleggeddojiOutputList , startIndex , itemCount, 1, shortName)
        ChartListUtil.addChartData(chartData, color, startIndex, chartDataList, chartData)
        return chartDataList
    }
}
