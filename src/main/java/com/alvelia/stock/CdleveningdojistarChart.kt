/*
 * Detects a three-bar evening doji star candlestick pattern in a quote series and turns the
 * matches into chart data. toTaOutput reads the open, high, low and close lists and keeps three
 * rolling body-size sums whose periods, range types and factors come from talib.candleSettings. It
 * writes -100 for each bar that completes the pattern and 0 for every other bar. toChartDataList
 * runs that scan and passes the integer list, its start index and its count to ChartItem and
 * ChartDataUtil for drawing. The companion object builds charts from defaults, a dictionary, JSON
 * or a bare title.
 */
package com.alvelia.stock

import unnamed.ChartDataUtil
import unnamed.ChartDictionary

class CdleveningdojistarChart: BaseChart() {
    /**
     * A percentage of the first candle's body; toTaOutput divides it by 100, so the default 30.0
     * becomes 0.3.
     */
    var penetration: Double = 0.0
    var color: Int = 0

    /**
     * Returns the title without any parameter values, so fromTitleWithParams can only rebuild a
     * chart that has the default settings.
     */
    override fun titleWithParams(): String {
        return  title
    }

    /**
     * Penetration is stored as the percentage, not the scaled fraction, and color goes through
     * colorToString; fromDictionary reads both keys back.
     */
    override fun toDictionary(): ChartDictionary {
        val dict = super.toDictionary()
        dict["penetration"] = penetration
        dict["color"] = colorToString(color)
        return dict
    }

    /**
     * Runs the scan first, then converts the integer results into one candlestick-pattern
     * ChartData that is attached to the list built from the same quote.
     */
    override fun toChartDataList(stockQuote: StockQuote): MutableList<ChartData> {
        val chartDataList = ChartDataUtil.newChartDataList(stockQuote)
        val chartItemList = initialChartItemList(stockQuote.chartStockQuoteList)
        val taOutput = toTaOutput(stockQuote)
        // These casts depend on the keys and value types in the map that toTaOutput returns.
        val cdleveningdojistarOutputList = taOutput["cdleveningdojistarOutputList"] as IntArray
        val startIndex = taOutput["startIndex"] as Int
        val outputCount = taOutput["itemCount"] as Int

        val chartData = ChartData()
        chartData.chartDrawingType = ChartDrawingType.CandlestickPattern
        chartData.name = "Evening Doji Star"
        chartData.chartItemList = ChartItem.buildCandlestickPatternChartItemList(chartItemList, cdleveningdojistarOutputList, startIndex, outputCount, 3, shortName)
        ChartDataUtil.addPatternData(chartData, color, startIndex, chartDataList, chartData)
        return chartDataList
    }

    /**
     * All four price lists come from the same chart item list, so they have equal length and one
     * index names one bar across all of them.
     */
    override fun toTaOutput(stockQuote: StockQuote): Map<String, Any> {
        val chartItemList = initialChartItemList(stockQuote.chartStockQuoteList)
        val inOpen = ChartItem.valueOpenList(chartItemList)
        val inHigh = ChartItem.valueHighList(chartItemList)
        val inLow = ChartItem.valueLowList(chartItemList)
        val inClose = ChartItem.valueCloseList(chartItemList)

        // An empty list gives -1 here, which skips the scan and returns start 0 and count 0.
        val endIdx = chartItemList.size - 1
        // Sized for every bar, but only the first itemCount slots are written, one for each bar
        // from startIdx through endIdx.
        val outInteger = IntArray(chartItemList.size)
        var optInPenetration = penetration / 100.0
        val candleSettings = talib.candleSettings

        // Candle range by range type: 1 = real body, 2 = high-low, 3 = upper and lower shadows
        fun candleRange(rangeType: Int, index: Int): Double {
            return when (rangeType) {
                1 -> Math.abs(inClose[index] - inOpen[index])
                2 -> inHigh[index] - inLow[index]
                // For example, open 10, close 12, high 13 and low 9 give an upper shadow of 1 and
                // a lower shadow of 10 - 9 = 1, so the range is 2.
                3 -> {
                    val upperShadow = inHigh[index] - (if (inClose[index] >= inOpen[index]) inClose[index] else inOpen[index])
                    val bodyBottom = if (inClose[index] >= inOpen[index]) inOpen[index] else inClose[index]
                    bodyBottom - inLow[index] + upperShadow
                }
                else -> 0.0
            }
        }

        var outIdx = 0
        var startIdx = 0
        if (endIdx >= 0 && endIdx >= 0) {
            if (optInPenetration == -4E37) {
                optInPenetration = 0.3
            }
            // A penetration outside this range skips the whole scan, so the result reports start 0
            // and count 0.
            if (!(optInPenetration < 0.0) && !(optInPenetration > 3E37)) {
                // Lookback of the pattern
                startIdx = if (optInPenetration == -4E37 || !(optInPenetration < 0.0) && !(optInPenetration > 3E37)) {
                    // The first reportable bar needs a full average window behind the earliest
                    // candle, which sits two bars back; with periods 10, 5 and 10 this gives 12.
                    maxOf(maxOf(candleSettings[3].avgPeriod, candleSettings[0].avgPeriod), candleSettings[2].avgPeriod) + 2
                } else {
                    -1
                }
                if (startIdx <= 0) {
                    startIdx = 0
                }
                // With fewer bars than the lookback needs, no bar is judged and the count stays 0.
                if (startIdx <= endIdx) {
                    val firstIdx = startIdx - 2
                    // Each window ends just before its own candle: with startIdx 12 and a period
                    // of 10, the first candle is at 10 and its sum covers bars 0 to 9.
                    var bodyFirstTrailingIdx = firstIdx - candleSettings[0].avgPeriod
                    val secondIdx = startIdx - 1
                    var bodySecondTrailingIdx = secondIdx - candleSettings[3].avgPeriod
                    var bodyThirdTrailingIdx = startIdx - candleSettings[2].avgPeriod

                    var bodyFirstSum = 0.0
                    for (i in bodyFirstTrailingIdx until firstIdx) {
                        bodyFirstSum += candleRange(candleSettings[0].rangeType, i)
                    }
                    var bodySecondSum = 0.0
                    for (i in bodySecondTrailingIdx until secondIdx) {
                        bodySecondSum += candleRange(candleSettings[3].rangeType, i)
                    }
                    var bodyThirdSum = 0.0
                    for (i in bodyThirdTrailingIdx until startIdx) {
                        bodyThirdSum += candleRange(candleSettings[2].rangeType, i)
                    }

                    outIdx = 0
                    var curProcIdx = startIdx
                    do {
                        val firstBarIdx = curProcIdx - 2
                        val bodyFirst = Math.abs(inClose[firstBarIdx] - inOpen[firstBarIdx])
                        val firstSetting = candleSettings[0]
                        // With a period of 0 there is no average, so the bar's own range is used
                        // as the reference instead.
                        val periodBodyFirst = if (firstSetting.avgPeriod.toDouble() != 0.0) {
                            bodyFirstSum / firstSetting.avgPeriod
                        } else {
                            candleRange(firstSetting.rangeType, firstBarIdx)
                        }
                        // The threshold is halved when the range type is shadows; for example,
                        // factor 1.0 and an average of 4.0 give 4.0, or 2.0 for type 3.
                        val firstThreshold = firstSetting.factor * periodBodyFirst

                        // First candle: long and white
                        if (bodyFirst > firstThreshold / (if (candleSettings[0].rangeType == 3) 2.0 else 1.0) && inClose[firstBarIdx] >= inOpen[firstBarIdx]) {
                            val secondBarIdx = curProcIdx - 1
                            val bodySecond = Math.abs(inClose[secondBarIdx] - inOpen[secondBarIdx])
                            val secondSetting = candleSettings[3]
                            val periodBodySecond = if (secondSetting.avgPeriod.toDouble() != 0.0) {
                                bodySecondSum / secondSetting.avgPeriod
                            } else {
                                candleRange(secondSetting.rangeType, secondBarIdx)
                            }

                            // Second candle: doji
                            if (bodySecond <= secondSetting.factor * periodBodySecond / (if (candleSettings[3].rangeType == 3) 2.0 else 1.0)) {
                                val secondBodyBottom =
                                    if (inOpen[secondBarIdx] < inClose[secondBarIdx]) inOpen[secondBarIdx] else inClose[secondBarIdx]
                                val firstBodyTop =
                                    if (inOpen[firstBarIdx] > inClose[firstBarIdx]) inOpen[firstBarIdx] else inClose[firstBarIdx]

                                // Doji gaps up from the first body
                                if (secondBodyBottom > firstBodyTop) {
                                    val bodyThird = Math.abs(inClose[curProcIdx] - inOpen[curProcIdx])
                                    val thirdSetting = candleSettings[2]
                                    val periodBodyThird = if (thirdSetting.avgPeriod.toDouble() != 0.0) {
                                        bodyThirdSum / thirdSetting.avgPeriod
                                    } else {
                                        candleRange(thirdSetting.rangeType, curProcIdx)
                                    }
                                    // With penetration 0.3 and a first candle that opens at 100
                                    // and closes at 110, the third close must fall below 110 - 10
                                    // * 0.3 = 107.
                                    val thirdThreshold = periodBodyThird * thirdSetting.factor

                                    // Third candle: longer than short, black, closing well within the first body
                                    if (bodyThird > thirdThreshold / (if (candleSettings[2].rangeType == 3) 2.0 else 1.0)
                                        && !(inClose[curProcIdx] >= inOpen[curProcIdx])
                                        && inClose[curProcIdx] < inClose[firstBarIdx] - Math.abs(inClose[firstBarIdx] - inOpen[firstBarIdx]) * optInPenetration) {
                                        // outIdx follows curProcIdx - startIdx, so entry k belongs
                                        // to bar startIdx + k.
                                        outInteger[outIdx++] = -100
                                    } else {
                                        outInteger[outIdx++] = 0
                                    }
                                } else {
                                    outInteger[outIdx++] = 0
                                }
                            } else {
                                outInteger[outIdx++] = 0
                            }
                        } else {
                            outInteger[outIdx++] = 0
                        }

                        // Move the rolling sums one bar forward
                        bodyFirstSum = candleRange(candleSettings[0].rangeType, firstBarIdx) - candleRange(candleSettings[0].rangeType, bodyFirstTrailingIdx) + bodyFirstSum
                        // Each sum adds the bar at its position and drops its trailing bar, so
                        // after the increments below each window again covers the period just
                        // before the next candle at that position.
                        bodySecondSum = candleRange(candleSettings[3].rangeType, curProcIdx - 1) - candleRange(candleSettings[3].rangeType, bodySecondTrailingIdx) + bodySecondSum
                        bodyThirdSum = candleRange(candleSettings[2].rangeType, curProcIdx) - candleRange(candleSettings[2].rangeType, bodyThirdTrailingIdx) + bodyThirdSum
                        curProcIdx++
                        bodyFirstTrailingIdx++
                        bodySecondTrailingIdx++
                        bodyThirdTrailingIdx++
                    } while (curProcIdx <= endIdx)
                } else {
                    // Resets both values so the caller reads an empty result.
                    outIdx = 0
                    startIdx = 0
                }
            }
        }
        // The keys must match the names toChartDataList reads.
        return mapOf(
            "startIndex" to startIdx,
            "itemCount" to outIdx,
            "cdleveningdojistarOutputList" to outInteger
        )
    }

    companion object {
       /**
        * Sets the pattern type, the names, a penetration of 30 percent and a fixed color; the
        * enabled flag is the only value the caller chooses.
        */
       fun defaultChart(enabled: Boolean = true): CdleveningdojistarChart {
            val chart = CdleveningdojistarChart()
            chart.enabled = enabled
            chart.showCrossovers = true
            chart.chartType = StockChartType.CandlestickPattern
            chart.name = "Evening Doji Star"
           chart.title =  "CDLEVENINGDOJISTAR"
            chart.shortName = "Evening Doji Star"
            chart.penetration = 30.0
            chart.color = -529630500
            return chart
        }

        fun fromJson(json: String): CdleveningdojistarChart {
            return fromDictionary(Util.jsonDecode(json))
        }
        
        /**
         * Base fields come from BaseChart.fromDictionary, and the cast expects that call to return
         * an instance of this class.
         */
        fun fromDictionary(dictionary: Map<String, Any>): CdleveningdojistarChart {
            val chart = BaseChart.fromDictionary(dictionary)
            chart as CdleveningdojistarChart
            chart.penetration = Util.dictionaryDouble(dictionary, "penetration")
            // A stored penetration of zero or below falls back to the default of 30.0.
            if (chart.penetration <= 0) {
                chart.penetration = 30.0
            }
            // The color is parsed from the string form that toDictionary writes through
            // colorToString.
            chart.color = stringToColor(Util.dictionaryString(dictionary, "color"))
            return chart
        }

        fun fromCompactDictionary(dictionary: Map<String, Any>): CdleveningdojistarChart {
            val chart = BaseChart.fromCompactDictionary(dictionary)
            chart as CdleveningdojistarChart

            return chart
        }

       /**
        * Only an exact match of the title returns a chart, built disabled with default settings;
        * any other title gives null, since titleWithParams adds no parameters to the title.
        */
       fun fromTitleWithParams(title: String): CdleveningdojistarChart? {
            if (title == "CDLEVENINGDOJISTAR") {
                return defaultChart(false)
            }

            return null
        }
       
    }

}
