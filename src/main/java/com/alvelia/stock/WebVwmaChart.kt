/*
 * Computes a volume-weighted moving average of closing prices as an overlay study. toChartDataList
 * runs the initial item list through seriesForChartItemList and draws the "outReal" series as one
 * line in realColor. The period and realColor fields drive the calculation, the editable parameter
 * and the dictionary form, which toDictionary and fromDictionary write and read under the same
 * keys.
 */
package com.alvelia.stock

import kotlin.math.abs
import unnamed.ChartDictionary

class WebVwmaChart : WebStudyChart() {

    companion object {
        fun defaultChart(enabled: Boolean = true): WebVwmaChart {
            val chart = WebVwmaChart()
            chart.enabled = enabled
            chart.showCrossovers = true
            chart.chartType = StockChartType.Overlay
            chart.name = "Volume Weighted Moving Average"
            chart.title = "VWMA"
            chart.shortName = "VWMA"
            chart.period = 20
            chart.realColor = 0xE02962FF.toInt()
            return chart
        }

        fun fromDictionary(dictionary: Map<String, Any>): WebVwmaChart {
            val chart = BaseChart.fromDictionary(dictionary) as WebVwmaChart
            chart.period = Util.dictionaryInt(dictionary, "period")
            chart.realColor = stringToColor(Util.dictionaryString(dictionary, "realColor"))
            return chart
        }
    }

    var period = 0
    var realColor = 0

    override fun titleWithParams():String {
        return "VWMA ($period)"
    }

    override fun seriesForChartItemList(chartItemList: List<ChartItem>): Map<String, List<Double>> {
        val validatedPeriod = WebStudyMath.period(period, 20)
        val itemCount = chartItemList.size

        val output = WebStudyMath.emptyValues(itemCount)
        // Only indices with a full window are filled; the earlier slots keep what emptyValues put
        // there. With period 3 and 5 items, index runs 2..4 over windows 0..2, 1..3 and 2..4. With
        // fewer items than the period, nothing is filled.
        for (index in (validatedPeriod - 1) until itemCount) {
            val startIndex = index - validatedPeriod + 1
            var priceVolumeTotal = 0.0
            var volumeTotal = 0.0
            if (startIndex <= index) {
                for (windowIndex in startIndex..index) {
                    val item = chartItemList[windowIndex]
                    // Non-finite or non-positive volumes count as zero
                    val volume = if (abs(item.volume) <= Double.MAX_VALUE && item.volume > 0.0) item.volume else 0.0
                    priceVolumeTotal += item.close * volume
                    volumeTotal += volume
                }
            }
            // If every volume in a window counted as zero, the slot stays unset instead of
            // dividing by zero. Example: closes 10, 11, 12 with volumes 100, 0, 300 give (1000 +
            // 3600) / 400 = 11.5.
            if (volumeTotal > 0) {
                output[index] = priceVolumeTotal / volumeTotal
            }
        }

        return mapOf("outReal" to output)
    }

    override fun toChartDataList(stockQuote: StockQuote):MutableList<ChartData> {
        val chartDataList = mutableListOf<ChartData>()
        val chartItemList = initialChartItemList(stockQuote.chartStockQuoteList)
        val output = seriesForChartItemList(chartItemList)
        // A missing "outReal" entry falls back to an empty list.
        chartDataList.add(lineChartData(titleWithParams(), output["outReal"] ?: emptyList(), realColor, chartItemList))
        return chartDataList
    }

    override fun toChartParamList(): MutableList<ChartParam> {
        val chartParamList = mutableListOf<ChartParam>()
        chartParamList.add(ChartParam.create(Language.stockLabelPeriod, period.toDouble(), "period", realColor, "realColor"))
        return chartParamList
    }

    override fun toDictionary(): ChartDictionary {
        val dictionary = super.toDictionary()
        dictionary["period"] = period
        dictionary["realColor"] = colorToString(realColor)
        return dictionary
    }

}
