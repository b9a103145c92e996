/*
 * Detects the rising/falling three methods candlestick pattern across a quote series and turns the
 * hits into chart data. The companion factories build a chart with fixed title and color, or
 * rebuild one from a dictionary, JSON or title string, and toDictionary writes the color back out.
 * toChartDataList calls toTaOutput, which returns a map with a start index, a count and an
 * IntArray of per-candle signals, and then passes these to ChartItem to build the pattern items.
 * All pattern thresholds come from talib.candleSettings, read at entries 0 and 2.
 */
package com.alvelia.stock

import unnamed.ChartDataUtil
import unnamed.ChartDictionary

class Cdlrisefall3methodsChart: BaseChart() {
    /**
     * Stored as an Int and serialized through colorToString and stringToColor under the "color"
     * key.
     */
    var color: Int = 0
    
    companion object {
        /**
         * Always sets showCrossovers, the candlestick-pattern chart type, the name and title
         * strings and a fixed color; only enabled can be chosen by the caller.
         */
        fun defaultChart(
            enabled: Boolean = true
        ): Cdlrisefall3methodsChart {
            val chart: Cdlrisefall3methodsChart = Cdlrisefall3methodsChart()
            chart.enabled = enabled
            
            chart.showCrossovers = true
            chart.chartType = StockChartType.CandlestickPattern
            chart.name = "Rising/Falling Three Methods"
            
            chart.title = "CDLRISEFALL3METHODS"
            chart.shortName = "Rising/Falling Three Methods"
            chart.color = -529630500
            return chart
        }
        
        /**
         * The cast throws ClassCastException if the base factory returns a type other than this
         * chart.
         */
        fun fromCompactDictionary(dictionary: Map<String, Any>): Cdlrisefall3methodsChart {
            val chart: Cdlrisefall3methodsChart = BaseChart.fromCompactDictionary(
                    dictionary) as Cdlrisefall3methodsChart
            return chart
        }

        /**
         * Reads the base fields through BaseChart, then converts the "color" string back to an
         * Int, so it mirrors toDictionary.
         */
        fun fromDictionary(dictionary: Map<String, Any>): Cdlrisefall3methodsChart {
            val chart: Cdlrisefall3methodsChart = BaseChart.fromDictionary(
                    dictionary) as Cdlrisefall3methodsChart
            chart.color = stringToColor(
                    Util.dictionaryString(
                            dictionary,
                            "color"))
            return chart
        }

        fun fromJson(
            json: String
        ): Cdlrisefall3methodsChart {
            return fromDictionary(
                    Util.jsonDecode(
                            json))
        }
        
        /**
         * Only the exact string "CDLRISEFALL3METHODS" yields a default chart; any other title,
         * including a different case, returns null.
         */
        fun fromTitleWithParams(
            title: String
        ): Cdlrisefall3methodsChart? {
            var chart: Cdlrisefall3methodsChart? = null
            
            if (title == "CDLRISEFALL3METHODS") {
                chart = Cdlrisefall3methodsChart.defaultChart()
            }
            return chart
        }

    }
    
    /**
     * Runs the detector, then wraps its signals into one CandlestickPattern ChartData named like
     * the chart and adds it to the list along with the chart color and start index.
     */
    override fun toChartDataList(
        stockQuote: StockQuote
    ): MutableList<ChartData> {
        val chartDataList = ChartDataUtil.createChartDataList(
                stockQuote = stockQuote)
        val data: List<ChartItem> = 
                BaseChart.initialChartItemList(
                        stockQuote.chartStockQuoteList)
        // These keys must match the ones toTaOutput puts into its map, or the casts below fail.
        val results = toTaOutput(stockQuote)
        val cdlrisefall3methodsOutputList = results[
                "cdlrisefall3methodsOutputList"] as IntArray
        
        val startIndex = results[
                "startIndex"] as Int
        
        val itemCount = results[
                "itemCount"] as Int
        
        val chartData: ChartData = ChartData()
        
        chartData.chartDrawingType = ChartDrawingType.CandlestickPattern
        chartData.name = "Rising/Falling Three Methods"
        
        chartData.chartItemList = ChartItem.buildCandlestickPatternChartItemList(
                data,
                cdlrisefall3methodsOutputList,
                startIndex,
                itemCount,
                5,
                shortName)
        
        
        ChartDataUtil.appendChartData(
                chartData,
                color,
                startIndex,
                chartDataList,
                chartData)
        
        return chartDataList
    }

    /**
     * Extends the base dictionary with the color, which fromDictionary reads back.
     */
    override fun toDictionary(): ChartDictionary {
        val dictionary = super.toDictionary()
        dictionary["color"] = colorToString(color)
        return dictionary
    }
    
    /**
     * Returns startIndex (the first candle with a result), itemCount (how many results) and the
     * signal array, whose results are written from slot 0 onward.
     */
    override fun toTaOutput(
        stockQuote: StockQuote
    ): Map<String, Any> {
        val data: List<ChartItem> =
                BaseChart.initialChartItemList(
                        stockQuote.chartStockQuoteList)
        
        val open = ChartItem.valueOpenList(data)
        val high = ChartItem.valueHighList(data)
        val low = ChartItem.valueLowList(data)
        val close = ChartItem.valueCloseList(data)
        
        // For an empty series this is -1, so the guard below is skipped and the map reports 0 and
        // 0 with an empty array.
        val endIdx = data.size - 1
        val outInteger = IntArray(
                data.size)
        
        val candleSettings = talib.candleSettings
        // running totals: [0] last candle, [1]..[3] middle candles, [4] first candle
        val bodyPeriodTotal = DoubleArray(5)
        var outBegIdx = 0
        var outNbElement = 0
        
        // range type: 1 = real body, 2 = high-low, 3 = shadows
        fun candleRange(rangeType: Int, idx: Int): Double {
            return if (rangeType == 1)
                    Math.abs(close[idx] - open[idx])
                else if (rangeType == 2)
                    high[idx] - low[idx]
                else if (rangeType == 3)
                    (high[idx] - (if (close[idx] >= open[idx]) close[idx] else open[idx])) +
                    ((if (close[idx] >= open[idx]) open[idx] else close[idx]) - low[idx])
                else
                    0.0
        }
        
        // Uses the rolling total divided by the period, or the candle's own range when the period
        // is 0, then scales by factor and halves it for shadow ranges because those add two
        // shadows.
        fun candleAverage(settingIndex: Int, total: Double, idx: Int): Double {
            val setting = candleSettings[settingIndex]
            val average = if (setting.averagePeriod != 0)
                    total / setting.averagePeriod
                else
                    candleRange(setting.rangeType, idx)
            return setting.factor * average / (if (setting.rangeType == 3) 2.0 else 1.0)
        }
        
        fun candleColor(idx: Int): Int {
            // A candle with close equal to open counts as white (1).
            return if (close[idx] >= open[idx]) 1 else -1
        }
        
        fun realBodyMin(idx: Int): Double {
            return if (open[idx] < close[idx]) open[idx] else close[idx]
        }
        
        fun realBodyMax(idx: Int): Double {
            return if (open[idx] > close[idx]) open[idx] else close[idx]
        }
        
        if (endIdx >= 0) {
            val bodyShortPeriod = candleSettings[2].averagePeriod
            val bodyLongPeriod = candleSettings[0].averagePeriod
            
            // The first pattern needs four earlier candles plus a full averaging window for each,
            // e.g. both periods 10 gives startIdx 14; with 20 candles, today runs from 14 to 19
            // and itemCount is 6.
            var startIdx = (if (bodyShortPeriod > bodyLongPeriod) bodyShortPeriod else bodyLongPeriod) + 4
            if (startIdx <= 0)
                startIdx = 0
            
            if (startIdx <= endIdx) {
                var bodyShortTrailingIdx = startIdx - bodyShortPeriod
                var bodyLongTrailingIdx = startIdx - bodyLongPeriod
                
                // Seed each total with the window that ends just before its candle's position at
                // startIdx: offsets 1..3 use the short setting, 0 and 4 the long one.
                for (i in bodyShortTrailingIdx until startIdx) {
                    bodyPeriodTotal[3] += candleRange(candleSettings[2].rangeType, i - 3)
                    bodyPeriodTotal[2] += candleRange(candleSettings[2].rangeType, i - 2)
                    bodyPeriodTotal[1] += candleRange(candleSettings[2].rangeType, i - 1)
                }
                
                for (i in bodyLongTrailingIdx until startIdx) {
                    bodyPeriodTotal[4] += candleRange(candleSettings[0].rangeType, i - 4)
                    bodyPeriodTotal[0] += candleRange(candleSettings[0].rangeType, i)
                }
                
                var today = startIdx
                var outIdx = 0
                
                // Each pass tests the five candles ending at today, then slides every window one
                // step, so the totals always cover exactly their period.
                while (true) {
                    val firstColor = candleColor(today - 4)
                    
                    // First and last bodies must be long and the middle three short; the middle
                    // three share a color opposite to both ends; their bodies must reach into the
                    // first candle's high-low range; multiplying by firstColor makes one test
                    // serve both directions, e.g. for a white first candle the middle closes fall,
                    // the last opens above the prior close and closes above the first close.
                    if (Math.abs(close[today - 4] - open[today - 4]) > candleAverage(0, bodyPeriodTotal[4], today - 4)
                        &&
                        Math.abs(close[today - 3] - open[today - 3]) < candleAverage(2, bodyPeriodTotal[3], today - 3)
                        &&
                        Math.abs(close[today - 2] - open[today - 2]) < candleAverage(2, bodyPeriodTotal[2], today - 2)
                        &&
                        Math.abs(close[today - 1] - open[today - 1]) < candleAverage(2, bodyPeriodTotal[1], today - 1)
                        &&
                        Math.abs(close[today] - open[today]) > candleAverage(0, bodyPeriodTotal[0], today)
                        &&
                        firstColor == -candleColor(today - 3)
                        && candleColor(today - 3) == candleColor(today - 2)
                        && candleColor(today - 2) == candleColor(today - 1)
                        && candleColor(today - 1) == -candleColor(today)
                        &&
                        realBodyMin(today - 3) < high[today - 4]
                        && realBodyMax(today - 3) > low[today - 4]
                        && realBodyMin(today - 2) < high[today - 4]
                        && realBodyMax(today - 2) > low[today - 4]
                        && realBodyMin(today - 1) < high[today - 4]
                        && realBodyMax(today - 1) > low[today - 4]
                        &&
                        firstColor * close[today - 2] < close[today - 3] * firstColor
                        && firstColor * close[today - 1] < close[today - 2] * firstColor
                        && open[today] * firstColor > close[today - 1] * firstColor
                        && close[today] * firstColor > close[today - 4] * firstColor
                    ) {
                        // +100 marks the rising form (white first candle), -100 the falling form.
                        outInteger[outIdx++] = firstColor * 100
                    } else {
                        outInteger[outIdx++] = 0
                    }
                    
                    // Add the range now inside the window and drop the one at the trailing index;
                    // this must run before the indices are incremented.
                    bodyPeriodTotal[4] += candleRange(candleSettings[0].rangeType, today - 4) -
                            candleRange(candleSettings[0].rangeType, bodyLongTrailingIdx - 4)
                    
                    var k = 3
                    while (k >= 1) {
                        bodyPeriodTotal[k] += candleRange(candleSettings[2].rangeType, today - k) -
                                candleRange(candleSettings[2].rangeType, bodyShortTrailingIdx - k)
                        --k
                    }
                    
                    bodyPeriodTotal[0] += candleRange(candleSettings[0].rangeType, today) -
                            candleRange(candleSettings[0].rangeType, bodyLongTrailingIdx)
                    
                    ++today
                    ++bodyShortTrailingIdx
                    ++bodyLongTrailingIdx
                    
                    // The loop always runs at least once because startIdx <= endIdx was checked.
                    if (today > endIdx) {
                        outBegIdx = startIdx
                        break
                    }
                }
                // Equals endIdx - startIdx + 1 results; slots after that in outInteger stay 0.
                outNbElement = outIdx
            }
        }
        
        // The spread array is the same as passing the three pairs directly.
        return mapOf(
                *arrayOf(
                        Pair(
                                "startIndex",
                                outBegIdx),
                        Pair(
                                "itemCount",
                                outNbElement),
                        Pair(
                                "cdlrisefall3methodsOutputList",
                                outInteger))
        )
        
    }
    
    /**
     * Returns the plain title, the same string fromTitleWithParams accepts.
     */
    override fun titleWithParams(): String {
        return title
    }
}
