/*
 * Detects the three-bar Evening Star candlestick pattern in a quote series, turns the result into
 * chart data, and saves and restores the chart's two parameters. toTaOutput reads open, high, low
 * and close arrays and checks each three-bar window against rolling averages of candle ranges
 * taken from ta.settings. It writes -100 or 0 per checked bar into an array filled from index 0,
 * and reports the bar index of the first result and how many results there are. toChartDataList
 * calls toTaOutput and passes the array, start index and count to ChartItem and ChartDataUtil to
 * build one pattern series. Penetration is stored as a percentage and divided by 100 before use.
 */
package com.alvelia.stock

import kotlin.math.absoluteValue
import unnamed.ChartDataUtil
import unnamed.ChartDictionary

class CdleveningstarChart : BaseChart() {

    // region Parameters

    var penetration: Double = 0.0

    var color: Int = 0

    override fun titleWithParams(): String {
        // Returns the bare title because this chart adds no parameters to it, so
        // fromTitleWithParams can match the same string.
        return title
    }

    override fun toDictionary(): ChartDictionary {
        val dictionary = super.toDictionary()
        dictionary["penetration"] = penetration
        // Color is stored in string form; fromDictionary converts it back with stringToColor.
        dictionary["color"] = colorToString(color)

        return dictionary
    }

    // endregion

    // region Calculation

    override fun toChartDataList(stockQuote: StockQuote): MutableList<ChartData> {

        val chartDataList = ChartDataUtil.createList(stockQuote)
        val chartStockQuoteList = stockQuote.chartStockQuoteList
        val chartItemList = BaseChart.initialChartItemList(chartStockQuoteList)

        val ta_outputMap = toTaOutput(stockQuote)
        // The keys and casts must match the map that toTaOutput builds, or the casts throw at
        // runtime.
        val outList = ta_outputMap["cdleveningstarOutputList"] as IntArray
        val beginIdx = ta_outputMap["startIndex"] as Int
        val nbElement = ta_outputMap["itemCount"] as Int

        val candlestick_pattern_chartData = ChartData()
        candlestick_pattern_chartData.chartDrawingType = ChartDrawingType.CandlestickPattern
        val candlestick_pattern_name = "Evening Star"
        candlestick_pattern_chartData.name = candlestick_pattern_name
        // outList[k] belongs to bar beginIdx + k, so the start index and count tell the builder
        // where the results sit among the full chart items.
        val candlestick_pattern_chartItemList = ChartItem.buildCandlestickPatternChartItemList(
            chartItemList,
            outList,
            beginIdx,
            nbElement,
            3,
            shortName
        )
        candlestick_pattern_chartData.chartItemList = candlestick_pattern_chartItemList
        ChartDataUtil.applyPatternData(
            candlestick_pattern_chartData,
            color,
            beginIdx,
            chartDataList,
            candlestick_pattern_chartData
        )

        return chartDataList
    }

    override fun toTaOutput(stockQuote: StockQuote): Map<String, Any> {

        val chartStockQuoteList = stockQuote.chartStockQuoteList
        val chartItemList = BaseChart.initialChartItemList(chartStockQuoteList)
        val openList = ChartItem.valueOpenList(chartItemList)
        val highList = ChartItem.valueHighList(chartItemList)
        val lowList = ChartItem.valueLowList(chartItemList)
        val closeList = ChartItem.valueCloseList(chartItemList)

        val startIdx = 0
        val endIdx = chartItemList.size - 1

        val outList = IntArray(chartItemList.size)

        val ta = talib
        // With the default penetration of 30.0 this gives 0.3.
        var optInPenetration = penetration / 100.0

        val settings = ta.settings

        // Candle range of one bar by setting type: 1 = real body, 2 = high-low, 3 = shadows
        fun range(avgtType: Int, idx: Int): Double {

            // Example for type 3 with open 10, close 12, high 15 and low 8: the lower shadow is 10
            // - 8 = 2 and the upper shadow is 15 - 12 = 3, giving 5.
            return if (avgtType == 1) {
                (closeList[idx] - openList[idx]).absoluteValue
            } else if (avgtType == 2) {
                highList[idx] - lowList[idx]
            } else if (avgtType == 3) {
                (if (closeList[idx] >= openList[idx]) openList[idx] else closeList[idx]) - lowList[idx] + (highList[idx] - (if (closeList[idx] >= openList[idx]) closeList[idx] else openList[idx]))
            } else {
                0.0
            }
        }

        var outBegIdx = 0
        var outNbElement = 0

        if (endIdx < 0) {
            outBegIdx = 0
            outNbElement = 0
        } else {
            if (endIdx < 0) {
                outBegIdx = 0
                outNbElement = 0
            } else {
                // Continues only for the value -4e37 or a value from 0 to 3e37; any other value
                // yields an empty result.
                if ((optInPenetration == -4e37) || (!(optInPenetration < 0.0) && !(optInPenetration > 3e37))) {
                    if (optInPenetration == -4e37) {
                        optInPenetration = 0.3
                    }

                    var lookbackTotal =
                        if ((optInPenetration == -4e37) || (!(optInPenetration < 0.0) && !(optInPenetration > 3e37))) {
                            // Needs enough earlier bars for both averaging windows plus the two
                            // bars before today. For example, with periods 10 and 5 this is 12, so
                            // the first bar checked is index 12.
                            settings[2].value.coerceAtLeast(settings[0].value) + 2
                        } else {
                            -1
                        }
                    if (startIdx + lookbackTotal <= 0) {
                        lookbackTotal = 0
                    } else {
                        lookbackTotal += startIdx
                    }
                    // If the series is shorter than the lookback, no bar can be checked and the
                    // result is empty.
                    if (lookbackTotal > endIdx) {
                        outBegIdx = 0
                        outNbElement = 0
                    } else {

                        var outIdx = 0

                        var today = lookbackTotal

                        // The first-candle window covers the settings[0].value bars just before
                        // bar today-2, with the end index excluded.
                        var firstCandleStartIdx = today - 2 - settings[0].value
                        val firstCandleEndIdx = today - 2

                        var secondCandleStartIdx = today - 1 - settings[2].value
                        val secondCandleEndIdx = today - 1

                        var totalPrevious_1 = 0.0
                        var idx_previous_1 = firstCandleStartIdx
                        while (idx_previous_1 < firstCandleEndIdx) {
                            totalPrevious_1 += range(settings[0].type, idx_previous_1)
                            idx_previous_1++
                        }

                        var totalPrevious_2 = 0.0
                        var totalPrevious_3 = 0.0
                        var idx_previous_2 = secondCandleStartIdx
                        // The third candle's window is the second candle's window moved one bar
                        // later, so both are summed in the same loop.
                        var idx_previous_3 = secondCandleStartIdx + 1
                        while (idx_previous_2 < secondCandleEndIdx) {
                            totalPrevious_2 += range(settings[2].type, idx_previous_2)
                            totalPrevious_3 += range(settings[2].type, idx_previous_3)
                            idx_previous_2++
                            idx_previous_3++
                        }

                        while (today <= endIdx) {

                            var isPatternOk = false

                            //Evening Star
                            //- 1st: long white candle
                            //- 2nd: small body (black or white)
                            //- 3rd: long dark candle
                            //2nd gaps up from the 1st, the 3rd closes
                            //deep into the real body of the 1st

                            if ((closeList[today - 2 - 0] - openList[today - 2 - 0]).absoluteValue >
                                (if (settings[0].value != 0) totalPrevious_1 / settings[0].value else range(settings[0].type, today - 2)) * settings[0].factor / (if (settings[0].type == 3) 2 else 1) &&
                                closeList[today - 2] >= openList[today - 2]
                                &&
                                (closeList[today - 1] - openList[today - 1]).absoluteValue <=
                                (if (settings[2].value != 0) totalPrevious_2 / settings[2].value else range(settings[2].type, today - 1)) * settings[2].factor / (if (settings[2].type == 3) 2 else 1) &&
                                (if (openList[today - 1] < closeList[today - 1]) openList[today - 1] else closeList[today - 1]) >
                                (if (openList[today - 2] > closeList[today - 2]) openList[today - 2] else closeList[today - 2])
                                &&
                                (closeList[today] - openList[today]).absoluteValue >
                                (if (settings[2].value != 0) totalPrevious_3 / settings[2].value else range(settings[2].type, today)) * settings[2].factor / (if (settings[2].type == 3) 2 else 1) &&
                                !(closeList[today] >= openList[today])
                                &&
                                closeList[today] < closeList[today - 2] - (closeList[today - 2] - openList[today - 2]).absoluteValue * optInPenetration
                            ) {
                                isPatternOk = true
                            }
                            // outIdx starts at 0 and not at lookbackTotal, so the array is packed
                            // from the front.
                            outList[outIdx++] = if (isPatternOk) -100 else 0

                            // Each rolling sum adds the range of the bar entering the window and
                            // drops the range of the bar leaving it, before the window starts move
                            // forward below. This keeps every sum at a fixed window length without
                            // summing it again.
                            totalPrevious_1 = range(settings[0].type, today - 2) - range(settings[0].type, firstCandleStartIdx) + totalPrevious_1
                            totalPrevious_2 = range(settings[2].type, today - 1) - range(settings[2].type, secondCandleStartIdx) + totalPrevious_2
                            totalPrevious_3 = range(settings[2].type, today) - range(settings[2].type, secondCandleStartIdx + 1) + totalPrevious_3
                            today++
                            firstCandleStartIdx++
                            secondCandleStartIdx++
                        }

                        // The result describes bars lookbackTotal to endIdx, and outNbElement
                        // equals endIdx - lookbackTotal + 1.
                        outBegIdx = lookbackTotal
                        outNbElement = outIdx
                    }
                } else {
                    outBegIdx = 0
                    outNbElement = 0
                }
            }
        }

        return mapOf(
            "startIndex" to outBegIdx,
            "itemCount" to outNbElement,
            "cdleveningstarOutputList" to outList
        )
    }

    // endregion

    // region Companion

    companion object {

        /**
         * Fixed defaults: 30 % penetration, crossovers shown, and the shared name and title
         * strings.
         */
        fun defaultChart(enabled: Boolean = true): CdleveningstarChart {

            val chart = CdleveningstarChart()

            chart.enabled = enabled

            chart.showCrossovers = true

            chart.chartType = StockChartType.CandlestickPattern

            chart.name = "Evening Star"
            chart.title = "CDLEVENINGSTAR"
            chart.shortName = "Evening Star"

            chart.penetration = 30.0

            chart.color = -529630500

            return chart
        }

        fun fromTitleWithParams(title: String): CdleveningstarChart? {

            // Only the exact title is recognized, and a match returns default parameters; any
            // other string gives null.
            if (title == "CDLEVENINGSTAR") {
                return defaultChart()
            }

            return null
        }

        fun fromCompactDictionary(dictionary: Map<String, Any>): CdleveningstarChart {
            // The cast succeeds only if the base factory builds this subclass for the given
            // dictionary.
            return BaseChart.fromCompactDictionary(dictionary) as CdleveningstarChart
        }

        fun fromDictionary(dictionary: Map<String, Any>): CdleveningstarChart {

            val chart = BaseChart.fromDictionary(dictionary) as CdleveningstarChart

            // Penetration is read from the same key that toDictionary writes.
            chart.penetration = Util.dictionaryDouble(dictionary, "penetration")
            // A zero or negative penetration is replaced with the default of 30.0.
            if (chart.penetration <= 0) {
                chart.penetration = 30.0
            }

            chart.color = stringToColor(Util.dictionaryString(dictionary, "color"))

            return chart
        }

        fun fromJson(json: String): CdleveningstarChart {
            // Decodes the JSON into a map and then follows the same path as fromDictionary,
            // including the fallback for penetration.
            return fromDictionary(Util.jsonDecode(json))
        }
    }

    // endregion

}
