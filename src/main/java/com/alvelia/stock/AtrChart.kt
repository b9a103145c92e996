/*
 * Computes the average true range indicator for a quote series and turns it into one line series
 * for display. toTaOutput does the calculation: it reads high, low and close lists from the chart
 * items and fills a DoubleArray from index zero. It reports under "startIndex" which bar the first
 * value belongs to, and under "itemCount" how many values are valid. toChartDataList reads those
 * keys back by name. The factories and toDictionary all deal in the same two settings, period and
 * color.
 */
package com.alvelia.stock

import unnamed.ChartDictionary
import unnamed.ColumnSpec
import unnamed.MapBuilder
import unnamed.StringConcat
import unnamed.ChartDataUtil
import unnamed.TaBuffer
import unnamed.TalibFunctions

class AtrChart: BaseChart() {
    companion object {
        /**
         * The cast requires the base factory to have built an AtrChart; period and color come from
         * the same keys toDictionary writes.
         */
        fun fromDictionary(dictionary: Map<String, Any>) = (BaseChart.fromDictionary(dictionary) as AtrChart).also {
            it.period = Util.dictionaryInt(dictionary, "period")
            it.color = stringToColor(Util.dictionaryString(dictionary, "color"))
        }

        fun fromCompactDictionary(dictionary: Map<String, Any>) = BaseChart.fromCompactDictionary(dictionary) as AtrChart

        fun fromJson(json: String): AtrChart = fromDictionary(Util.jsonDecode(json))

        /**
         * Period 14 matches the fallback toTaOutput uses when the period is Int.MIN_VALUE.
         */
        fun defaultChart(enabled: Boolean = true) = AtrChart().also {
            it.enabled = enabled
            it.showCrossovers = true
            it.chartType = StockChartType.Indicator
            it.name = "Average True Range"
            it.title = "ATR"
            it.shortName = "ATR"
            it.period = 14
            it.color = 0xe06e7adc.toInt()
            it.horizontalGridCount = 3
            it.horizontalTopOffsetRatio = 0.10
            it.horizontalBottomOffsetRatio = 0.12
        }

        /**
         * Returns null unless the title starts with "ATR "; exactly one parameter overrides the
         * period, and any other count keeps 14.
         */
        fun fromTitleWithParams(title: String): AtrChart? {
            if (!title.startsWith("ATR ")) return null
            val params = BaseChart.titleParams(title)
            val chart = defaultChart()
            if (params.size == 1) {
                chart.period = params[0].toInt()
            }
            return chart
        }
    }

    var period: Int = 0
    var color: Int = 0
    /**
     * Slots past itemCount stay zero; empty input, a period outside 1 to 100000, or too few bars
     * for the lookback all report zero items.
     */
    override fun toTaOutput(stockQuote: StockQuote): Map<String, Any> {
        val chartItemList = BaseChart.initialChartItemList(stockQuoteList = stockQuote.chartStockQuoteList)
        val inputHighList = ChartItem.valueHighList(initialChartItemList = chartItemList)
        val inputLowList = ChartItem.valueLowList(initialChartItemList = chartItemList)
        val inputClosedList = ChartItem.valueCloseList(initialChartItemList = chartItemList)
        var startIndex = 0
        var itemCount = 0
        val endIndex = chartItemList.size - 1
        val atrOutputList = DoubleArray(chartItemList.size)
        // Element 2 both lengthens the lookback and counts the warm-up bars that are smoothed but
        // not output.
        val unstablePeriod = talib.unstablePeriod
        val trueRangeBegin = TaBuffer()
        val trueRangeCount = TaBuffer()
        val smaOutput = DoubleArray(1)
        var timePeriod = period
        // Average true range: the true range smoothed with Wilder's moving average
        run {
            if (endIndex < 0) return@run
            if (timePeriod == Int.MIN_VALUE) {
                timePeriod = 14
            } else if (timePeriod < 1 || timePeriod > 100000) {
                return@run
            }
            // Example: period 14 with no unstable bars gives lookback 14, so with 30 bars
            // (endIndex 29) output starts at bar 14.
            val lookback = timePeriod + unstablePeriod[2]
            val beginIndex = if (lookback > 0) lookback else 0
            if (beginIndex > endIndex) return@run
            if (timePeriod <= 1) {
                // A period of one gives the plain true range
                val firstDay = if (beginIndex >= 1) beginIndex else 1
                if (firstDay > endIndex) return@run
                var outIndex = 0
                for (today in firstDay..endIndex) {
                    val low = inputLowList[today]
                    val high = inputHighList[today]
                    val previousClose = inputClosedList[today - 1]
                    // True range is the largest of high minus low and the distances from the
                    // previous close to the high and to the low: high 12, low 10, previous close 9
                    // gives 2, 3 and 1, so 3.
                    var trueRange = high - low
                    val highGap = Math.abs(previousClose - high)
                    if (highGap > trueRange) trueRange = highGap
                    val lowGap = Math.abs(previousClose - low)
                    if (lowGap > trueRange) trueRange = lowGap
                    atrOutputList[outIndex++] = trueRange
                }
                startIndex = firstDay
                itemCount = outIndex
            } else {
                var remaining = endIndex - beginIndex
                val trueRangeList = DoubleArray(lookback + remaining + 1)
                // A result other than 1 abandons the calculation, leaving zero items.
                if (TalibFunctions.trueRange(beginIndex - lookback + 1, endIndex, inputHighList, inputLowList, inputClosedList, trueRangeBegin, trueRangeCount, trueRangeList) != 1) return@run
                val smoothingFactor = timePeriod - 1
                TalibFunctions.simpleMovingAverage(smoothingFactor, smoothingFactor, trueRangeList, timePeriod, trueRangeBegin, trueRangeCount, smaOutput)
                var previousAtr = smaOutput[0]
                var unstableCount = unstablePeriod[2]
                var today = timePeriod
                // Skip the unstable period before the first output value
                while (unstableCount != 0) {
                    // Wilder smoothing keeps (period - 1)/period of the old value and adds
                    // 1/period of today's range: period 14, previous 2.0, range 3.0 gives (2.0 ×
                    // 13 + 3.0) / 14 ≈ 2.071.
                    previousAtr = (previousAtr * smoothingFactor + trueRangeList[today]) / timePeriod
                    unstableCount--
                    today++
                }
                atrOutputList[0] = previousAtr
                var outIndex = 1
                // The increment paired with the pre-decrement runs the loop the original remaining
                // times, so outputs total endIndex - beginIndex + 1, which is 16 in the 30-bar
                // example.
                remaining++
                while (--remaining != 0) {
                    previousAtr = (previousAtr * smoothingFactor + trueRangeList[today]) / timePeriod
                    atrOutputList[outIndex] = previousAtr
                    outIndex++
                    today++
                }
                startIndex = beginIndex
                itemCount = outIndex
            }
        }
        return MapBuilder.build(
            ColumnSpec("startIndex", startIndex),
            ColumnSpec("itemCount", itemCount),
            ColumnSpec("atrOutputList", atrOutputList)
        )
    }

    override fun titleWithParams(): String = StringConcat.joinWrapped(period, "ATR (", ")")

    override fun toChartDataList(stockQuote: StockQuote): MutableList<ChartData> {
        val chartDataList = ChartDataUtil.newChartDataList(stockQuote)
        val initialChartItemList = BaseChart.initialChartItemList(stockQuoteList = stockQuote.chartStockQuoteList)
        val taOutput = toTaOutput(stockQuote)
        // These keys and casts must match what toTaOutput puts into its map.
        val outputList = taOutput["atrOutputList"] as DoubleArray
        val outputStartIndex = taOutput["startIndex"] as Int
        val outputItemCount = taOutput["itemCount"] as Int
        val chartData = ChartData()
        chartData.chartDrawingType = ChartDrawingType.Line
        chartData.name = "ATR"
        // The offset and count tell the builder which bar takes output slot 0 and how many slots
        // hold results.
        chartData.chartItemList = ChartItem.buildChartItemList(
            initialChartItemList = initialChartItemList,
            valueList = outputList,
            valueListOffset = outputStartIndex,
            valueListCount = outputItemCount
        )
        ChartDataUtil.addDataWithColor(chartData, color, outputStartIndex, chartDataList, chartData)
        return chartDataList
    }

    override fun toChartParamList(): MutableList<ChartParam> {
        val paramList = arrayListOf<ChartParam>()
        paramList.add(ChartParam.create(Language.stockLabelPeriod, period.toDouble(), "period", color, "color"))
        return paramList
    }

    override fun toDictionary(): ChartDictionary {
        val data = super.toDictionary()
        data["period"] = period
        data["color"] = colorToString(color)
        return data
    }
}
