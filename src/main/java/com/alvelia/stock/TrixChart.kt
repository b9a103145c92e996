/*
 * Provides a TRIX indicator: the one-bar rate of change of a triple-smoothed exponential moving
 * average of close prices. toTaOutput computes it step by step, with three EMA passes and then a
 * rate-of-change pass, and stops with zero items at the first step that yields nothing. It returns
 * the start bar, the item count and the output array in a map. toChartDataList and toTrendDataList
 * each call it separately and read that map, to build a line in its own pane or a crossover
 * signal. The other members save and restore the period and color.
 */
package com.alvelia.stock

import com.tictactec.ta.lib.MInteger

class TrixChart : BaseChart() {

    var period: Int = 0
    var color: Int = 0

    override fun titleWithParams(): String {
        return "TRIX ($period)"
    }

    override fun toChartDataList(stockQuote: StockQuote): MutableList<ChartData> {
        val chartDataList = mutableListOf<ChartData>()

        val chartItemList = initialChartItemList(stockQuote.chartStockQuoteList)
        val taOutput = toTaOutput(stockQuote)
        // These keys and casts must match the map that toTaOutput returns.
        val trixOutputList = taOutput["trixOutputList"] as DoubleArray
        val startIndex = taOutput["startIndex"] as Int
        val itemCount = taOutput["itemCount"] as Int
        val trixOutputChartItemList = ChartItem.buildChartItemList(chartItemList, trixOutputList, startIndex, itemCount)

        val indicatorData = ChartData()
        indicatorData.chartDrawingType = ChartDrawingType.Line
        indicatorData.name = "TRIX"
        indicatorData.chartItemList = trixOutputChartItemList
        indicatorData.color = color
        indicatorData.startIndex = startIndex
        chartDataList.add(indicatorData)

        return chartDataList
    }

    override fun toChartParamList(): MutableList<ChartParam> {
        val r = mutableListOf<ChartParam>()

        // ------------------------------------------
        // Periods
        // ------------------------------------------

        val periodParam = ChartParam.create(
            Language.stockLabelPeriod,
            period.toDouble(),
            "period",
            color,
            "color"
        )
        r.add(periodParam)

        return r
    }

    override fun toDictionary(): unnamed.ChartDictionary {
        val r = super.toDictionary()
        r["period"] = period
        r["color"] = colorToString(color)
        return r
    }

    override fun toTaOutput(stockQuote: StockQuote): Map<String, Any?> {
        val chartItemList = initialChartItemList(stockQuote.chartStockQuoteList)
        val close = ChartItem.valueCloseList(chartItemList)
        val endIndex = chartItemList.count() - 1
        // outBegIdx stays 0 unless every step succeeds, so a failed run reports startIndex 0 and
        // itemCount 0.
        var outBegIdx = 0
        val outNBElement = MInteger()
        val outReal = DoubleArray(chartItemList.count())
        val emaNBElement = MInteger()
        val outBegIdxs = MInteger()

        // An empty quote list gives endIndex -1, which skips the whole calculation.
        if (endIndex >= 0 && endIndex >= 0) {

            // =============================================
            // check optInTimePeriod range
            // =============================================

            val optTimePeriod = if (period == Int.MIN_VALUE) 30 else period

            if (optTimePeriod in 1..100000) {
                val emaLookback = talib.emaLookback(optTimePeriod)

                // The total lookback is three EMA lookbacks plus one bar for the rate of change.
                // E.g. if emaLookback is 9, indexOffset is 28.
                val indexOffset = emaLookback * 3 + 1
                val biasedIndexOffset = if (indexOffset > 0) indexOffset else 0
                // This branch covers too few bars for even one value. With an offset of 28, at
                // least 29 bars are needed.
                if (biasedIndexOffset > endIndex) {
                    outNBElement.value = 0
                } else {
                    // For 100 bars and an indexOffset of 28, startIndex is 72 and lengthTEMA is
                    // 100, so the work array has one slot per bar.
                    val startIndex = endIndex - biasedIndexOffset + 1
                    val lengthTEMA = startIndex + indexOffset
                    val firstTEMA = DoubleArray(lengthTEMA)

                    // The smoothing factor is 2/(period+1), e.g. 2/11 ≈ 0.1818 for period 10.
                    val k = 2.0 / (optTimePeriod + 1)

                    // The first pass takes the EMA of the closes over all bars, starting from
                    // index biasedIndexOffset - indexOffset (0 here). It packs the results into
                    // firstTEMA from index 0.
                    talib.TA_INT_EMA(
                        biasedIndexOffset - indexOffset,
                        endIndex,
                        close,
                        optTimePeriod,
                        k,
                        outBegIdxs,
                        emaNBElement,
                        firstTEMA
                    )
                    if (emaNBElement.value != 0) {
                        // Each pass shortens the series by one lookback. So the second pass ends
                        // at lengthTEMA - 1 - emaLookback (90 in the example), and it reads and
                        // writes firstTEMA in place.
                        val secondEndIndex = lengthTEMA - 1 - emaLookback
                        talib.TA_INT_EMA(
                            0,
                            secondEndIndex,
                            firstTEMA,
                            optTimePeriod,
                            k,
                            outBegIdxs,
                            emaNBElement,
                            firstTEMA
                        )
                        if (emaNBElement.value != 0) {
                            // The third pass ends one more lookback earlier, at 81 in the example.
                            val thirdEndIndex = secondEndIndex - emaLookback
                            talib.TA_INT_EMA(
                                0,
                                thirdEndIndex,
                                firstTEMA,
                                optTimePeriod,
                                k,
                                outBegIdxs,
                                emaNBElement,
                                firstTEMA
                            )
                            if (emaNBElement.value != 0) {
                                // This step takes the one-bar rate of change of the third EMA,
                                // ending at thirdEndIndex - emaLookback (72), and writes it to
                                // outReal from index 0. 100 bars give 72 values.
                                val retCode = talib.roc(
                                    thirdEndIndex - emaLookback,
                                    firstTEMA,
                                    1,
                                    outBegIdxs,
                                    outNBElement,
                                    outReal
                                )
                                // The output is kept only when the return code is 1 and at least
                                // one item was written. startIndex then becomes the first bar with
                                // a TRIX value, 28 in the example.
                                if (retCode == 1 && outNBElement.value != 0) {
                                    outBegIdx = biasedIndexOffset
                                } else {
                                    outNBElement.value = 0
                                }
                            } else {
                                outNBElement.value = 0
                            }
                        } else {
                            outNBElement.value = 0
                        }
                    } else {
                        outNBElement.value = 0
                    }
                }
            }
        }

        return mapOf(
            "startIndex" to outBegIdx,
            "itemCount" to outNBElement.value,
            "trixOutputList" to outReal
        )
    }

    override fun toTrendDataList(stockQuote: StockQuote): MutableList<TrendData> {
        val chartDataList = mutableListOf<TrendData>()

        val chartItemList = initialChartItemList(stockQuote.chartStockQuoteList)
        val taOutput = toTaOutput(stockQuote)
        val trixOutputList = taOutput["trixOutputList"] as DoubleArray
        val startIndex = taOutput["startIndex"] as Int
        val itemCount = taOutput["itemCount"] as Int
        val trixOutputChartItemList = ChartItem.buildChartItemList(chartItemList, trixOutputList, startIndex, itemCount)

        val trendData = TrendData()
        // Unlike TRIMA, no compare list is set here. The labels are a buy and sell pair separated
        // by a colon.
        trendData.noteworthyType = ChartNoteworthyType.Crossover
        trendData.trendType = ChartTrendType.Bullish
        trendData.signalText = "Buy Signal:Sell Signal"
        trendData.chartItemList = trixOutputChartItemList
        chartDataList.add(trendData)

        return chartDataList
    }
    companion object {

        fun defaultChart(enabled: Boolean = true): TrixChart {

            val mfi = TrixChart()
            mfi.enabled = enabled
            mfi.showCrossovers = true
            // The chart is drawn as a separate indicator with negative values allowed, since a
            // rate of change can fall below zero.
            mfi.chartType = StockChartType.Indicator
            mfi.name = "TRIX"
            mfi.title = "TRIX"
            mfi.shortName = "TRIX"

            // mfi params
            mfi.period = 10
            mfi.color = 0xE06E7ADC.toInt()
            mfi.allowNegativeValue = true
            mfi.horizontalGridCount = 3
            mfi.horizontalTopOffsetRatio = 0.10
            mfi.horizontalBottomOffsetRatio = 0.12

            return mfi
        }

        fun fromDictionary(dictionary: Map<String, Any>): TrixChart {

            // The cast throws ClassCastException if the base class does not return a TrixChart.
            val mfi = BaseChart.fromDictionary(dictionary) as TrixChart

            // mfi params
            mfi.period = Util.dictionaryInt(dictionary, "period")
            mfi.color = stringToColor(Util.dictionaryString(dictionary, "color"))

            return mfi
        }

        fun fromCompactDictionary(dictionary: Map<String, Any>): TrixChart {

            return BaseChart.fromCompactDictionary(dictionary) as TrixChart
        }

        fun fromJson(json: String): TrixChart {
            return fromDictionary(Util.jsonDecode(json))
        }

        fun fromTitleWithParams(title: String): TrixChart? {
            // The title must contain "TRIX " with the space, so the bare title "TRIX" returns
            // null.
            if (!title.contains("TRIX ")) return null

            val titleParamList = titleParams(title)
            val trixChart = defaultChart()

            // A single title parameter replaces the default period of 10, e.g. "TRIX (15)" gives
            // period 15 if titleParams yields "15". toInt throws on non-integers.
            if (titleParamList.count() == 1) {
                trixChart.period = titleParamList[0].toInt()
            }
            return trixChart
        }
    }
}
