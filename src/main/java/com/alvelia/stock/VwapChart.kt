/*
 * Draws a volume-weighted average price overlay from the quote list. The price of each bar is the
 * mean of its close, high and low. VWAP keeps running sums from the first bar. toTaOutput packs
 * that array with a start index and count into a map, and toChartDataList unpacks it by key into
 * one line series. The line color is persisted only in the full dictionary, as a string.
 */
package com.alvelia.stock

import unnamed.ChartDictionary

class VwapChart : BaseChart() {

    /**
     * Stays 0 until defaultChart or fromDictionary sets it.
     */
    var color: Int = 0

    companion object {

        fun defaultChart(
            enabled: Boolean = true
        ): VwapChart {
            return VwapChart().apply {
                this.enabled = enabled
                chartType = StockChartType.Overlay
                name = "Volume Weighted Average Price"
                title = "VWAP"
                shortName = "VWAP"
                color = 0xe0_ff_a8_6c.toInt()
            }
        }

        fun fromJson(json: String): VwapChart {
            return fromDictionary(Util.jsonDecode(json))
        }

        fun fromDictionary(dictionary: Map<String, Any>): VwapChart {
            val chart = BaseChart.fromDictionary(dictionary) as VwapChart
            // Read back through stringToColor, the counterpart of colorToString in toDictionary.
            chart.color = stringToColor(Util.dictionaryString(dictionary, "color"))
            return chart
        }

        fun fromCompactDictionary(dictionary: Map<String, Any>): VwapChart {
            // Reads no color, and the cast throws if the base returns another chart type.
            return BaseChart.fromCompactDictionary(dictionary) as VwapChart
        }

        /**
         * Accepts both the short title and the string titleWithParams returns, so that title maps
         * back to a chart.
         */
        fun fromTitleWithParams(title: String): VwapChart? {
            return when(title) {
                "VWAP",
                "VWAP (HLC/3)" -> defaultChart()
                else -> null
            }
        }
    }

    override fun titleWithParams(): String {
        return "VWAP (HLC/3)"
    }

    override fun toTaOutput(stockQuote: StockQuote): Map<String, Any> {
        val chartItemList = initialChartItemList(stockQuote.chartStockQuoteList)
        // VWAP builds its own item list from the same quotes, so the list is built twice per call.
        val vwapOutput = VWAP(stockQuote.chartStockQuoteList)

        // VWAP yields a value for every bar from the first, so the series starts at 0 and spans
        // the full list.
        val startIndex = 0
        val itemCount = chartItemList.size

        return mutableMapOf<String, Any>().apply {
            put("startIndex", startIndex)
            put("itemCount", itemCount)
            put("vwapOutputList", vwapOutput)
        }

    }

    override fun toDictionary(): ChartDictionary {
        return super.toDictionary().apply {
            put("color", colorToString(color))
        }
    }

    override fun toChartDataList(stockQuote: StockQuote): MutableList<ChartData> {
        val chartDataList = ArrayList<ChartData>()
        val chartItemList = initialChartItemList(stockQuote.chartStockQuoteList)
        val taOutpot = toTaOutput(stockQuote)
        // These keys and casts must match exactly what toTaOutput puts; a mismatch throws at run
        // time.
        val vwapOutputList = taOutpot["vwapOutputList"] as DoubleArray
        val startIndex = taOutpot["startIndex"] as Int
        val itemCount = taOutpot["itemCount"] as Int

        val vwapChartData = ChartData().apply {
            chartDrawingType = ChartDrawingType.Line
            name = "VWAP"
            this.chartItemList = ChartItem.buildChartItemList(chartItemList, vwapOutputList, startIndex, itemCount)
            color = this@VwapChart.color
            this.startIndex = startIndex
        }
        chartDataList.add(vwapChartData)

        return chartDataList
    }

    fun VWAP(stockQuoteList: List<StockQuote>): DoubleArray {
        val chartItemList = initialChartItemList(stockQuoteList)
        val close = ChartItem.valueCloseList(chartItemList)
        val high = ChartItem.valueHighList(chartItemList)
        val low = ChartItem.valueLowList(chartItemList)
        val volume = ChartItem.valueVolumeList(chartItemList)

        val cumulativePriced = DoubleArray(chartItemList.size)
        var cummulativePriceTimesVolume = 0.0
        var cummulativeVolume = 0.0
        // The sums run across the whole list and are never reset.
        for (i in chartItemList.indices) {
            // High 12, low 9 and close 12 give a typical price of 11.
            val price = (close[i] + high[i] + low[i]) / 3
            // Bars with zero or negative volume add nothing to either sum but still get an output
            // value.
            if (volume[i] > 0) {
                cummulativePriceTimesVolume += price * volume[i]
                cummulativeVolume += volume[i]
            }
            // Until some volume is seen, a bar shows its own price. For bars of (price 10, volume
            // 0), (11, 100) and (13, 300), the outputs are 10, 11 and (1100 + 3900) / 400 = 12.5.
            cumulativePriced[i] = if (cummulativeVolume > 0) {
                cummulativePriceTimesVolume / cummulativeVolume
            } else {
                price
            }
        }
        return cumulativePriced
    }
}
