/*
 * Draws a weighted moving average of closing prices as an overlay line and a crossover trend.
 * toTaOutput turns the quote's items into close values, calls talib.wma, and returns the start
 * index, item count and output array under fixed keys. toChartDataList and toTrendDataList both
 * read that map and merge the output back onto the item list. period and color drive the title,
 * the parameter list and the dictionary. The companion object rebuilds charts from a dictionary,
 * JSON or a title.
 */
package com.alvelia.stock

import unnamed.ChartDataUtil
import unnamed.ChartDictionary
import unnamed.IntHolder

class WmaChart: BaseChart() {

    // create properties
    var period = 0
    /**
     * Packed color int, stored as text through colorToString and read back with stringToColor.
     */
    var color = 0

    /**
     * With period 10 this gives "WMA (10)". fromTitleWithParams parses this form back, so the two
     * must change together.
     */
    override fun titleWithParams(): String {
        // convert properties into title params
        return "WMA (${period})"
    }

    override fun toChartDataList(stockQuote: StockQuote): MutableList<ChartData> {
        // create chart targetItemList
        val targetItemList = ChartDataUtil.newChartDataList(stockQuote)
        val chartItemList = BaseChart.initialChartItemList(stockQuote.chartStockQuoteList)

        // call TA-Lib function
        val taOutput = toTaOutput(stockQuote)
        // These keys must match the ones toTaOutput writes; a missing key or a different value
        // type makes the cast throw.
        val output = taOutput["wmaOutputList"] as DoubleArray
        val outBeg = taOutput["startIndex"] as Int
        val outNbElement = taOutput["itemCount"] as Int

        // use TA-Lib output to create chartItemList
        val nextChartItemList = ChartItem.buildChartItemList(chartItemList, output, outBeg, outNbElement)

        // add nextChartItemList to chart targetItemList
        val chartData_name = ChartData()
        chartData_name.chartDrawingType = ChartDrawingType.Line

        chartData_name.name = titleWithParams()
        chartData_name.chartItemList = nextChartItemList

        // outBeg is passed as the offset where the line's values begin.
        ChartDataUtil.addChartData(chartData_name, color, outBeg, targetItemList, chartData_name)

        // return chart targetItemList
        return targetItemList
    }

    override fun toTaOutput(stockQuote: StockQuote): Map<String, Any> {
        // create StockQuote chartItemList
        val chartItemList = BaseChart.initialChartItemList(stockQuote.chartStockQuoteList)

        // choose input
        val inReal = ChartItem.valueCloseList(chartItemList)
        // For an empty item list endIdx is -1.
        val endIdx: Int = chartItemList.size - 1

        // create taWma TA-Lib properties
        val optInTimePeriod = period
        val outBeg = IntHolder()
        val outNbElement = IntHolder()
        // The buffer is sized to the whole input so it can hold any result count talib.wma
        // reports.
        val outReal = DoubleArray(chartItemList.size)

        // talib.wma writes its first result index into outBeg and its number of results into
        // outNbElement; only that many leading entries of outReal are used.
        talib.wma(endIdx, inReal, optInTimePeriod, outBeg, outNbElement, outReal)

        // return TA-Lib output
        val startIndex = outBeg.value
        val itemCount = outNbElement.value

        return mapOf(
            "startIndex" to startIndex,
            "itemCount" to itemCount,
            "wmaOutputList" to outReal
        )
    }

    // Trend

    override fun toTrendDataList(stockQuote: StockQuote): MutableList<TrendData> {
        /*
        create output trendDataList
        */
        var trendDataList = ChartDataUtil.createTrendList(stockQuote)

        /*
        create input chartStockQuoteList
        */
        val chartStockQuoteList = stockQuote.chartStockQuoteList

        /*
        create chartItemList and TA-Lib output
        */
        val chartItemList = BaseChart.initialChartItemList(chartStockQuoteList)
        // toTaOutput rebuilds its own item list from the same quotes, so its indices line up with
        // chartItemList.
        val taOutput = toTaOutput(stockQuote)

        /*
        read TA-Lib output
        */

        val myOutputList = taOutput["wmaOutputList"] as DoubleArray
        val outBeg = taOutput["startIndex"] as Int
        val outNbElement = taOutput["itemCount"] as Int

        /*
        bullish trend conditional
        */
        val nextChartItemList = ChartItem.buildChartItemList(chartItemList, myOutputList, outBeg, outNbElement)

        var myTrendData = TrendData()
        // The crossover is checked between the WMA line and the price items, with reverseCrossover
        // set.
        myTrendData.reverseCrossover = true
        myTrendData.compareChartItemList = chartItemList
        myTrendData.compareValue = -999_999_999_999.0
        myTrendData.noteworthyType = ChartNoteworthyType.Crossover

        // Registers the crossover as bullish with the label "Bullish:Bearish".
        ChartDataUtil.addTrendData(myTrendData, ChartTrendType.Bullish, "Bullish:Bearish", nextChartItemList)

        /*
        add trendData to trendDataList
        */
        trendDataList.add(myTrendData)

        /*
        return trendDataList
        */
        return trendDataList
    }

    // Chart actions
    override fun toChartParamList(): MutableList<ChartParam> {
        // param chartParamList
        var chartParamList = ArrayList<ChartParam>()

        // param paramChartPeriod
        var paramChartPeriod = ChartParam.create(Language.stockLabelPeriod, period * 1.0, "period", color, "color")

        // chartParamList add param / return chartParamList
        chartParamList.add(paramChartPeriod)
        return chartParamList
    }

    override fun toDictionary(): ChartDictionary {
        // copy parent dictionary
        val dictionary = super.toDictionary()

        // add paramerters
        dictionary["period"] = period
        // Color is saved as a string, the form fromDictionary expects.
        dictionary["color"] = colorToString(color)

        // return dictionary
        return dictionary
    }

    companion object {

        // create chart object
        fun defaultChart(enabled: Boolean = true): WmaChart {
            val rval = WmaChart()
            rval.enabled = enabled
            rval.showCrossovers = true
            rval.chartType = StockChartType.Overlay

            rval.name = "Weighted Moving Average"
            rval.title = "WMA"
            rval.shortName = "Weighted Moving Average"
            rval.period = 10
            // Default line color as a packed int.
            rval.color = -529630500

            return rval
        }

        fun fromDictionary(dictionary: Map<String, Any>): WmaChart {
            // copy parent BaseChart
            val rval = BaseChart.fromDictionary(dictionary) as WmaChart

            // add parameters
            rval.period = Util.dictionaryInt(dictionary, "period")
            // Reads back the "period" and "color" keys written by toDictionary.
            rval.color = stringToColor(Util.dictionaryString(dictionary, "color"))

            // return chart
            return rval
        }

        fun fromJson(json: String): WmaChart {
            // decode json
            val decode = Util.jsonDecode(json)

            // call fromDictionary
            return fromDictionary(decode)
        }

        /**
         * Returns null unless the title starts with "WMA ". Otherwise it starts from defaultChart,
         * and a single title parameter replaces the period, e.g. "WMA (20)" gives 20 if
         * titleParams yields "20". A parameter that is not an integer makes toInt throw.
         */
        fun fromTitleWithParams(title: String): WmaChart? {
            // use title params to recreate Chart
            var rval: WmaChart? = null
            if (title.startsWith("WMA "))  {
                val params = BaseChart.titleParams(title)
                rval = defaultChart()
                if (params.size == 1) {
                    rval.period = params[0].toInt()
                }
            }

            // return result
            return rval
        }

        fun fromCompactDictionary(dictionary: Map<String, Any>): WmaChart {
            // The cast throws if the base factory returns another chart type.
            val rval = BaseChart.fromCompactDictionary(dictionary) as WmaChart

            // return chart
            return rval
        }
    }

}
