/*
 * Finds the two-candle harami pattern in a stock quote's open, high, low and close series and
 * turns the result into chart data. toTaOutput does the scan. It seeds two running sums of candle
 * ranges, then walks each pair of bars. A pair is flagged when a long first body is followed by a
 * short body held strictly inside it. The signals come back in a map with their start offset and
 * count. toChartDataList reads that map by its string keys and builds a candlestick-pattern
 * ChartData styled with color; the companion creates default instances and rebuilds them from a
 * title, a dictionary or JSON.
 */
package com.alvelia.stock

import androidx.annotation.ColorInt
import kotlin.math.abs
import kotlin.math.max
import unnamed.ChartDictionary
import unnamed.CandleSetting
import unnamed.ChartDataUtil

class CdlharamiChart: BaseChart() {
    /**
     * Returns title unchanged, and fromTitleWithParams maps only the exact string CDLHARAMI back
     * to a chart, so the two round-trip.
     */
    override fun titleWithParams() = title

    /**
     * Held as a packed colour int, 0 until set; toDictionary writes it under the key "color" and
     * fromDictionary reads it back.
     */
    @ColorInt var color = 0

    /**
     * Extends the base dictionary with the colour in string form, using the same key that
     * fromDictionary reads.
     */
    override fun toDictionary(): ChartDictionary {
        var result = super.toDictionary()
        result["color"] = colorToString(color)
        return result
    }

    override fun toChartDataList(stockQuote: StockQuote): MutableList<ChartData> {
        var result = ChartDataUtil.chartDataListOf(stockQuote)
        // Built from the same quote list that toTaOutput rebuilds internally, so output entry k
        // lines up with item startIndex + k.
        val chartItemList = initialChartItemList(stockQuote.chartStockQuoteList)
        val taOutput = toTaOutput(stockQuote)

        // These casts rely on the exact keys and types put in the map by toTaOutput; a renamed key
        // yields null, and casting null to a non-null type throws.
        val cdlharamiOutputList = taOutput["cdlharamiOutputList"] as IntArray
        val startIndex = taOutput["startIndex"] as Int
        val itemCount = taOutput["itemCount"] as Int

        val cdlDrawData = ChartData()
        cdlDrawData.chartDrawingType = ChartDrawingType.CandlestickPattern
        cdlDrawData.name = "Harami"
        // Signals are passed with their offset and count, so only itemCount entries starting at
        // startIndex carry results.
        cdlDrawData.chartItemList = ChartItem.buildCandlestickPatternChartItemList(chartItemList, cdlharamiOutputList, startIndex,
            itemCount, 2, shortName)

        ChartDataUtil.applyPatternStyle(cdlDrawData, color, startIndex,
            result, cdlDrawData)

        return result
    }

    override fun toTaOutput(stockQuote: StockQuote): Map<String, Any> {
        val chartItemList = initialChartItemList(stockQuote.chartStockQuoteList)
        val dataO = ChartItem.valueOpenList(chartItemList)
        val dataH = ChartItem.valueHighList(chartItemList)
        val dataL = ChartItem.valueLowList(chartItemList)
        val dataC = ChartItem.valueCloseList(chartItemList)
        // Is -1 for an empty quote list, which makes startIdx greater than endIdx below and gives
        // zero results.
        val endIdx = chartItemList.size - 1
        var startIdx = 0
        var outBegIdx = 0
        var outNBElement = 0
        // Sized to the whole series but filled from index 0, so entry k belongs to bar outBegIdx +
        // k and the tail stays zero.
        val outIntegerList = IntArray(chartItemList.size)
        val optInCandleSettingsList: Array<CandleSetting> = talib.candleSettings

        var period: Int /* integer           */
        var iTrailingIdx: Int /* integer           */
        var iTrailingIdx2: Int /* integer           */
        var i: Int /* integer           */
        var outIdx: Int /* integer           */
        var bodySumPeriod1 = 0.0 /* real              */
        var realBodyPeriod1: Double /* real              */
        var bodySumPeriod2 = 0.0 /* real              */
        var realBodyPeriod2: Double /* real              */
        var outInteger: Int /* integer           */

        // Leaves enough earlier bars for both averages plus the first candle of the pair: periods
        // 10 and 5 give 11, so the first second-candle examined is bar 11.
        period = (max(optInCandleSettingsList[2].timePeriod, optInCandleSettingsList[0].timePeriod) + 1)
        if (period <= 0) period = 0
        if ((startIdx < period)) startIdx = period
        /* Proceed with the calculation only if some result
         * can be expected.
         */
        if ((startIdx > endIdx)) {
            // Too few bars: report an empty result and leave outIntegerList all zeros.
            outBegIdx = 0;
            outNBElement = 0;
        } else {
            /* Sum the ranges of the candles that precede the first pattern,
             * for the long body (first candle) and the short body (second candle).
             * Range types: 1 = real body, 2 = high-low, 3 = shadows.
             */
            iTrailingIdx = ((startIdx - 1) - optInCandleSettingsList[0].timePeriod);
            // Seeds the long-body sum over the setting-0 period of bars ending just before bar
            // startIdx - 1. With periods 10 and 5, iTrailingIdx is 0 and bars 0..9 are summed.
            // Because startIdx is at least period, iTrailingIdx is never negative.
            i = iTrailingIdx
            bodySumPeriod1 = 0.0;
            run {
                while ((i < (startIdx - 1))) {
                    run {
                        run {
                            when (optInCandleSettingsList[0].type) {
                                1 -> bodySumPeriod1 = (bodySumPeriod1 + abs(dataC[i] - dataO[i]))
                                2 -> bodySumPeriod1 = (bodySumPeriod1 + (dataH[i] - dataL[i]))
                                // Type 3 adds the upper and lower shadows; averages of this type
                                // are later halved to give a per-shadow mean.
                                3 -> bodySumPeriod1 = bodySumPeriod1 + ((dataH[i] - if ((dataC[i] >= dataO[i])) dataC[i] else dataO[i]) + (if ((dataC[i] >= dataO[i])) dataO[i] else dataC[i]) - dataL[i])
                                else -> {
                                }
                            }
                        }
                        i++;
                    }
                }
            }
            // Ends one bar later than the long-body window, since the short candle is bar i rather
            // than i - 1. With period 5 and startIdx 11, it covers bars 6..10.
            iTrailingIdx2 = (startIdx - optInCandleSettingsList[2].timePeriod);
            i = iTrailingIdx2
            bodySumPeriod2 = 0.0;
            run {
                while ((i < startIdx)) {
                    run {
                        run {
                            when (optInCandleSettingsList[2].type) {
                                1 -> bodySumPeriod2 = (bodySumPeriod2 + abs(dataC[i] - dataO[i]))
                                2 -> bodySumPeriod2 = (bodySumPeriod2 + (dataH[i] - dataL[i]))
                                3 -> bodySumPeriod2 = bodySumPeriod2 + ((dataH[i] - if ((dataC[i] >= dataO[i])) dataC[i] else dataO[i]) + (if ((dataC[i] >= dataO[i])) dataO[i] else dataC[i]) - dataL[i])
                                else -> {
                                }
                            }
                        }
                        i++;
                    }
                }
            }

            /* We will go through a loop where two price bars are
             * considered at each iteration.
             * The 'i' loop will keep the index of the second candle
             * of the two. The first will be 'i-1'.
             */
            i = startIdx;
            outIdx = 0;
            run {
                while ((i <= endIdx)) {
                    run {
                        /* Init the output to false (i.e. no pattern). */
                        outInteger = 0

                        /* Check for the pattern if the parameter are met:
                         * - The first candle's body is long. So 'all' the previous bodies will
                         *   be shorter compare to the current one.
                         * - The second candle's body is short. So 'all' the previous bodies will
                         *   be longer compare to the current one.
                         * - The second body lies within the first one.
                         */
                        realBodyPeriod1 = abs(dataC[i - 1] - dataO[i - 1])
                        // The first candle passes when its body beats factor times the average
                        // range of the window before it; with a zero period the candle's own range
                        // stands in for the average. Example: type 1, factor 1.0 and a sum of 20
                        // over 10 bars give 2.0, so a body of 2.5 qualifies.
                        if ((realBodyPeriod1 > (optInCandleSettingsList[0].factor * (if ((optInCandleSettingsList[0].timePeriod != 0)) (bodySumPeriod1 / optInCandleSettingsList[0].timePeriod.toDouble()) else when (optInCandleSettingsList[0].type) {
                                    1 -> abs(dataC[i - 1] - dataO[i - 1])
                                    2 -> dataH[i - 1] - dataL[i - 1]
                                    3 -> (dataH[i - 1] - if ((dataC[i - 1] >= dataO[i - 1])) dataC[i - 1] else dataO[i - 1]) + (if ((dataC[i - 1] >= dataO[i - 1])) dataO[i - 1] else dataC[i - 1]) - dataL[i - 1]
                                    else -> 0.0
                                }) / (if ((optInCandleSettingsList[0].type == 3)) 2.0 else 1.0)))) {
                            realBodyPeriod2 = abs(dataC[i] - dataO[i])
                            // The second body may equal the limit, unlike the first test, which
                            // needs a strictly larger body.
                            if ((realBodyPeriod2 <= (optInCandleSettingsList[2].factor * (if ((optInCandleSettingsList[2].timePeriod != 0)) (bodySumPeriod2 / optInCandleSettingsList[2].timePeriod.toDouble()) else when (optInCandleSettingsList[2].type) {
                                        1 -> abs(dataC[i] - dataO[i])
                                        2 -> dataH[i] - dataL[i]
                                        3 -> (dataH[i] - if ((dataC[i] >= dataO[i])) dataC[i] else dataO[i]) + (if ((dataC[i] >= dataO[i])) dataO[i] else dataC[i]) - dataL[i]
                                        else -> 0.0
                                    }) / (if ((optInCandleSettingsList[2].type == 3)) 2.0 else 1.0)))) {
                                // Suffix 1 is the current bar i and suffix 2 the earlier bar i -
                                // 1.
                                val maxOC1: Double = if ((dataC[i] > dataO[i])) dataC[i] else dataO[i]
                                val minOC1: Double = if ((dataC[i] < dataO[i])) dataC[i] else dataO[i]
                                val maxOC2: Double = if ((dataC[i - 1] > dataO[i - 1])) dataC[i - 1] else dataO[i - 1]
                                val minOC2: Double = if ((dataC[i - 1] < dataO[i - 1])) dataC[i - 1] else dataO[i - 1]
                                // Containment is strict, so equal tops or equal bottoms reject the
                                // pair. A first candle with close >= open gives -100; one that
                                // closed lower gives 100.
                                if (((maxOC1 < maxOC2) and (minOC1 > minOC2))) {
                                    outInteger = if ((dataC[i - 1] >= dataO[i - 1])) -100 else 100
                                }
                            }
                        }

                        /* Add the current range and subtract the first range: this is done after
                         * the pattern recognition when avgPeriod is not 0, that is, we take into
                         *  account the range of the previous candle and do not consider the current one
                         * ( it will be counted in the next pass ).
                         */
                        run {
                            // Slides the long-body window by adding bar i - 1 and dropping
                            // iTrailingIdx. This comes after the test, so the window always ends
                            // before the candle it judged.
                            when (optInCandleSettingsList[0].type) {
                                1 -> bodySumPeriod1 = (bodySumPeriod1 + (abs(dataC[i - 1] - dataO[i - 1]) - abs(dataC[iTrailingIdx] - dataO[iTrailingIdx])))
                                2 -> bodySumPeriod1 = (bodySumPeriod1 + (dataH[i - 1] - dataL[i - 1]) - (dataH[iTrailingIdx] - dataL[iTrailingIdx]))
                                3 -> bodySumPeriod1 = bodySumPeriod1 + ((dataH[i - 1] - if ((dataC[i - 1] >= dataO[i - 1])) dataC[i - 1] else dataO[i - 1]) + (if ((dataC[i - 1] >= dataO[i - 1])) dataO[i - 1] else dataC[i - 1]) - dataL[i - 1]) - ((dataH[iTrailingIdx] - if ((dataC[iTrailingIdx] >= dataO[iTrailingIdx])) dataC[iTrailingIdx] else dataO[iTrailingIdx]) + (if ((dataC[iTrailingIdx] >= dataO[iTrailingIdx])) dataO[iTrailingIdx] else dataC[iTrailingIdx]) - dataL[iTrailingIdx])
                                else -> {
                                }
                            }
                        }
                        run {
                            // Same slide for the short-body window: add bar i and drop
                            // iTrailingIdx2, keeping the window at its period length.
                            when (optInCandleSettingsList[2].type) {
                                1 -> bodySumPeriod2 = (bodySumPeriod2 + (abs(dataC[i] - dataO[i]) - abs(dataC[iTrailingIdx2] - dataO[iTrailingIdx2])))
                                2 -> bodySumPeriod2 = (bodySumPeriod2 + (dataH[i] - dataL[i]) -
                                        (dataH[iTrailingIdx2] - dataL[iTrailingIdx2]))
                                3 -> bodySumPeriod2 =
                                    bodySumPeriod2 +
                                            ((dataH[i] - if ((dataC[i] >= dataO[i])) dataC[i] else dataO[i]) + (if ((dataC[i] >= dataO[i])) dataO[i] else dataC[i]) - dataL[i]) -
                                            ((dataH[iTrailingIdx2] -
                                                    if ((dataC[iTrailingIdx2] >= dataO[iTrailingIdx2]))
                                                        dataC[iTrailingIdx2]
                                                    else dataO[iTrailingIdx2]) +

                                            (if ((dataC[iTrailingIdx2] >=
                                                        dataO[iTrailingIdx2]))
                                                dataO[iTrailingIdx2]
                                            else dataC[iTrailingIdx2]) - dataL[iTrailingIdx2])
                                else -> {
                                }
                            }
                        }
                        // Every bar from startIdx on writes one entry, pattern or not, so outIdx
                        // ends at endIdx - startIdx + 1.
                        outIntegerList[outIdx++] = outInteger;
                        iTrailingIdx++;
                        iTrailingIdx2++;
                        i++;
                    }
                }
            }
            // The offset and count let callers map entry k back to bar startIdx + k.
            outBegIdx = startIdx;
            outNBElement = outIdx;
        }

        /* All done. Indicate the output limits.
           And return to caller. */
        return mapOf(
            "startIndex" to outBegIdx,
            "itemCount" to outNBElement,
            "cdlharamiOutputList" to outIntegerList,
        )
    }

    companion object {
        /**
         * Builds a ready chart with fixed names and crossovers shown; only enabled is chosen by
         * the caller.
         */
        fun defaultChart(isEnabled: Boolean = true): CdlharamiChart {
            val result = CdlharamiChart()
            result.enabled = isEnabled
            result.showCrossovers = true
            result.chartType = StockChartType.CandlestickPattern
            result.name = "Harami"
            result.title = "CDLHARAMI"
            result.shortName = "Harami"
            result.color = 0xE06E7ADC.toInt()
            return result
        }

        fun fromTitleWithParams(titleWithParams: String) = when (titleWithParams) {
            "CDLHARAMI" -> defaultChart()
            else -> null
        }

        fun fromDictionary(dictionary: Map<String, Any>): CdlharamiChart {
            // Assumes BaseChart.fromDictionary builds a CdlharamiChart for this dictionary,
            // otherwise the cast throws ClassCastException; color is then read on top.
            val result = BaseChart.fromDictionary(dictionary) as CdlharamiChart
            result.color = stringToColor(Util.dictionaryString(dictionary, "color"))
            return result
        }

        fun fromCompactDictionary(dictionary: Map<String, Any>): CdlharamiChart {
            // Unlike fromDictionary, reads no color entry; the result keeps whatever colour the
            // base method leaves.
            return BaseChart.fromCompactDictionary(dictionary) as CdlharamiChart
        }

        /**
         * Decodes the JSON into a map and follows the fromDictionary path, colour included.
         */
        fun fromJson(json: String) = fromDictionary(Util.jsonDecode(json))
    }
}
