/*
 * Holds the settings of a MACD indicator and turns a quote history into a MACD line, a signal line
 * and a divergence histogram. toTaOutput runs the computation over the close values and returns
 * the results in a string-keyed map, and toChartDataList and toTrendDataList each call it again
 * and read that map back by the same keys. The three periods and three colors round-trip through
 * toDictionary and fromDictionary under matching key names. The title carries only the slow and
 * fast periods, so fromTitleWithParams restores those two and takes everything else from
 * defaultChart.
 */
package com.alvelia.stock

import com.tictactec.ta.lib.MInteger
import unnamed.ChartDictionary

class MacdChart: BaseChart() {
    var fastPeriod = 0
    var slowPeriod = 0
    var signalPeriod = 0
    var macdColor = 0
    var signalColor = 0
    var divergenceColor = 0

    /**
     * The series name list below has one more entry, and its three names match the order and names
     * of the ChartData items that toChartDataList returns.
     */
    override val defaultSerialName: String
        get() {
            return "MACD"
        }
    override fun isSingleOutputSerial(): Boolean {
            return false
        }
    override val outputSerialNameList: List<String>
        get() {
            return listOf("MACD", "Signal", "Divergence")
        }

    /**
     * Slow period comes first, so the defaults give "MACD (26, 12)". fromTitleWithParams reads the
     * values back in the same order, and signalPeriod is not part of the title.
     */
    override fun titleWithParams(): String {
        return "MACD (${slowPeriod}, ${fastPeriod})"
    }
    
    /**
     * The whole computation runs on each call, and nothing is cached between toChartDataList and
     * toTrendDataList. The output arrays are sized to the full item count. outBegIdx and
     * outNBElement receive where valid values start and how many there are, and later steps use
     * them to place the values against the quote items. With no items, endIndex is -1.
     */
    override fun toTaOutput(stockQuote: StockQuote): Map<String, Any> {
        val chartStockQuoteList = stockQuote.chartStockQuoteList
        val initialChartItemList = BaseChart.initialChartItemList(chartStockQuoteList)
        val valueList = ChartItem.valueCloseList(initialChartItemList)
        val endIndex = (initialChartItemList.size - 1)

        val outBegIdx = MInteger()
        val outNBElement = MInteger()
        val outMACDList = DoubleArray(initialChartItemList.size)
        val outMACDSignalList = DoubleArray(initialChartItemList.size)
        val outMACDHistList = DoubleArray(initialChartItemList.size)
        talib.macd(endIndex,valueList,fastPeriod,slowPeriod,signalPeriod,outBegIdx,outNBElement,outMACDList,outMACDSignalList,outMACDHistList)
        val outputData: MutableMap<String, Any> = mutableMapOf<String, Any>()
        outputData["startIndex"] = outBegIdx.value
        outputData["itemCount"] = outNBElement.value
        outputData["macdOutputList"] = outMACDList
        outputData["signalOutputList"] = outMACDSignalList
        outputData["divergenceOutputList"] = outMACDHistList
        return outputData
    }

    /**
     * Builds three series in the fixed order MACD, Signal, Divergence. Each reads its array from
     * the toTaOutput map by key, so the key strings here must match the ones written there, or the
     * non-null casts throw. All three share the same beginIndex and itemCount, so they line up on
     * the same quote items.
     */
    override fun toChartDataList(stockQuote: StockQuote): MutableList<ChartData> {
        val chartDataList = mutableListOf<ChartData>()
        val chartStockQuoteList = stockQuote.chartStockQuoteList
        val initialChartItemList = BaseChart.initialChartItemList(chartStockQuoteList)
        val outputData = toTaOutput(stockQuote)
        val macdOutputList: DoubleArray = outputData["macdOutputList"] as DoubleArray
        val macdSignalOutputListList: DoubleArray = outputData["signalOutputList"] as DoubleArray
        val divergenceOutputList: DoubleArray = outputData["divergenceOutputList"] as DoubleArray
        val beginIndex = outputData["startIndex"] as Int
        val itemCount = outputData["itemCount"] as Int

        val serialData = ChartData().also {
            it.chartDrawingType = ChartDrawingType.Line
            it.name = "MACD"
            it.chartItemList = ChartItem.buildChartItemList(initialChartItemList, macdOutputList,beginIndex,itemCount)
            it.color = macdColor
            it.startIndex = beginIndex
        }
        chartDataList.add(serialData)
        
        val serialData2 = ChartData().also {
            it.chartDrawingType = ChartDrawingType.Line
            it.name = "Signal"
            it.chartItemList = ChartItem.buildChartItemList(initialChartItemList, macdSignalOutputListList,beginIndex,itemCount)
            it.color = signalColor
            it.startIndex = beginIndex
        }
        chartDataList.add(serialData2)

        val serialData3 = ChartData().also {
            it.chartDrawingType = ChartDrawingType.Histogram
            it.name = "Divergence"
            it.chartItemList = ChartItem.buildChartItemList(initialChartItemList, divergenceOutputList,beginIndex,itemCount)
            it.color = divergenceColor
            it.startIndex = beginIndex
        }
        chartDataList.add(serialData3)

        return chartDataList
    }


    /**
     * Returns a single crossover TrendData built from the divergence series alone. Its trendType
     * is always Bullish, whatever the computed values are. The MACD and signal arrays are read
     * here but not used.
     */
    override fun toTrendDataList(stockQuote: StockQuote): MutableList<TrendData> {
        val trendData = TrendData().also {
            it.noteworthyType = ChartNoteworthyType.Crossover
        }
        val chartDataList = mutableListOf<TrendData>()
        val chartStockQuoteList = stockQuote.chartStockQuoteList
        val initialChartItemList = BaseChart.initialChartItemList(chartStockQuoteList)
        val outputData = toTaOutput(stockQuote)
        val macdOutputList: DoubleArray = outputData["macdOutputList"] as DoubleArray
        val macdSignalOutputListList: DoubleArray = outputData["signalOutputList"] as DoubleArray
        val beginIndex = outputData["startIndex"] as Int
        val itemCount = outputData["itemCount"] as Int
        val divergenceOutputList: DoubleArray = outputData["divergenceOutputList"] as DoubleArray
        val divergenceItemList = ChartItem.buildChartItemList(initialChartItemList, divergenceOutputList,beginIndex,itemCount)
        trendData.trendType = ChartTrendType.Bullish
        trendData.signalText = "Buy Signal:Sell Signal"
        trendData.chartItemList = divergenceItemList
        chartDataList.add(trendData)
        return chartDataList
    }

    
    /**
     * Each entry pairs one period with one color: fast with macdColor, slow with signalColor, and
     * signal with divergenceColor. The name strings match the keys that toDictionary writes.
     */
    override fun toChartParamList(): MutableList<ChartParam> {
        val chartParamList: MutableList<ChartParam> = mutableListOf<ChartParam>()
        chartParamList.add(ChartParam.create(Language.chartParamFastPeriod,fastPeriod.toDouble(),"fastPeriod",macdColor,"macdColor"))
        chartParamList.add(ChartParam.create(Language.chartParamSlowPeriod,slowPeriod.toDouble(),"slowPeriod",signalColor,"signalColor"))
        chartParamList.add(ChartParam.create(Language.chartParamSignalPeriod,signalPeriod.toDouble(),"signalPeriod",divergenceColor,"divergenceColor"))
        return chartParamList
    }
    
    /**
     * Colors are stored as strings through colorToString, and fromDictionary turns them back with
     * stringToColor.
     */
    override fun toDictionary(): ChartDictionary {
        val dictionary = super.toDictionary()

        dictionary.put("fastPeriod", fastPeriod)
        dictionary.put("slowPeriod", slowPeriod)
        dictionary.put("signalPeriod", signalPeriod)
        dictionary.put("macdColor", colorToString(macdColor))
        dictionary.put("signalColor", colorToString(signalColor))
        dictionary.put("divergenceColor", colorToString(divergenceColor))

        return dictionary
    }
    
    companion object {
        
        /**
         * Standard periods are 12, 26 and 9. fromTitleWithParams uses this as its base, so any
         * field missing from a title keeps these values.
         */
        fun defaultChart(enabled: Boolean  = true): MacdChart {
            val chart = MacdChart()
            chart.enabled = enabled
            chart.showCrossovers = true
            chart.chartType = StockChartType.Indicator
            chart.name = "Moving Average Convergence Divergence"
            chart.title = "MACD"
            chart.shortName = "MACD"
            chart.fastPeriod = 12
            chart.slowPeriod = 26
            chart.signalPeriod = 9
            chart.macdColor = -525205504
            chart.signalColor = -534765428
            chart.divergenceColor = -529630500
            chart.allowNegativeValue = true
            chart.horizontalGridCount = 3
            chart.horizontalBottomOffsetRatio = 0.12
            chart.horizontalTopOffsetRatio = 0.1
            return chart
        }
        
        /**
         * The title must begin with "MACD " followed by a space. Only when titleParams yields
         * exactly two items are the periods replaced, first slow and then fast. With any other
         * count, the defaults 26 and 12 stay.
         */
        fun fromTitleWithParams(title: String): MacdChart? {
            if (! title.startsWith("MACD ")) {
                return null
            }
            val paramList = BaseChart.titleParams(title)
            val chart = defaultChart()
            if (paramList.size == 2) {
                chart.slowPeriod = paramList[0].toInt()
                chart.fastPeriod = paramList[1].toInt()
            }
            return chart
        }
        
        fun fromJson(json: String): MacdChart {
            val dictionary = Util.jsonDecode(json)
            return fromDictionary(dictionary)
        }
        
        /**
         * The cast throws ClassCastException if the base factory builds any other chart type.
         */
        fun fromCompactDictionary(dictionary: Map<String, Any>): MacdChart {
            return BaseChart.fromCompactDictionary(dictionary) as MacdChart
        }
        
        /**
         * The base factory fills the shared fields. The cast requires it to produce a MacdChart,
         * and the six MACD fields are then read under the same keys that toDictionary writes.
         */
        fun fromDictionary(dictionary: Map<String, Any>): MacdChart {
            val chart = BaseChart.fromDictionary(dictionary) as MacdChart
            chart.fastPeriod = Util.dictionaryInt(dictionary, "fastPeriod")
            chart.slowPeriod = Util.dictionaryInt(dictionary, "slowPeriod")
            chart.signalPeriod = Util.dictionaryInt(dictionary, "signalPeriod")
            chart.macdColor = stringToColor(Util.dictionaryString(dictionary, "macdColor"))
            chart.signalColor = stringToColor(Util.dictionaryString(dictionary, "signalColor"))
            chart.divergenceColor = stringToColor(Util.dictionaryString(dictionary, "divergenceColor"))
            return chart
        }
        
    }
    
}
