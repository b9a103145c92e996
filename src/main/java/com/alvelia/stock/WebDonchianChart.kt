/*
 * Computes and draws a Donchian channel overlay from a quote's chart items. seriesForChartItemList
 * produces upper, basis and lower series under fixed keys, and toChartDataList turns them into a
 * filled band plus three lines. toChartParamList exposes the period and the three colors for
 * editing. toDictionary and fromDictionary store and restore the same fields under matching keys,
 * and defaultChart supplies the starting settings.
 */
package com.alvelia.stock

import unnamed.ChartDictionary

class WebDonchianChart: WebStudyChart() {
    var period = 0
    var upperColor = 0
    var basisColor = 0
    var lowerColor = 0

    override fun seriesForChartItemList(chartItemList: List<ChartItem>): Map<String, List<Double>> {
        val p = WebStudyMath.period(period, 20)
        // Upper and lower come from WebStudyMath.highest and lowest over the window p, and basis
        // comes from mid of the two. toChartDataList reads them back by these exact keys.
        val upper = WebStudyMath.highest(chartItemList, p)
        val lower = WebStudyMath.lowest(chartItemList, p)
        val basis = WebStudyMath.mid(upper, lower)
        return mapOf<String, List<Double>>("outUpper" to upper, "outBasis" to basis, "outLower" to lower)
    }

    override val defaultSerialName: String get() = "Upper"

    override val outputSerialNameList: List<String> get() = listOf("Upper","Basis","Lower")

    /**
     * Returns false because the chart has the three outputs named in outputSerialNameList, with
     * Upper as the default.
     */
    override fun isSingleOutputSerial(): Boolean = false

    override fun titleWithParams(): String { return String.format("DC (%s)", period) }

    /**
     * Layers are added in order: the band between upper and lower tinted via webStudyBandColor of
     * upperColor, then the upper, basis and lower lines, all labelled with titleWithParams. A
     * missing key yields an empty series.
     */
    override fun toChartDataList(stockQuote: StockQuote): MutableList<ChartData> {
        val chartDataList = mutableListOf<ChartData>()
        val chartItemList = BaseChart.initialChartItemList(stockQuote.chartStockQuoteList)
        val seriesDictionary = seriesForChartItemList(chartItemList)
        val upper = seriesDictionary["outUpper"] ?: listOf<Double>()
        val lower = seriesDictionary["outLower"] ?: listOf<Double>()
        chartDataList.add(bandChartData(upper, lower, upperColor.webStudyBandColor(), chartItemList))
        chartDataList.add(lineChartData(titleWithParams(), upper, upperColor, chartItemList))
        chartDataList.add(lineChartData(titleWithParams(), seriesDictionary["outBasis"] ?: listOf<Double>(), basisColor, chartItemList))
        chartDataList.add(lineChartData(titleWithParams(), lower, lowerColor, chartItemList))
        return chartDataList
    }

    override fun toChartParamList(): MutableList<ChartParam> {
        val chartParamList = mutableListOf<ChartParam>()
        chartParamList.add(ChartParam.create(Language.stockLabelPeriod, period.toDouble(), "period", upperColor, "upperColor"))
        // These rows carry only a color and its key, with a blank label, a zero value and an empty
        // period key.
        chartParamList.add(ChartParam.create("", 0.0, "", basisColor, "basisColor"))
        chartParamList.add(ChartParam.create("", 0.0, "", lowerColor, "lowerColor"))
        return chartParamList
    }

    override fun toDictionary(): ChartDictionary {
        val dictionary = super.toDictionary()
        // Keys written here must match the ones fromDictionary reads; colors are stored as strings
        // through colorToString.
        dictionary.put("period", period)
        dictionary.put("upperColor", colorToString(upperColor))
        dictionary.put("basisColor", colorToString(basisColor))
        dictionary.put("lowerColor", colorToString(lowerColor))
        return dictionary
    }


    companion object {
        fun defaultChart(enabled: Boolean = true): WebDonchianChart {
            val webChart = WebDonchianChart()
            webChart.enabled = enabled
            webChart.showCrossovers = true
            webChart.chartType = StockChartType.Overlay
            webChart.name = "Donchian Channels"
            webChart.title = "DC"
            webChart.shortName = "DC"
            webChart.period = 20
            webChart.upperColor = -534158593
            webChart.basisColor = -520131328
            webChart.lowerColor = -534158593
            return webChart
        }

        fun fromDictionary(dictionary: Map<String,Any>): WebDonchianChart {
            // BaseChart.fromDictionary must yield a WebDonchianChart for this dictionary,
            // otherwise the cast throws ClassCastException.
            val webChart = BaseChart.fromDictionary(dictionary) as WebDonchianChart
            webChart.period = Util.dictionaryInt(dictionary, "period")
            webChart.upperColor = stringToColor(Util.dictionaryString(dictionary, "upperColor"))
            webChart.basisColor = stringToColor(Util.dictionaryString(dictionary, "basisColor"))
            webChart.lowerColor = stringToColor(Util.dictionaryString(dictionary, "lowerColor"))
            return webChart
        }
    }

}
