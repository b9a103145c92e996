/*
 * Computes Bollinger Bands from the closing prices of a StockQuote. It also turns them into two
 * drawable line series, two trend series, an editable parameter list and a dictionary form.
 * toTaOutput holds the arithmetic and returns a map of arrays plus startIndex and itemCount.
 * toChartDataList and toTrendDataList each call it and map its arrays onto the price items with
 * ChartItem.buildChartItemList. The fields period, deviation and the three colors drive every
 * output. They are written and read by toDictionary, fromDictionary, defaultChart and
 * fromTitleWithParams, so the keys used in both directions must stay the same.
 */
package com.alvelia.stock

import com.tictactec.ta.lib.MInteger
import kotlin.math.sqrt

class BbandsChart: BaseChart() {
    /**
     * Two series are exposed, in the same order as the ChartData entries toChartDataList builds:
     * upper band first, then lower.
     */
    override fun isSingleOutputSerial(): Boolean = false
    override val outputSerialNameList get() = listOf("Upper", "Lower")
    override val defaultSerialName get() = "Upper"
    /**
     * Window length for both the moving average and the standard deviation. Int.MIN_VALUE is read
     * as 5 in toTaOutput; any other value outside 2..100000 gives an empty result.
     */
    var period = 0
    /**
     * Multiplier on the standard deviation for both bands; with 2.0 each band sits two standard
     * deviations from the moving average.
     */
    var deviation = 0.0
    var upperBandColor = 0
    var middleBandColor = 0
    var lowerBandColor = 0
    /**
     * Yields "BBANDS (20, 2.0)" for the defaults, which starts with the "BBANDS " prefix that
     * fromTitleWithParams checks for.
     */
    override fun titleWithParams(): String {
        return "BBANDS ($period, $deviation)"
    }
    /**
     * Both series take startIndex and itemCount from a single toTaOutput call, so the upper and
     * lower lines always span the same range of price items.
     */
    override fun toChartDataList(stockQuote: StockQuote): MutableList<ChartData> {
        val result = ArrayList<ChartData>()
        val chartItemList = BaseChart.initialChartItemList(stockQuote.chartStockQuoteList)
        val taOutput = toTaOutput(stockQuote)
        val upperBandOutputList = taOutput["upperBandOutputList"] as DoubleArray
        val middleBandOutputList = taOutput["middleBandOutputList"] as DoubleArray
        val lowerBandOutputList = taOutput["lowerBandOutputList"] as DoubleArray
        val startIndex = taOutput["startIndex"] as Int
        val itemCount = taOutput["itemCount"] as Int
        val upperBandData = ChartData()
        upperBandData.chartDrawingType = ChartDrawingType.Line
        upperBandData.name = titleWithParams()
        upperBandData.chartItemList = ChartItem.buildChartItemList(chartItemList, upperBandOutputList, startIndex, itemCount)
        upperBandData.color = upperBandColor
        upperBandData.startIndex = startIndex
        result.add(upperBandData)
        val lowerBandData = ChartData()
        lowerBandData.chartDrawingType = ChartDrawingType.Line
        lowerBandData.name = titleWithParams()
        lowerBandData.chartItemList = ChartItem.buildChartItemList(chartItemList, lowerBandOutputList, startIndex, itemCount)
        lowerBandData.color = lowerBandColor
        lowerBandData.startIndex = startIndex
        result.add(lowerBandData)
        return result
    }
    /**
     * Three editor rows: the period paired with the upper color, the deviation (edited as a float)
     * paired with the middle color, and a row with an empty label and zero value that only carries
     * the lower color.
     */
    override fun toChartParamList(): MutableList<ChartParam> {
        val result = mutableListOf<ChartParam>()
        result.add(ChartParam.create(Language.stockLabelPeriod, period.toDouble(), "period", upperBandColor, "upperBandColor"))
        result.add(ChartParam.create(Language.chartParamDeviation, deviation, "deviation", middleBandColor, "middleBandColor", ChartParamType.Float))
        result.add(ChartParam.create("", 0.0, "", lowerBandColor, "lowerBandColor"))
        return result
    }
    /**
     * Colors are stored as strings through colorToString; fromDictionary reverses this with
     * stringToColor under the same keys.
     */
    override fun toDictionary() = super.toDictionary().apply {
        put("period", period)
        put("deviation", deviation)
        put("upperBandColor", colorToString(upperBandColor))
        put("middleBandColor", colorToString(middleBandColor))
        put("lowerBandColor", colorToString(lowerBandColor))
    }
    // Bollinger Bands over the closing prices: moving average plus/minus the scaled standard deviation
    override fun toTaOutput(stockQuote: StockQuote): Map<String, Any> {
        // Output arrays are sized to the whole input, but only their first itemCount entries are
        // filled. On any early return from the run block, startIndex and itemCount stay at the
        // MInteger default of 0.
        val chartStockQuoteList = BaseChart.initialChartItemList(stockQuote.chartStockQuoteList)
        val inClose = ChartItem.valueCloseList(chartStockQuoteList)
        val endIdx = chartStockQuoteList.size - 1
        val outBegIdx = MInteger()
        val outNBElement = MInteger()
        val outRealUpperBand = DoubleArray(chartStockQuoteList.size)
        val outRealMiddleBand = DoubleArray(chartStockQuoteList.size)
        val outRealLowerBand = DoubleArray(chartStockQuoteList.size)
        val core = talib
        var optInTimePeriod = period
        var optInNbDevDn = deviation
        run {
            if (endIdx < 0) return@run
            if (endIdx < 0) return@run
            // Int.MIN_VALUE falls back to a period of 5; any other period outside 2..100000 leaves
            // the block with no output.
            if (optInTimePeriod == Int.MIN_VALUE) { optInTimePeriod = 5 }
            else if (optInTimePeriod < 2 || optInTimePeriod > 100000) return@run
            val optInNbDevUp: Double
            // A deviation of exactly -4E37 makes both multipliers 2.0, and any other value must
            // lie within ±3E37. Upper and lower multipliers both come from deviation, so for
            // ordinary values they are equal.
            if (optInNbDevDn == -4E37) { optInNbDevUp = 2.0 }
            else {
                if (optInNbDevDn < -3E37 || optInNbDevDn > 3E37) return@run
                optInNbDevUp = optInNbDevDn
            }
            if (optInNbDevDn == -4E37) { optInNbDevDn = 2.0 }
            else if (optInNbDevDn < -3E37 || optInNbDevDn > 3E37) return@run
            // pick scratch buffers that do not alias the input
            val standardDeviationBuffer: DoubleArray
            val movingAverageBuffer: DoubleArray
            if (inClose === outRealUpperBand) {
                standardDeviationBuffer = outRealLowerBand
                movingAverageBuffer = outRealMiddleBand
            } else if (inClose !== outRealLowerBand && inClose === outRealMiddleBand) {
                movingAverageBuffer = outRealLowerBand
                standardDeviationBuffer = outRealUpperBand
            } else {
                standardDeviationBuffer = outRealUpperBand
                movingAverageBuffer = outRealMiddleBand
            }
            if (movingAverageBuffer === inClose || standardDeviationBuffer === inClose) return@run
            // Fills movingAverageBuffer with the simple moving average of the closes. Any return
            // code other than 1, or zero produced values, leaves the result empty with itemCount
            // 0.
            val retCode = core.sma(endIdx, inClose, optInTimePeriod, outBegIdx, outNBElement, movingAverageBuffer)
            if (retCode != 1 || outNBElement.value == 0) {
                outNBElement.value = 0
                return@run
            }
            val count = outNBElement.value
            // Output entry i belongs to input index outBegIdx.value + i. Its window is the period
            // closes ending there.
            var todayIdx = outBegIdx.value
            // Primes periodTotal with the squares of the period − 1 closes before the first output
            // index. For example, period 3 with outBegIdx 2 sums the squares of closes 0 and 1.
            var trailingIdx = todayIdx + 1 - optInTimePeriod
            var periodTotal = 0.0
            var i = trailingIdx
            while (i < todayIdx) {
                val tempReal = inClose[i]
                periodTotal += tempReal * tempReal
                i += 1
            }
            i = 0
            while (i < count) {
                val tempReal = inClose[todayIdx]
                // totalWithToday holds the full window used below, while periodTotal is
                // immediately reduced by the trailing square so it is ready for the next step.
                val totalWithToday = periodTotal + tempReal * tempReal
                val trailingReal = inClose[trailingIdx]
                periodTotal = totalWithToday - trailingReal * trailingReal
                val mean = movingAverageBuffer[i]
                // Population variance, computed as the mean of squares minus the squared mean. For
                // closes 1, 2, 3 with period 3 this gives 14/3 − 4 ≈ 0.667, a standard deviation
                // of about 0.816.
                val variance = totalWithToday / optInTimePeriod - mean * mean
                // Results below 1e-8, including small negatives from rounding, become 0, so sqrt
                // is never given a negative argument.
                if (!(variance < 0.00000001)) {
                    standardDeviationBuffer[i] = sqrt(variance)
                } else {
                    standardDeviationBuffer[i] = 0.0
                }
                i += 1
                trailingIdx += 1
                todayIdx += 1
            }

            if (movingAverageBuffer !== outRealMiddleBand) {
                System.arraycopy(movingAverageBuffer, 0, outRealMiddleBand, 0, outNBElement.value)
            }

            // Every branch writes middle ± standard deviation × multiplier; the 1.0 cases only
            // skip that multiplication. With the 1, 2, 3 example and deviation 2, the middle of 2
            // gives an upper band of about 3.633 and a lower band of about 0.367.
            if (optInNbDevUp == optInNbDevDn) {
                if (optInNbDevUp == 1.0) {
                    i = 0
                    while (i < outNBElement.value) {
                        val tempReal = standardDeviationBuffer[i]
                        val middle = outRealMiddleBand[i]
                        outRealUpperBand[i] = middle + tempReal
                        outRealLowerBand[i] = middle - tempReal
                        i += 1
                    }

                } else {
                    i = 0
                    while (i < outNBElement.value) {
                        val tempReal = standardDeviationBuffer[i] * optInNbDevUp
                        val middle = outRealMiddleBand[i]
                        outRealUpperBand[i] = middle + tempReal
                        outRealLowerBand[i] = middle - tempReal
                        i += 1
                    }

                }
            } else if (optInNbDevUp == 1.0) {
                i = 0
                while (i < outNBElement.value) {
                    val tempReal = standardDeviationBuffer[i]
                    val middle = outRealMiddleBand[i]
                    outRealUpperBand[i] = middle + tempReal
                    outRealLowerBand[i] = middle - tempReal * optInNbDevDn
                    i += 1
                }

            } else if (optInNbDevDn == 1.0) {
                i = 0
                while (i < outNBElement.value) {
                    val tempReal = standardDeviationBuffer[i]
                    val middle = outRealMiddleBand[i]
                    outRealLowerBand[i] = middle - tempReal
                    outRealUpperBand[i] = tempReal * optInNbDevUp + middle
                    i += 1
                }

            } else {
                i = 0
                while (i < outNBElement.value) {
                    val tempReal = standardDeviationBuffer[i]
                    val middle = outRealMiddleBand[i]
                    outRealUpperBand[i] = tempReal * optInNbDevUp + middle
                    outRealLowerBand[i] = middle - tempReal * optInNbDevDn
                    i += 1
                }

            }
        }
        // These keys are the ones toChartDataList and toTrendDataList look up and cast. A renamed
        // key would make that lookup return null and fail the cast at runtime.
        return mapOf("startIndex" to outBegIdx.value, "itemCount" to outNBElement.value, "upperBandOutputList" to outRealUpperBand, "middleBandOutputList" to outRealMiddleBand, "lowerBandOutputList" to outRealLowerBand)
    }
    /**
     * Builds two trend series against the price items: the upper band flagged Above and Bullish,
     * the lower band Below and Bearish. Both have reverseCrossover set and the same compareValue,
     * and each series' fields are set before buildTrendItemList is called on its band items.
     */
    override fun toTrendDataList(stockQuote: StockQuote): MutableList<TrendData> {
        val result = ArrayList<TrendData>()
        val chartItemList = BaseChart.initialChartItemList(stockQuote.chartStockQuoteList)
        val taOutput = toTaOutput(stockQuote)
        val upperBandOutputList = taOutput["upperBandOutputList"] as DoubleArray
        val middleBandOutputList = taOutput["middleBandOutputList"] as DoubleArray
        val lowerBandOutputList = taOutput["lowerBandOutputList"] as DoubleArray
        val startIndex = taOutput["startIndex"] as Int
        val itemCount = taOutput["itemCount"] as Int
        val upperBandItemList = ChartItem.buildChartItemList(chartItemList, upperBandOutputList, startIndex, itemCount)
        val upperBandTrend = TrendData()
        upperBandTrend.noteworthyType = ChartNoteworthyType.Above
        upperBandTrend.noteworthyTrendType = ChartTrendType.Bullish
        upperBandTrend.compareValue = -999999999999.0
        upperBandTrend.reverseCrossover = true
        upperBandTrend.compareChartItemList = chartItemList
        upperBandTrend.buildTrendItemList(upperBandItemList)
        result.add(upperBandTrend)
        val lowerBandItemList = ChartItem.buildChartItemList(chartItemList, lowerBandOutputList, startIndex, itemCount)
        val lowerBandTrend = TrendData()
        lowerBandTrend.noteworthyType = ChartNoteworthyType.Below
        lowerBandTrend.noteworthyTrendType = ChartTrendType.Bearish
        lowerBandTrend.compareValue = -999999999999.0
        lowerBandTrend.reverseCrossover = true
        lowerBandTrend.compareChartItemList = chartItemList
        lowerBandTrend.buildTrendItemList(lowerBandItemList)
        result.add(lowerBandTrend)
        return result
    }
    companion object {
        /**
         * The `as` cast throws ClassCastException if the dictionary decodes to another chart
         * subclass; the band fields are then read with the keys toDictionary writes.
         */
        fun fromDictionary(dictionary: Map<String, Any>) = (BaseChart.fromDictionary(dictionary) as BbandsChart).apply {
            period = Util.dictionaryInt(dictionary, "period")
            deviation = Util.dictionaryDouble(dictionary, "deviation")
            upperBandColor = stringToColor(Util.dictionaryString(dictionary, "upperBandColor"))
            middleBandColor = stringToColor(Util.dictionaryString(dictionary, "middleBandColor"))
            lowerBandColor = stringToColor(Util.dictionaryString(dictionary, "lowerBandColor"))
        }
        fun fromCompactDictionary(dictionary: Map<String, Any>) = (BaseChart.fromCompactDictionary(dictionary) as BbandsChart)
        fun fromJson(json: String) = fromDictionary(Util.jsonDecode(json))
        /**
         * Starts from period 20 and deviation 2.0 with chartType Overlay, and all three bands
         * share a single color.
         */
        fun defaultChart(enabled: Boolean = true): BbandsChart {
            return BbandsChart().apply {
                this.enabled = enabled
                this.showCrossovers = true
                this.chartType = StockChartType.Overlay
                this.name = "Bollinger Bands"
                this.title = "BBANDS"
                this.shortName = "Bollinger Bands"
                this.period = 20
                this.deviation = 2.0
                this.upperBandColor = -525068590
                this.middleBandColor = -525068590
                this.lowerBandColor = -525068590
            }
        }
        fun fromTitleWithParams(title: String): BbandsChart? {
            // The prefix match is case-sensitive and a title without it returns null. Unless
            // titleParams yields exactly two values, the defaults of 20 and 2.0 are kept.
            if (title.startsWith("BBANDS ", false)) {
                val params = BaseChart.titleParams(title)
                val chart = BbandsChart.defaultChart()
                if (params.size == 2) {
                    chart.period = params[0].toInt()
                    chart.deviation = params[1].toDouble()
                }
                return chart
            }
            return null
        }
    }
}
