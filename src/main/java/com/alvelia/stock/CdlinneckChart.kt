/*
 * Detects the in-neck two-candle pattern in a stock quote's candles and turns the result into
 * chart data. toChartDataList calls toTaOutput, which builds open, high, low and close arrays from
 * the quote's chart items. It keeps two rolling range totals based on candle settings 0 and 10 and
 * writes one flag per scored candle. The returned map holds startIndex, itemCount and the flag
 * array under string keys that toChartDataList reads back and casts, so both sides must use the
 * same names and types. The color field is the only state declared here, and it goes through
 * toDictionary and fromDictionary as a string.
 */
package com.alvelia.stock

import unnamed.ChartDataUtil
import unnamed.ChartDictionary
import unnamed.MapBuilder

class CdlinneckChart: BaseChart() {
    /**
     * Packed colour value. It stays 0 until defaultChart or fromDictionary sets it, and
     * toDictionary writes it out with colorToString.
     */
    var color: Int = 0

    /**
     * Get title with parameters
     */
    override fun titleWithParams(): String {
        // This pattern has no parameters, so the title is returned as is, and fromTitleWithParams
        // accepts the same plain string back.
        return title
    }

    /**
     * Get chartdata array from stockQuote
     * @param stockQuote
     * @returns array of chartdata
     */
    override fun toChartDataList(stockQuote: StockQuote): MutableList<ChartData> {
        val chartDataList = ChartDataUtil.newChartDataList(stockQuote)
        // Built from the same quote list that toTaOutput reads, so item k here matches candle k in
        // the computed arrays.
        val chartItemList = BaseChart.initialChartItemList(stockQuote.chartStockQuoteList)

        val taOutput = this.toTaOutput(stockQuote)
        // Position 0 of this array belongs to the candle at startIndex, not to candle 0. Positions
        // at or past itemCount stay 0.
        val cdlinneckOutputList = taOutput["cdlinneckOutputList"] as IntArray
        val cdlinneckStartIndex = taOutput["startIndex"] as Int

        // Both itemCount and startIndex are 0 when the quote has too few candles for the lookback.
        val cdlinneckCount = taOutput["itemCount"] as Int

        val cdlinneckChartData = ChartData()
        cdlinneckChartData.chartDrawingType = ChartDrawingType.CandlestickPattern
        cdlinneckChartData.name = "In Neck Pattern"
        cdlinneckChartData.chartItemList = ChartItem.buildCandlestickPatternChartItemList(
            chartItemList,
            cdlinneckOutputList,
            cdlinneckStartIndex,
            cdlinneckCount,
            2,
            shortName
        )

        ChartDataUtil.addPatternChartData(
            cdlinneckChartData,
            color,
            cdlinneckStartIndex,
            chartDataList,
            cdlinneckChartData
        )
        return chartDataList
    }

    /**
     * Get dictionary of chart to construct from java dictionary
     * @returns java dictionary object
     */
    override fun toDictionary(): ChartDictionary {
        var chartDictionary = super.toDictionary()
        // Stored as a string so that fromDictionary can restore it with stringToColor.
        chartDictionary["color"] = colorToString(color)
        // The base dictionary is returned with color added to it.
        return chartDictionary
    }

    /**
     * Get TA-LIB output from stockQuote
     * @param stockQuote
     * @returns dictionary of ta-lib object
     */
    override fun toTaOutput(stockQuote: StockQuote): Map<String, Any> {
        val chartStockQuoteList = stockQuote.chartStockQuoteList
        val chartItemList = BaseChart.initialChartItemList(chartStockQuoteList)

        val openList = ChartItem.valueOpenList(chartItemList)
        val highList = ChartItem.valueHighList(chartItemList)
        val lowList = ChartItem.valueLowList(chartItemList)
        val closeList = ChartItem.valueCloseList(chartItemList)
        // For an empty quote this is -1, so the guard below skips all work and the map holds
        // startIndex 0, itemCount 0 and an empty array.
        val lastIndex = chartItemList.size - 1

        // Sized to every candle, so there is always room, because at most size minus lookbackTotal
        // flags are written.
        val cdlinneckOutputList = IntArray(chartItemList.size)

        var startIndex = 0
        var count = 0

        if (lastIndex >= 0) {
            val startIdx = 0
            val endIdx = lastIndex
            if (endIdx >= startIdx) {
                // candle setting 10 is used for the close comparison, candle setting 0 for the long body
                val beforeBarsRealLength = talib.candleSettings[10].period
                val bodyAverageRealLength = talib.candleSettings[0].period
                // The longer of the two averaging periods sets how many candles must come before
                // the pair. Example: periods 5 for setting 10 and 10 for setting 0 give 10.
                val lookbackUnstable = if (beforeBarsRealLength > bodyAverageRealLength) beforeBarsRealLength else bodyAverageRealLength
                // Plus one because the pattern also needs the previous candle, and its averages
                // cover the candles before it. In the example lookbackTotal is 11.
                var lookbackTotal = lookbackUnstable + 1

                // Keeps the lookback from going negative, so it can serve as a starting index.
                if (lookbackTotal <= 0) {
                    lookbackTotal = 0
                }

                // Example continued: with 20 candles endIdx is 19, which is at least 11, so
                // candles 11 to 19 are scored and itemCount ends at 9. With 11 or fewer candles
                // nothing is scored.
                if (lookbackTotal <= endIdx) {
                    // Example: 11 − 5 = 6 and 11 − 10 = 1. Every read below uses index − 1, so the
                    // windows cover candles 5 to 9 and 0 to 9, the ones just before the previous
                    // candle 10.
                    var bodyTrailingIdx = lookbackTotal - beforeBarsRealLength
                    var bodyShortTrailingIdx = lookbackTotal - bodyAverageRealLength
                    var bodyTotal = 0.0
                    var i = bodyTrailingIdx
                    // Seeds the setting-10 total over its full window before the first candle is
                    // scored.
                    while (i < lookbackTotal) {
                        var realRange = 0.0
                        // kind picks the range measure: 1 is body size, 2 is the high-low span, 3
                        // is upper plus lower shadow. Any other kind adds 0.
                        if (talib.candleSettings[10].kind == 1) { // RealBody
                            realRange = Math.abs(closeList[i - 1] - openList[i - 1])
                        } else if (talib.candleSettings[10].kind == 2) { // HighLow
                            realRange = highList[i - 1] - lowList[i - 1]
                        } else if (talib.candleSettings[10].kind == 3) { // Shadows
                            realRange = highList[i - 1] - (if (closeList[i - 1] >= openList[i - 1]) closeList[i - 1] else openList[i - 1]) +
                                    ((if (closeList[i - 1] >= openList[i - 1]) openList[i - 1] else closeList[i - 1]) - lowList[i - 1])
                        }

                        bodyTotal += realRange
                        ++i
                    }

                    var bodyShortTotal = 0.0
                    i = bodyShortTrailingIdx
                    // Seeds the setting-0 total the same way over its own window, which may be
                    // longer or shorter than the setting-10 one.
                    while (i < lookbackTotal) {
                        var realRange = 0.0
                        if (talib.candleSettings[0].kind == 1) { // RealBody
                            realRange = Math.abs(closeList[i - 1] - openList[i - 1])
                        } else if (talib.candleSettings[0].kind == 2) { // HighLow
                            realRange = highList[i - 1] - lowList[i - 1]
                        } else if (talib.candleSettings[0].kind == 3) { // Shadows
                            realRange = highList[i - 1] - (if (closeList[i - 1] >= openList[i - 1]) closeList[i - 1] else openList[i - 1]) +
                                    ((if (closeList[i - 1] >= openList[i - 1]) openList[i - 1] else closeList[i - 1]) - lowList[i - 1])
                        }

                        bodyShortTotal += realRange
                        ++i
                    }

                    var currentIdx = lookbackTotal
                    // A do-while is safe here because lookbackTotal <= endIdx guarantees at least
                    // one candle to score. Each average is factor times total divided by period.
                    // When a period is 0, the previous candle's own range is used instead, and
                    // kind 3 halves the value because it adds two shadows.
                    do {
                        // previous candle: long black body; current candle: white, opens below the previous low
                        // and closes at or just above the previous close
                        if (closeList[currentIdx - 1] < openList[currentIdx - 1] &&
                            Math.abs(closeList[currentIdx - 1] - openList[currentIdx - 1]) > talib.candleSettings[0].factor *
                                (if (bodyAverageRealLength != 0) bodyShortTotal / bodyAverageRealLength.toDouble() else
                                    if (talib.candleSettings[0].kind == 1) Math.abs(closeList[currentIdx - 1] - openList[currentIdx - 1]) else // RealBody
                                        if (talib.candleSettings[0].kind == 2) highList[currentIdx - 1] - lowList[currentIdx - 1] else // HighLow
                                            if (talib.candleSettings[0].kind == 3) highList[currentIdx - 1] - (if (closeList[currentIdx - 1] >= openList[currentIdx - 1]) closeList[currentIdx - 1] else openList[currentIdx - 1]) +
                                                    ((if (closeList[currentIdx - 1] >= openList[currentIdx - 1]) openList[currentIdx - 1] else closeList[currentIdx - 1]) - lowList[currentIdx - 1]) else // Shadows
                                                0.0) / (if (talib.candleSettings[0].kind == 3) 2.0 else 1.0) &&
                            closeList[currentIdx] >= openList[currentIdx] &&
                            openList[currentIdx] < lowList[currentIdx - 1] &&
                            closeList[currentIdx] <= closeList[currentIdx - 1] + talib.candleSettings[10].factor *
                                (if (beforeBarsRealLength != 0) bodyTotal / beforeBarsRealLength.toDouble() else
                                    if (talib.candleSettings[10].kind == 1) Math.abs(closeList[currentIdx - 1] - openList[currentIdx - 1]) else // RealBody
                                        if (talib.candleSettings[10].kind == 2) highList[currentIdx - 1] - lowList[currentIdx - 1] else // HighLow
                                            if (talib.candleSettings[10].kind == 3) highList[currentIdx - 1] - (if (closeList[currentIdx - 1] >= openList[currentIdx - 1]) closeList[currentIdx - 1] else openList[currentIdx - 1]) +
                                                    ((if (closeList[currentIdx - 1] >= openList[currentIdx - 1]) openList[currentIdx - 1] else closeList[currentIdx - 1]) - lowList[currentIdx - 1]) else // Shadows
                                                0.0) / (if (talib.candleSettings[10].kind == 3) 2.0 else 1.0) &&
                            closeList[currentIdx] >= closeList[currentIdx - 1]
                        ) {
                            // -100 marks a candle where every condition holds. Flags are written
                            // in order, so output position p belongs to candle startIndex + p.
                            cdlinneckOutputList[count++] = -100
                        } else {
                            cdlinneckOutputList[count++] = 0
                        }

                        // Rolling update: the previous candle enters the setting-10 window and the
                        // candle at bodyTrailingIdx − 1 leaves it, so the window stays
                        // beforeBarsRealLength candles long. Example: candle 11 used candles 5 to
                        // 9. Adding 10 and dropping 5 gives the window 6 to 10 for candle 12.
                        var newCandleRealRangeClosePlusear = 0.0
                        if (talib.candleSettings[10].kind == 1) {
                            newCandleRealRangeClosePlusear = Math.abs(closeList[currentIdx - 1] - openList[currentIdx - 1])
                        } else if (talib.candleSettings[10].kind == 2) {
                            newCandleRealRangeClosePlusear = highList[currentIdx - 1] - lowList[currentIdx - 1]
                        } else if (talib.candleSettings[10].kind == 3) {
                            newCandleRealRangeClosePlusear = highList[currentIdx - 1] - (if (closeList[currentIdx - 1] >= openList[currentIdx - 1]) closeList[currentIdx - 1] else openList[currentIdx - 1]) +
                                    ((if (closeList[currentIdx - 1] >= openList[currentIdx - 1]) openList[currentIdx - 1] else closeList[currentIdx - 1]) - lowList[currentIdx - 1])
                        }

                        var oldCandleRealRangeClosePlusear = 0.0
                        if (talib.candleSettings[10].kind == 1) {
                            oldCandleRealRangeClosePlusear = Math.abs(closeList[bodyTrailingIdx - 1] - openList[bodyTrailingIdx - 1])
                        } else if (talib.candleSettings[10].kind == 2) {
                            oldCandleRealRangeClosePlusear = highList[bodyTrailingIdx - 1] - lowList[bodyTrailingIdx - 1]
                        } else if (talib.candleSettings[10].kind == 3) {
                            oldCandleRealRangeClosePlusear = highList[bodyTrailingIdx - 1] - (if (closeList[bodyTrailingIdx - 1] >= openList[bodyTrailingIdx - 1]) closeList[bodyTrailingIdx - 1] else openList[bodyTrailingIdx - 1]) +
                                    ((if (closeList[bodyTrailingIdx - 1] >= openList[bodyTrailingIdx - 1]) openList[bodyTrailingIdx - 1] else closeList[bodyTrailingIdx - 1]) - lowList[bodyTrailingIdx - 1])
                        }

                        // Adds the new candle and subtracts the old one instead of summing the
                        // whole window again, so each step costs the same amount of work whatever
                        // the period.
                        bodyTotal += newCandleRealRangeClosePlusear -
                                oldCandleRealRangeClosePlusear
                        // The same update for the setting-0 window, which drops the candle at
                        // bodyShortTrailingIdx − 1.
                        var newCandleRealRangeShortPluhisear = 0.0
                        if (talib.candleSettings[0].kind == 1) {
                            newCandleRealRangeShortPluhisear = Math.abs(closeList[currentIdx - 1] - openList[currentIdx - 1])
                        } else if (talib.candleSettings[0].kind == 2) {
                            newCandleRealRangeShortPluhisear = highList[currentIdx - 1] - lowList[currentIdx - 1]
                        } else if (talib.candleSettings[0].kind == 3) {
                            newCandleRealRangeShortPluhisear = highList[currentIdx - 1] - (if (closeList[currentIdx - 1] >= openList[currentIdx - 1]) closeList[currentIdx - 1] else openList[currentIdx - 1]) +
                                    ((if (closeList[currentIdx - 1] >= openList[currentIdx - 1]) openList[currentIdx - 1] else closeList[currentIdx - 1]) - lowList[currentIdx - 1])
                        }

                        var oldCandleRealRangeShortPluhisear = 0.0
                        if (talib.candleSettings[0].kind == 1) {
                            oldCandleRealRangeShortPluhisear = Math.abs(closeList[bodyShortTrailingIdx - 1] - openList[bodyShortTrailingIdx - 1])
                        } else if (talib.candleSettings[0].kind == 2) {
                            oldCandleRealRangeShortPluhisear = highList[bodyShortTrailingIdx - 1] - lowList[bodyShortTrailingIdx - 1]
                        } else if (talib.candleSettings[0].kind == 3) {
                            oldCandleRealRangeShortPluhisear = highList[bodyShortTrailingIdx - 1] - (if (closeList[bodyShortTrailingIdx - 1] >= openList[bodyShortTrailingIdx - 1]) closeList[bodyShortTrailingIdx - 1] else openList[bodyShortTrailingIdx - 1]) +
                                    ((if (closeList[bodyShortTrailingIdx - 1] >= openList[bodyShortTrailingIdx - 1]) openList[bodyShortTrailingIdx - 1] else closeList[bodyShortTrailingIdx - 1]) - lowList[bodyShortTrailingIdx - 1])
                        }

                        bodyShortTotal += newCandleRealRangeShortPluhisear -
                                oldCandleRealRangeShortPluhisear
                        // All three indices move together, so both windows keep their width and
                        // stay just before the next previous candle.
                        ++currentIdx
                        ++bodyTrailingIdx
                        ++bodyShortTrailingIdx
                    } while (currentIdx <= endIdx)
                    // Set only after scoring. If the quote was too short it stays 0, which matches
                    // itemCount 0.
                    startIndex = lookbackTotal
                }
            }
        }

        // The keys and value types must match the casts in toChartDataList: startIndex and
        // itemCount as Int, the flags as IntArray.
        val dataList: Array<Pair<String, Any>> = arrayOf(
            "startIndex" to startIndex,
            "itemCount" to count,
            "cdlinneckOutputList" to cdlinneckOutputList
        )
        return MapBuilder.build(dataList)
    }

    companion object {

        /**
         * Get default CDLINNECK chart
         * @returns CdlinneckChart
         */
        fun defaultChart(enabled: Boolean = true): CdlinneckChart {
            val chart = CdlinneckChart()
            chart.enabled = enabled
            // These two settings mark the chart as a candlestick pattern chart, in line with the
            // CandlestickPattern drawing type used for its data.
            chart.showCrossovers = true
            chart.chartType = StockChartType.CandlestickPattern
            chart.name = "In Neck Pattern"
            // This title is the exact string that fromTitleWithParams matches.
            chart.title = "CDLINNECK"
            chart.shortName = "In Neck"
            // The default drawing colour, kept until a dictionary overrides it.
            chart.color = -529630500
            return chart
        }

        /**
         * Get CdlinneckChart from compactDictionary
         * @param dictionary compact dictionary of the chart
         * @returns CdlinneckChart
         */
        fun fromCompactDictionary(dictionary: Map<String, Any>): CdlinneckChart {
            // Depends on BaseChart.fromCompactDictionary returning a CdlinneckChart. The cast
            // throws ClassCastException for any other chart type.
            return BaseChart.fromCompactDictionary(dictionary) as CdlinneckChart
        }

        /**
         * Get CdlinneckChart from dictionary
         * @param dictionary dictionary created from toDictionary()
         * @returns CdlinneckChart
         */
        fun fromDictionary(dictionary: Map<String, Any>): CdlinneckChart {
            // The base call restores the shared fields. Only color is read here, which mirrors
            // what toDictionary adds.
            val chart = BaseChart.fromDictionary(dictionary) as CdlinneckChart
            chart.color = stringToColor(Util.dictionaryString(dictionary, "color"))
            return chart
        }

        /**
         * Get CdlinneckChart from json
         * @param json
         * @returns CdlinneckChart
         */
        fun fromJson(json: String): CdlinneckChart {
            // The decoded JSON must have the layout that toDictionary produces, color included.
            return CdlinneckChart.fromDictionary(Util.jsonDecode(json))
        }

        /**
         * Get cdlinneck chart with parameters, e.g. CDLINNECK
         * @param title chart title with parameters
         * @returns Chart
         */
        fun fromTitleWithParams(title: String): CdlinneckChart? {
            var chart: CdlinneckChart? = null
            // Only the exact title CDLINNECK is recognised. Any other string, including one with
            // parameters added, returns null.
            when (title) {
                "CDLINNECK" -> {
                    chart = CdlinneckChart.defaultChart()

                }
            }
            return chart
        }
    }
}
