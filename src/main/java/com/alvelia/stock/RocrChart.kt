/*
 * Computes a rate-of-change ratio line, each close divided by the close period bars earlier, and
 * carries the chart's settings. toTaOutput does the arithmetic in one pass over the closes and
 * stores the first covered bar index, the value count and a front-packed output array under string
 * keys. toChartDataList reads those keys back and wraps the values in one line ChartData. Period
 * and color are the only added state; they round-trip through the param list, the title text and
 * the dictionary and JSON factories.
 */
package com.alvelia.stock

import unnamed.ChartDictionary
import unnamed.ChartListUtil
import unnamed.KeyValuePair
import unnamed.MapBuilder

/** Rate of Change Ratio for chart drawing (ROCR). */
class RocrChart : BaseChart() {
    var period: Int = 0

    var color: Int = 0

    override fun toChartDataList(stockQuote: StockQuote): MutableList<ChartData> {
        val chartData = ChartListUtil.newChartDataList(stockQuote)
        val chartItemList = BaseChart.initialChartItemList(stockQuote.chartStockQuoteList)
        val rocrDictionary = toTaOutput(stockQuote)
        // The key names must match those written at the end of toTaOutput, or the cast throws.
        val outputList = rocrDictionary["rocrOutputList"] as DoubleArray
        val startIndex = rocrDictionary["startIndex"] as Int
        val itemCount = rocrDictionary["itemCount"] as Int
        val rocrChartData = ChartData()
        rocrChartData.chartDrawingType = ChartDrawingType.Line
        rocrChartData.name = "ROCR"
        rocrChartData.chartItemList = ChartItem.buildChartItemList(chartItemList, outputList, startIndex, itemCount)
        ChartListUtil.addChartData(rocrChartData, color, startIndex, chartData, rocrChartData)
        return chartData
    }

    override fun toTaOutput(stockQuote: StockQuote): Map<String, Any> {
        val chartItemList = BaseChart.initialChartItemList(stockQuote.chartStockQuoteList)
        val closeList = ChartItem.valueCloseList(chartItemList)
        val endIndex = chartItemList.size - 1
        // Both remain 0 for an empty list, an out-of-range period or too few bars, giving an empty
        // series.
        var outputBegin = 0
        var outputSize = 0
        // Values fill this array from index 0; outputBegin tells which bar the first one belongs
        // to.
        val outputList = DoubleArray(chartItemList.size)
        // ROCR = close / prevPrice
        var rocrPeriod = this.period
        // With no quotes endIndex is -1 and nothing is computed.
        if (endIndex >= 0) {
            if (endIndex >= 0) {
                // Int.MIN_VALUE is replaced by a period of 10 before the range check.
                if (rocrPeriod == Int.MIN_VALUE) {
                    rocrPeriod = 10
                }
                // Only periods from 1 to 100000 are computed; 0, negatives and larger values
                // return an empty result.
                if (rocrPeriod < 1 || rocrPeriod > 100000) {
                    outputBegin = 0
                    outputSize = 0
                } else {
                    outputBegin = if (rocrPeriod > 0) rocrPeriod else 0
                    // At least period + 1 closes are needed, since the first output sits at index
                    // period and looks back to index 0.
                    if (outputBegin <= endIndex) {
                        var trailingIdx = outputBegin - rocrPeriod
                        var today = outputBegin
                        // Trace with period 2 and closes 10, 11, 12, 15: today 2 divides 12 by 10
                        // to store 1.2, today 3 divides 15 by 11 to store about 1.364, and
                        // outputSize ends at 2; a ratio of 1.0 means no change.
                        while (today <= endIndex) {
                            val prevPrice = closeList[trailingIdx++]
                            // A zero earlier close stores 0.0 instead of dividing, so it shows as
                            // 0.0 rather than 1.0, and the slot still counts.
                            if (prevPrice != 0.0) {
                                outputList[outputSize++] = closeList[today] / prevPrice
                            } else {
                                outputList[outputSize++] = 0.0
                            }
                            ++today
                        }
                    } else {
                        outputBegin = 0
                        outputSize = 0
                    }
                }
            } else {
                outputBegin = 0
                outputSize = 0
            }
        } else {
            outputBegin = 0
            outputSize = 0
        }
        val rocrDictionary = arrayOfNulls<KeyValuePair>(3)
        rocrDictionary[0] = KeyValuePair("startIndex", outputBegin)
        rocrDictionary[1] = KeyValuePair("itemCount", outputSize)
        rocrDictionary[2] = KeyValuePair("rocrOutputList", outputList)
        return MapBuilder.mapOf(*rocrDictionary)
    }

    override fun toChartParamList(): MutableList<ChartParam> {
        val chartParamList = mutableListOf<ChartParam>()
        chartParamList.add(
            ChartParam.create(
                Language.stockLabelPeriod,
                period.toDouble(),
                "period",
                color,
                "color"
            )
        )
        return chartParamList
    }

    /**
     * Period 14 gives "ROCR (14)", the form fromTitleWithParams accepts by its "ROCR " prefix.
     */
    override fun titleWithParams(): String {
        return "ROCR (${period})"
    }

    override fun toDictionary(): ChartDictionary {
        var dictionary = super.toDictionary()
        dictionary["period"] = period
        dictionary["color"] = colorToString(color)
        return dictionary
    }

    companion object {
        fun defaultChart(enabled: Boolean = true): RocrChart {
            val rocrChart = RocrChart()
            rocrChart.enabled = enabled
            rocrChart.showCrossovers = true
            rocrChart.chartType = StockChartType.Indicator
            rocrChart.name = "Rate of Change Percentage Ratio"
            rocrChart.title = "ROCR"
            rocrChart.shortName = "ROCR"
            rocrChart.period = 14
            rocrChart.color = -529630500
            rocrChart.allowNegativeValue = true
            rocrChart.horizontalGridCount = 3
            rocrChart.horizontalTopOffsetRatio = 0.10
            rocrChart.horizontalBottomOffsetRatio = 0.12
            return rocrChart
        }

        fun fromCompactDictionary(dictionary: Map<String, Any>): RocrChart {
            val baseChart = BaseChart.fromCompactDictionary(dictionary)
            return baseChart as RocrChart
        }

        /**
         * After the same cast as the compact form, period and color are restored from the keys
         * toDictionary writes.
         */
        fun fromDictionary(dictionary: Map<String, Any>): RocrChart {
            val baseChart = BaseChart.fromDictionary(dictionary) as RocrChart
            baseChart.period = Util.dictionaryInt(dictionary, "period")
            baseChart.color = stringToColor(Util.dictionaryString(dictionary, "color"))
            return baseChart
        }

        fun fromJson(json: String): RocrChart {
            return fromDictionary(Util.jsonDecode(json)!!)
        }

        /**
         * Titles not starting with "ROCR " give null; exactly one param replaces the default
         * period 14, and any other count keeps it.
         */
        fun fromTitleWithParams(title: String): RocrChart? {
            if (title.startsWith("ROCR ")) {
                val params = BaseChart.titleParams(title)
                val rocrChart = defaultChart()
                if (params.count() == 1) {
                    rocrChart.period = params[0].toInt()
                }
                return rocrChart
            }
            return null
        }
    }
}
