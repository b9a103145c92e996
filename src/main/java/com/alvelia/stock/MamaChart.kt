/*
 * Computes the MESA Adaptive Moving Average and its following line (MAMA and FAMA) over close
 * prices with TA-Lib. It turns the two output arrays into drawable lines, crossover trend signals
 * and editable parameters. toTaOutput is the single computing step, and toChartDataList and
 * toTrendDataList each call it again and unpack the same four map keys, so those keys must match.
 * fastLimit and slowLimit feed the calculation, while the two colors only style the lines. The
 * colors are stored as strings and read back through stringToColor.
 */
package com.alvelia.stock

import com.tictactec.ta.lib.MInteger
import unnamed.ChartDictionary

class MamaChart: BaseChart() {
    var fastLimit: Double = 0.0
    var slowLimit: Double = 0.0
    var mamaColor: Int = 0
    var famaColor: Int = 0
    /**
     * This chart yields two series, named in outputSerialNameList, instead of a single output.
     */
    override fun isSingleOutputSerial(): Boolean { return false }
    override val defaultSerialName: String get() { return "MAMA" }
    override val outputSerialNameList: List<String> get() { return listOf("MAMA", "FAMA") }
    override fun titleWithParams(): String {
        return "MESA ($fastLimit, $slowLimit)"
    }

    /**
     * The returned map is untyped, and callers cast its values to DoubleArray and Int, so changing
     * a value's type here breaks them at run time.
     */
    override fun toTaOutput(stockQuote: StockQuote): Map<String, Any> {
        val chartDataList = BaseChart.initialChartItemList(stockQuote.chartStockQuoteList)
        val valueCloseList = ChartItem.valueCloseList(chartDataList)
        val endIdx: Int = chartDataList.size - 1
        // begIndex and nbElement are filled by the call. In TA-Lib, output slot i belongs to input
        // bar begIndex + i. For example, with 100 bars, begIndex 32 and nbElement 68, mama[0] is
        // bar 32 and mama[67] is bar 99.
        val begIndex = MInteger()
        val nbElement = MInteger()
        // Each array is sized to the full bar count, which is always enough room because TA-Lib
        // never outputs more values than there are inputs.
        val mama = DoubleArray(chartDataList.size)
        val fama = DoubleArray(chartDataList.size)
        // MAMA and FAMA lines of the close prices
        talib.mama(endIdx, valueCloseList, fastLimit, slowLimit, begIndex, nbElement, mama, fama)
        return mapOf(
            "startIndex" to begIndex.value,
            "itemCount" to nbElement.value,
            "mamaOutputList" to mama,
            "famaOutputList" to fama
        )
    }

    override fun toChartDataList(stockQuote: StockQuote): MutableList<ChartData> {
        val chartDataList = ArrayList<ChartData>()
        val initialChartItemList = BaseChart.initialChartItemList(stockQuote.chartStockQuoteList)

        val outputList = toTaOutput(stockQuote)
        val mamaOutputList = outputList["mamaOutputList"] as DoubleArray
        val famaOutputList = outputList["famaOutputList"] as DoubleArray
        val startIndex = outputList["startIndex"] as Int
        val itemCount = outputList["itemCount"] as Int

        // Both lines get the same name from titleWithParams, so only mamaColor and famaColor tell
        // them apart.
        val mama = ChartData()
        mama.chartDrawingType = ChartDrawingType.Line
        mama.name = titleWithParams()
        mama.chartItemList = ChartItem.buildChartItemList(initialChartItemList, mamaOutputList, startIndex, itemCount)
        mama.color = mamaColor
        mama.startIndex = startIndex
        chartDataList.add(mama)

        val fama = ChartData()
        fama.chartDrawingType = ChartDrawingType.Line
        fama.name = titleWithParams()
        fama.chartItemList = ChartItem.buildChartItemList(initialChartItemList, famaOutputList, startIndex, itemCount)
        fama.color = famaColor
        fama.startIndex = startIndex
        chartDataList.add(fama)

        return chartDataList
    }

    override fun toTrendDataList(stockQuote: StockQuote): MutableList<TrendData> {
        val trendDataList = ArrayList<TrendData>()
        val initialChartItemList = BaseChart.initialChartItemList(stockQuote.chartStockQuoteList)

        val outputList = toTaOutput(stockQuote)
        val mamaOutputList = outputList["mamaOutputList"] as DoubleArray
        val famaOutputList = outputList["famaOutputList"] as DoubleArray
        val startIndex = outputList["startIndex"] as Int
        val itemCount = outputList["itemCount"] as Int

        // Each trend entry checks where one line crosses the price items themselves, not the other
        // line. Both entries are built with the same settings and differ only in which line they
        // watch.
        val mama = ChartItem.buildChartItemList(initialChartItemList, mamaOutputList, startIndex, itemCount)
        val trendData = TrendData()
        trendData.reverseCrossover = true // reverse
        trendData.compareChartItemList = initialChartItemList
        trendData.compareValue = -9.99999999999E11
        trendData.noteworthyType = ChartNoteworthyType.Crossover
        trendData.trendType = ChartTrendType.Bullish
        trendData.signalText = "Bullish:Bearish"
        trendData.chartItemList = mama
        trendDataList.add(trendData)

        val fama = ChartItem.buildChartItemList(initialChartItemList, famaOutputList, startIndex, itemCount)
        val trendData2 = TrendData()
        trendData2.reverseCrossover = true // reverse
        trendData2.compareChartItemList = initialChartItemList
        trendData2.compareValue = -9.99999999999E11
        trendData2.noteworthyType = ChartNoteworthyType.Crossover

        trendData2.trendType = ChartTrendType.Bullish
        trendData2.signalText = "Bullish:Bearish"
        trendData2.chartItemList = fama
        trendDataList.add(trendData2)

        return trendDataList
    }

    /**
     * Each parameter pairs a limit with its line color, fastLimit with mamaColor and slowLimit
     * with famaColor, and both are typed as Float.
     */
    override fun toChartParamList(): MutableList<ChartParam> {
        val list = ArrayList<ChartParam>()
        list.add(ChartParam.create(Language.chartParamFastLimit, fastLimit * 1.0, "fastLimit", mamaColor, "mamaColor", ChartParamType.Float))
        list.add(ChartParam.create(Language.chartParamSlowLimit, slowLimit * 1.0, "slowLimit", famaColor, "famaColor", ChartParamType.Float))
        return list
    }

    override fun toDictionary(): ChartDictionary {
        val d = super.toDictionary()
        d["fastLimit"] = fastLimit
        d["slowLimit"] = slowLimit
        // Colors are saved as strings through colorToString, which fromDictionary reverses with
        // stringToColor.
        d["mamaColor"] = colorToString(mamaColor)
        d["famaColor"] = colorToString(famaColor)
        return d
    }

    companion object {
        /**
         * The limits 0.5 and 0.05 match TA-Lib's own defaults for MAMA. The chart is drawn as an
         * overlay on the price chart with crossovers shown.
         */
        fun defaultChart(enabled: Boolean = true): MamaChart {
            val C = MamaChart()
            C.enabled = enabled
            C.showCrossovers = true
            C.chartType = StockChartType.Overlay
            C.name = "MESA Adaptive Moving Average"
            C.title = "MAMA"
            C.shortName = "MESA Adaptive Moving Average"
            C.fastLimit = 0.5
            C.slowLimit = 0.05
            C.mamaColor = -529630500
            C.famaColor = -525068590
            return C
        }

        fun fromCompactDictionary(dictionary: Map<String, Any>): MamaChart {
            // The cast throws if the base factory builds a chart of another type for this
            // dictionary.
            return BaseChart.fromCompactDictionary(dictionary) as MamaChart
        }

        fun fromDictionary(dictionary: Map<String, Any>): MamaChart{
            // Base fields come from BaseChart.fromDictionary, and only the four MAMA fields are
            // read here. The cast throws if the dictionary describes a different chart type.
            val C = BaseChart.fromDictionary(dictionary) as MamaChart
            C.fastLimit = Util.dictionaryDouble(dictionary, "fastLimit")
            C.slowLimit = Util.dictionaryDouble(dictionary, "slowLimit")
            C.mamaColor = stringToColor(Util.dictionaryString(dictionary, "mamaColor"))
            C.famaColor = stringToColor(Util.dictionaryString(dictionary, "famaColor"))
            return C
        }

        fun fromJson(json: String): MamaChart{
            return fromDictionary(Util.jsonDecode(json))
        }

        fun fromTitleWithParams(title: String): MamaChart? {
            // It accepts the "MESA " prefix that titleWithParams writes and also a "MAMA " prefix.
            // Any other title returns null.
            if (!title.startsWith("MESA ") && !title.startsWith("MAMA ")) { return null }
            val params = BaseChart.titleParams(title)
            val C = defaultChart()
            if (params.size == 2) {
                C.fastLimit = params[0].toDouble()
                C.slowLimit = params[1].toDouble()
            }
            return C
        }
    }
}
