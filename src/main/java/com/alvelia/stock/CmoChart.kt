/*
 * Defines the Chande Momentum Oscillator chart, built and saved through defaults, dictionaries,
 * JSON and a "CMO (n)" title. toTaOutput computes the oscillator over the quote's closes from
 * Wilder-smoothed average gains and losses. It returns a map holding the start bar, the count of
 * valid values and the output array. toChartDataList reads those three keys back by name and casts
 * them, so the keys and types in both methods must stay in step. toChartParamList exposes the
 * period and color for editing.
 */
package com.alvelia.stock

import unnamed.ChartDictionary

class CmoChart : BaseChart() {
    /**
     * Smoothing period. defaultChart sets 14, and toTaOutput only computes for values from 2 to
     * 100000.
     */
    var period: Int = 0
    var color: Int = 0

    companion object {
        fun defaultChart(enabled: Boolean = true): CmoChart {
            val chart = CmoChart()
            chart.enabled = enabled
            chart.showCrossovers = true
            chart.chartType = StockChartType.Indicator
            chart.name = "Chande Momentum Oscillator"
            chart.title = "CMO"
            chart.shortName = "Chande Momentum"
            chart.period = 14
            chart.color = -529630500
            chart.allowNegativeValue = true
            chart.horizontalGridCount = 3
            chart.horizontalTopOffsetRatio = 0.1
            chart.horizontalBottomOffsetRatio = 0.12
            return chart
        }

        fun fromCompactDictionary(dictionary: Map<String, Any>): CmoChart {
            return BaseChart.fromCompactDictionary(dictionary) as CmoChart
        }

        fun fromDictionary(dictionary: Map<String, Any>): CmoChart {
            val chart = BaseChart.fromDictionary(dictionary) as CmoChart
            chart.period = Util.dictionaryInt(dictionary, "period")
            chart.color = stringToColor(Util.dictionaryString(dictionary, "color"))
            return chart
        }

        fun fromJson(json: String): CmoChart {
            return fromDictionary(Util.jsonDecode(json))
        }

        /**
         * Matches titles starting with "CMO ", as produced by titleWithParams. Exactly one
         * parameter replaces the default 14, and a non-numeric one throws NumberFormatException
         * from toInt.
         */
        fun fromTitleWithParams(title: String): CmoChart? {
            if (title.startsWith("CMO ")) {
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

    override fun toDictionary(): ChartDictionary {
        val dictionary = super.toDictionary()
        dictionary["period"] = period
        dictionary["color"] = colorToString(color)
        return dictionary
    }

    override fun toChartParamList(): MutableList<ChartParam> {
        val chartParamList = mutableListOf<ChartParam>()
        // The period is passed as a Double, under the same "period" and "color" keys that
        // toDictionary writes.
        chartParamList.add(ChartParam.create(Language.stockLabelPeriod, period * 1.0, "period", color, "color"))
        return chartParamList
    }

    // Chande Momentum Oscillator of the close prices.
    override fun toTaOutput(stockQuote: StockQuote): Map<String, Any> {
        // outReal has one slot per bar, but only its first itemCount entries get written, and
        // outReal[k] belongs to bar startIndex + k. Every early return leaves startIndex and
        // itemCount at 0.
        val chartItemList = BaseChart.initialChartItemList(stockQuote.chartStockQuoteList)

        val inCLose = ChartItem.valueCloseList(chartItemList)
        val outReal = DoubleArray(chartItemList.size)
        var outBegIdx = 0
        var outNBElement = 0
        val endIdx = chartItemList.size - 1

        val taLib = talib
        val optInTimePeriod = period
        // Extra warm-up bars taken from talib's unstablePeriod table. They are smoothed before the
        // first output, which delays that output by the same number of bars.
        val temaLookback = taLib.unstablePeriod[3]

        var i = 0
        var outIdx = 0
        var prevValue: Double
        var tempValue1: Double
        var tempValue2: Double
        var prevGain: Double
        var prevLoss: Double
        // Computes only when there is at least one bar; with none, a zero-length array and zero
        // counts are returned.
        if (!(endIdx < 0 || endIdx < 0)) {
            // Int.MIN_VALUE maps to 14, and 2 to 100000 is used as given. Anything else, including
            // 0, 1 and negatives, returns with no output.
            val checkedTimePeriod = when (optInTimePeriod) {
                Int.MIN_VALUE -> 14
                in 2..100000 -> optInTimePeriod
                else -> return mapOf(
                    "startIndex" to outBegIdx,
                    "itemCount" to outNBElement,
                    "cmoOutputList" to outReal
                )
            }

            // The first output needs period price changes plus the unstable bars. For example,
            // period 14 with 0 unstable bars gives 14, so bar 14 (the 15th close) gets the first
            // value.
            val lookbackTotal = when (optInTimePeriod) {
                Int.MIN_VALUE -> checkedTimePeriod + temaLookback
                in 2..100000 -> checkedTimePeriod + temaLookback
                else -> -1
            }

            val outBegIdxTmp = when {
                lookbackTotal > 0 -> lookbackTotal
                else -> 0
            }

            // Too few bars gives no output: for example, 14 closes (endIdx 13) with a lookback of
            // 14.
            if (outBegIdxTmp > endIdx) {
                return mapOf(
                    "startIndex" to outBegIdx,
                    "itemCount" to outNBElement,
                    "cmoOutputList" to outReal
                )
            }

            // Handle optInTimePeriod==1 case.
            if (checkedTimePeriod == 1) {
                i = outBegIdxTmp
                outIdx = 0
                while ( i <= endIdx ) {
                    outReal[outIdx] = inCLose[i]
                    outIdx++
                    i++
                }
                return mapOf(
                    "startIndex" to outBegIdxTmp,
                    "itemCount" to outIdx,
                    "cmoOutputList" to outReal
                )
            }

            // Accumulate Up and Down.
            i = outBegIdxTmp - lookbackTotal
            // lookbackTotal is positive here, so i is 0 and accumulation starts from the first
            // close.
            prevValue = inCLose[i]

            var today = i + 1
            i = checkedTimePeriod
            val periodDouble = checkedTimePeriod.toDouble()
            prevLoss = 0.0
            prevGain = 0.0

            // Sums period consecutive close-to-close changes, counting gains and losses both as
            // positive amounts. Afterwards, today points at bar period + 1.
            do {
                tempValue1 = inCLose[today++]
                tempValue2 = tempValue1 - prevValue
                prevValue = tempValue1
                if (tempValue2 < 0) {
                    prevLoss -= tempValue2
                } else {
                    prevGain += tempValue2
                }
                i--
            } while (i > 0)

            tempValue1 = periodDouble
            // Simple averages seed the smoothing; for example, gains totalling 7 over 14 changes
            // give prevGain 0.5.
            prevLoss /= tempValue1
            prevGain /= tempValue1

            // Calculate subsequent values using Wilder's Smoothing Method.
            if (today <= outBegIdxTmp) {
                // This branch runs when unstable bars exist, since then period + 1 ≤ period +
                // unstable. Those bars are smoothed without output, stopping one bar short so the
                // main loop emits the first value at bar outBegIdxTmp. Each step computes avg =
                // (avg * (period - 1) + change) / period; for example, period 14, average gain 1.0
                // and a new gain of 0.5 give (13 + 0.5) / 14 ≈ 0.964.
                i = checkedTimePeriod - 1
                while (today < outBegIdxTmp) {
                    tempValue1 = inCLose[today++]
                    tempValue2 = tempValue1 - prevValue
                    prevValue = tempValue1
                    prevLoss *= i
                    prevGain *= i
                    if (tempValue2 < 0) {
                        prevLoss -= tempValue2
                    } else {
                        prevGain += tempValue2
                    }

                    prevLoss /= periodDouble
                    prevGain /= periodDouble
                }
            } else {
                // With no unstable bars, the seed averages already end at bar period, which equals
                // outBegIdxTmp. They therefore yield outReal[0] directly, and the loop continues
                // from slot 1.
                var sum: Double = prevGain + prevLoss
                tempValue1 = sum
                // A combined movement under 1e-8, as with flat closes, gives 0 instead of dividing
                // by nearly zero.
                if ((tempValue1 > -0.00000001) && (tempValue1 < 0.00000001)) {
                    outReal[0] = 0.0
                } else {
                    // CMO is 100 * (gain - loss) / (gain + loss), which lies within -100 to 100.
                    // An average gain of 0.6 and loss of 0.2 give 0.4 / 0.8 * 100 = 50.
                    outReal[0] = (prevGain - prevLoss) / sum * 100.0
                }
                outIdx = 1
            }

            // Each remaining bar updates both averages with the same Wilder step and writes one
            // value, so itemCount ends as endIdx - outBegIdxTmp + 1.
            while (today <= endIdx) {
                tempValue1 = inCLose[today++]
                tempValue2 = tempValue1 - prevValue
                prevValue = tempValue1
                prevLoss *= (checkedTimePeriod - 1).toDouble()
                prevGain *= (checkedTimePeriod - 1).toDouble()

                if (tempValue2 < 0) {
                    prevLoss -= tempValue2
                } else {
                    prevGain += tempValue2
                }
                prevLoss /= periodDouble
                prevGain /= periodDouble

                val temp = prevGain + prevLoss
                if ((temp > -0.00000001) && (temp < 0.00000001)) {
                    outReal[outIdx++] = 0.0
                } else {
                    outReal[outIdx++] = (prevGain - prevLoss) / temp * 100.0
                }
            }
            outNBElement = outIdx
            outBegIdx = outBegIdxTmp
        }

        return mapOf(
            "startIndex" to outBegIdx,
            "itemCount" to outNBElement,
            "cmoOutputList" to outReal
        )
    }

    override fun toChartDataList(stockQuote: StockQuote): MutableList<ChartData> {
        val chartDataList = ArrayList<ChartData>()
        val chartItemList = BaseChart.initialChartItemList(stockQuote.chartStockQuoteList)
        val taOutput = toTaOutput(stockQuote)
        // These casts depend on every return of toTaOutput putting a DoubleArray and two Ints
        // under these keys.
        val cmoOutputList = taOutput["cmoOutputList"] as DoubleArray
        val startIndex = taOutput["startIndex"] as Int
        val itemCount = taOutput["itemCount"] as Int
        val chartData = ChartData().apply {
            chartDrawingType = ChartDrawingType.Line
            name = "CMO"
            // The raw array is handed over together with startIndex and itemCount, since slots
            // past itemCount hold unwritten zeros.
            this.chartItemList = ChartItem.buildChartItemList(chartItemList, cmoOutputList, startIndex, itemCount)
            color = this@CmoChart.color
            this.startIndex = startIndex
        }
        chartDataList.add(chartData)
        return chartDataList
    }

    override fun titleWithParams(): String {
        return "CMO ($period)"
    }
}
