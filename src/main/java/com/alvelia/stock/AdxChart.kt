/*
 * Defines an ADX indicator chart on top of BaseChart. The companion factories build it from
 * defaults, a full or compact dictionary, JSON or a display title, and toDictionary writes period
 * and color back in the form fromDictionary reads. To draw, toChartDataList has toTaOutput run
 * TA-Lib's adx over the high, low and close values of the initial chart item list. It then places
 * the valid slice of the result onto that list as one colored line.
 */
package com.alvelia.stock

import unnamed.ChartDictionary
import com.tictactec.ta.lib.MInteger

class AdxChart : BaseChart() {

    /**
     * Smoothing period handed to TA-Lib. It is 0 until a factory sets it, and 14 is the default.
     */
    var period = 0
    var color = 0

    companion object {

        /// create with kind, name, title, shortName, period, color
        fun defaultChart(enabled: Boolean = true): AdxChart {
            val chart = AdxChart()
            chart.enabled = enabled
            chart.showCrossovers = true
            chart.chartType = StockChartType.Indicator
            chart.name = "Average Directional Movement"
            chart.title = "ADX"
            chart.shortName = "ADX"
            chart.period = 14
            chart.color = -529630500
            return chart
        }

        /// create from chart dictionary of properties
        fun fromDictionary(dictionary: Map<String, Any>): AdxChart {
            // The cast assumes the base factory created an AdxChart for this dictionary; any other
            // subclass throws ClassCastException.
            val chart = BaseChart.fromDictionary(dictionary) as AdxChart
            chart.period = Util.dictionaryInt(dictionary, "period")
            chart.color = stringToColor(Util.dictionaryString(dictionary, "color"))
            return chart
        }

        /// create from compact chart dictionary of properties
        fun fromCompactDictionary(dictionary: Map<String, Any>): AdxChart {
            // Unlike fromDictionary, this reads no period or color, so both keep whatever the base
            // factory set.
            val chart = BaseChart.fromCompactDictionary(dictionary)
            return chart as AdxChart
        }

        /// create from json string
        fun fromJson(json: String): AdxChart {
            return fromDictionary(Util.jsonDecode(json))
        }

        /// create from title with params, e.g. ADX (14)
        fun fromTitleWithParams(title: String): AdxChart? {
            // The trailing space keeps ADXR titles out: in ADXR (14) the fourth character is R, so
            // this returns null.
            if (title.startsWith("ADX ")) {
                val params = BaseChart.titleParams(title)
                val chart = defaultChart()
                // With any parameter count other than one, the default period of 14 stays; a
                // parameter that is not an integer makes toInt throw.
                if (params.size == 1) {
                    chart.period = params[0].toInt()
                }
                return chart
            } else {
                return null
            }
        }
    }

    /// get title with params for title, e.g. ADX (14)
    override fun titleWithParams(): String {
        return "ADX (" + period + ")"
    }

    /// get chart parameter list
    override fun toChartParamList(): MutableList<ChartParam> {
        val chartParamList = ArrayList<ChartParam>()
        chartParamList.add(ChartParam.create(Language.stockLabelPeriod, period * 1.0, "period", color, "color"))
        return chartParamList
    }

    /// chart dictionary for compact json of project charts
    override fun toDictionary(): ChartDictionary {
        val dictionary = super.toDictionary()
        dictionary["period"] = period
        // Written as a string so that fromDictionary can restore it through stringToColor.
        dictionary["color"] = colorToString(color)
        return dictionary
    }

    /// calculate the chart data list using recent chart quote data
    override fun toChartDataList(stockQuote: StockQuote): MutableList<ChartData> {
        val chartDataList = ArrayList<ChartData>()
        val firstChartItemList = BaseChart.initialChartItemList(stockQuote.chartStockQuoteList)
        val output = toTaOutput(stockQuote)
        val adoscOutputList = output["adoscOutputList"] as DoubleArray
        val startIndex = output["startIndex"] as Int
        val itemCount = output["itemCount"] as Int
        val chartData = ChartData()
        chartData.chartDrawingType = ChartDrawingType.Line
        chartData.name = "ADX"
        // TA-Lib writes the value for input bar startIndex at index 0 of the output array, so
        // startIndex and itemCount are passed along to line the values up with the quotes.
        chartData.chartItemList = ChartItem.buildChartItemList(firstChartItemList, adoscOutputList, startIndex, itemCount)
        chartData.color = color
        chartData.startIndex = startIndex
        chartDataList.add(chartData)
        return chartDataList
    }

    // TA-Lib adx
    override fun toTaOutput(stockQuote: StockQuote): Map<String, Any> {
        // input
        val firstChartItemList = BaseChart.initialChartItemList(stockQuote.chartStockQuoteList)
        val inHighList = ChartItem.valueHighList(firstChartItemList)
        val inLowList = ChartItem.valueLowList(firstChartItemList)
        val inCloseList = ChartItem.valueCloseList(firstChartItemList)
        // Passed as TA-Lib's end index, so bars 0 through size - 1 are covered. With 100 bars this
        // is 99, and itemCount comes back as 100 minus the start index.
        val outNBElement = firstChartItemList.size - 1
        val outBegIdx = MInteger()
        val outNBElementOut = MInteger()
        // Sized to the whole input, but only the first itemCount entries are filled.
        val outRealList = DoubleArray(firstChartItemList.size)
        talib.adx(0, outNBElement, inHighList, inLowList, inCloseList, period, outBegIdx, outNBElementOut, outRealList)
        return mapOf(
            "startIndex" to outBegIdx.value,
            "itemCount" to outNBElementOut.value,
            "adoscOutputList" to outRealList
        )
    }
}
