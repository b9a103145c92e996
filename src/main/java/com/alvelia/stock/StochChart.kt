/*
 * Computes a slow stochastic oscillator from a quote's high, low and close series and turns it
 * into two line series, overbought and oversold markers, and saved settings. toTaOutput does the
 * arithmetic and returns a map of start index, count and the %K and %D arrays. toChartDataList and
 * toTrendDataList each call it again and read those four keys back by name, so the key strings
 * must stay in step. The companion builds defaults and restores charts from titles, dictionaries
 * or JSON, using the keys and title format that toDictionary and titleWithParams write.
 */
package com.alvelia.stock

import unnamed.ArrayAsList
import unnamed.ChartDataUtil
import unnamed.ChartDictionary
import unnamed.ColumnSpec
import unnamed.IntResult
import unnamed.MapBuilder

class StochChart : BaseChart() {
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
     * Both lines come from one toTaOutput call and get the same start index and count, so %K and
     * %D cover the same bars.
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
        // Unlike %K, the %D series' color, start index and the list are handed to finishSerial
        // instead of being set here.
        ChartDataUtil.finishSerial(dChartData, dSerialColor, outBegIdx, chartDataList, dChartData)
        return chartDataList
    }

    /**
     * Only %K is checked: readings above 80 are marked bearish as overbought and readings below 20
     * bullish as oversold, matching the outer guide lines in defaultChart.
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
     * The result arrays are sized to the whole item list, but only the first itemCount slots are
     * written, and index 0 belongs to bar startIndex. On an early return the arrays keep their
     * zero fill.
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
        val taLib = talib
        var fastKPeriod = kPeriod
        var slowDPeriod = dPeriod
        // Slow stochastic: raw %K over fastKPeriod, smoothed by a moving average into %K and again into %D
        run stoch@{
            if (endIdx < 0) {
                return@stoch
            }
            // Int.MIN_VALUE means "use the default" (5). Any other value outside 1..100000,
            // including the field's initial 0, ends the calculation before the output counts are
            // set.
            if (fastKPeriod == Int.MIN_VALUE) {
                fastKPeriod = 5
            } else if (fastKPeriod < 1 || fastKPeriod > 100000) {
                return@stoch
            }
            // The first smoothing period is taken from dPeriod, so both smoothing passes have the
            // same length and kPeriod only sets the high/low window.
            val slowKPeriod: Int
            if (slowDPeriod == Int.MIN_VALUE) {
                slowKPeriod = 3
            } else {
                if (slowDPeriod < 1 || slowDPeriod > 100000) {
                    return@stoch
                }
                slowKPeriod = slowDPeriod
            }
            if (slowDPeriod == Int.MIN_VALUE) {
                slowDPeriod = 3
            } else if (slowDPeriod < 1 || slowDPeriod > 100000) {
                return@stoch
            }
            // This counts the bars used up before the first %D value: the raw window needs
            // fastKPeriod - 1 earlier bars, and each moving average adds its own lookback.
            val fastKLookback = fastKPeriod - 1
            val slowKLookback = taLib.smaLookback(slowKPeriod)
            val slowDLookback = taLib.smaLookback(slowDPeriod)
            val lookbackTotal = fastKLookback + slowDLookback + slowKLookback
            val startIdx = if (lookbackTotal > 0) lookbackTotal else 0
            // If the quote is shorter than the total lookback, no value can be produced, so both
            // counts are set to 0.
            if (startIdx > endIdx) {
                outBegIdx.value = 0
                outNBElement.value = 0
                return@stoch
            }
            // trailingIdx is the oldest bar of the window and today is the newest. They advance
            // together, so the window always spans fastKPeriod bars. With kPeriod 15, today starts
            // at bar 14, so 30 bars give 16 raw values.
            var trailingIdx = startIdx - lookbackTotal
            var today = fastKLookback + trailingIdx
            // Both result arrays were allocated after the price lists, so neither can be one of
            // them. A new scratch array sized to the number of raw values is therefore used.
            val tempBuffer = if (slowKResult !== highList && slowKResult !== lowList && slowKResult !== closeList) {
                if (slowDResult !== highList && slowDResult !== lowList && slowDResult !== closeList) {
                    DoubleArray(endIdx - today + 1)
                } else {
                    slowDResult
                }
            } else {
                slowKResult
            }
            var lowest = 0.0
            var highest = 0.0
            var diff = 0.0
            var highestIdx = -1
            var outIdx = 0
            var lowestIdx = -1
            // Running min/max: a stored extreme is reused while its index stays inside the window,
            // replaced when the new bar ties or beats it, and rescanned over the whole window only
            // after it slides out.
            while (today <= endIdx) {
                val tmpLow = lowList[today]
                if (lowestIdx < trailingIdx) {
                    lowest = lowList[trailingIdx]
                    var i = trailingIdx
                    lowestIdx = i
                    while (++i <= today) {
                        val tmp = lowList[i]
                        if (tmp < lowest) {
                            lowestIdx = i
                            lowest = tmp
                        }
                    }
                    diff = (highest - lowest) / 100.0
                } else if (tmpLow <= lowest) {
                    diff = (highest - tmpLow) / 100.0
                    lowestIdx = today
                    lowest = tmpLow
                }
                val tmpHigh = highList[today]
                if (highestIdx < trailingIdx) {
                    highest = highList[trailingIdx]
                    var i = trailingIdx
                    highestIdx = i
                    while (++i <= today) {
                        val tmp = highList[i]
                        if (tmp > highest) {
                            highestIdx = i
                            highest = tmp
                        }
                    }
                    diff = (highest - lowest) / 100.0
                } else if (tmpHigh >= highest) {
                    highestIdx = today
                    diff = (tmpHigh - lowest) / 100.0
                    highest = tmpHigh
                }
                // diff is one hundredth of the high-low range, so the result is a 0..100 reading.
                // For example, low 10, high 20 and close 15 give diff 0.1 and %K 50. A flat window
                // yields 0 instead of a division by zero.
                if (diff != 0.0) {
                    tempBuffer[outIdx++] = (closeList[today] - lowest) / diff
                } else {
                    tempBuffer[outIdx++] = 0.0
                }
                trailingIdx++
                today++
            }
            // The first pass smooths the raw values in place into slow %K. A return code of 1
            // counts as success, and an empty result skips the second pass.
            if (taLib.sma(outIdx - 1, tempBuffer, slowKPeriod, outBegIdx, outNBElement, tempBuffer) == 1 &&
                outNBElement.value != 0
            ) {
                // The second pass averages slow %K into %D, which starts slowDLookback values
                // later. Copying %K from that offset lines the two arrays up on bar startIdx.
                val retCode = taLib.sma(outNBElement.value - 1, tempBuffer, slowDPeriod, outBegIdx, outNBElement, slowDResult)
                System.arraycopy(tempBuffer, slowDLookback, slowKResult, 0, outNBElement.value)
                if (retCode != 1) {
                    outBegIdx.value = 0
                    outNBElement.value = 0
                } else {
                    outBegIdx.value = startIdx
                }
            } else {
                outBegIdx.value = 0
                outNBElement.value = 0
            }
        }
        return MapBuilder.toMap(
            ColumnSpec("startIndex", outBegIdx.value),
            ColumnSpec("itemCount", outNBElement.value),
            ColumnSpec("kSerialOutputList", slowKResult),
            ColumnSpec("dSerialOutputList", slowDResult)
        )
    }

    /**
     * There is one editable parameter per line, each pairing a period with its color and the keys
     * used by toDictionary.
     */
    override fun toChartParamList(): MutableList<ChartParam> {
        val chartParamList = ArrayList<ChartParam>()
        chartParamList.add(ChartParam.create(Language.chartParamKPeriod, kPeriod.toDouble(), "kPeriod", kSerialColor, "kSerialColor"))
        chartParamList.add(ChartParam.create(Language.chartParamDPeriod, dPeriod.toDouble(), "dPeriod", dSerialColor, "dSerialColor"))
        return chartParamList
    }

    /**
     * Periods are stored as ints and colors as strings; fromDictionary reads the same four keys
     * back.
     */
    override fun toDictionary(): ChartDictionary {
        val dictionary = super.toDictionary()
        dictionary.put("kPeriod", kPeriod)
        dictionary.put("dPeriod", dPeriod)
        dictionary.put("kSerialColor", colorToString(kSerialColor))
        dictionary.put("dSerialColor", colorToString(dSerialColor))
        return dictionary
    }

    /**
     * The defaults give "STOCH %K(15) %D(5)", which fromTitleWithParams parses.
     */
    override fun titleWithParams(): String {
        return "STOCH %K($kPeriod) %D($dPeriod)"
    }

    companion object {
        fun defaultChart(enabled: Boolean = true): StochChart {
            val stochChart = StochChart()
            stochChart.enabled = enabled
            stochChart.showCrossovers = true
            stochChart.chartType = StockChartType.Indicator
            stochChart.name = "Slow Stochastic"
            stochChart.title = "Slow Stochastic"
            stochChart.shortName = "Slow Stochastic"
            // The 20 and 80 lines match the thresholds used in toTrendDataList.
            stochChart.horizontalValueList = ArrayAsList.asList(20.0, 50.0, 80.0)
            stochChart.kPeriod = 15
            stochChart.dPeriod = 5
            stochChart.kSerialColor = -529630500
            stochChart.dSerialColor = -525068590
            return stochChart
        }

        /**
         * The trailing space in the prefix keeps "STOCHF ..." titles from matching. Exactly two
         * parsed values replace the default periods; any other count keeps 15 and 5. Non-numeric
         * text makes toInt throw NumberFormatException.
         */
        fun fromTitleWithParams(title: String): StochChart? {
            if (!title.startsWith("STOCH ")) {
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

        fun fromDictionary(dictionary: Map<String, Any>): StochChart {
            // The cast throws ClassCastException if the base factory builds some other chart type.
            val chart = BaseChart.fromDictionary(dictionary) as StochChart
            chart.kPeriod = Util.dictionaryInt(dictionary, "kPeriod")
            chart.dPeriod = Util.dictionaryInt(dictionary, "dPeriod")
            chart.kSerialColor = stringToColor(Util.dictionaryString(dictionary, "kSerialColor"))
            chart.dSerialColor = stringToColor(Util.dictionaryString(dictionary, "dSerialColor"))
            return chart
        }

        /**
         * No periods or colors are read from the compact form here.
         */
        fun fromCompactDictionary(dictionary: Map<String, Any>): StochChart {
            return BaseChart.fromCompactDictionary(dictionary) as StochChart
        }

        fun fromJson(json: String): StochChart {
            return fromDictionary(Util.jsonDecode(json))
        }
    }
}
