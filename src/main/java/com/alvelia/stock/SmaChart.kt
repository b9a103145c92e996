/*
 * Builds a simple-moving-average overlay for a stock. toTaOutput runs talib.sma over the closing
 * values and returns a map. toChartDataList unpacks that map into a line series, and
 * toTrendDataList unpacks it into a crossover trend against price. period and color are the only
 * state: they go out through toDictionary, titleWithParams and toChartParamList, and come back in
 * through the companion's fromDictionary, fromJson and fromTitleWithParams.
 */
package com.alvelia.stock

import unnamed.ChartDataUtil
import unnamed.ChartDictionary
import unnamed.IntOutput

class SmaChart : BaseChart() {

    /**
     * Number of closes averaged. defaultChart and fromTitleWithParams start it at 10, while a bare
     * constructor leaves it 0.
     */
    var period: Int = 0
    var color: Int = 0

    override fun titleWithParams(): String {
        return "SMA ($period)"
    }

    /**
     * The three casts below rely on the exact key strings written by toTaOutput, so a renamed key
     * makes the cast fail instead of giving empty data.
     */
    override fun toChartDataList(stockQuote: StockQuote): MutableList<ChartData> {
        var chartDataList = ChartDataUtil.newChartDataList(stockQuote)
        val chartItemList = initialChartItemList(stockQuote.chartStockQuoteList)
        val output = toTaOutput(stockQuote)

        val smaOutputList = output["smaOutputList"] as DoubleArray
        val startIndex = output["startIndex"] as Int
        val itemCount = output["itemCount"] as Int

        val chartData = ChartData()
        chartData.chartDrawingType = ChartDrawingType.Line
        chartData.name = titleWithParams()
        // Built with the same call and arguments as chartItemPlotList in toTrendDataList, so the
        // drawn line and the trend check use the same points.
        chartData.chartItemList = ChartItem.buildChartItemList(chartItemList, smaOutputList, startIndex, itemCount)
        ChartDataUtil.fillChartData(chartData, color, startIndex, chartDataList, chartData)

        return chartDataList
    }

    /**
     * Exposes period and color as one parameter whose keys match the ones toDictionary writes.
     */
    override fun toChartParamList(): MutableList<ChartParam> {
        val chartParamList = arrayListOf<ChartParam>()
        chartParamList.add(ChartParam.create(Language.stockLabelPeriod, period.toDouble(), "period", color, "color"))
        return chartParamList
    }

    override fun toDictionary(): ChartDictionary {
        val dictionary = super.toDictionary()
        dictionary.put("period", period)
        dictionary.put("color", colorToString(color))
        return dictionary
    }

    override fun toTaOutput(stockQuote: StockQuote): Map<String, Any> {
        val chartItemList = initialChartItemList(stockQuote.chartStockQuoteList)
        val inputList = ChartItem.valueCloseList(chartItemList)
        // endIndex is the last item: with 100 items it is 99, and the output array gets 100 slots,
        // one per input item.
        val endIndex = chartItemList.size - 1
        val smaOutputIntBegIdx = IntOutput()
        val smaOutputIntNBElement = IntOutput()
        val smaOutputList = DoubleArray(chartItemList.size)

        talib.sma(endIndex, inputList, period, smaOutputIntBegIdx, smaOutputIntNBElement, smaOutputList)

        // The values written into the two IntOutput holders are passed on as startIndex and
        // itemCount, so callers can place smaOutputList against the price items.
        val startIndex = smaOutputIntBegIdx.value
        val itemCount = smaOutputIntNBElement.value

        return mapOf(
                "startIndex" to startIndex,
                "itemCount" to itemCount,
                "smaOutputList" to smaOutputList
        )
    }

    override fun toTrendDataList(stockQuote: StockQuote): MutableList<TrendData> {
        val trendDataList = ChartDataUtil.createTrendList(stockQuote)
        val chartItemList = initialChartItemList(stockQuote.chartStockQuoteList)

        val output = toTaOutput(stockQuote)
        val smaOutputList = output["smaOutputList"] as DoubleArray
        val startIndex = output["startIndex"] as Int
        val itemCount = output["itemCount"] as Int

        val chartItemPlotList = ChartItem.buildChartItemList(chartItemList, smaOutputList, startIndex, itemCount)

        val trendData = TrendData()
        trendData.reverseCrossover = true
        // compareChartItemList holds the raw price items and chartItemPlotList holds the SMA
        // points, so this trend is a crossover between price and its average.
        trendData.compareChartItemList = chartItemList
        trendData.compareValue = -9.99999999999E11
        trendData.noteworthyType = ChartNoteworthyType.Crossover
        ChartDataUtil.fillTrendData(trendData, ChartTrendType.Bullish, "Bullish:Bearish", chartItemPlotList)
        trendDataList.add(trendData)

        return trendDataList
    }

    companion object {

        fun defaultChart(enabled: Boolean = true): SmaChart {
            val chart = SmaChart()
            chart.enabled = enabled
            chart.showCrossovers = true
            chart.chartType = StockChartType.Overlay
            chart.name = "Simple Moving Average"
            chart.title = "SMA"
            chart.shortName = "SMA"
            chart.period = 10
            chart.color = -529630500
            return chart
        }

        fun fromDictionary(dictionary: Map<String, Any>): SmaChart {
            // This is a hard cast, so a dictionary that BaseChart does not turn into an SmaChart
            // throws here, whereas fromCompactDictionary falls back to a disabled default.
            val chart = BaseChart.fromDictionary(dictionary) as SmaChart
            chart.period = Util.dictionaryInt(dictionary, "period")
            chart.color = stringToColor(Util.dictionaryString(dictionary, "color"))
            return chart
        }

        fun fromCompactDictionary(dictionary: Map<String, Any>): SmaChart {
            val chart = BaseChart.fromCompactDictionary(dictionary) as? SmaChart
            return chart ?: defaultChart(false)
        }

        fun fromJson(json: String): SmaChart {
            return fromDictionary(Util.jsonDecode(json))
        }

        fun fromTitleWithParams(title: String): SmaChart? {
            // Matches titles in the form titleWithParams writes, such as "SMA (20)". When
            // titleParams yields exactly one item, that item replaces the default period of 10;
            // otherwise 10 stays, and a non-numeric item makes toInt throw.
            if (title.startsWith("SMA ")) {
                val params = BaseChart.titleParams(title)
                val chart = defaultChart(false)
                if (params.count() == 1) {
                    chart.period = params[0].toInt()
                }
                return chart
            }
            return null
        }
    }
}
