/*
 * Detects the harami cross candlestick pattern over a quote's chart candles and turns the result
 * into chart data. toChartDataList calls toTaOutput, which scans open, high, low and close arrays
 * and returns a map of startIndex, itemCount and a signal array, then wraps those signals in a
 * single candlestick-pattern ChartData. The color field is the one setting this class adds:
 * toDictionary writes it and fromDictionary reads it back, while defaultChart and
 * fromTitleWithParams build the preset chart.
 */
package com.alvelia.stock

import unnamed.ChartDataUtil
import unnamed.ChartDictionary
import unnamed.ColumnSpec
import unnamed.MapBuilder
import kotlin.math.abs

class CdlharamicrossChart : BaseChart() {

    /**
     * ARGB color packed into an Int, written as text by toDictionary and parsed back by
     * fromDictionary.
     */
    var color: Int = 0

    /**
     * Returns the plain title, which matches the one exact title fromTitleWithParams accepts.
     */
    override fun titleWithParams(): String {
        return this.title
    }


    override fun toChartDataList(stockQuote: StockQuote): MutableList<ChartData> {

        val chartDataList: MutableList<ChartData> = ChartDataUtil.initialChartDataList(stockQuote)

        val chartStockQuoteList: List<StockQuote> = stockQuote.chartStockQuoteList

        val chartItemList: List<ChartItem> = BaseChart.initialChartItemList(chartStockQuoteList)

        val taOutputDictionary: Map<String, Any> = this.toTaOutput(stockQuote)

        // These keys must match the ColumnSpec names in toTaOutput; a missing key makes the cast
        // throw.
        val cdlharamicrossOutputList: IntArray = taOutputDictionary[ "cdlharamicrossOutputList" ] as IntArray

        val startIndex: Int = taOutputDictionary[ "startIndex" ] as Int

        val itemCount: Int = taOutputDictionary[ "itemCount" ] as Int

        val chartData: ChartData = ChartData()
        chartData.chartDrawingType = ChartDrawingType.CandlestickPattern
        chartData.name = "Harami Cross"
        chartData.chartItemList = ChartItem.buildCandlestickPatternChartItemList( chartItemList, cdlharamicrossOutputList, startIndex, itemCount, 2, this.shortName )
        ChartDataUtil.addChartData(chartData, this.color, startIndex, chartDataList, chartData)

        return chartDataList
    }

    override fun toDictionary(): ChartDictionary {
        val dictionary: ChartDictionary = super.toDictionary()
        dictionary.put("color", colorToString(this.color))
        return dictionary
    }

    override fun toTaOutput(stockQuote: StockQuote): Map<String, Any> {

        val chartStockQuoteList: List<StockQuote> = stockQuote.chartStockQuoteList

        val chartItemList: List<ChartItem> = BaseChart.initialChartItemList(chartStockQuoteList)

        val open: DoubleArray = ChartItem.valueOpenList(chartItemList)

        val high: DoubleArray = ChartItem.valueHighList(chartItemList)

        val low: DoubleArray = ChartItem.valueLowList(chartItemList)

        val close: DoubleArray = ChartItem.valueCloseList(chartItemList)

        val endIndex: Int = chartItemList.size - 1

        // Sized to every candle, but only the first itemCount slots are filled, and slot k holds
        // the signal for candle startIndex + k.
        val outputList = IntArray(chartItemList.size)

        // index 0: long body setting, index 3: doji body setting
        val settings = talib.candleSettings

        // range of one candle by range type: 1 real body, 2 high-low, 3 both shadows
        fun candleRange(rangeType: Int, index: Int): Double {
            return when (rangeType) {
                1 -> abs(close[index] - open[index])
                2 -> high[index] - low[index]
                3 -> {
                    val upperShadow = high[index] - (if (close[index] >= open[index]) close[index] else open[index])
                    val lowerShadow = (if (close[index] >= open[index]) open[index] else close[index]) - low[index]
                    upperShadow + lowerShadow
                }
                else -> 0.0
            }
        }

        // threshold of a setting: factor times the average range, halved for shadows
        fun candleAverage(settingIndex: Int, periodTotal: Double, index: Int): Double {
            val setting = settings[settingIndex]
            // With avgPeriod 0 the candle's own range is the reference; otherwise, for example,
            // factor 1.0 with a total of 20 over a period of 10 gives a threshold of 2.0.
            val average: Double = if (setting.avgPeriod != 0) periodTotal / setting.avgPeriod else candleRange(setting.rangeType, index)
            return setting.factor * average / (if (setting.rangeType == 3) 2.0 else 1.0)
        }

        // One extra candle is needed because the pattern compares each candle with the one before
        // it, plus the longer of the two averaging windows.
        fun cdlharamicrossLookback(): Int {
            var lookbackTotal = 0

            lookbackTotal += 1
            lookbackTotal += maxOf(settings[3].avgPeriod, settings[0].avgPeriod)

            return lookbackTotal
        }

        var startIndex: Int = 0
        var itemCount: Int = 0

        // An empty candle list gives endIndex -1 and leaves startIndex and itemCount at 0.
        if (endIndex >= 0) {
            val lookbackTotal: Int = cdlharamicrossLookback()
            val firstIndex: Int = if (lookbackTotal > 0) lookbackTotal else 0

            // With fewer candles than the lookback needs, no signals are produced and the counts
            // stay 0.
            if (firstIndex <= endIndex) {
                // The long-body window covers the candles before previous, and the doji window
                // ends at the current candle; with both periods at 10, firstIndex is 11, the long
                // sum covers candles 0 to 9 and the doji sum covers 1 to 10. Since firstIndex is
                // at least 1 plus the larger period, neither trailing index is negative.
                var bodyLongTrailingIndex: Int = firstIndex - 1 - settings[0].avgPeriod
                var bodyDojiTrailingIndex: Int = firstIndex - settings[3].avgPeriod

                var bodyLongPeriodTotal: Double = 0.0
                for (index in bodyLongTrailingIndex until firstIndex - 1) {
                    bodyLongPeriodTotal += candleRange(settings[0].rangeType, index)
                }
                var bodyDojiPeriodTotal: Double = 0.0
                for (index in bodyDojiTrailingIndex until firstIndex) {
                    bodyDojiPeriodTotal += candleRange(settings[3].rangeType, index)
                }

                var index: Int = firstIndex
                // A do-while is safe here because firstIndex <= endIndex guarantees at least one
                // pass.
                do {
                    val previous: Int = index - 1
                    var result: Int = 0
                    // first candle long, second candle a doji inside the first body
                    if (abs(close[previous] - open[previous]) > candleAverage(0, bodyLongPeriodTotal, previous)) {
                        if (abs(close[index] - open[index]) <= candleAverage(3, bodyDojiPeriodTotal, index)) {
                            val currentMax: Double = if (close[index] > open[index]) close[index] else open[index]
                            val previousMax: Double = if (close[previous] > open[previous]) close[previous] else open[previous]
                            if (currentMax < previousMax) {
                                val currentMin: Double = if (close[index] < open[index]) close[index] else open[index]
                                val previousMin: Double = if (close[previous] < open[previous]) close[previous] else open[previous]
                                if (currentMin > previousMin) {
                                    // A bullish first candle gives -100 and a bearish one gives
                                    // +100, while 0 means no pattern.
                                    result = -(if (close[previous] >= open[previous]) 1 else -1) * 100
                                }
                            }
                        }
                    }
                    outputList[itemCount] = result
                    itemCount++

                    bodyLongPeriodTotal = candleRange(settings[0].rangeType, previous) - candleRange(settings[0].rangeType, bodyLongTrailingIndex) + bodyLongPeriodTotal
                    bodyDojiPeriodTotal = candleRange(settings[3].rangeType, index) - candleRange(settings[3].rangeType, bodyDojiTrailingIndex) + bodyDojiPeriodTotal
                    index++
                    bodyLongTrailingIndex++
                    bodyDojiTrailingIndex++
                } while (index <= endIndex)

                // Set only after the scan, so the early exits above report startIndex 0.
                startIndex = firstIndex
            }
        }

        val columns = arrayOf(
            ColumnSpec("startIndex", startIndex),
            ColumnSpec("itemCount", itemCount),
            ColumnSpec("cdlharamicrossOutputList", outputList)
        )
        return MapBuilder.of(columns)
    }

    companion object {
        fun fromDictionary(dictionary: Map<String, Any>): CdlharamicrossChart {

            // The cast throws if the base parser returns another chart type.
            val chart: CdlharamicrossChart = BaseChart.fromDictionary(dictionary) as CdlharamicrossChart

            val colorString: String = Util.dictionaryString(dictionary, "color")

            // The color is restored after the base fields, which overwrite nothing set here.
            val color: Int = stringToColor(colorString)
            chart.color = color
            return chart
        }

        fun fromCompactDictionary(dictionary: Map<String, Any>): CdlharamicrossChart {

            // Only base fields are read here, so color keeps its initial value of 0.
            val chart: CdlharamicrossChart = BaseChart.fromCompactDictionary(dictionary) as CdlharamicrossChart

            return chart
        }

        fun fromJson(json: String): CdlharamicrossChart {
            val dictionary: Map<String, Any> = Util.jsonDecode(json)
            return CdlharamicrossChart.fromDictionary(dictionary)
        }

        fun defaultChart(enabled: Boolean = true): CdlharamicrossChart {
            val chart: CdlharamicrossChart = CdlharamicrossChart()
            chart.enabled = enabled
            chart.showCrossovers = true
            chart.chartType = StockChartType.CandlestickPattern
            chart.name = "Harami Cross"
            chart.title = "CDLHARAMICROSS"
            chart.shortName = "Harami Cross"
            // The literal exceeds Int range as a Long, so toInt keeps its low 32 bits as the ARGB
            // value.
            chart.color = 0xe06e7adc.toInt()
            return chart
        }

        /**
         * Only the exact title gives a default chart; any other string returns null.
         */
        fun fromTitleWithParams(title: String): CdlharamicrossChart? {
            if (title == "CDLHARAMICROSS") {
                return CdlharamicrossChart.defaultChart()
            }
            return null
        }
    }
}
