/*
 * Flags bullish and bearish engulfing candles by comparing each candle's body with the body of the
 * candle before it. toTaOutput needs no averages or rolling state. It writes 100, -100 or 0 per
 * candle into an IntArray and returns it in a map with startIndex and itemCount. toChartDataList
 * reads that map by key and wraps it in one ChartData with this chart's color. The companion
 * factories and toDictionary handle defaults, dictionaries, JSON and the exact title, with color
 * as the only extra field.
 */
package com.alvelia.stock

import unnamed.ChartDataUtil
import unnamed.ChartDictionary

class CdlengulfingChart : BaseChart() {
    /**
     * Packed color int passed to ChartDataUtil.addPatternData and kept as a string by
     * toDictionary.
     */
    var color = 0

    companion object {
        fun defaultChart(enabled: Boolean = true): CdlengulfingChart {
            var chart = CdlengulfingChart()
            chart.enabled = enabled
            chart.showCrossovers = true
            chart.chartType = StockChartType.CandlestickPattern
            chart.name = "Engulfing Pattern"
            chart.title = "CDLENGULFING"
            chart.shortName = "Engulfing Pattern"
            chart.color = -529630500
            return chart
        }

        fun fromDictionary(dictionary: Map<String, Any>): CdlengulfingChart {
            var chart = BaseChart.fromDictionary(dictionary) as CdlengulfingChart
            chart.color = stringToColor(Util.dictionaryString(dictionary, "color"))
            return chart
        }

        fun fromCompactDictionary(dictionary: Map<String, Any>): CdlengulfingChart {
            return BaseChart.fromCompactDictionary(dictionary) as CdlengulfingChart
        }

        fun fromJson(json: String): CdlengulfingChart {
            return CdlengulfingChart.fromDictionary(Util.jsonDecode(json))
        }

        fun fromTitleWithParams(title: String): CdlengulfingChart? {
            // Only the bare title matches, as returned by titleWithParams; anything else yields
            // null.
            if (title == "CDLENGULFING") return CdlengulfingChart.defaultChart()
            return null
        }
    }

    override fun toChartDataList(stockQuote: StockQuote): MutableList<ChartData> {
        val chartDataList = ChartDataUtil.mutableChartDataListOf(stockQuote)
        val stockQuoteList = BaseChart.initialChartItemList(stockQuote.chartStockQuoteList)
        val taOutput = toTaOutput(stockQuote)
        val startIndex = taOutput["startIndex"] as Int
        // These keys must match toTaOutput's. Entry k belongs to candle startIndex + k for k below
        // itemCount.
        val cdlOutList = taOutput["cdlengulfingOutputList"] as IntArray
        val itemCount = taOutput["itemCount"] as Int

        var chartData = ChartData()
        chartData.chartDrawingType = ChartDrawingType.CandlestickPattern
        chartData.name = "Engulfing Pattern"
        chartData.chartItemList = ChartItem.buildCandlestickPatternChartItemList(stockQuoteList, cdlOutList, startIndex, itemCount, 2, shortName)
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
     * Each result depends only on candle i and candle i - 1. Slots past itemCount stay 0.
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

        val rangeSpan = talib.globalSettings

        var close = 0.0
        var open = 0.0

        // Output starts at candle 2. Example: 5 candles give endIndex 4, so candles 2 to 4 are
        // tested and itemCount ends at 3. Lists of 2 or fewer candles return early with itemCount
        // 0.
        val lookbackTotal = 2
        if (lookbackTotal > endIndex) {
            return mapOf(
                Pair("startIndex", outBegIdx),
                Pair("itemCount", outNBElement),
                Pair("cdlengulfingOutputList", cdlOutList)
            )
        } // outBegIdx=0, outNBElement=0

        // Proceed with the calculation for the requested range.
        outBegIdx = lookbackTotal
        var i = outBegIdx
        do {
            run({
                close = closeList[i]
                open = openList[i]
            })
            run({
                // c2 and o2 belong to the previous candle. close >= open counts as white, so a
                // candle with equal open and close is treated as white.
                val c2 = closeList[i - 1]
                val o2 = openList[i - 1]
                // Bullish engulfing: a white body that opens below the previous black body's close
                // and closes above its open
                if (close >= open
                    && c2 >= o2 == false
                    && close > o2
                    && open < c2
                ) {
                    // An expression like c2 >= o2 == false parses as (c2 >= o2) == false, meaning
                    // the earlier candle is black. Example: previous open 10 and close 9, current
                    // open 8.9 and close 10.2 give 8.9 < 9 and 10.2 > 10. All comparisons are
                    // strict, so opening exactly at the previous close gives 0.
                    cdlOutList[outNBElement] = 100
                    outNBElement += 1
                } else if (close >= open == false
                    && c2 >= o2
                    && open > c2
                    && close < o2
                ) {
                    // Bearish engulfing: a black body that opens above the previous white body's close
                    // and closes below its open
                    cdlOutList[outNBElement] = -100
                    // Example: previous open 9 and close 10, current open 10.1 and close 8.8 give
                    // 10.1 > 10 and 8.8 < 9.
                    outNBElement += 1
                } else {
                    // Reached when both bodies share a colour, or when the current body does not
                    // strictly cover the previous one.
                    cdlOutList[outNBElement] = 0
                    outNBElement += 1
                }
            })

            // No window state moves here, unlike the averaged patterns, so advancing i is the only
            // step per candle.
            i += 1
        } while (i <= endIndex)

        return mapOf(
            Pair("startIndex", outBegIdx),
            Pair("itemCount", outNBElement),
            Pair("cdlengulfingOutputList", cdlOutList)
        )
    }
}
