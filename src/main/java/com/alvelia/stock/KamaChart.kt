/*
 * Defines the Kaufman adaptive moving average overlay. It runs talib's KAMA over the closing
 * prices and turns the output into one line series for drawing and one crossover trend against the
 * price items. It also converts itself to and from titles, dictionaries and JSON. toChartDataList
 * and toTrendDataList each call toTaOutput, so the calculation runs again for each of them.
 */
package com.alvelia.stock

import unnamed.ChartDictionary

class KamaChart : BaseChart() {
    var period = 0
    var color = 0
    override fun titleWithParams(): String {
        // The title carries the period, for example "KAMA (10)"; fromTitleWithParams accepts
        // titles that start with "KAMA ".
        return "KAMA (${period})"
    }

    override fun toTaOutput(stockQuote: StockQuote): Map<String, Any> {
        val chartItemList = BaseChart.initialChartItemList(stockQuote.chartStockQuoteList)
        val closeList = ChartItem.valueCloseList(chartItemList)

        // calculateKama fills these with the first input index that has an output and the number
        // of outputs; the !! below throws if either stays unset.
        val outBegIdx = OutputRef<Int>()
        val outNBElement = OutputRef<Int>()

        val endIdx = chartItemList.count() - 1
        // Sized to the whole input; startIndex and itemCount travel with it so buildChartItemList
        // can align the outputs with the price items.
        var outKamaList = DoubleArray(chartItemList.count())

        talib.calculateKama(
            endIdx,
            closeList,
            period,
            outBegIdx,
            outNBElement,
            outKamaList
        )

        // Results travel in a map under these keys; the readers below cast them back, so keys and
        // types must stay in step.
        return mapOf(
            "startIndex" to outBegIdx.value!!,
            "itemCount" to outNBElement.value!!,
            "kamaOutputList" to outKamaList
        )
    }

    override fun toChartDataList(stockQuote: StockQuote): MutableList<ChartData> {
        val chartDataList = arrayListOf<ChartData>()
        val chartItemList = BaseChart.initialChartItemList(stockQuote.chartStockQuoteList)

        val outputList = toTaOutput(stockQuote)
        val taItemList = outputList["kamaOutputList"] as DoubleArray
        val taStartIndex = outputList["startIndex"] as Int
        val outItemCount = outputList["itemCount"] as Int


        val chartData = ChartData()
        chartData.chartDrawingType = ChartDrawingType.Line
        chartData.name = titleWithParams()
        // Pairs outItemCount outputs with the price items starting at taStartIndex.
        chartData.chartItemList = ChartItem.buildChartItemList(
            chartItemList,
            taItemList,
            taStartIndex,
            outItemCount
        )

        chartData.color = color
        chartData.startIndex = taStartIndex
        chartDataList.add(chartData)

        return chartDataList
    }

    override fun toTrendDataList(stockQuote: StockQuote): MutableList<TrendData> {
        val trendDataList = arrayListOf<TrendData>()
        val chartItemList = BaseChart.initialChartItemList(stockQuote.chartStockQuoteList)

        val outputList = toTaOutput(stockQuote)
        val taItemList = outputList["kamaOutputList"] as DoubleArray
        val taStartIndex = outputList["startIndex"] as Int
        val outItemCount = outputList["itemCount"] as Int


        val chartItemTaList = ChartItem.buildChartItemList(
            chartItemList,
            taItemList,
            taStartIndex,
            outItemCount
        )

        val trendData = TrendData()
        // The trend looks for crossovers between the KAMA items and the price items in
        // compareChartItemList, with reverseCrossover set.
        trendData.reverseCrossover = true
        trendData.compareChartItemList = chartItemList
        trendData.compareValue = -9.99999999999E11
        trendData.noteworthyType = ChartNoteworthyType.Crossover

        trendData.trendType = ChartTrendType.Bullish
        trendData.signalText = "Bullish:Bearish"
        trendData.chartItemList = chartItemTaList

        trendDataList.add(trendData)

        return trendDataList
    }

    override fun toChartParamList(): MutableList<ChartParam> {
        var result = arrayListOf<ChartParam>()

        result.add(
            ChartParam.create(
                Language.stockLabelPeriod,
                period.toDouble(),
                "period",
                color,
                "color"
            )
        )


        return result
    }

    override fun toDictionary(): ChartDictionary {
        val dict = super.toDictionary()

        // color is stored as a string through colorToString, and fromDictionary reads it back with
        // stringToColor.
        dict["period"] = period
        dict["color"] = colorToString(color)

        return dict
    }

    companion object {
        /**
         * Returns null unless the title starts with "KAMA ". Other settings come from
         * defaultChart, and the period is taken only when exactly one parameter is found.
         */
        fun fromTitleWithParams(title: String): KamaChart? {
            val titlePrefix = "KAMA "
            return if (title.startsWith(titlePrefix)) {
                val params = BaseChart.titleParams(title)
                val chart = KamaChart.defaultChart()

                if (params.count() == 1) {
                    chart.period = params[0].toInt()
                }

                chart
            } else
                null
        }

        fun fromCompactDictionary(dictionary: Map<String, Any>): KamaChart {
            // The cast throws ClassCastException unless BaseChart.fromCompactDictionary built a
            // KamaChart; period and color are not read here.
            val chart = BaseChart.fromCompactDictionary(dictionary) as KamaChart

            return chart
        }

        fun fromDictionary(dictionary: Map<String, Any>): KamaChart {
            // Same cast as above, after which period and color are read from their own keys.
            val chart = BaseChart.fromDictionary(dictionary) as KamaChart

            chart.period = Util.dictionaryInt(dictionary, "period")
            chart.color = stringToColor(Util.dictionaryString(dictionary, "color"))

            return chart
        }

        fun fromJson(json: String): KamaChart {
            val dictionary = Util.jsonDecode(json)

            return KamaChart.fromDictionary(dictionary)
        }

        /**
         * An overlay with crossovers shown, period 10 and a fixed colour; enabled is the only
         * setting the caller chooses.
         */
        fun defaultChart(
            enabled: Boolean = true
        ): KamaChart {
            val chart = KamaChart()

            chart.enabled = enabled
            chart.showCrossovers = true
            chart.chartType = StockChartType.Overlay
            chart.name = "Kaufman Adaptive Moving Average"
            chart.title = "KAMA"
            chart.shortName = "Kaufman Adaptive Moving Average"
            chart.period = 10
            chart.color = 0xe06e7adc.toInt()

            return chart
        }
    }
}
