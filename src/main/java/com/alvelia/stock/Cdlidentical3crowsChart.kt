/*
 * Finds a pattern of three falling black candles in a quote series and turns the per-candle
 * results into chart data. toTaOutput reads the open, high, low and close arrays and primes
 * running range totals for two candle settings. It then tests every candle from the lookback
 * onward, writing -100 where the pattern holds and 0 otherwise. toChartDataList calls toTaOutput
 * and hands the flags, their start index and their count to the pattern chart-item builder, then
 * adds the result with the chart's color. The companion builds default instances and restores them
 * from dictionaries, JSON or their title, and toDictionary writes the color that fromDictionary
 * reads back.
 */
package com.alvelia.stock

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import unnamed.CandlePatternSettings
import unnamed.ChartDictionary
import unnamed.ChartListUtil

/**
 * Chart settings object for one candle pattern; the only field it adds to what BaseChart stores is
 * a color.
 */
class Cdlidentical3crowsChart : BaseChart() {
    /**
     * Packed color integer; written through colorToString in toDictionary, read back with
     * stringToColor in fromDictionary, and passed to ChartListUtil.addChartData when the series is
     * built.
     */
    var color: Int = 0

    /**
     * There are no parameters to append, so the title alone identifies the chart, and
     * fromTitleWithParams maps the default title back to defaultChart.
     */
    override fun titleWithParams(): String {
        return this.title
    }

    override fun toChartDataList(stockQuote: StockQuote): MutableList<ChartData> {
        val chartDataList = ChartListUtil.createChartDataList(stockQuote)
        val chartItemList = initialChartItemList(stockQuote.chartStockQuoteList)
        val taOutput = this.toTaOutput(stockQuote)
        // The !! and casts throw if toTaOutput ever omits one of these keys or changes a value's
        // type, so these three lookups must stay in step with the map built at the end of
        // toTaOutput.
        val resultValues = taOutput["cdlidentical3crowsOutputList"]!! as IntArray
        // startIndex is the index of the candle that the first flag describes; it is 0 when there
        // are too few candles, and itemCount is then also 0.
        val resultIndex = taOutput["startIndex"]!! as Int
        val resultCount = taOutput["itemCount"]!! as Int
        val newChartData = ChartData()
        newChartData.chartDrawingType = ChartDrawingType.CandlestickPattern
        newChartData.name = "Identical Three Crows"
        // The flag values, their first candle index and their count are passed through unchanged,
        // together with 3 and the short name.
        newChartData.chartItemList = ChartItem.buildCandlestickPatternChartItemList(
            chartItemList,
            resultValues,
            resultIndex,
            resultCount,
            3,
            this.shortName
        )
        ChartListUtil.addChartData(newChartData, this.color, resultIndex, chartDataList, newChartData)
        return chartDataList
    }

    /**
     * Adds the color on top of the base dictionary so fromDictionary can restore it.
     */
    override fun toDictionary(): ChartDictionary {
        val dict = super.toDictionary()
        dict["color"] = colorToString(this.color)
        return dict
    }

    /**
     * Returns a map holding the start index, the number of flags written and the flag array; flag
     * n describes candle startIndex + n.
     */
    override fun toTaOutput(stockQuote: StockQuote): Map<String, Any> {
        val chartItemList = initialChartItemList(stockQuote.chartStockQuoteList)
        val inReal0Values: DoubleArray = ChartItem.valueOpenList(chartItemList)
        val inReal1Values: DoubleArray = ChartItem.valueHighList(chartItemList)
        val inReal2Values: DoubleArray = ChartItem.valueLowList(chartItemList)
        val inReal3Values: DoubleArray = ChartItem.valueCloseList(chartItemList)
        // endIdx is -1 for an empty series, which sends the lookback calculation straight to 0.
        val endIdx = chartItemList.size - 1
        var resultCount = 0
        // Sized to the whole series, although at most endIdx - startIdx + 1 entries are written;
        // the remaining entries stay 0, and only the first itemCount entries carry meaning.
        val outIntegerList = IntArray(chartItemList.size)
        val lookbackTotal: Int
        val candleSettingArray: Array<CandlePatternSettings> = talib.candleSettingArray
        // Slot k of each total sums the ranges over the window that ends just before candle i - k,
        // the candle it is compared with. Slot 2 serves the first candle of the pattern, slot 1
        // the second and slot 0 the third.
        val bodyLongPeriodTotal = DoubleArray(3)
        val shadowVeryShortPeriodTotal = DoubleArray(3)
        lookbackTotal = run {
            if (endIdx < 0 || endIdx < 0) {
                0
            } else {
                // The larger of the two averaging periods plus the two earlier candles the pattern
                // looks back to. Example: periods 10 and 5 give 12, so the first flag is for
                // candle 12, and a series needs at least 13 candles to produce any flag.
                val lookbackTotal = (max(
                    candleSettingArray[7].avgPeriod,
                    candleSettingArray[10].avgPeriod) + 2)
                val startIdx = lookbackTotal.coerceAtLeast(0)
                // Too few candles: the start index is 0 and resultCount stays 0, so callers see an
                // empty result.
                if (startIdx > endIdx) {
                    0
                } else {

                    bodyLongPeriodTotal[2] = 0.0
                    bodyLongPeriodTotal[1] = 0.0
                    bodyLongPeriodTotal[0] = 0.0
                    // The trailing index is where the averaging window starts. With avgPeriod 10
                    // and startIdx 12 it is 2. Because startIdx is at least this period plus 2,
                    // index bodyLongTrailingIdx - 2 is never negative for non-negative periods.
                    var bodyLongTrailingIdx = startIdx - candleSettingArray[7].avgPeriod
                    shadowVeryShortPeriodTotal[2] = 0.0
                    shadowVeryShortPeriodTotal[1] = 0.0
                    shadowVeryShortPeriodTotal[0] = 0.0
                    var shadowVeryShortTrailingIdx = startIdx - candleSettingArray[10].avgPeriod
                    // Sums of candle ranges over the averaging period that precedes the first candle examined
                    run {
                        // Each pass adds one candle's range to all three slots, offset by 0, 1 and
                        // 2. With trailing index 2 and start 12, slot 2 sums candles 0 to 9, slot
                        // 1 sums candles 1 to 10 and slot 0 sums candles 2 to 11.
                        var i = bodyLongTrailingIdx
                        while (i < startIdx) {
                            // Range type 1 measures the real body as the absolute close minus
                            // open, type 2 the full high-low span, and type 3 the sum of the upper
                            // and lower shadows; any other type contributes 0.
                            bodyLongPeriodTotal[2] += when (candleSettingArray[7].rangeType) {
                                1 -> abs(inReal3Values[i - 2] - inReal0Values[i - 2])
                                2 -> inReal1Values[i - 2] - inReal2Values[i - 2]
                                3 -> inReal1Values[i - 2] - max(inReal3Values[i - 2], inReal0Values[i - 2]) +
                                        (min(inReal3Values[i - 2], inReal0Values[i - 2]) - inReal2Values[i - 2])
                                else -> 0.0
                            }
                            bodyLongPeriodTotal[1] += when (candleSettingArray[7].rangeType) {
                                1 -> abs(inReal3Values[i - 1] - inReal0Values[i - 1])
                                2 -> inReal1Values[i - 1] - inReal2Values[i - 1]
                                3 -> inReal1Values[i - 1] - max(inReal3Values[i - 1], inReal0Values[i - 1]) +
                                        (min(inReal3Values[i - 1], inReal0Values[i - 1]) - inReal2Values[i - 1])
                                else -> 0.0
                            }
                            bodyLongPeriodTotal[0] += when (candleSettingArray[7].rangeType) {
                                1 -> abs(inReal3Values[i] - inReal0Values[i])
                                2 -> inReal1Values[i] - inReal2Values[i]
                                3 -> inReal1Values[i] - max(inReal3Values[i], inReal0Values[i]) +
                                        (min(inReal3Values[i], inReal0Values[i]) - inReal2Values[i])
                                else -> 0.0
                            }
                            i++
                        }
                    }
                    run {
                        // The same priming for the setting at index 10, whose window starts its
                        // own avgPeriod before startIdx.
                        var i = shadowVeryShortTrailingIdx
                        while (i < startIdx) {
                            shadowVeryShortPeriodTotal[2] += when (candleSettingArray[10].rangeType) {
                                1 -> abs(inReal3Values[i - 2] - inReal0Values[i - 2])
                                2 -> inReal1Values[i - 2] - inReal2Values[i - 2]
                                3 -> inReal1Values[i - 2] - max(inReal3Values[i - 2], inReal0Values[i - 2]) +
                                        (min(inReal3Values[i - 2], inReal0Values[i - 2]) - inReal2Values[i - 2])
                                else -> 0.0
                            }
                            shadowVeryShortPeriodTotal[1] += when (candleSettingArray[10].rangeType) {
                                1 -> abs(inReal3Values[i - 1] - inReal0Values[i - 1])
                                2 -> inReal1Values[i - 1] - inReal2Values[i - 1]
                                3 -> inReal1Values[i - 1] - max(inReal3Values[i - 1], inReal0Values[i - 1]) +
                                        (min(inReal3Values[i - 1], inReal0Values[i - 1]) - inReal2Values[i - 1])
                                else -> 0.0
                            }
                            i++
                        }
                    }
                    // i is the candle tested as the third of the pattern; i - 2 and i - 1 are the
                    // first and second.
                    var i = startIdx

                    // Runs as a do-while: the startIdx <= endIdx check above guarantees at least
                    // one candle, and the break at the bottom stops the loop after endIdx.
                    while (true) {
                        // Three falling black candles with short lower shadows, each opening near the previous close
                        if (!(inReal3Values[i - 2] >= inReal0Values[i - 2])
                            && min(inReal3Values[i - 2], inReal0Values[i - 2]) - inReal2Values[i - 2] <
                            candleSettingArray[7].tiValueOrDefault * (
                                    if (candleSettingArray[7].avgPeriod != 0) {
                                        // Average range over the window for the first candle. When
                                        // the period is 0, the candle's own range is used instead,
                                        // and range type 3 halves the result because that type
                                        // sums two shadows.
                                        bodyLongPeriodTotal[2] / candleSettingArray[7].avgPeriod
                                    } else when (candleSettingArray[7].rangeType) {
                                        1 -> abs(inReal3Values[i - 2] - inReal0Values[i - 2])
                                        2 -> inReal1Values[i - 2] - inReal2Values[i - 2]
                                        3 -> inReal1Values[i - 2] - max(inReal3Values[i - 2], inReal0Values[i - 2]) +
                                                (min(inReal3Values[i - 2], inReal0Values[i - 2]) - inReal2Values[i - 2])
                                        else -> 0.0
                                    }) / (if (candleSettingArray[7].rangeType == 3) 2.0 else 1.0)
                            && !(inReal3Values[i - 1] >= inReal0Values[i - 1])
                            && min(inReal3Values[i - 1], inReal0Values[i - 1]) - inReal2Values[i - 1] <
                            candleSettingArray[7].tiValueOrDefault * (
                                    if (candleSettingArray[7].avgPeriod != 0) {
                                        // The second candle's lower shadow is measured against
                                        // slot 1, whose window ends one candle later than slot
                                        // 2's.
                                        bodyLongPeriodTotal[1] / candleSettingArray[7].avgPeriod
                                    } else when (candleSettingArray[7].rangeType) {
                                        1 -> abs(inReal3Values[i - 1] - inReal0Values[i - 1])
                                        2 -> inReal1Values[i - 1] - inReal2Values[i - 1]
                                        3 -> inReal1Values[i - 1] - max(inReal3Values[i - 1], inReal0Values[i - 1]) +
                                                (min(inReal3Values[i - 1], inReal0Values[i - 1]) - inReal2Values[i - 1])
                                        else -> 0.0
                                    }) / (if (candleSettingArray[7].rangeType == 3) 2.0 else 1.0)
                            && !(inReal3Values[i] >= inReal0Values[i])
                            && min(inReal3Values[i], inReal0Values[i]) - inReal2Values[i] <
                            candleSettingArray[7].tiValueOrDefault * (
                                    if (candleSettingArray[7].avgPeriod != 0) {
                                        // The third candle uses slot 0, the window ending on the
                                        // candle just before i.
                                        bodyLongPeriodTotal[0] / candleSettingArray[7].avgPeriod
                                    } else when (candleSettingArray[7].rangeType) {
                                        1 -> abs(inReal3Values[i] - inReal0Values[i])
                                        2 -> inReal1Values[i] - inReal2Values[i]
                                        3 -> inReal1Values[i] - max(inReal3Values[i], inReal0Values[i]) +
                                                (min(inReal3Values[i], inReal0Values[i]) - inReal2Values[i])
                                        else -> 0.0
                                    }) / (if (candleSettingArray[7].rangeType == 3) 2.0 else 1.0)
                            && inReal3Values[i - 2] > inReal3Values[i - 1] && inReal3Values[i - 1] > inReal3Values[i]
                            && inReal0Values[i - 1] <= inReal3Values[i - 2] +
                            candleSettingArray[10].tiValueOrDefault * (
                                    if (candleSettingArray[10].avgPeriod != 0) {
                                        // The first candle's close, plus or minus this tolerance,
                                        // bounds the second candle's open. For example, a close of
                                        // 50, a tiValue of 0.1 and an average range of 20 allow an
                                        // open between 48 and 52.
                                        shadowVeryShortPeriodTotal[2] / candleSettingArray[10].avgPeriod
                                    } else when (candleSettingArray[10].rangeType) {
                                        1 -> abs(inReal3Values[i - 2] - inReal0Values[i - 2])
                                        2 -> inReal1Values[i - 2] - inReal2Values[i - 2]
                                        3 -> inReal1Values[i - 2] - max(inReal3Values[i - 2], inReal0Values[i - 2]) +
                                                (min(inReal3Values[i - 2], inReal0Values[i - 2]) - inReal2Values[i - 2])
                                        else -> 0.0
                                    }) / (if (candleSettingArray[10].rangeType == 3) 2.0 else 1.0)
                            && inReal0Values[i - 1] >= inReal3Values[i - 2] -
                            candleSettingArray[10].tiValueOrDefault * (
                                    if (candleSettingArray[10].avgPeriod != 0) {
                                        // The lower bound uses the same slot-2 total, so the band
                                        // is symmetric around the first close.
                                        shadowVeryShortPeriodTotal[2] / candleSettingArray[10].avgPeriod
                                    } else when (candleSettingArray[10].rangeType) {
                                        1 -> abs(inReal3Values[i - 2] - inReal0Values[i - 2])
                                        2 -> inReal1Values[i - 2] - inReal2Values[i - 2]
                                        3 -> inReal1Values[i - 2] - max(inReal3Values[i - 2], inReal0Values[i - 2]) +
                                                (min(inReal3Values[i - 2], inReal0Values[i - 2]) - inReal2Values[i - 2])
                                        else -> 0.0
                                    }) / (if (candleSettingArray[10].rangeType == 3) 2.0 else 1.0)
                            && inReal0Values[i] <= inReal3Values[i - 1] +
                            candleSettingArray[10].tiValueOrDefault * (
                                    if (candleSettingArray[10].avgPeriod != 0) {
                                        // The third candle's open is held to the same kind of band
                                        // around the second close, sized from slot 1.
                                        shadowVeryShortPeriodTotal[1] / candleSettingArray[10].avgPeriod
                                    } else when (candleSettingArray[10].rangeType) {
                                        1 -> abs(inReal3Values[i - 1] - inReal0Values[i - 1])
                                        2 -> inReal1Values[i - 1] - inReal2Values[i - 1]
                                        3 -> inReal1Values[i - 1] - max(inReal3Values[i - 1], inReal0Values[i - 1]) +
                                                (min(inReal3Values[i - 1], inReal0Values[i - 1]) - inReal2Values[i - 1])
                                        else -> 0.0
                                    }) / (if (candleSettingArray[10].rangeType == 3) 2.0 else 1.0)
                            && inReal0Values[i] >= inReal3Values[i - 1] -
                            candleSettingArray[10].tiValueOrDefault * (
                                    if (candleSettingArray[10].avgPeriod != 0) {
                                        shadowVeryShortPeriodTotal[1] / candleSettingArray[10].avgPeriod
                                    } else when (candleSettingArray[10].rangeType) {
                                        1 -> abs(inReal3Values[i - 1] - inReal0Values[i - 1])
                                        2 -> inReal1Values[i - 1] - inReal2Values[i - 1]
                                        3 -> inReal1Values[i - 1] - max(inReal3Values[i - 1], inReal0Values[i - 1]) +
                                                (min(inReal3Values[i - 1], inReal0Values[i - 1]) - inReal2Values[i - 1])
                                        else -> 0.0
                                    }) / (if (candleSettingArray[10].rangeType == 3) 2.0 else 1.0)
                        ) {
                            // -100 marks a match ending on candle i. resultCount doubles as the
                            // write position, so the flags follow candle order with no gaps.
                            outIntegerList[resultCount++] = -100
                        } else {
                            outIntegerList[resultCount++] = 0
                        }
                        // Slide the averaging windows forward by one candle
                        for (k: Int in 2 downTo 0) {
                            // Adds the range of the candle entering each window and subtracts the
                            // one leaving it, so each slot stays a sum over exactly avgPeriod
                            // candles without being re-summed. Slot k uses candle i - k and
                            // trailing candle bodyLongTrailingIdx - k.
                            bodyLongPeriodTotal[k] += when (candleSettingArray[7].rangeType) {
                                1 -> abs(inReal3Values[i - k] - inReal0Values[i - k])
                                2 -> inReal1Values[i - k] - inReal2Values[i - k]
                                3 -> {
                                    val diffDownHill = inReal1Values[i - k] - max(inReal3Values[i - k], inReal0Values[i - k])
                                    val diffDownLow = min(inReal3Values[i - k], inReal0Values[i - k]) - inReal2Values[i - k]
                                    diffDownHill + diffDownLow
                                }
                                else -> 0.0
                            } -
                                    when (candleSettingArray[7].rangeType) {
                                        1 -> abs(inReal3Values[bodyLongTrailingIdx - k] -
                                                inReal0Values[bodyLongTrailingIdx - k])
                                        2 -> inReal1Values[bodyLongTrailingIdx - k] - inReal2Values[bodyLongTrailingIdx - k]
                                        3 -> {
                                            val downBody = inReal1Values[bodyLongTrailingIdx - k] - max(inReal3Values[bodyLongTrailingIdx - k], inReal0Values[bodyLongTrailingIdx - k])
                                            val downLow = min(inReal3Values[bodyLongTrailingIdx - k], inReal0Values[bodyLongTrailingIdx - k]) - inReal2Values[bodyLongTrailingIdx - k]
                                            downBody + downLow
                                        }
                                        else -> 0.0
                                    }
                        }

                        // Only slots 2 and 1 are moved, because the pattern test reads only these
                        // two shadow totals.
                        for (j: Int in 2 downTo 1) {
                            shadowVeryShortPeriodTotal[j] += when (candleSettingArray[10].rangeType) {
                                1 -> abs(inReal3Values[i - j] - inReal0Values[i - j])
                                2 -> inReal1Values[i - j] - inReal2Values[i - j]
                                3 -> {
                                    val upperShadow = inReal1Values[i - j] - max(inReal3Values[i - j], inReal0Values[i - j])
                                    val lowerShadow = min(inReal3Values[i - j], inReal0Values[i - j]) - inReal2Values[i - j]
                                    upperShadow + lowerShadow
                                }
                                else -> 0.0
                            } -
                                    when (candleSettingArray[10].rangeType) {
                                        1 -> abs(inReal3Values[shadowVeryShortTrailingIdx - j] -
                                                inReal0Values[shadowVeryShortTrailingIdx - j])
                                        2 -> inReal1Values[shadowVeryShortTrailingIdx - j] - inReal2Values[shadowVeryShortTrailingIdx - j]
                                        3 -> {
                                            val upperBeg = inReal1Values[shadowVeryShortTrailingIdx - j] - max(inReal3Values[shadowVeryShortTrailingIdx - j], inReal0Values[shadowVeryShortTrailingIdx - j])
                                            val upperEnd = min(inReal3Values[shadowVeryShortTrailingIdx - j], inReal0Values[shadowVeryShortTrailingIdx - j]) - inReal2Values[shadowVeryShortTrailingIdx - j]
                                            upperBeg + upperEnd
                                        }
                                        else -> 0.0
                                    }
                        }
                        // All three indices advance together, so each window keeps its length for
                        // the next candle.
                        i++
                        bodyLongTrailingIdx++
                        shadowVeryShortTrailingIdx++
                        if (!(i <= endIdx)) {
                            break
                        }
                    }
                    // Becomes the startIndex of the output, the candle index of the first flag.
                    startIdx
                }
            }
        }

        // These keys must match the lookups in toChartDataList.
        val outReal = mapOf<String, Any>(
                "startIndex" to lookbackTotal,
                "itemCount" to resultCount,
                "cdlidentical3crowsOutputList" to outIntegerList
        )

        return outReal
    }

    companion object {
        /**
         * Builds an instance, enabled unless told otherwise, with name and short name both set to
         * the pattern label and with the title that fromTitleWithParams recognises.
         */
        fun defaultChart(enabled: Boolean = true): Cdlidentical3crowsChart {
            val item = Cdlidentical3crowsChart()
            item.enabled = enabled
            item.showCrossovers = true
            item.chartType = StockChartType.CandlestickPattern
            item.name = "Identical Three Crows"
            item.title = "CDLIDENTICAL3CROWS"
            item.shortName = "Identical Three Crows"
            // The literal exceeds Int.MAX_VALUE, so Kotlin types it as Long, and toInt keeps its
            // low 32 bits.
            item.color = 0xe06e7adc.toInt()
            return item
        }

        fun fromCompactDictionary(dictionary: Map<String, Any>): Cdlidentical3crowsChart {
            // The cast throws ClassCastException if the base factory returns another chart type;
            // the color is not read here.
            return BaseChart.fromCompactDictionary(dictionary) as Cdlidentical3crowsChart
        }

        fun fromDictionary(dictionary: Map<String, Any>): Cdlidentical3crowsChart {
            val item = BaseChart.fromDictionary(dictionary) as Cdlidentical3crowsChart
            // Restores the color written by toDictionary; every other setting comes from
            // BaseChart.fromDictionary.
            item.color = stringToColor(Util.dictionaryString(dictionary, "color"))
            return item
        }

        fun fromJson(json: String): Cdlidentical3crowsChart {
            // Decodes the JSON into a map and goes through fromDictionary, so the same color
            // handling applies.
            return fromDictionary(Util.jsonDecode(json))
        }

        fun fromTitleWithParams(title: String): Cdlidentical3crowsChart? {
            // Only the exact default title matches; any other string, including a different letter
            // case, yields null.
            return when (title) {
                "CDLIDENTICAL3CROWS" -> defaultChart()
                else -> null
            }
        }
    }

}
