/*
 * Detects a five-candle pattern in a quote series and turns the hits into chart data, and saves
 * and restores its penetration and color settings through dictionaries and JSON. toChartDataList
 * calls toTaOutput, which scans the open, high, low and close values and writes 100 for a match
 * and 0 otherwise into an array filled from slot 0. The returned startIndex and itemCount tell the
 * chart builder which candle slot 0 belongs to and how many slots are filled. Rolling totals of
 * earlier candle ranges supply the body-size thresholds, so each step of the scan depends on the
 * totals left by the step before.
 */
package com.alvelia.stock

import unnamed.ChartDataUtil
import unnamed.ChartDictionary

class CdlmatholdChart : BaseChart() {
    /**
     * Percent value that toTaOutput divides by 100, so the default 50.0 becomes a factor of 0.5 on
     * the first candle's body.
     */
    var penetration = 0.0
    var color = 0

    /**
     * Returns the title unchanged because no parameter is written into it, which matches
     * fromTitleWithParams accepting only the plain title.
     */
    override fun titleWithParams(): String {
        return title
    }

    override fun toChartDataList(stockQuote: StockQuote): MutableList<ChartData> {
        val chartDataList = ChartDataUtil.chartDataListOf(stockQuote)

        val chartItemList = initialChartItemList(stockQuote.chartStockQuoteList)

        val output = toTaOutput(stockQuote)

        // toTaOutput always returns these three keys with these types, so the casts hold for this
        // class.
        val cdlmatholdOutputList = output["cdlmatholdOutputList"] as IntArray
        val startIndex = output["startIndex"] as Int
        val itemCount = output["itemCount"] as Int

        val chartData = ChartData()
        chartData.chartDrawingType = ChartDrawingType.CandlestickPattern
        chartData.name = "Mat Hold"
        // Flags are read from slot 0 up to itemCount, with slot 0 aligned to the candle at
        // startIndex.
        chartData.chartItemList = ChartItem.buildCandlestickPatternChartItemList(
            chartItemList,
            cdlmatholdOutputList,
            startIndex,
            itemCount,
            5,
            shortName,
        )

        // Coloring starts at startIndex, the first candle that has a result.
        ChartDataUtil.applyColor(chartData, this.color, startIndex, chartDataList, chartData)

        return chartDataList
    }

    /**
     * Adds penetration and color under the keys that fromDictionary reads back.
     */
    override fun toDictionary(): ChartDictionary {
        val dict = super.toDictionary()
        dict["penetration"] = penetration
        dict["color"] = colorToString(color)
        return dict
    }

    override fun toTaOutput(stockQuote: StockQuote): Map<String, Any> {
        val chartItemList = initialChartItemList(stockQuote.chartStockQuoteList)

        val inReal0 = ChartItem.valueOpenList(chartItemList)
        val inReal1 = ChartItem.valueHighList(chartItemList)
        val inReal2 = ChartItem.valueLowList(chartItemList)
        val inReal3 = ChartItem.valueCloseList(chartItemList)

        // An empty list gives -1 here, which stops the calculation at once with zero counts.
        val endIdx = chartItemList.size - 1

        // Sized to the whole list, but only the first outNbElement slots are written, and slot k
        // belongs to candle outBegIdx + k.
        val outputInteger = IntArray(chartItemList.size)

        val setting = talib.candleSettings

        var ta_parameterPenetration = penetration / 100

        // Running totals: [4] long body of the 1st candle, [3]..[1] short bodies of the 2nd to 4th candles.
        val tempReal0 = DoubleArray(5)

        // Both stay 0 when the calculation stops early, so callers then get no results.
        var outBegIdx = 0
        var outNbElement = 0

        // Candle range selected by the setting's range type: 1 real body, 2 high-low, 3 shadows.
        fun candleRange(rangeType: Int, index: Int): Double {
            // Example for type 3: open 10, close 12, high 15 and low 9 give an upper shadow of 3
            // plus a lower shadow of 1, so 4.
            return when (rangeType) {
                1 -> Math.abs(inReal3[index] - inReal0[index])
                2 -> inReal1[index] - inReal2[index]
                3 -> {
                    val upperShadow =
                        inReal1[index] - (if (inReal3[index] >= inReal0[index]) inReal3[index] else inReal0[index])
                    val lowerShadow =
                        (if (inReal3[index] >= inReal0[index]) inReal0[index] else inReal3[index]) - inReal2[index]
                    lowerShadow + upperShadow
                }
                else -> 0.0
            }
        }

        // Threshold derived from the running total of a candle setting.
        fun candleAverage(settingIndex: Int, total: Double, index: Int): Double {
            val candleSetting = setting[settingIndex]
            val avgPeriod = candleSetting.avgPeriod.toDouble()
            // A zero avgPeriod makes the candle's own range stand in for the average. Example:
            // factor 1.0, avgPeriod 10 and total 20 give a threshold of 2.0, and range type 3
            // halves it to 1.0.
            val average = if (avgPeriod != 0.0) {
                total / avgPeriod
            } else {
                candleRange(candleSetting.rangeType, index)
            }
            return candleSetting.factor * average / (if (setting[settingIndex].rangeType == 3) 2.0 else 1.0)
        }

        run calculation@{
            if (endIdx < 0) {
                return@calculation
            }
            // The value -4.0e37 is replaced by 0.5, and any other negative value or any value
            // above 3.0e37 ends the calculation with no output.
            if (ta_parameterPenetration == -4.0e37) {
                ta_parameterPenetration = 0.5
            } else if (ta_parameterPenetration < 0.0 || ta_parameterPenetration > 3.0e37) {
                return@calculation
            }

            // The scan looks back four candles and then up to avgPeriod candles before those, so
            // the first candle checked must leave room for both. For example, avgPeriods of 10 and
            // 5 give a start of 14.
            var startIndex = maxOf(setting[2].avgPeriod, setting[0].avgPeriod) + 4
            if (startIndex <= 0) {
                startIndex = 0
            }
            if (startIndex > endIdx) {
                return@calculation
            }

            // Totals restart from zero on each call, so a result does not depend on earlier calls.
            tempReal0[4] = 0.0
            tempReal0[3] = 0.0
            tempReal0[2] = 0.0
            tempReal0[1] = 0.0
            tempReal0[0] = 0.0

            // The trailing indices mark the oldest candle in each window and advance together with
            // i, so each window keeps its length.
            var trailingBodyIdx = startIndex - setting[2].avgPeriod
            var trailingBodyLongIdx = startIndex - setting[0].avgPeriod

            // Each total is shifted by its candle's distance from i, so the windows for the 2nd,
            // 3rd and 4th candles each end just before that candle.
            for (index in trailingBodyIdx until startIndex) {
                tempReal0[3] += candleRange(setting[2].rangeType, index - 3)
                tempReal0[2] += candleRange(setting[2].rangeType, index - 2)
                tempReal0[1] += candleRange(setting[2].rangeType, index - 1)
            }
            for (index in trailingBodyLongIdx until startIndex) {
                tempReal0[4] += candleRange(setting[0].rangeType, index - 4)
            }

            // i is the fifth candle of the pattern, and first to fourth are the four candles
            // before it.
            var i = startIndex
            while (true) {
                val first = i - 4
                val second = i - 3
                val third = i - 2
                val fourth = i - 1

                val firstBodyTop = if (inReal0[first] > inReal3[first]) inReal0[first] else inReal3[first]
                val secondBodyBottom = if (inReal0[second] < inReal3[second]) inReal0[second] else inReal3[second]
                val thirdBodyBottom = if (inReal0[third] < inReal3[third]) inReal0[third] else inReal3[third]
                val fourthBodyBottom = if (inReal0[fourth] < inReal3[fourth]) inReal0[fourth] else inReal3[fourth]
                val thirdBodyTop = if (inReal3[third] > inReal0[third]) inReal3[third] else inReal0[third]
                val fourthBodyTop = if (inReal3[fourth] > inReal0[fourth]) inReal3[fourth] else inReal0[fourth]
                // Example with factor 0.5: a first candle with open 10 and close 20 gives 15, so
                // the third and fourth body bottoms must lie above 15 and below 20.
                val penetrationLevel =
                    inReal3[first] - Math.abs(inReal3[first] - inReal0[first]) * ta_parameterPenetration
                // Highest high of the 2nd to 4th candles, which the fifth candle's close must
                // exceed.
                val highMax = if (inReal1[second] > inReal1[third]) inReal1[second] else inReal1[third]
                val highestHigh = if (highMax > inReal1[fourth]) highMax else inReal1[fourth]

                // Every condition must hold: a long rising first candle, and a short falling
                // second candle whose body bottom is above the first body. The third and fourth
                // candles have short bodies whose bottoms lie between the penetration level and
                // the first close, with the third top below the second open and the fourth top
                // below the third top. The fifth candle rises, opens above the fourth close and
                // closes above the highest high.
                val matHold =
                    Math.abs(inReal3[first] - inReal0[first]) > candleAverage(0, tempReal0[4], first) &&
                        Math.abs(inReal3[second] - inReal0[second]) < candleAverage(2, tempReal0[3], second) &&
                        Math.abs(inReal3[third] - inReal0[third]) < candleAverage(2, tempReal0[2], third) &&
                        Math.abs(inReal3[fourth] - inReal0[fourth]) < candleAverage(2, tempReal0[1], fourth) &&
                        inReal3[first] >= inReal0[first] &&
                        !(inReal3[second] >= inReal0[second]) &&
                        inReal3[i] >= inReal0[i] &&
                        secondBodyBottom > firstBodyTop &&
                        thirdBodyBottom < inReal3[first] &&
                        fourthBodyBottom < inReal3[first] &&
                        thirdBodyBottom > penetrationLevel &&
                        fourthBodyBottom > penetrationLevel &&
                        thirdBodyTop < inReal0[second] &&
                        fourthBodyTop < thirdBodyTop &&
                        inReal0[i] > inReal3[fourth] &&
                        inReal3[i] > highestHigh

                outputInteger[outNbElement] = if (matHold) {
                    100
                } else {
                    0
                }
                outNbElement++

                // Move the running totals one candle forward.
                tempReal0[4] = candleRange(setting[0].rangeType, first) -
                    candleRange(setting[0].rangeType, trailingBodyLongIdx - 4) + tempReal0[4]
                // Each short-body total adds the range of the candle entering its window and drops
                // the range at its trailing index, before i and the trailing indices advance.
                for (totIdx in 3 downTo 1) {
                    tempReal0[totIdx] = candleRange(setting[2].rangeType, i - totIdx) -
                        candleRange(setting[2].rangeType, trailingBodyIdx - totIdx) + tempReal0[totIdx]
                }

                i += 1
                trailingBodyIdx += 1
                trailingBodyLongIdx += 1
                // outBegIdx is set only when the scan has passed the last candle.
                if (i > endIdx) {
                    outBegIdx = startIndex
                    break
                }
            }
        }

        return mapOf(
            "startIndex" to outBegIdx,
            "itemCount" to outNbElement,
            "cdlmatholdOutputList" to outputInteger,
        )
    }

    companion object {
        /**
         * Settings used for a new chart and by fromTitleWithParams.
         */
        fun defaultChart(enabled: Boolean = true): CdlmatholdChart {
            val chart = CdlmatholdChart()
            chart.enabled = enabled
            chart.showCrossovers = true
            chart.chartType = StockChartType.CandlestickPattern
            chart.name = "Mat Hold"
            chart.title = "CDLMATHOLD"
            chart.shortName = "Mat Hold"
            chart.penetration = 50.0
            chart.color = -529630500
            return chart
        }

        fun fromJson(json: String): CdlmatholdChart {
            // Decodes the JSON into a dictionary and reads it through fromDictionary, so the same
            // penetration default applies.
            return Util.jsonDecode(json).let { CdlmatholdChart.fromDictionary(it) }
        }

        fun fromCompactDictionary(dictionary: Map<String, Any>): CdlmatholdChart {
            // The cast throws ClassCastException if the base factory returns another chart type.
            return (BaseChart.fromCompactDictionary(dictionary)) as CdlmatholdChart
        }

        fun fromDictionary(dictionary: Map<String, Any>): CdlmatholdChart {
            val chart = (BaseChart.fromDictionary(dictionary)) as CdlmatholdChart
            chart.penetration = Util.dictionaryDouble(dictionary, "penetration")
            // Zero and negative values are replaced with the default 50.0.
            if (chart.penetration <= 0) {
                chart.penetration = 50.0
            }
            // stringToColor reverses the colorToString conversion used in toDictionary.
            chart.color = stringToColor(Util.dictionaryString(dictionary, "color"))
            return chart
        }

        /**
         * Only the exact title gives a default chart, and any other string returns null.
         */
        fun fromTitleWithParams(title: String): CdlmatholdChart? {
            return when (title) {
                "CDLMATHOLD" -> CdlmatholdChart.defaultChart()
                else -> null
            }
        }
    }
}
