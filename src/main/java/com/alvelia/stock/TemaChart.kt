/*
 * Defines a Triple Exponential Moving Average chart drawn as a line over closing prices, with a
 * period and a colour. toTaOutput runs talib.tema and packs the start index, item count and output
 * array into a map. toChartDataList and toTrendDataList both call toTaOutput and cast those keys
 * back out. The settings round-trip through toDictionary and fromDictionary, and a chart can also
 * be rebuilt from a "TEMA (n)" title.
 */
package com.alvelia.stock

import unnamed.ChartDataUtil
import unnamed.ChartDictionary
import unnamed.IntHolder

class TemaChart : BaseChart() {
    var period: Int = 0
    var color: Int = 0

    override fun titleWithParams(): String {
        // Period 10 gives "TEMA (10)". That is the form fromTitleWithParams recognises by its
        // "TEMA " prefix.
        return "TEMA (${period})"
    }

    override fun toTaOutput(stockQuote: StockQuote): Map<String, Any> {
        val initialChartItemList = initialChartItemList(stockQuote.chartStockQuoteList)
        val doubleList = ChartItem.valueCloseList(initialChartItemList)
        // This is the index of the last item; an empty item list gives -1.
        val resultIndex = initialChartItemList.size - 1
        val begInIdx = IntHolder()
        val nbEledIdx = IntHolder()
        // The output array is sized to the whole input, so it has room for a value per item.
        val out = DoubleArray(initialChartItemList.size)
        // fills the start index, the element count and the output values
        talib.tema(resultIndex, doubleList, period, begInIdx, nbEledIdx, out)
        // The callers below read these three keys back with casts to DoubleArray and Int. Renaming
        // a key or changing its type here makes those casts throw at runtime.
        return mapOf("startIndex" to begInIdx.value, "itemCount" to nbEledIdx.value, "temaOutputList" to out)
    }

    override fun toChartDataList(stockQuote: StockQuote): MutableList<ChartData> {
        val chartDataList: MutableList<ChartData> = ChartDataUtil.newResultList(stockQuote)
        val chartItemList = initialChartItemList(stockQuote.chartStockQuoteList)
        val chartDoubleDictionary = toTaOutput(stockQuote)
        val out = chartDoubleDictionary["temaOutputList"] as DoubleArray
        val begInIdx = chartDoubleDictionary["startIndex"] as Int
        val nbEledIdx = chartDoubleDictionary["itemCount"] as Int
        val chlData = ChartData()
        chlData.chartDrawingType = ChartDrawingType.Line
        chlData.name = titleWithParams()
        // The start index and item count are passed along with the TEMA values so they can be
        // matched to the items they belong to.
        chlData.chartItemList = ChartItem.buildChartItemList(chartItemList, out, begInIdx, nbEledIdx)
        ChartDataUtil.addChartData(chlData, color, begInIdx, chartDataList, chlData)
        return chartDataList
    }

    /**
     * Builds a single TrendData per call. The plain items are the compare list and the TEMA series
     * is the slow list, so the crossover is between the two. The trend is also flagged with
     * reverseCrossover.
     */
    override fun toTrendDataList(stockQuote: StockQuote): MutableList<TrendData> {
        val trendDataList: MutableList<TrendData> = ChartDataUtil.newResultList(stockQuote)
        val chartItemList = initialChartItemList(stockQuote.chartStockQuoteList)
        val chartDoubleDictionary = toTaOutput(stockQuote)
        val out = chartDoubleDictionary["temaOutputList"] as DoubleArray
        val begInIdx = chartDoubleDictionary["startIndex"] as Int
        val nbEledIdx = chartDoubleDictionary["itemCount"] as Int
        val slowChartItemList = ChartItem.buildChartItemList(chartItemList, out, begInIdx, nbEledIdx)
        val trdData = TrendData()
        trdData.reverseCrossover = true
        trdData.compareChartItemList = chartItemList
        trdData.compareValue = -999999999999.0
        trdData.noteworthyType = ChartNoteworthyType.Crossover
        // The trend is applied as Bullish, with the label "Bullish:Bearish", on the TEMA item
        // list.
        ChartDataUtil.applyTrend(trdData, ChartTrendType.Bullish, "Bullish:Bearish", slowChartItemList)
        trendDataList.add(trdData)
        return trendDataList
    }

    override fun toChartParamList(): MutableList<ChartParam> {
        val chartParamList: MutableList<ChartParam> = mutableListOf()
        // One parameter entry carries both settings. The period goes in as a Double under
        // "period", and the colour goes under "color".
        chartParamList.add(ChartParam.create(Language.stockLabelPeriod, period.toDouble(), "period", color, "color"))
        return chartParamList
    }

    override fun toDictionary(): ChartDictionary {
        val chartDataDictionary = super.toDictionary()
        // These keys are the ones fromDictionary reads back; the colour is stored as text via
        // colorToString and restored with stringToColor.
        chartDataDictionary["period"] = period
        chartDataDictionary["color"] = colorToString(color)
        return chartDataDictionary
    }

    companion object {
        /**
         * Defaults: an overlay chart with crossovers shown and a period of 10. Only the enabled
         * flag can be chosen by the caller.
         */
        fun defaultChart(enabled: Boolean = true): TemaChart {
            val chart = TemaChart()
            chart.enabled = enabled
            chart.showCrossovers = true
            chart.chartType = StockChartType.Overlay
            chart.name = "Triple Exponential Moving Average"
            chart.title = "TEMA"
            chart.shortName = "Triple Exponential Moving Average"
            chart.period = 10
            chart.color = -529630500
            return chart
        }

        fun fromDictionary(dictionary: Map<String, Any>): TemaChart {
            // The cast throws if BaseChart.fromDictionary returns some other chart type.
            val chart = BaseChart.fromDictionary(dictionary) as TemaChart
            chart.period = Util.dictionaryInt(dictionary, "period")
            chart.color = stringToColor(Util.dictionaryString(dictionary, "color"))
            return chart
        }

        fun fromCompactDictionary(dictionary: Map<String, Any>): TemaChart {
            // Period and colour are not read from the dictionary in this method; only the
            // base-class result is returned.
            return BaseChart.fromCompactDictionary(dictionary) as TemaChart
        }

        fun fromJson(json: String): TemaChart {
            val dictionary = Util.jsonDecode(json)
            return fromDictionary(dictionary)
        }

        /**
         * Titles that don't start with "TEMA " return null. Otherwise the chart starts from the
         * defaults, and the period is overridden only when exactly one parameter is found.
         */
        fun fromTitleWithParams(title: String): TemaChart? {
            return when {
                title.startsWith("TEMA ") -> {
                    val params = BaseChart.titleParams(title)
                    val chart = defaultChart()
                    // Any other parameter count leaves the default period of 10. A non-integer
                    // parameter makes toInt throw.
                    when(params.size) {
                        1 -> {
                            chart.period = params[0].toInt()
                        }
                    }
                    chart
                }
                else -> {
                    null
                }
            }
        }
    }
}
