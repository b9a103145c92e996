/*
 * Defines the normalized average true range indicator chart: a period and a line color on top of
 * the shared chart settings. The settings round-trip through dictionaries, JSON and a title of the
 * form NATR (period). They also become one editable parameter row. toTaOutput computes the series
 * from the quote's high, low and close values, and toChartDataList wraps that result into one line
 * series in the chart's color.
 */
package com.alvelia.stock

import unnamed.ChartDictionary
import unnamed.ChartListUtil
import unnamed.IndicatorCore
import unnamed.IntHolder

class NatrChart : BaseChart() {

    /**
     * Adds the period and the color, converted to a string, on top of the base fields;
     * fromDictionary reads the same two keys back.
     */
    override fun toDictionary(): ChartDictionary {
        val dictionary = super.toDictionary()
        dictionary["period"] = period
        dictionary["color"] = colorToString(color)
        return dictionary
    }

    var period:Int = 0
    var color:Int = 0

    /**
     * Produces titles such as NATR (14); fromTitleWithParams recognises this form by its NATR
     * prefix followed by a space.
     */
    override fun titleWithParams():String {
        return "NATR (${period})"
    }

    companion object
    {
        // Defaults: period 14, crossovers shown, negative values allowed, and three horizontal
        // grid lines with a 0.10 top and 0.12 bottom offset ratio.
        fun defaultChart(enabled:Boolean = true):NatrChart
        {
            val chart = NatrChart()
            chart.enabled = enabled
            chart.showCrossovers = true
            chart.chartType = StockChartType.Indicator
            chart.name = "Normalized Average True Range"
            chart.title = "NATR"
            chart.shortName = "NATR"
            chart.period = 14
            chart.color = -529630500
            chart.allowNegativeValue = true
            chart.horizontalGridCount = 3
            chart.horizontalTopOffsetRatio = 0.10
            chart.horizontalBottomOffsetRatio = 0.12
            return chart
        }

        // The cast throws ClassCastException if the base parser builds some other chart type.
        fun fromCompactDictionary(dictionary:Map<String, Any>):NatrChart {
            return BaseChart.fromCompactDictionary(dictionary) as NatrChart
        }

        fun fromDictionary(dictionary:Map<String, Any>):NatrChart {
            val chart = BaseChart.fromDictionary(dictionary) as NatrChart
            // Only period and color are read here; every other field comes from the base parser.
            chart.period = Util.dictionaryInt(dictionary, "period")
            chart.color = stringToColor(Util.dictionaryString(dictionary, "color"))
            return chart
        }

        fun fromJson(json:String):NatrChart {
            return fromDictionary(Util.jsonDecode(json))
        }

        // For NATR (20) the single parameter sets period 20; with zero or several parameters the
        // default period 14 stays. A non-numeric parameter makes parseInt throw
        // NumberFormatException. Titles without the prefix return null.
        fun fromTitleWithParams(title:String):NatrChart?
        {
            if (title.startsWith("NATR ")) {
                val params = BaseChart.titleParams(title)
                val chart = NatrChart.defaultChart()
                if (params.size == 1) {
                    chart.period = Integer.parseInt(params[0])
                }
                return chart
            }
            return null
        }
    }

    /**
     * Wraps the computed series into one line ChartData. toTaOutput supplies values packed from
     * position 0, the bar index they start at and how many are valid, and buildChartItemList maps
     * them onto the bars.
     */
    override fun toChartDataList(stockQuote:StockQuote):MutableList<ChartData>
    {
        val chartDataList = ChartListUtil.newChartDataList(stockQuote)
        val chartItemList = BaseChart.initialChartItemList(
            stockQuote.chartStockQuoteList)
        val taOutputList = toTaOutput(stockQuote)
        val taOutput = taOutputList["natrOutputList"] as DoubleArray
        val startIndex = taOutputList["startIndex"] as Int
        val itemCount = taOutputList["itemCount"] as Int
        val chartData = ChartData()
        chartData.chartDrawingType = ChartDrawingType.Line
        chartData.name = "NATR"
        chartData.chartItemList = ChartItem.buildChartItemList(
            chartItemList, taOutput, startIndex, itemCount)
        ChartListUtil.applyColor(chartData, color, startIndex, chartDataList, chartData)
        return chartDataList
    }

    override fun toChartParamList():MutableList<ChartParam>
    {
        val chartParamList = ArrayList<ChartParam>()
        // A single parameter row: the period as a double plus the color, keyed period and color
        // like the dictionary.
        chartParamList.add(ChartParam.create(
            Language.stockLabelPeriod, period * 1.0, "period",
            color, "color"))
        return chartParamList
    }

    /**
     * Returns startIndex, the bar index of the first value; itemCount, how many values are valid;
     * and natrOutputList. That list is as long as the bar list, with valid values packed from
     * position 0 and zeros after itemCount.
     */
    override fun toTaOutput(stockQuote: StockQuote): Map<String, Any> {
        val chartItemList = BaseChart.initialChartItemList(stockQuote.chartStockQuoteList)
        val highList = ChartItem.valueHighList(chartItemList)
        val lowList = ChartItem.valueLowList(chartItemList)
        val closeList = ChartItem.valueCloseList(chartItemList)
        val endIndex = chartItemList.size - 1
        // first computed index for a period of 1, output index otherwise
        var outIndex = 1
        val taOutputLength = chartItemList.size
        val natrOutputList = DoubleArray(taOutputLength)
        val lib = talib
        // A local copy, so substituting 14 for Int.MIN_VALUE below never changes the chart's own
        // period.
        var period = this.period
        val unstablePeriods = lib.unstablePeriod
        val trueRangeBegIndex = IntHolder()
        val trueRangeCount = IntHolder()
        val smaOutput = DoubleArray(1)
        var startIndex = 0
        // normalized average true range: ATR divided by the close, in percent
        val itemCount = run natr@{
            // An empty bar list gives no values and startIndex 0.
            if (endIndex < 0) {
                return@natr 0
            }
            var lookbackPeriod = 14
            // Int.MIN_VALUE becomes 14; any other value outside 1 to 100000 gives no output.
            if (period == Int.MIN_VALUE) {
                period = 14
            } else if (period < 1 || period > 100000) {
                return@natr 0
            }
            val lookback: Int
            if (period != Int.MIN_VALUE) {
                if (period < 1 || period > 100000) {
                    lookback = -1
                } else {
                    lookbackPeriod = period
                    lookback = lookbackPeriod + unstablePeriods[17]
                }
            } else {
                lookback = lookbackPeriod + unstablePeriods[17]
            }
            // The lookback is the period plus entry 17 of the library's unstable-period table, and
            // firstIndex is the first bar that gets a value. Example: period 14, no unstable bars
            // and 20 bars give lookback 14, firstIndex 14 and endIndex 19.
            val firstIndex = if (lookback > 0) lookback else 0
            // Too few bars for the lookback gives no output.
            if (firstIndex > endIndex) {
                return@natr 0
            }
            // Only period 1 reaches here, since smaller periods were rejected above.
            if (period <= 1) {
                // plain true range
                if (firstIndex < 0 || endIndex < 0 || endIndex < firstIndex) {
                    return@natr 0
                }
                if (firstIndex >= 1) {
                    outIndex = firstIndex
                }
                if (outIndex > endIndex) {
                    return@natr 0
                }
                var count = 0
                var today = outIndex
                while (today <= endIndex) {
                    val low = lowList[today]
                    val high = highList[today]
                    // Reading the previous close needs today to be at least 1, which outIndex
                    // starting at 1 ensures.
                    val previousClose = closeList[today - 1]
                    // True range is the largest of high minus low and the distances from the
                    // previous close to the high and to the low. Example: high 12, low 10 and
                    // previous close 9 give 2, 3 and 1, so 3.
                    var trueRange = high - low
                    val highDiff = Math.abs(previousClose - high)
                    if (highDiff > trueRange) {
                        trueRange = highDiff
                    }
                    val lowDiff = Math.abs(previousClose - low)
                    if (lowDiff > trueRange) {
                        trueRange = lowDiff
                    }
                    // Values in this branch are the true ranges themselves, with no division by
                    // the close.
                    natrOutputList[count] = trueRange
                    count++
                    today++
                }
                startIndex = outIndex
                return@natr count
            }
            // remaining counts the bars after firstIndex. In the example it is 5, and
            // trueRangeList gets lookback + remaining + 1 = 20 slots.
            var remaining = endIndex - firstIndex
            val trueRangeList = DoubleArray(lookback + remaining + 1)
            // Any result other than 1 from the true range step gives no output.
            if (IndicatorCore.trueRange(firstIndex - lookback + 1, endIndex,
                    highList, lowList, closeList,
                    trueRangeBegIndex, trueRangeCount, trueRangeList) != 1) {
                return@natr 0
            }
            val previousPeriod = period - 1
            IndicatorCore.simpleMovingAverage(previousPeriod, previousPeriod, trueRangeList, period,
                trueRangeBegIndex, trueRangeCount, smaOutput)
            // The moving average written into smaOutput seeds the smoothed average.
            var averageTrueRange = smaOutput[0]
            var unstableCount = unstablePeriods[17]
            var today = period
            // Each unstable bar is folded in with the same smoothing but not written out: avg =
            // (avg * (period - 1) + trueRange) / period. Example: period 14, avg 2.0 and true
            // range 3.0 give 29 / 14, about 2.071.
            while (unstableCount != 0) {
                averageTrueRange = (averageTrueRange * previousPeriod + trueRangeList[today]) / period
                unstableCount--
                today++
            }
            val close = closeList[today]
            // A close within 1e-8 of zero writes 0 instead of dividing. Otherwise an average of
            // 2.071 and a close of 50 give 2.071 / 50 * 100, about 4.14 percent.
            if (-1e-8 < close && close < 1e-8) {
                natrOutputList[0] = 0.0
            } else {
                natrOutputList[0] = averageTrueRange / close * 100.0
            }
            // Incrementing first and then pre-decrementing in the test runs the loop exactly
            // remaining times, 5 in the example, filling positions 1 to 5.
            remaining++
            while (--remaining != 0) {
                val next = today + 1
                // Each step folds trueRangeList[today] into the average and divides by the close
                // of the following bar.
                averageTrueRange = (averageTrueRange * previousPeriod + trueRangeList[today]) / period
                val nextClose = closeList[next]
                if (-1e-8 < nextClose && nextClose < 1e-8) {
                    natrOutputList[outIndex] = 0.0
                } else {
                    natrOutputList[outIndex] = averageTrueRange / nextClose * 100.0
                }
                outIndex++
                today = next
            }
            // In the example startIndex is 14 and the count is 6, one value per bar from 14 to 19.
            startIndex = firstIndex
            return@natr outIndex
        }
        return mapOf(
        Pair("startIndex", startIndex),
        Pair("itemCount", itemCount),
        Pair("natrOutputList", natrOutputList))
    }
}
