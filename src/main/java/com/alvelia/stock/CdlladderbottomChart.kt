/*
 * Scans a quote series for a five-candle Ladder Bottom pattern and turns the result into chart
 * data. toTaOutput reads open, high, low and close lists, keeps a sliding sum over
 * candleSettings[7] and writes 100 or 0 for each candle it can test. toChartDataList calls
 * toTaOutput and passes the flags, start index and count to the candlestick-pattern chart builder.
 * The companion functions build instances from defaults, dictionaries, JSON or a title, and
 * toDictionary writes the extra color field back out.
 */
package com.alvelia.stock

import unnamed.ChartDictionary
import unnamed.ChartListUtil

class CdlladderbottomChart : BaseChart() {

    /**
     * Colour for the pattern marks, kept apart from BaseChart's fields; toDictionary writes it
     * with colorToString under "color" and fromDictionary reads it back with stringToColor.
     */
    var color: Int = 0

    companion object {
        /**
         * The title set here is the exact string fromTitleWithParams matches, so changing one
         * means changing the other.
         */
        fun defaultChart(enabled: Boolean = true): CdlladderbottomChart {
            val chart = CdlladderbottomChart()
            chart.enabled = enabled
            chart.showCrossovers = true
            chart.chartType = StockChartType.CandlestickPattern
            chart.name = "Ladder Bottom"
            chart.title = "CDLLADDERBOTTOM"
            chart.shortName = "Ladder Bottom"
            chart.color = -529630500
            return chart
        }

        /**
         * The `as` cast throws ClassCastException when BaseChart builds some other chart type from
         * this dictionary.
         */
        fun fromCompactDictionary(dictionary: Map<String, Any>): CdlladderbottomChart {
            return BaseChart.fromCompactDictionary(dictionary) as CdlladderbottomChart
        }

        /**
         * Base fields come from BaseChart; only color is added here, read from the same key
         * toDictionary writes.
         */
        fun fromDictionary(dictionary: Map<String, Any>): CdlladderbottomChart {
            val chart = BaseChart.fromDictionary(dictionary) as CdlladderbottomChart
            chart.color = stringToColor(Util.dictionaryString(dictionary, "color"))
            return chart
        }

        fun fromJson(json: String): CdlladderbottomChart {
            return fromDictionary(Util.jsonDecode(json))
        }

        /**
         * Takes no parameters, so only the exact bare title matches; any other string gives null.
         */
        fun fromTitleWithParams(title: String): CdlladderbottomChart? {
            when (title) {
                "CDLLADDERBOTTOM" -> return defaultChart()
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
     * Returns a map with startIndex, itemCount and the flag array; slot k of the array belongs to
     * candle startIndex + k and holds 100 when the pattern completes on that candle, else 0. Slots
     * from itemCount on stay 0.
     */
    override fun toTaOutput(stockQuote: StockQuote): Map<String, Any>  {
        val chartItem = initialChartItemList(stockQuote.chartStockQuoteList)
        val valueOpenList = ChartItem.valueOpenList(chartItem)
        val valueHighList = ChartItem.valueHighList(chartItem)
        val valueLowList = ChartItem.valueLowList(chartItem)
        val valueCloseList = ChartItem.valueCloseList(chartItem)
        // Equals -1 for an empty series, which the next check catches.
        val endIdx = chartItem.size - 1
        val cdlladderbottomOutputList = IntArray(chartItem.size)
        var startIndex = 0
        var itemCount = 0
        val optInTimePeriod = talib.candleSettings[7].period
        if (endIdx < 0 || startIndex > endIdx) {
            return mapOf(
                "startIndex" to startIndex,
                "itemCount" to itemCount,
                "cdlladderbottomOutputList" to cdlladderbottomOutputList
            )
        }
        // The candle j under test reads back to j - 4 for the pattern and to j - period - 1 for
        // the average. So the first testable candle is period + 4: with period 10 that is candle
        // 14, and the earliest index read is 3.
        startIndex = optInTimePeriod + 4
        if (startIndex <= 0) { startIndex = 0 }
        // With too few candles, nothing is scanned and both startIndex and itemCount come back as
        // 0.
        if (startIndex > endIdx) {
            return mapOf(
                "startIndex" to 0,
                "itemCount" to itemCount,
                "cdlladderbottomOutputList" to cdlladderbottomOutputList
            )
        }
        // Holds the summed range of the period candles just before candle j - 1 (the fourth
        // pattern candle); the average of this sum sets the threshold for its upper shadow.
        var bodyShortPeriodTotal = 0.0
        run {
            // Because of the i - 1 indexing, with startIndex 14 and period 10 this loop sums
            // candles 3 to 12.
            var i = startIndex - optInTimePeriod
            while (i < startIndex) {
                // rangeType picks the measure: 1 is body size, 2 is high minus low, 3 is upper
                // plus lower shadow; any other value adds nothing.
                when (talib.candleSettings[7].rangeType) {
                    1 -> bodyShortPeriodTotal += Math.abs(valueCloseList[i - 1] - valueOpenList[i - 1])
                    2 -> bodyShortPeriodTotal += valueHighList[i - 1] - valueLowList[i - 1]
                    3 -> {
                        val hl = valueHighList[i - 1] - (if (valueCloseList[i - 1] >= valueOpenList[i - 1]) valueCloseList[i - 1] else valueOpenList[i - 1])
                        val lh = (if (valueCloseList[i - 1] >= valueOpenList[i - 1]) valueOpenList[i - 1] else valueCloseList[i - 1]) - valueLowList[i - 1]
                        bodyShortPeriodTotal += hl + lh
                        }
                    else -> // Illegal rangeType
                        bodyShortPeriodTotal += 0.0
                }
                i++
            }
        }
        var j = startIndex
        while (j <= endIdx) {
            // Candles j-4, j-3 and j-2 must each close below their open; a close equal to the open
            // fails.
            val condition1 = !(valueCloseList[j - 4] >= valueOpenList[j - 4])
            val condition2 = !(valueCloseList[j - 3] >= valueOpenList[j - 3])
            val condition8 = !(valueCloseList[j - 2] >= valueOpenList[j - 2])
            // Opens and closes must both step strictly down across those three candles.
            val condition3 = valueOpenList[j - 4] > valueOpenList[j - 3]
            val condition4 = valueOpenList[j - 3] > valueOpenList[j - 2]
            val condition5 = valueCloseList[j - 4] > valueCloseList[j - 3]
            val condition6 = valueCloseList[j - 3] > valueCloseList[j - 2]
            // The higher of open and close for candle j - 1, so rangeShadow is that candle's upper
            // shadow.
            val today = if (valueCloseList[j - 1] >= valueOpenList[j - 1]) valueCloseList[j - 1] else valueOpenList[j - 1]
            val condition7 = !(valueCloseList[j - 1] >= valueOpenList[j - 1])
            val rangeShadow = valueHighList[j - 1] - today
            // With period 0 the running sum stays empty, so the threshold falls back to candle j -
            // 1's own range.
            val shadowAverage = if (talib.candleSettings[7].period != 0) {
                bodyShortPeriodTotal / talib.candleSettings[7].period
            } else {
                when (talib.candleSettings[7].rangeType) {
                    1 -> Math.abs(valueCloseList[j - 1] - valueOpenList[j - 1])
                    2 -> valueHighList[j - 1] - valueLowList[j - 1]
                    3 -> rangeShadow + ((if (valueCloseList[j - 1] >= valueOpenList[j - 1]) valueOpenList[j - 1] else valueCloseList[j - 1]) - valueLowList[j - 1])
                    else -> 0.0
                }
            }
            val averageTrueRange = talib.candleSettings[7].factor * shadowAverage
            // The threshold is halved for rangeType 3, so with average 0.8 and factor 1.0 the
            // shadow must exceed 0.4 instead of 0.8.
            val close = if (talib.candleSettings[7].rangeType == 3) 2.0 else 1.0
            val condition9 = rangeShadow > averageTrueRange / close
            // The last candle must not close below its open, must open above candle j - 1's open
            // and must close above candle j - 1's high.
            val condition10 = valueCloseList[j] >= valueOpenList[j]
            val condition11 = valueOpenList[j] > valueOpenList[j - 1]
            val condition12 = valueCloseList[j] > valueHighList[j - 1]
            // Each j fills exactly one slot, so itemCount ends as endIdx - startIndex + 1.
            if (condition1 && condition2 && condition8 && condition3 && condition4 && condition5 && condition6 && condition7 && condition9 && condition10 && condition11 && condition12) {
                 cdlladderbottomOutputList[itemCount++] = 100
            } else {
                cdlladderbottomOutputList[itemCount++] = 0
            }
            // slide the running total forward by one candle
            val rangeType = talib.candleSettings[7].rangeType
            // Adding candle j - 1 and dropping candle j - period - 1 keeps the sum over the period
            // candles before the next j's fourth pattern candle.
            val rangeAdded = when (rangeType) {
                1 -> Math.abs(valueCloseList[j - 1] - valueOpenList[j - 1])
                2 -> valueHighList[j - 1] - valueLowList[j - 1]
                3 -> {
                    val hl = valueHighList[j - 1] - (if (valueCloseList[j - 1] >= valueOpenList[j - 1]) valueCloseList[j - 1] else valueOpenList[j - 1])
                    val lh = (if (valueCloseList[j - 1] >= valueOpenList[j - 1]) valueOpenList[j - 1] else valueCloseList[j - 1]) - valueLowList[j - 1]
                    hl + lh
                    }
                else ->
                    // Illegal rangeType
                    0.0
                }
            val rangeRemoved = when (rangeType) {
                1 -> Math.abs(valueCloseList[j - optInTimePeriod - 1] - valueOpenList[j - optInTimePeriod - 1])
                2 -> valueHighList[j - optInTimePeriod - 1] - valueLowList[j - optInTimePeriod - 1]
                3 -> {
                    val hl = valueHighList[j - optInTimePeriod - 1] - (if (valueCloseList[j - optInTimePeriod - 1] >= valueOpenList[j - optInTimePeriod - 1]) valueCloseList[j - optInTimePeriod - 1] else valueOpenList[j - optInTimePeriod - 1])
                    val lh = (if (valueCloseList[j - optInTimePeriod - 1] >= valueOpenList[j - optInTimePeriod - 1]) valueOpenList[j - optInTimePeriod - 1] else valueCloseList[j - optInTimePeriod - 1]) - valueLowList[j - optInTimePeriod - 1]
                    hl + lh
                    }
                else -> // Illegal rangeType
                    0.0
                }
            // With period 10 and j = 14, candle 13 comes in and candle 3 goes out, so the window
            // becomes candles 4 to 13.
            bodyShortPeriodTotal += rangeAdded - rangeRemoved
            j += 1
        }
        return mapOf(
            "startIndex" to startIndex,
            "itemCount" to itemCount,
            "cdlladderbottomOutputList" to cdlladderbottomOutputList
        )
    }

    /**
     * toTaOutput builds its own item list from the same quotes. The one built here goes to the
     * builder together with the flags, the start index and the count.
     */
    override fun toChartDataList(stockQuote: StockQuote): MutableList<ChartData> {
        val chartDataList = ChartListUtil.newChartDataList(stockQuote)
        val chartItem = initialChartItemList(stockQuote.chartStockQuoteList)
        val taOutput = toTaOutput(stockQuote)
        // These keys and casts must match the map toTaOutput returns, or the lookup fails at run
        // time.
        val cdlladderbottomOutputList = taOutput["cdlladderbottomOutputList"] as IntArray
        val startIndex = taOutput["startIndex"] as Int
        val itemCount = taOutput["itemCount"] as Int
        val chartData = ChartData()
        chartData.chartDrawingType = ChartDrawingType.CandlestickPattern
        chartData.name = "Ladder Bottom"
        chartData.chartItemList = ChartItem.buildCandlestickPatternChartItemList(chartItem, cdlladderbottomOutputList , startIndex , itemCount, 5, shortName)
        ChartListUtil.addChartData(chartData, color, startIndex, chartDataList, chartData)
        return chartDataList
    }
}
