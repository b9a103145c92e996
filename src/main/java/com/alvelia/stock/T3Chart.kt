/*
 * Provides a T3 moving-average overlay with a period, a volume factor and a color. toTaOutput runs
 * talib.t3 over closing prices and returns a map. toChartDataList turns that map into one line
 * series, and toTrendDataList turns it into bullish or bearish crossover trends against the
 * closes. Each call recomputes the items and the output. Dictionary and title helpers rebuild
 * charts from saved forms.
 */
package com.alvelia.stock

import unnamed.Ref
import unnamed.ChartDataUtil

class T3Chart : BaseChart() {
    var period = 0
    var volumeFactor = 0.0
    var color = 0

    override fun toChartParamList(): MutableList<ChartParam> {
        return mutableListOf<ChartParam>().apply {
            // The period is exposed as a double and carries the color. The volume factor is a
            // Float param with no color.
            add(ChartParam.create(Language.stockLabelPeriod, period.toDouble(), "period", color, "color"))
            add(ChartParam.create(Language.chartParamVolumeFactor, volumeFactor, "volumeFactor", 0, "", ChartParamType.Float))
        }
    }

    override fun titleWithParams(): String {
        // fromTitleWithParams expects this "T3 (period)" form, for example "T3 (10)".
        return "T3 (${period})"
    }


    override fun toChartDataList(stockQuote: StockQuote): MutableList<ChartData> {
        val chartDataList = ArrayList<ChartData>()
        val chartItemList = initialChartItemList(stockQuote.chartStockQuoteList)
        val taOutput = toTaOutput(stockQuote)
        // These keys must match the ones toTaOutput puts in its map, or the casts fail.
        val t3OutputList = taOutput.get("t3OutputList") as DoubleArray
        val startIndex = taOutput.get("startIndex") as Int
        val itemCount = taOutput.get("itemCount") as Int
        val data = ChartData()
        data.chartDrawingType = ChartDrawingType.Line
        data.name = titleWithParams()
        // The t3 values are aligned to chart items using startIndex and itemCount from talib.
        data.chartItemList = ChartItem.buildChartItemList(chartItemList, t3OutputList, startIndex, itemCount)
        data.color = color
        data.startIndex = startIndex
        chartDataList.add(data)
        return chartDataList
    }

    override fun toTrendDataList(stockQuote: StockQuote): MutableList<TrendData> {
        val trendDataList = ArrayList<TrendData>()
        val chartItemList = initialChartItemList(stockQuote.chartStockQuoteList)
        val taOutput = toTaOutput(stockQuote)
        val t3OutputList = taOutput.get("t3OutputList") as DoubleArray
        val startIndex = taOutput.get("startIndex") as Int
        val itemCount = taOutput.get("itemCount") as Int
        val chartItemListUpdate = ChartItem.buildChartItemList(chartItemList, t3OutputList, startIndex, itemCount)

        val trendData = TrendData()
        // Crossovers are judged between the T3 items and the close-based chartItemList, with the
        // direction reversed.
        trendData.reverseCrossover = true
        trendData.compareChartItemList = chartItemList
        trendData.compareValue = -9.99999999999E11
        trendData.noteworthyType = ChartNoteworthyType.Crossover
        var rangeDefinition = "Bullish:Bearish"
        // Fills the trend ranges using the "Bullish:Bearish" definition over the recomputed T3
        // items.
        ChartDataUtil.fillTrendData(trendData, ChartTrendType.Bullish, rangeDefinition, chartItemListUpdate)

        trendDataList.add(trendData)
        return trendDataList
    }

    override fun toTaOutput(stockQuote: StockQuote): Map<String, Any> {
        val chartItemList = initialChartItemList(stockQuote.chartStockQuoteList)
        val closeList = ChartItem.valueCloseList(chartItemList)

        // An empty quote list gives endIndex -1.
        val endIndex = chartItemList.size - 1
        val startIndex = Ref()
        val itemCount = Ref()
        // The output array is sized to the whole input. talib fills startIndex and itemCount
        // through the Ref objects.
        val t3OutputList = DoubleArray(chartItemList.size)
        talib.t3(endIndex, closeList, period, volumeFactor, startIndex, itemCount, t3OutputList)
        val output = mapOf("startIndex" to startIndex.value,
                "itemCount" to itemCount.value,
                "t3OutputList" to t3OutputList)
        return output
    }

    override fun toDictionary() = super.toDictionary().apply {
        put("period", period)
        put("volumeFactor", volumeFactor)
        // The color is stored as a string, and fromDictionary reverses it with stringToColor.
        put("color", colorToString(color))
    }


    companion object {
        /**
         * Defaults are period 10 and volume factor 0.7, with crossovers shown as an overlay.
         */
        fun defaultChart(enabled: Boolean = true) = T3Chart().apply {
            this.enabled = enabled
            this.showCrossovers = true
            this.chartType = StockChartType.Overlay
            this.name = "Triple Exponential Moving Average"
            this.title = "T3"
            this.shortName = "Triple Exponential Moving Average"
            this.period = 10
            this.volumeFactor = 0.7
            this.color = 0xE06E7ADC.toInt()
        }

        fun fromCompactDictionary(dictionary: Map<String, Any>): T3Chart {
            // Throws ClassCastException if the dictionary builds another chart type.
            return BaseChart.fromCompactDictionary(dictionary) as T3Chart
        }

        fun fromDictionary(dictionary: Map<String, Any>): T3Chart {
            return (BaseChart.fromDictionary(dictionary) as T3Chart).apply {
                // Period, volume factor and color overwrite whatever the base parse set.
                period = Util.dictionaryInt(dictionary, "period")
                volumeFactor = Util.dictionaryDouble(dictionary, "volumeFactor")
                color = stringToColor(Util.dictionaryString(dictionary, "color"))
            }
        }

        fun fromJson(json: String): T3Chart {
            return fromDictionary(Util.jsonDecode(json))
        }

        /**
         * Returns null unless the title starts with "T3 ". For "T3 (14)", substring(3) passes
         * "(14)" to titleParams. A single param becomes the period, a non-numeric one throws from
         * toInt, and any other count keeps 10. The returned chart is disabled.
         */
        fun fromTitleWithParams(title: String): T3Chart? {
            var chart: T3Chart? = null
            if (title.startsWith("T3 ")) {
                val chartParams = title.substring(3)
                val params = BaseChart.titleParams(chartParams)
                chart = defaultChart(enabled = false)
                when (params.count()) {
                    1 -> {
                        chart.period = params[0].toInt()
                    }
                }
            }
            return chart
        }

    }
}
