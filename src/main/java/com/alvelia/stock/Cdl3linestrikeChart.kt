/*
 * Detects the three-line-strike candlestick pattern across a quote's bars and turns the result
 * into chart data. toChartDataList calls toTaOutput, which scans the open, high, low and close
 * arrays and returns a map holding three things: a packed IntArray of signals (100, -100 or 0),
 * the first bar it scored and the number of entries written. Both methods name the map's keys, so
 * the names must match. A candle range averaged over a sliding window, set by
 * talib.candleSettings[8], limits how far each candle may open from the body before it. The
 * companion builds instances from defaults, a title, JSON or a dictionary; color is the one field
 * this class adds to serialization.
 */
package com.alvelia.stock

import unnamed.ChartDictionary
import unnamed.ChartListUtil
import kotlin.math.abs

class Cdl3linestrikeChart : BaseChart() {
    /**
     * Packed color int passed to ChartListUtil.addChartData; written under "color" by toDictionary
     * and read back by fromDictionary.
     */
    var color: Int = 0

    companion object {
        fun defaultChart(enabled: Boolean = true): Cdl3linestrikeChart {
            var chart = Cdl3linestrikeChart()
            chart.enabled = enabled
            chart.showCrossovers = true
            chart.chartType = StockChartType.CandlestickPattern
            chart.name = "Three Line Strike"
            chart.title = "CDL3LINESTRIKE"
            chart.shortName = "Three Line Strike"
            chart.color = -529630500
            return chart
        }

        fun fromCompactDictionary(dictionary: Map<String, Any>): Cdl3linestrikeChart {
            // The `as` cast throws ClassCastException if the base factory returns a different
            // chart subclass.
            return BaseChart.fromCompactDictionary(dictionary) as Cdl3linestrikeChart
        }

        fun fromDictionary(dictionary: Map<String, Any>): Cdl3linestrikeChart {
            // Reads "color" on top of the fields the base factory restores; the same cast rule as
            // fromCompactDictionary applies.
            var chart = BaseChart.fromDictionary(dictionary) as Cdl3linestrikeChart
            chart.color = stringToColor(Util.dictionaryString(dictionary, "color"))
            return chart
        }

        fun fromJson(json: String): Cdl3linestrikeChart {
            val dict = Util.jsonDecode(json)
            return fromDictionary(dict)
        }

        fun fromTitleWithParams(title: String): Cdl3linestrikeChart? {
            // Only the exact, case-sensitive string "CDL3LINESTRIKE" yields a chart; any other
            // title gives null.
            return when (title) {
                "CDL3LINESTRIKE" -> defaultChart()
                else -> null
            }
        }
    }

    /**
     * No parameters are appended, so for a default chart this returns "CDL3LINESTRIKE", the one
     * string fromTitleWithParams accepts.
     */
    override fun titleWithParams(): String {
        return title
    }

    override fun toChartDataList(stockQuote: StockQuote): MutableList<ChartData> {
        val chartDataList = ChartListUtil.newChartDataList(stockQuote)
        val chartItemList = BaseChart.initialChartItemList(stockQuote.chartStockQuoteList)
        val outputDic = toTaOutput(stockQuote = stockQuote)
        // These casts throw if a key differs from the ones toTaOutput writes. The output is
        // packed: output[k] belongs to bar outBegIdx + k, for k below outNbElement.
        val output: IntArray = outputDic["cdl3linestrikeOutputList"] as IntArray
        val outBegIdx = outputDic["startIndex"] as Int
        val outNbElement = outputDic["itemCount"] as Int

        val chartData = ChartData()
        chartData.chartDrawingType = ChartDrawingType.CandlestickPattern
        chartData.name = "Three Line Strike"
        chartData.chartItemList = ChartItem.buildCandlestickPatternChartItemList(
            chartItemList,
            output,
            outBegIdx,
            outNbElement,
            4,
            shortName
        )
        ChartListUtil.addChartData(
            chartData,
            color,
            outBegIdx,
            chartDataList,
            chartData)

        return chartDataList
    }

    override fun toDictionary(): ChartDictionary {
        val dict = super.toDictionary()
        dict["color"] = colorToString(color)
        return dict
    }

    override fun toTaOutput(stockQuote: StockQuote):  Map<String, Any>{
        val chartItemList = BaseChart.initialChartItemList(stockQuote.chartStockQuoteList)
        val inOpen = ChartItem.valueOpenList(chartItemList)
        val inHigh = ChartItem.valueHighList(chartItemList)
        val inLow = ChartItem.valueLowList(chartItemList)
        val inClose = ChartItem.valueCloseList(chartItemList)
        val startIdx = 0
        // An empty list gives endIdx -1, so the first check breaks out and the result has zero
        // items.
        val endIdx = (chartItemList.count() - 1).toInt()
        val output = IntArray(chartItemList.count())

        var outIdx: Int = 0
        var outBegIdx: Int = 0

        // do/while(false) is a block that break can leave early, so every exit reaches the single
        // return.
        do {
            if ((endIdx < 0) or (endIdx + startIdx < 0))
                break
            val settings = talib.candleSettings

            // The scan needs avgPeriod earlier candles for the average, plus 3 more because the
            // pattern reads back to i - 3. Example: avgPeriod 10 gives 13, so the first scored bar
            // is 13 and at least 14 bars are needed.
            val lookbackTotal = settings[8].avgPeriod.toInt() + 3

            // This shadows the outer val so the start can be raised to the lookback.
            var startIdx = startIdx
            if (startIdx < lookbackTotal)
                startIdx = lookbackTotal

            if (startIdx > endIdx)
                break

            outBegIdx = startIdx

            // running range totals for the candles at i - 3 and i - 2
            var BodySum: DoubleArray = doubleArrayOf(0.0, 0.0, 0.0, 0.0)

            // The seed loop runs i from startIdx - avgPeriod to startIdx - 1, so BodySum[3] sums
            // the avgPeriod candles just before candle startIdx - 3, and BodySum[2] does the same
            // for candle startIdx - 2. With avgPeriod 10 these are candles 0..9 and 1..10.
            // trailingIdx marks where the windows start, for later removal.
            var i = startIdx - settings[8].avgPeriod
            val trailingIdx = i
            while (i < startIdx) {

                // rangeType selects the measure: body length, full high-low span, or upper plus
                // lower shadow. Any other type adds 0.
                BodySum[3] += when(settings[8].rangeType) {
                    RangeType.RealBody -> abs(inClose[i - 3] - inOpen[i - 3])
                    RangeType.HighLow -> inHigh[i - 3] - inLow[i - 3]
                    RangeType.Shadows -> (inHigh[i - 3] - (if (inClose[i - 3] >= inOpen[i - 3]) inClose[i - 3] else inOpen[i - 3])) + ((if (inClose[i - 3] >= inOpen[i - 3]) inOpen[i - 3] else inClose[i - 3]) - inLow[i - 3])
                    else -> 0.0
                }
                BodySum[2] += when(settings[8].rangeType) {
                    RangeType.RealBody -> abs(inClose[i - 2] - inOpen[i - 2])
                    RangeType.HighLow -> inHigh[i - 2] - inLow[i - 2]
                    RangeType.Shadows -> (inHigh[i - 2] - (if (inClose[i - 2] >= inOpen[i - 2]) inClose[i - 2] else inOpen[i - 2])) + ((if (inClose[i - 2] >= inOpen[i - 2]) inOpen[i - 2] else inClose[i - 2]) - inLow[i - 2])
                    else -> 0.0
                }
                i++
            }

            i = startIdx
            var j = trailingIdx
            while (true) {
                // Color sign: +1 when close >= open, so a flat candle counts as white; -1
                // otherwise.
                val Body3 = if (inClose[i - 3] >= inOpen[i - 3]) 1.0 else -1.0
                // factor times the mean range of the window. With avgPeriod 0 it falls back to
                // this candle's own range. Example: factor 1.0, avgPeriod 10, BodySum[3] 20.0
                // gives 2.0.
                val AvgBody3 = (settings[8].factor) *
                        (if (settings[8].avgPeriod != 0) BodySum[3] / settings[8].avgPeriod else when (settings[8].rangeType) {
                            RangeType.RealBody -> abs(inClose[i - 3] - inOpen[i - 3])
                            RangeType.HighLow -> inHigh[i - 3] - inLow[i - 3]
                            RangeType.Shadows -> (inHigh[i - 3] - (if (inClose[i - 3] >= inOpen[i - 3]) inClose[i - 3] else inOpen[i - 3])) + ((if (inClose[i - 3] >= inOpen[i - 3]) inOpen[i - 3] else inClose[i - 3]) - inLow[i - 3])
                            else -> 0.0
                        })
                val Body2 = if (inClose[i - 2] >= inOpen[i - 2]) 1.0 else -1.0
                val AvgBody2 = settings[8].factor  *
                        (if (settings[8].avgPeriod != 0) BodySum[2] / settings[8].avgPeriod else when (settings[8].rangeType) {
                            RangeType.RealBody -> abs(inClose[i - 2] - inOpen[i - 2])
                            RangeType.HighLow -> inHigh[i - 2] - inLow[i - 2]
                            RangeType.Shadows -> (inHigh[i - 2] - (if (inClose[i - 2] >= inOpen[i - 2]) inClose[i - 2] else inOpen[i - 2])) + ((if (inClose[i - 2] >= inOpen[i - 2]) inOpen[i - 2] else inClose[i - 2]) - inLow[i - 2])
                            else -> 0.0
                        })

                // The conditions are checked in order. Candles i-3, i-2 and i-1 share a color and
                // candle i has the opposite one. Each open of i-2 and i-1 lies within the previous
                // candle's body, widened by its AvgBody (halved for Shadows). Because && binds
                // tighter than ||, the last group is one of two cases. In the white case closes
                // rise, i opens above close i-1 and closes below open i-3. The black case is the
                // mirror.
                if ((Body3 == Body2) &&
                    (Body2 == (if (inClose[i - 1] >= inOpen[i - 1]) 1.0 else -1.0)) &&
                    (-(if (inClose[i - 1] >= inOpen[i - 1]) 1.0 else -1.0) ==  (if (inClose[i] >= inOpen[i]) 1.0 else -1.0)) &&
                        (inOpen[i - 2] >= ((if (inOpen[i - 3] < inClose[i - 3]) inOpen[i - 3] else inClose[i - 3]) - (AvgBody3 / (if (settings[8].rangeType == RangeType.Shadows) 2.0 else 1.0)))) &&
                        (inOpen[i - 2] <= (if (inOpen[i - 3] > inClose[i - 3]) inOpen[i - 3] else inClose[i - 3]) + (AvgBody3 / (if (settings[8].rangeType == RangeType.Shadows) 2.0 else 1.0))) &&
                        (inOpen[i - 1] >= ((if (inOpen[i - 2] < inClose[i - 2]) inOpen[i - 2] else inClose[i - 2]) - (AvgBody2 / (if (settings[8].rangeType == RangeType.Shadows) 2.0 else 1.0)))) &&
                        (inOpen[i - 1] <= (if (inOpen[i - 2] > inClose[i - 2]) inOpen[i - 2] else inClose[i - 2]) + (AvgBody2 / (if (settings[8].rangeType == RangeType.Shadows) 2.0 else 1.0))) &&
                        (
                         (inClose[i - 1] >= inOpen[i - 1]) &&
                                 (inClose[i - 1] > inClose[i - 2]) &&
                                 (inClose[i - 2] > inClose[i - 3]) &&
                                 (inOpen[i] > inClose[i - 1]) &&
                                 (inClose[i] < inOpen[i - 3]) ||
                                 (inClose[i - 1] < inOpen[i - 1]) &&
                                 (inClose[i - 1] < inClose[i - 2]) &&
                                 (inClose[i - 2] < inClose[i - 3]) &&
                                 (inOpen[i] < inClose[i - 1]) &&
                                 (inClose[i] > inOpen[i - 3])
                         ))
                    // The sign comes from candle i-1, giving +100 after three white candles and
                    // -100 after three black. outIdx advances on every bar, so the output stays
                    // aligned with outBegIdx.
                    output[outIdx++] = (100 * (if (inClose[i - 1] >= inOpen[i - 1]) 1 else -1))
                else
                    output[outIdx++] = 0

                // Slides both windows one bar: adds the range of candle i - totIdx and drops j -
                // totIdx, keeping each at avgPeriod candles. Example: avgPeriod 10, i 13, j 3:
                // BodySum[3] gains candle 10 and loses candle 0, ready for candle 11 at i 14.
                var totIdx = 3
                while (totIdx >= 2) {
                    BodySum[totIdx] +=
                        when (settings[8].rangeType) {
                            RangeType.RealBody -> abs(inClose[i - totIdx] - inOpen[i - totIdx])
                            RangeType.HighLow -> inHigh[i - totIdx] - inLow[i - totIdx]
                            RangeType.Shadows -> (inHigh[i - totIdx] - (if (inClose[i - totIdx] >= inOpen[i - totIdx]) inClose[i - totIdx] else inOpen[i - totIdx])) + ((if (inClose[i - totIdx] >= inOpen[i - totIdx]) inOpen[i - totIdx] else inClose[i - totIdx]) - inLow[i - totIdx])
                            else -> 0.0
                        } -
                            when (settings[8].rangeType) {
                                RangeType.RealBody -> abs(inClose[j - totIdx] - inOpen[j - totIdx])
                                RangeType.HighLow -> inHigh[j - totIdx] - inLow[j - totIdx]
                                RangeType.Shadows -> (inHigh[j - totIdx] - (if (inClose[j - totIdx] >= inOpen[j - totIdx]) inClose[j - totIdx] else inOpen[j - totIdx])) + ((if (inClose[j - totIdx] >= inOpen[j - totIdx]) inOpen[j - totIdx] else inClose[j - totIdx]) - inLow[j - totIdx] )
                                else -> 0.0
                            }
                    totIdx -= 1
                }
                i++
                j++
                if (i > endIdx) {
                    break
                }

            }
        } while (false)

        // When a scan ran, itemCount is endIdx - outBegIdx + 1. Otherwise both values are 0. The
        // array has one slot per bar, so slots from itemCount on stay 0.
        return mapOf("startIndex" to outBegIdx, "itemCount" to outIdx, "cdl3linestrikeOutputList" to output)
    }
}
