/*
 * Computes a rolling beta over a fixed window and exposes it as one indicator line, an editable
 * period and a dictionary form. Beta is taken as the least-squares slope of the per-bar rate of
 * change of the low against that of the high. toTaOutput does the arithmetic and returns the
 * output array with startIndex and itemCount, which toChartDataList maps onto the price items. The
 * period and color fields are saved by toDictionary and restored by fromDictionary under the same
 * keys.
 */
package com.alvelia.stock

class BetaChart: BaseChart() {
    /**
     * Number of rate-of-change pairs in each window; toTaOutput needs at least period + 1 bars to
     * produce a value.
     */
    var period = 0
    var color = 0
    override fun titleWithParams() = "BETA ($period)"
    /**
     * The series is named plain "BETA", without the period that titleWithParams includes.
     */
    override fun toChartDataList(stockQuote: StockQuote): MutableList<ChartData> {
        val result = ArrayList<ChartData>()
        val chartItemList = BaseChart.initialChartItemList(stockQuote.chartStockQuoteList)
        val taOutput = toTaOutput(stockQuote)
        val betaOutputList = taOutput["betaOutputList"] as DoubleArray
        val startIndex = taOutput["startIndex"] as Int
        val itemCount = taOutput["itemCount"] as Int
        val betaData = ChartData()
        betaData.chartDrawingType = ChartDrawingType.Line
        betaData.name = "BETA"
        betaData.chartItemList = ChartItem.buildChartItemList(chartItemList, betaOutputList, startIndex, itemCount)
        betaData.color = color
        betaData.startIndex = startIndex
        result.add(betaData)
        return result
    }
    override fun toChartParamList() = mutableListOf<ChartParam>().apply {
        add(ChartParam.create(Language.stockLabelPeriod, period.toDouble(), "period", color, "color"))
    }
    override fun toDictionary() = super.toDictionary().apply {
        put("period", period)
        put("color", colorToString(color))
    }
    // Beta: regression slope of the low-price rate of change against the high-price rate of change
    override fun toTaOutput(stockQuote: StockQuote): Map<String, Any> {
        val chartStockQuoteList = BaseChart.initialChartItemList(stockQuote.chartStockQuoteList)
        val inHigh = ChartItem.valueHighList(chartStockQuoteList)
        val inLow = ChartItem.valueLowList(chartStockQuoteList)
        val endIdx = chartStockQuoteList.size - 1
        // Both stay 0 when the block exits early, so callers see an empty result.
        var outBegIdx = 0
        var outNBElement = 0
        val outReal = DoubleArray(chartStockQuoteList.size)
        var optInTimePeriod = period
        run {
            if (endIdx < 0) return@run
            if (endIdx < 0) return@run
            // Int.MIN_VALUE falls back to 5; any other period outside 1..100000 gives no output.
            if (optInTimePeriod == Int.MIN_VALUE) { optInTimePeriod = 5 }
            else if (optInTimePeriod < 1 || optInTimePeriod > 100000) return@run
            // The first output sits at index period, because a window needs period changes and
            // each change needs a previous bar. With fewer than period + 1 bars the block exits.
            val startIdx = if (optInTimePeriod > 0) optInTimePeriod else 0
            if (startIdx > endIdx) return@run
            var trailingIdx = startIdx - optInTimePeriod
            var trailingLastHigh = inHigh[trailingIdx]
            var trailingLastLow = inLow[trailingIdx]
            trailingIdx += 1
            var today = trailingIdx
            var lastHigh = trailingLastHigh
            var lastLow = trailingLastLow
            var sumXX = 0.0
            var sumXY = 0.0
            var sumX = 0.0
            var sumY = 0.0
            // Primes the sums with the changes at indices 1 to period − 1, measured from the bar
            // at index 0. The main loop then adds the change at startIdx to complete the first
            // window.
            while (today < startIdx) {
                val high = inHigh[today]
                // A previous price within ±1e-8 of zero gives a change of 0 instead of dividing by
                // it.
                val highChange = if (-1e-08 < lastHigh && lastHigh < 1e-08) 0.0 else (high - lastHigh) / lastHigh
                val low = inLow[today]
                val lowChange = if (-1e-08 < lastLow && lastLow < 1e-08) 0.0 else (low - lastLow) / lastLow
                today += 1
                sumXX += highChange * highChange
                sumXY += highChange * lowChange
                sumX += highChange
                sumY += lowChange
                lastLow = low
                lastHigh = high
            }
            val n = optInTimePeriod.toDouble()
            var outIdx = 0
            while (true) {
                val high = inHigh[today]
                val highChange = if (-1e-08 < lastHigh && lastHigh < 1e-08) 0.0 else (high - lastHigh) / lastHigh
                val low = inLow[today]
                val lowChange = if (-1e-08 < lastLow && lastLow < 1e-08) 0.0 else (low - lastLow) / lastLow
                today += 1
                sumXX += highChange * highChange
                sumXY += highChange * lowChange
                sumX += highChange
                sumY += lowChange
                val trailingHigh = inHigh[trailingIdx]
                // Recomputes the change that is leaving the window, from the trailing bar and the
                // bar before it.
                val trailingHighChange = if (-1e-08 < trailingLastHigh && trailingLastHigh < 1e-08) 0.0 else (trailingHigh - trailingLastHigh) / trailingLastHigh
                val trailingLow = inLow[trailingIdx]
                val trailingLowChange = if (-1e-08 < trailingLastLow && trailingLastLow < 1e-08) 0.0 else (trailingLow - trailingLastLow) / trailingLastLow
                trailingIdx += 1
                // Least-squares slope (n·ΣXY − ΣX·ΣY) / (n·ΣXX − (ΣX)²), set to 0 when the
                // denominator is within ±1e-8. For example, with period 2, highs 10, 11, 11 and
                // lows 8, 8.8, 8.8 give X = 0.1, 0 and Y = 0.1, 0, so (0.02 − 0.01) / (0.02 −
                // 0.01) = 1 at index 2.
                val tempDouble = n * sumXX - sumX * sumX
                outReal[outIdx] = if (-0.00000001 < tempDouble && tempDouble < 0.00000001) 0.0 else (n * sumXY - (sumX * sumY)) / tempDouble
                outIdx += 1

                // The leaving pair is removed only after the value is written, so each output uses
                // exactly period pairs.
                sumXX -= trailingHighChange * trailingHighChange
                sumXY -= trailingHighChange * trailingLowChange
                sumX -= trailingHighChange
                sumY -= trailingLowChange
                // Stops once the bar at endIdx has been used, so itemCount ends up as endIdx −
                // period + 1.
                if (today > endIdx) {
                    outBegIdx = startIdx
                    outNBElement = outIdx
                    break
                }
                // The trailing and current bars become the previous bars for the next pass's
                // changes.
                trailingLastLow = trailingLow
                trailingLastHigh = trailingHigh
                lastLow = low
                lastHigh = high
            }
        }
        return mapOf("startIndex" to outBegIdx, "itemCount" to outNBElement, "betaOutputList" to outReal)
    }
    companion object {
        fun fromDictionary(dictionary: Map<String, Any>) = (BaseChart.fromDictionary(dictionary) as BetaChart).apply {
            period = Util.dictionaryInt(dictionary, "period")
            color = stringToColor(Util.dictionaryString(dictionary, "color"))
        }
        fun fromCompactDictionary(dictionary: Map<String, Any>) = (BaseChart.fromCompactDictionary(dictionary) as BetaChart)
        fun fromJson(json: String) = fromDictionary(Util.jsonDecode(json))
        /**
         * Defaults to period 14 with chartType Indicator, three horizontal grid lines, and top and
         * bottom offset ratios of 0.10 and 0.12.
         */
        fun defaultChart(enabled: Boolean = true): BetaChart {
            return BetaChart().apply {
                this.enabled = enabled
                this.showCrossovers = true
                this.chartType = StockChartType.Indicator
                this.name = "Beta"
                this.title = "BETA"
                this.shortName = "Beta"
                this.period = 14
                this.color = -529630500
                this.horizontalGridCount = 3
                this.horizontalTopOffsetRatio = 0.10
                this.horizontalBottomOffsetRatio = 0.12
            }
        }
        fun fromTitleWithParams(title: String): BetaChart? {
            // Case-sensitive prefix match; only a single parameter replaces the default period of
            // 14, and any other title returns null.
            if (title.startsWith("BETA ", false)) {
                val params = BaseChart.titleParams(title)
                val chart = BetaChart.defaultChart()
                if (params.size == 1) {
                    chart.period = params[0].toInt()
                }
                return chart
            }
            return null
        }
    }
}
