/*
 * Computes a fast stochastic oscillator by passing a quote's high, low and close series, together
 * with kPeriod and dPeriod, to talib.stochastic, then turns the result into %K and %D line series,
 * overbought and oversold markers, and saved settings. toTaOutput returns a map of start index,
 * count and both arrays. toChartDataList and toTrendDataList each recompute that map and read its
 * four keys back by name, so the key strings must match. The companion creates defaults and
 * restores charts from titles, dictionaries or JSON, using the keys and title format this class
 * writes.
 */
package com.alvelia.stock

import unnamed.ArrayAsList
import unnamed.ChartDataUtil
import unnamed.ChartDictionary
import unnamed.ColumnSpec
import unnamed.IntResult
import unnamed.MapBuilder

class StochfChart : BaseChart() {
    var kPeriod: Int = 0
    var dPeriod: Int = 0
    var kSerialColor: Int = 0
    var dSerialColor: Int = 0

    override val outputSerialNameList: List<String>
        get() = ArrayAsList.asList("%K", "%D")

    override val defaultSerialName: String
        get() = "%K"

    override fun isSingleOutputSerial(): Boolean = false

    /**
     * %K and %D come from one toTaOutput call and share its start index and count, so the two
     * lines cover the same bars.
     */
    override fun toChartDataList(stockQuote: StockQuote): MutableList<ChartData> {
        val chartDataList = ChartDataUtil.newDataList(stockQuote)
        val itemList = BaseChart.initialChartItemList(stockQuote.chartStockQuoteList)
        val taoutput = toTaOutput(stockQuote)
        val kValueList = taoutput["kSerialOutputList"] as DoubleArray
        val dValueList = taoutput["dSerialOutputList"] as DoubleArray
        val outBegIdx = taoutput["startIndex"] as Int
        val outNBElement = taoutput["itemCount"] as Int
        val kChartData = ChartData()
        kChartData.chartDrawingType = ChartDrawingType.Line
        kChartData.name = "%K"
        kChartData.chartItemList = ChartItem.buildChartItemList(itemList, kValueList, outBegIdx, outNBElement)
        kChartData.color = kSerialColor
        kChartData.startIndex = outBegIdx
        chartDataList.add(kChartData)
        val dChartData = ChartData()
        dChartData.chartDrawingType = ChartDrawingType.Line
        dChartData.name = "%D"
        dChartData.chartItemList = ChartItem.buildChartItemList(itemList, dValueList, outBegIdx, outNBElement)
        // The %D color, start index and list go through finishSerial, while %K is filled in and
        // added by hand above.
        ChartDataUtil.finishSerial(dChartData, dSerialColor, outBegIdx, chartDataList, dChartData)
        return chartDataList
    }

    /**
     * Only %K is tested: above 80 is marked bearish as overbought and below 20 bullish as
     * oversold, matching the outer guide lines in defaultChart.
     */
    override fun toTrendDataList(stockQuote: StockQuote): MutableList<TrendData> {
        val trendDataList = ChartDataUtil.createTrendList(stockQuote)
        val itemList = BaseChart.initialChartItemList(stockQuote.chartStockQuoteList)
        val taoutput = toTaOutput(stockQuote)
        val kValueList = taoutput["kSerialOutputList"] as DoubleArray
        val dValueList = taoutput["dSerialOutputList"] as DoubleArray
        val startIndex = taoutput["startIndex"] as Int
        val itemCount = taoutput["itemCount"] as Int
        val trendChartItemList = ChartItem.buildChartItemList(itemList, kValueList, startIndex, itemCount)
        run {
            val trendData = TrendData()
            trendData.compareValue = 80.0
            trendData.noteworthyType = ChartNoteworthyType.Above
            ChartDataUtil.applyTrend(trendData, ChartTrendType.Bearish, "Overbought", trendChartItemList)
            trendDataList.add(trendData)
        }
        run {
            val trendData = TrendData()
            trendData.compareValue = 20.0
            trendData.noteworthyType = ChartNoteworthyType.Below
            ChartDataUtil.applyTrend(trendData, ChartTrendType.Bullish, "Oversold", trendChartItemList)
            trendDataList.add(trendData)
        }
        return trendDataList
    }

    /**
     * Result arrays are sized to the whole item list, but only the first itemCount slots hold
     * output, starting at bar startIndex. endIdx is -1 for an empty quote.
     */
    override fun toTaOutput(stockQuote: StockQuote): Map<String, Any> {
        val itemList = BaseChart.initialChartItemList(stockQuote.chartStockQuoteList)
        val highList = ChartItem.valueHighList(itemList)
        val lowList = ChartItem.valueLowList(itemList)
        val closeList = ChartItem.valueCloseList(itemList)
        val endIdx = itemList.size - 1
        val outBegIdx = IntResult()
        val outNBElement = IntResult()
        val slowKResult = DoubleArray(itemList.size)
        val slowDResult = DoubleArray(itemList.size)
        // kPeriod and dPeriod are passed through unchecked; startIndex and itemCount come back
        // through the two IntResult holders.
        talib.stochastic(endIdx, highList, lowList, closeList, kPeriod, dPeriod, outBegIdx, outNBElement, slowKResult, slowDResult)
        return MapBuilder.toMap(
            ColumnSpec("startIndex", outBegIdx.value),
            ColumnSpec("itemCount", outNBElement.value),
            ColumnSpec("kSerialOutputList", slowKResult),
            ColumnSpec("dSerialOutputList", slowDResult)
        )
    }

    override fun toChartParamList(): MutableList<ChartParam> {
        val chartParamList = ArrayList<ChartParam>()
        // Each line is exposed as one parameter pairing its period with its color and with the
        // keys toDictionary uses.
        chartParamList.add(ChartParam.create(Language.chartParamKPeriod, kPeriod.toDouble(), "kPeriod", kSerialColor, "kSerialColor"))
        chartParamList.add(ChartParam.create(Language.chartParamDPeriod, dPeriod.toDouble(), "dPeriod", dSerialColor, "dSerialColor"))
        return chartParamList
    }

    override fun toDictionary(): ChartDictionary {
        // Periods are stored as ints and colors as strings; fromDictionary reads the same four
        // keys back.
        val dictionary = super.toDictionary()
        dictionary.put("kPeriod", kPeriod)
        dictionary.put("dPeriod", dPeriod)
        dictionary.put("kSerialColor", colorToString(kSerialColor))
        dictionary.put("dSerialColor", colorToString(dSerialColor))
        return dictionary
    }

    override fun titleWithParams(): String {
        // The defaults give "STOCHF %K(5) %D(3)", the form fromTitleWithParams parses.
        return "STOCHF %K($kPeriod) %D($dPeriod)"
    }

    companion object {
        fun defaultChart(enabled: Boolean = true): StochfChart {
            val stochFastChart = StochfChart()
            stochFastChart.enabled = enabled
            stochFastChart.showCrossovers = true
            stochFastChart.chartType = StockChartType.Indicator
            stochFastChart.name = "Fast Stochastic"
            stochFastChart.title = "Fast Stochastic"
            stochFastChart.shortName = "Fast Stochastic"
            // The 20 and 80 lines match the thresholds used in toTrendDataList.
            stochFastChart.horizontalValueList = ArrayAsList.asList(20.0, 50.0, 80.0)
            stochFastChart.kPeriod = 5
            stochFastChart.dPeriod = 3
            stochFastChart.kSerialColor = -529630500
            stochFastChart.dSerialColor = -525068590
            return stochFastChart
        }

        /**
         * Returns null unless the title starts with "STOCHF ". Exactly two parsed values replace
         * the default periods; any other count keeps 5 and 3. Non-numeric text makes toInt throw
         * NumberFormatException.
         */
        fun fromTitleWithParams(title: String): StochfChart? {
            if (!title.startsWith("STOCHF ")) {
                return null
            }
            val params = BaseChart.titleParams(title)
            val chart = defaultChart()
            if (params.size == 2) {
                chart.kPeriod = params[0].toInt()
                chart.dPeriod = params[1].toInt()
            }
            return chart
        }

        fun fromDictionary(dictionary: Map<String, Any>): StochfChart {
            // The cast throws ClassCastException if the base factory builds some other chart type.
            val chart = BaseChart.fromDictionary(dictionary) as StochfChart
            chart.kPeriod = Util.dictionaryInt(dictionary, "kPeriod")
            chart.dPeriod = Util.dictionaryInt(dictionary, "dPeriod")
            chart.kSerialColor = stringToColor(Util.dictionaryString(dictionary, "kSerialColor"))
            chart.dSerialColor = stringToColor(Util.dictionaryString(dictionary, "dSerialColor"))
            return chart
        }

        fun fromCompactDictionary(dictionary: Map<String, Any>): StochfChart {
            // No periods or colors are read from the compact form here.
            return BaseChart.fromCompactDictionary(dictionary) as StochfChart
        }

        fun fromJson(json: String): StochfChart {
            return fromDictionary(Util.jsonDecode(json))
        }
    }
}
