/*
 * Computes and describes a double exponential moving average indicator over closing prices.
 * toTaOutput runs talib.calculateDema and packs the start index, item count and output array into
 * a map under string keys. toChartDataList reads that map back to build a single colored line
 * series. period and color are the only settings of its own: toDictionary writes them,
 * fromDictionary restores them, toChartParamList lists them, and the period can also be recovered
 * from the "DEMA (n)" title.
 */
package com.alvelia.stock

import unnamed.IntHolder

class DemaChart: BaseChart() {
    var period = 0
    var color = 0

    /**
     * With the default period this gives "DEMA (14)", the form fromTitleWithParams parses back.
     */
    override fun titleWithParams(): String = "DEMA ($period)"

    override fun toChartDataList(stockQuote: StockQuote): MutableList<ChartData> {
        val chartDataList = arrayListOf<ChartData>()
        val chartItemList = initialChartItemList(stockQuote.chartStockQuoteList)
        val output = toTaOutput(stockQuote)

        @Suppress("UNCHECKED_CAST")
        val demaOutputList = output["demaOutputList"] as DoubleArray

        @Suppress("UNCHECKED_CAST")
        val outBegIdx = output["startIndex"] as Int
        @Suppress("UNCHECKED_CAST")
        val outNBElement = output["itemCount"] as Int

        val chartData = ChartData().apply {
            chartDrawingType = ChartDrawingType.Line
            name = "DEMA"
            this.chartItemList = ChartItem.buildChartItemList(chartItemList, demaOutputList, outBegIdx, outNBElement)
        }
        chartData.color = color
        // Records the index of the first computed value reported by talib.
        chartData.startIndex = outBegIdx
        chartDataList.add(chartData)
        return chartDataList
    }

    override fun toChartParamList() = arrayListOf(
        ChartParam.create(Language.stockLabelPeriod, period.toDouble(), "period", color, "color")
    )

    override fun toDictionary() = super.toDictionary().apply {
        set("period", period)
        set("color", colorToString(color))
    }

    override fun toTaOutput(stockQuote: StockQuote): Map<String, Any> {
        val chartQuoteList = initialChartItemList(stockQuote.chartStockQuoteList)
        val valueClose = ChartItem.valueCloseList(chartQuoteList)
        // Index of the last bar; talib is given the range up to here.
        val end = chartQuoteList.size - 1
        val outBegIdx = IntHolder()
        val outNBElement = IntHolder()
        val demaOutputList = DoubleArray(chartQuoteList.size)

        talib.calculateDema(
            end,
            valueClose,
            period,
            outBegIdx,
            outNBElement,
            demaOutputList)

        return mapOf(
            "startIndex" to outBegIdx.value, // startIndex
            "itemCount" to outNBElement.value, // itemCount
            "demaOutputList" to demaOutputList, // demaOutputList
        )
    }

    companion object {
        /**
         * Throws ClassCastException if the dictionary describes a different chart type.
         */
        fun fromCompactDictionary(dictionary: Map<String, Any>) =
            BaseChart.fromCompactDictionary(dictionary) as DemaChart

        fun fromDictionary(dictionary: Map<String, Any>) =
            (BaseChart.fromDictionary(dictionary) as DemaChart).apply {
                period = Util.dictionaryInt(dictionary, "period")
                // Color is stored as a string through colorToString and read back through
                // stringToColor.
                color = stringToColor(Util.dictionaryString(dictionary, "color"))
            }

        fun defaultChart(enabled: Boolean = true) = DemaChart().apply {
            this.enabled = enabled
            this.showCrossovers = true
            this.chartType = StockChartType.Indicator
            this.name = "Double Exponential Moving Average"
            this.title = "DEMA"
            this.shortName = "DEMA"
            this.period = 14
            this.color = 0xE06E7ADC.toInt()
        }

        fun fromJson(json: String) = fromDictionary(Util.jsonDecode(json))

        fun fromTitleWithParams(title: String): DemaChart? =
            if (title.startsWith("DEMA ")) {
                val titleParams = titleParams(title)
                defaultChart().apply {
                    // A title carrying exactly one parameter sets the period; any other count
                    // keeps the default of 14.
                    if (titleParams.size == 1) period = titleParams[0].toInt()
                }
            } else null
    }
}
