/*
 * Detects the two-candle Separating Lines candlestick pattern over a quote series and turns the
 * result into chart data, with the chart's color kept through dictionary and JSON round trips.
 * toChartDataList calls toTaOutput. toTaOutput scans the candles with rolling averages of body,
 * shadow and equal-open ranges and returns a map keyed startIndex, itemCount and
 * cdlseparatinglinesOutputList. Those three values feed the pattern chart items. The companion
 * builds the default chart, matches its title and restores it from dictionaries or JSON, where
 * fromDictionary also reads the color that toDictionary writes.
 */
package com.alvelia.stock

import kotlin.math.abs
import unnamed.CandleSetting
import unnamed.ChartDictionary
import unnamed.addPatternData
import unnamed.mapBuilder
import unnamed.newChartDataList

class CdlseparatinglinesChart : BaseChart() {

    /**
     * Pattern marker color as an int: defaultChart sets it, toDictionary writes it with
     * colorToString and fromDictionary reads it back with stringToColor.
     */
    var color = 0
    /**
     * Returns the bare title, since this chart takes no parameters; fromTitleWithParams accepts
     * exactly this string.
     */
    override fun titleWithParams(): String {
        return title
    }

    override fun toChartDataList(stockQuote: StockQuote): MutableList<ChartData> {
        val systemData = newChartDataList(stockQuote)
        val chartItemList = initialChartItemList(stockQuote.chartStockQuoteList)
        val output = toTaOutput(stockQuote)
        val primaryData = ChartData()
        // These casts rely on toTaOutput putting all three keys with these types, which each of
        // its return paths does.
        val cdlseparatinglinesOutputList = output["cdlseparatinglinesOutputList"] as IntArray
        val startIndex = output["startIndex"] as Int
        val itemCount = output["itemCount"] as Int
        primaryData.chartDrawingType = ChartDrawingType.CandlestickPattern
        primaryData.name = "Separating Lines"
        primaryData.chartItemList = ChartItem.buildCandlestickPatternChartItemList(
            chartItemList, cdlseparatinglinesOutputList, startIndex, itemCount,
            2, shortName)
        addPatternData(primaryData, color, startIndex, systemData, primaryData)
        return systemData
    }

    override fun toDictionary(): ChartDictionary {
        val dictionary = super.toDictionary()
        dictionary["color"] = colorToString(this.color)
        return dictionary
    }

    /**
     * Output entry k holds the result for candle startIndex + k: 100 for a bullish match, -100 for
     * a bearish one and 0 otherwise. itemCount counts the written entries, and both values are 0
     * when no candle can be scored.
     */
    override fun toTaOutput(stockQuote: StockQuote): Map<String, Any> {
        val chartItemList = initialChartItemList(stockQuote.chartStockQuoteList)
        val openList = ChartItem.valueOpenList(chartItemList)
        val highList = ChartItem.valueHighList(chartItemList)
        val lowList = ChartItem.valueLowList(chartItemList)
        val closeList = ChartItem.valueCloseList(chartItemList)
        var outBegIdx = 0
        var outEndIdx = 0
        val endIndex = chartItemList.size - 1
        val outIntegerList = IntArray(chartItemList.size)
        val candleSettingList = talib.candleSettings
        if (endIndex < 0 || endIndex < 0) {
            return mapBuilder(
                "startIndex" to outBegIdx,
                "itemCount" to outEndIdx,
                "cdlseparatinglinesOutputList" to outIntegerList)
        }

        // Range of one candle, measured as the setting's range type asks
        fun candleRange(setting: CandleSetting, index: Int): Double {
            val close = closeList[index]
            val open = openList[index]
            // Example with high 12, low 8, open 9 and close 11: type 1 gives 2, type 2 gives 4,
            // and type 3 gives the two shadows 1 + 1 = 2. Any other type gives 0.
            return when (setting.rangeType) {
                1 -> abs(close - open)
                2 -> highList[index] - lowList[index]
                3 -> highList[index] - (if (close >= open) close else open) +
                        ((if (close >= open) open else close) - lowList[index])
                else -> 0.0
            }
        }

        // Average range over the setting's period, scaled by its factor
        fun candleAverage(setting: CandleSetting, total: Double, index: Int): Double {
            // With period 0 no history is averaged, so the candle's own range stands in. Example:
            // period 10, total 20 and factor 1.0 give 2.0, which is halved to 1.0 when rangeType
            // is 3.
            val average = if (setting.period != 0) total / setting.period else candleRange(setting, index)
            return setting.factor * average / (if (setting.rangeType == 3) 2.0 else 1.0)
        }

        // A candle whose close equals its open counts as white (1).
        fun candleColor(index: Int): Int = if (closeList[index] >= openList[index]) 1 else -1

        fun lowerShadow(index: Int): Double =
            (if (closeList[index] >= openList[index]) openList[index] else closeList[index]) - lowList[index]

        fun upperShadow(index: Int): Double =
            highList[index] - (if (closeList[index] >= openList[index]) closeList[index] else openList[index])

        val shadowSetting = candleSettingList[7]
        val bodySetting = candleSettingList[0]
        val equalSetting = candleSettingList[10]
        val shadowPeriod = shadowSetting.period
        val bodyPeriod = bodySetting.period
        val equalPeriod = equalSetting.period
        // The extra 1 leaves room for the previous candle. With periods 10, 10 and 5, the first
        // scored candle is 11, and every index - 1 and trailing index - 1 stays at 0 or above.
        var startIdx = maxOf(maxOf(shadowPeriod, bodyPeriod), equalPeriod) + 1
        if (startIdx <= 0) {
            startIdx = 0
        }
        // With too few candles nothing is scored: in the 10, 10, 5 example, 11 candles (endIndex
        // 10) return the empty result.
        if (startIdx > endIndex) {
            return mapBuilder(
                "startIndex" to outBegIdx,
                "itemCount" to outEndIdx,
                "cdlseparatinglinesOutputList" to outIntegerList)
        }
        // Each window covers the period candles just before startIdx, and the trailing indices
        // slide forward with the loop.
        var shadowTrailingIdx = startIdx - shadowPeriod
        var bodyTrailingIdx = startIdx - bodyPeriod
        var equalTrailingIdx = startIdx - equalPeriod
        var shadowPeriodTotal = 0.0
        for (index in shadowTrailingIdx until startIdx) {
            shadowPeriodTotal += candleRange(shadowSetting, index)
        }
        var bodyPeriodTotal = 0.0
        for (index in bodyTrailingIdx until startIdx) {
            bodyPeriodTotal += candleRange(bodySetting, index)
        }
        var equalPeriodTotal = 0.0
        for (index in equalTrailingIdx until startIdx) {
            // The equal-open average is compared against the previous candle's open, so this total
            // is shifted back by one candle.
            equalPeriodTotal += candleRange(equalSetting, index - 1)
        }
        var index = startIdx
        // The do-while is sound here because the check above guarantees at least one candle to
        // score.
        do {
            val color = candleColor(index)
            // Opposite colors, nearly equal opens, a long body and a very short shadow on the opening side
            val isPattern = candleColor(index - 1) == -color &&
                    openList[index] <= openList[index - 1] + candleAverage(equalSetting, equalPeriodTotal, index - 1) &&
                    openList[index] >= openList[index - 1] - candleAverage(equalSetting, equalPeriodTotal, index - 1) &&
                    abs(closeList[index] - openList[index]) > candleAverage(bodySetting, bodyPeriodTotal, index) &&
                    ((color == 1 && lowerShadow(index) < candleAverage(shadowSetting, shadowPeriodTotal, index)) ||
                            (color == -1 && upperShadow(index) < candleAverage(shadowSetting, shadowPeriodTotal, index)))
            // Entries are written from position 0 upward, so entry k belongs to candle startIdx +
            // k; the sign follows the current candle's color.
            outIntegerList[outEndIdx++] = if (isPattern) color * 100 else 0
            // Rolling update: add the candle just scored and drop the oldest one, so each total
            // keeps covering exactly its period.
            shadowPeriodTotal += candleRange(shadowSetting, index) - candleRange(shadowSetting, shadowTrailingIdx)
            bodyPeriodTotal += candleRange(bodySetting, index) - candleRange(bodySetting, bodyTrailingIdx)
            equalPeriodTotal += candleRange(equalSetting, index - 1) - candleRange(equalSetting, equalTrailingIdx - 1)
            index++
            shadowTrailingIdx++
            bodyTrailingIdx++
            equalTrailingIdx++
        } while (index <= endIndex)
        // This is set only after the loop, so the early returns report 0.
        outBegIdx = startIdx
        return mapBuilder(
            "startIndex" to outBegIdx,
            "itemCount" to outEndIdx,
            "cdlseparatinglinesOutputList" to outIntegerList)
    }
    companion object {

        fun defaultChart(enabled: Boolean = true): CdlseparatinglinesChart {
            val result = CdlseparatinglinesChart().also {
                it.enabled = enabled
                it.showCrossovers = true
                it.chartType = StockChartType.CandlestickPattern
                it.name = "Separating Lines"
                it.title = "CDLSEPARATINGLINES"
                it.shortName = "Separating Lines"
                it.color = 0xe06e7adc.toInt()
            }
            return result
        }

        fun fromTitleWithParams(title: String): CdlseparatinglinesChart? {
            return when (title) {
                "CDLSEPARATINGLINES" -> defaultChart()
                else -> null
            }
        }

        fun fromDictionary(dictionary: Map<String, Any>): CdlseparatinglinesChart {
            // The cast throws ClassCastException if the base parser builds a different chart type.
            val result = BaseChart.fromDictionary(dictionary) as CdlseparatinglinesChart
            result.color = stringToColor(Util.dictionaryString(dictionary, "color"))
            return result
        }

        fun fromCompactDictionary(dictionary: Map<String, Any>): CdlseparatinglinesChart {
            return BaseChart.fromCompactDictionary(dictionary) as CdlseparatinglinesChart
        }

        /**
         * Decodes the JSON into a map and reuses fromDictionary, so the color is restored too.
         */
        fun fromJson(json: String): CdlseparatinglinesChart {
            return fromDictionary(Util.jsonDecode(json))
        }
    }
}
