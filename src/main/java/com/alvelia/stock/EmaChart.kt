/*
 * Defines an exponential moving average overlay chart. It can be built with defaults, from a
 * dictionary, from JSON or from a title such as the one titleWithParams produces. toTaOutput runs
 * talib.ema over the closing prices and returns the output array and its valid range in a map.
 * toTrendDataList and toChartDataList both read that map by key, so the key names must stay in
 * step.
 */
package com.alvelia.stock

import unnamed.ChartDictionary
import unnamed.IntHolder

class EmaChart : BaseChart() {
    var period: Int = 0
    var color: Int = 0

    companion object {
        fun defaultChart(enabled: Boolean = true): EmaChart {
            val chart = EmaChart()
            chart.enabled = enabled
            // The defaults are a period of 10, crossovers shown, and drawing as an overlay on the
            // price chart.
            chart.showCrossovers = true
            chart.chartType = StockChartType.Overlay
            chart.name = "Exponential Moving Average"
            chart.title = "EMA"
            chart.shortName = "EMA"
            chart.period = 10
            chart.color = 0xE06E7ADC.toInt()
            return chart
        }

        fun fromCompactDictionary(dictionary: Map<String, Any>): EmaChart {
            // The cast assumes the base factory builds an EmaChart for this dictionary. It throws
            // otherwise.
            return BaseChart.fromCompactDictionary(dictionary) as EmaChart
        }
        fun fromDictionary(dictionary: Map<String, Any>): EmaChart {
            val chart = BaseChart.fromDictionary(dictionary) as EmaChart
            chart.period = Util.dictionaryInt(dictionary, "period")
            chart.color = stringToColor(Util.dictionaryString(dictionary, "color"))
            return chart
        }
        fun fromJson(json: String): EmaChart {
            return fromDictionary(Util.jsonDecode(json))
        }
        fun fromTitleWithParams(title: String): EmaChart? {
            // The "EMA " prefix matches the format of titleWithParams. When titleParams yields
            // exactly one entry it becomes the period, otherwise the default 10 stays, and a
            // non-numeric entry makes toInt throw.
            if (title.startsWith("EMA ")) {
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

    override fun toDictionary(): ChartDictionary {
        val dict = super.toDictionary()
        // These keys match those read in fromDictionary and named in toChartParamList.
        dict["period"] = period
        dict["color"] = colorToString(this.color)
        return dict
    }

    override fun toChartParamList(): MutableList<ChartParam> {
        val params = mutableListOf<ChartParam>()
        // Shows one editable row that joins the period value with the line colour.
        params.add(ChartParam.create(Language.stockLabelPeriod, period.toDouble(), "period", this.color, "color"))
        return params
    }

    override fun titleWithParams(): String {
        return "EMA ($period)"
    }

    override fun toTaOutput(stockQuote: StockQuote): MutableMap<String, Any> {
        val chartItemList = BaseChart.initialChartItemList(stockQuote.chartStockQuoteList)
        val closeList = ChartItem.valueCloseList(chartItemList)
        // The output array has one slot per item. talib.ema fills the two holders with the first
        // item that has a value and the number of values produced.
        val endIndex = chartItemList.count() - 1
        val startIndex = IntHolder()
        val itemCount = IntHolder()
        var emaOutputList = DoubleArray(chartItemList.count())
        talib.ema(endIndex, closeList, this.period, startIndex, itemCount, emaOutputList)
        return mutableMapOf(
            "startIndex" to startIndex.value,
            "itemCount" to itemCount.value,
            "emaOutputList" to emaOutputList)
    }

    override fun toTrendDataList(stockQuote: StockQuote): MutableList<TrendData> {
        val trendList = mutableListOf<TrendData>()
        val baseChartItemList: MutableList<ChartItem> = BaseChart.initialChartItemList(stockQuote.chartStockQuoteList)
        val taOutput = toTaOutput(stockQuote)
        val emaOutputList = taOutput["emaOutputList"] as DoubleArray
        val startIndex = taOutput["startIndex"] as Int
        val itemCount = taOutput["itemCount"] as Int
        // Lines the EMA values up against the price items from startIndex on.
        val chartItemList = ChartItem.buildChartItemList(baseChartItemList, emaOutputList, startIndex, itemCount)

        val trendData = TrendData()
        trendData.reverseCrossover = true
        // The trend is a single crossover between the EMA line and the base price items.
        trendData.compareChartItemList = baseChartItemList
        trendData.compareValue = -9.99999999999E11
        trendData.noteworthyType = ChartNoteworthyType.Crossover
        trendData.trendType = ChartTrendType.Bullish
        trendData.signalText = "Bullish:Bearish"
        trendData.chartItemList = chartItemList
        trendList.add(trendData)
        return trendList
    }

    override fun toChartDataList(stockQuote: StockQuote): MutableList<ChartData> {
        val parentChartDataList = mutableListOf<ChartData>()
        val chartItemList = BaseChart.initialChartItemList(stockQuote.chartStockQuoteList)

        val taOutput = toTaOutput(stockQuote)
        val emaOutputList = taOutput["emaOutputList"] as DoubleArray
        val startIndex = taOutput["startIndex"] as Int
        val itemCount = taOutput["itemCount"] as Int

        val chartData = ChartData()
        chartData.chartDrawingType = ChartDrawingType.Line
        chartData.name = titleWithParams()
        chartData.chartItemList = ChartItem.buildChartItemList(chartItemList, emaOutputList, startIndex, itemCount)
        chartData.color = this.color
        // The start index is kept so that drawing begins where the EMA first has a value.
        chartData.startIndex = startIndex
        parentChartDataList.add(chartData)
        return parentChartDataList
    }
}
