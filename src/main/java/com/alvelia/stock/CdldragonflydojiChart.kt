/*
 * Marks candles whose body is a doji, whose upper shadow is almost nil and whose lower shadow is
 * long. toTaOutput reads the open, high, low and close lists and keeps rolling sums of candle
 * ranges for settings 3 and 7. It compares each candle against those averages and writes 100 or 0
 * into an IntArray. toChartDataList calls toTaOutput, reads the result map by string key, and
 * wraps the flags in a single ChartData. The companion factories build the chart from defaults, a
 * dictionary, JSON or an exact title. toDictionary writes the color that fromDictionary reads
 * back.
 */
package com.alvelia.stock

import unnamed.ChartDataUtil
import unnamed.ChartDictionary

class CdldragonflydojiChart : BaseChart() {
    /**
     * Packed color int passed to ChartDataUtil.addPatternData when drawing. toDictionary stores it
     * as a string and fromDictionary restores it.
     */
    var color = 0

    companion object {
        /**
         * Builds the chart that fromTitleWithParams returns. Only enabled is up to the caller;
         * every other field is fixed.
         */
        fun defaultChart(enabled: Boolean = true): CdldragonflydojiChart {
            var chart = CdldragonflydojiChart()
            chart.enabled = enabled
            chart.showCrossovers = true
            chart.chartType = StockChartType.CandlestickPattern
            chart.name = "Dragonfly Doji"
            chart.title = "CDLDRAGONFLYDOJI"
            chart.shortName = "Dragonfly Doji"
            chart.color = -529630500
            return chart
        }

        fun fromDictionary(dictionary: Map<String, Any>): CdldragonflydojiChart {
            // The cast assumes BaseChart.fromDictionary returns this class, and any other type
            // makes it throw ClassCastException. Color is read here on top of what the base
            // restores, mirroring toDictionary.
            var chart = BaseChart.fromDictionary(dictionary) as CdldragonflydojiChart
            chart.color = stringToColor(Util.dictionaryString(dictionary, "color"))
            return chart
        }

        fun fromCompactDictionary(dictionary: Map<String, Any>): CdldragonflydojiChart {
            // Reads no color key, so the color is left as the base produced it.
            return BaseChart.fromCompactDictionary(dictionary) as CdldragonflydojiChart
        }

        fun fromJson(json: String): CdldragonflydojiChart {
            return CdldragonflydojiChart.fromDictionary(Util.jsonDecode(json))
        }

        fun fromTitleWithParams(title: String): CdldragonflydojiChart? {
            // Matches only the bare title, which is also what titleWithParams yields. Any other
            // string gives null.
            if (title == "CDLDRAGONFLYDOJI") return CdldragonflydojiChart.defaultChart()
            return null
        }
    }

    override fun toChartDataList(stockQuote: StockQuote): MutableList<ChartData> {
        val chartDataList = ChartDataUtil.mutableChartDataListOf(stockQuote)
        val stockQuoteList = BaseChart.initialChartItemList(stockQuote.chartStockQuoteList)
        val taOutput = toTaOutput(stockQuote)
        // These keys must match those written by toTaOutput. Entry k of the list belongs to candle
        // startIndex + k, and only the first itemCount entries are filled.
        val startIndex = taOutput["startIndex"] as Int
        val cdlOutList = taOutput["cdldragonflydojiOutputList"] as IntArray
        val itemCount = taOutput["itemCount"] as Int

        var chartData = ChartData()
        chartData.chartDrawingType = ChartDrawingType.CandlestickPattern
        chartData.name = "Dragonfly Doji"
        chartData.chartItemList = ChartItem.buildCandlestickPatternChartItemList(stockQuoteList, cdlOutList, startIndex, itemCount, 1, shortName)
        ChartDataUtil.addPatternData(chartData, color, startIndex, chartDataList, chartData)
        return chartDataList
    }

    override fun titleWithParams(): String {
        return title
    }

    override fun toDictionary(): ChartDictionary {
        val dictionary = super.toDictionary()
        dictionary.put("color", colorToString(color))
        return dictionary
    }

    /**
     * Returns startIndex (the first candle evaluated), itemCount, and a flag array sized to all
     * candles. Slots past itemCount keep the IntArray default of 0.
     */
    override fun toTaOutput(stockQuote: StockQuote): Map<String, Any> {
        val stockQuoteList = BaseChart.initialChartItemList(stockQuote.chartStockQuoteList)
        val openList = ChartItem.valueOpenList(stockQuoteList)
        val highList = ChartItem.valueHighList(stockQuoteList)
        val lowList = ChartItem.valueLowList(stockQuoteList)
        val closeList = ChartItem.valueCloseList(stockQuoteList)
        var outBegIdx = 0
        var outNBElement = 0
        val endIndex = stockQuoteList.count() - 1
        val cdlOutList = IntArray(stockQuoteList.count())

        // Candle settings: index 3 is the doji body, index 7 the very short shadow
        val rangeSpan = talib.globalSettings
        // Running sums of the last avgPeriod candle ranges for settings 3 and 7; candleAverage
        // divides them by the period.
        var BodyLongPeriodTotal = 0.0
        var ShadowVeryShortPeriodTotal = 0.0
        var close = 0.0
        var open = 0.0
        var high = 0.0
        var low = 0.0

        // Range of the candle at idx as measured by the setting's rangeType:
        // 1 = real body, 2 = high-low, 3 = upper plus lower shadow
        fun candleRange(setting: Int, idx: Int): Double {
            val c = closeList[idx]
            val o = openList[idx]
            return when (rangeSpan[setting].rangeType) {
                1 -> Math.abs(c - o)
                2 -> highList[idx] - lowList[idx]
                3 -> highList[idx] - (if (c >= o) c else o) + ((if (c >= o) o else c) - lowList[idx])
                else -> 0.0
            }
        }

        // Average range of the setting over its period (the current candle's range when the period is 0),
        // scaled by the setting's factor; shadow ranges are halved
        fun candleAverage(setting: Int, periodTotal: Double, idx: Int): Double {
            val avgPeriod = rangeSpan[setting].avgPeriod
            val average = if (avgPeriod != 0) periodTotal / avgPeriod else candleRange(setting, idx)
            return rangeSpan[setting].factor * average / (if (rangeSpan[setting].rangeType == 3) 2.0 else 1.0)
        }

        // Enough earlier candles to fill both averaging windows. Example: periods 10 and 10 with
        // 25 candles give lookbackTotal 10 and endIndex 24, so candles 10 to 24 are tested and
        // itemCount ends at 15.
        var lookbackTotal = Math.max(rangeSpan[3].avgPeriod, rangeSpan[7].avgPeriod)
        if (lookbackTotal <= 0) lookbackTotal = 0
        // Lists with fewer than lookbackTotal + 1 candles return the zero-filled array with no
        // items. This includes an empty list, where endIndex is -1.
        if (lookbackTotal > endIndex) {
            return mapOf(
                Pair("startIndex", outBegIdx),
                Pair("itemCount", outNBElement),
                Pair("cdldragonflydojiOutputList", cdlOutList)
            )
        } // outBegIdx=0, outNBElement=0

        // First output is at index lookbackTotal
        outBegIdx = lookbackTotal
        // Each tail index points at the oldest candle in its window. With avgPeriod 0 the tail
        // equals outBegIdx, the prefill adds nothing and the later add and subtract cancel, so
        // candleAverage uses the current candle's range.
        var bodyPeriodTotalTailIdx = outBegIdx - rangeSpan[3].avgPeriod
        var shadowVeryShortPeriodTotalTailIdx = outBegIdx - rangeSpan[7].avgPeriod
        var i = bodyPeriodTotalTailIdx
        // Seeds the body window with the candles before the first output. This loop and the shadow
        // loop both leave i at outBegIdx, so the main loop starts at the first output candle.
        while (i < outBegIdx) {
            BodyLongPeriodTotal += candleRange(3, i)
            i += 1
        }

        i = shadowVeryShortPeriodTotalTailIdx
        while (i < outBegIdx) {
            ShadowVeryShortPeriodTotal += candleRange(7, i)
            i += 1
        }

        // Proceed with the calculation for the requested range.
        do {
            // The early return guarantees outBegIdx <= endIndex, so the first pass of this
            // do-while always has a candle to read.
            run({
                close = closeList[i]
                open = openList[i]
                high = highList[i]
                low = lowList[i]
            })
            run({

                // Doji body, almost no upper shadow and a long lower shadow
                if (Math.abs(close - open) <= candleAverage(3, BodyLongPeriodTotal, i) && (high - (if (close >= open) close else open)) < candleAverage(7, ShadowVeryShortPeriodTotal, i) && ((if (close >= open) open else close) - low) > candleAverage(7, ShadowVeryShortPeriodTotal, i)) {
                    // The body may equal its average, but the upper shadow must be strictly below
                    // and the lower shadow strictly above the shadow average. Example: open 10,
                    // close 10.05, high 10.06, low 9.5 gives body 0.05, upper 0.01 and lower 0.5.
                    // It is flagged when the body average is at least 0.05 and the shadow average
                    // lies between 0.01 and 0.5.
                    cdlOutList[outNBElement] = 100
                    outNBElement += 1
                } else {
                    cdlOutList[outNBElement] = 0
                    outNBElement += 1
                }


                // Add the current range and subtract the oldest range
                BodyLongPeriodTotal += candleRange(3, i) - candleRange(3, bodyPeriodTotalTailIdx)

                // Add the current range and subtract the oldest range
                ShadowVeryShortPeriodTotal += candleRange(7, i) - candleRange(7, shadowVeryShortPeriodTotalTailIdx)

            })

            // Moving both tails with i keeps each window at avgPeriod candles, ending just before
            // the next candle tested.
            i += 1
            bodyPeriodTotalTailIdx += 1
            shadowVeryShortPeriodTotalTailIdx += 1
        } while (i <= endIndex)

        return mapOf(
            Pair("startIndex", outBegIdx),
            Pair("itemCount", outNBElement),
            Pair("cdldragonflydojiOutputList", cdlOutList)
        )
    }
}
