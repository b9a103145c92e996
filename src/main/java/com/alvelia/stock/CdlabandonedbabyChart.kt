/*
 * Detects the abandoned-baby three-candle pattern over a quote series and wraps the result as a
 * candlestick-pattern chart. toTaOutput reads open, high, low and close lists from the quotes and
 * keeps three rolling sums of candle ranges, so each candle's body can be compared with a moving
 * average. It returns a map holding startIndex, itemCount and a signed output array, and
 * toChartDataList turns that map into one ChartData. The companion builds instances from defaults,
 * dictionaries, JSON or the bare title, and toDictionary writes penetration and color back out.
 */
package com.alvelia.stock

import unnamed.ChartDictionary

class CdlabandonedbabyChart : BaseChart() {
    /**
     * Percentage. toTaOutput divides it by 100, so the default 30.0 becomes 0.3 of the first
     * candle's body.
     */
    var penetration = 0.0
    var color = 0

    override fun titleWithParams(): String {
        val result  = title
        return result
    }
    override fun toChartDataList(stockQuote: StockQuote): MutableList<ChartData> {
        val chartDataList = ArrayList<ChartData>()
        val chartItemList = BaseChart.initialChartItemList(stockQuote.chartStockQuoteList)
        val taOutput = toTaOutput(stockQuote)
        // These keys must match the ones written by toTaOutput; the casts throw if a key is
        // missing or holds another type.
        val outputList = taOutput["cdlabandonedbabyOutputList"] as IntArray
        val startIndex = taOutput["startIndex"] as Int
        val itemCount = taOutput["itemCount"] as Int
        val chartData = ChartData()
        chartData.chartDrawingType = ChartDrawingType.CandlestickPattern
        chartData.name = "Abandoned Baby"
        chartData.chartItemList = ChartItem.buildCandlestickPatternChartItemList(chartItemList, outputList, startIndex, itemCount, 3, shortName)
        chartData.color = color
        // Output slot 0 belongs to the candle at this index, so consumers offset by it.
        chartData.startIndex = startIndex
        chartDataList.add(chartData)
        return chartDataList
    }
    override fun toTaOutput(stockQuote: StockQuote) : Map<String, Any> {
        val chartStockQuoteList = stockQuote.chartStockQuoteList
        val chartItemList = BaseChart.initialChartItemList(chartStockQuoteList)
        val openList = ChartItem.valueOpenList(chartItemList)
        val highList = ChartItem.valueHighList(chartItemList)
        val lowList = ChartItem.valueLowList(chartItemList)
        val closeList = ChartItem.valueCloseList(chartItemList)
        val endIndex = chartItemList.size - 1
        // Sized to the whole series but filled from slot 0, so slot k holds the result for candle
        // startIndex + k, and slots at or after itemCount stay 0.
        var outputList = IntArray(chartItemList.size)
        val candleSettings = talib.candleSettings
        var penetrationLocal = (penetration / 100.0)

        // Candle range measured as real body (1), high-low (2) or shadows (3)
        fun candleRange(rangeType: Int, index: Int): Double = when (rangeType) {
            1 -> Math.abs(closeList[index] - openList[index])
            2 -> highList[index] - lowList[index]
            3 -> ((if (closeList[index] >= openList[index]) openList[index] else closeList[index]) - lowList[index]) + (highList[index] - (if (closeList[index] >= openList[index]) closeList[index] else openList[index]))
            else -> 0.0
        }

        // Average candle range of a setting, scaled by its factor
        fun candleAverage(settingIndex: Int, periodTotal: Double, index: Int): Double {
            val setting = candleSettings[settingIndex]
            // Uses the average over the setting's period, or the candle's own range when the
            // period is 0. Shadow ranges are halved because they add both shadows. For example,
            // factor 1.0, period 10 and total 50 give 5.0.
            return setting.factor * (if (setting.period != 0) (periodTotal / setting.period) else candleRange(setting.rangeType, index)) / (if (setting.rangeType == 3) 2.0 else 1.0)
        }

        // An empty quote list gives endIndex -1 and an empty result with zero items.
        if (endIndex < 0 || endIndex < 0) {
            return mapOf<String, Any>(
                "startIndex" to 0,
                "itemCount" to 0,
                "cdlabandonedbabyOutputList" to outputList)
        }
        // -4E37 marks an unset penetration
        if ((penetrationLocal == -4E37)) {
            penetrationLocal = 0.3
        } else if ((penetrationLocal < 0.0) || (penetrationLocal > 3E37)) {
            return mapOf<String, Any>(
                "startIndex" to 0,
                "itemCount" to 0,
                "cdlabandonedbabyOutputList" to outputList)
        }
        // Needs the largest period among settings 0, 2 and 3, plus the two earlier pattern
        // candles. With periods 10, 5 and 10, the first candle scored is index 12.
        var startIndexLocal = (
            if ((penetrationLocal == -4E37) || (!(penetrationLocal < 0.0) && !(
                penetrationLocal > 3E37))) { 
                (
                    if (candleSettings[3].period > candleSettings[0].period) { 
                        if (candleSettings[3].period > candleSettings[2].period) {
                            candleSettings[3].period
                            } else {
                            candleSettings[2].period
                        }
                        } else {
                        if (candleSettings[0].period > candleSettings[2].period) {
                            candleSettings[0].period
                            } else {
                            candleSettings[2].period
                        }
                    }) + 2
            } else {
                -1
            })
        if (startIndexLocal <= 0) {
            startIndexLocal = 0
        }
        var outIdx = 0
        // If there are too few quotes to fill the longest window plus two earlier candles, the
        // result has no items.
        if (startIndexLocal > endIndex) {
            return mapOf<String, Any>(
                "startIndex" to 0,
                "itemCount" to 0,
                "cdlabandonedbabyOutputList" to outputList)
        }
        // Each rolling total covers the period candles just before its own pattern candle: setting
        // 0 before the first (currentIndex - 2), setting 3 before the middle, and setting 2 before
        // the third. i2, i1 and i0 mark the oldest candle in each window.
        var bodyPeriodTotal2 = 0.0
        var i2 = (startIndexLocal - 2) - candleSettings[0].period
        var bodyPeriodTotal1 = 0.0
        var i1 = ((startIndexLocal - 1) - candleSettings[3].period)
        var bodyPeriodTotal0 = 0.0
        var i0 = (startIndexLocal - candleSettings[2].period)
        for (index in i2 until startIndexLocal - 2) {
            bodyPeriodTotal2 += candleRange(candleSettings[0].rangeType, index)
        }
        for (index in i1 until startIndexLocal - 1) {
            bodyPeriodTotal1 += candleRange(candleSettings[3].rangeType, index)
        }
        for (index in i0 until startIndexLocal) {
            bodyPeriodTotal0 += candleRange(candleSettings[2].rangeType, index)
        }
        // The do-while is entered only after the check above guarantees startIndex <= endIndex.
        var currentIndex = startIndexLocal
        do {
            // Scores +100 when the third candle closes at or above its open, and -100 otherwise.
            // Bearish case: a long rising first candle, then a small middle candle whose low gaps
            // above the first's high, then a long falling third candle whose high stays below the
            // middle's low and that closes under the first's close minus penetration times its
            // body. With open 100, close 110 and 0.3, that close must be below 107. The bullish
            // case mirrors it.
            outputList[outIdx++] = (
                if ((Math.abs(closeList[currentIndex - 2] - openList[currentIndex - 2]) > candleAverage(0, bodyPeriodTotal2, currentIndex - 2)) &&
                    (Math.abs(closeList[currentIndex - 1] - openList[currentIndex - 1]) <= candleAverage(3, bodyPeriodTotal1, currentIndex - 1)) &&
                    (Math.abs(closeList[currentIndex] - openList[currentIndex]) > candleAverage(2, bodyPeriodTotal0, currentIndex)) && (
                    ((closeList[currentIndex - 2] >= openList[currentIndex - 2]) && !(closeList[currentIndex] >= openList[currentIndex]) &&
                        (closeList[currentIndex] < (closeList[currentIndex - 2] - Math.abs(closeList[currentIndex - 2] - openList[currentIndex - 2]) * penetrationLocal)) &&
                        (lowList[currentIndex - 1] > highList[currentIndex - 2]) &&
                        (highList[currentIndex] < lowList[currentIndex - 1])) ||
                    (!(closeList[currentIndex - 2] >= openList[currentIndex - 2]) && (closeList[currentIndex] >= openList[currentIndex]) &&
                        (closeList[currentIndex] > (Math.abs(closeList[currentIndex - 2] - openList[currentIndex - 2]) * penetrationLocal + closeList[currentIndex - 2])) &&
                        (highList[currentIndex - 1] < lowList[currentIndex - 2]) &&
                        (lowList[currentIndex] > highList[currentIndex - 1])))) {
                    (
                        if (closeList[currentIndex] >= openList[currentIndex]) {
                            1
                        } else {
                            -1
                        }
                        ) * 100
                } else {
                    0
                })
            // Slides each window one candle forward by adding the candle just tested at that
            // position and dropping the oldest. The totals keep exactly period candles without
            // re-summing.
            bodyPeriodTotal2 += candleRange(candleSettings[0].rangeType, currentIndex - 2) - candleRange(candleSettings[0].rangeType, i2)
            bodyPeriodTotal1 += candleRange(candleSettings[3].rangeType, currentIndex - 1) - candleRange(candleSettings[3].rangeType, i1)
            bodyPeriodTotal0 += candleRange(candleSettings[2].rangeType, currentIndex) - candleRange(candleSettings[2].rangeType, i0)
            currentIndex += 1
            i2 += 1
            i1 += 1
            i0 += 1
        } while (currentIndex <= endIndex)

        // itemCount equals endIndex - startIndex + 1, because every candle from startIndex to the
        // end gets one slot.
        return mapOf<String, Any>(
            "startIndex" to startIndexLocal,
            "itemCount" to outIdx,
            "cdlabandonedbabyOutputList" to outputList)
    }
    override fun toDictionary(): ChartDictionary {
        var result = super.toDictionary()
        result.put("penetration", penetration)
        // Color is stored as a string and read back through stringToColor in fromDictionary.
        result.put("color", colorToString(color))
        return result
    }
    companion object {
        /**
         * Penetration 30.0 here is a percentage, matching the fallback used in fromDictionary.
         */
        fun defaultChart(enabled: Boolean = true): CdlabandonedbabyChart {
            val result = CdlabandonedbabyChart()
            
            result.enabled =enabled
            result.showCrossovers=true
            result.chartType=StockChartType.CandlestickPattern
            result.name="Abandoned Baby"
            result.title="CDLABANDONEDBABY"
            result.shortName="Abandoned Baby"
            result.penetration=30.0
            result.color=-529630500
            return result
        }
        fun fromCompactDictionary(dictionary: Map<String, Any>): CdlabandonedbabyChart {
            return BaseChart.fromCompactDictionary(dictionary) as CdlabandonedbabyChart
        }
        fun fromDictionary(dictionary: Map<String, Any>): CdlabandonedbabyChart {
            // Base fields come from BaseChart. The cast throws if that call did not create an
            // instance of this class.
            val result = BaseChart.fromDictionary(dictionary) as CdlabandonedbabyChart
            
            result.penetration = Util.dictionaryDouble(dictionary, "penetration")
            // A missing or non-positive penetration falls back to the default 30.
            if (result.penetration <= 0.0) {
                result.penetration = 30.0
            }
            
            result.color = stringToColor(Util.dictionaryString(dictionary, "color"))
            return result
        }
        fun fromJson(json: String): CdlabandonedbabyChart {
            return fromDictionary(Util.jsonDecode(json))
        }
        fun fromTitleWithParams(title: String): CdlabandonedbabyChart? {
            // Only the exact bare title matches, which is what titleWithParams returns. A chart
            // therefore round-trips through its title, but comes back with default settings.
            if (title == "CDLABANDONEDBABY") {
                return defaultChart()
            }
            return null
        }
    }
}
