/*
 * Detects the piercing candlestick pattern in a quote's candles and turns the per-bar result into
 * pattern chart data. toTaOutput builds open/high/low/close series, keeps two running sums of the
 * candle measure set by candleSettings[0], and writes 100 or 0 for each bar from the lookback
 * onward. toChartDataList reads that map back by its string keys and passes the flags to the
 * pattern item builder. The color field round-trips through toDictionary and fromDictionary, and
 * the companion builds the default instance that the title lookup returns.
 */
package com.alvelia.stock

import kotlin.math.abs
import unnamed.ChartDataUtil
import unnamed.ColumnSpec
import unnamed.MapBuilder

/**
 * Besides the BaseChart fields, the only state is color; all pattern results are recomputed from
 * the quote on each call.
 */
class CdlpiercingChart : BaseChart() {
    var color: Int = 0

    /**
     * The pattern has no tunable parameters, so the bare title is the full key that
     * fromTitleWithParams accepts.
     */
    override fun titleWithParams() = title

    /**
     * The also block fills the list from ChartDataUtil.createChartDataList, and that list is what
     * the method returns.
     */
    override fun toChartDataList(stockQuote: StockQuote): MutableList<ChartData> = ChartDataUtil.createChartDataList(stockQuote).also { dataList ->
        val chartItemList = BaseChart.initialChartItemList(stockQuote.chartStockQuoteList)
        // toTaOutput builds its own candle list from the same quote, so the flags line up index
        // for index with chartItemList here.
        val taOutput = toTaOutput(stockQuote)
        // These keys and casts must match the ColumnSpec names and types built at the end of
        // toTaOutput, or the cast fails at runtime.
        val cdlpiercingOutputList = taOutput["cdlpiercingOutputList"] as IntArray
        val startIndex = taOutput["startIndex"] as Int
        val itemCount = taOutput["itemCount"] as Int
        val chartData = ChartData().also {
            it.chartDrawingType = ChartDrawingType.CandlestickPattern
            it.name = "Piercing Pattern"
            // startIndex and itemCount tell the builder that flag k belongs to candle startIndex +
            // k.
            it.chartItemList = ChartItem.buildCandlestickPatternChartItemList(chartItemList, cdlpiercingOutputList, startIndex, itemCount, 2, shortName)
        }
        ChartDataUtil.addPatternData(chartData, color, startIndex, dataList, chartData)
    }

    /**
     * Only color is added on top of the base dictionary; fromDictionary reads it back under the
     * same key.
     */
    override fun toDictionary() = super.toDictionary().also {
        it["color"] = colorToString(color)
    }

    override fun toTaOutput(stockQuote: StockQuote): Map<String, Any> {
        val chartItemList = BaseChart.initialChartItemList(stockQuote.chartStockQuoteList)
        val openList = ChartItem.valueOpenList(chartItemList)
        val highList = ChartItem.valueHighList(chartItemList)
        val lowList = ChartItem.valueLowList(chartItemList)
        val closeList = ChartItem.valueCloseList(chartItemList)
        // With an empty quote, endIndex is -1, no loop runs and the result is startIndex 0,
        // itemCount 0 and an empty array.
        val endIndex = chartItemList.size - 1
        // Sized to every candle, but only the first outNbElement slots are written; the rest stay
        // 0.
        val outputList = IntArray(chartItemList.size)
        val candleSetting = talib.candleSettings
        var outBegIdx = 0
        var outNbElement = 0
        if (endIndex >= 0) {
            if (endIndex >= 0) {
                run {
                    // One extra bar is needed because each test looks at the previous candle as
                    // well as the current one.
                    val lookbackTotal = candleSetting[0].period + 1
                    val lookbackID = maxOf(0, lookbackTotal)
                    // If there are no more candles than the lookback, nothing is scanned and
                    // itemCount stays 0.
                    if (lookbackID <= endIndex) {
                        val bodyLongTrailingTotal = DoubleArray(2)
                        // Starts at 1 whatever the period, because lookbackID - period is always 1
                        // when period is not negative.
                        var bodyLongTrailingIdx = lookbackID - candleSetting[0].period
                        run {
                            var trailingIdx = bodyLongTrailingIdx
                            // Seeds both sums. Slot 1 averages the candles before the previous
                            // bar, and slot 0 the candles before the current bar. With period 10:
                            // lookbackID is 11, slot 1 sums candles 0..9 and slot 0 sums candles
                            // 1..10.
                            while (trailingIdx < lookbackID) {
                                fun addToTotal(index: Int, other: Double) {
                                    bodyLongTrailingTotal[index] = bodyLongTrailingTotal[index] + other
                                }
                                // The measure depends on type: 1 is the body, 2 is high minus low,
                                // 3 is the sum of both shadows, and any other type counts as 0.
                                addToTotal(1, run {
                                    val c = candleSetting[0]
                                    when (c.type) {
                                        1 -> abs(closeList[trailingIdx - 1] - openList[trailingIdx - 1])
                                        2 -> highList[trailingIdx - 1] - lowList[trailingIdx - 1]
                                        3 -> (highList[trailingIdx - 1] - maxOf(closeList[trailingIdx - 1], openList[trailingIdx - 1])) + (minOf(closeList[trailingIdx - 1], openList[trailingIdx - 1]) - lowList[trailingIdx - 1])
                                        else -> 0.0
                                    }
                                })
                                addToTotal(0, run {
                                    val c = candleSetting[0]
                                    when (c.type) {
                                        1 -> abs(closeList[trailingIdx] - openList[trailingIdx])
                                        2 -> highList[trailingIdx] - lowList[trailingIdx]
                                        3 -> (highList[trailingIdx] - maxOf(closeList[trailingIdx], openList[trailingIdx])) + (minOf(closeList[trailingIdx], openList[trailingIdx]) - lowList[trailingIdx])
                                        else -> 0.0
                                    }
                                })
                                trailingIdx++
                            }
                        }
                        // Output slot 0 corresponds to candle lookbackID, not candle 0.
                        outBegIdx = lookbackID
                        for (idx1 in lookbackID..endIndex) {
                            // Long black candle, then a long white candle opening below the prior low
                            // and closing inside the prior body, above its midpoint.
                            val tempInt = if (!(closeList[idx1 - 1] >= openList[idx1 - 1])) {
                                // Threshold for the previous candle: factor times its trailing
                                // average, or its own measure when period is 0.
                                val limit1 = candleSetting[0].factor * (if (candleSetting[0].period != 0) bodyLongTrailingTotal[1] / candleSetting[0].period else run {
                                    val c = candleSetting[0]
                                    when (c.type) {
                                        1 -> abs(closeList[idx1 - 1] - openList[idx1 - 1])
                                        2 -> highList[idx1 - 1] - lowList[idx1 - 1]
                                        3 -> (highList[idx1 - 1] - maxOf(closeList[idx1 - 1], openList[idx1 - 1])) + (minOf(closeList[idx1 - 1], openList[idx1 - 1]) - lowList[idx1 - 1])
                                        else -> 0.0
                                    }
                                })
                                // For type 3, the limit is halved because that measure adds two
                                // shadows. A type outside 1 to 3 gives a limit of 0, so any
                                // nonzero body passes.
                                if ((abs(closeList[idx1 - 1] - openList[idx1 - 1])) > (limit1 / ( when (candleSetting[0].type) {
                                    3 -> 2.0
                                    else -> 1.0
                                })) && closeList[idx1] >= openList[idx1]) {
                                    // The same threshold for the current candle, using the average
                                    // in slot 0.
                                    val limit2 = candleSetting[0].factor * (if (candleSetting[0].period != 0) bodyLongTrailingTotal[0] / candleSetting[0].period else run {
                                        val c = candleSetting[0]
                                        when (c.type) {
                                            1 -> abs(closeList[idx1] - openList[idx1])
                                            2 -> highList[idx1] - lowList[idx1]
                                            3 -> (highList[idx1] - maxOf(closeList[idx1], openList[idx1])) + (minOf(closeList[idx1], openList[idx1]) - lowList[idx1])
                                            else -> 0.0
                                        }
                                    })
                                    // Example: previous open 20, close 10 (body 10, midpoint 15).
                                    // A current candle opening below the prior low and closing at
                                    // 16 qualifies, because 16 < 20 and 16 > 15.
                                    if ((abs(closeList[idx1] - openList[idx1])) > (limit2 /
                                             when (candleSetting[0].type) {
                                                3 -> 2.0
                                                else -> 1.0
                                            }) && openList[idx1] < lowList[idx1 - 1] && closeList[idx1] < openList[idx1 - 1] && closeList[idx1] > (closeList[idx1 - 1] + abs(closeList[idx1 - 1] - openList[idx1 - 1]) * 0.5)) 100 else 0
                                } else 0
                            } else 0
                            // outNbElement counts the bars written and becomes itemCount.
                            outputList[outNbElement++] = tempInt

                            // Slide the averaging window: add the current candle, drop the trailing one.
                            fun updateTrailingTotal(index: Int) {
                                // Slot index uses candles offset by index, so slot 1 tracks the
                                // previous bar and slot 0 tracks the current bar. The window
                                // always holds period candles.
                                bodyLongTrailingTotal[index] = run {
                                    val c = candleSetting[0]
                                    when (c.type) {
                                        1 -> abs(closeList[idx1 - (index)] - openList[idx1 - (index)])
                                        2 -> highList[idx1 - (index)] - lowList[idx1 - (index)]
                                        3 -> (highList[idx1 - (index)] - maxOf(closeList[idx1 - (index)], openList[idx1 - (index)])) + (minOf(closeList[idx1 - (index)], openList[idx1 - (index)]) - lowList[idx1 - (index)])
                                        else -> 0.0
                                    }
                                } - run {
                                    val c = candleSetting[0]
                                    when (c.type) {
                                        1 -> abs(closeList[bodyLongTrailingIdx - (index)] - openList[bodyLongTrailingIdx - (index)])
                                        2 -> highList[bodyLongTrailingIdx - (index)] - lowList[bodyLongTrailingIdx - (index)]
                                        3 -> (highList[bodyLongTrailingIdx - (index)] - maxOf(closeList[bodyLongTrailingIdx - (index)], openList[bodyLongTrailingIdx - (index)])) + (minOf(closeList[bodyLongTrailingIdx - (index)], openList[bodyLongTrailingIdx - (index)]) - lowList[bodyLongTrailingIdx - (index)])
                                        else -> 0.0
                                    }
                                } + bodyLongTrailingTotal[index]
                            }

                            // Both slots are updated before bodyLongTrailingIdx moves, since both
                            // drop candles relative to its old value. With period 10 at idx1 11,
                            // slot 1 becomes 1..10 and slot 0 becomes 2..11.
                            updateTrailingTotal(1)
                            updateTrailingTotal(0)
                            bodyLongTrailingIdx++
                        }
                    }
                }
            }
        }
        // Keys read by toChartDataList; startIndex is 0 whenever no bar was scanned.
        return MapBuilder.toMap(arrayOf(
            ColumnSpec("startIndex", outBegIdx),
            ColumnSpec("itemCount", outNbElement),
            ColumnSpec("cdlpiercingOutputList", outputList)
        ))
    }

    companion object {
        /**
         * Builds the instance returned for the plain CDLPIERCING title, with crossovers shown and
         * the candlestick-pattern chart type.
         */
        fun defaultChart(enabled: Boolean = true) = CdlpiercingChart().also {
            it.enabled = enabled
            it.showCrossovers = true
            it.chartType = StockChartType.CandlestickPattern
            it.name = "Piercing Pattern"
            it.title = "CDLPIERCING"
            it.shortName = "Piercing Pattern"
            // The literal is a Long above Int.MAX_VALUE, so toInt keeps its low 32 bits as a
            // negative Int.
            it.color = 3765336796.toInt()
        }

        /**
         * The cast assumes the base factory built a CdlpiercingChart from this dictionary;
         * otherwise it throws ClassCastException. Color is not read here.
         */
        fun fromCompactDictionary(dictionary: Map<String, Any>) = BaseChart.fromCompactDictionary(dictionary) as CdlpiercingChart

        /**
         * After the base fields are restored, color is parsed from the same string form that
         * toDictionary writes.
         */
        fun fromDictionary(dictionary: Map<String, Any>) = (BaseChart.fromDictionary(dictionary) as CdlpiercingChart).also {
            it.color = stringToColor(Util.dictionaryString(dictionary, "color"))
        }

        fun fromJson(json: String) = fromDictionary(Util.jsonDecode(json))

        /**
         * Only the exact title matches, and it gets default settings; any other string yields
         * null.
         */
        fun fromTitleWithParams(title: String): CdlpiercingChart? = when(title) {
            "CDLPIERCING" -> CdlpiercingChart.defaultChart()
            else -> null
        }
    }


}
