/*
 * Builds a Pearson correlation indicator between each bar's high and low series over a rolling
 * period. toChartDataList calls toTaOutput, which runs the TA-Lib correl function, and then turns
 * the packed output into one line series. The period and color fields drive the calculation, the
 * title, the parameter list and both dictionary directions. Instances come from defaultChart, from
 * a title such as "CORREL (20)", or from a dictionary or JSON.
 */
package com.alvelia.stock

import com.tictactec.ta.lib.MInteger
import unnamed.ChartDictionary
import unnamed.addIndicatorData
import unnamed.newChartDataList

class CorrelChart : BaseChart() {

    var period = 0
    var color = 0

    override fun toTaOutput(stockQuote: StockQuote): Map<String, Any> {

        val dataList = initialChartItemList(stockQuote.chartStockQuoteList)
        val highList = ChartItem.valueHighList(dataList)
        val lowList = ChartItem.valueLowList(dataList)

        val endIdx = dataList.size - 1
        val startIdx = 0

        val outCorrelBegIdx = MInteger()
        val outCorrelNBElement = MInteger()
        // TA-Lib packs its results from index 0. With 100 bars and a period of 20, the first value
        // belongs to bar 19 and 81 values are filled, so the rest of the array stays 0.
        val outCorrel = DoubleArray(dataList.size)
        talib.correl(startIdx, endIdx, highList, lowList,
            period, outCorrelBegIdx, outCorrelNBElement, outCorrel)

        return mapOf(
            "startIndex" to outCorrelBegIdx.value,
            "itemCount" to outCorrelNBElement.value,
            "correlOutputList" to outCorrel
        )
    }

    override fun toChartDataList(stockQuote: StockQuote): MutableList<ChartData> {

        val chartDataList = newChartDataList(stockQuote)
        val dataList = initialChartItemList(stockQuote.chartStockQuoteList)

        val taOutput = toTaOutput(stockQuote)
        // These casts rely on the keys and types put into the map by toTaOutput; renaming a key
        // there breaks these lines at run time.
        val outputList = taOutput["correlOutputList"] as DoubleArray
        val startIndex = taOutput["startIndex"] as Int
        val itemCount = taOutput["itemCount"] as Int

        val chartData = ChartData()
        chartData.chartDrawingType = ChartDrawingType.Line
        chartData.name = "CORREL"
        // The packed output is passed with its start index and count rather than as a bar-aligned
        // array.
        chartData.chartItemList = ChartItem.buildChartItemList(dataList, outputList, startIndex, itemCount)
        addIndicatorData(chartData, color, startIndex, chartDataList, chartData)

        return chartDataList
    }

    override fun titleWithParams(): String {
        return "CORREL ($period)"
    }

    override fun toChartParamList(): MutableList<ChartParam> {
        val paramList = mutableListOf<ChartParam>()
        paramList.add(ChartParam.create(Language.stockLabelPeriod, period.toDouble(), "period", color, "color"))
        return paramList
    }

    override fun toDictionary(): ChartDictionary {
        val dictionary = super.toDictionary()
        dictionary["period"] = period
        // The color is stored as a string so that fromDictionary can restore it with
        // stringToColor.
        dictionary["color"] = colorToString(color)
        return dictionary
    }

    companion object {

        fun defaultChart(enabled: Boolean = true): CorrelChart {
            val correlChart = CorrelChart()
            correlChart.enabled = enabled
            correlChart.showCrossovers = true
            correlChart.chartType = StockChartType.Indicator
            correlChart.name = "Pearson's Correlation Coefficient"
            correlChart.title = "CORREL"
            correlChart.shortName = "CORREL"
            correlChart.period = 20
            // The hex literal is beyond Int range, so it is a Long; toInt keeps its low 32 bits,
            // which gives a negative Int.
            correlChart.color = 0xE06E7ADC.toInt()
            // Correlation ranges from -1 to 1, so negative values must be allowed.
            correlChart.allowNegativeValue = true
            correlChart.horizontalGridCount = 3
            correlChart.horizontalTopOffsetRatio = 0.1
            correlChart.horizontalBottomOffsetRatio = 0.12
            return correlChart
        }

        fun fromTitleWithParams(title: String): CorrelChart? {
            val startWith = "CORREL "
            if (!title.startsWith(startWith)) {
                return null
            }
            val paramList = titleParams(title)
            val correlChart = defaultChart()
            // The period is replaced only when exactly one parameter is found; otherwise the
            // default of 20 stays.
            if (paramList.size == 1) {
                correlChart.period = paramList[0].toInt()
            }
            return correlChart
        }

        fun fromDictionary(dictionary: Map<String, Any>): CorrelChart {
            // The cast throws if the base factory does not return a CorrelChart.
            val correlChart = BaseChart.fromDictionary(dictionary) as CorrelChart
            correlChart.period = Util.dictionaryInt(dictionary, "period")
            correlChart.color = stringToColor(Util.dictionaryString(dictionary, "color"))
            return correlChart
        }

        fun fromCompactDictionary(dictionary: Map<String, Any>): CorrelChart {
            // Only the base factory is applied here, and period and color are not read from the
            // dictionary.
            return BaseChart.fromCompactDictionary(dictionary) as CorrelChart
        }

        fun fromJson(json: String): CorrelChart {
            return fromDictionary(Util.jsonDecode(json))
        }
    }
}
