/*
 * Builds the Williams %R indicator: for each bar, where the close sits between the highest high
 * and the lowest low of the last period bars, scaled so 0 is the high and -100 the low. toTaOutput
 * does the calculation and returns the output array, start index and count in a map.
 * toChartDataList turns that into one line series, and toTrendDataList turns it into overbought
 * and oversold signals. Settings round-trip through a dictionary keyed period and color, and
 * through a WILLR title string.
 */
package com.alvelia.stock

import kotlin.math.max
import unnamed.ChartDictionary
import unnamed.addTrend
import unnamed.configureData
import unnamed.createChartDataList

class WillrChart: BaseChart() {
    companion object {
        fun defaultChart(enabled: Boolean = true): WillrChart {
            val chart = WillrChart()
            chart.enabled = enabled
            chart.showCrossovers = true
            chart.chartType = StockChartType.Indicator
            chart.name = "Williams %R"
            chart.title = "Williams %R"
            chart.shortName = "Williams %R"
            chart.horizontalValueList = listOf(-80.0, -50.0, -20.0, 0.0)
            chart.period = 14
            chart.color = -529630500
            chart.allowNegativeValue = true
            return chart
        }

        fun fromDictionary(dictionary: Map<String, Any>): WillrChart {
            val chart = BaseChart.fromDictionary(dictionary) as WillrChart
            chart.period = Util.dictionaryInt(dictionary, "period")
            chart.color = stringToColor(Util.dictionaryString(dictionary, "color"))
            return chart
        }

        fun fromCompactDictionary(dictionary: Map<String, Any>): WillrChart {
            return BaseChart.fromCompactDictionary(dictionary) as WillrChart
        }

        fun fromJson(json: String): WillrChart {
            return fromDictionary(Util.jsonDecode(json))
        }

        /**
         * titleWithParams writes titles such as "WILLR (14)". Exactly one parsed parameter sets
         * the period, any other count keeps the default 14, and titles without the "WILLR " prefix
         * return null.
         */
        fun fromTitleWithParams(title: String): WillrChart?
        {
            if (title.startsWith("WILLR ")) {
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

    override fun titleWithParams(): String {
        return "WILLR (${period})"
    }


    var period = 0
    var color = 0

    override fun toChartParamList(): MutableList<ChartParam> {
        val list = mutableListOf<ChartParam>()
        list.add(ChartParam.create(Language.stockLabelPeriod, period * 1.0, "period", color, "color"))
        return list
    }

    override fun toChartDataList(stockQuote: StockQuote): MutableList<ChartData>
    {
        val dataList: ArrayList<ChartData> = stockQuote.createChartDataList()
        val itemList = initialChartItemList(stockQuote.chartStockQuoteList)
        val taOutputMap = toTaOutput(stockQuote)
        // These casts rely on the three keys that every return path of toTaOutput puts in its map.
        val taOutputList = taOutputMap["williamsOutputList"] as DoubleArray
        val taStartIndex = taOutputMap["startIndex"] as Int
        val taItemCount = taOutputMap["itemCount"] as Int

        val data = ChartData()
        data.chartDrawingType = ChartDrawingType.Line
        data.name = "Williams"
        data.chartItemList = ChartItem.buildChartItemList(itemList, taOutputList, taStartIndex, taItemCount)
        data.configureData(color, taStartIndex, dataList, data)

        return dataList
    }

    override fun toTaOutput(stockQuote: StockQuote): Map<String, Any>
    {
        val itemList = initialChartItemList(stockQuote.chartStockQuoteList)
        val high = ChartItem.valueHighList(itemList)
        val low = ChartItem.valueLowList(itemList)
        val close = ChartItem.valueCloseList(itemList)

        val endIndex = itemList.size - 1

        val taOutputList = DoubleArray(itemList.size)

        // Int.MIN_VALUE falls back to 14. Any other period outside 2 to 100000 yields an empty
        // result instead of an error.
        var optInTimePeriod = period
        if (optInTimePeriod == Int.MIN_VALUE) {
            optInTimePeriod = 14
        } else if (optInTimePeriod < 2 || optInTimePeriod > 100000) {
            return mapOf("startIndex" to 0,
                         "itemCount" to 0,
                         "williamsOutputList" to taOutputList)
        }

        // The first bar with a full window is at index period - 1. With period 14 and only 10
        // bars, startIndex 13 exceeds endIndex 9 and nothing is produced; an empty list is caught
        // the same way.
        val lookbackTotal = optInTimePeriod - 1
        val startIndex = max(lookbackTotal, 0)

        if (endIndex < 0 || startIndex > endIndex) {
            return mapOf("startIndex" to 0,
                         "itemCount" to 0,
                         "williamsOutputList" to taOutputList)
        }

        var maxHigh = 0.0
        var minLow = 0.0
        var diff = 0.0

        // Outputs are written densely from slot 0, and startIndex tells callers which input bar
        // slot 0 belongs to.
        var startIndexOutput = 0
        var trailingIdx = startIndex - lookbackTotal

        // The indices of the current extremes start at -1, so the first pass must scan the whole
        // window.
        var highestIndexInPeriod = -1
        var lowestIndexInPeriod = -1

        var ititIndex = startIndex

        while (ititIndex <= endIndex) {
            var tmp = low[ititIndex]

            // When the remembered lowest bar has slid out of the window trailingIdx..ititIndex,
            // the window is rescanned. Otherwise only the new bar is compared, and <= lets a tie
            // move the index forward, which delays the next rescan.
            if (lowestIndexInPeriod < trailingIdx) {
                minLow = low[trailingIdx]
                var scanIdx = trailingIdx
                lowestIndexInPeriod = scanIdx
                while (++scanIdx <= ititIndex) {
                    val scanValue = low[scanIdx]
                    if (scanValue < minLow) {
                        lowestIndexInPeriod = scanIdx
                        minLow = scanValue
                    }
                }
                // diff holds the range divided by -100, so (maxHigh - close) / diff equals -100 *
                // (maxHigh - close) / (maxHigh - minLow). For example, high 10, low 5 and close 8
                // give 2 / -0.05 = -40.
                diff = (maxHigh - minLow) / (-100.0)
            } else if (tmp <= minLow) {
                // Evaluate only the last value if in same period than previous + diff is an old value
                lowestIndexInPeriod = ititIndex
                minLow = tmp
                diff = (maxHigh - minLow) / (-100.0)
            }

            // The high side mirrors the low side, using >= for ties. diff is recomputed whenever
            // either extreme changes, so it always uses both current values.
            tmp = high[ititIndex]
            if (highestIndexInPeriod < trailingIdx) {
                maxHigh = high[trailingIdx]
                var scanIdx = trailingIdx
                highestIndexInPeriod = scanIdx
                while (++scanIdx <= ititIndex) {
                    val scanValue = high[scanIdx]
                    if (scanValue > maxHigh) {
                        highestIndexInPeriod = scanIdx
                        maxHigh = scanValue
                    }
                }
                diff = (maxHigh - minLow) / (-100.0)
            } else if (tmp >= maxHigh) {
                // Evaluate only the last value if in same period than previous + diff is an old value
                highestIndexInPeriod = ititIndex
                maxHigh = tmp
                diff = (maxHigh - minLow) / (-100.0)
            }

            // A window whose high equals its low would divide by zero, so it outputs 0.
            taOutputList[startIndexOutput++] = if (diff != 0.0) (maxHigh - close[ititIndex]) / diff else 0.0
            ++ititIndex
            trailingIdx++
        }

        return mapOf("startIndex" to startIndex,
                     "itemCount" to startIndexOutput,
                     "williamsOutputList" to taOutputList)
    }

    override fun toTrendDataList(stockQuote: StockQuote): MutableList<TrendData>
    {
        val dataList: ArrayList<TrendData> = stockQuote.createChartDataList()
        val itemList = initialChartItemList(stockQuote.chartStockQuoteList)
        val taOutputMap = toTaOutput(stockQuote)
        val taOutputList = taOutputMap["williamsOutputList"] as DoubleArray
        val taStartIndex = taOutputMap["startIndex"] as Int
        val taItemCount = taOutputMap["itemCount"] as Int

        val outputChartItemList = ChartItem.buildChartItemList(itemList, taOutputList, taStartIndex, taItemCount)

        // These thresholds match the -20 and -80 reference lines set in defaultChart. Readings
        // above -20 are marked bearish as overbought, and readings below -80 bullish as oversold.
        val overboughtTrend = TrendData()
        overboughtTrend.compareValue = -20.0
        overboughtTrend.noteworthyType = ChartNoteworthyType.Above
        overboughtTrend.addTrend(ChartTrendType.Bearish, "Overbought", outputChartItemList)
        dataList.add(overboughtTrend)

        val oversoldTrend = TrendData()
        oversoldTrend.compareValue = -80.0
        oversoldTrend.noteworthyType = ChartNoteworthyType.Below
        oversoldTrend.addTrend(ChartTrendType.Bullish, "Oversold", outputChartItemList)
        dataList.add(oversoldTrend)

        return dataList
    }

    /**
     * Adds the same period and color keys that fromDictionary reads back, with color stored as a
     * string.
     */
    override fun toDictionary(): ChartDictionary
    {
        val dict = super.toDictionary()
        dict["period"] = period
        dict["color"] = colorToString(color)
        return dict
    }
}
