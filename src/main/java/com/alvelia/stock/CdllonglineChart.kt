/*
 * Scans a series of candlesticks for long-line candles and turns the hits into a chart pattern
 * series. toTaOutput does the computation: it keeps running totals of candle ranges over two
 * averaging periods taken from talib.settings, flags each bar whose body is long and whose shadows
 * are short, and returns the flags with their start offset and count in a map. toChartDataList
 * reads that map by key and wraps the flags as one candlestick-pattern ChartData. The companion
 * builds the default chart and restores one from a dictionary, JSON or its title, while
 * toDictionary writes the color out for fromDictionary to read back.
 */
package com.alvelia.stock

import unnamed.ChartDataUtil
import unnamed.ChartDictionary
import unnamed.ColumnSpec
import unnamed.MapBuilder
import kotlin.math.abs

class CdllonglineChart : BaseChart() {
    /**
     * Packed color int handed to addPatternData and written under key "color" by toDictionary; it
     * stays 0 until defaultChart or fromDictionary sets it.
     */
    var color = 0

    /**
     * The chart takes no parameters, so the bare title is the full key that fromTitleWithParams
     * matches.
     */
    override fun titleWithParams(): String {
        return title
    }

    /**
     * Adds one pattern series to ChartDataUtil's list for the quote; the keys read here must match
     * the ones toTaOutput writes, or the casts throw instead of giving empty data.
     */
    override fun toChartDataList(stockQuote: StockQuote): MutableList<ChartData> {
        val chartDataList = ChartDataUtil.newChartDataList(stockQuote)
        val chartItemList = initialChartItemList(stockQuote.chartStockQuoteList)
        val taOutput = toTaOutput(stockQuote)
        val cdllonglineOutputList = taOutput["cdllonglineOutputList"] as IntArray
        // Flag i belongs to candle startIndex + i; for example, with ten candles, startIndex 5 and
        // itemCount 5, flags 0..4 describe candles 5..9.
        val startIndex = taOutput["startIndex"] as Int
        val itemCount = taOutput["itemCount"] as Int
        val chartData = ChartData()
        chartData.chartDrawingType = ChartDrawingType.CandlestickPattern
        chartData.name = "Long Line Candle"
        // startIndex and itemCount line up the filled front of the flag array with the matching
        // candles in chartItemList.
        chartData.chartItemList = ChartItem.buildCandlestickPatternChartItemList(
                chartItemList, cdllonglineOutputList,
                startIndex, itemCount, 1, shortName)
        ChartDataUtil.addPatternData(chartData, color,
                startIndex, chartDataList, chartData)
        return chartDataList
    }

    override fun toDictionary(): ChartDictionary {
        // Extends the base dictionary with the color, which fromDictionary reads back through
        // stringToColor.
        val dictionary = super.toDictionary()
        dictionary["color"] = colorToString(color)
        return dictionary
    }

    /**
     * Returns startIndex, itemCount and the flag array; with no candles, or with fewer candles
     * than the lookback needs, both numbers stay 0 and every flag stays 0. The array always has
     * one slot per candle, and only the first itemCount slots hold results.
     */
    override fun toTaOutput(stockQuote: StockQuote): Map<String, Any> {
        val chartItems = initialChartItemList(stockQuote.chartStockQuoteList)
        val openList = ChartItem.valueOpenList(chartItems)
        val highList = ChartItem.valueHighList(chartItems)
        val lowList = ChartItem.valueLowList(chartItems)
        val closeList = ChartItem.valueCloseList(chartItems)
        // An empty quote list gives -1 here, which leaves the whole computation skipped.
        val endIdx = chartItems.size - 1
        val statesList = IntArray(chartItems.size)
        val settings = talib.settings
        var startIndex = 0
        var count = 0
        if (endIdx < 0 || endIdx < 0) {
            // NOP
        } else {
            // Setting 0 drives the body test and setting 6 drives both shadow tests; each has a
            // period, a factor and a type that picks which candle range is averaged.
            val bodyPeriod = settings[0].period
            val equalPeriod = settings[6].period
            // The lookback is the larger period, the first bar with a full window for both
            // averages; periods 3 and 5 give a lookback of 5.
            var lookback = if (bodyPeriod > equalPeriod) {
                bodyPeriod
            } else {
                equalPeriod
            }
            if (lookback <= 0) {
                lookback = 0
            }
            // The scan needs at least lookback + 1 candles; with fewer, no flags are produced.
            if (lookback > endIdx) {
                // NOP
            } else {
                // Running totals of the candle ranges over each setting's averaging period
                var bodyTot = 0.0
                var equalTot = 0.0
                // Each trailing index points at the oldest bar in its window; with a lookback of
                // 5, body period 3 gives 2 and equal period 5 gives 0.
                var bodyTrailingIdx = lookback - bodyPeriod
                var equalTrailingIdx = lookback - equalPeriod
                var i = bodyTrailingIdx
                while (i < lookback) {
                    // Type 1 measures the real body, type 2 the full high-low range and type 3 the
                    // sum of the upper and lower shadows; any other type adds 0.
                    bodyTot += when (settings[0].type) {
                        1 -> {
                            abs(closeList[i] - openList[i])
                        }
                        2 -> {
                            highList[i] - lowList[i]
                        }
                        3 -> {
                            (highList[i] - if (closeList[i] >= openList[i]) closeList[i]
                            else openList[i]) + ((if (closeList[i] >= openList[i]) openList[i]
                            else closeList[i]) - lowList[i])
                        }
                        else -> {
                            0.0
                        }
                    }
                    i++
                }
                // When the equal period is not negative, today leaves this loop equal to lookback,
                // the first bar that is scanned.
                var today = equalTrailingIdx
                while (today < lookback) {
                    equalTot += when (settings[6].type) {
                        1 -> {
                            abs(closeList[today] - openList[today])
                        }
                        2 -> {
                            highList[today] - lowList[today]
                        }
                        3 -> {
                            (highList[today] - if (closeList[today] >= openList[today]) closeList[today]
                            else openList[today]) + ((if (closeList[today] >= openList[today]) openList[today]
                            else closeList[today]) - lowList[today])
                        }
                        else -> {
                            0.0
                        }
                    }
                    today++
                }
                // outIdx starts at 0, so slot 0 holds the result for candle lookback.
                var outIdx = 0
                while (true) {
                    val realBody = abs(closeList[today] - openList[today])
                    // The average is taken over the period bars before today, not including today;
                    // with period 0 it falls back to today's own range. For example, bodyTot 6
                    // over period 3 gives 2, so with factor 1 and type 1 the body must exceed 2.
                    val bodyAvg = if (settings[0].period != 0) {
                        (bodyTot / settings[0].period)
                    } else {
                        (when (settings[0].type) {
                            1 -> {
                                abs(closeList[today] - openList[today])
                            }
                            2 -> {
                                highList[today] - lowList[today]
                            }
                            3 -> {
                                (highList[today] - if (closeList[today] >= openList[today])
                                    closeList[today]
                                else openList[today]) +
                                        ((if (closeList[today] >= openList[today]) openList[today]
                                        else closeList[today]) - lowList[today])
                            }
                            else -> {
                                0.0
                            }
                        })
                    }
                    // For type 3 the range is the sum of two shadows, so dividing by 2 turns the
                    // threshold into a per-shadow figure.
                    if (realBody > settings[0].factor *
                            bodyAvg / if (settings[0].type == 3) 2.0 else 1.0) {
                        // Upper shadow: the high minus the higher of open and close.
                        val upper = highList[today] - if (closeList[today] >= openList[today])
                            closeList[today] else openList[today]

                        val equalAvg = if (settings[6].period != 0) {
                            (equalTot / settings[6].period)
                        } else {
                            (when (settings[6].type) {
                                1 -> {
                                    abs(closeList[today] - openList[today])
                                }
                                2 -> {
                                    highList[today] - lowList[today]
                                }
                                3 -> {
                                    (highList[today] - if (closeList[today] >= openList[today])
                                        closeList[today]
                                    else openList[today]) +
                                            ((if (closeList[today] >= openList[today]) openList[today]
                                            else closeList[today]) - lowList[today])
                                }
                                else -> {
                                    0.0
                                }
                            })
                        }
                        // The body test has already passed; each failed test writes a 0, so every
                        // scanned bar fills exactly one slot and outIdx stays in step with today.
                        if (upper < settings[6].factor *
                                equalAvg / if (settings[6].type == 3) 2.0 else 1.0) {
                            // Lower shadow: the lower of open and close minus the low.
                            val lower = (if (closeList[today] >= openList[today]) openList[today]
                            else closeList[today]) - lowList[today]

                            // Same threshold as the upper-shadow test, computed again inline from
                            // equalTot.
                            if (lower < settings[6].factor *
                                    (if (settings[6].period != 0) {
                                        equalTot / settings[6].period
                                    } else {
                                        (when (settings[6].type) {
                                            1 -> {
                                                abs(closeList[today] - openList[today])
                                            }
                                            2 -> {
                                                highList[today] - lowList[today]
                                            }
                                            3 -> {
                                                (highList[today] - if (closeList[today] >= openList[today])
                                                    closeList[today]
                                                else openList[today]) +
                                                        ((if (closeList[today] >= openList[today])
                                                            openList[today]
                                                        else closeList[today]) -
                                                        lowList[today])
                                            }
                                            else -> {
                                                0.0
                                            }
                                        })
                                    }) / if (settings[6].type == 3) 2.0 else 1.0) {
                                // The sign gives the direction: 100 when close is at or above
                                // open, -100 otherwise.
                                statesList[outIdx++] = if (closeList[today] >= openList[today]) 100 else -100
                            } else {
                                statesList[outIdx++] = 0
                            }
                        } else {
                            statesList[outIdx++] = 0
                        }
                    } else {
                        statesList[outIdx++] = 0
                    }
                    // Slides the body window by adding today's range and dropping the trailing
                    // bar's, so for the next bar bodyTot again sums the period bars just before
                    // it.
                    bodyTot += when (settings[0].type) {
                        1 -> {
                            abs(closeList[today] - openList[today])
                        }
                        2 -> {
                            highList[today] - lowList[today]
                        }
                        3 -> {
                            (highList[today] - if (closeList[today] >= openList[today]) closeList[today]
                            else openList[today]) + ((if (closeList[today] >= openList[today]) openList[today]
                            else closeList[today]) - lowList[today])
                        }
                        else -> {
                            0.0
                        }
                    } - when (settings[0].type) {
                        1 -> {
                            abs(closeList[bodyTrailingIdx] - openList[bodyTrailingIdx])
                        }
                        2 -> {
                            highList[bodyTrailingIdx] - lowList[bodyTrailingIdx]
                        }
                        3 -> {
                            (highList[bodyTrailingIdx] - if (closeList[bodyTrailingIdx] >= openList[bodyTrailingIdx])
                                closeList[bodyTrailingIdx]
                            else openList[bodyTrailingIdx]) + ((if (closeList[bodyTrailingIdx] >=
                                    openList[bodyTrailingIdx])
                                openList[bodyTrailingIdx] else closeList[bodyTrailingIdx]) -
                                    lowList[bodyTrailingIdx])
                        }
                        else -> {
                            0.0
                        }
                    }
                    // Slides the shadow window the same way, using setting 6's range type.
                    equalTot += when (settings[6].type) {
                        1 -> {
                            abs(closeList[today] - openList[today])
                        }
                        2 -> {
                            highList[today] - lowList[today]
                        }
                        3 -> {
                            (highList[today] - if (closeList[today] >= openList[today]) closeList[today]
                            else openList[today]) + ((if (closeList[today] >= openList[today]) openList[today]
                            else closeList[today]) - lowList[today])
                        }
                        else -> {
                            0.0
                        }
                    } - when (settings[6].type) {
                        1 -> {
                            abs(closeList[equalTrailingIdx] - openList[equalTrailingIdx])
                        }
                        2 -> {
                            highList[equalTrailingIdx] - lowList[equalTrailingIdx]
                        }
                        3 -> {
                            (highList[equalTrailingIdx] - if (closeList[equalTrailingIdx] >= openList[equalTrailingIdx])
                                closeList[equalTrailingIdx]
                            else openList[equalTrailingIdx]) + ((if (closeList[equalTrailingIdx] >=
                                    openList[equalTrailingIdx])
                                openList[equalTrailingIdx] else closeList[equalTrailingIdx]) -
                                    lowList[equalTrailingIdx])
                        }
                        else -> {
                            0.0
                        }
                    }
                    // All three indices move together, so both windows keep their width; the loop
                    // stops after endIdx has been scanned.
                    today++
                    bodyTrailingIdx++
                    equalTrailingIdx++
                    if (today <= endIdx) {
                        continue
                    }
                    break
                }
                // Here count equals endIdx - lookback + 1; ten candles with a lookback of 5 give 5
                // flags.
                startIndex = lookback
                count = outIdx
            }
        }
        // These keys are the ones toChartDataList casts back out.
        return MapBuilder.toMap(ColumnSpec("startIndex", startIndex),
                ColumnSpec("itemCount", count),
                ColumnSpec("cdllonglineOutputList", statesList))
    }

    companion object {
        /**
         * Default chart with crossovers shown and a fixed packed color; the title "CDLLONGLINE" is
         * the key fromTitleWithParams accepts.
         */
        fun defaultChart(enabled: Boolean = true): CdllonglineChart {
            val chart = CdllonglineChart()
            chart.enabled = enabled
            chart.showCrossovers = true
            chart.chartType = StockChartType.CandlestickPattern
            chart.name = "Long Line Candle"
            chart.title = "CDLLONGLINE"
            chart.shortName = "Long Line Candle"
            chart.color = -529630500
            return chart
        }

        fun fromCompactDictionary(dictionary: Map<String, Any>): CdllonglineChart {
            return BaseChart.fromCompactDictionary(dictionary) as CdllonglineChart
        }

        fun fromDictionary(dictionary: Map<String, Any>): CdllonglineChart {
            // The cast throws ClassCastException if the base factory returns any other chart type
            // for this dictionary.
            val chart = BaseChart.fromDictionary(dictionary) as CdllonglineChart
            // Restores the color from the key that toDictionary writes.
            chart.color = stringToColor(Util.dictionaryString(dictionary, "color"))
            return chart
        }

        fun fromJson(json: String): CdllonglineChart {
            // The decoded JSON takes the same path as a dictionary, so the color is restored as
            // well.
            return fromDictionary(Util.jsonDecode(json))
        }

        /**
         * Only the exact title "CDLLONGLINE" matches and gives a default chart; any other title
         * returns null.
         */
        fun fromTitleWithParams(title: String): CdllonglineChart? {
            return when {
                title == "CDLLONGLINE" -> {
                    defaultChart()
                }
                else -> {
                    null
                }
            }
        }

    }

}
