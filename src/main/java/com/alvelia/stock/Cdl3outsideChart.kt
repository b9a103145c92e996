/*
 * Detects the three-outside up/down candlestick pattern and turns it into chart data. toTaOutput
 * compares the opens and closes of each bar i from index 3 with the two bars before it. It records
 * +100 when a white candle engulfs a black one's body and the next close is higher, -100 for the
 * mirror case, and 0 otherwise, packed from outBegIdx. toChartDataList reads that map by key name
 * and wraps it in one candlestick-pattern ChartData. The companion factories and toDictionary
 * handle construction and the color field.
 */
package com.alvelia.stock

import unnamed.ChartDictionary
import unnamed.ChartListUtil

class Cdl3outsideChart : BaseChart() {
    /**
     * Packed color int passed to ChartListUtil.addChartData; serialized under "color".
     */
    var color: Int = 0

    companion object {
        fun defaultChart(enabled: Boolean = true): Cdl3outsideChart {
            var chart = Cdl3outsideChart()
            chart.enabled = enabled
            chart.showCrossovers = true
            chart.chartType = StockChartType.CandlestickPattern
            chart.name = "Three Outside Up/Down"
            chart.title = "CDL3OUTSIDE"
            chart.shortName = "Three Outside Up/Down"
            chart.color = -529630500
            return chart
        }

        fun fromCompactDictionary(dictionary: Map<String, Any>): Cdl3outsideChart {
            // The `as` cast throws ClassCastException if the base factory returns a different
            // chart subclass.
            return BaseChart.fromCompactDictionary(dictionary) as Cdl3outsideChart
        }

        fun fromDictionary(dictionary: Map<String, Any>): Cdl3outsideChart {
            var chart = BaseChart.fromDictionary(dictionary) as Cdl3outsideChart
            chart.color = stringToColor(Util.dictionaryString(dictionary, "color"))
            return chart
        }

        fun fromJson(json: String): Cdl3outsideChart {
            val dict = Util.jsonDecode(json)
            return fromDictionary(dict)
        }

        fun fromTitleWithParams(title: String): Cdl3outsideChart? {
            // Only the exact string "CDL3OUTSIDE" yields a chart; any other title gives null.
            return when (title) {
                "CDL3OUTSIDE" -> defaultChart()
                else -> null
            }
        }
    }

    override fun titleWithParams(): String {
        return title
    }

    override fun toChartDataList(stockQuote: StockQuote): MutableList<ChartData> {
        val chartDataList = ChartListUtil.newChartDataList(stockQuote)
        val chartItemList = BaseChart.initialChartItemList(stockQuote.chartStockQuoteList)
        val outputDic = toTaOutput(stockQuote = stockQuote)
        // These casts throw if a key differs from the ones toTaOutput writes. output[k] belongs to
        // bar outBegIdx + k.
        val output: IntArray = outputDic["cdl3outsideOutputList"] as IntArray
        val outBegIdx = outputDic["startIndex"] as Int
        val outNbElement = outputDic["itemCount"] as Int

        val chartData = ChartData()
        chartData.chartDrawingType = ChartDrawingType.CandlestickPattern
        chartData.name = "Three Outside Up/Down"
        chartData.chartItemList = ChartItem.buildCandlestickPatternChartItemList(
            chartItemList,
            output,
            outBegIdx,
            outNbElement,
            3,
            shortName
        )
        ChartListUtil.addChartData(
            chartData,
            color,
            outBegIdx,
            chartDataList,
            chartData)

        return chartDataList
    }

    override fun toDictionary(): ChartDictionary {
        val dict = super.toDictionary()
        dict.set("color", colorToString(color))
        return dict
    }

    override fun toTaOutput(stockQuote: StockQuote): Map<String, Any> {
        val chartItemList = initialChartItemList(stockQuote.chartStockQuoteList)
        val inOpen = ChartItem.valueOpenList(chartItemList)
        val inHigh = ChartItem.valueHighList(chartItemList)
        val inLow = ChartItem.valueLowList(chartItemList)
        val inClose = ChartItem.valueCloseList(chartItemList)
        val startIdx = 0
        // An empty list gives endIdx -1, so the scan is skipped and zero items come back.
        val endIdx = (chartItemList.count() - 1).toInt()
        val output = IntArray(chartItemList.count())

        var outIdx: Int = 0
        var outBegIdx: Int = 0

        do {
            if ((endIdx < 0) or (endIdx + startIdx < 0))
                break
            // The lookback is fixed, because no candle average is used. Example: 5 bars give
            // startIdx 3 and endIdx 4, so two entries.
            val lookbackTotal: Int = 3
            var startIdx = startIdx
            if (startIdx < lookbackTotal)
                startIdx = lookbackTotal
            if (startIdx > endIdx)
                break
            outBegIdx = startIdx

            var i: Int = startIdx
            while (i <= endIdx) {
                // true when the candle at i - 1 is white
                val Doji3 = (inClose[i - 1] >= inOpen[i - 1])

                // Up case: candle i-2 is black, the white candle i-1 opens below its close and
                // closes above its open, and bar i closes above i-1.
                if (Doji3 &&
                        !(inClose[i - 2] >= inOpen[i - 2]) &&
                        (inClose[i - 1] > inOpen[i - 2]) &&
                        (inOpen[i - 1] < inClose[i - 2]) &&
                        (inClose[i] > inClose[i - 1])  ) {
                    // This branch requires i-1 to be white, so the value is always +100.
                    output[outIdx++] = (100 * (if (inClose[i - 1] >= inOpen[i - 1]) 1 else -1))
                } else {
                    // Down case: candle i-2 is white, the black candle i-1 engulfs its body, and
                    // bar i closes below i-1.
                    if (!Doji3 &&
                        (inClose[i - 2] >= inOpen[i - 2]) &&
                        (inOpen[i - 1] > inClose[i - 2]) &&
                        (inClose[i - 1] < inOpen[i - 2]) &&
                        (inClose[i] < inClose[i - 1])  ) {

                        // Candle i-1 is black here, so this is always -100.
                        output[outIdx++] = (100 * (if (inClose[i - 1] >= inOpen[i - 1]) 1 else -1))
                    } else {
                        output[outIdx++] = 0
                    }
                }
                i += 1
            }
        } while (false)

        // itemCount is the number of bars scored, endIdx - 2 when there are at least 4 bars and 0
        // otherwise.
        return mapOf("startIndex" to outBegIdx, "itemCount" to outIdx, "cdl3outsideOutputList" to output)
    }
}
