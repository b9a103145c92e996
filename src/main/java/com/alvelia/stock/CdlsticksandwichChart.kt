/*
 * Detects the stick sandwich candlestick pattern across a quote's bars and turns the result into
 * chart data. toTaOutput scans the open, high, low and close series and writes 100 for each bar
 * that completes the pattern and 0 for every other scanned bar. It also returns the index of the
 * first scanned bar and how many values it wrote. toChartDataList reads those three entries back
 * by key and passes them to the chart item builder. The companion object builds default instances
 * and rebuilds charts from dictionaries, JSON or the title, and the colour is carried through
 * dictionaries.
 */
package com.alvelia.stock

import unnamed.ChartDictionary
import unnamed.ChartDataUtil
import kotlin.math.abs

class CdlsticksandwichChart : BaseChart() {
    override fun toChartDataList(stockQuote: StockQuote): MutableList<ChartData> {
        val result = ChartDataUtil.createChartDataList(stockQuote)
        val chartItemList = BaseChart.initialChartItemList(stockQuote.chartStockQuoteList)
        val taOutput = toTaOutput(stockQuote)
        // The keys and casts must match the map built at the end of toTaOutput, or this fails at
        // runtime.
        val cdlsticksandwichOutputList = taOutput["cdlsticksandwichOutputList"] as IntArray
        val startIndex = taOutput["startIndex"] as Int
        val itemCount = taOutput["itemCount"] as Int
        val cdlsticksandwichChartData = ChartData()
        cdlsticksandwichChartData.chartDrawingType = ChartDrawingType.CandlestickPattern
        cdlsticksandwichChartData.name = "Stick Sandwich"
        // Output slot k belongs to bar startIndex + k, so startIndex and itemCount are passed
        // along to line the flags up with the bars.
        cdlsticksandwichChartData.chartItemList = ChartItem.buildCandlestickPatternChartItemList(chartItemList, cdlsticksandwichOutputList, startIndex, itemCount, 3, shortName)
        ChartDataUtil.appendChartData(cdlsticksandwichChartData, color, startIndex, result, cdlsticksandwichChartData)
        return result
    }

    /**
     * Kept as an Int, written out through colorToString and read back through stringToColor under
     * the same "color" key.
     */
    var color: Int = 0

    override fun toDictionary(): ChartDictionary {
        val result = super<BaseChart>.toDictionary()
        result["color"] = colorToString(color)
        return result
    }

    override fun toTaOutput(stockQuote: StockQuote): Map<String, Any> {
        val taChartItemList = BaseChart.initialChartItemList(stockQuote.chartStockQuoteList)
        val open = ChartItem.valueOpenList(taChartItemList)
        val high = ChartItem.valueHighList(taChartItemList)
        val low = ChartItem.valueLowList(taChartItemList)
        val close = ChartItem.valueCloseList(taChartItemList)
        val endIdx = taChartItemList.size - 1
        // Sized to every bar but filled only from index 0 up to itemCount, so the remaining slots
        // stay 0.
        val outputList = IntArray(taChartItemList.size)
        // the candle setting at index 10 gives the tolerance used to compare the two closes
        val factor_baseCandleSetting = talib.candleSettings[10]
        var startIndex: Int
        var outputIdx: Int
        if (endIdx >= 0) {
            val averagePeriod = factor_baseCandleSetting.averagePeriod
            // Each test looks back two bars and needs averagePeriod earlier bars for its average,
            // so the first tested bar is averagePeriod + 2. If averagePeriod were 5, startIndex
            // would be 7 and bars 0 to 4 would feed the first average.
            startIndex = averagePeriod + 2
            if (startIndex <= 0) {
                startIndex = 0
            }
            if (startIndex <= endIdx) {
                // The first sum adds the range of bar i - 2 for i from trailingIdx to startIndex -
                // 1, which covers the averagePeriod bars just before the pattern's first bar.
                var trailingIdx = startIndex - averagePeriod
                var sum = 0.0
                var i = trailingIdx
                // range type: 1 = real body, 2 = high - low, 3 = upper plus lower shadow
                while (i < startIndex) {
                    sum += when (factor_baseCandleSetting.rangeType) {
                        1 -> abs(close[i - 2] - open[i - 2])
                        2 -> high[i - 2] - low[i - 2]
                        3 -> high[i - 2] - (if (close[i - 2] >= open[i - 2]) close[i - 2] else open[i - 2]) +
                                ((if (close[i - 2] >= open[i - 2]) open[i - 2] else close[i - 2]) - low[i - 2])
                        else -> 0.0
                    }
                    i++
                }
                outputIdx = 0
                i = startIndex
                do {
                    // Shape check: the first bar closes below its open and so does the last bar,
                    // while the middle bar closes at or above its open. The middle bar's low must
                    // also stay above the first bar's close.
                    if (!(close[i - 2] >= open[i - 2]) &&
                        close[i - 1] >= open[i - 1] &&
                        !(close[i] >= open[i]) && low[i - 1] > close[i - 2]
                    ) {
                        // With averagePeriod 0 there is no average, so the tolerance uses the
                        // first bar's own range instead.
                        val bodyLong = factor_baseCandleSetting.factor * if (averagePeriod != 0) {
                            sum / averagePeriod
                        } else {
                            when (factor_baseCandleSetting.rangeType) {
                                1 -> abs(close[i - 2] - open[i - 2])
                                2 -> high[i - 2] - low[i - 2]
                                3 -> high[i - 2] - (if (close[i - 2] >= open[i - 2]) close[i - 2] else open[i - 2]) +
                                        ((if (close[i - 2] >= open[i - 2]) open[i - 2] else close[i - 2]) - low[i - 2])
                                else -> 0.0
                            }
                        }
                        // Together with the test below, this requires the last close to lie within
                        // factor times the average range of the first close, with that distance
                        // halved for range type 3. For example, an average of 2.0 and a factor of
                        // 0.05 give 0.1, so with a first close of 50 the last close must be
                        // between 49.9 and 50.1 to score 100.
                        if (close[i] <= bodyLong / (if (factor_baseCandleSetting.rangeType == 3) 2.0 else 1.0) + close[i - 2]) {
                            val bodyEqualShort = (if (averagePeriod != 0) {
                                sum / averagePeriod
                            } else {
                                when (factor_baseCandleSetting.rangeType) {
                                    1 -> abs(close[i - 2] - open[i - 2])
                                    2 -> high[i - 2] - low[i - 2]
                                    3 -> high[i - 2] - (if (close[i - 2] >= open[i - 2]) close[i - 2] else open[i - 2]) +
                                            ((if (close[i - 2] >= open[i - 2]) open[i - 2] else close[i - 2]) - low[i - 2])
                                    else -> 0.0
                                }
                            }) * factor_baseCandleSetting.factor
                            outputList[outputIdx++] = if (close[i] >= close[i - 2] - bodyEqualShort / (if (factor_baseCandleSetting.rangeType == 3) 2.0 else 1.0)) {
                                100
                            } else {
                                0
                            }
                        } else {
                            outputList[outputIdx++] = 0
                        }
                    } else {
                        outputList[outputIdx++] = 0
                    }

                    val asumLastBodyCandle = when (factor_baseCandleSetting.rangeType) {
                        1 -> abs(close[i - 2] - open[i - 2])
                        2 -> high[i - 2] - low[i - 2]
                        3 -> high[i - 2] - (if (close[i - 2] >= open[i - 2]) close[i - 2] else open[i - 2]) +
                                ((if (close[i - 2] >= open[i - 2]) open[i - 2] else close[i - 2]) - low[i - 2])
                        else -> 0.0
                    }

                    val tempValueToRemove = when (factor_baseCandleSetting.rangeType) {
                        1 -> abs(close[trailingIdx - 2] - open[trailingIdx - 2])
                        2 -> high[trailingIdx - 2] - low[trailingIdx - 2]
                        3 -> high[trailingIdx - 2] - (if (close[trailingIdx - 2] >= open[trailingIdx - 2]) close[trailingIdx - 2] else open[trailingIdx - 2]) +
                                ((if (close[trailingIdx - 2] >= open[trailingIdx - 2]) open[trailingIdx - 2] else close[trailingIdx - 2]) - low[trailingIdx - 2])
                        else -> 0.0
                    }

                    // This slides the window by one bar. The current first bar's range joins the
                    // sum and the range at trailingIdx - 2 leaves it, so the sum keeps covering
                    // the averagePeriod bars before the next first bar.
                    sum += asumLastBodyCandle - tempValueToRemove
                    i++
                    trailingIdx++
                } while (i <= endIdx)
            } else {
                // There are too few bars for even one full test, so nothing is written and
                // itemCount stays 0.
                startIndex = 0
                outputIdx = 0
            }
        } else {
            startIndex = 0
            outputIdx = 0
        }
        return mapOf<String, Any>(
            "startIndex" to startIndex,
            "itemCount" to outputIdx,
            "cdlsticksandwichOutputList" to outputList
        )
    }

    /**
     * Returns the plain title, which fromTitleWithParams maps back to a default chart.
     */
    override fun titleWithParams() = title
    companion object {
        fun defaultChart(enabled: Boolean = true) = CdlsticksandwichChart().apply {
            this.enabled = enabled
            showCrossovers = true
            chartType = StockChartType.CandlestickPattern
            name = "Stick Sandwich"
            title = "CDLSTICKSANDWICH"
            shortName = "Stick Sandwich"
            color = -529630500
        }

        /**
         * The cast throws ClassCastException if the base parser builds a different chart type.
         */
        fun fromCompactDictionary(dictionary: Map<String, Any>) = BaseChart.fromCompactDictionary(dictionary) as CdlsticksandwichChart

        fun fromDictionary(dictionary: Map<String, Any>) =
            (BaseChart.fromDictionary(dictionary) as CdlsticksandwichChart).apply {
                color = stringToColor(Util.dictionaryString(dictionary, "color"))
            }

        /**
         * The JSON is decoded to a map and goes through fromDictionary, so the colour is restored
         * as well.
         */
        fun fromJson(json: String) = fromDictionary(Util.jsonDecode(json))

        /**
         * Only the exact title CDLSTICKSANDWICH yields a chart, built enabled with default
         * settings. Any other title gives null.
         */
        fun fromTitleWithParams(title: String) = when (title) {
            "CDLSTICKSANDWICH" -> defaultChart()
            else -> null
        }
    }
}
