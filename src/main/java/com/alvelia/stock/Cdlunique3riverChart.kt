/*
 * Describes the Unique 3 River candlestick pattern chart. It holds a display color, converts
 * itself to and from dictionaries and JSON through BaseChart's factories, and scans a quote's
 * candles for the pattern. toTaOutput checks each candle from the lookback onward against the two
 * candles before it, keeping running sums for the first candle's average and the third candle's
 * average, and writes 100 for a match or 0 otherwise. toChartDataList turns those flags into
 * candlestick-pattern chart items using color. Results depend on the avgPeriod, avgType and factor
 * held in talib.candleSettings when the method is called.
 */
package com.alvelia.stock

import unnamed.ChartDataUtil
import unnamed.ChartDictionary

class Cdlunique3riverChart: BaseChart() {

    /**
     * Serialized by toDictionary through colorToString and read back in fromDictionary with
     * stringToColor.
     */
    var color: Int = 0

    override fun toDictionary(): ChartDictionary {
        // Starts from the base entries so the color is added alongside them; fromDictionary reads
        // the same "color" key back.
        val ps = super.toDictionary()
        ps.put("color", colorToString(this.color))
        return ps
    }

    companion object {

        /**
         * The title set here is what titleWithParams returns and what fromTitleWithParams matches,
         * so a default chart's title maps back to a new default chart.
         */
        fun defaultChart(enabled: Boolean = true): Cdlunique3riverChart {
            val chart = Cdlunique3riverChart()
            chart.enabled = enabled
            chart.showCrossovers = true
            chart.chartType = StockChartType.CandlestickPattern
            chart.name = "Unique 3 River"
            chart.title = "CDLUNIQUE3RIVER"
            chart.shortName = "Unique 3 River"
            chart.color = -529630500
            return chart
        }

        fun fromCompactDictionary(dictionary: Map<String, Any>): Cdlunique3riverChart {
            // The cast throws ClassCastException if the base factory builds another chart type;
            // unlike fromDictionary, no color entry is read here.
            return BaseChart.fromCompactDictionary(dictionary) as Cdlunique3riverChart
        }

        fun fromDictionary(dictionary: Map<String, Any>): Cdlunique3riverChart {
            val chart = BaseChart.fromDictionary(dictionary) as Cdlunique3riverChart
            chart.color = stringToColor(Util.dictionaryString(dictionary, "color"))
            return chart
        }

        fun fromJson(json: String): Cdlunique3riverChart {
            val dictionary = Util.jsonDecode(json)
            return Cdlunique3riverChart.fromDictionary(dictionary)
        }

        fun fromTitleWithParams(title: String): Cdlunique3riverChart? {
            // Only the exact title string is recognized; any other title, including one in
            // different case, falls through to null.
            when(title) {
                "CDLUNIQUE3RIVER" -> {
                    return Cdlunique3riverChart.defaultChart()
                }
                else -> {
                }
            }
            return null
        }
    }

    override fun titleWithParams(): String {
        return this.title
    }

    override fun toTaOutput(stockQuote: StockQuote): Map<String, Any> {
        // The four price lists are index-aligned with chartItemList, so index k in each refers to
        // the same candle.
        val chartItemList = BaseChart.initialChartItemList(stockQuote.chartStockQuoteList)
        val opens = ChartItem.valueOpenList(chartItemList)
        val highs = ChartItem.valueHighList(chartItemList)
        val lows = ChartItem.valueLowList(chartItemList)
        val closes = ChartItem.valueCloseList(chartItemList)
        // An empty list gives -1, which skips the scan and returns startIndex 0 and itemCount 0.
        val lastIndex = chartItemList.size - 1
        var outBegIdx = 0
        var outNbElement = 0
        // Results are packed from index 0, so entry k belongs to candle outBegIdx + k; slots past
        // outNbElement stay 0.
        val outList = IntArray(chartItemList.size)
        val candleSettings = talib.candleSettings
        // Candle setting indexes used for the first and for the third candle
        val body: Int = 0
        val shadow: Int = 2
        // avgType: 1 real body, 2 high-low range, 3 upper plus lower shadows
        if ((lastIndex >= 0) && (lastIndex >= 0)) {
            // The first scorable candle needs a full averaging window before the candle two back.
            // Example: both avgPeriods 10 gives 12, so scoring starts at index 12 and a 12-candle
            // list yields nothing.
            val lookbackTotal = Math.max(candleSettings[shadow].avgPeriod, candleSettings[body].avgPeriod) + 2
            val lookbackLast = Math.max(lookbackTotal, 0)
            if (lookbackLast <= lastIndex) {
                outBegIdx = lookbackLast
                var bodySum = 0.0
                var shadowSum = 0.0
                // Seeds the body sum over the avgPeriod candles just before the first window's
                // first candle; with period 10 and lookback 12 that is indexes 0 through 9.
                var svl = lookbackLast - 2 - candleSettings[body].avgPeriod
                var bodyBegIdx = svl
                while (svl < (lookbackLast - 2)) {
                    val bodyP: Double
                    when (candleSettings[body].avgType) {
                        1 -> {
                            bodyP = Math.abs(closes[svl] - opens[svl])
                        }
                        2 -> {
                            bodyP = highs[svl] - lows[svl]
                        }
                        3 -> {
                            bodyP = ((highs[svl] - Math.max(closes[svl], opens[svl])) + (Math.min(closes[svl], opens[svl]) - lows[svl]))
                        }
                        else -> {
                            bodyP = 0.0
                        }
                    }
                    bodySum += bodyP
                    svl += 1
                }
                // The third-candle sum covers the avgPeriod candles ending just before the first
                // scored candle; with period 10 and lookback 12 that is indexes 2 through 11.
                svl = lookbackLast - candleSettings[shadow].avgPeriod
                var shadowBegIdx = svl
                while (svl < lookbackLast) {
                    val shadowP: Double
                    when (candleSettings[shadow].avgType) {
                        1 -> {
                            shadowP = Math.abs(closes[svl] - opens[svl])
                        }
                        2 -> {
                            shadowP = highs[svl] - lows[svl]
                        }
                        3 -> {
                            shadowP = ((highs[svl] - Math.max(closes[svl], opens[svl])) + (Math.min(closes[svl], opens[svl]) - lows[svl]))
                        }
                        else -> {
                            shadowP = 0.0
                        }
                    }
                    shadowSum += shadowP
                    svl += 1
                }
                
                var i = lookbackLast
                while (true) {
                    val bodyAvg: Double
                    val bodyTA: Double
                    // With avgPeriod 0 there is no window, so each candle is measured against
                    // itself: candle i - 2 here and candle i in the next block.
                    when (candleSettings[body].avgPeriod) {
                        0 -> {
                            when (candleSettings[body].avgType) {
                                1 -> {
                                    bodyTA = Math.abs(closes[i - 2] - opens[i - 2])
                                }
                                2 -> {
                                    bodyTA = highs[i - 2] - lows[i - 2]
                                }
                                3 -> {
                                    bodyTA = ((highs[i - 2] - Math.max(closes[i - 2], opens[i - 2])) + (Math.min(closes[i - 2], opens[i - 2]) - lows[i - 2]))
                                }
                                else -> {
                                    bodyTA = 0.0
                                }
                            }
                            bodyAvg = bodyTA
                        }
                        else -> {
                            bodyAvg = bodySum / candleSettings[body].avgPeriod
                        }
                    }
                    val shadowAvg: Double
                    val shadowTA: Double
                    when (candleSettings[shadow].avgPeriod) {
                        0 -> {
                            when (candleSettings[shadow].avgType) {
                                1 -> {
                                    shadowTA = Math.abs(closes[i] - opens[i])
                                }
                                2 -> {
                                    shadowTA = highs[i] - lows[i]
                                }
                                3 -> {
                                    shadowTA = ((highs[i] - Math.max(closes[i], opens[i])) + (Math.min(closes[i], opens[i]) - lows[i]))
                                }
                                else -> {
                                    shadowTA = 0.0
                                }
                            }
                            shadowAvg = shadowTA
                        }
                        else -> {
                            shadowAvg = shadowSum / candleSettings[shadow].avgPeriod
                        }
                    }
                    // The first candle needs a long real body, greater than factor times the
                    // average, with the average halved when it measures both shadows together.
                    val t0 = Math.abs(closes[i - 2] - opens[i - 2]) > candleSettings[body].factor * bodyAvg / (if (candleSettings[body].avgType == 3) 2.0 else 1.0)
                    // True for a white or flat first candle; the match test negates it, so a match
                    // needs a black first candle.
                    val t1 = closes[i - 2] >= opens[i - 2]
                    // The second candle is black and closes above the first close, while t3 and t4
                    // require it to open at or below the first open and set a lower low.
                    val t2 = (closes[i - 1] < opens[i - 1]) && (closes[i - 1] > closes[i - 2])
                    val t3 = opens[i - 1] <= opens[i - 2]
                    val t4 = (lows[i - 1] < lows[i - 2])
                    
                    // The third candle needs a short real body, below factor times its own running
                    // average.
                    val t5 = Math.abs(closes[i] - opens[i]) < candleSettings[shadow].factor * shadowAvg / (if (candleSettings[shadow].avgType == 3) 2.0 else 1.0)
                    
                    // The third candle is white or flat and opens above the second candle's low.
                    val t6 = closes[i] >= opens[i] && opens[i] > lows[i - 1]
                    
                    if (t0 && !t1 && t2 && t3 && t4 && t5 && t6) {
                        // Each scanned candle writes one entry, so outNbElement ends at lastIndex
                        // - lookbackLast + 1; with 20 candles and lookback 12 that is 8.
                        outList[outNbElement++] = 100
                    } else {
                        outList[outNbElement++] = 0
                    }
                    
                    
                    // Slides the body window one candle: adds the current first candle's measure
                    // and drops the oldest at bodyBegIdx, so the sum keeps covering the avgPeriod
                    // candles before the next window's first candle.
                    when (candleSettings[body].avgType) {
                        1 -> {
                            bodySum += Math.abs(closes[i - 2] - opens[i - 2]) - Math.abs(closes[bodyBegIdx] - opens[bodyBegIdx])
                        }
                        2 -> {
                            bodySum += (highs[i - 2] - lows[i - 2]) - (highs[bodyBegIdx] - lows[bodyBegIdx])
                        }
                        3 -> {
                            bodySum += ((highs[i - 2] - Math.max(closes[i - 2], opens[i - 2])) + (Math.min(closes[i - 2], opens[i - 2]) - lows[i - 2])) - ((highs[bodyBegIdx] - Math.max(closes[bodyBegIdx], opens[bodyBegIdx])) + (Math.min(closes[bodyBegIdx], opens[bodyBegIdx]) - lows[bodyBegIdx]))
                        }
                        else -> {
                        }
                    }
                    
                    // Same sliding step for the third-candle window; both begin indexes advance in
                    // step with i below.
                    when (candleSettings[shadow].avgType) {
                        1 -> {
                            shadowSum += Math.abs(closes[i] - opens[i]) - Math.abs(closes[shadowBegIdx] - opens[shadowBegIdx])
                        }
                        2 -> {
                            shadowSum += (highs[i] - lows[i]) - (highs[shadowBegIdx] - lows[shadowBegIdx])
                        }
                        3 -> {
                            shadowSum += ((highs[i] - Math.max(closes[i], opens[i])) + (Math.min(closes[i], opens[i]) - lows[i])) - ((highs[shadowBegIdx] - Math.max(closes[shadowBegIdx], opens[shadowBegIdx])) + (Math.min(closes[shadowBegIdx], opens[shadowBegIdx]) - lows[shadowBegIdx]))
                        }
                        else -> {
                        }
                    }
                    
                    i += 1
                    bodyBegIdx += 1
                    shadowBegIdx += 1
                    // The check comes after the body, so the loop always runs at least once; this
                    // holds because lookbackLast <= lastIndex was already checked.
                    if (i > lastIndex) break
                }
            }
        }

        return mapOf(
            "startIndex" to outBegIdx,
            "itemCount" to outNbElement,
            "cdlunique3riverOutputList" to outList
        )
    }

    override fun toChartDataList(stockQuote: StockQuote): MutableList<ChartData> {
        val chartDataList = ChartDataUtil.initialChartDataList(stockQuote)
        val chartItemList = BaseChart.initialChartItemList(stockQuote.chartStockQuoteList)
        val outputDictionary = this.toTaOutput(stockQuote)
        // The keys must match those written by toTaOutput, and each cast throws if the stored type
        // differs.
        val outputList = outputDictionary["cdlunique3riverOutputList"] as IntArray
        val startIndex = outputDictionary["startIndex"] as Int
        val itemCount = outputDictionary["itemCount"] as Int
        
        val chartData = ChartData()
        chartData.chartDrawingType = ChartDrawingType.CandlestickPattern
        chartData.name = "Unique 3 River"
        // The packed flags go in with startIndex and itemCount, which together place flag k at
        // candle startIndex + k.
        chartData.chartItemList = ChartItem.buildCandlestickPatternChartItemList(chartItemList, outputList, startIndex, itemCount, 3, this.shortName)
        // chartData is not added to chartDataList in this method; it is passed to
        // populateChartCrossovers together with the list, the color and startIndex.
        ChartDataUtil.populateChartCrossovers(chartData, this.color, startIndex, chartDataList, chartData)
        
        return chartDataList
    }
}
