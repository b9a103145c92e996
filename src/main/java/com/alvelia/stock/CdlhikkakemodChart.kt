/*
 * Finds the modified hikkake candlestick pattern in a quote's bars, turns the result into drawable
 * chart data, and reads and writes the chart's settings. toChartDataList calls toTaOutput, which
 * scans open, high, low and close values. It returns a map holding an IntArray of signals, the
 * first bar index they belong to and how many were written. Those signals then become
 * candlestick-pattern items. The companion builds the chart from defaults, a title, JSON or a
 * dictionary, and toDictionary writes the color back so fromDictionary can read it.
 */
package com.alvelia.stock

import kotlin.math.abs
import unnamed.ChartDictionary
import unnamed.ChartListUtil

class CdlhikkakemodChart : BaseChart() {
    companion object {
        /**
         * fromTitleWithParams also returns these presets, so changing them changes charts restored
         * from a bare title.
         */
        fun defaultChart(enabled: Boolean = true): CdlhikkakemodChart {
            val chart = CdlhikkakemodChart()
            chart.enabled = enabled
            chart.showCrossovers = true
            chart.chartType = StockChartType.CandlestickPattern
            chart.name = "Modified Hikkake Pattern"
            chart.title = "CDLHIKKAKEMOD"
            chart.shortName = "Modified Hikkake Pattern"
            chart.color = -529630500


            return chart
        }

        fun fromJson(json: String) : CdlhikkakemodChart {
            return fromDictionary(Util.jsonDecode(json))
        } 

        /**
         * Only the exact title matches because the chart has no parameters, which pairs with
         * titleWithParams; any other title gives null.
         */
        fun fromTitleWithParams(title: String) : CdlhikkakemodChart? {
            if (title == "CDLHIKKAKEMOD") {
                return defaultChart()
            }
            return null
        }

        fun fromDictionary(dictionary: Map<String, Any>) : CdlhikkakemodChart {
            // The cast holds only if the base factory creates a CdlhikkakemodChart for this
            // dictionary; color is then parsed from the string toDictionary stores.
            val obj = BaseChart.fromDictionary(dictionary) as CdlhikkakemodChart

            obj.color = stringToColor(Util.dictionaryString(dictionary, "color"))

            return obj
        } 
        
        fun fromCompactDictionary(dictionary: Map<String, Any>) : CdlhikkakemodChart {
            val obj = BaseChart.fromCompactDictionary(dictionary) as CdlhikkakemodChart

            return obj
        }

    }

    
    /**
     * Kept as an int and stored in dictionaries through colorToString and stringToColor.
     */
    var color: Int = 0

    override fun titleWithParams() : String {
        return title
    }

    override fun toChartDataList(stockQuote: StockQuote) : MutableList<ChartData> {
        val chartDataList = ChartListUtil.newChartDataList(stockQuote)

        val chartItemList = BaseChart.initialChartItemList(stockQuote.chartStockQuoteList)

        val taOutput = toTaOutput(stockQuote);
        // Signal k belongs to bar startIndex + k, and only the first itemCount entries are
        // written.
        val cdlhikkakemodOutputList = taOutput["cdlhikkakemodOutputList"] as IntArray
        val startIndex = taOutput["startIndex"] as Int
        val itemCount = taOutput["itemCount"] as Int

        val chartData = ChartData()

        chartData.chartDrawingType = ChartDrawingType.CandlestickPattern
        chartData.name = "Modified Hikkake Pattern"
        // Uses the same bar list that toTaOutput builds, so signal indexes line up with these
        // items.
        chartData.chartItemList = ChartItem.buildCandlestickPatternChartItemList(chartItemList, cdlhikkakemodOutputList, startIndex, itemCount, 4, shortName)
        ChartListUtil.addChartData(chartData, color, startIndex, chartDataList, chartData)

        return chartDataList
    }

    override fun toDictionary() : ChartDictionary
    {
        val chartDictionary = super.toDictionary()

        chartDictionary["color"] = colorToString(color)

        return chartDictionary
    }


    override fun toTaOutput(stockQuote: StockQuote) : Map<String, Any> {
        val chartItemList = BaseChart.initialChartItemList(stockQuote.chartStockQuoteList)

        val open = ChartItem.valueOpenList(chartItemList)
        val high = ChartItem.valueHighList(chartItemList)
        val low = ChartItem.valueLowList(chartItemList)
        val close = ChartItem.valueCloseList(chartItemList)

        // An empty list gives endIndex -1, so the scan is skipped and an empty array with
        // startIndex 0 and itemCount 0 comes back.
        val endIndex: Int = chartItemList.size - 1
        val out = IntArray(chartItemList.size)
        val candleSettings = talib.candlePatternSettings

        var startIndex = 0
        var itemCount = 0

        if (startIndex <= endIndex) {
            val period = candleSettings[8].period
            // Covers the averaging period plus the bars the pattern reaches back over; for
            // example, period 10 gives lookback 15, so the first signal is for bar 15.
            val lookback = (if (period > 1) period else 1) + 5

            if (startIndex < lookback) {
                startIndex = lookback
            }

            if (startIndex <= endIndex) {
                var sumAverageTotal = 0.0
                // totalIdx - 2 is the oldest bar in the averaging window; with period 10 it is 15
                // - 3 - 10 = 2, so the window starts at bar 0.
                var totalIdx = startIndex - 3 - period
                var patternIdx = 0
                var patternResult = 0

                // Candle range by range type: 1 real body, 2 high-low, 3 shadows
                fun candleRange(index: Int): Double =
                        when (candleSettings[8].rangeType) {
                            1 -> {
                                abs(close[index] - open[index])
                            }
                            2 -> {
                                high[index] - low[index]
                            }
                            3 -> {
                                if (close[index] >= open[index]) (
                                        (high[index] - close[index]) + (open[index] - low[index])
                                        ) else (
                                        (high[index] - open[index]) + (close[index] - low[index])
                                        )
                            }
                            else -> {
                                0.0
                            }
                        }

                // Limits how far the first inside bar may close from its extreme: factor times the
                // mean range of the period bars before it, or the bar's own range when period is
                // 0; shadow ranges are halved because they add two shadows.
                fun candleAverage(index: Int): Double {
                    val settings = candleSettings[8]
                    val average =
                            if (settings.period != 0) sumAverageTotal / settings.period
                            else candleRange(index)
                    return settings.factor * average / (if (candleSettings[8].rangeType == 3) 2.0 else 1.0)
                }

                // Two inside bars followed by a breakout bar, with the first inside bar closing near its extreme
                fun isPattern(index: Int): Boolean {
                    // Bars index-2 and index-1 must each lie strictly inside the bar before them.
                    if (!(high[index - 2] < high[index - 3] && low[index - 2] > low[index - 3] &&
                                high[index - 1] < high[index - 2] && low[index - 1] > low[index - 2])) {
                        return false
                    }
                    return (high[index] < high[index - 1] && low[index] < low[index - 1] &&
                            close[index - 2] <= low[index - 2] + candleAverage(index - 2)) ||
                            (high[index] > high[index - 1] && low[index] > low[index - 1] &&
                                    close[index - 2] >= high[index - 2] - candleAverage(index - 2))
                }

                // Close beyond the second inside bar within three bars of the pattern
                fun isConfirmed(index: Int): Boolean =
                        index <= patternIdx + 3 &&
                                (patternResult > 0 && close[index] > high[patternIdx - 1] ||
                                        patternResult < 0 && close[index] < low[patternIdx - 1])

                // Fills the window with exactly period ranges (bars 0 to 9 for period 10) before
                // any average is read.
                var i = totalIdx
                while (i < startIndex - 3)
                {
                    sumAverageTotal += candleRange(i - 2)
                    i += 1
                }

                // Scans the three bars before startIndex without writing output, so a pattern
                // found there can still be confirmed in the first written bars.
                i = startIndex - 3
                while (i < startIndex)
                {
                    if (isPattern(i)) {
                        // +100 when the breakout bar's high is below the second inside bar's high,
                        // otherwise -100.
                        patternResult = (if (high[i] < high[i - 1]) 1 else -1) * 100
                        patternIdx = i
                    } else if (isConfirmed(i)) {
                        // Resetting to 0 makes index <= patternIdx + 3 false for all later bars,
                        // so each pattern confirms at most once and patternIdx - 1 is never read
                        // while nothing is pending.
                        patternIdx = 0
                    }
                    // Slides the window one bar by adding bar i-2 and dropping bar totalIdx-2,
                    // keeping period ranges in the sum.
                    sumAverageTotal += candleRange(i - 2) - candleRange(totalIdx - 2)
                    totalIdx += 1
                    i += 1
                }

                // A do-while is enough because startIndex <= endIndex was checked just above.
                do {
                    if (isPattern(i)) {
                        patternResult = (if (high[i] < high[i - 1]) 1 else -1) * 100
                        out[itemCount++] = patternResult
                        patternIdx = i
                    } else if (isConfirmed(i)) {
                        // Confirmation doubles the pattern's value: +100 becomes +200 and -100
                        // becomes -200.
                        out[itemCount++] = (if (patternResult > 0) 1 else -1) * 100 + patternResult
                        patternIdx = 0
                    } else {
                        out[itemCount++] = 0
                    }
                    sumAverageTotal += candleRange(i - 2) - candleRange(totalIdx - 2)
                    totalIdx += 1
                    i += 1
                } while (i <= endIndex)
            } else {
                // There are too few bars to cover the lookback, so no signals are reported.
                startIndex = 0
                itemCount = 0
            }
        }

        return mapOf(
                "startIndex" to startIndex,
                "itemCount" to itemCount,
                "cdlhikkakemodOutputList" to out
        )
    }

    
}
