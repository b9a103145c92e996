/*
 * Detects the tristar candlestick pattern over a quote series, wraps the signals as chart data,
 * and serializes the chart's color. toChartDataList calls toTaOutput, which scans the candles with
 * the private range helpers below. toTaOutput returns a map holding a start index, a count and an
 * IntArray of signals, and toChartDataList turns those into chart items. The companion builds
 * instances from defaults, a title, or dictionary and JSON forms, and fromDictionary reads back
 * the color that toDictionary writes.
 */
package com.alvelia.stock

import unnamed.ChartDataUtil
import unnamed.ChartDictionary

class CdltristarChart : BaseChart() {

    /**
     * Pattern color packed as an Int; toDictionary writes it as a string and fromDictionary
     * restores it.
     */
    var color: Int = 0

    /**
     * There are no parameters to encode, so the bare title is returned; fromTitleWithParams
     * accepts it back only when it is exactly "CDLTRISTAR".
     */
    override fun titleWithParams(): String {
        return title
    }

    override fun toChartDataList(stockQuote: StockQuote): MutableList<ChartData> {
        val result = ChartDataUtil.chartDataListOf(stockQuote)
        val itemList = initialChartItemList(stockQuote.chartStockQuoteList)

        // The keys read below must match those written at the end of toTaOutput; a missing key
        // yields null and the cast throws.
        val patternOutput = toTaOutput(stockQuote)
        val output = patternOutput["cdltristarOutputList"] as IntArray
        val startIndex = patternOutput["startIndex"] as Int
        val numberOfElements = patternOutput["itemCount"] as Int

        // output holds numberOfElements signals, the first belonging to the candle at startIndex.
        val chartItemList = ChartItem.buildCandlestickPatternChartItemList(itemList, output, startIndex, numberOfElements, 3, shortName)

        val chartData = ChartData().apply {
            this.chartDrawingType = ChartDrawingType.CandlestickPattern
            this.name  = "Tristar Pattern"
            this.chartItemList = chartItemList
        }
        ChartDataUtil.addPatternChartData(chartData, color, startIndex, result, chartData)
        return result
    }

    override fun toDictionary(): ChartDictionary {
        val dictionary = super.toDictionary()
        dictionary["color"] = colorToString(color)
        return dictionary
    }

    companion object {

        /**
         * Each call returns a new instance, with enabled defaulting to true.
         */
        fun defaultChart(enabled: Boolean = true): CdltristarChart {
            return CdltristarChart().apply {
                this.enabled      = enabled
                this.showCrossovers = true
                this.chartType    = StockChartType.CandlestickPattern
                this.name         = "Tristar Pattern"
                this.title        = "CDLTRISTAR"
                this.shortName    = "Tristar"
                this.color = 0xE06E7ADC.toInt()
            }
        }

        fun fromTitleWithParams(title: String): CdltristarChart? {
            return when (title) {
                "CDLTRISTAR" -> defaultChart()
                else       -> null
            }
        }

        fun fromDictionary(dictionary: Map<String,Any>): CdltristarChart {
            // The cast throws ClassCastException if the base factory yields another chart type.
            val baseChart = BaseChart.fromDictionary(dictionary) as CdltristarChart
            baseChart.color = stringToColor(Util.dictionaryString(dictionary, "color"))
            return baseChart
        }

        fun fromJson(json:String):CdltristarChart { return fromDictionary(Util.jsonDecode(json)) }

        /**
         * Unlike fromDictionary, this does not read color, so it stays 0.
         */
        fun fromCompactDictionary(dictionary: Map<String,Any>): CdltristarChart { return BaseChart.fromCompactDictionary(dictionary) as CdltristarChart }
    }

    override fun toTaOutput(stockQuote: StockQuote): Map<String, Any> {

        val itemList = initialChartItemList(stockQuote.chartStockQuoteList)

        val opens  = ChartItem.valueOpenList( itemList)
        val high   = ChartItem.valueHighList( itemList)
        val low    = ChartItem.valueLowList(  itemList)
        val close  = ChartItem.valueCloseList(itemList)
        // An empty list gives endIdx -1, so the scan is skipped and startIndex and itemCount stay
        // 0.
        val endIdx = itemList.size - 1

        val output            = IntArray(itemList.size)
        var startIndex        = 0
        var nbElement         = 0

        val candleSettings = talib.candleSettings
        if( (endIdx >= 0) && (endIdx >= 0)) {

            var   bodyLong        = 0.0
            var   shadowEquals    = 0.0
            val   nearPeriod       = 3

            // Two extra candles are needed because each test looks back to today-2; with avgPeriod
            // 10, the first tested today is 12.
            startIndex = Math.max(0, candleSettings[nearPeriod].avgPeriod + 2)

            if( startIndex <= endIdx ) {

                // lookbackTotal is the first candle examined as the opening candle, so equalPeriod
                // always starts at 0.
                val  lookbackTotal = startIndex - 2
                var  equalPeriod   = lookbackTotal - candleSettings[nearPeriod].avgPeriod

                // Seeds the running total with the ranges of the avgPeriod candles before today-2;
                // for avgPeriod 10 that is candles 0 through 9.
                var  i = equalPeriod
                while (i < lookbackTotal) {
                    shadowEquals = shadowEquals.plus(candleRangeValue(candleSettings[nearPeriod].rangeType, i, high, low, opens, close))
                    i = i.inc()
                }

                nbElement     = 0
                var  today     = startIndex
                do  {
                    // The threshold is factor times the average range; when avgPeriod is 0,
                    // candleAverage uses the range of candle today-2 alone.
                    bodyLong = candleSettings[nearPeriod].factor *
                        candleAverage( candleSettings[nearPeriod].avgPeriod, candleSettings[nearPeriod].rangeType,   ((shadowEquals)), today-2, high, low, opens, close)

                    // Range type 3 sums both shadows, so the threshold is halved before it is
                    // compared with a single body; all three candles must be at or below it.
                    if( realBody(today-2, opens, close) <= bodyLong / (if( candleSettings[nearPeriod].rangeType == 3) 2.0  else 1.0)) {
                        if( realBody(today-1, opens, close) <= (candleSettings[nearPeriod].factor *
                                    candleAverage( candleSettings[nearPeriod].avgPeriod, candleSettings[nearPeriod].rangeType,   (shadowEquals), today-2, high, low, opens, close) / (if( candleSettings[nearPeriod].rangeType == 3) 2.0  else 1.0)) ) {
                            if( realBody(today, opens, close) <= (candleSettings[nearPeriod].factor *
                                        candleAverage( candleSettings[nearPeriod].avgPeriod, candleSettings[nearPeriod].rangeType,   (shadowEquals), today-2, high, low, opens, close) / (if( candleSettings[nearPeriod].rangeType == 3) 2.0  else 1.0)) ) {
                                // Defaults to 0 so that three small-bodied candles without the
                                // required gaps still record a neutral entry; output[k] belongs to
                                // candle startIndex+k.
                                output[nbElement++] = 0
                                // If the middle body gaps above the first and the third candle's
                                // top sits below the middle's top, the entry becomes -100.
                                if (Math.min(opens[today-1], close[today-1]) > Math.max(opens[today-2], close[today-2]))
                                    if ((Math.max(opens[today], close[today])) < Math.max(opens[today-1], close[today-1]))
                                            output[nbElement - 1] = -100
                                // The mirror case, a downward gap with the third candle's bottom
                                // above the middle's bottom, gives 100; the two gap tests cannot
                                // both hold.
                                if (Math.max(opens[today-1], close[today-1]) < Math.min(opens[today-2], close[today-2]))
                                    if (Math.min(opens[today], close[today]) > Math.min(opens[today - 1], close[today - 1]))
                                        output[nbElement - 1] = 100
                            } else {
                                output[nbElement++] = 0
                            }
                        } else {
                            output[nbElement++] = 0
                        }
                    } else {
                        output[nbElement++] = 0
                    }
                    /* add the current range and subtract the first range: this is done after the pattern recognition */
                    shadowEquals += candleRangeValue(candleSettings[nearPeriod].rangeType, today - 2, high, low, opens, close) -
                        candleRangeValue(candleSettings[nearPeriod].rangeType, equalPeriod, high, low, opens, close)

                    // equalPeriod advances with today so the total keeps exactly avgPeriod
                    // candles; after today 12 it covers candles 1 through 10.
                    equalPeriod++
                    today++
                } while(  today <= endIdx);
            } else {
                // There are too few candles for even one test, so it reports start 0 with no
                // elements.
                startIndex = 0
            }

        }

        // The output array is sized to the whole list, but only the first itemCount entries are
        // filled.
        return mapOf(

            Pair("startIndex",          startIndex),
            Pair("itemCount",      nbElement),
            Pair("cdltristarOutputList", output)

        )

    }

}

// Range of a candle by range type: 1 = real body, 2 = high-low, 3 = upper plus lower shadow
private fun candleRangeValue(rangeType: Int, index: Int, high: DoubleArray, low: DoubleArray, opens: DoubleArray, close: DoubleArray): Double {
    // Any other range type yields 0, so only candles with no body pass the tests.
    return when (rangeType) {
        1 -> Math.abs(close[index] - opens[index])
        2 -> high[index] - low[index]
        // For a candle with open 10, close 12, high 15 and low 8, the upper shadow of 3 plus the
        // lower shadow of 2 gives 5.
        3 -> (high[index] - (if (close[index] >= opens[index]) close[index] else opens[index])) +
                ((if (close[index] >= opens[index]) opens[index] else close[index]) - low[index])
        else -> 0.0
    }
}

/**
 * Each candle's body size alone is compared with the threshold, whatever the range type.
 */
private fun realBody(index: Int, opens: DoubleArray, close: DoubleArray): Double {
    return Math.abs(close[index] - opens[index])
}

// Average range over the period, or the range of the given candle when the period is 0
private fun candleAverage(avgPeriod: Int, rangeType: Int, total: Double, index: Int, high: DoubleArray, low: DoubleArray, opens: DoubleArray, close: DoubleArray): Double {
    // With a total of 5.0 over a period of 10, the average is 0.5.
    return if (avgPeriod != 0) total / avgPeriod else candleRangeValue(rangeType, index, high, low, opens, close)
}
