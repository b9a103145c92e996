/*
 * Computes and draws a Hull moving average overlay of closing prices. seriesForChartItemList
 * builds the single outReal series, and toChartDataList draws it as one line in realColor. The
 * dictionary methods save and restore period and realColor under matching keys.
 */
package com.alvelia.stock

import unnamed.ChartDictionary

class WebHullChart: WebStudyChart() {
    var period = 0
    var realColor = 0

    override fun seriesForChartItemList(chartItemList: List<ChartItem>): Map<String,List<Double>> {
        val p = WebStudyMath.period(period, 9)
        val closeValues = WebStudyMath.closeValues(chartItemList)

        val inReal = closeValues
        // With p = 9 the half window is max(1, 9 / 2) = 4 by integer division, and the full window
        // is 9. The max(1, ...) keeps p = 1 from giving a zero window.
        val outRealWma = WebStudyMath.wma(inReal, Math.max(1, p / 2))
        val outReal2Wma = WebStudyMath.wma(inReal, p)
        // Indexes the loop skips keep the value emptyValues gave them.
        val inReal3Wma = WebStudyMath.emptyValues(inReal.size)
        for (i in 0 until inReal.size) {
            val outReal = outRealWma[i]
            val outReal2 = outReal2Wma[i]
            // -9.99999999999E11 marks a missing value
            if ((outReal != -9.99999999999E11) && (outReal2 != -9.99999999999E11)) inReal3Wma[i] = 2.0 * outReal - outReal2
        }
        // The final smoothing window is floor(sqrt(p)), at least 1: p = 9 gives 3 and p = 20 gives
        // 4.
        val outReal = WebStudyMath.wma(inReal3Wma, Math.max(1, Math.floor(Math.sqrt(p.toDouble())).toInt()))
        return mapOf<String,List<Double>>("outReal" to outReal)
    }

    override fun titleWithParams(): String { return String.format("HMA (%s)", period) }

    override fun toChartDataList(stockQuote: StockQuote): MutableList<ChartData> {
        val chartDataList = mutableListOf<ChartData>()
        val chartItemList = BaseChart.initialChartItemList(stockQuote.chartStockQuoteList)
        val seriesDictionary = seriesForChartItemList(chartItemList)
        // A missing outReal key yields an empty series instead of failing.
        chartDataList.add(lineChartData(titleWithParams(), seriesDictionary["outReal"] ?: listOf<Double>(), realColor, chartItemList))
        return chartDataList
    }

    override fun toChartParamList(): MutableList<ChartParam> {
        val chartParamList = mutableListOf<ChartParam>()
        chartParamList.add(ChartParam.create(Language.stockLabelPeriod, period.toDouble(), "period", realColor, "realColor"))
        return chartParamList
    }

    override fun toDictionary(): ChartDictionary {
        val dictionary = super.toDictionary()
        dictionary.put("period", period)
        dictionary.put("realColor", colorToString(realColor))
        return dictionary
    }


    companion object {
        fun defaultChart(enabled: Boolean = true): WebHullChart {
            val webChart = WebHullChart()
            webChart.enabled = enabled
            webChart.showCrossovers = true
            webChart.chartType = StockChartType.Overlay
            webChart.name = "Hull Moving Average"
            webChart.title = "HMA"
            webChart.shortName = "HMA"
            webChart.period = 9
            webChart.realColor = -536309326
            return webChart
        }

        fun fromDictionary(dictionary: Map<String,Any>): WebHullChart {
            // BaseChart.fromDictionary must yield a WebHullChart here, or the cast throws
            // ClassCastException. Period and realColor are read under the keys toDictionary
            // writes.
            val webChart = BaseChart.fromDictionary(dictionary) as WebHullChart
            webChart.period = Util.dictionaryInt(dictionary, "period")
            webChart.realColor = stringToColor(Util.dictionaryString(dictionary, "realColor"))
            return webChart
        }
    }
}
