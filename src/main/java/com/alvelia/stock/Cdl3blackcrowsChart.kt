/*
 * Detects the Three Black Crows candlestick pattern over a quote series and turns the result into
 * chart data for drawing. toChartDataList calls toTaOutput, which scans open, high, low and close
 * values. It writes -100 where the pattern completes and 0 elsewhere, and returns a start offset
 * and a count that toChartDataList reads back by key. The companion builds instances from
 * defaults, full or compact dictionaries, JSON, or the exact title. toDictionary adds the color to
 * the base fields so that fromDictionary can restore it.
 */
package com.alvelia.stock

import kotlin.math.abs
import unnamed.ChartDictionary

class Cdl3blackcrowsChart: BaseChart() {
    /**
     * Pattern color as an Int. defaultChart sets it, toDictionary writes it through colorToString,
     * and fromDictionary reads it back from the "color" key.
     */
    var color: Int = 0

    companion object {
        /**
         * Sets the fixed name, titles, chart type and color used by this pattern; enabled is the
         * only setting the caller chooses.
         */
        fun defaultChart(enabled: Boolean = true): Cdl3blackcrowsChart {
            val chart = Cdl3blackcrowsChart()
            chart.enabled = enabled
            chart.showCrossovers = true
            chart.chartType = StockChartType.CandlestickPattern
            chart.name = "Three Black Crows"
            chart.title = "CDL3BLACKCROWS"
            chart.shortName = "Three Black Crows"
            chart.color = -529630500
            return chart
        }
        
        fun fromDictionary(dictionary: Map<String, Any>): Cdl3blackcrowsChart {
            // The cast assumes the base factory returned an instance of this class and throws
            // ClassCastException otherwise; only the color is read here on top of the shared
            // fields.
            val chart = BaseChart.fromDictionary(dictionary) as Cdl3blackcrowsChart
            chart.color = stringToColor(Util.dictionaryString(dictionary, "color"))
            return chart
        }
        
        fun fromJson(json: String): Cdl3blackcrowsChart {
            return fromDictionary(Util.jsonDecode(json))
        }
        
        /**
         * Only the exact title CDL3BLACKCROWS gives a default chart; any other string, including
         * one with parameters appended, gives null.
         */
        fun fromTitleWithParams(title: String): Cdl3blackcrowsChart? {
            return when (title) {
                "CDL3BLACKCROWS" -> {
                    return defaultChart()
                }
                else -> null
            }
        }
        
        fun fromCompactDictionary(dictionary: Map<String, Any>): Cdl3blackcrowsChart {
            // Reads no color of its own, unlike fromDictionary, and relies on the same cast.
            return BaseChart.fromCompactDictionary(dictionary) as Cdl3blackcrowsChart
        }
    }
    
    /**
     * The pattern takes no parameters, so the bare title is the string that fromTitleWithParams
     * accepts back.
     */
    override fun titleWithParams(): String {
        return title
    }
    
    override fun toChartDataList(stockQuote: StockQuote): MutableList<ChartData> {
        val dataList = ArrayList<ChartData>()
        // Built from the same quote list that toTaOutput uses, so item indices line up with the
        // output offsets it reports.
        val itemList = BaseChart.initialChartItemList(stockQuote.chartStockQuoteList)
        val priceInfo = toTaOutput(stockQuote)
        // These keys and types must match the map built at the end of toTaOutput, or the casts
        // throw.
        val cdl3blackcrowsOutputList = priceInfo["cdl3blackcrowsOutputList"] as IntArray
        val startIndex = priceInfo["startIndex"] as Int
        val itemCount = priceInfo["itemCount"] as Int
        val chartData1 = ChartData()
        chartData1.chartDrawingType = ChartDrawingType.CandlestickPattern
        chartData1.name = "Three Black Crows"
        // Output slot 0 belongs to item startIndex, so startIndex and itemCount tell the builder
        // where the -100 and 0 codes fall in itemList.
        chartData1.chartItemList = ChartItem.buildCandlestickPatternChartItemList(itemList, cdl3blackcrowsOutputList, startIndex, itemCount, 3, shortName)
        chartData1.color = color
        chartData1.startIndex = startIndex
        dataList.add(chartData1)
        return dataList
    }
    
    override fun toDictionary(): ChartDictionary {
        var dictionary = super.toDictionary()
        // Stored as a string so that fromDictionary can restore it with stringToColor.
        dictionary.put("color", colorToString(color))
        return dictionary
    }
    
    /**
     * Returns startIndex (the first item that has an output), itemCount (the number of outputs
     * written) and the IntArray of codes; output k belongs to item startIndex + k.
     */
    override fun toTaOutput(stockQuote: StockQuote): Map<String, Any> {
        val itemList = BaseChart.initialChartItemList(stockQuote.chartStockQuoteList)
        val openList = ChartItem.valueOpenList(itemList)
        val highList = ChartItem.valueHighList(itemList)
        val lowList = ChartItem.valueLowList(itemList)
        val closeList = ChartItem.valueCloseList(itemList)
        val endIdx = itemList.size - 1
        // Sized to the whole item list, but only the first outNb slots are written; the remaining
        // slots stay 0.
        val outRealList = IntArray(itemList.size, { 0 })
        val settings = talib.candleSettings
        // Running sums of the shadow ranges for the last three candles
        val hist = DoubleArray(3)
        var outBeg = 0
        var outNb = 0
        // An empty quote list gives endIdx -1, so no output is produced and both counts stay 0.
        if (endIdx < 0 || endIdx < 0) {
            outBeg = 0
            outNb = 0
        } else {
            // settings[7] supplies the period, factor and range type used by every lower-shadow
            // test below.
            val shadowEqualPeriod = settings[7].period
            // One white candle and three black candles are tested, and the earliest window starts
            // one item in, hence period + 3. For example, period 10 puts the first output at item
            // 13, so at least 14 items are needed.
            var lookbackTotal = shadowEqualPeriod + 3
            if (lookbackTotal <= 0) {
                lookbackTotal = 0
            }
            // With too few items this block is skipped, and the map reports 0 outputs starting at
            // 0.
            if (lookbackTotal <= endIdx) {
                hist[2] = 0.0
                hist[1] = 0.0
                hist[0] = 0.0
                // Priming: lIdx walks the period items before lookbackTotal, so hist[k] sums the
                // ranges of the period candles just before candle lookbackTotal - k. With period
                // 10, hist[2] covers items 1..10 for the candle at item 11.
                var lIdx = lookbackTotal - shadowEqualPeriod
                // trailingIdx marks the oldest item in each window, which is subtracted as the
                // windows slide.
                var trailingIdx = lIdx
                while (lIdx < lookbackTotal) {
                    // Range by type: 1 is the body |close - open|, 2 is high - low, 3 is the upper
                    // shadow plus the lower shadow, and any other type adds 0. In type 3,
                    // bodyLength holds the lower of open and close, so lowerShadow is that value
                    // minus low.
                    hist[2] += when (settings[7].type) {
                        1 -> abs(closeList[lIdx - 2] - openList[lIdx - 2])
                        2 -> highList[lIdx - 2] - lowList[lIdx - 2]
                        3 -> {
                            val upperShadow = highList[lIdx - 2] - if (closeList[lIdx - 2] >= openList[lIdx - 2]) closeList[lIdx - 2] else openList[lIdx - 2]
                            val bodyLength = if (closeList[lIdx - 2] >= openList[lIdx - 2]) openList[lIdx - 2] else closeList[lIdx - 2]
                            val lowerShadow = bodyLength - lowList[lIdx - 2]
                            upperShadow + lowerShadow
                        }
                        else -> 0.0
                    }
                    hist[1] += when (settings[7].type) {
                        1 -> abs(closeList[lIdx - 1] - openList[lIdx - 1])
                        2 -> highList[lIdx - 1] - lowList[lIdx - 1]
                        3 -> {
                            val upperShadow = highList[lIdx - 1] - if (closeList[lIdx - 1] >= openList[lIdx - 1]) closeList[lIdx - 1] else openList[lIdx - 1]
                            val bodyLength = if (closeList[lIdx - 1] >= openList[lIdx - 1]) openList[lIdx - 1] else closeList[lIdx - 1]
                            val lowerShadow = bodyLength - lowList[lIdx - 1]
                            upperShadow + lowerShadow
                        }
                        else -> 0.0
                    }
                    hist[0] += when (settings[7].type) {
                        1 -> abs(closeList[lIdx] - openList[lIdx])
                        2 -> highList[lIdx] - lowList[lIdx]
                        3 -> {
                            val upperShadow = highList[lIdx] - if (closeList[lIdx] >= openList[lIdx]) closeList[lIdx] else openList[lIdx]
                            val bodyLength = if (closeList[lIdx] >= openList[lIdx]) openList[lIdx] else closeList[lIdx]
                            val lowerShadow = bodyLength - lowList[lIdx]
                            upperShadow + lowerShadow
                        }
                        else -> 0.0
                    }
                    lIdx++
                }
                // outIdx counts the outputs written. startIndex is the candle under test, the last
                // of the three black candles, with the white candle at startIndex - 3.
                var outIdx = 0
                var startIndex = lookbackTotal
                // A do-while is enough here because the guard above already ensures lookbackTotal
                // <= endIdx.
                do {
                    var patternValue = 0
                    // First candle white, the next three black with very short lower shadows
                    if (closeList[startIndex - 3] >= openList[startIndex - 3]) {
                        if (!(closeList[startIndex - 2] >= openList[startIndex - 2])) {
                            var shadowBodyLength = if (closeList[startIndex - 2] >= openList[startIndex - 2]) openList[startIndex - 2] else closeList[startIndex - 2]
                            // The candle is black, so the lower of open and close is the close,
                            // and this value is close - low.
                            var lowerShadow = shadowBodyLength - lowList[startIndex - 2]
                            // With a nonzero period the average is factor times the mean range of
                            // the prior period candles; with period 0 it falls back to this
                            // candle's own range. Example: factor 1, period 10 and hist[2] = 20
                            // give 2.0.
                            val theAverage = settings[7].factor * when {
                                settings[7].period != 0 -> {
                                    hist[2] / settings[7].period.toDouble()
                                }
                                else -> when (settings[7].type) {
                                    1 -> abs(closeList[startIndex - 2] - openList[startIndex - 2])
                                    2 -> highList[startIndex - 2] - lowList[startIndex - 2]
                                    3 -> {
                                        val upperShadow = highList[startIndex - 2] - if (closeList[startIndex - 2] >= openList[startIndex - 2]) closeList[startIndex - 2] else openList[startIndex - 2]
                                        val bodyLength = if (closeList[startIndex - 2] >= openList[startIndex - 2]) openList[startIndex - 2] else closeList[startIndex - 2]
                                        val lowerShadow = bodyLength - lowList[startIndex - 2]
                                        upperShadow + lowerShadow
                                    }
                                    else -> 0.0
                                }
                            }
                            // Type 3 ranges add both shadows, so the average is halved to compare
                            // against a single shadow. In the example above, type 3 requires a
                            // lower shadow under 1.0; other types require under 2.0.
                            if (lowerShadow < theAverage / if (settings[7].type == 3) {
                                2.0
                            } else {
                                1.0
                            }
                            ) {
                                if (!(closeList[startIndex - 1] >= openList[startIndex - 1])) {
                                    shadowBodyLength = if (closeList[startIndex - 1] >= openList[startIndex - 1]) openList[startIndex - 1] else closeList[startIndex - 1]
                                    lowerShadow = shadowBodyLength - lowList[startIndex - 1]
                                    // Same test for the middle black candle, using its own window
                                    // sum hist[1].
                                    val theAverage = settings[7].factor * when {
                                        settings[7].period != 0 -> {
                                            hist[1] / settings[7].period.toDouble()
                                        }
                                        else -> when (settings[7].type) {
                                            1 -> abs(closeList[startIndex - 1] - openList[startIndex - 1])
                                            2 -> highList[startIndex - 1] - lowList[startIndex - 1]
                                            3 -> {
                                                val upperShadow = highList[startIndex - 1] - if (closeList[startIndex - 1] >= openList[startIndex - 1]) closeList[startIndex - 1] else openList[startIndex - 1]
                                                val bodyLength = if (closeList[startIndex - 1] >= openList[startIndex - 1]) openList[startIndex - 1] else closeList[startIndex - 1]
                                                val lowerShadow = bodyLength - lowList[startIndex - 1]
                                                upperShadow + lowerShadow
                                            }
                                            else -> 0.0
                                        }
                                    }
                                    if (lowerShadow < theAverage / if (settings[7].type == 3) {
                                        2.0
                                    } else {
                                        1.0
                                    }
                                    ) {
                                        if (!(closeList[startIndex] >= openList[startIndex])) {
                                            shadowBodyLength = if (closeList[startIndex] >= openList[startIndex]) openList[startIndex] else closeList[startIndex]
                                            lowerShadow = shadowBodyLength - lowList[startIndex]
                                            // Same test for the last black candle, using hist[0].
                                            val theAverage = settings[7].factor * when {
                                                settings[7].period != 0 -> {
                                                    hist[0] / settings[7].period.toDouble()
                                                }
                                                else -> when (settings[7].type) {
                                                    1 -> abs(closeList[startIndex] - openList[startIndex])
                                                    2 -> highList[startIndex] - lowList[startIndex]
                                                    3 -> {
                                                        val upperShadow = highList[startIndex] - if (closeList[startIndex] >= openList[startIndex]) closeList[startIndex] else openList[startIndex]
                                                        val bodyLength = if (closeList[startIndex] >= openList[startIndex]) openList[startIndex] else closeList[startIndex]
                                                        val lowerShadow = bodyLength - lowList[startIndex]
                                                        upperShadow + lowerShadow
                                                    }
                                                    else -> 0.0
                                                }
                                            }
                                            if (lowerShadow < theAverage / if (settings[7].type == 3) {
                                                2.0
                                            } else {
                                                1.0
                                            }
                                            ) {
                                                // Each black candle must open strictly inside the
                                                // previous black candle's body, below its open and
                                                // above its close.
                                                if (openList[startIndex - 1] < openList[startIndex - 2] && openList[startIndex - 1] > closeList[startIndex - 2] && openList[startIndex] < openList[startIndex - 1] && openList[startIndex] > closeList[startIndex - 1]) {
                                                    // The white candle's high must exceed the first
                                                    // black close, and the three black closes must fall
                                                    // strictly. Only then is the bearish code -100 set.
                                                    if (highList[startIndex - 3] > closeList[startIndex - 2] && closeList[startIndex - 2] > closeList[startIndex - 1] && closeList[startIndex - 1] > closeList[startIndex]) {
                                                        patternValue = -100
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Every tested candle writes one value, 0 when any check fails, so output k
                    // always maps to item lookbackTotal + k.
                    outRealList[outIdx++] = patternValue
                    // Slides each window one item forward by adding the candle at startIndex - k
                    // and dropping the one at trailingIdx - k. With period 10 at startIndex 13,
                    // hist[2] gains item 11 and loses item 1, covering items 2..11 for the next
                    // candle at item 12. With period 0, trailingIdx equals startIndex, so every
                    // sum stays 0.
                    for (lIdx in 2 downTo 0) {
                        hist[lIdx] += when (settings[7].type) {
                            1 -> abs(closeList[startIndex - lIdx] - openList[startIndex - lIdx])
                            2 -> highList[startIndex - lIdx] - lowList[startIndex - lIdx]
                            3 -> {
                                val upperShadow = highList[startIndex - lIdx] - if (closeList[startIndex - lIdx] >= openList[startIndex - lIdx]) closeList[startIndex - lIdx] else openList[startIndex - lIdx]
                                val bodyLength = if (closeList[startIndex - lIdx] >= openList[startIndex - lIdx]) openList[startIndex - lIdx] else closeList[startIndex - lIdx]
                                val lowerShadow = bodyLength - lowList[startIndex - lIdx]
                                upperShadow + lowerShadow
                            }
                            else -> 0.0
                        } - when (settings[7].type) {
                            1 -> abs(closeList[trailingIdx - lIdx] - openList[trailingIdx - lIdx])
                            2 -> highList[trailingIdx - lIdx] - lowList[trailingIdx - lIdx]
                            3 -> {
                                val upperShadow = highList[trailingIdx - lIdx] - if (closeList[trailingIdx - lIdx] >= openList[trailingIdx - lIdx]) closeList[trailingIdx - lIdx] else openList[trailingIdx - lIdx]
                                val bodyLength = if (closeList[trailingIdx - lIdx] >= openList[trailingIdx - lIdx]) openList[trailingIdx - lIdx] else closeList[trailingIdx - lIdx]
                                val lowerShadow = bodyLength - lowList[trailingIdx - lIdx]
                                upperShadow + lowerShadow
                            }
                            else -> 0.0
                        }
                    }
                    // Both indices advance together, which keeps every window exactly period items
                    // wide.
                    startIndex++
                    trailingIdx++
                } while (startIndex <= endIdx)
                // outNb equals endIdx - lookbackTotal + 1, one output per tested candle.
                outBeg = lookbackTotal
                outNb = outIdx
            }
        }
        // toChartDataList reads these three keys with casts to Int and IntArray.
        return mapOf(
            Pair("startIndex", outBeg),
            Pair("itemCount", outNb),
            Pair("cdl3blackcrowsOutputList", outRealList)
            )
    }
}
