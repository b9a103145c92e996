/*
 * Provides a triangular moving average overlay of close prices. toTaOutput runs the TA-Lib based
 * calculation and returns its results in a map under string keys. toChartDataList and
 * toTrendDataList each call it separately and read that map back, to build a line series or a
 * crossover signal. The other members store the period and color in a dictionary and restore them
 * from a dictionary, from JSON or from a title such as "TRIMA (10)".
 */
package com.alvelia.stock

import com.tictactec.ta.lib.MInteger

class TrimaChart : BaseChart() {

    var period: Int = 0
    var color: Int = 0

    override fun titleWithParams(): String {
        return "TRIMA ($period)"
    }

    override fun toChartDataList(stockQuote: StockQuote): MutableList<ChartData> {
        val chartDataList = mutableListOf<ChartData>()

        val chartItemList = initialChartItemList(stockQuote.chartStockQuoteList)

        val taOutput = toTaOutput(stockQuote)
        // These keys and casts must match the map built in toTaOutput. A renamed key would give
        // null, and the cast would then throw.
        val trimaOutputList = taOutput["trimaOutputList"] as DoubleArray
        val startIndex = taOutput["startIndex"] as Int
        val itemCount = taOutput["itemCount"] as Int
        val trimaOutputChartItemList = ChartItem.buildChartItemList(chartItemList, trimaOutputList, startIndex, itemCount)

        val trimaData = ChartData()
        trimaData.chartDrawingType = ChartDrawingType.Line
        trimaData.name = titleWithParams()
        trimaData.chartItemList = trimaOutputChartItemList
        trimaData.color = color
        trimaData.startIndex = startIndex
        chartDataList.add(trimaData)

        return chartDataList
    }

    override fun toChartParamList(): MutableList<ChartParam> {
        val r = mutableListOf<ChartParam>()

        // ------------------------------------------
        // Periods
        // ------------------------------------------

        val periodParam = ChartParam.create(
            Language.stockLabelPeriod,
            period.toDouble(),
            "period",
            color,
            "color"
        )
        // One editable parameter carries both the period and the color, under the same keys that
        // toDictionary writes.
        r.add(periodParam)

        return r
    }

    override fun toDictionary(): unnamed.ChartDictionary {
        val r = super.toDictionary()
        // period is stored as a number and color as a string through colorToString. fromDictionary
        // reads them back with stringToColor.
        r["period"] = period
        r["color"] = colorToString(color)
        return r
    }

    override fun toTaOutput(stockQuote: StockQuote): Map<String, Any?> {
        val chartItemList = initialChartItemList(stockQuote.chartStockQuoteList)

        val close = ChartItem.valueCloseList(chartItemList)
        // endIndex is the last bar. outReal has one slot per bar, so it can hold every value the
        // calculation reports.
        val endIndex = chartItemList.count() - 1
        val outBegIdx = MInteger()
        val outNBElement = MInteger()
        val outReal = DoubleArray(chartItemList.count())
        // outBegIdx receives the bar index of the first average, and outNBElement receives how
        // many values were written.
        talib.trima(endIndex, close, period, outBegIdx, outNBElement, outReal)

        return mapOf(
            "startIndex" to outBegIdx.value,
            "itemCount" to outNBElement.value,
            "trimaOutputList" to outReal
        )
    }

    override fun toTrendDataList(stockQuote: StockQuote): MutableList<TrendData> {
        val chartDataList = mutableListOf<TrendData>()

        val chartItemList = initialChartItemList(stockQuote.chartStockQuoteList)

        val taOutput = toTaOutput(stockQuote)
        val trimaOutputList = taOutput["trimaOutputList"] as DoubleArray
        val startIndex = taOutput["startIndex"] as Int
        val itemCount = taOutput["itemCount"] as Int
        val trimaOutputChartItemList = ChartItem.buildChartItemList(chartItemList, trimaOutputList, startIndex, itemCount)

        val trendData = TrendData()
        // The signal compares the TRIMA line against the price items themselves, with
        // reverseCrossover set.
        trendData.reverseCrossover = true
        trendData.compareChartItemList = chartItemList
        trendData.compareValue = -9.99999999999E11
        trendData.noteworthyType = ChartNoteworthyType.Crossover
        trendData.trendType = ChartTrendType.Bullish
        // signalText holds the bullish and bearish labels, separated by a colon.
        trendData.signalText = "Bullish:Bearish"
        trendData.chartItemList = trimaOutputChartItemList
        chartDataList.add(trendData)

        return chartDataList
    }
    companion object {

        fun defaultChart(enabled: Boolean = true): TrimaChart {

            val trima = TrimaChart()
            trima.enabled = enabled
            trima.showCrossovers = true
            trima.chartType = StockChartType.Overlay
            trima.name = "Triangular Moving Average"
            trima.title = "TRIMA"
            trima.shortName = "Triangular Moving Average"

            // trima params
            trima.period = 10
            trima.color = 0xE06E7ADC.toInt()

            return trima
        }

        fun fromDictionary(dictionary: Map<String, Any>): TrimaChart {

            // The base class builds the chart, and the cast throws ClassCastException if the
            // result is not a TrimaChart. Then period and color are filled in.
            val trima = BaseChart.fromDictionary(dictionary) as TrimaChart

            // trima params
            trima.period = Util.dictionaryInt(dictionary, "period")
            trima.color = stringToColor(Util.dictionaryString(dictionary, "color"))

            return trima
        }

        fun fromCompactDictionary(dictionary: Map<String, Any>): TrimaChart {

            // No TRIMA-specific fields are read here beyond what the base class restores.
            return BaseChart.fromCompactDictionary(dictionary) as TrimaChart
        }

        fun fromJson(json: String): TrimaChart {
            return fromDictionary(Util.jsonDecode(json))
        }

        fun fromTitleWithParams(title: String): TrimaChart? {
            // The trailing space is required, so the bare title "TRIMA" returns null.
            if (!title.contains("TRIMA ")) return null

            val titleParamList = titleParams(title)
            val trimaChart = defaultChart()

            // Only exactly one title parameter replaces the default period of 10. toInt throws
            // NumberFormatException if that parameter is not an integer.
            if (titleParamList.count() == 1) {
                trimaChart.period = titleParamList[0].toInt()
            }
            return trimaChart
        }
    }
}
