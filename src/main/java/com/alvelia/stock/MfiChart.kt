/*
 * Builds MFI indicator charts from defaults, dictionaries, JSON or a title string, and writes
 * period and color back out. toChartDataList and toTrendDataList each call toTaOutput, which runs
 * TA-Lib's mfi over the quote's chart items. It returns the first valid index, the valid count and
 * the output array in a map keyed by name. The drawn line and the overbought and oversold trends
 * are all built from that map.
 */
package com.alvelia.stock

import com.tictactec.ta.lib.MInteger
import unnamed.JsonDictionary
import unnamed.TrendDataUtil

/**
 * Money Flow Index (MFI) chart with one period and one line color, computed through TA-Lib from
 * high, low, close and volume. Guide lines at 20, 50 and 80; readings above 80 are flagged
 * overbought and below 20 oversold.
 */
class MfiChart : BaseChart() {
    /**
     * Lookback in bars passed to TA-Lib; 14 by default.
     */
    var period = 0
    /**
     * ARGB colour of the line, stored in dictionaries as a string through colorToString.
     */
    var color = 0

    companion object {
        fun defaultChart(enabled: Boolean = true): MfiChart {
            val chart = MfiChart()
            chart.enabled = enabled
            chart.showCrossovers = true
            chart.chartType = StockChartType.Indicator
            chart.name = "Money Flow Index"
            chart.title = "MFI"
            chart.shortName = "MFI"
            chart.horizontalValueList = listOf(20.0, 50.0, 80.0)
            chart.period = 14
            chart.color = -529630500
            return chart
        }

        fun fromDictionary(dictionary: Map<String, Any>): MfiChart {
            // The cast holds only if the base factory builds an MfiChart for this dictionary;
            // otherwise it throws ClassCastException.
            val chart = BaseChart.fromDictionary(HashMap<String, Any?>(dictionary)) as MfiChart
            chart.period = Util.dictionaryInt(dictionary, "period")
            chart.color = stringToColor(Util.dictionaryString(dictionary, "color"))
            return chart
        }

        fun fromCompactDictionary(dictionary: Map<String, Any?>): MfiChart {
            // Period and color are not read here, only what the base factory restores.
            return BaseChart.fromCompactDictionary(dictionary) as MfiChart
        }

        fun fromJson(json: String): MfiChart {
            return fromDictionary(Util.jsonDecode(json))
        }

        /** e.g. MFI (14); any other parameter count keeps the default period. */
        fun fromTitleWithParams(title: String): MfiChart? {
            // The prefix includes the space, so "MFI (21)" matches but "MFI(21)" returns null.
            if (title.startsWith("MFI ")) {
                val params = BaseChart.titleParams(title)
                val chart = defaultChart()
                // For example, "MFI (21)" gives period 21, while a title with no parameters keeps
                // 14.
                if (params.size == 1) {
                    chart.period = params[0].toInt()
                }
                return chart
            }
            return null
        }
    }

    override fun titleWithParams(): String {
        // For period 14 this gives "MFI (14)", which fromTitleWithParams parses back.
        return "MFI (" + period + ")"
    }

    override fun toChartParamList(): MutableList<ChartParam> {
        val chartParamList = mutableListOf<ChartParam>()
        // The period goes in as a Double; the "period" and "color" keys match those written by
        // toDictionary.
        chartParamList.add(ChartParam.create(Language.stockLabelPeriod, period * 1.0, "period", color, "color"))
        return chartParamList
    }

    override fun toDictionary(): JsonDictionary {
        val dictionary = super.toDictionary()
        dictionary["period"] = period
        dictionary["color"] = colorToString(color)
        return dictionary
    }

    override fun toChartDataList(stockQuote: StockQuote): MutableList<ChartData> {
        val chartDataList = mutableListOf<ChartData>()
        val chartItemList = BaseChart.initialChartItemList(stockQuote.chartStockQuoteList)
        val output = toTaOutput(stockQuote)
        // These casts rely on the key names and types set in toTaOutput.
        val outputList = output["mfiOutputList"] as DoubleArray
        val startIndex = output["startIndex"] as Int
        val itemCount = output["itemCount"] as Int
        val chartData = ChartData()
        chartData.chartDrawingType = ChartDrawingType.Line
        chartData.name = "MFI"
        // TA-Lib packs its results from array position 0, so they are placed starting at item
        // startIndex. For example, 100 items at period 14 give startIndex 14 and itemCount 86.
        chartData.chartItemList = ChartItem.buildChartItemList(chartItemList, outputList, startIndex, itemCount)
        chartData.color = color
        // Kept so the drawing skips the leading bars that have no MFI value.
        chartData.startIndex = startIndex
        chartDataList.add(chartData)
        return chartDataList
    }

    // TA-Lib mfi
    override fun toTaOutput(stockQuote: StockQuote): Map<String, Any?> {
        val chartItemList = BaseChart.initialChartItemList(stockQuote.chartStockQuoteList)
        val inHighList = ChartItem.valueHighList(chartItemList)
        val inLowList = ChartItem.valueLowList(chartItemList)
        val inCloseList = ChartItem.valueCloseList(chartItemList)
        val inVolumeList = ChartItem.valueVolumeList(chartItemList)
        val outBegIdx = MInteger()
        val outNBElement = MInteger()
        // Sized to the whole input, which is always at least the itemCount that TA-Lib writes.
        val outRealList = DoubleArray(chartItemList.size)
        // Covers every item from 0 to the last one.
        talib.mfi(0, chartItemList.size - 1, inHighList, inLowList, inCloseList, inVolumeList, period, outBegIdx, outNBElement, outRealList)
        return mapOf(
            "startIndex" to outBegIdx.value,
            "itemCount" to outNBElement.value,
            "mfiOutputList" to outRealList
        )
    }

    override fun toTrendDataList(stockQuote: StockQuote): MutableList<TrendData> {
        val trendDataList = mutableListOf<TrendData>()
        val chartItemList = BaseChart.initialChartItemList(stockQuote.chartStockQuoteList)
        val output = toTaOutput(stockQuote)
        // Runs the mfi computation again rather than sharing the result with toChartDataList.
        val outputChartItemList = ChartItem.buildChartItemList(chartItemList, output["mfiOutputList"] as DoubleArray,
            output["startIndex"] as Int, output["itemCount"] as Int)

        val overboughtTrendData = TrendData().apply {
            compareValue = 80.0
            noteworthyType = ChartNoteworthyType.Above
        }
        // Items above 80 are marked bearish with the note "Overbought".
        TrendDataUtil.applyTrend(overboughtTrendData, ChartTrendType.Bearish, "Overbought", outputChartItemList)
        trendDataList.add(overboughtTrendData)

        val oversoldTrendData = TrendData().apply {
            compareValue = 20.0
            noteworthyType = ChartNoteworthyType.Below
        }
        // Items below 20 are marked bullish with the note "Oversold".
        TrendDataUtil.applyTrend(oversoldTrendData, ChartTrendType.Bullish, "Oversold", outputChartItemList)
        trendDataList.add(oversoldTrendData)
        return trendDataList
    }
}
