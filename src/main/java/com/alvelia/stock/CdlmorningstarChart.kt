/*
 * Scans a quote series for the three-candle Morning Star pattern and turns the hits into
 * candlestick-pattern chart data. toChartDataList calls toTaOutput, which returns a map with a
 * start index, an item count and an IntArray of flags, and passes those to the chart-item builder.
 * toTaOutput keeps rolling totals of candle ranges to get the average body sizes that the pattern
 * tests use. The penetration and color fields are written by toDictionary and read back by
 * fromDictionary under the same keys, and defaultChart supplies the values those readers fall back
 * to.
 */
package com.alvelia.stock

import kotlin.math.abs
import unnamed.ChartDataUtil
import unnamed.ChartDictionary

class CdlmorningstarChart : BaseChart() {
    /**
     * Penetration in percent. toTaOutput divides it by 100, so the default of 30.0 becomes the
     * factor 0.3.
     */
    var penetration = 0.0
    var color = 0

    // TitleWithParams
    override fun titleWithParams(): String {
        // Only the bare title is returned, so fromTitleWithParams gives back defaultChart() and a
        // custom penetration or color is not restored from a title.
        return title
    }

    override fun toChartDataList(chartStockQuote: StockQuote): MutableList<ChartData> {
        val chartDataList = ChartDataUtil.newChartDataList(chartStockQuote)

        val stockQuoteList = initialChartItemList(chartStockQuote.chartStockQuoteList)

        // toTaOutput builds its own item list from the same chartStockQuoteList, so its indices
        // line up with stockQuoteList here.
        val taOutput: TAOutput = this.toTaOutput(chartStockQuote)
        val taOutputList = taOutput["cdlmorningstarOutputList"] as IntArray
        val taStartIndex = taOutput["startIndex"] as Int
        val taItemCount = taOutput["itemCount"] as Int

        val chartData = ChartData()
        chartData.chartDrawingType = ChartDrawingType.CandlestickPattern
        chartData.name = "Morning Star"

        chartData.chartItemList = ChartItem.buildCandlestickPatternChartItemList(stockQuoteList, taOutputList, taStartIndex, taItemCount, 3, this.shortName)

        // The same chartData object is passed twice, once as the pattern source and once as the
        // data to add to chartDataList.
        ChartDataUtil.addPatternData(chartData, this.color, taStartIndex, chartDataList, chartData)

        return chartDataList
    }

    override fun toDictionary(): ChartDictionary {
        val dictionary = super.toDictionary()

        // These keys are the ones fromDictionary reads, and the color goes through colorToString
        // so that stringToColor can parse it back.
        dictionary.put("penetration", this.penetration)
        dictionary.put("color", colorToString(this.color))

        return dictionary
    }

    // Range of a candle at the given index: 1 = real body, 2 = high-low, 3 = both shadows
    private fun candleRange(
        rangeType: Int,
        index: Int,
        openList: DoubleArray,
        highList: DoubleArray,
        lowList: DoubleArray,
        closeList: DoubleArray
    ): Double {
        return when (rangeType) {
            1 -> abs(closeList[index] - openList[index])
            2 -> highList[index] - lowList[index]
            3 -> {
                val upper = if (closeList[index] >= openList[index]) closeList[index] else openList[index]
                val lower = if (closeList[index] >= openList[index]) openList[index] else closeList[index]
                // With type 3, lower shadow plus upper shadow: open 10, close 12, low 9, high 14
                // gives (10 - 9) + (14 - 12) = 3.
                lower - lowList[index] + (highList[index] - upper)
            }
            else -> 0.0
        }
    }

    override fun toTaOutput(chartStockQuote: StockQuote): TAOutput {
        val stockQuoteList = initialChartItemList(chartStockQuote.chartStockQuoteList)
        val openList = ChartItem.valueOpenList(stockQuoteList)
        val highList = ChartItem.valueHighList(stockQuoteList)
        val lowList = ChartItem.valueLowList(stockQuoteList)
        val closeList = ChartItem.valueCloseList(stockQuoteList)

        // With an empty list, endIdx is -1, so the input check fails and the map reports
        // startIndex 0 and itemCount 0.
        val endIdx = stockQuoteList.size - 1
        val startIdx = 0

        val outInteger = IntArray(stockQuoteList.size)

        var outBegIdx = 0
        var outNBElement = 0

        val library = talib
        var optInPenetration = penetration / 100.0
        val ts = library.settings

        // Check Input
        if (endIdx >= 0 && endIdx >= startIdx) {
            // -4e37 marks the default value, 3e37 is the upper bound of the parameter
            if (optInPenetration == -4e37) {
                optInPenetration = 0.3
            } else if (optInPenetration < 0.0 || optInPenetration > 3e37) {
                // A rejected penetration gives zero items instead of throwing.
                return mapOf(
                    "startIndex" to 0,
                    "itemCount" to 0,
                    "cdlmorningstarOutputList" to outInteger
                )
            }

            var nbInitialElementNeeded = if (optInPenetration == -4e37 || !(optInPenetration < 0.0) && !(optInPenetration > 3e37)) {
                // Two candles sit before the candle being tested, and each average needs a full
                // window of earlier candles. For example, periods 10 and 10 give 12, so the first
                // third candle tested is at index 12.
                2 + maxOf(ts[2].period, ts[0].period)
            } else {
                -1
            }

            if (nbInitialElementNeeded < 0) {
                nbInitialElementNeeded = 0
            }

            if (nbInitialElementNeeded <= endIdx) {
                // With both periods at 10 and 12 needed, the long-body window starts at 0 and the
                // short-body window at 1.
                var bodyLongTrailingIdx = nbInitialElementNeeded - 2 - ts[0].period
                var bodyShortTrailingIdx = nbInitialElementNeeded - 1 - ts[2].period

                // Initialize the BodyLong total of the first candle
                var bodyLongPeriodTotal = 0.0
                var i = bodyLongTrailingIdx
                // Sums indices 0 through 9, the ten candles just before the first candle at index
                // 10.
                while (i < nbInitialElementNeeded - 2) {
                    bodyLongPeriodTotal += candleRange(ts[0].type, i, openList, highList, lowList, closeList)
                    i++
                }

                // Initialize the BodyShort totals of the second and third candle
                var bodyShortPeriodTotal = 0.0
                var bodyShortPeriodTotal2 = 0.0
                i = bodyShortTrailingIdx
                // The first total covers indices 1 to 10 for the second candle at 11. The second
                // total is one step ahead and covers indices 2 to 11 for the third candle at 12.
                while (i < nbInitialElementNeeded - 1) {
                    bodyShortPeriodTotal += candleRange(ts[2].type, i, openList, highList, lowList, closeList)
                    bodyShortPeriodTotal2 += candleRange(ts[2].type, i + 1, openList, highList, lowList, closeList)
                    i++
                }

                // Main Loop
                i = nbInitialElementNeeded
                do {
                    var outIntegerTemp = 0

                    // With a period of 0, the candle's own range serves as the average, so no
                    // history is needed.
                    val bodyLongAverage = if (ts[0].period != 0) {
                        bodyLongPeriodTotal / ts[0].period
                    } else {
                        candleRange(ts[0].type, i - 2, openList, highList, lowList, closeList)
                    }

                    // First candle: long black body
                    if (abs(closeList[i - 2] - openList[i - 2]) > bodyLongAverage * ts[0].factor / (if (ts[0].type == 3) 2.0 else 1.0) &&
                        !(closeList[i - 2] >= openList[i - 2])) {
                        // The thresholds in these tests are halved when the range type is 3, since
                        // that range adds up two shadows.
                        val bodyShortAverage = if (ts[2].period != 0) {
                            bodyShortPeriodTotal / ts[2].period
                        } else {
                            candleRange(ts[2].type, i - 1, openList, highList, lowList, closeList)
                        }

                        // Second candle: short body
                        if (abs(closeList[i - 1] - openList[i - 1]) <= bodyShortAverage * ts[2].factor / (if (ts[2].type == 3) 2.0 else 1.0)) {
                            val secondBodyTop = if (openList[i - 1] > closeList[i - 1]) openList[i - 1] else closeList[i - 1]
                            val firstBodyBottom = if (openList[i - 2] < closeList[i - 2]) openList[i - 2] else closeList[i - 2]

                            // Second body gaps below the first body
                            if (secondBodyTop < firstBodyBottom) {
                                // Uses the total shifted one candle forward, so the third candle
                                // is compared with the window just before it.
                                val bodyShortAverage2 = if (ts[2].period != 0) {
                                    bodyShortPeriodTotal2 / ts[2].period
                                } else {
                                    candleRange(ts[2].type, i, openList, highList, lowList, closeList)
                                }

                                // Third candle: longer than short, white, closing well into the first body
                                if (abs(closeList[i] - openList[i]) > bodyShortAverage2 * ts[2].factor / (if (ts[2].type == 3) 2.0 else 1.0) &&
                                    closeList[i] >= openList[i] &&
                                    closeList[i] > abs(closeList[i - 2] - openList[i - 2]) * optInPenetration + closeList[i - 2]) {
                                    // The third test requires a close above the first close plus
                                    // penetration times the first body. For example, open 110,
                                    // close 100 and factor 0.3 need a close above 103.
                                    outIntegerTemp = 100
                                }
                            }
                        }
                    }

                    // Slot 0 holds the result for candle nbInitialElementNeeded. Callers add
                    // startIndex to map a slot back to its candle, and the slots past itemCount
                    // stay 0.
                    outInteger[outNBElement] = outIntegerTemp
                    outNBElement++

                    // Add the current range and subtract the trailing one
                    bodyLongPeriodTotal += candleRange(ts[0].type, i - 2, openList, highList, lowList, closeList) -
                        candleRange(ts[0].type, bodyLongTrailingIdx, openList, highList, lowList, closeList)
                    // Each window moves forward by one. The range of the candle just averaged is
                    // added and the trailing candle's range is dropped, so every total always
                    // spans one period.
                    bodyShortPeriodTotal += candleRange(ts[2].type, i - 1, openList, highList, lowList, closeList) -
                        candleRange(ts[2].type, bodyShortTrailingIdx, openList, highList, lowList, closeList)
                    bodyShortPeriodTotal2 += candleRange(ts[2].type, i, openList, highList, lowList, closeList) -
                        candleRange(ts[2].type, bodyShortTrailingIdx + 1, openList, highList, lowList, closeList)

                    // The do-while runs at least once, which is sound because
                    // nbInitialElementNeeded <= endIdx was checked above.
                    i++
                    bodyLongTrailingIdx++
                    bodyShortTrailingIdx++
                } while (i <= endIdx)

                // Reported as startIndex, the index of the candle that the first output slot
                // belongs to.
                outBegIdx = nbInitialElementNeeded
            }
        }

        return mapOf(
            "startIndex" to outBegIdx,
            "itemCount" to outNBElement,
            "cdlmorningstarOutputList" to outInteger
        )
    }

    companion object {
        // DefaultChart
        fun defaultChart(enabled: Boolean = true): CdlmorningstarChart {
            val chart = CdlmorningstarChart()

            chart.enabled = enabled
            chart.showCrossovers = true
            chart.chartType = StockChartType.CandlestickPattern
            chart.name = "Morning Star"
            chart.title = "CDLMORNINGSTAR"
            chart.shortName = "Morning Star"
            // This matches the value fromDictionary falls back to when the stored penetration is
            // not positive.
            chart.penetration = 30.0
            chart.color = -529630500

            return chart
        }

        // FromDictionary
        fun fromDictionary(dictionary: Map<String, Any?>): CdlmorningstarChart {
            // The cast throws ClassCastException if the base factory returns some other chart
            // type.
            val chart = BaseChart.fromDictionary(dictionary) as CdlmorningstarChart

            chart.penetration = Util.dictionaryDouble(dictionary, "penetration")
            // A stored penetration of zero or less is replaced by the default of 30.
            if (chart.penetration <= 0) {
                // Any value at or below 0 is replaced here, so a chart restored from a dictionary
                // never runs toTaOutput with a non-positive penetration.
                chart.penetration = 30.0
            }
            // This parses the string that toDictionary wrote through colorToString.
            chart.color = stringToColor(Util.dictionaryString(dictionary, "color"))

            return chart
        }

        // FromTitleWithParams
        fun fromTitleWithParams(title: String): CdlmorningstarChart? {
            // Only the exact title matches. Any other string returns null, which lets the caller
            // try other chart types.
            if (title == "CDLMORNINGSTAR") {
                return defaultChart()
            }
            return null
        }

        // FromCompactDictionary
        fun fromCompactDictionary(dictionary: Map<String, Any?>): CdlmorningstarChart {
            // No penetration or color is read here, so those fields keep their initial value of 0.
            return BaseChart.fromCompactDictionary(dictionary) as CdlmorningstarChart
        }

        // FromJson
        fun fromJson(json: String): CdlmorningstarChart {
            // Parse errors and missing keys are handled by Util.jsonDecode and fromDictionary, not
            // here.
            return fromDictionary(Util.jsonDecode(json))
        }
    }
}
