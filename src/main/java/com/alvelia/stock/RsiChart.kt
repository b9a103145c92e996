/*
 * Configures and computes a Relative Strength Index indicator chart. Factory methods build it from
 * defaults, from a title starting with "RSI ", or from a dictionary, and toDictionary writes back
 * the same period and color keys. toTaOutput runs TA-Lib's RSI over the closing values and returns
 * a map. toChartDataList turns that map into a line series, and toTrendDataList turns it into
 * overbought and oversold signals. The keys and casts in those readers must match what toTaOutput
 * puts into the map.
 */
package com.alvelia.stock

import com.tictactec.ta.lib.MInteger
import unnamed.ChartDictionary
import unnamed.ChartListUtil
import unnamed.StringConcat
import unnamed.TrendDataUtil

class RsiChart : BaseChart() {
    companion object {
        fun defaultChart(enabled: Boolean = true): RsiChart {
            val instance = RsiChart().apply {
                this.enabled = enabled

                showCrossovers = true
                chartType = StockChartType.Indicator
                name = "Relative Strength Index"
                title = "RSI"
                shortName = "RSI"
                // The 30 and 70 guide lines match the thresholds used in toTrendDataList.
                horizontalValueList = mutableListOf(30.0, 50.0, 70.0)

                period = 14
                color = -0x1f918524
            }

            return instance
        }

        fun fromCompactDictionary(dictionary: Map<String, Any?>): RsiChart {
            // The base factory picks the concrete type, and the as cast throws ClassCastException
            // if it returns anything other than an RsiChart.
            return BaseChart.fromCompactDictionary(dictionary) as RsiChart
        }

        fun fromDictionary(dictionary: Map<String, Any?>): RsiChart {
            return (BaseChart.fromDictionary(dictionary) as RsiChart).apply {
                // period and color are read after the base fields, from the same keys that
                // toDictionary writes.
                period = Util.dictionaryInt(dictionary, "period")
                color = stringToColor(Util.dictionaryString(dictionary, "color"))
            }
        }

        fun fromJson(json: String): RsiChart {
            return fromDictionary(Util.jsonDecode(json))
        }

        fun fromTitleWithParams(title: String): RsiChart? {
            val prefix = "RSI "
            if (title.startsWith(prefix)) {
                val params = BaseChart.titleParams(title)
                val chart = defaultChart()
                // Only a single parameter replaces the period. With none or several, the default
                // of 14 stays.
                if (params.count() == 1) {
                    chart.period = params[0].toInt()
                }
                return chart
            } else {
                return null
            }
        }
    }

    override fun titleWithParams(): String {
        return StringConcat.wrapInt(period, "RSI (", ")")
    }

    override fun toChartDataList(stockQuote: StockQuote): MutableList<ChartData> {
        val chartDataList: MutableList<ChartData> = ChartListUtil.createList(stockQuote)

        val realStockQuoteList = BaseChart.initialChartItemList(stockQuote.chartStockQuoteList)

        val talibOutput = toTaOutput(stockQuote)
        val outputList = talibOutput["rsiOutputList"] as DoubleArray
        val outputBegIdx = talibOutput["startIndex"] as Int
        val outputNBElement = talibOutput["itemCount"] as Int

        val rsiChartData = ChartData().apply {
            chartDrawingType = ChartDrawingType.Line
            name = "RSI"
            chartItemList = ChartItem.buildChartItemList(realStockQuoteList, outputList, outputBegIdx, outputNBElement)
        }
        ChartListUtil.addChartData(
            rsiChartData,
            color,
            outputBegIdx,
            chartDataList,
            rsiChartData,
        )

        return chartDataList
    }

    override fun toChartParamList(): MutableList<ChartParam> {
        val chartParamList = mutableListOf<ChartParam>()
        // One parameter carries both the period and the color, under the same keys that
        // toDictionary uses.
        chartParamList.add(ChartParam.create(Language.stockLabelPeriod, period.toDouble(), "period", color, "color"))
        return chartParamList
    }

    override fun toDictionary(): ChartDictionary {
        val dictionary = super.toDictionary()
        dictionary["period"] = period
        dictionary["color"] = colorToString(color)
        return dictionary
    }

    override fun toTaOutput(stockQuote: StockQuote): Map<String, Any?> {
        val realStockQuoteList = BaseChart.initialChartItemList(stockQuote.chartStockQuoteList)
        val dataList = ChartItem.valueCloseList(realStockQuoteList)

        // Out-parameters filled by the call and read back through their field value.
        val outBegIdx = MInteger()
        val outNBElement = MInteger()
        // TA-Lib never writes more values than there are inputs, so an array the size of the input
        // is enough. Results start at outReal[0], not at the position of the bar they belong to.
        val outReal = DoubleArray(realStockQuoteList.count())
        // With 100 closes and a period of 14, RSI's lookback of 14 gives startIndex 14 and
        // itemCount 86, so the first value belongs to bar 14.
        talib.rsi(
            0,
            realStockQuoteList.count() - 1,
            dataList,
            period,
            outBegIdx,
            outNBElement,
            outReal,
        )

        return mapOf<String, Any?>(
            Pair("startIndex", outBegIdx.value),
            Pair("itemCount", outNBElement.value),
            Pair("rsiOutputList", outReal),
        )
    }

    override fun toTrendDataList(stockQuote: StockQuote): MutableList<TrendData> {
        val chartTrendDataList: MutableList<TrendData> = ChartListUtil.createList(stockQuote)
        val realStockQuoteList = BaseChart.initialChartItemList(stockQuote.chartStockQuoteList)

        val talibOutput = toTaOutput(stockQuote)
        val outputList = talibOutput["rsiOutputList"] as DoubleArray
        val outputBegIdx = talibOutput["startIndex"] as Int
        val outputNBElement = talibOutput["itemCount"] as Int

        val outputSlicedChartItemList =
            ChartItem.buildChartItemList(realStockQuoteList, outputList, outputBegIdx, outputNBElement)

        // The overbought check compares against 70 with the Above type and is applied as a Bearish
        // trend. The oversold check below uses 30, Below and Bullish, on the same sliced items.
        val overboughtTrendData = TrendData().apply {
            compareValue = 70.0
            noteworthyType = ChartNoteworthyType.Above
        }
        TrendDataUtil.applyTrend(
            overboughtTrendData,
            ChartTrendType.Bearish,
            "Overbought",
            outputSlicedChartItemList,
        )

        chartTrendDataList.add(overboughtTrendData)

        val oversoldTrendData = TrendData().apply {
            compareValue = 30.0
            noteworthyType = ChartNoteworthyType.Below
        }
        TrendDataUtil.applyTrend(
            oversoldTrendData,
            ChartTrendType.Bullish,
            "Oversold",
            outputSlicedChartItemList,
        )

        chartTrendDataList.add(oversoldTrendData)

        return chartTrendDataList
    }

    /**
     * Zero until set. defaultChart uses 14, and fromDictionary reads the stored value.
     */
    var period = 0
    var color = 0
}

 // class RsiChart
