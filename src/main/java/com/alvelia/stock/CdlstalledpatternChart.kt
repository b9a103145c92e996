/*
 * Scans a quote series for three white candles with strictly rising closes whose third body is
 * small and whose opens sit close to the prior closes, and turns the result into chart data drawn
 * in a settable color. toTaOutput keeps running sums of candle ranges for four entries of
 * talib.candleSettings and writes -100 for each candle that completes the pattern and 0 for every
 * other scored candle. It returns the output array with its start index and count in a map.
 * toChartDataList reads that map back by key, so the keys must match on both sides. toDictionary
 * and fromDictionary carry the color under the "color" key, and the companion builds default
 * instances, including from the exact title "CDLSTALLEDPATTERN".
 */
package com.alvelia.stock

import kotlin.math.abs
import unnamed.ChartDataUtil
import unnamed.ChartDictionary
import unnamed.ColumnSpec
import unnamed.MapBuilder

/**
 * The companion factories cast whatever BaseChart.fromDictionary and
 * BaseChart.fromCompactDictionary return to this class, so those base factories must produce an
 * instance of it.
 */
class CdlstalledpatternChart : BaseChart() {
    /**
     * Color passed to appendChartData; it is 0 until defaultChart or fromDictionary sets it, and
     * toDictionary writes it out as a string.
     */
    var color = 0

    /**
     * Returns the bare title because the pattern takes no parameters; fromTitleWithParams only
     * recognizes the default title string, so a changed title will not map back to a chart.
     */
    override fun titleWithParams(): String {
        return title
    }

    /**
     * Runs the full detection again through toTaOutput and reads its map by key; each cast throws
     * if a key is missing or holds another type.
     */
    override fun toChartDataList(stockQuote: StockQuote): MutableList<ChartData> {
        val chartDataList = ChartDataUtil.newChartDataList(stockQuote)
        val chartItemList = initialChartItemList(stockQuote.chartStockQuoteList)
        val taOutput = toTaOutput(stockQuote)
        // The array covers the whole series, but only its first itemCount entries are results, and
        // entry k belongs to candle startIndex + k.
        val cdlstalledpatternOutputList = taOutput["cdlstalledpatternOutputList"] as IntArray
        val startIndex = taOutput["startIndex"] as Int
        val itemCount = taOutput["itemCount"] as Int
        val chartData = ChartData()
        chartData.chartDrawingType = ChartDrawingType.CandlestickPattern
        chartData.name = "Stalled Pattern"
        // The offset and count are passed along with the raw array so the builder can line each
        // result up with its candle instead of treating index 0 as the first candle.
        chartData.chartItemList = ChartItem.buildCandlestickPatternChartItemList(chartItemList, cdlstalledpatternOutputList, startIndex, itemCount, 3, shortName)
        // startIndex goes along with the color so the appended data can skip the leading candles
        // that were never scored.
        ChartDataUtil.appendChartData(chartData, color, startIndex, chartDataList, chartData)
        return chartDataList
    }

    override fun toDictionary(): ChartDictionary {
        val dictionary = super.toDictionary()
        // Stored as a string under "color", the same key fromDictionary reads back with
        // stringToColor.
        dictionary["color"] = colorToString(color)
        return dictionary
    }

    // Candle ranges below depend on the setting type: 1 real body, 2 high-low, 3 both shadows.
    override fun toTaOutput(stockQuote: StockQuote): Map<String, Any> {
        // All four price arrays come from one item list, so index n in each refers to the same
        // candle.
        val chartItemList = initialChartItemList(stockQuote.chartStockQuoteList)
        val inOpenList = ChartItem.valueOpenList(chartItemList)
        val inHighList = ChartItem.valueHighList(chartItemList)
        val inLowList = ChartItem.valueLowList(chartItemList)
        val inCloseList = ChartItem.valueCloseList(chartItemList)
        // For an empty series this is -1, which makes the outBegIdx check below fail, so an empty
        // result comes back.
        val inEndIdx = chartItemList.size - 1
        var outBegIdx = 0
        var outNbElement = 0
        // Sized to every candle, although at most size - outBegIdx slots are written; the rest
        // keep their initial 0.
        val outIntegerList = IntArray(chartItemList.size)
        val candleSettings = talib.candleSettings
        // Four settings are used: entry 0 for the long-body test on the first two candles, 2 for
        // the small-body test on the third, 7 for the middle candle's upper shadow and 8 for the
        // two open-position tests. Each has a period (how many earlier candles are averaged), a
        // type choosing the range measured and a factor.
        val cdlStalledLinesLookback = candleSettings[0].period
        val cdlFarLookback = candleSettings[2].period
        val cdlNearLookback = candleSettings[7].period
        val cdlBodyShortLookback = candleSettings[8].period
        // The +2 leaves room for the two candles before the current one, which every test and sum
        // reaches back to. Example: periods 10, 10, 5, 5 give 12, so index 12 is the first scored
        // candle and the slot-2 window for its first candle (index 10) covers indices 0 through 9.
        val lookbackTotal = maxOf(maxOf(cdlStalledLinesLookback, cdlFarLookback), maxOf(cdlNearLookback, cdlBodyShortLookback)) + 2
        // Clamped at 0 for a non-positive lookback; when candles are scored, this value is the
        // startIndex reported.
        outBegIdx = if (lookbackTotal <= 0) 0 else lookbackTotal
        // With fewer than lookbackTotal + 1 candles nothing can be scored, and the else branch
        // reports a start of 0 and a count of 0.
        if (outBegIdx <= inEndIdx) {
            // Running sums for setting 8, kept by offset from i: slot 2 for the candle two back
            // and slot 1 for the candle one back.
            val BodyShort = DoubleArray(3)
            BodyShort[2] = 0.0
            BodyShort[1] = 0.0
            BodyShort[0] = 0.0
            // Running sums for setting 0, indexed by offset the same way as BodyShort.
            val BodyLong = DoubleArray(3)
            BodyLong[2] = 0.0
            BodyLong[1] = 0.0
            BodyLong[0] = 0.0
            // Each trailing index starts one period before outBegIdx and moves up by one per
            // scored candle, so each sum always spans exactly period candles just before the
            // candle it is measured against.
            var BodyLongTrailingIdx = outBegIdx - cdlStalledLinesLookback
            var farTrailingIdx = outBegIdx - cdlFarLookback
            var nearTrailingIdx = outBegIdx - cdlNearLookback
            var BodyShortTrailingIdx = outBegIdx - cdlBodyShortLookback
            // Seeds both setting-0 sums before the first scored candle. For period p, slot 2 adds
            // candles outBegIdx - p - 2 through outBegIdx - 3, and slot 1 adds the same window
            // shifted one later. A period of 0 makes the range empty and leaves both sums at 0.
            for (i in BodyLongTrailingIdx until outBegIdx) {
                val firstIdx = i - 2
                BodyLong[2] += when (candleSettings[0].type) {
                    1 -> abs(inCloseList[firstIdx] - inOpenList[firstIdx])
                    2 -> inHighList[firstIdx] - inLowList[firstIdx]
                    3 -> {
                        val upperShadow = inHighList[firstIdx] - (if (inCloseList[firstIdx] >= inOpenList[firstIdx]) inCloseList[firstIdx] else inOpenList[firstIdx])
                        val lowerShadow = (if (inCloseList[firstIdx] >= inOpenList[firstIdx]) inOpenList[firstIdx] else inCloseList[firstIdx]) - inLowList[firstIdx]
                        lowerShadow + upperShadow
                    }
                    else -> 0.0
                }
                val secondIdx = i - 1
                BodyLong[1] += when (candleSettings[0].type) {
                    1 -> abs(inCloseList[secondIdx] - inOpenList[secondIdx])
                    2 -> inHighList[secondIdx] - inLowList[secondIdx]
                    3 -> {
                        val upperShadow = inHighList[secondIdx] - (if (inCloseList[secondIdx] >= inOpenList[secondIdx]) inCloseList[secondIdx] else inOpenList[secondIdx])
                        val lowerShadow = (if (inCloseList[secondIdx] >= inOpenList[secondIdx]) inOpenList[secondIdx] else inCloseList[secondIdx]) - inLowList[secondIdx]
                        lowerShadow + upperShadow
                    }
                    else -> 0.0
                }
            }
            // The setting-2 total covers the p candles directly before i itself, because it is
            // compared with the third candle's body.
            var farPeriodTotal = 0.0
            for (i in farTrailingIdx until outBegIdx) {
                farPeriodTotal += when (candleSettings[2].type) {
                    1 -> abs(inCloseList[i] - inOpenList[i])
                    2 -> inHighList[i] - inLowList[i]
                    3 -> {
                        val upperShadow = inHighList[i] - (if (inCloseList[i] >= inOpenList[i]) inCloseList[i] else inOpenList[i])
                        val lowerShadow = (if (inCloseList[i] >= inOpenList[i]) inOpenList[i] else inCloseList[i]) - inLowList[i]
                        lowerShadow + upperShadow
                    }
                    else -> 0.0
                }
            }
            // The setting-7 total is shifted one candle back (i - 1), because it is compared with
            // the middle candle's upper shadow.
            var shadowVeryShortPeriodTotal = 0.0
            for (i in nearTrailingIdx until outBegIdx) {
                val secondIdx = i - 1
                shadowVeryShortPeriodTotal += when (candleSettings[7].type) {
                    1 -> abs(inCloseList[secondIdx] - inOpenList[secondIdx])
                    2 -> inHighList[secondIdx] - inLowList[secondIdx]
                    3 -> {
                        val upperShadow = inHighList[secondIdx] - (if (inCloseList[secondIdx] >= inOpenList[secondIdx]) inCloseList[secondIdx] else inOpenList[secondIdx])
                        val lowerShadow = (if (inCloseList[secondIdx] >= inOpenList[secondIdx]) inOpenList[secondIdx] else inCloseList[secondIdx]) - inLowList[secondIdx]
                        lowerShadow + upperShadow
                    }
                    else -> 0.0
                }
            }
            // Seeds the setting-8 sums the same way as the setting-0 ones, over windows ending
            // just before candles i - 2 and i - 1.
            for (i in BodyShortTrailingIdx until outBegIdx) {
                val firstIdx = i - 2
                BodyShort[2] += when (candleSettings[8].type) {
                    1 -> abs(inCloseList[firstIdx] - inOpenList[firstIdx])
                    2 -> inHighList[firstIdx] - inLowList[firstIdx]
                    3 -> {
                        val upperShadow = inHighList[firstIdx] - (if (inCloseList[firstIdx] >= inOpenList[firstIdx]) inCloseList[firstIdx] else inOpenList[firstIdx])
                        val lowerShadow = (if (inCloseList[firstIdx] >= inOpenList[firstIdx]) inOpenList[firstIdx] else inCloseList[firstIdx]) - inLowList[firstIdx]
                        lowerShadow + upperShadow
                    }
                    else -> 0.0
                }
                val secondIdx = i - 1
                BodyShort[1] += when (candleSettings[8].type) {
                    1 -> abs(inCloseList[secondIdx] - inOpenList[secondIdx])
                    2 -> inHighList[secondIdx] - inLowList[secondIdx]
                    3 -> {
                        val upperShadow = inHighList[secondIdx] - (if (inCloseList[secondIdx] >= inOpenList[secondIdx]) inCloseList[secondIdx] else inOpenList[secondIdx])
                        val lowerShadow = (if (inCloseList[secondIdx] >= inOpenList[secondIdx]) inOpenList[secondIdx] else inCloseList[secondIdx]) - inLowList[secondIdx]
                        lowerShadow + upperShadow
                    }
                    else -> 0.0
                }
            }
            // i is the third and latest candle, and i - 1 and i - 2 are the middle and first.
            // Since outBegIdx <= inEndIdx was checked, the body runs at least once before the
            // break test at the bottom.
            var i = outBegIdx
            while (true) {
                // First gate: all three candles close at or above their open, and the closes rise
                // strictly from one candle to the next. If this fails, 0 is written and no average
                // is computed.
                if (!(inCloseList[i - 2] >= inOpenList[i - 2] &&
                            inCloseList[i - 1] >= inOpenList[i - 1] &&
                            inCloseList[i] >= inOpenList[i] &&
                            inCloseList[i] > inCloseList[i - 1] &&
                            inCloseList[i - 1] > inCloseList[i - 2])
                ) {
                    // Every path through the loop writes exactly one entry, so outNbElement equals
                    // i - outBegIdx before the increment and entry k stays matched to candle
                    // startIndex + k.
                    outIntegerList[outNbElement] = 0
                    outNbElement++
                } else {
                    val firstIdx = i - 2
                    // The body is always measured as the close-open distance, but the average it
                    // is tested against uses whatever range setting 0's type selects.
                    val firstCandleBodyLength = abs(inCloseList[firstIdx] - inOpenList[firstIdx])
                    // The average is the seeded sum divided by the period. With period 0, the
                    // candle's own selected range is used instead, so the body is tested against
                    // itself.
                    val firstCandleAverage = if (candleSettings[0].period != 0) {
                        BodyLong[2] / candleSettings[0].period
                    } else {
                        when (candleSettings[0].type) {
                            1 -> abs(inCloseList[firstIdx] - inOpenList[firstIdx])
                            2 -> inHighList[firstIdx] - inLowList[firstIdx]
                            3 -> {
                                val upperShadow = inHighList[firstIdx] - (if (inCloseList[firstIdx] >= inOpenList[firstIdx]) inCloseList[firstIdx] else inOpenList[firstIdx])
                                val lowerShadow = (if (inCloseList[firstIdx] >= inOpenList[firstIdx]) inOpenList[firstIdx] else inCloseList[firstIdx]) - inLowList[firstIdx]
                                lowerShadow + upperShadow
                            }
                            else -> 0.0
                        }
                    }
                    // The threshold is factor times average, halved for type 3 because that type
                    // adds two shadows. Example: type 1, factor 1.0, period 10 and sum 20 give an
                    // average of 2, so the body must exceed 2. With type 3 and a sum of 40, the
                    // average is 4 and the threshold is again 2.
                    if (firstCandleBodyLength >
                        candleSettings[0].factor * firstCandleAverage / if (candleSettings[0].type == 3) 2.0 else 1.0
                    ) {
                        val secondIdx = i - 1
                        val secondCandleBodyLength = abs(inCloseList[secondIdx] - inOpenList[secondIdx])
                        val secondCandleAverage = if (candleSettings[0].period != 0) {
                            BodyLong[1] / candleSettings[0].period
                        } else {
                            when (candleSettings[0].type) {
                                1 -> abs(inCloseList[secondIdx] - inOpenList[secondIdx])
                                2 -> inHighList[secondIdx] - inLowList[secondIdx]
                                3 -> {
                                    val upperShadow = inHighList[secondIdx] - (if (inCloseList[secondIdx] >= inOpenList[secondIdx]) inCloseList[secondIdx] else inOpenList[secondIdx])
                                    val lowerShadow = (if (inCloseList[secondIdx] >= inOpenList[secondIdx]) inOpenList[secondIdx] else inCloseList[secondIdx]) - inLowList[secondIdx]
                                    lowerShadow + upperShadow
                                }
                                else -> 0.0
                            }
                        }
                        // The same long-body test applied to the middle candle, using the slot-1
                        // sum whose window ends just before i - 1.
                        if (secondCandleBodyLength >
                            candleSettings[0].factor * secondCandleAverage / if (candleSettings[0].type == 3) 2.0 else 1.0
                        ) {
                            val previousCandleHigh = inHighList[i - 1]
                            val previousCandleLow = inLowList[i - 1]
                            val previousCandleClose = inCloseList[i - 1]
                            val previousCandleOpen = inOpenList[i - 1]
                            val previousCandleHighestValue =
                                if (previousCandleClose >= previousCandleOpen) previousCandleClose else previousCandleOpen
                            // Upper shadow of the middle candle: its high minus the higher of its
                            // open and close.
                            val upperShadowVeryShort =
                                previousCandleHigh - previousCandleHighestValue
                            // Setting-7 average. With period 0, the fallback rebuilds the selected
                            // range from the middle candle itself, reusing the shadow just
                            // computed for type 3.
                            val shadowVeryShortAverage = if (candleSettings[7].period != 0) {
                                shadowVeryShortPeriodTotal / candleSettings[7].period
                            } else {
                                when (candleSettings[7].type) {
                                    1 -> abs(previousCandleClose - previousCandleOpen)
                                    2 -> previousCandleHigh - previousCandleLow
                                    3 -> {
                                        val previousCandleLowestValue =
                                            if (previousCandleClose >= previousCandleOpen) previousCandleOpen else previousCandleClose
                                        (previousCandleLowestValue - previousCandleLow) + upperShadowVeryShort
                                    }
                                    else -> 0.0
                                }
                            }
                            // The shadow must be strictly below factor times average (halved for
                            // type 3), so a shadow equal to the threshold fails.
                            if (upperShadowVeryShort <
                                candleSettings[7].factor * shadowVeryShortAverage / if (candleSettings[7].type == 3) 2.0 else 1.0
                            ) {
                                // The middle candle must open strictly above the first candle's
                                // open.
                                if (inOpenList[i - 1] > inOpenList[i - 2]) {
                                    val firstNearAverage = if (candleSettings[8].period != 0) {
                                        BodyShort[2] / candleSettings[8].period
                                    } else {
                                        when (candleSettings[8].type) {
                                            1 -> abs(inCloseList[firstIdx] - inOpenList[firstIdx])
                                            2 -> inHighList[firstIdx] - inLowList[firstIdx]
                                            3 -> {
                                                val upperShadow = inHighList[firstIdx] - (if (inCloseList[firstIdx] >= inOpenList[firstIdx]) inCloseList[firstIdx] else inOpenList[firstIdx])
                                                val lowerShadow = (if (inCloseList[firstIdx] >= inOpenList[firstIdx]) inOpenList[firstIdx] else inCloseList[firstIdx]) - inLowList[firstIdx]
                                                lowerShadow + upperShadow
                                            }
                                            else -> 0.0
                                        }
                                    }
                                    // The middle open must also be no higher than the first
                                    // candle's close plus the setting-8 allowance, whose average
                                    // comes from slot 2. Example: close 50, factor 0.2 and type-1
                                    // average 5 let the open reach at most 51.
                                    if (inOpenList[i - 1] <= inCloseList[i - 2] +
                                        candleSettings[8].factor * firstNearAverage / (if (candleSettings[8].type == 3) 2.0 else 1.0)
                                    ) {
                                        // The third candle's body, which is tested against the
                                        // setting-2 average built over the candles before i.
                                        val thirdCandleBodyLength = abs(inCloseList[i] - inOpenList[i])
                                        val thirdCandleAverage = if (candleSettings[2].period != 0) {
                                            farPeriodTotal / candleSettings[2].period
                                        } else {
                                            when (candleSettings[2].type) {
                                                1 -> abs(inCloseList[i] - inOpenList[i])
                                                2 -> inHighList[i] - inLowList[i]
                                                3 -> {
                                                    val upperShadow = inHighList[i] - (if (inCloseList[i] >= inOpenList[i]) inCloseList[i] else inOpenList[i])
                                                    val lowerShadow = (if (inCloseList[i] >= inOpenList[i]) inOpenList[i] else inCloseList[i]) - inLowList[i]
                                                    lowerShadow + upperShadow
                                                }
                                                else -> 0.0
                                            }
                                        }
                                        // The third body must be strictly below factor times the
                                        // setting-2 average, halved for type 3.
                                        if (thirdCandleBodyLength <
                                            candleSettings[2].factor * thirdCandleAverage / if (candleSettings[2].type == 3) 2.0 else 1.0
                                        ) {
                                            val secondNearAverage = if (candleSettings[8].period != 0) {
                                                BodyShort[1] / candleSettings[8].period
                                            } else {
                                                when (candleSettings[8].type) {
                                                    1 -> abs(inCloseList[secondIdx] - inOpenList[secondIdx])
                                                    2 -> inHighList[secondIdx] - inLowList[secondIdx]
                                                    3 -> {
                                                        val upperShadow = inHighList[secondIdx] - (if (inCloseList[secondIdx] >= inOpenList[secondIdx]) inCloseList[secondIdx] else inOpenList[secondIdx])
                                                        val lowerShadow = (if (inCloseList[secondIdx] >= inOpenList[secondIdx]) inOpenList[secondIdx] else inCloseList[secondIdx]) - inLowList[secondIdx]
                                                        lowerShadow + upperShadow
                                                    }
                                                    else -> 0.0
                                                }
                                            }
                                            // The third candle must open at or above the middle
                                            // close, minus its own body, minus the setting-8
                                            // allowance from slot 1. Example: middle close 60,
                                            // third body 1 and allowance 0.5 require an open of at
                                            // least 58.5.
                                            if (inOpenList[i] >= inCloseList[i - 1] - abs(
                                                    inCloseList[i] - inOpenList[i]
                                                ) - candleSettings[8].factor * secondNearAverage / if (candleSettings[8].type == 3) 2.0 else 1.0
                                            ) {
                                                // -100 is the only non-zero value this method
                                                // writes; every other outcome stores 0.
                                                outIntegerList[outNbElement] = -100
                                                outNbElement++
                                            } else {
                                                outIntegerList[outNbElement] = 0
                                                outNbElement++
                                            }
                                        } else {
                                            outIntegerList[outNbElement] = 0
                                            outNbElement++
                                        }
                                    } else {
                                        outIntegerList[outNbElement] = 0
                                        outNbElement++
                                    }
                                } else {
                                    outIntegerList[outNbElement] = 0
                                    outNbElement++
                                }
                            } else {
                                outIntegerList[outNbElement] = 0
                                outNbElement++
                            }
                        } else {
                            outIntegerList[outNbElement] = 0
                            outNbElement++
                        }
                    } else {
                        outIntegerList[outNbElement] = 0
                        outNbElement++
                    }
                }
                // Rolls the per-offset sums forward for the next i. For offsets 2 and 1, the range
                // of candle i - offset is added, because it becomes the newest candle in that
                // window, and candle trailing - offset is dropped as the oldest.
                for (totIdx in 2 downTo 1) {
                    val currentIdx = i - totIdx
                    val bodyLongCurrent = when (candleSettings[0].type) {
                        1 -> abs(inCloseList[currentIdx] - inOpenList[currentIdx])
                        2 -> inHighList[currentIdx] - inLowList[currentIdx]
                        3 -> {
                            val upperShadow = inHighList[currentIdx] - (if (inCloseList[currentIdx] >= inOpenList[currentIdx]) inCloseList[currentIdx] else inOpenList[currentIdx])
                            val lowerShadow = (if (inCloseList[currentIdx] >= inOpenList[currentIdx]) inOpenList[currentIdx] else inCloseList[currentIdx]) - inLowList[currentIdx]
                            lowerShadow + upperShadow
                        }
                        else -> 0.0
                    }
                    // Oldest candle of this slot's window, which leaves it when the trailing index
                    // advances below.
                    val bodyLongTrailing = BodyLongTrailingIdx - totIdx
                    val bodyLongRemoved = when (candleSettings[0].type) {
                        1 -> abs(inCloseList[bodyLongTrailing] - inOpenList[bodyLongTrailing])
                        2 -> inHighList[bodyLongTrailing] - inLowList[bodyLongTrailing]
                        3 -> {
                            val upperShadow = inHighList[bodyLongTrailing] - (if (inCloseList[bodyLongTrailing] >= inOpenList[bodyLongTrailing]) inCloseList[bodyLongTrailing] else inOpenList[bodyLongTrailing])
                            val lowerShadow = (if (inCloseList[bodyLongTrailing] >= inOpenList[bodyLongTrailing]) inOpenList[bodyLongTrailing] else inCloseList[bodyLongTrailing]) - inLowList[bodyLongTrailing]
                            lowerShadow + upperShadow
                        }
                        else -> 0.0
                    }
                    // Adding one candle and removing one keeps each sum at exactly period candles.
                    // With period 0, trailing equals i, so the same candle is added and removed
                    // and the sum stays at 0.
                    BodyLong[totIdx] += bodyLongCurrent - bodyLongRemoved
                    val bodyShortCurrent = when (candleSettings[8].type) {
                        1 -> abs(inCloseList[currentIdx] - inOpenList[currentIdx])
                        2 -> inHighList[currentIdx] - inLowList[currentIdx]
                        3 -> {
                            val upperShadow = inHighList[currentIdx] - (if (inCloseList[currentIdx] >= inOpenList[currentIdx]) inCloseList[currentIdx] else inOpenList[currentIdx])
                            val lowerShadow = (if (inCloseList[currentIdx] >= inOpenList[currentIdx]) inOpenList[currentIdx] else inCloseList[currentIdx]) - inLowList[currentIdx]
                            lowerShadow + upperShadow
                        }
                        else -> 0.0
                    }
                    val bodyShortTrailing = BodyShortTrailingIdx - totIdx
                    val bodyShortRemoved = when (candleSettings[8].type) {
                        1 -> abs(inCloseList[bodyShortTrailing] - inOpenList[bodyShortTrailing])
                        2 -> inHighList[bodyShortTrailing] - inLowList[bodyShortTrailing]
                        3 -> {
                            val upperShadow = inHighList[bodyShortTrailing] - (if (inCloseList[bodyShortTrailing] >= inOpenList[bodyShortTrailing]) inCloseList[bodyShortTrailing] else inOpenList[bodyShortTrailing])
                            val lowerShadow = (if (inCloseList[bodyShortTrailing] >= inOpenList[bodyShortTrailing]) inOpenList[bodyShortTrailing] else inCloseList[bodyShortTrailing]) - inLowList[bodyShortTrailing]
                            lowerShadow + upperShadow
                        }
                        else -> 0.0
                    }
                    BodyShort[totIdx] += bodyShortCurrent - bodyShortRemoved
                }
                // The setting-2 total moves on by adding candle i and dropping farTrailingIdx, so
                // next time it covers the p candles before i + 1.
                val farCurrent = when (candleSettings[2].type) {
                    1 -> abs(inCloseList[i] - inOpenList[i])
                    2 -> inHighList[i] - inLowList[i]
                    3 -> {
                        val upperShadow = inHighList[i] - (if (inCloseList[i] >= inOpenList[i]) inCloseList[i] else inOpenList[i])
                        val lowerShadow = (if (inCloseList[i] >= inOpenList[i]) inOpenList[i] else inCloseList[i]) - inLowList[i]
                        lowerShadow + upperShadow
                    }
                    else -> 0.0
                }
                // Candle leaving the setting-2 window, read before farTrailingIdx is advanced.
                val farRemoved = when (candleSettings[2].type) {
                    1 -> abs(inCloseList[farTrailingIdx] - inOpenList[farTrailingIdx])
                    2 -> inHighList[farTrailingIdx] - inLowList[farTrailingIdx]
                    3 -> {
                        val upperShadow = inHighList[farTrailingIdx] - (if (inCloseList[farTrailingIdx] >= inOpenList[farTrailingIdx]) inCloseList[farTrailingIdx] else inOpenList[farTrailingIdx])
                        val lowerShadow = (if (inCloseList[farTrailingIdx] >= inOpenList[farTrailingIdx]) inOpenList[farTrailingIdx] else inCloseList[farTrailingIdx]) - inLowList[farTrailingIdx]
                        lowerShadow + upperShadow
                    }
                    else -> 0.0
                }
                farPeriodTotal += farCurrent - farRemoved
                // The setting-7 total adds candle i - 1, the newest candle before the next middle
                // candle, and drops nearTrailingIdx - 1, keeping its one-candle shift.
                val nearCurrentIdx = i - 1
                val shadowVeryShortCurrent = when (candleSettings[7].type) {
                    1 -> abs(inCloseList[nearCurrentIdx] - inOpenList[nearCurrentIdx])
                    2 -> inHighList[nearCurrentIdx] - inLowList[nearCurrentIdx]
                    3 -> {
                        val upperShadow = inHighList[nearCurrentIdx] - (if (inCloseList[nearCurrentIdx] >= inOpenList[nearCurrentIdx]) inCloseList[nearCurrentIdx] else inOpenList[nearCurrentIdx])
                        val lowerShadow = (if (inCloseList[nearCurrentIdx] >= inOpenList[nearCurrentIdx]) inOpenList[nearCurrentIdx] else inCloseList[nearCurrentIdx]) - inLowList[nearCurrentIdx]
                        lowerShadow + upperShadow
                    }
                    else -> 0.0
                }
                val nearRemovedIdx = nearTrailingIdx - 1
                val shadowVeryShortRemoved = when (candleSettings[7].type) {
                    1 -> abs(inCloseList[nearRemovedIdx] - inOpenList[nearRemovedIdx])
                    2 -> inHighList[nearRemovedIdx] - inLowList[nearRemovedIdx]
                    3 -> {
                        val upperShadow = inHighList[nearRemovedIdx] - (if (inCloseList[nearRemovedIdx] >= inOpenList[nearRemovedIdx]) inCloseList[nearRemovedIdx] else inOpenList[nearRemovedIdx])
                        val lowerShadow = (if (inCloseList[nearRemovedIdx] >= inOpenList[nearRemovedIdx]) inOpenList[nearRemovedIdx] else inCloseList[nearRemovedIdx]) - inLowList[nearRemovedIdx]
                        lowerShadow + upperShadow
                    }
                    else -> 0.0
                }
                shadowVeryShortPeriodTotal += shadowVeryShortCurrent - shadowVeryShortRemoved
                // All indices advance together, so the window offsets stay fixed; the check after
                // the increments stops once the last candle has been scored.
                i++
                BodyLongTrailingIdx++
                farTrailingIdx++
                nearTrailingIdx++
                BodyShortTrailingIdx++
                if (i > inEndIdx) {
                    break
                }
            }
        } else {
            // When no candle is scored, startIndex is reset to 0, itemCount stays 0 and the output
            // array is all zeros.
            outBegIdx = 0
        }
        // toChartDataList reads these key names back. startIndex is the first scored candle and
        // itemCount the number of entries written.
        val returnDictionary = MapBuilder.toMap(
            ColumnSpec("startIndex", outBegIdx),
            ColumnSpec("itemCount", outNbElement),
            ColumnSpec("cdlstalledpatternOutputList", outIntegerList)
        )
        return returnDictionary
    }

    companion object {

        /**
         * Builds the standard instance; the title set here is the only one fromTitleWithParams
         * matches.
         */
        fun defaultChart(enabled: Boolean = (true)): CdlstalledpatternChart {
            val chart = CdlstalledpatternChart()
            chart.enabled = enabled
            chart.showCrossovers = true
            chart.chartType = StockChartType.CandlestickPattern
            chart.name = "Stalled Pattern"
            chart.title = "CDLSTALLEDPATTERN"
            chart.shortName = "Stalled Pattern"
            // In Kotlin this hex literal is a Long, so toInt() keeps its low 32 bits as a signed
            // Int.
            chart.color = 0xe06e7adc.toInt()
            return chart
        }

        fun fromCompactDictionary(dictionary: Map<String, Any>): CdlstalledpatternChart {
            // The cast throws if the base factory returns anything other than this class.
            return BaseChart.fromCompactDictionary(dictionary) as CdlstalledpatternChart
        }

        fun fromDictionary(dictionary: Map<String, Any>): CdlstalledpatternChart {
            val chart = BaseChart.fromDictionary(dictionary) as CdlstalledpatternChart
            // Base fields are restored first, then the color is read from the same key that
            // toDictionary writes.
            chart.color = stringToColor(Util.dictionaryString(dictionary, "color"))
            return chart
        }

        fun fromJson(json: String): CdlstalledpatternChart {
            // Decoded JSON goes through the full dictionary path, so the color is read as well.
            val dictionary = Util.jsonDecode(json)
            return fromDictionary(dictionary)
        }

        fun fromTitleWithParams(title: String): CdlstalledpatternChart? {
            // Only an exact, case-sensitive match returns a chart.
            when (title) {
                "CDLSTALLEDPATTERN" -> {
                    return defaultChart()
                }
            }
            // Any other title, including one with parameters appended, gives null.
            return null
        }
    }
}
