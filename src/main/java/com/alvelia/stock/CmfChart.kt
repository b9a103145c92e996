/*
 * Defines the Chaikin Money Flow indicator chart. Companion factories create it from defaults,
 * dictionaries, JSON or a "CMF (n)" title, and toDictionary and titleWithParams write it back out.
 * toChartItemList turns the quote's bars into one CMF value per bar, using close, high, low and
 * volume over period bars. toChartDataList draws that list as a single line, and toTrendDataList
 * feeds the same list to crossover detection around zero.
 */
package com.alvelia.stock

import unnamed.ChartDictionary
import unnamed.setupTrend

class CmfChart : BaseChart() {
    /**
     * Window length in bars. It stays 0 until defaultChart (20) or fromDictionary sets it, and
     * toChartDataList derives the series start from it.
     */
    var period: Int = 0
    var color: Int = 0

    companion object {
        fun defaultChart(enabled: Boolean = true): CmfChart {
            val chart = CmfChart()
            chart.enabled = enabled
            chart.showCrossovers = true
            chart.chartType = StockChartType.Indicator
            chart.name = "Chaikin Money Flow"
            chart.title = "Chaikin Money Flow"
            chart.shortName = "Chaikin Money Flow"
            chart.period = 20
            chart.color = colorOrange
            chart.allowNegativeValue = true
            chart.horizontalGridCount = 3
            chart.horizontalTopOffsetRatio = 0.1
            chart.horizontalBottomOffsetRatio = 0.12
            return chart
        }

        /**
         * BaseChart builds the instance; the cast throws ClassCastException if it returns another
         * chart type.
         */
        fun fromCompactDictionary(dictionary: Map<String, Any>): CmfChart {
            return BaseChart.fromCompactDictionary(dictionary) as CmfChart
        }

        fun fromDictionary(dictionary: Map<String, Any>): CmfChart {
            val chart = BaseChart.fromDictionary(dictionary) as CmfChart
            chart.period = Util.dictionaryInt(dictionary, "period")
            chart.color = stringToColor(Util.dictionaryString(dictionary, "color"))
            return chart
        }

        fun fromJson(json: String): CmfChart {
            return fromDictionary(Util.jsonDecode(json))
        }

        /**
         * Accepts only titles beginning with "CMF " (space included), such as the "CMF (20)" that
         * titleWithParams makes. Exactly one parsed parameter overrides the default period, and
         * any other count keeps 20. A non-numeric parameter makes toInt throw
         * NumberFormatException.
         */
        fun fromTitleWithParams(title: String): CmfChart? {
            if (title.startsWith("CMF ")) {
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
        val dictionary = super.toDictionary()
        dictionary["period"] = period
        dictionary["color"] = colorToString(color)
        return dictionary
    }

    override fun toChartDataList(stockQuote: StockQuote): MutableList<ChartData> {
        val chartDataList = ArrayList<ChartData>()
        val chartItemList = toChartItemList(stockQuote)
        val chartData = ChartData().apply {
            chartDrawingType = ChartDrawingType.Line
            name = "Chaikin Money Flow"
            this.chartItemList = chartItemList
            color = this@CmfChart.color
            // With period 20 the line begins at item 19, the first index whose window can hold 20
            // bars.
            startIndex = period - 1
        }
        chartDataList.add(chartData)
        return chartDataList
    }

    override fun titleWithParams(): String {
        return String.format("CMF (%s)", period)
    }

    override fun toTrendDataList(stockQuote: StockQuote): MutableList<TrendData> {
        val trendDataList = ArrayList<TrendData>()
        val chartItemList = toChartItemList(stockQuote)
        val trendData = TrendData().apply {
            // Crossovers are judged against 0, the level where the window's volume-weighted money
            // flow changes sign.
            compareValue = 0.0
            noteworthyType = ChartNoteworthyType.Crossover
            setupTrend(ChartTrendType.Bullish, "Buy Signal:Sell Signal", chartItemList)
        }
        trendDataList.add(trendData)
        return trendDataList
    }

    /**
     * Every step works on whole lists element by element, so all five lists share the bars'
     * indexing. Worked example for one bar: high 10, low 8 and close 9.5 give
     * ((9.5-8)-(10-9.5))/(10-8) = 0.5, so a volume of 1000 contributes 500. If every bar in a
     * 20-bar window looked like that, CMF would be 500*20 / (1000*20) = 0.5.
     */
    fun toChartItemList(stockQuote: StockQuote): List<ChartItem> {
        val chartItemList = ArrayList<ChartItem>()
        val initialChartItemList = BaseChart.initialChartItemList(stockQuote.chartStockQuoteList)
        val closeList = ChartItem.numberCloseList(initialChartItemList)
        val highList = ChartItem.numberHighList(initialChartItemList)
        val lowList = ChartItem.numberLowList(initialChartItemList)
        val volumeList = ChartItem.numberVolumeList(initialChartItemList)

        // Sum of volume * ((close - low) - (high - close)) / (high - low) over the period, divided by the summed volume.
        val cmfList = Util.doubleListDivideBy(
                Util.doubleListSum(
                        Util.doubleListTime(volumeList,
                                Util.doubleListDivideBy(
                                        Util.doubleListMinus(Util.doubleListMinus(closeList, lowList),
                                                Util.doubleListMinus(highList, closeList)),
                                        Util.doubleListMinus(highList, lowList))),
                        period),
                Util.doubleListSum(volumeList, period))

        // Pairs each CMF value with the bar at the same index, so cmfList must be no longer than
        // initialChartItemList. Each item keeps the bar's date and carries the bar's own value as
        // currentValue.
        cmfList.forEachIndexed { index: Int, value ->
            val si = initialChartItemList[index]
            chartItemList.add(ChartItem().apply {
                this.value = value
                currentValue = si.value
                date = si.date
            })
        }
        return chartItemList
    }
}
