/*
 * Detects a two-candle pattern in a quote series and turns it into chart data: two white candles
 * with bodies of similar size and similar opens that both gap away from the body of the candle
 * before them. toTaOutput reads the open, high, low and close lists and keeps two rolling range
 * totals, driven by candle settings 8 and 10. It gives a code of 100, -100 or 0 for each candle,
 * starting at the first candle with enough history. toChartDataList reads that map back by its
 * string keys and passes the codes, their start offset and their count to the chart item builder.
 * The companion builds a default chart and restores one from a title, JSON or a dictionary, with
 * color kept next to the base fields.
 */
package com.alvelia.stock

import unnamed.ChartDataUtil
import kotlin.math.abs
import kotlin.math.max

class CdlgapsidesidewhiteChart: BaseChart() {
    /**
     * Packed color value for the pattern marks; toDictionary writes it through colorToString and
     * fromDictionary reads it back through stringToColor.
     */
    var color: Int = 0
    /**
     * The pattern has no parameters, so the bare title is also the title with parameters, and
     * fromTitleWithParams accepts only this exact string.
     */
    override fun titleWithParams(): String {
        return title
    }

    override fun toChartDataList(stockQuote: StockQuote): MutableList<ChartData> {
        val chartDataList = ChartDataUtil.newChartDataList(stockQuote)
        val chartItemList = initialChartItemList(stockQuote.chartStockQuoteList)
        val taOutput = toTaOutput(stockQuote)
        // These keys must match the ones built at the end of toTaOutput; a renamed key gives null
        // here, and the cast then throws.
        val outputList = taOutput["cdlgapsidesidewhiteOutputList"] as IntArray
        val startIndex = taOutput["startIndex"] as Int
        val itemCount = taOutput["itemCount"] as Int
        val chartData = ChartData()
        chartData.chartDrawingType = ChartDrawingType.CandlestickPattern
        chartData.name = "Up/Down Gap Side-by-Side White Lines"
        // valueListOffset ties code k of outputList to candle startIndex + k, and only the first
        // itemCount codes are used. A lookback of 2 covers the two candles before each flagged
        // one.
        chartData.chartItemList = ChartItem.buildCandlestickPatternChartItemList(
            initialChartItemList = chartItemList,
            valueList = outputList,
            valueListOffset = startIndex,
            valueListCount = itemCount,
            patternLookbackCount = 2,
            patternText = shortName
        )
        // chartData is passed both as the data to mark and as the last argument, together with the
        // color and the first candle that has a code.
        ChartDataUtil.addPatternData(chartData, color, startIndex, chartDataList, chartData)
        return chartDataList
    }

    /**
     * Only color is added to the base dictionary, and fromDictionary reads back only this field
     * under the same key.
     */
    override fun toDictionary(): StyledMap {
        val dictionary = super.toDictionary()
        dictionary.put("color", colorToString(color))
        return dictionary
    }

    /**
     * Returns the start candle, the number of codes and the code array; codes fill the array from
     * index 0, so code k belongs to candle startIndex + k.
     */
    override fun toTaOutput(stockQuote: StockQuote): Map<String, Any> {
        val chartItemList = initialChartItemList(stockQuote.chartStockQuoteList)
        val openList = ChartItem.valueOpenList(chartItemList)
        val highList = ChartItem.valueHighList(chartItemList)
        val lowList = ChartItem.valueLowList(chartItemList)
        val closeList = ChartItem.valueCloseList(chartItemList)
        val startIdx = 0
        val endIdx = chartItemList.lastIndex
        var outBegIdx = startIdx
        var outNBElement = 0
        // Sized to the whole series; only the first outNBElement slots are written, and any other
        // slots stay 0.
        val outInteger = IntArray(chartItemList.size)
        // Range kinds of a candle setting: 1 = real body, 2 = high-low, 3 = shadows
        val candleSettingList = talib.candleSettings
    
        run {
            // An empty series gives endIdx -1 and returns at once with startIndex 0 and itemCount
            // 0.
            if (endIdx < 0 || endIdx < startIdx) return@run
            // Adding 2 leaves room for the two earlier candles and for the averaging window behind
            // candle i - 1. For example, periods 10 and 5 give a first output candle of 12.
            val lookbackTotal = max(candleSettingList[8].period, candleSettingList[10].period) + 2
            run {
                if (startIdx < lookbackTotal) outBegIdx = lookbackTotal
                // When the series is shorter than the lookback, no code is written and startIndex
                // falls back to 0.
                if (outBegIdx > endIdx) {
                    outBegIdx = 0
                    return@run
                }
                // With periods 10 and 5 and outBegIdx 12, these start at 2 and 7, so the seed
                // loops sum candles 1 to 10 and 6 to 10: the candles just before candle 11, the
                // first of the pair.
                var shadowVeryShortTrailingIdx = outBegIdx - candleSettingList[8].period
                var nearTrailingIdx = outBegIdx - candleSettingList[10].period
                var shadowVeryShortTotal: Double = 0.0
                for (i in shadowVeryShortTrailingIdx until outBegIdx) {
                    shadowVeryShortTotal += when (candleSettingList[8].rangeKind) {
                        1 -> abs(closeList[i - 1] - openList[i - 1])
                        2 -> (highList[i - 1] - lowList[i - 1])
                        3 -> ((highList[i - 1] - maxOf(closeList[i - 1], openList[i - 1])) + (minOf(closeList[i - 1], openList[i - 1]) - lowList[i - 1]))
                        else -> 0.0
                    }
                }
                var nearTotal: Double = 0.0
                for (i in nearTrailingIdx until outBegIdx) {
                    nearTotal += when (candleSettingList[10].rangeKind) {
                        1 -> abs(closeList[i - 1] - openList[i - 1])
                        2 -> (highList[i - 1] - lowList[i - 1])
                        3 -> ((highList[i - 1] - maxOf(closeList[i - 1], openList[i - 1])) + (minOf(closeList[i - 1], openList[i - 1]) - lowList[i - 1]))
                        else -> 0.0
                    }
                }
                // Each pass writes exactly one code, so itemCount ends as endIdx - outBegIdx + 1.
                for (i in outBegIdx..endIdx) {
                    // Upside gap: the lower body ends of candles i - 1 and i both lie above the
                    // top of candle i - 2's body.
                    val priceGap = minOf(openList[i - 1], closeList[i - 1]) > maxOf(openList[i - 2], closeList[i - 2])
                                    && minOf(openList[i], closeList[i]) > maxOf(openList[i - 2], closeList[i - 2])
                    // Downside gap: both bodies lie wholly below candle i - 2's body. Both gaps
                    // can never hold at once, so the sign of the code is never ambiguous.
                    val priceGapAlpha =  maxOf(openList[i - 1], closeList[i - 1]) < minOf(openList[i - 2], closeList[i - 2])
                                    && maxOf(openList[i], closeList[i]) < minOf(openList[i - 2], closeList[i - 2])
                    // Both candles must be white (close at least open). Candle i's body must lie
                    // within the tolerance of candle i - 1's body under setting 8, and its open
                    // within the tolerance of candle i - 1's open under setting 10. The tolerance
                    // is factor times the window average, or candle i - 1's own range when the
                    // period is 0, halved for range kind 3. Example: bodies 2 and 2.1, factor 1
                    // and average 0.5 pass, because 0.1 <= 0.5.
                    if ((priceGap || priceGapAlpha)
                        && (closeList[i - 1] >= openList[i - 1])
                        && (closeList[i] >= openList[i])
                        && (abs(closeList[i] - openList[i]) >= abs(closeList[i - 1] - openList[i - 1]) - candleSettingList[8].factor * (if (candleSettingList[8].period != 0) shadowVeryShortTotal / candleSettingList[8].period else when (candleSettingList[8].rangeKind) {
                                1 -> abs(closeList[i - 1] - openList[i - 1])
                                2 -> (highList[i - 1] - lowList[i - 1])
                                3 -> ((highList[i - 1] - maxOf(closeList[i - 1], openList[i - 1])) + (minOf(closeList[i - 1], openList[i - 1]) - lowList[i - 1]))
                                else -> 0.0
                            }) / (if (candleSettingList[8].rangeKind == 3) 2.0 else 1.0))
                        && (abs(closeList[i] - openList[i]) <= abs(closeList[i - 1] - openList[i - 1]) + candleSettingList[8].factor * (if (candleSettingList[8].period != 0) shadowVeryShortTotal / candleSettingList[8].period else when (candleSettingList[8].rangeKind) {
                                1 -> abs(closeList[i - 1] - openList[i - 1])
                                2 -> (highList[i - 1] - lowList[i - 1])
                                3 -> ((highList[i - 1] - maxOf(closeList[i - 1], openList[i - 1])) + (minOf(closeList[i - 1], openList[i - 1]) - lowList[i - 1]))
                                else -> 0.0
                            }) / (if (candleSettingList[8].rangeKind == 3) 2.0 else 1.0))
                        && (openList[i] >= openList[i - 1] - candleSettingList[10].factor * (if (candleSettingList[10].period != 0) nearTotal / candleSettingList[10].period else when (candleSettingList[10].rangeKind) {
                                1 -> abs(closeList[i - 1] - openList[i - 1])
                                2 -> (highList[i - 1] - lowList[i - 1])
                                3 -> ((highList[i - 1] - maxOf(closeList[i - 1], openList[i - 1])) + (minOf(closeList[i - 1], openList[i - 1]) - lowList[i - 1]))
                                else -> 0.0
                            }) / (if (candleSettingList[10].rangeKind == 3) 2.0 else 1.0))
                        && (openList[i] <= openList[i - 1] + candleSettingList[10].factor * (if (candleSettingList[10].period != 0) nearTotal / candleSettingList[10].period else when (candleSettingList[10].rangeKind) {
                                1 -> abs(closeList[i - 1] - openList[i - 1])
                                2 -> (highList[i - 1] - lowList[i - 1])
                                3 -> ((highList[i - 1] - maxOf(closeList[i - 1], openList[i - 1])) + (minOf(closeList[i - 1], openList[i - 1]) - lowList[i - 1]))
                                else -> 0.0
                            }) / (if (candleSettingList[10].rangeKind == 3) 2.0 else 1.0))
                    ) {
                        // 100 for an upside gap, -100 for a downside gap
                        outInteger[outNBElement] = (if (priceGap) 100 else -100)
                        outNBElement++
                    }
                    else {
                        outInteger[outNBElement] = 0
                        outNBElement++
                    }
                    // Slides the setting 8 window one candle forward: it adds candle i - 1 and
                    // drops its oldest candle, so the next pass averages the candles just before
                    // its own first candle.
                    shadowVeryShortTotal += when (candleSettingList[8].rangeKind) {
                        1 -> abs(closeList[i - 1] - openList[i - 1])
                        2 -> (highList[i - 1] - lowList[i - 1])
                        3 -> ((highList[i - 1] - maxOf(closeList[i - 1], openList[i - 1])) + (minOf(closeList[i - 1], openList[i - 1]) - lowList[i - 1]))
                        else -> 0.0
                    } - when (candleSettingList[8].rangeKind) {
                        1 -> abs(closeList[shadowVeryShortTrailingIdx - 1] - openList[shadowVeryShortTrailingIdx - 1])
                        2 -> (highList[shadowVeryShortTrailingIdx - 1] - lowList[shadowVeryShortTrailingIdx - 1])
                        3 -> ((highList[shadowVeryShortTrailingIdx - 1] - maxOf(closeList[shadowVeryShortTrailingIdx - 1], openList[shadowVeryShortTrailingIdx - 1])) + (minOf(closeList[shadowVeryShortTrailingIdx - 1], openList[shadowVeryShortTrailingIdx - 1]) - lowList[shadowVeryShortTrailingIdx - 1]))
                        else -> 0.0
                    }
                    // The same slide for the setting 10 window, done in the same order. Both
                    // adjustments must come before the trailing indexes move, or the wrong candle
                    // is dropped.
                    nearTotal += when (candleSettingList[10].rangeKind) {
                        1 -> abs(closeList[i - 1] - openList[i - 1])
                        2 -> (highList[i - 1] - lowList[i - 1])
                        3 -> ((highList[i - 1] - maxOf(closeList[i - 1], openList[i - 1])) + (minOf(closeList[i - 1], openList[i - 1]) - lowList[i - 1]))
                        else -> 0.0
                    } - when (candleSettingList[10].rangeKind) {
                        1 -> abs(closeList[nearTrailingIdx - 1] - openList[nearTrailingIdx - 1])
                        2 -> (highList[nearTrailingIdx - 1] - lowList[nearTrailingIdx - 1])
                        3 -> ((highList[nearTrailingIdx - 1] - maxOf(closeList[nearTrailingIdx - 1], openList[nearTrailingIdx - 1])) + (minOf(closeList[nearTrailingIdx - 1], openList[nearTrailingIdx - 1]) - lowList[nearTrailingIdx - 1]))
                        else -> 0.0
                    }
                    shadowVeryShortTrailingIdx++
                    nearTrailingIdx++
                }
            }
        }
        // The key strings are read back, with casts, in toChartDataList.
        return mapOf(
            "startIndex" to outBegIdx,
            "itemCount" to outNBElement,
            "cdlgapsidesidewhiteOutputList" to outInteger
        )
    }
    companion object
    {
        // The name, title and short name set here are what the chart shows and what
        // fromTitleWithParams matches on.
        fun defaultChart(enabled: Boolean = true): CdlgapsidesidewhiteChart {
            val result = CdlgapsidesidewhiteChart()
            result.enabled = enabled
            result.showCrossovers = true
            result.chartType = StockChartType.CandlestickPattern
            result.name = "Up/Down Gap Side-by-Side White Lines"
            result.title = "CDLGAPSIDESIDEWHITE"
            result.shortName = "Gap Side-by-Side White"
            result.color = -529630500
            return result
        }
        // Any title other than the exact bare title yields null.
        fun fromTitleWithParams(title: String): CdlgapsidesidewhiteChart? {
            when (title)
            {
                "CDLGAPSIDESIDEWHITE" -> return defaultChart()
            }
            return null
        }
        fun fromJson(json: String): CdlgapsidesidewhiteChart {
            return fromDictionary(Util.jsonDecode(json))
        }
        // Only the base fields are restored here; color keeps the value the constructor gives it.
        // The cast throws if the base returns another chart type.
        fun fromCompactDictionary(dictionary: Map<String, Any>): CdlgapsidesidewhiteChart
        {
            return BaseChart.fromCompactDictionary(dictionary) as CdlgapsidesidewhiteChart
        }
        fun fromDictionary(dictionary: Map<String, Any>): CdlgapsidesidewhiteChart
        {
            val chart = BaseChart.fromDictionary(dictionary) as CdlgapsidesidewhiteChart
            // Decodes the string that toDictionary wrote under the same key.
            chart.color = stringToColor(Util.dictionaryString(dictionary, "color"))
            return chart
        }
    }
}
