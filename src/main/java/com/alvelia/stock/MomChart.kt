/*
 * Holds the settings for a momentum indicator chart and computes its values. defaultChart and the
 * parsers build a MomChart, while toDictionary and titleWithParams write its period and color back
 * out. To draw, toChartDataList calls toTaOutput, which runs TA-Lib MOM over the close values and
 * returns a keyed map that toChartDataList then unpacks. Set period before either computing method
 * runs.
 */
package com.alvelia.stock

import com.tictactec.ta.lib.MInteger
import unnamed.JsonDictionary

/**
 * Momentum (MOM) chart with one period and one line color, computed through TA-Lib: the close
 * minus the close period bars earlier.
 */
class MomChart : BaseChart() {
    var period = 0
    var color = 0

    companion object {
        fun defaultChart(enabled: Boolean = true): MomChart {
            val chart = MomChart()
            chart.enabled = enabled
            chart.showCrossovers = true
            chart.chartType = StockChartType.Indicator
            chart.name = "Momentum"
            chart.title = "MOM"
            chart.shortName = "MOM"
            chart.period = 10
            chart.color = -529630500
            // Momentum turns negative whenever the close has fallen over the period, so the single
            // horizontal value sits at 0.0.
            chart.allowNegativeValue = true
            chart.horizontalValueList = mutableListOf(0.0)
            return chart
        }

        fun fromDictionary(dictionary: Map<String, Any>): MomChart {
            // The cast holds only if BaseChart.fromDictionary builds a MomChart for this
            // dictionary, otherwise it throws ClassCastException. Period and color are read after
            // the base fields.
            val chart = BaseChart.fromDictionary(HashMap<String, Any?>(dictionary)) as MomChart
            chart.period = Util.dictionaryInt(dictionary, "period")
            chart.color = stringToColor(Util.dictionaryString(dictionary, "color"))
            return chart
        }

        fun fromCompactDictionary(dictionary: Map<String, Any?>): MomChart {
            return BaseChart.fromCompactDictionary(dictionary) as MomChart
        }

        fun fromJson(json: String): MomChart {
            return fromDictionary(Util.jsonDecode(json))
        }

        /** e.g. MOM (10); any other parameter count keeps the default period. */
        fun fromTitleWithParams(title: String): MomChart? {
            // Because of the trailing space, only titles with a parameter part match. The "MOM
            // (10)" form from titleWithParams passes this test, and any other title returns null.
            if (title.startsWith("MOM ")) {
                val params = BaseChart.titleParams(title)
                val chart = defaultChart()
                if (params.size == 1) {
                    chart.period = params[0].toInt()
                }
                return chart
            }
            return null
        }
    }

    override fun titleWithParams(): String {
        return "MOM (" + period + ")"
    }

    override fun toChartParamList(): MutableList<ChartParam> {
        val chartParamList = mutableListOf<ChartParam>()
        chartParamList.add(ChartParam.create(Language.stockLabelPeriod, period * 1.0, "period", color, "color"))
        return chartParamList
    }

    override fun toDictionary(): JsonDictionary {
        val dictionary = super.toDictionary()
        dictionary["period"] = period
        dictionary["color"] = colorToString(color)
        return dictionary
    }

    override fun toChartDataList(stockQuote: StockQuote): MutableList<ChartData> {
        val chartDataList = mutableListOf<ChartData>()
        val chartItemList = BaseChart.initialChartItemList(stockQuote.chartStockQuoteList)
        // The keys read below are the ones toTaOutput puts in its map, so renaming either side
        // breaks these casts.
        val output = toTaOutput(stockQuote)
        val outputList = output["momOutputList"] as DoubleArray
        // With 100 bars and period 10, TA-Lib's lookback makes startIndex 10 and itemCount 90.
        // outputList holds those 90 values from index 0, not from index 10.
        val startIndex = output["startIndex"] as Int
        val itemCount = output["itemCount"] as Int
        val chartData = ChartData()
        chartData.chartDrawingType = ChartDrawingType.Line
        chartData.name = "MOM"
        chartData.chartItemList = ChartItem.buildChartItemList(chartItemList, outputList, startIndex, itemCount)
        chartData.color = color
        chartData.startIndex = startIndex
        chartDataList.add(chartData)
        return chartDataList
    }

    // TA-Lib mom
    override fun toTaOutput(stockQuote: StockQuote): Map<String, Any?> {
        val chartItemList = BaseChart.initialChartItemList(stockQuote.chartStockQuoteList)
        val inCloseList = ChartItem.valueCloseList(chartItemList)
        val outBegIdx = MInteger()
        val outNBElement = MInteger()
        val outRealList = DoubleArray(chartItemList.size)
        // This computes over every bar from 0 to the last. This call is what fills outBegIdx and
        // outNBElement.
        talib.mom(0, chartItemList.size - 1, inCloseList, period, outBegIdx, outNBElement, outRealList)
        return mapOf(
            "startIndex" to outBegIdx.value,
            "itemCount" to outNBElement.value,
            "momOutputList" to outRealList
        )
    }
}
