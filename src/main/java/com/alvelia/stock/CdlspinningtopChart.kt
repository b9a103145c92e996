/*
 * Finds spinning top candles in a quote series and turns each match into a chart pattern series.
 * The steps are the same as in the short line chart: toChartDataList calls toTaOutput and reads
 * back the start index, the item count and the per-bar signals under "CDLSPINNINGTOPOutputList".
 * The scan uses only candle setting 2 and keeps a rolling total of its measure over the period of
 * bars before the current one. Color is saved by toDictionary and restored by fromDictionary under
 * the "color" key.
 */
package com.alvelia.stock

import kotlin.math.abs
import unnamed.ChartDataUtil
import unnamed.ChartDictionary

class CdlspinningtopChart : BaseChart() {

    /**
     * Color used for the pattern markers; toDictionary writes it as a string and fromDictionary
     * parses it back.
     */
    var color = 0

    override fun titleWithParams(): String {
        return title
    }

    override fun toChartDataList(stockQuote: StockQuote): MutableList<ChartData> {
        val chartDataList = ChartDataUtil.newChartDataList(stockQuote)
        val chartItemList = initialChartItemList(stockQuote.chartStockQuoteList)
        val taOutput = toTaOutput(stockQuote)
        // The key is upper-case here and must match the one toTaOutput writes exactly.
        val CDLSPINNINGTOPOutputList = taOutput["CDLSPINNINGTOPOutputList"] as IntArray
        val startIndex = taOutput["startIndex"] as Int

        val CDLSPINNINGTOPItemCount = taOutput["itemCount"] as Int

        val chartData = ChartData().apply {
            chartDrawingType = ChartDrawingType.CandlestickPattern
            name = "Spinning Top"
            this.chartItemList = ChartItem.buildCandlestickPatternChartItemList(
                chartItemList,
                CDLSPINNINGTOPOutputList,
                startIndex,
                CDLSPINNINGTOPItemCount,
                1,
                this@CdlspinningtopChart.shortName)
        }

        ChartDataUtil.applyCandlestickData(
            chartData,
            color,
            startIndex,
            chartDataList,
            chartData)

        return chartDataList
    }

    override fun toDictionary(): ChartDictionary {
        val dict = super.toDictionary()

        dict["color"] = colorToString(color)

        return dict
    }

    /**
     * Marks each bar with a small real body whose two shadows are each longer than the body. The
     * result is 100 for a white bar, -100 for a black bar and 0 otherwise.
     */
    override fun toTaOutput(stockQuote: StockQuote): Map<String, Any> {
        val chartItemList = initialChartItemList(stockQuote.chartStockQuoteList)
        val open = ChartItem.valueOpenList(chartItemList)
        val high = ChartItem.valueHighList(chartItemList)
        val low = ChartItem.valueLowList(chartItemList)
        val close = ChartItem.valueCloseList(chartItemList)
    
        val endIndex = chartItemList.size - 1
    
        var outBegIndex = 0
        var outItemCount = 0
        val outInteger = IntArray(chartItemList.size)
    
        // Setting 2 is checked against the real body.
        // Range type: 1 = real body, 2 = high-low range, 3 = both shadows (halved when compared).
        val candleSettings = talib.candleSettings
    
        if (endIndex < 0) {
            return mapOf(
                "startIndex" to 0,
                "itemCount" to 0,
                "CDLSPINNINGTOPOutputList" to outInteger)
        }
    
        if (endIndex < 0) {
            return mapOf(
                "startIndex" to 0,
                "itemCount" to 0,
                "CDLSPINNINGTOPOutputList" to outInteger)
        }
    
        // Only one window is needed. With a period of 10 the first scored bar is 10, so 25 bars
        // give 15 results.
        val lookbackTotal = candleSettings[2].period
    
        outBegIndex = if (lookbackTotal > 0) lookbackTotal else 0
    
        if (outBegIndex > endIndex) {
            return mapOf(
                "startIndex" to 0,
                "itemCount" to 0,
                "CDLSPINNINGTOPOutputList" to outInteger)
        }
    
        var trailingIdx0 = outBegIndex - candleSettings[2].period
    
        var bodyPeriodTotal0 = 0.0
    
        // the index of this loop goes on as the index of the pattern loop
        var i = trailingIdx0
        // When this loop ends, i equals outBegIndex, which is where the pattern loop below starts.
        while (i < outBegIndex) {
            bodyPeriodTotal0 += when (candleSettings[2].type) {
                1 -> {
                    abs(close[i] - open[i])
                }
                2 -> {
                    high[i] - low[i]
                }
                3 -> {
                    ((if (close[i] >= open[i]) open[i] else close[i]) - low[i]) +
                        (high[i] - (if (close[i] >= open[i]) close[i] else open[i]))
                }
                else ->
                    0.0
            }
            i++
        }
    
        var outIdx = 0
        // At least one bar is scored, because the check above ensures outBegIndex <= endIndex.
        do {
            val realBody1 = abs(close[i] - open[i])
    
            // Average over the period, or the current bar's own measure when the period is 0.
            val realBodyAverage0 = if (candleSettings[2].period != 0) {
                bodyPeriodTotal0 / candleSettings[2].period
            } else {
                when (candleSettings[2].type) {
                    1 -> {
                        abs(close[i] - open[i])
                    }
                    2 -> {
                        high[i] - low[i]
                    }
                    3 -> {
                        ((if (close[i] >= open[i]) open[i] else close[i]) - low[i]) +
                            (high[i] - (if (close[i] >= open[i]) close[i] else open[i]))
                    }
                    else -> {
                        0.0
                    }
                }
            }
    
            // The body must be strictly below factor times the average, and type 3 halves the
            // average.
            if (realBody1 < candleSettings[2].factor * realBodyAverage0 / when (candleSettings[2].type) {
                        3 -> 2.0
                        else -> 1.0
                    }) {
                // Both shadows must be strictly longer than the body. For example, open 10, close
                // 10.5, high 11.2 and low 9.4 give a body of 0.5, an upper shadow of 0.7 and a
                // lower shadow of 0.6, so the bar matches.
                val isSpinningTop = (
                    high[i] - (if (close[i] >= open[i]) close[i] else open[i]) > abs(close[i] - open[i])) &&
                        ((if (close[i] >= open[i]) open[i] else close[i]) - low[i] > abs(close[i] - open[i])
                )
            // Output slot outIdx belongs to bar outBegIndex + outIdx; a bar with close equal to
            // open counts as white.
            outInteger[outIdx++] =
                    if (isSpinningTop) {
                        if (close[i] >= open[i]) {
                            100
                        } else {
                            -100
                        }
                    } else {
                        0
                }
            } else {
                outInteger[outIdx++] = 0
            }
    
            // Slides the window by adding the current bar and dropping the bar at trailingIdx0.
            bodyPeriodTotal0 += when (candleSettings[2].type) {
                    1 -> {
                        abs(close[i] - open[i])
                    }
                    2 -> {
                        high[i] - low[i]
                    }
                    3 -> {
                        ((if (close[i] >= open[i]) open[i] else close[i]) - low[i]) +
                            (high[i] - (if (close[i] >= open[i]) close[i] else open[i]))
                    }
                    else -> {
                        0.0
                    }
                } -
                when (candleSettings[2].type) {
                    1 -> {
                        abs(close[trailingIdx0] - open[trailingIdx0])
                    }
                    2 -> {
                        high[trailingIdx0] - low[trailingIdx0]
                    }
                    3 -> {
                        ((if (close[trailingIdx0] >= open[trailingIdx0]) open[trailingIdx0] else close[trailingIdx0]) - low[trailingIdx0]) +
                            (high[trailingIdx0] - (if (close[trailingIdx0] >= open[trailingIdx0]) close[trailingIdx0] else open[trailingIdx0]))
                    }
                    else ->
                        0.0
            }
    
            i++
            trailingIdx0++
        } while (i <= endIndex)
    
        // One output was written per bar from outBegIndex to endIndex; the unused slots stay 0.
        outItemCount = outIdx
    
        return mapOf(
            "startIndex" to outBegIndex,
            "itemCount" to outItemCount,
            "CDLSPINNINGTOPOutputList" to outInteger)

    }

    companion object {

        /**
         * Builds a chart with the fixed names and default color; enabled is the only thing callers
         * choose.
         */
        fun defaultChart(enabled: Boolean = true): CdlspinningtopChart {
            return CdlspinningtopChart().apply {
                this.enabled = enabled
                this.showCrossovers = true
                this.chartType = StockChartType.CandlestickPattern
                this.name = "Spinning Top"
                this.title = "CDLSPINNINGTOP"
                this.shortName = "Spinning Top"
                this.color = 0xe06e7adc.toInt()
            }
        }

        /**
         * Only the exact title "CDLSPINNINGTOP" gives a chart; any other string returns null.
         */
        fun fromTitleWithParams(title: String): CdlspinningtopChart? {
            return when (title) {
                "CDLSPINNINGTOP" -> defaultChart()
                else -> null
            }
        }

        fun fromCompactDictionary(dictionary: Map<String, Any>): CdlspinningtopChart {
            return BaseChart.fromCompactDictionary(dictionary) as CdlspinningtopChart 
        }

        fun fromDictionary(dictionary: Map<String, Any>): CdlspinningtopChart {
            val chart =  BaseChart.fromDictionary(dictionary) as CdlspinningtopChart 
            // Among these factories, only this one reads the color back.
            chart.color = stringToColor(Util.dictionaryString(dictionary, "color"))

            return chart
        }

        fun fromJson(json: String): CdlspinningtopChart {
            return fromDictionary(Util.jsonDecode(json))
        }

    }
}
