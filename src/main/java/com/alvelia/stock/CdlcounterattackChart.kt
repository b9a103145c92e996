/*
 * Detects the two-candle counterattack candlestick pattern in a quote series and turns the result
 * into chart data. toChartDataList calls toTaOutput, which scans the open, high, low and close
 * arrays. It returns a map holding the first scored bar index, the number of scored bars and an
 * integer score per bar, and those three values feed
 * ChartItem.buildCandlestickPatternChartItemList. The companion builds instances from defaults,
 * dictionaries, JSON or the bare title. The color round-trips as a string through toDictionary and
 * fromDictionary.
 */
package com.alvelia.stock

import kotlin.math.abs
import unnamed.ChartDataUtil
import unnamed.ChartDictionary

class CdlcounterattackChart: BaseChart() {
    /**
     * Color int for the pattern series, written as a string by toDictionary and read back by
     * fromDictionary.
     */
    var color = 0

    override fun toChartDataList(
        stockQuote: StockQuote
    ): MutableList<ChartData> {
        val stockQuote = stockQuote
        val chartDataList = ChartDataUtil.newChartDataList(stockQuote)
        val chartItemList = BaseChart.initialChartItemList(stockQuote.chartStockQuoteList)
        val talibTaOutputValue = toTaOutput(stockQuote)
        // These keys and casts must match the map built at the end of toTaOutput, or the cast
        // fails at runtime.
        val cdlcounterattackOutputList = talibTaOutputValue["cdlcounterattackOutputList"] as IntArray
        val talibStartIndex = talibTaOutputValue["startIndex"] as Int
        val talibItemCount = talibTaOutputValue["itemCount"] as Int
        val cdlcounterattackChartData = ChartData().also {
            it.chartDrawingType = ChartDrawingType.CandlestickPattern
            it.name = "Counterattack"
            // Gets the raw scores with their start index and count, so each score can be placed
            // against its bar.
            it.chartItemList = ChartItem.buildCandlestickPatternChartItemList(
                chartItemList,
                cdlcounterattackOutputList,
                talibStartIndex,
                talibItemCount,
                2,
                shortName,
            )
        }
        ChartDataUtil.addChartData(
            cdlcounterattackChartData,
            this.color,
            talibStartIndex,
            chartDataList,
            cdlcounterattackChartData
        )
        return chartDataList
    }


    override fun titleWithParams(): String {
        // Returns the bare title because the pattern takes no parameters, and fromTitleWithParams
        // accepts exactly this string back.
        return title
    }


    override fun toDictionary(): ChartDictionary {
        // Keeps the base entries and adds only the color.
        val dictionary = super<BaseChart>.toDictionary()
        dictionary["color"] = colorToString(this.color)
        return dictionary
    }


    override fun toTaOutput(
        stockQuote: StockQuote
    ): Map<String, Any> {
        val stockQuote = stockQuote
        val stockQuoteList = BaseChart.initialChartItemList(stockQuote.chartStockQuoteList)
        val openArray = ChartItem.valueOpenList(stockQuoteList)
        val highArray = ChartItem.valueHighList(stockQuoteList)
        val lowArray = ChartItem.valueLowList(stockQuoteList)
        val closeArray = ChartItem.valueCloseList(stockQuoteList)
        val startIdx = 0
        // Every bar is scanned, and an empty list gives -1 here, which the check below turns into
        // an empty result.
        val endIdx = (stockQuoteList.size - 1)
        var outBegIdx = 0
        var outNBElement = 0
        // Sized to the full input, but only the first outNBElement slots are written, and slot 0
        // holds the score for bar outBegIdx.
        val outIntegerArray = IntArray(stockQuoteList.size)
        val candleSettings = talib.candleSettings
        // Running totals of the body-long setting for the previous [1] and current [0] candle
        val bodyLongPeriodTotal = DoubleArray(2)

        // Range of one candle as selected by the setting's range type (1 body, 2 high-low, 3 shadows)
        fun candleRange(settingIndex: Int, index: Int): Double {
            return when (candleSettings[settingIndex].rangeType) {
                1 -> abs(closeArray[index] - openArray[index])
                2 -> highArray[index] - lowArray[index]
                3 -> {
                    val upper = if (closeArray[index] >= openArray[index]) closeArray[index] else openArray[index]
                    val lower = if (closeArray[index] >= openArray[index]) openArray[index] else closeArray[index]
                    highArray[index] - upper + (lower - lowArray[index])
                }
                else -> 0.0
            }
        }

        // Average range over the setting's period scaled by its factor; shadows count half
        fun candleAverage(settingIndex: Int, sum: Double, index: Int): Double {
            val setting = candleSettings[settingIndex]
            // With a zero period the candle's own range replaces the average. For example, factor
            // 1.0, period 10 and sum 20.0 give 2.0, which range type 3 halves to 1.0.
            val average = if (setting.avgPeriod != 0) sum / setting.avgPeriod else candleRange(settingIndex, index)
            return setting.factor * average / (if (setting.rangeType == 3) 2.0 else 1.0)
        }

        if (endIdx < 0 || endIdx < startIdx) {
            outBegIdx = 0
            outNBElement = 0
        } else {
            val equalPeriod = candleSettings[10].avgPeriod
            val bodyLongPeriod = candleSettings[0].avgPeriod
            // First bar with full windows for both settings plus a previous candle. For example,
            // two periods of 10 give 11, so with 20 bars, bars 11 to 19 are scored, outBegIdx is
            // 11 and itemCount is 9.
            var lookbackIdx = maxOf(equalPeriod, bodyLongPeriod) + 1
            if (lookbackIdx <= startIdx) {
                lookbackIdx = startIdx
            }
            if (lookbackIdx <= endIdx) {
                var equalTrailingIdx = lookbackIdx - equalPeriod
                var bodyLongTrailingIdx = lookbackIdx - bodyLongPeriod
                var equalPeriodTotal = 0.0

                // Seeds the equal window with candles lookbackIdx-equalPeriod-1 through
                // lookbackIdx-2, the window that ends just before the previous candle.
                var i = equalTrailingIdx
                while (i < lookbackIdx) {
                    equalPeriodTotal += candleRange(10, i - 1)
                    i++
                }

                // Slot 1 sums the bodyLongPeriod candles ending before the previous candle, and
                // slot 0 the same count ending before the current candle.
                i = bodyLongTrailingIdx
                while (i < lookbackIdx) {
                    bodyLongPeriodTotal[1] += candleRange(0, i - 1)
                    bodyLongPeriodTotal[0] += candleRange(0, i)
                    i++
                }

                i = lookbackIdx
                var outIdx = 0
                do {
                    // Two long candles of opposite color closing at about the same price
                    if ((if (closeArray[i - 1] >= openArray[i - 1]) 1 else -1) == -(if (closeArray[i] >= openArray[i]) 1 else -1)
                        && abs(closeArray[i - 1] - openArray[i - 1]) > candleAverage(0, bodyLongPeriodTotal[1], i - 1)
                        && abs(closeArray[i] - openArray[i]) > candleAverage(0, bodyLongPeriodTotal[0], i)
                        && closeArray[i] <= closeArray[i - 1] + candleAverage(10, equalPeriodTotal, i - 1)
                        && closeArray[i] >= closeArray[i - 1] - candleAverage(10, equalPeriodTotal, i - 1)
                    ) {
                        // Scores +100 when the current candle closes at or above its open and -100
                        // otherwise, so a zero-body candle counts as white.
                        outIntegerArray[outIdx++] = (if (closeArray[i] >= openArray[i]) 1 else -1) * 100
                    } else {
                        outIntegerArray[outIdx++] = 0
                    }

                    // Moves the equal window one candle forward so that on the next pass it again
                    // ends just before the previous candle.
                    equalPeriodTotal += candleRange(10, i - 1) - candleRange(10, equalTrailingIdx - 1)

                    // Moves both body windows forward, with totIdx 1 following the previous candle
                    // and 0 the current one.
                    for (totIdx in 1 downTo 0) {
                        bodyLongPeriodTotal[totIdx] += candleRange(0, i - totIdx) - candleRange(0, bodyLongTrailingIdx - totIdx)
                    }

                    i++
                    equalTrailingIdx++
                    bodyLongTrailingIdx++
                } while (i <= endIdx)
                outBegIdx = lookbackIdx
                outNBElement = outIdx
            } else {
                // Too few bars for the lookback leaves outBegIdx at 0 and reports no scores.
                outNBElement = 0
            }
        }

        return mapOf(
            "startIndex" to outBegIdx,
            "itemCount" to outNBElement,
            "cdlcounterattackOutputList" to outIntegerArray
        )
    }

    companion object {


        fun defaultChart(
            enabled: Boolean = true
        ): CdlcounterattackChart {
            val chart = CdlcounterattackChart()
            chart.enabled = enabled
            chart.showCrossovers = true
            chart.chartType = StockChartType.CandlestickPattern
            chart.name = "Counterattack"
            chart.title = "CDLCOUNTERATTACK"
            chart.shortName = "Counterattack"
            // Default series color.
            chart.color = 0xE06E7ADC.toInt()
            return chart
        }


        fun fromCompactDictionary(
            dictionary: Map<String, Any>
        ): CdlcounterattackChart {
            // Only the base class's parsing applies, and the cast throws ClassCastException if the
            // base factory builds another chart type.
            return (BaseChart.fromCompactDictionary(dictionary) as CdlcounterattackChart)
        }


        fun fromDictionary(
            dictionary: Map<String, Any>
        ): CdlcounterattackChart {
            val chart = (BaseChart.fromDictionary(dictionary) as CdlcounterattackChart)
            // Reads the color string that toDictionary writes.
            chart.color = stringToColor(
                Util.dictionaryString(
                    dictionary,
                    "color"
                )
            )
            return chart
        }


        fun fromJson(
            json: String
        ): CdlcounterattackChart {
            val json = json
            // The decoded map goes through fromDictionary, so the color is restored as well.
            val chartDictionary = Util.jsonDecode(json)
            return fromDictionary(chartDictionary)
        }


        fun fromTitleWithParams(
            title: String
        ): CdlcounterattackChart? {
            val title = title
            // Only the exact title yields a chart, built with defaults, and any other string
            // returns null.
            when (title) {
                "CDLCOUNTERATTACK" -> {
                    return defaultChart()
                }
            }
            return null
        }
    }
}
