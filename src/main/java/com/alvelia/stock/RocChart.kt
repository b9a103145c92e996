/*
 * Turns a quote's close prices into one rate-of-change line and carries that chart's settings.
 * toChartDataList calls toTaOutput, which runs talib.roc and returns the first covered bar index,
 * the value count and the output array in a string-keyed map. That map is then read back by key to
 * build a single line ChartData. Only period and color are added to the BaseChart state; they
 * travel through the param list, the title text and the dictionary form, and the companion
 * factories rebuild charts from each of these.
 */
package com.alvelia.stock

import unnamed.ChartDictionary
import unnamed.ChartListUtil
import unnamed.IntRef
import unnamed.KeyValuePair
import unnamed.MapBuilder

/** Rate of Change for chart drawing (ROC). */
class RocChart : BaseChart() {
    /**
     * Look-back length handed to talib.roc; it stays 0 until defaultChart, fromDictionary or
     * fromTitleWithParams sets it.
     */
    var period: Int = 0

    var color: Int = 0

    /**
     * The map from toTaOutput is read by the same three keys it writes, so renaming a key on one
     * side makes its cast fail here.
     */
    override fun toChartDataList(stockQuote: StockQuote): MutableList<ChartData> {
        val chartData = ChartListUtil.newChartDataList(stockQuote)
        val chartItemList = BaseChart.initialChartItemList(stockQuote.chartStockQuoteList)
        val rocDictionary = toTaOutput(stockQuote)
        val outputList = rocDictionary["rocOutputList"] as DoubleArray
        val startIndex = rocDictionary["startIndex"] as Int
        val itemCount = rocDictionary["itemCount"] as Int
        val rocChartData = ChartData()
        rocChartData.chartDrawingType = ChartDrawingType.Line
        rocChartData.name = "ROC"
        rocChartData.chartItemList = ChartItem.buildChartItemList(chartItemList, outputList, startIndex, itemCount)
        ChartListUtil.addChartData(rocChartData, color, startIndex, chartData, rocChartData)
        return chartData
    }

    /**
     * The output array has one slot per bar, and the two IntRef holders filled by talib.roc are
     * read afterwards as the first covered index and the number of values written.
     */
    override fun toTaOutput(stockQuote: StockQuote): Map<String, Any> {
        val chartItemList = BaseChart.initialChartItemList(stockQuote.chartStockQuoteList)
        val closeList = ChartItem.valueCloseList(chartItemList)
        // An empty quote list gives -1 here.
        val endIndex = chartItemList.size - 1
        val outputBegin = IntRef()
        val outputSize = IntRef()
        val outputList = DoubleArray(chartItemList.size)
        talib.roc(endIndex, closeList, period, outputBegin, outputSize, outputList)
        val rocDictionary = arrayOfNulls<KeyValuePair>(3)
        rocDictionary[0] = KeyValuePair("startIndex", outputBegin.value)
        rocDictionary[1] = KeyValuePair("itemCount", outputSize.value)
        rocDictionary[2] = KeyValuePair("rocOutputList", outputList)
        return MapBuilder.mapOf(*rocDictionary)
    }

    override fun toChartParamList(): MutableList<ChartParam> {
        val chartParamList = mutableListOf<ChartParam>()
        chartParamList.add(
            ChartParam.create(
                Language.stockLabelPeriod,
                period.toDouble(),
                "period",
                color,
                "color"
            )
        )
        return chartParamList
    }

    /**
     * Period 14 gives "ROC (14)", which fromTitleWithParams recognizes by its "ROC " prefix.
     */
    override fun titleWithParams(): String {
        return "ROC (${period})"
    }

    override fun toDictionary(): ChartDictionary {
        var dictionary = super.toDictionary()
        dictionary["period"] = period
        dictionary["color"] = colorToString(color)
        return dictionary
    }

    companion object {
        fun defaultChart(enabled: Boolean = true): RocChart {
            val rocChart = RocChart()
            rocChart.enabled = enabled
            rocChart.showCrossovers = true
            rocChart.chartType = StockChartType.Indicator
            rocChart.name = "Rate of Change"
            rocChart.title = "ROC"
            rocChart.shortName = "ROC"
            rocChart.period = 14
            rocChart.color = -529630500
            rocChart.allowNegativeValue = true
            rocChart.horizontalGridCount = 3
            rocChart.horizontalTopOffsetRatio = 0.10
            rocChart.horizontalBottomOffsetRatio = 0.12
            return rocChart
        }

        /**
         * Casts whatever BaseChart builds, so a dictionary for another chart type throws
         * ClassCastException.
         */
        fun fromCompactDictionary(dictionary: Map<String, Any>): RocChart {
            val baseChart = BaseChart.fromCompactDictionary(dictionary)
            return baseChart as RocChart
        }

        fun fromDictionary(dictionary: Map<String, Any>): RocChart {
            val baseChart = BaseChart.fromDictionary(dictionary) as RocChart
            baseChart.period = Util.dictionaryInt(dictionary, "period")
            baseChart.color = stringToColor(Util.dictionaryString(dictionary, "color"))
            return baseChart
        }

        /**
         * Throws NullPointerException when Util.jsonDecode returns null.
         */
        fun fromJson(json: String): RocChart {
            return fromDictionary(Util.jsonDecode(json)!!)
        }

        /**
         * The trailing space keeps titles such as "ROCP (14)" or "ROCR (14)" from matching;
         * exactly one title param replaces the default period 14, and any other count keeps it.
         */
        fun fromTitleWithParams(title: String): RocChart? {
            if (title.startsWith("ROC ")) {
                val params = BaseChart.titleParams(title)
                val rocChart = defaultChart()
                if (params.count() == 1) {
                    rocChart.period = params[0].toInt()
                }
                return rocChart
            }
            return null
        }
    }
}
