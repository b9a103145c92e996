/*
 * Detects a two-candle doji star pattern over a quote series and turns the result into chart data.
 * Chart settings such as names, title, flags and color come from defaultChart or are restored from
 * a dictionary or JSON, and toDictionary writes color back as a string so the two directions
 * round-trip. toChartDataList calls toTaOutput, which scans open, high, low and close values with
 * rolling body-size sums and returns startIndex, itemCount and an IntArray of signals. Each signal
 * is -100, 0 or 100 and belongs to bar startIndex plus its position in the array.
 */
package com.alvelia.stock

import unnamed.ChartDataUtil
import unnamed.ChartDictionary
import unnamed.ColumnSpec
import unnamed.MapBuilder
import kotlin.math.abs

class CdldojistarChart : BaseChart() {
    /**
     * Packed color Int, written as a string by colorToString in toDictionary and read back by
     * stringToColor in fromDictionary.
     */
    var color: Int = 0

    /**
     * This chart takes no parameters, so the title alone identifies it; fromTitleWithParams
     * accepts the same "CDLDOJISTAR" string.
     */
    override fun titleWithParams(): String {
        return title
    }

    companion object {
        /**
         * Builds the chart with fixed names and crossovers on; only the enabled flag is chosen by
         * the caller.
         */
        fun defaultChart(enabled: Boolean = true): CdldojistarChart {
            val cdldojistarChart = CdldojistarChart()
            cdldojistarChart.enabled = enabled
            cdldojistarChart.showCrossovers = true
            cdldojistarChart.chartType = StockChartType.CandlestickPattern
            cdldojistarChart.name = "Doji Star"
            cdldojistarChart.title = "CDLDOJISTAR"
            cdldojistarChart.shortName = "Doji Star"
            cdldojistarChart.color = -529630500
            return cdldojistarChart
        }

        /**
         * Decodes the JSON into a dictionary and then follows the same path as fromDictionary, so
         * color is restored too.
         */
        fun fromJson(json: String): CdldojistarChart {
            return CdldojistarChart.fromDictionary(Util.jsonDecode(json))
        }

        /**
         * Any title other than the exact string "CDLDOJISTAR" gives null rather than a chart.
         */
        fun fromTitleWithParams(title: String): CdldojistarChart? {
            return when (title) {
                "CDLDOJISTAR" -> CdldojistarChart.defaultChart()
                else -> null
            }
        }

        fun fromCompactDictionary(dictionary: Map<String, Any>): CdldojistarChart {
            // The cast throws ClassCastException if the base factory returns another chart type;
            // color is not read here, unlike fromDictionary.
            return BaseChart.fromCompactDictionary(dictionary) as CdldojistarChart
        }

        fun fromDictionary(dictionary: Map<String, Any>): CdldojistarChart {
            // The base factory fills the common fields; only color is specific to this chart and
            // is set afterwards.
            val chart = BaseChart.fromDictionary(dictionary) as CdldojistarChart
            chart.color = stringToColor(Util.dictionaryString(dictionary, "color"))
            return chart
        }
    }

    override fun toDictionary(): ChartDictionary {
        val dict = super.toDictionary()
        dict["color"] = colorToString(color)
        return dict
    }

    /**
     * Runs the pattern scan and wraps its signals in one candlestick-pattern ChartData added to a
     * fresh list for the quote.
     */
    override fun toChartDataList(stockQuote: StockQuote): MutableList<ChartData> {
        var chartDataList: MutableList<ChartData> = ChartDataUtil.newChartDataList(stockQuote)
        val stockQuoteList = BaseChart.initialChartItemList(stockQuote.chartStockQuoteList)
        val taOutput = this.toTaOutput(stockQuote)
        // These keys must match the names written by MapBuilder at the end of toTaOutput, or the
        // casts fail.
        val cdldojistarOutputList = taOutput["cdldojistarOutputList"] as IntArray
        val startIndex = taOutput["startIndex"] as Int
        val itemCount = taOutput["itemCount"] as Int
        var chartData  = ChartData()
        chartData.chartDrawingType = ChartDrawingType.CandlestickPattern
        chartData.name = "Doji Star"
        chartData.chartItemList = ChartItem.buildCandlestickPatternChartItemList(stockQuoteList,
                cdldojistarOutputList, startIndex, itemCount, 2, this.shortName)
        // startIndex is passed so the items line up with the bars the scan actually judged.
        ChartDataUtil.addChartData(chartData, this.color, startIndex, chartDataList, chartData)
        return chartDataList
    }

    /**
     * Output slot k holds the signal for bar startIndex + k, and itemCount slots are filled; the
     * rest of the array stays 0.
     */
    override fun toTaOutput(stockQuote: StockQuote): MutableMap<String, Any> {
        val chartStockQuoteList = BaseChart.initialChartItemList(stockQuote.chartStockQuoteList)
        val openList = ChartItem.valueOpenList(chartStockQuoteList)
        val highList = ChartItem.valueHighList(chartStockQuoteList)
        val lowList = ChartItem.valueLowList(chartStockQuoteList)
        val closeList = ChartItem.valueCloseList(chartStockQuoteList)
        // Despite its name this is the last valid index, so an empty list gives -1 and the scan is
        // skipped.
        val inRealLength = chartStockQuoteList.count() - 1
        val inReal0 = openList
        val inReal1 = highList
        val inReal2 = lowList
        val inReal3 = closeList
        // Sized to the full bar count, which always has room because at most count - i signals are
        // written.
        val cdldojistarOutputList = IntArray(chartStockQuoteList.count())
        var itemCount = 0
        var startIndex = 0

        if (inRealLength >= 0) {
            run l1@{
                val candleSettings = talib.candleSettings
                val bodyDojiPeriod = candleSettings[3].period
                val bodyLongPeriod = candleSettings[0].period
                // The first bar that can be judged needs a full long-body window before its
                // predecessor and a full doji window before itself; with both periods 10, i is 11.
                var i = (if (bodyDojiPeriod > bodyLongPeriod) bodyDojiPeriod else bodyLongPeriod) + 1
                if (i <= 0) {
                    i = 0
                }
                // Too few bars for even one judgement: startIndex and itemCount both stay 0.
                if (i > inRealLength) {
                    return@l1
                }
                // With both periods 10 and i = 11, the long window starts at bar 0 and the doji
                // window at bar 1.
                var bodyLongTrailingIndex = i - 1 - bodyLongPeriod
                var bodyDojiTrailingIndex = i - bodyDojiPeriod
                var bodyLongAverage = 0.0
                var bodyDojiAverage = 0.0

                // Sums the long-body measure over bars i-1-period up to i-2, the window ending
                // just before the first candle judged; type 1 is the real body, type 2 the
                // high-low range, type 3 the two shadows together.
                var index = bodyLongTrailingIndex
                while (index < i - 1) {
                    val range1: Double = when (candleSettings[0].type) {
                        1 -> abs(inReal3[index] - inReal0[index])
                        2 -> inReal1[index] - inReal2[index]
                        3 -> (inReal1[index] - if (inReal3[index] >= inReal0[index]) inReal3[index] else inReal0[index]) + ((if (inReal3[index] >= inReal0[index]) inReal0[index] else inReal3[index]) - inReal2[index])
                        else -> 0.0
                    }
                    bodyLongAverage += range1
                    index += 1
                }

                // the main loop continues from where this loop stops
                var today = bodyDojiTrailingIndex
                // Sums the doji measure over the doji window ending at bar i-1; today ends at i,
                // the first second candle judged.
                while (today < i) {
                    val range1: Double = when (candleSettings[3].type) {
                        1 -> abs(inReal3[today] - inReal0[today])
                        2 -> inReal1[today] - inReal2[today]
                        3 -> (inReal1[today] - if (inReal3[today] >= inReal0[today]) inReal3[today] else inReal0[today]) + ((if (inReal3[today] >= inReal0[today]) inReal0[today] else inReal3[today]) - inReal2[today])
                        else -> 0.0
                    }
                    bodyDojiAverage += range1
                    today += 1
                }

                // Each pass judges the pair (curBodyEnd, today) and writes exactly one slot, so
                // itemCount ends as count - i.
                while (true) {
                    val curBodyEnd = today - 1

                    val realBody1: Double = abs(inReal3[curBodyEnd] - inReal0[curBodyEnd]) // 1st candle's real body

                    val candleSetting0 = candleSettings[0]
                    val factorLong = candleSetting0.factor
                    // average size of long bodies
                    val avgBodyLong: Double = if (candleSetting0.period != 0) bodyLongAverage / candleSetting0.period else when (candleSetting0.type) {
                        1 -> abs(inReal3[curBodyEnd] - inReal0[curBodyEnd])
                        2 -> inReal1[curBodyEnd] - inReal2[curBodyEnd]
                        3 -> (inReal1[curBodyEnd] - if (inReal3[curBodyEnd] >= inReal0[curBodyEnd]) inReal3[curBodyEnd] else inReal0[curBodyEnd]) + ((if (inReal3[curBodyEnd] >= inReal0[curBodyEnd]) inReal0[curBodyEnd] else inReal3[curBodyEnd]) - inReal2[curBodyEnd])
                        else -> 0.0
                    }

                    // For type 3 the average is halved before the comparison; the first candle
                    // must beat factor times that average.
                    if (realBody1 > factorLong * avgBodyLong / (
                            if ((candleSettings[0].type == 3)) 2 else 1)) {
                        val realBody2 = abs(inReal3[today] - inReal0[today]) // 2nd candle's real body

                        val candleSettingDoji = candleSettings[3]
                        val factorDoji = candleSettingDoji.factor
                        // average size of doji bodies
                        val avgBodyDoji: Double = if (candleSettingDoji.period != 0) bodyDojiAverage / candleSettingDoji.period else when (candleSettingDoji.type) {
                            1 -> abs(inReal3[today] - inReal0[today])
                            2 -> inReal1[today] - inReal2[today]
                            3 -> (inReal1[today] - if (inReal3[today] >= inReal0[today]) inReal3[today] else inReal0[today]) + ((if (inReal3[today] >= inReal0[today]) inReal0[today] else inReal3[today]) - inReal2[today])
                            else -> 0.0
                        }

                        // The second candle counts as a doji only if its real body is at most the
                        // scaled doji average.
                        if (realBody2 <= factorDoji * avgBodyDoji /
                            (if ((candleSettings[3].type == 3)) 2 else 1))
                        {
                            val candleWhite1 = inReal3[curBodyEnd] >= inReal0[curBodyEnd] // is 1st candle white
                            // The sign is flipped when stored: a white first candle with a gap up
                            // gives -100, a black one with a gap down gives 100.
                            val candleColor = if (candleWhite1) 1 else -1

                            // real body gap: up after a white candle, down after a black one
                            val priceGap1: Boolean = if (candleWhite1) {
                                val bodyBottom2 = if (inReal0[today] < inReal3[today]) inReal0[today] else inReal3[today]
                                val bodyTop1 = if (inReal0[curBodyEnd] > inReal3[curBodyEnd]) inReal0[curBodyEnd] else inReal3[curBodyEnd]
                                bodyBottom2 > bodyTop1
                            } else {
                                val bodyTop2 = if (inReal0[today] > inReal3[today]) inReal0[today] else inReal3[today]
                                val bodyBottom1 = if (inReal0[curBodyEnd] < inReal3[curBodyEnd]) inReal0[curBodyEnd] else inReal3[curBodyEnd]
                                bodyTop2 < bodyBottom1
                            }

                            // Long first candle and doji second but no body gap still yield 0.
                            if( priceGap1 ) {
                                cdldojistarOutputList[itemCount] = -candleColor * 100
                                itemCount += 1
                            } else {
                                cdldojistarOutputList[itemCount] = 0
                                itemCount += 1
                            }
                        }  else /* 2nd candle's body is NOT a doji, no Doji Star */ {
                            cdldojistarOutputList[itemCount] = 0
                            itemCount += 1
                        }
                    } else /* 1st candle's body is NOT long enough... no Doji Star */ {
                        cdldojistarOutputList[itemCount] = 0
                        itemCount += 1
                    }

                    //  add the current body to the average and subtract the first body of the
                    //  previous average
                    when (candleSettings[0].type) {
                        // Adds the bar just judged and drops the oldest, so the window slides one
                        // bar and next pass again averages the period bars before the new first
                        // candle.
                        1 -> bodyLongAverage += abs(inReal3[curBodyEnd] - inReal0[curBodyEnd]) -
                                abs(inReal3[bodyLongTrailingIndex] - inReal0[bodyLongTrailingIndex])
                        2 -> bodyLongAverage += inReal1[curBodyEnd] - inReal2[curBodyEnd] -
                                (inReal1[bodyLongTrailingIndex] - inReal2[bodyLongTrailingIndex])
                        3 -> bodyLongAverage += ((inReal1[curBodyEnd] - if (inReal3[curBodyEnd]>=inReal0[curBodyEnd]) inReal3[curBodyEnd] else inReal0[curBodyEnd]) +
                                ((if(inReal3[curBodyEnd]>=inReal0[curBodyEnd]) inReal0[curBodyEnd] else inReal3[curBodyEnd]) - inReal2[curBodyEnd])) -
                                ((inReal1[bodyLongTrailingIndex] - if (inReal3[bodyLongTrailingIndex]>=inReal0[bodyLongTrailingIndex]) inReal3[bodyLongTrailingIndex] else inReal0[bodyLongTrailingIndex]) +
                                        ((if (inReal3[bodyLongTrailingIndex]>=inReal0[bodyLongTrailingIndex]) inReal0[bodyLongTrailingIndex] else inReal3[bodyLongTrailingIndex]) -
                                        inReal2[bodyLongTrailingIndex]))

                    }


                    //  add the current body to the average and subtract the first body of the
                    //  previous average
                    when (candleSettings[3].type) {
                       // Same sliding window for the doji sum: today enters, the oldest doji bar
                       // leaves.
                       1 -> bodyDojiAverage += abs(inReal3[today] - inReal0[today]) -
                               abs(inReal3[bodyDojiTrailingIndex] - inReal0[bodyDojiTrailingIndex])
                       2 -> bodyDojiAverage += inReal1[today] - inReal2[today] -
                               (inReal1[bodyDojiTrailingIndex] - inReal2[bodyDojiTrailingIndex])
                       3 -> bodyDojiAverage +=
                            ((inReal1[today] - if (inReal3[today]>=inReal0[today]) inReal3[today] else inReal0[today]) +
                                    ((if(inReal3[today]>=inReal0[today]) inReal0[today] else inReal3[today]) - inReal2[today])) -
                                    ((inReal1[bodyDojiTrailingIndex] - if (inReal3[bodyDojiTrailingIndex]>=inReal0[bodyDojiTrailingIndex]) inReal3[bodyDojiTrailingIndex] else inReal0[bodyDojiTrailingIndex]) +
                                            ((if (inReal3[bodyDojiTrailingIndex]>=inReal0[bodyDojiTrailingIndex]) inReal0[bodyDojiTrailingIndex] else inReal3[bodyDojiTrailingIndex]) -
                                            inReal2[bodyDojiTrailingIndex]))
                    }

                    // All three indexes advance together, keeping each window's length fixed.
                    today += 1
                    bodyLongTrailingIndex += 1
                    bodyDojiTrailingIndex += 1
                    // Stops after the last bar has served as the second candle.
                    if (today > inRealLength) {
                        break
                    }
                }
                // Set only when at least one pair was judged, since the early return leaves it at
                // 0.
                startIndex = i
            }
        }
        // The array is returned at full length; callers must use itemCount to know how many slots
        // hold signals.
        return MapBuilder.build(
            ColumnSpec("startIndex", startIndex),
            ColumnSpec("itemCount", itemCount),
            ColumnSpec("cdldojistarOutputList", cdldojistarOutputList)
        )
    }
}
