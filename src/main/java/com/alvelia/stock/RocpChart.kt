/*
 * Computes a rate-of-change percentage line from close prices in its own loop rather than through
 * talib, and carries the chart's settings. toTaOutput walks the closes once, pairing each bar with
 * the close period bars earlier. It returns the first covered index, the count and a front-packed
 * output array under string keys, which toChartDataList reads back to build a line ChartData.
 * Period and color are the added state; they flow through the param list, the title, the
 * dictionary form and the companion factories.
 */
package com.alvelia.stock

import unnamed.ChartDictionary
import unnamed.ChartListUtil
import unnamed.KeyValuePair
import unnamed.MapBuilder

/** Rate of Change Percentage for chart drawing (ROCP). */
class RocpChart : BaseChart() {
    var period: Int = 0

    var color: Int = 0

    override fun toChartDataList(stockQuote: StockQuote): MutableList<ChartData> {
        val chartData = ChartListUtil.newChartDataList(stockQuote)
        val chartItemList = BaseChart.initialChartItemList(stockQuote.chartStockQuoteList)
        val rocpDictionary = toTaOutput(stockQuote)
        // These keys must match the ones written at the end of toTaOutput; a missing key makes the
        // cast throw.
        val outputList = rocpDictionary["rocpOutputList"] as DoubleArray
        val startIndex = rocpDictionary["startIndex"] as Int
        val itemCount = rocpDictionary["itemCount"] as Int
        val rocpChartData = ChartData()
        rocpChartData.chartDrawingType = ChartDrawingType.Line
        rocpChartData.name = "ROCP"
        rocpChartData.chartItemList = ChartItem.buildChartItemList(chartItemList, outputList, startIndex, itemCount)
        ChartListUtil.addChartData(rocpChartData, color, startIndex, chartData, rocpChartData)
        return chartData
    }

    override fun toTaOutput(stockQuote: StockQuote): Map<String, Any> {
        val chartItemList = BaseChart.initialChartItemList(stockQuote.chartStockQuoteList)
        val closeList = ChartItem.valueCloseList(chartItemList)
        val endIndex = chartItemList.size - 1
        // Both stay 0 on every rejected path, which the chart side sees as an empty series; values
        // are packed from index 0 and outputBegin names the bar of the first one.
        var outputBegin = 0
        var outputSize = 0
        val outputList = DoubleArray(chartItemList.size)
        // ROCP = (close - prevPrice) / prevPrice
        var rocpPeriod = this.period
        // An empty quote list gives endIndex -1 and an empty result.
        if (endIndex >= 0) {
            if (endIndex >= 0) {
                // Int.MIN_VALUE is swapped for a period of 10 before the range check.
                if (rocpPeriod == Int.MIN_VALUE) {
                    rocpPeriod = 10
                }
                // Periods outside 1..100000, including 0 and negatives, give an empty result.
                if (rocpPeriod < 1 || rocpPeriod > 100000) {
                    outputBegin = 0
                    outputSize = 0
                } else {
                    // The period is at least 1 here, so the first output bar is index period, the
                    // earliest bar with a close period bars before it.
                    outputBegin = if (rocpPeriod > 0) rocpPeriod else 0
                    // Fewer than period + 1 closes leave nothing to compute; for example, period
                    // 14 needs at least 15 bars.
                    if (outputBegin <= endIndex) {
                        var trailingIdx = outputBegin - rocpPeriod
                        var today = outputBegin
                        // Trace with period 2 and closes 10, 11, 12, 15: outputBegin is 2, today 2
                        // uses 10 and stores (12 - 10) / 10 = 0.2, today 3 uses 11 and stores (15
                        // - 11) / 11 ≈ 0.364, and outputSize ends at 2; values are fractions, not
                        // multiplied by 100.
                        while (today <= endIndex) {
                            val prevPrice = closeList[trailingIdx++]
                            // A zero earlier close would divide by zero, so 0.0 is stored instead;
                            // the count still advances, which keeps outputs aligned with bars.
                            if (prevPrice != 0.0) {
                                outputList[outputSize++] = (closeList[today] - prevPrice) / prevPrice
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
        val rocpDictionary = arrayOfNulls<KeyValuePair>(3)
        rocpDictionary[0] = KeyValuePair("startIndex", outputBegin)
        rocpDictionary[1] = KeyValuePair("itemCount", outputSize)
        rocpDictionary[2] = KeyValuePair("rocpOutputList", outputList)
        return MapBuilder.mapOf(*rocpDictionary)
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
     * Gives for example "ROCP (14)", whose "ROCP " prefix fromTitleWithParams checks.
     */
    override fun titleWithParams(): String {
        return "ROCP (${period})"
    }

    override fun toDictionary(): ChartDictionary {
        var dictionary = super.toDictionary()
        dictionary["period"] = period
        dictionary["color"] = colorToString(color)
        return dictionary
    }

    companion object {
        fun defaultChart(enabled: Boolean = true): RocpChart {
            val rocpChart = RocpChart()
            rocpChart.enabled = enabled
            rocpChart.showCrossovers = true
            rocpChart.chartType = StockChartType.Indicator
            rocpChart.name = "Rate of Change Percentage"
            rocpChart.title = "ROCP"
            rocpChart.shortName = "ROCP"
            rocpChart.period = 14
            rocpChart.color = -529630500
            rocpChart.allowNegativeValue = true
            rocpChart.horizontalGridCount = 3
            rocpChart.horizontalTopOffsetRatio = 0.10
            rocpChart.horizontalBottomOffsetRatio = 0.12
            return rocpChart
        }

        /**
         * Casts the base result, so a dictionary for another chart type throws ClassCastException.
         */
        fun fromCompactDictionary(dictionary: Map<String, Any>): RocpChart {
            val baseChart = BaseChart.fromCompactDictionary(dictionary)
            return baseChart as RocpChart
        }

        fun fromDictionary(dictionary: Map<String, Any>): RocpChart {
            val baseChart = BaseChart.fromDictionary(dictionary) as RocpChart
            baseChart.period = Util.dictionaryInt(dictionary, "period")
            baseChart.color = stringToColor(Util.dictionaryString(dictionary, "color"))
            return baseChart
        }

        fun fromJson(json: String): RocpChart {
            return fromDictionary(Util.jsonDecode(json)!!)
        }

        /**
         * Only titles starting with "ROCP " match; exactly one title param replaces the default
         * period 14, and any other count keeps it.
         */
        fun fromTitleWithParams(title: String): RocpChart? {
            if (title.startsWith("ROCP ")) {
                val params = BaseChart.titleParams(title)
                val rocpChart = defaultChart()
                if (params.count() == 1) {
                    rocpChart.period = params[0].toInt()
                }
                return rocpChart
            }
            return null
        }
    }
}
