/*
 * Detects the belt-hold candlestick pattern in a quote's chart items and turns the result into
 * chart data for drawing. toChartDataList calls toTaOutput. That method walks each candle from the
 * lookback index on, compares its real body and one shadow against running averages, and writes
 * 100, -100 or 0 into an output array packed from index 0. Two running totals are first summed
 * over the bars before the start index and then moved forward one bar per step. candleRange
 * measures each bar for those sums, and candleAverage turns a total into a threshold. Companion
 * factories build the chart with default labels or restore it from a dictionary or JSON, and
 * toDictionary writes the color back out.
 */
package com.alvelia.stock

import kotlin.math.abs
import kotlin.math.max
import unnamed.CandleSetting
import unnamed.ChartDictionary
import unnamed.addChartData
import unnamed.chartDataListOf

/**
 * Adds only a color to the state inherited from BaseChart; the detection thresholds are read from
 * talib.candleSettings rather than from fields of this class.
 */
class CdlbeltholdChart : BaseChart() {
    /**
     * Packed color that toDictionary writes as a string through colorToString and fromDictionary
     * reads back through stringToColor; it stays 0 until a factory sets it.
     */
    var color: KotlinColor = 0;


    companion object {

        /**
         * Builds the chart with fixed labels; the title must stay "CDLBELTHOLD" for
         * fromTitleWithParams to recognize it again.
         */
        fun defaultChart(enabled: Boolean = true): CdlbeltholdChart {

            val chart = CdlbeltholdChart()
            chart.enabled = enabled
            chart.showCrossovers = true

            chart.chartType = StockChartType.CandlestickPattern
            chart.name = "Belt Hold"
            chart.title = "CDLBELTHOLD"
            chart.shortName = "Belt Hold"
            chart.color = -529630500

            return chart
        }

        fun fromDictionary(dictionary: Map<String, Any>): CdlbeltholdChart {

            // The cast throws ClassCastException if the base factory returns a chart of another
            // class, so the dictionary must describe this chart type.
            val chart = BaseChart.fromDictionary(dictionary) as CdlbeltholdChart
            // Color is the only field this class adds on top of what BaseChart restores.
            chart.color =
                stringToColor(Util.dictionaryString(dictionary, "color"))

            return chart
        }

        fun fromCompactDictionary(dictionary: Map<String, Any>): CdlbeltholdChart {

            // Unlike fromDictionary, this does not read color from the dictionary.
            val chart = BaseChart.fromCompactDictionary(dictionary) as CdlbeltholdChart

            return chart
        }

        fun fromJson(json: String): CdlbeltholdChart {

            // Decodes the JSON into a map and hands it to fromDictionary, so the same cast and
            // color rules apply.
            return CdlbeltholdChart.fromDictionary(
                (Util.jsonDecode(json)
                        )
            )
        }

        fun fromTitleWithParams(title: String): CdlbeltholdChart? {

            // Only the exact, case-sensitive title gives a chart; any other string, including one
            // with parameters appended, gives null.
            return when (title) {
                "CDLBELTHOLD" -> CdlbeltholdChart.defaultChart()
                else -> null
            }
        }
    }


    override fun titleWithParams(): String {

        // Returns the title unchanged, since this chart has no parameters to append.
        return title
    }


    override fun toDictionary(): ChartDictionary {

        val dictionary = super.toDictionary()

        dictionary.put(
            "color",
            colorToString(this.color)
        )

        return dictionary
    }


    override fun toChartDataList(stockQuote: StockQuote): MutableList<ChartData> {

        val chartDataList = chartDataListOf(stockQuote = stockQuote)

        val initialChartItemList = initialChartItemList(
            stockQuoteList = stockQuote.chartStockQuoteList
        )

        // toTaOutput builds its own chart item list from the same quotes, so its output indices
        // line up with initialChartItemList.
        val taOutput = toTaOutput(stockQuote = stockQuote)
        // These keys and casts must match the map that toTaOutput returns; a renamed key or
        // changed type fails at runtime.
        val outputList = taOutput["cdlbeltholdOutputList"] as IntArray
        val startIndex = taOutput["startIndex"] as Int
        val itemCount = taOutput["itemCount"] as Int

        val chartData = ChartData()
        chartData.chartDrawingType = ChartDrawingType.CandlestickPattern
        chartData.name = "Belt Hold"
        // outputList[0] belongs to candle startIndex and only itemCount entries are valid;
        // patternLookbackCount is 1 because each result looks at a single candle.
        chartData.chartItemList = ChartItem.buildCandlestickPatternChartItemList(
            initialChartItemList = initialChartItemList,
            valueList = outputList,
            valueListOffset = startIndex,
            valueListCount = itemCount,
            patternLookbackCount = 1,
            patternText = this.shortName
        )
        chartData.addChartData(
            color = this.color,
            startIndex = startIndex,
            chartDataList = chartDataList,
            fillColorChartData = chartData
        )

        return chartDataList
    }


    override fun toTaOutput(stockQuote: StockQuote): Map<String, Any> {

        /**
         *  CDLBELTHOLD - Belt-hold
         *
         *  A candle whose real body is longer than the average of candle setting 0 and whose
         *  lower shadow (white candle) or upper shadow (black candle) is shorter than the
         *  average of candle setting 7. White candles give 100, black candles -100.
         */

        val initialChartItemList = initialChartItemList(
            stockQuoteList = stockQuote.chartStockQuoteList
        )

        val openList = ChartItem.valueOpenList(initialChartItemList = initialChartItemList)
        val highList = ChartItem.valueHighList(initialChartItemList = initialChartItemList)
        val lowList = ChartItem.valueLowList(initialChartItemList = initialChartItemList)
        val closeList = ChartItem.valueCloseList(initialChartItemList = initialChartItemList)
        // An empty list gives endIdx -1, which makes startIdx > endIdx below and yields no
        // results.
        val endIdx: Int = initialChartItemList.size - 1
        var outIdx: Int = 0
        // Sized for every candle, but only the first itemCount entries are written; the rest stay
        // 0.
        val outputList = IntArray(initialChartItemList.size)
        var startIdx: Int
        var i: Int
        var lookbackTotal: Int
        var totalRealBodyPrevious: Double
        var totalRealBodyCurrent: Double
        val candleSettings: Array<CandleSetting> = talib.candleSettings
        // The first candle that can be judged needs a full averaging window for both settings, so
        // the longer period decides. Example: periods 10 and 5 give a start index of 10.
        lookbackTotal = max(
            candleSettings[0].averagePeriod,
            candleSettings[7].averagePeriod
        )
        // Keeps the start index from going negative.
        if (lookbackTotal <= 0) {
            lookbackTotal = 0
        }
        startIdx = lookbackTotal
        // Too few candles for the window: the method reports start 0 and zero items.
        if (startIdx > endIdx) {
            startIdx = 0
            outIdx = 0
        } else {

            /* Sum the candle ranges over the average period of each of the two settings.
             * The sum is divided by that period to get the average.
             */
            var totalRealBodyPreviousTrailingIdx = startIdx - candleSettings[0].averagePeriod
            // With the example periods 10 and 5, the body total covers bars 0 to 9 and the shadow
            // total covers bars 5 to 9.
            var totalRealBodyCurrentTrailingIdx = startIdx - candleSettings[7].averagePeriod
            totalRealBodyPrevious = 0.0
            i = totalRealBodyPreviousTrailingIdx
            while (i < startIdx) {
                totalRealBodyPrevious += candleRange(
                    candleSetting = candleSettings[0],
                    openList = openList,
                    highList = highList,
                    lowList = lowList,
                    closeList = closeList,
                    position = i
                )
                i += 1
            }
            totalRealBodyCurrent = 0.0
            i = totalRealBodyCurrentTrailingIdx
            while (i < startIdx) {
                totalRealBodyCurrent += candleRange(
                    candleSetting = candleSettings[7],
                    openList = openList,
                    highList = highList,
                    lowList = lowList,
                    closeList = closeList,
                    position = i
                )
                i += 1
            }
            outIdx = 0
            // Each pass checks one bar and writes at outIdx, so outputList[k] belongs to bar
            // startIdx + k.
            i = startIdx
            while (i <= endIdx) {
                var belthold: Int = 0
                val realBody: Double = abs(closeList[i] - openList[i])

                /* Check the size of the real body. */
                if (realBody > candleAverage(
                        candleSetting = candleSettings[0],
                        periodTotal = totalRealBodyPrevious,
                        openList = openList,
                        highList = highList,
                        lowList = lowList,
                        closeList = closeList,
                        position = i
                    )
                ) {
                    // A close equal to the open counts as white here.
                    if (closeList[i] >= openList[i]) {

                        /* In case of white body, verify that the lower shadow is short. */
                        if (openList[i] - lowList[i] < candleAverage(
                                candleSetting = candleSettings[7],
                                periodTotal = totalRealBodyCurrent,
                                openList = openList,
                                highList = highList,
                                lowList = lowList,
                                closeList = closeList,
                                position = i
                            )
                        ) {
                            belthold = 100
                        }
                    } else {

                        /* In case of black body, verify that the upper shadow is short. */
                        if (highList[i] - openList[i] < candleAverage(
                                candleSetting = candleSettings[7],
                                periodTotal = totalRealBodyCurrent,
                                openList = openList,
                                highList = highList,
                                lowList = lowList,
                                closeList = closeList,
                                position = i
                            )
                        ) {
                            belthold = -100
                        }
                    }
                }
                outputList[outIdx] = belthold
                // The code after this write adds the bar at i to both window totals and drops each
                // window's oldest bar. The totals used for bar i + 1 then cover the period bars
                // just before it; with period 10 the body total moves from bars 0–9 to bars 1–10.
                outIdx++
                totalRealBodyPrevious += candleRange(
                    candleSetting = candleSettings[0],
                    openList = openList,
                    highList = highList,
                    lowList = lowList,
                    closeList = closeList,
                    position = i
                ) - candleRange(
                    candleSetting = candleSettings[0],
                    openList = openList,
                    highList = highList,
                    lowList = lowList,
                    closeList = closeList,
                    position = totalRealBodyPreviousTrailingIdx
                )
                totalRealBodyCurrent += candleRange(
                    candleSetting = candleSettings[7],
                    openList = openList,
                    highList = highList,
                    lowList = lowList,
                    closeList = closeList,
                    position = i
                ) - candleRange(
                    candleSetting = candleSettings[7],
                    openList = openList,
                    highList = highList,
                    lowList = lowList,
                    closeList = closeList,
                    position = totalRealBodyCurrentTrailingIdx
                )
                i++
                totalRealBodyPreviousTrailingIdx++
                totalRealBodyCurrentTrailingIdx++
            }
        }

        // itemCount is endIdx - startIdx + 1 when the loop ran. Example: 50 candles with start 10
        // give 40.
        return hashMapOf(
            "startIndex" to startIdx,
            "itemCount" to outIdx,
            "cdlbeltholdOutputList" to outputList
        )
    }


    /**
     * Measures one candle the way the setting's range type asks; any other type gives 0.0, and so
     * does every average built from it.
     */
    private fun candleRange(
        candleSetting: CandleSetting,
        openList: DoubleArray,
        highList: DoubleArray,
        lowList: DoubleArray,
        closeList: DoubleArray,
        position: Int
    ): Double {

        return when (candleSetting.rangeType) {
            /* Real body */
            1 -> abs(closeList[position] - openList[position])
            /* High-low range */
            2 -> highList[position] - lowList[position]
            /* Upper shadow plus lower shadow */
            3 -> {
                val close = closeList[position]
                val open = openList[position]
                // Upper shadow plus lower shadow. Example: open 10, close 12, high 13, low 9 gives
                // 1 + 1 = 2.
                highList[position] - (if (close >= open) close else open) +
                        ((if (close >= open) open else close) - lowList[position])
            }
            else -> 0.0
        }
    }


    /**
     * Turns a running total into the threshold a candle is compared against.
     */
    private fun candleAverage(
        candleSetting: CandleSetting,
        periodTotal: Double,
        openList: DoubleArray,
        highList: DoubleArray,
        lowList: DoubleArray,
        closeList: DoubleArray,
        position: Int
    ): Double {

        // A period of 0 means there is no window, so the candle's own range is used instead.
        // Example: total 20, period 10 and factor 1.0 give 2.0, or 1.0 for range type 3.
        val average = if (candleSetting.averagePeriod != 0) {
            periodTotal / candleSetting.averagePeriod
        } else {
            candleRange(
                candleSetting = candleSetting,
                openList = openList,
                highList = highList,
                lowList = lowList,
                closeList = closeList,
                position = position
            )
        }

        /* Shadow ranges cover two shadows, so they are halved. */
        return candleSetting.factor * average / (if (candleSetting.rangeType == 3) 2.0 else 1.0)
    }
}
