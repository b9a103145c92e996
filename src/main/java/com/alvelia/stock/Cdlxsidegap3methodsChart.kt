/*
 * Detects a three-candle continuation pattern in either direction and turns each match into chart
 * data. toTaOutput walks every candle from index 2 onward, compares it with the two candles before
 * it, and writes 100, -100 or 0 per candle into a packed array. toChartDataList maps that array
 * back onto the candles for drawing. Only open and close prices decide the result; no averages or
 * pattern settings are involved. The color field is the only extra state; toDictionary saves it
 * and fromDictionary restores it under the "color" key.
 */
package com.alvelia.stock

import unnamed.ChartDictionary
import unnamed.ChartListUtil

class Cdlxsidegap3methodsChart : BaseChart() {
    override fun titleWithParams(): String = title
    var color = 0

    companion object {
        fun defaultChart(enabled: Boolean = true): Cdlxsidegap3methodsChart {
            val chart = Cdlxsidegap3methodsChart()
            chart.enabled = enabled
            chart.showCrossovers = true
            chart.chartType = StockChartType.CandlestickPattern
            chart.name = "Upside/Downside Gap Three Methods"
            chart.title = "CDLXSIDEGAP3METHODS"
            chart.shortName = "Upside/Downside Gap Three Methods"
            chart.color = -529630500
            return chart
        }

        /**
         * Compares the whole title, case-sensitively; any other string returns null.
         */
        fun fromTitleWithParams(title: String): Cdlxsidegap3methodsChart? {
            return if (title == "CDLXSIDEGAP3METHODS") {
                Cdlxsidegap3methodsChart.defaultChart()
            } else {
                null
            }
        }

        fun fromDictionary(dictionary: Map<String, Any>): Cdlxsidegap3methodsChart {
            val chart = BaseChart.fromDictionary(dictionary) as Cdlxsidegap3methodsChart
            chart.color = stringToColor(Util.dictionaryString(dictionary, "color"))
            return chart
        }

        fun fromCompactDictionary(dictionary: Map<String, Any>): Cdlxsidegap3methodsChart {
            return BaseChart.fromCompactDictionary(dictionary) as Cdlxsidegap3methodsChart
        }

        fun fromJson(json: String): Cdlxsidegap3methodsChart {
            return Cdlxsidegap3methodsChart.fromDictionary(Util.jsonDecode(json))
        }
    }

    /**
     * List entry k belongs to candle 2 + k. With fewer than three candles the result is startIndex
     * 0 and itemCount 0. For example, five candles get values for candles 2, 3 and 4, so itemCount
     * is 3.
     */
    override fun toTaOutput(stockQuote: StockQuote): Map<String, Any> {
        val chartItemList = initialChartItemList(stockQuote.chartStockQuoteList)
        val openList = ChartItem.valueOpenList(chartItemList)
        val highList = ChartItem.valueHighList(chartItemList)
        val lowList = ChartItem.valueLowList(chartItemList)
        val closeList = ChartItem.valueCloseList(chartItemList)
        val inclusiveEndIndex = chartItemList.count() - 1
        var outBegIdx = 0
        var outNbElement = 0
        val cdlxsidegap3methodsOutputList = IntArray(chartItemList.count())
        if (inclusiveEndIndex >= 0) {
            if (inclusiveEndIndex >= 0) {
                var firstIndex = 2
                if (firstIndex <= inclusiveEndIndex) {
                    outBegIdx = firstIndex
                    // The loop body always runs at least once, because firstIndex <=
                    // inclusiveEndIndex was already checked. The break after each increment ends
                    // the loop after the last candle.
                    while (true) {
                        // A candle counts as +1 when its close is at or above its open and -1
                        // otherwise, so a doji counts as white.
                        val first2cOpenClose = if (closeList[firstIndex - 2] >= openList[firstIndex - 2]) 1 else -1
                        val secondCloseOpen = if (closeList[firstIndex - 1] >= openList[firstIndex - 1]) 1 else -1
                        // The first two candles must have the same color.
                        if (first2cOpenClose == 1 && secondCloseOpen == 1 || first2cOpenClose == -1 && secondCloseOpen == -1) {
                            val thirdOpenClose = if (closeList[firstIndex] >= openList[firstIndex]) 1 else -1
                            // The third candle must have the opposite color, open strictly inside
                            // the second body and close strictly inside the first body. For
                            // example, bodies 10→12, 13→15 and 14→11 pass, because 14 lies within
                            // 13..15 and 11 lies within 10..12.
                            if (thirdOpenClose == -secondCloseOpen && thirdOpenClose == -first2cOpenClose && (openList[firstIndex] < maxOf(openList[firstIndex - 1], closeList[firstIndex - 1])) && (openList[firstIndex] > minOf(openList[firstIndex - 1], closeList[firstIndex - 1])) && (closeList[firstIndex] < maxOf(openList[firstIndex - 2], closeList[firstIndex - 2])) && (closeList[firstIndex] > minOf(openList[firstIndex - 2], closeList[firstIndex - 2]))) {
                                // A gap between the first two bodies in the trend direction is required
                                cdlxsidegap3methodsOutputList[outNbElement++] = (
                                        if (closeList[firstIndex - 2] >= openList[firstIndex - 2]) {
                                            // When the first candle is white, the second body must
                                            // sit wholly above the first, as 13 > 12 does in the
                                            // example, which gives 100.
                                            if ((minOf(openList[firstIndex - 1], closeList[firstIndex - 1]) > maxOf(openList[firstIndex - 2], closeList[firstIndex - 2]))) {
                                                100
                                            } else {
                                                0
                                            }
                                        } else {
                                            // When the first candle is black, the second body must
                                            // sit wholly below the first, which gives -100.
                                            if ((maxOf(openList[firstIndex - 1], closeList[firstIndex - 1]) < minOf(openList[firstIndex - 2], closeList[firstIndex - 2]))) {
                                                -100
                                            } else {
                                                0
                                            }
                                        })
                            } else {
                                cdlxsidegap3methodsOutputList[outNbElement++] = 0
                            }
                        } else {
                            cdlxsidegap3methodsOutputList[outNbElement++] = 0
                        }
                        // Each pass writes exactly one slot, so outNbElement always equals
                        // firstIndex - 2 at this point.
                        firstIndex += 1
                        if (firstIndex > inclusiveEndIndex) {
                            break
                        }
                    }
                }
            }
        }
        return mapOf(
            "startIndex" to outBegIdx,
            "itemCount" to outNbElement,
            "cdlxsidegap3methodsOutputList" to cdlxsidegap3methodsOutputList
        )
    }

    override fun toChartDataList(stockQuote: StockQuote): MutableList<ChartData> {
        val chartDataList = ChartListUtil.createChartDataList(stockQuote)
        val chartItemList = initialChartItemList(stockQuote.chartStockQuoteList)
        // Entry k of the returned array maps to candle startIndex + k in the same candle list
        // passed to the builder below.
        val cdlxsidegap3methodsOutputDictionary = toTaOutput(stockQuote)
        // These casts depend on the keys and value types that toTaOutput writes; renaming a key
        // there makes these lookups fail at runtime.
        val cdlxsidegap3methodsOutputList = cdlxsidegap3methodsOutputDictionary["cdlxsidegap3methodsOutputList"] as IntArray
        val outBegIdx = cdlxsidegap3methodsOutputDictionary["startIndex"] as Int
        val outNbElement = cdlxsidegap3methodsOutputDictionary["itemCount"] as Int
        val cdlxsidegap3methodsChartData =
            ChartData().apply {
                chartDrawingType = ChartDrawingType.CandlestickPattern
                name = "Upside/Downside Gap Three Methods"
                this.chartItemList =
                    ChartItem.buildCandlestickPatternChartItemList(
                        chartItemList,
                        cdlxsidegap3methodsOutputList,
                        outBegIdx,
                        outNbElement,
                        3,
                        this@Cdlxsidegap3methodsChart.shortName
                    )
            }
        ChartListUtil.fillChartData(cdlxsidegap3methodsChartData, color, outBegIdx, chartDataList, cdlxsidegap3methodsChartData)
        return chartDataList
    }

    override fun toDictionary(): ChartDictionary {
        val chartDictionary = super.toDictionary()
        // Stores the color as a string under "color", the key that fromDictionary reads back
        // through stringToColor.
        chartDictionary["color"] = colorToString(color)
        return chartDictionary
    }
}
