/*
 * Computes the Commodity Channel Index over a quote's bars and turns it into a line chart, two
 * ±100 trend signals and a set of saved parameters. toTaOutput does the arithmetic and returns a
 * map with the keys "startIndex", "itemCount" and "cciOutputList". toChartDataList and
 * toTrendDataList both call it and rebuild chart items from the same bar list, so the keys and the
 * packed output layout must stay in step across the three methods. The period and color fields
 * drive the calculation and the drawing; toDictionary writes them, and fromDictionary and
 * fromTitleWithParams read them back.
 */
package com.alvelia.stock

import unnamed.ChartDictionary
import unnamed.ChartDataUtil
import unnamed.ChartListUtil
import unnamed.TrendDataUtil

class CciChart : BaseChart() {

    /**
     * Number of bars in each window. toTaOutput treats Int.MIN_VALUE as 14, and treats any other
     * value below 2 or above 100000 as invalid, which gives an empty result.
     */
    var period = 0

    var color = 0

    /**
     * Produces the form that fromTitleWithParams parses back; for example, period 20 gives "CCI
     * (20)".
     */
    override fun titleWithParams(): String {
        return "CCI (${period})"
    }

    /**
     * Starts from the candle list and attaches the CCI line. Its items come from the output array,
     * with startIndex telling which bar the first value belongs to.
     */
    override fun toChartDataList(stockQuote: StockQuote): MutableList<ChartData> {
        val chartDataList = ChartListUtil.chartDataListWithCandle(stockQuote)
        val maxValueItemList = BaseChart.initialChartItemList(stockQuote.chartStockQuoteList)

        val taOutput = toTaOutput(stockQuote)
        // These keys must match the ones toTaOutput puts in its map, or the casts fail.
        val cciOutputList = taOutput["cciOutputList"] as DoubleArray
        val startIndex = taOutput["startIndex"] as Int
        val itemCount = taOutput["itemCount"] as Int

        val chartData = ChartData()
        chartData!!.chartDrawingType = ChartDrawingType.Line
        chartData!!.name = "CCI"
        chartData!!.chartItemList = ChartItem.buildChartItemList(maxValueItemList, cciOutputList, startIndex, itemCount)
        ChartListUtil.setChartDataParam(chartData, color, startIndex, chartDataList, chartData)

        return chartDataList
    }

    override fun toChartParamList(): MutableList<ChartParam> {
        val chartParamList = mutableListOf<ChartParam>()
        chartParamList.add(ChartParam.create(Language.stockLabelPeriod, period.toDouble(), "period", color, "color"))
        return chartParamList
    }

    override fun toDictionary(): ChartDictionary {
        val m = super.toDictionary()
        m["period"] = period
        m["color"] = colorToString(color)
        return m
    }

    /**
     * Computes (typical price − mean) / (0.015 × mean absolute deviation) over the last period
     * typical prices. The output is packed: out[0] belongs to bar startIndex, only the first
     * itemCount slots are filled, and the rest stay 0. For 30 bars and period 20, lookbackTotal is
     * 19, so startIndex is 19 and itemCount is 11.
     */
    override fun toTaOutput(stockQuote: StockQuote): Map<String, Any> {
        val maxValueItemList = BaseChart.initialChartItemList(stockQuote.chartStockQuoteList)
        val highList = ChartItem.valueHighList(maxValueItemList)
        val lowList = ChartItem.valueLowList(maxValueItemList)
        val closeList = ChartItem.valueCloseList(maxValueItemList)
        val high = highList
        val low = lowList
        val close = closeList
        val startIdx = 0
        val endIdx = maxValueItemList.size - 1
        var optInTimePeriod = this.period

        var outBegIdx = 0
        var outNBElement = 0
        val out = DoubleArray(maxValueItemList.size)

        // An empty quote list makes endIdx -1 and skips all the work, returning startIndex 0,
        // itemCount 0 and a zero-length array.
        if (!(startIdx < 0 || endIdx < 0)) {

            // Int.MIN_VALUE marks "use the default". A period out of range returns the zeroed
            // array with no items.
            if (optInTimePeriod == Int.MIN_VALUE) {
                optInTimePeriod = 14
            } else if ((optInTimePeriod < 2) || (optInTimePeriod > 100000)) {
                return mapOf(
                    "startIndex" to outBegIdx,
                    "itemCount" to outNBElement,
                    "cciOutputList" to out
                )
            }

            val lookbackTotal = optInTimePeriod - 1

            var startIdx = startIdx
            // The first value needs a full period of bars, so it cannot come before index
            // lookbackTotal. With fewer bars than the period, startIdx passes endIdx and nothing
            // is produced.
            if (startIdx < lookbackTotal) {
                startIdx = lookbackTotal
            }

            if (startIdx <= endIdx && optInTimePeriod > 0) {
                // Circular buffer of the typical prices (high + low + close) / 3 over the period
                val tempBuffer1 = DoubleArray(optInTimePeriod)
                var bufferIdx = 0
                // Prefills lookbackTotal slots with the bars just before startIdx, which leaves
                // bufferIdx on the slot the current bar will take.
                var i = startIdx - lookbackTotal
                if (optInTimePeriod > 1) {
                    while (i < startIdx) {
                        tempBuffer1[bufferIdx] = (high[i] + low[i] + close[i]) / 3.0
                        i++
                        bufferIdx++
                        if (bufferIdx > lookbackTotal) {
                            bufferIdx = 0
                        }
                    }
                }

                var outIdx = 0
                // Each pass overwrites the oldest slot with the current bar, so the buffer always
                // holds exactly the last period typical prices. Both sums are recomputed in full,
                // so each bar costs period steps.
                do {
                    val lastValue = (high[i] + low[i] + close[i]) / 3.0
                    tempBuffer1[bufferIdx] = lastValue
                    var periodTotal = 0.0
                    for (j in 0 until optInTimePeriod) {
                        periodTotal += tempBuffer1[j]
                    }
                    val average = periodTotal / optInTimePeriod
                    var deviationTotal = 0.0
                    for (j in 0 until optInTimePeriod) {
                        deviationTotal += Math.abs(tempBuffer1[j] - average)
                    }
                    val tempReal2 = lastValue - average
                    // Example with period 3 and typical prices 10, 12, 14: the average is 12, the
                    // deviations 2, 0, 2 give a mean deviation of 4/3, times 0.015 that is 0.02,
                    // and (14 − 12) / 0.02 = 100. A flat window has zero deviation, so 0 is
                    // written instead of dividing by it.
                    out[outIdx++] = if (tempReal2 != 0.0 && deviationTotal != 0.0) tempReal2 / (deviationTotal / optInTimePeriod * 0.015) else 0.0
                    bufferIdx++
                    if (bufferIdx > lookbackTotal) {
                        bufferIdx = 0
                    }
                    i++
                } while (i <= endIdx)

                outBegIdx = startIdx
                outNBElement = outIdx
            }
        }

        return mapOf(
            "startIndex" to outBegIdx,
            "itemCount" to outNBElement,
            "cciOutputList" to out
        )
    }

    /**
     * Uses the same CCI items as the chart, then adds two threshold rules: above 100 is tagged
     * Bearish "Overbought", and below -100 is tagged Bullish "Oversold".
     */
    override fun toTrendDataList(stockQuote: StockQuote): MutableList<TrendData> {
        val chartDataList = ChartDataUtil.createTrendList(stockQuote)
        val maxValueItemList = BaseChart.initialChartItemList(stockQuote.chartStockQuoteList)

        val taOutput = toTaOutput(stockQuote)
        val cciOutputList = taOutput["cciOutputList"] as DoubleArray
        val startIndex = taOutput["startIndex"] as Int
        val itemCount = taOutput["itemCount"] as Int
        val chartItemList = ChartItem.buildChartItemList(maxValueItemList, cciOutputList, startIndex, itemCount)

        val trendDataOverboughtCCI = TrendData()
        trendDataOverboughtCCI.compareValue = 100.0
        trendDataOverboughtCCI.noteworthyType = ChartNoteworthyType.Above
        TrendDataUtil.setTrendType(trendDataOverboughtCCI, ChartTrendType.Bearish, "Overbought", chartItemList)
        chartDataList.add(trendDataOverboughtCCI)

        val trendDataOversoldCCI = TrendData()
        trendDataOversoldCCI.compareValue = -100.0
        trendDataOversoldCCI.noteworthyType = ChartNoteworthyType.Below
        TrendDataUtil.setTrendType(trendDataOversoldCCI, ChartTrendType.Bullish, "Oversold", chartItemList)
        chartDataList.add(trendDataOversoldCCI)

        return chartDataList
    }

    companion object {

        /**
         * Callers pass enabled = false to get an inactive template, as fromTitleWithParams does.
         */
        fun defaultChart(enabled: Boolean = true): CciChart {
            val chart = CciChart()
            chart.enabled = enabled
            chart.showCrossovers = true
            chart.chartType = StockChartType.Indicator
            chart.name = "Commodity Channel Index"
            chart.title = "CCI"
            chart.shortName = "CCI"
            chart.period = 20
            chart.color = -529630500
            chart.allowNegativeValue = true
            chart.horizontalGridCount = 3
            chart.horizontalTopOffsetRatio = 0.1
            chart.horizontalBottomOffsetRatio = 0.12
            return chart
        }

        /**
         * The cast needs the base factory to have built a CciChart, and otherwise throws
         * ClassCastException. It reads the same two keys that toDictionary adds.
         */
        fun fromDictionary(dictionary: Map<String, Any>): CciChart {
            val chart = BaseChart.fromDictionary(dictionary) as CciChart
            chart.period = Util.dictionaryInt(dictionary, "period")
            chart.color = stringToColor(Util.dictionaryString(dictionary, "color"))
            return chart
        }

        fun fromJson(json: String): CciChart {
            return fromDictionary(Util.jsonDecode(json))
        }

        /**
         * Reads neither period nor color itself, unlike fromDictionary.
         */
        fun fromCompactDictionary(dictionary: Map<String, Any>): CciChart {
            return BaseChart.fromCompactDictionary(dictionary) as CciChart
        }

        /**
         * Accepts titles that begin with "CCI ", such as "CCI (14)" from titleWithParams. Exactly
         * one parameter sets the period through toInt, which throws NumberFormatException on
         * non-integer text; any other count keeps the default of 20. Any other title gives null.
         */
        fun fromTitleWithParams(title: String): CciChart? {
            if (title.startsWith("CCI ")) {
                val allParams = BaseChart.titleParams(title)
                val chart = defaultChart(false)
                if (allParams.size == 1) {
                    chart.period = allParams[0].toInt()
                }
                return chart
            }
            return null
        }


    }


}
