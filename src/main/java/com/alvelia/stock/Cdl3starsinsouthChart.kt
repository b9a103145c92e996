/*
 * Finds the Three Stars In The South candlestick pattern in a stock quote's candles and turns the
 * hits into chart data. toTaOutput scans every candle from startIndex onward and writes 100 for a
 * match or 0 for no match. It compares each candle against moving averages that it keeps as
 * running sums over fixed-length trailing windows. toChartDataList calls toTaOutput and passes the
 * flag array, start index and count to the candlestick chart item builder. The companion object
 * builds the default chart and restores charts from titles, JSON and dictionaries, and the color
 * field is carried through toDictionary and fromDictionary.
 */
package com.alvelia.stock

import unnamed.ChartDataUtil
import unnamed.ChartDictionary

class Cdl3starsinsouthChart : BaseChart() {

    /**
     * Stored as an Int color, written out as a string by toDictionary and read back by
     * fromDictionary through stringToColor.
     */
    var color = 0

    override fun toChartDataList(stockQuote: StockQuote): MutableList<ChartData> {
        val chartDataList = ChartDataUtil.newChartDataList(stockQuote)

        // toTaOutput builds its own item list from the same chartStockQuoteList, so output index k
        // lines up with chartItemList[startIndex + k].
        val chartItemList = initialChartItemList(stockQuote.chartStockQuoteList)

        val chartTalibOutput = toTaOutput(stockQuote)

        // These keys must match the map returned by toTaOutput, and the casts throw if a key is
        // missing or holds another type.
        val cdl3starsinsouthOutputList = chartTalibOutput["cdl3starsinsouthOutputList"] as IntArray
        val cdl3starsinsouthChartStartIndex = chartTalibOutput["startIndex"] as Int
        val cdl3starsinsouthChartItemCount = chartTalibOutput["itemCount"] as Int

        val candlestickChartPatternData = ChartData()
        candlestickChartPatternData.chartDrawingType = ChartDrawingType.CandlestickPattern
        candlestickChartPatternData.name = "Three Stars In The South"
        candlestickChartPatternData.chartItemList = ChartItem.buildCandlestickPatternChartItemList(
            chartItemList,
            cdl3starsinsouthOutputList,
            cdl3starsinsouthChartStartIndex,
            cdl3starsinsouthChartItemCount,
            3,
            shortName)
        ChartDataUtil.addCandlestickData(
            candlestickChartPatternData,
            color,
            cdl3starsinsouthChartStartIndex,
            chartDataList,
            candlestickChartPatternData)

        return chartDataList
    }

    override fun toDictionary(): ChartDictionary {
        // Adds the color on top of whatever keys the base dictionary already holds.
        return super.toDictionary().let {
            it["color"] = colorToString(color)
            it
        }
    }
    override fun toTaOutput(stockQuote: StockQuote): Map<String, Any> {
        val chartItemList = initialChartItemList(stockQuote.chartStockQuoteList)

        val openPriceList = ChartItem.valueOpenList(chartItemList)
        val highPriceList = ChartItem.valueHighList(chartItemList)
        val lowPriceList = ChartItem.valueLowList(chartItemList)
        val closePriceList = ChartItem.valueCloseList(chartItemList)

        // For an empty quote list endIndex is -1, which skips the scan so that startIndex and
        // itemCount both come back as 0.
        val endIndex = chartItemList.size - 1
        // Sized to every candle, but only the first outNBElement slots are filled, and slot k
        // belongs to candle startIndex + k.
        val cdl3starsinsouthOutputList = IntArray(chartItemList.size)

        var outBegIdx = 0
        var outNBElement = 0

        val settings = talib.settings

        fun realBody(idx: Int) = Math.abs(closePriceList[idx] - openPriceList[idx])
        fun lowerShadow(idx: Int) = if (closePriceList[idx] >= openPriceList[idx]) openPriceList[idx] - lowPriceList[idx] else closePriceList[idx] - lowPriceList[idx]
        fun upperShadow(idx: Int) = highPriceList[idx] - if (closePriceList[idx] >= openPriceList[idx]) closePriceList[idx] else openPriceList[idx]
        // A candle whose close equals its open counts as white (1), so it breaks the
        // three-black-candles test.
        fun candleColor(idx: Int) = if (closePriceList[idx] >= openPriceList[idx]) 1 else -1

        // range type 1: real body, 2: high-low, 3: both shadows
        fun candleRange(crtl: Int, idx: Int): Double = when (settings[crtl].rangeType) {
            1 -> realBody(idx)
            2 -> highPriceList[idx] - lowPriceList[idx]
            3 -> upperShadow(idx) + lowerShadow(idx)
            else -> 0.0
        }

        // average over the setting's period, or the candle's own range when the period is 0
        fun candleAverage(crtl: Int, sum: Double, idx: Int): Double {
            val candleSetting = settings[crtl]
            val period = candleSetting.sumPeriods.toDouble()
            val average = if (period != 0.0) sum / period else candleRange(crtl, idx)
            return candleSetting.factor * average / (if (candleSetting.rangeType == 3) 2.0 else 1.0)
        }

        // The pattern reaches two candles back, hence the +2 on the longest period. For example,
        // periods of 10, 10, 5 and 10 give a startIndex of 12.
        val candleSettingsLookBack: Int = maxOf(
            maxOf(settings[7].sumPeriods, settings[4].sumPeriods),
            maxOf(settings[0].sumPeriods, settings[2].sumPeriods)) + 2

        // Both slots hold running sums for setting 7. Slot 0 belongs to the current (third) candle
        // and slot 1 to the previous (second) candle.
        val totals = doubleArrayOf(0.0, 0.0)

        val startIndex = maxOf(candleSettingsLookBack, 0)
        var outIdx = 0
        if (endIndex >= 0 && startIndex <= endIndex) {
            // Each trailing index starts sumPeriods before startIndex, so every sum first covers
            // exactly the sumPeriods candles just before the candle it is compared with.
            var bodyLongTrailingIdx = startIndex - settings[0].sumPeriods
            var shadowLongTrailingIdx = startIndex - settings[4].sumPeriods
            var shadowVeryShortTrailingIdx = startIndex - settings[7].sumPeriods
            var bodyShortTrailingIdx = startIndex - settings[2].sumPeriods

            var bodyLongPeriodTotal = 0.0
            // The -2 shifts the window onto the first candle of the pattern. With startIndex 12
            // and a period of 10, this sums candles 0..9 for a first candle at 10.
            for (idx in bodyLongTrailingIdx until startIndex) {
                bodyLongPeriodTotal += candleRange(0, idx - 2)
            }
            var shadowLongPeriodTotal = 0.0
            for (idx in shadowLongTrailingIdx until startIndex) {
                shadowLongPeriodTotal += candleRange(4, idx - 2)
            }
            for (idx in shadowVeryShortTrailingIdx until startIndex) {
                totals[1] += candleRange(7, idx - 1)
                totals[0] += candleRange(7, idx)
            }
            var bodyShortPeriodTotal = 0.0
            for (idx in bodyShortTrailingIdx until startIndex) {
                bodyShortPeriodTotal += candleRange(2, idx)
            }

            (startIndex..endIndex).forEach { currentIdx ->
                val candlestickPatternResultValue: Int = run {
                    // three black candles

                    if (!(candleColor(currentIdx-2) == -1 &&
                            candleColor(currentIdx-1) == -1 &&
                            candleColor(currentIdx) == -1)) {
                        return@run 0
                    }

                    // the first candle has a long body and a long lower shadow

                    if (!(realBody(currentIdx-2) > candleAverage(0, bodyLongPeriodTotal, currentIdx-2) &&
                            lowerShadow(currentIdx-2) > candleAverage(4, shadowLongPeriodTotal, currentIdx-2))) {
                        return@run 0
                    }

                    // the second candle has a smaller body, opens above the first close up to the first high,
                    // its low lies between the first low and the first close and its lower shadow is not very short

                    if (!(realBody(currentIdx-1) < realBody(currentIdx-2) &&
                            openPriceList[currentIdx-1] > closePriceList[currentIdx-2] &&
                            openPriceList[currentIdx-1] <= highPriceList[currentIdx-2] &&
                            lowPriceList[currentIdx-1] < closePriceList[currentIdx-2] &&
                            lowPriceList[currentIdx-1] >= lowPriceList[currentIdx-2] &&
                            lowerShadow(currentIdx-1) > candleAverage(7, totals[1], currentIdx-1))) {
                        return@run 0
                    }

                    // the third candle has a short body with very short shadows

                    if (!(realBody(currentIdx) < candleAverage(2, bodyShortPeriodTotal, currentIdx) &&
                            lowerShadow(currentIdx) < candleAverage(7, totals[0], currentIdx) &&
                            upperShadow(currentIdx) < candleAverage(7, totals[0], currentIdx))) {
                        return@run 0
                    }

                    // the high and low lie within the range of the preceding candle

                    if (!(lowPriceList[currentIdx] > lowPriceList[currentIdx-1]
                            && highPriceList[currentIdx] < highPriceList[currentIdx-1])) {
                        return@run 0
                    }

                    // Reached only when all five tests pass, so 100 marks a match and 0 marks no
                    // match.
                    100
                }

                // outIdx always equals currentIdx - startIndex, because both advance once per
                // pass.
                cdl3starsinsouthOutputList[outIdx] = candlestickPatternResultValue

                // This adds the candle just judged and drops the oldest one, keeping the window
                // length fixed. In the example above, the bodyLong sum moves from candles 0..9 to
                // candles 1..10.
                bodyLongPeriodTotal += candleRange(0, currentIdx-2) - candleRange(0, bodyLongTrailingIdx-2)
                shadowLongPeriodTotal += candleRange(4, currentIdx-2) - candleRange(4, shadowLongTrailingIdx-2)

                (1 downTo 0).forEach {
                    totals[it] += candleRange(7, currentIdx-it) - candleRange(7, shadowVeryShortTrailingIdx-it)
                }

                bodyShortPeriodTotal += candleRange(2, currentIdx) - candleRange(2, bodyShortTrailingIdx)

                // The trailing indexes must advance after the sums are updated, because the update
                // subtracts the candle at the old trailing index.
                bodyLongTrailingIdx += 1
                shadowLongTrailingIdx += 1
                shadowVeryShortTrailingIdx += 1
                bodyShortTrailingIdx += 1

                outIdx += 1
            }

            // This equals endIndex - startIndex + 1, the number of candles judged.
            outNBElement = outIdx
            outBegIdx = startIndex
        }

        // The keys read back by toChartDataList.
        return mapOf(
            Pair("startIndex", outBegIdx),
            Pair("itemCount", outNBElement),
            Pair("cdl3starsinsouthOutputList", cdl3starsinsouthOutputList)
        )
    }

    /**
     * The chart has no parameters, so the title alone identifies it.
     */
    override fun titleWithParams(): String {
        return title
    }

    companion object {

        fun defaultChart(enabled: Boolean = true): Cdl3starsinsouthChart {
            val chart = Cdl3starsinsouthChart()
            chart.enabled = enabled
            chart.showCrossovers = true
            chart.chartType = StockChartType.CandlestickPattern
            chart.name = "Three Stars In The South"
            chart.title = "CDL3STARSINSOUTH"
            chart.shortName = "Three Stars In The South"
            // The hex literal is a Long above Int.MAX_VALUE, so toInt() keeps its low 32 bits as a
            // negative Int.
            chart.color = 0xe06e7adc.toInt()
            return chart
        }

        fun fromTitleWithParams(title: String): Cdl3starsinsouthChart? {
            // Only an exact, case-sensitive title match yields a chart, and any other title
            // returns null.
            if (title == "CDL3STARSINSOUTH") { return defaultChart() }
            return null
        }

        fun fromJson(json: String): Cdl3starsinsouthChart {
            return fromDictionary(Util.jsonDecode(json))
        }

        fun fromDictionary(dictionary: Map<String, Any>): Cdl3starsinsouthChart {
            val chart = BaseChart.fromDictionary(dictionary) as Cdl3starsinsouthChart
            // Reads the string that toDictionary stored under "color".
            chart.color = stringToColor(Util.dictionaryString(dictionary, "color"))
            return chart
        }

        fun fromCompactDictionary(dictionary: Map<String, Any>): Cdl3starsinsouthChart {
            // Unlike fromDictionary, this path reads no color key.
            return BaseChart.fromCompactDictionary(dictionary) as Cdl3starsinsouthChart
        }
    }
}
