/*
 * Detects the five-candle breakaway pattern in a quote's chart items and turns the result into
 * chart data for drawing. toChartDataList calls toTaOutput. For each bar i from the lookback index
 * on, that method treats bars i - 4 to i as one pattern: it checks the first body against a
 * running average of earlier bodies, then the colors, gap and trend of the other candles. It
 * writes 100, -100 or 0 into an output array packed from index 0. One running total, summed with
 * candleRange and turned into a threshold by candleAverage, moves forward with the first candle of
 * the window. Companion factories build or restore the chart, and toDictionary writes its color
 * back out.
 */
package com.alvelia.stock

import kotlin.math.abs
import unnamed.CandleSetting
import unnamed.ChartDictionary
import unnamed.addChartData
import unnamed.chartDataListOf

/**
 * Adds only a color to the state inherited from BaseChart; the body threshold is read from
 * talib.candleSettings.
 */
class CdlbreakawayChart : BaseChart() {
    /**
     * Packed color that toDictionary writes as a string through colorToString and fromDictionary
     * reads back through stringToColor; it stays 0 until a factory sets it.
     */
    var color: KotlinColor = 0;


    companion object {

        /**
         * Builds the chart with fixed labels; the title must stay "CDLBREAKAWAY" for
         * fromTitleWithParams to recognize it again.
         */
        fun defaultChart(enabled: Boolean = true): CdlbreakawayChart {

            val chart = CdlbreakawayChart()
            chart.enabled = enabled
            chart.showCrossovers = true

            chart.chartType = StockChartType.CandlestickPattern
            chart.name = "Breakaway"
            chart.title = "CDLBREAKAWAY"
            chart.shortName = "Breakaway"
            chart.color = -529630500

            return chart
        }

        fun fromDictionary(dictionary: Map<String, Any>): CdlbreakawayChart {

            // The cast throws ClassCastException if the base factory returns a chart of another
            // class.
            val chart = BaseChart.fromDictionary(dictionary) as CdlbreakawayChart
            chart.color =
                stringToColor(Util.dictionaryString(dictionary, "color"))

            return chart
        }

        fun fromCompactDictionary(dictionary: Map<String, Any>): CdlbreakawayChart {

            // Unlike fromDictionary, this does not read color from the dictionary.
            val chart = BaseChart.fromCompactDictionary(dictionary) as CdlbreakawayChart

            return chart
        }

        fun fromJson(json: String): CdlbreakawayChart {

            // Decodes the JSON into a map and hands it to fromDictionary, so the same cast and
            // color rules apply.
            return CdlbreakawayChart.fromDictionary(
                (Util.jsonDecode(json)
                        )
            )
        }

        fun fromTitleWithParams(title: String): CdlbreakawayChart? {

            // Only the exact, case-sensitive title gives a chart; anything else gives null.
            return when (title) {
                "CDLBREAKAWAY" -> CdlbreakawayChart.defaultChart()
                else -> null
            }
        }
    }


    override fun titleWithParams(): String {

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

        // toTaOutput rebuilds the item list from the same quotes, so its indices line up with
        // initialChartItemList.
        val taOutput = toTaOutput(stockQuote = stockQuote)
        // These keys and casts must match the map that toTaOutput returns.
        val outputList = taOutput["cdlbreakawayOutputList"] as IntArray
        val startIndex = taOutput["startIndex"] as Int
        val itemCount = taOutput["itemCount"] as Int

        val chartData = ChartData()
        chartData.chartDrawingType = ChartDrawingType.CandlestickPattern
        chartData.name = "Breakaway"
        // patternLookbackCount is 5 because each result covers bars i - 4 to i; outputList[0]
        // belongs to candle startIndex.
        chartData.chartItemList = ChartItem.buildCandlestickPatternChartItemList(
            initialChartItemList = initialChartItemList,
            valueList = outputList,
            valueListOffset = startIndex,
            valueListCount = itemCount,
            patternLookbackCount = 5,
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
         *  CDLBREAKAWAY - Breakaway
         *
         *  Five candles: the first has a real body longer than the average of candle setting 0;
         *  the second has the same color and its body gaps away from the first body; the third
         *  and fourth keep moving in that direction with lower (or higher) highs and lows, the
         *  fourth having the same color again; the fifth has the opposite color and closes
         *  inside the gap. A black first candle gives 100, a white one -100.
         */

        val initialChartItemList = initialChartItemList(
            stockQuoteList = stockQuote.chartStockQuoteList
        )

        val openList = ChartItem.valueOpenList(initialChartItemList = initialChartItemList)
        val highList = ChartItem.valueHighList(initialChartItemList = initialChartItemList)
        val lowList = ChartItem.valueLowList(initialChartItemList = initialChartItemList)
        val closeList = ChartItem.valueCloseList(initialChartItemList = initialChartItemList)
        // An empty list gives endIdx -1, so no results are produced.
        val endIdx: Int = initialChartItemList.size - 1
        var outIdx: Int = 0
        // Sized for every candle, but only the first itemCount entries are written; the rest stay
        // 0.
        val outputList = IntArray(initialChartItemList.size)
        var startIdx: Int
        var i: Int
        var lookbackTotal: Int
        var totalRealBodyPrevious: Double
        val candleSettings: Array<CandleSetting> = talib.candleSettings
        // Four bars come before the pattern's last candle, and the first candle needs a full
        // averaging window before it. Example: period 10 gives a start index of 14, whose first
        // candle is bar 10.
        lookbackTotal =
            candleSettings[0].averagePeriod + 4
        // Keeps the start index from going negative.
        if (lookbackTotal <= 0) {
            lookbackTotal = 0
        }
        startIdx = lookbackTotal
        // Too few candles: the method reports start 0 and zero items.
        if (startIdx > endIdx) {
            startIdx = 0
            outIdx = 0
        } else {

            /* Sum the candle ranges of the first candle over the average period.
             * The sum is divided by that period to get the average.
             */
            var totalRealBodyPreviousTrailingIdx = startIdx - candleSettings[0].averagePeriod
            totalRealBodyPrevious = 0.0
            // Positions are shifted back by 4 so the sum covers the bars before the first candle.
            // With period 10 and start 14, i runs from 4 to 13 and the sum covers bars 0 to 9.
            i = totalRealBodyPreviousTrailingIdx
            while (i < startIdx) {
                totalRealBodyPrevious +=
                    candleRange(
                        candleSetting = candleSettings[0],
                        openList = openList,
                        highList = highList,
                        lowList = lowList,
                        closeList = closeList,
                        position = i - 4
                    )
                i += 1
            }
            outIdx = 0
            i = startIdx
            // Each pass writes at outIdx, so outputList[k] belongs to the pattern ending at bar
            // startIdx + k.
            while (i <= endIdx) {
                var breakaway: Int = 0
                val realBody: Double = abs(closeList[i - 4] - openList[i - 4])

                /* Check the size of the first real body. */
                if (realBody > candleAverage(
                        candleSetting = candleSettings[0],
                        periodTotal = totalRealBodyPrevious,
                        openList = openList,
                        highList = highList,
                        lowList = lowList,
                        closeList = closeList,
                        position = i - 4
                    )
                ) {
                    // Color codes are 1 for white, including a close equal to the open, and -1 for
                    // black.
                    val bodyFirstColorCode = if (closeList[i - 4] >= openList[i - 4]) 1 else -1
                    val bodySecondColorCode = if (closeList[i - 3] >= openList[i - 3]) 1 else -1
                    val bodyFourthColorCode = if (closeList[i - 1] >= openList[i - 1]) 1 else -1
                    val bodyFifthColorCode = if (closeList[i] >= openList[i]) 1 else -1

                    // Candles 1, 2 and 4 must share a color and candle 5 must have the opposite
                    // one; candle 3's color is not checked.
                    if ((bodyFirstColorCode == bodySecondColorCode) && (bodySecondColorCode == bodyFourthColorCode) && (bodyFourthColorCode == -bodyFifthColorCode)) {

                        /* Black first candle: body gap down, lower highs and lows, close inside the gap. */
                        if (bodyFirstColorCode < 0) {
                            // The top of the second body must lie below the bottom of the first
                            // body, which leaves a gap down.
                            val realBodyGapUp =
                                if (openList[i - 3] > closeList[i - 3]) openList[i - 3] else closeList[i - 3]
                            val realBodyGapDown =
                                if (openList[i - 4] < closeList[i - 4]) openList[i - 4] else closeList[i - 4]
                            // After the gap and the falling highs and lows, the fifth close must
                            // fall between the second open and the first close, back inside the
                            // gap.
                            if ((realBodyGapUp < realBodyGapDown) && (highList[i - 2] < highList[i - 3]) && (lowList[i - 2] < lowList[i - 3]) && (highList[i - 1] < highList[i - 2]) && (lowList[i - 1] < lowList[i - 2]) && (closeList[i] > openList[i - 3]) && (closeList[i] < closeList[i - 4])
                            ) {

                                // The fifth candle is white on this path, so the result is 100.
                                breakaway = bodyFifthColorCode * 100

                            }
                        }

                        /* White first candle: body gap up, higher highs and lows, close inside the gap. */
                        if (bodyFirstColorCode > 0) {
                            // The bottom of the second body must lie above the top of the first
                            // body, which leaves a gap up.
                            val realBodyGapUp =
                                if (openList[i - 3] < closeList[i - 3]) openList[i - 3] else closeList[i - 3]
                            val realBodyGapDown =
                                if (openList[i - 4] > closeList[i - 4]) openList[i - 4] else closeList[i - 4]
                            if ((realBodyGapUp > realBodyGapDown) && (highList[i - 2] > highList[i - 3]) && (lowList[i - 2] > lowList[i - 3]) && (highList[i - 1] > highList[i - 2]) && (lowList[i - 1] > lowList[i - 2]) && (closeList[i] < openList[i - 3]) && (closeList[i] > closeList[i - 4])
                            ) {

                                // The fifth candle is black on this path, so the result is -100.
                                breakaway = bodyFifthColorCode * 100

                            }
                        }
                    }
                }
                outputList[outIdx] = breakaway
                // The code after this write adds the current first candle to the total and drops
                // the bar one period before it. The next window's first candle is then judged
                // against the period bars just before it.
                outIdx++
                totalRealBodyPrevious += candleRange(
                    candleSetting = candleSettings[0],
                    openList = openList,
                    highList = highList,
                    lowList = lowList,
                    closeList = closeList,
                    position = i - 4
                ) -
                        candleRange(
                            candleSetting = candleSettings[0],
                            openList = openList,
                            highList = highList,
                            lowList = lowList,
                            closeList = closeList,
                            position = totalRealBodyPreviousTrailingIdx - 4
                        )
                i++
                totalRealBodyPreviousTrailingIdx++
            }
        }

        // itemCount is endIdx - startIdx + 1 when the loop ran. Example: 50 candles with start 14
        // give 36.
        return hashMapOf(
            "startIndex" to startIdx,
            "itemCount" to outIdx,
            "cdlbreakawayOutputList" to outputList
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
     * Turns the running total into the threshold the first body must exceed.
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

        // A period of 0 uses the candle's own range instead of a window average. Example: total
        // 20, period 10 and factor 1.0 give 2.0, halved for range type 3.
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
