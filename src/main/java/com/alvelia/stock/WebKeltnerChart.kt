/*
 * Configures and computes a Keltner Channel overlay: a middle EMA of closes, with upper and lower
 * lines offset by the ATR times a multiplier. defaultChart or fromDictionary create an instance,
 * and toDictionary writes the same keys back. seriesForChartItemList computes the three series,
 * and toChartDataList draws them as one filled band plus three lines.
 */
package com.alvelia.stock

import unnamed.ChartDictionary
import unnamed.newChartDataList

class WebKeltnerChart : WebStudyChart() {

    var period = 0
    var multiplier = 0.0
    var atrPeriod = 0
    var upperColor = 0
    var middleColor = 0
    var lowerColor = 0

    companion object {

        /**
         * All three line colours default to the same value.
         */
        fun defaultChart(enabled: Boolean = true): WebKeltnerChart {
            val chart = WebKeltnerChart()
            chart.enabled = enabled
            chart.showCrossovers = true
            chart.chartType = StockChartType.Overlay
            chart.name = "Keltner Channels"
            chart.title = "KC"
            chart.shortName = "KC"
            chart.period = 20
            chart.multiplier = 2.0
            chart.atrPeriod = 10
            chart.upperColor = -534158593
            chart.middleColor = -534158593
            chart.lowerColor = -534158593
            return chart
        }

        /**
         * The cast requires BaseChart.fromDictionary to return a WebKeltnerChart for this
         * dictionary; multiplier is read as a double, the other numbers as ints.
         */
        fun fromDictionary(dictionary: Map<String, Any?>): WebKeltnerChart {
            return (BaseChart.fromDictionary(dictionary) as WebKeltnerChart).also {
                it.period = Util.dictionaryInt(dictionary, "period")
                it.multiplier = Util.dictionaryDouble(dictionary, "multiplier")
                it.atrPeriod = Util.dictionaryInt(dictionary, "atrPeriod")
                it.upperColor = stringToColor(Util.dictionaryString(dictionary, "upperColor"))
                it.middleColor = stringToColor(Util.dictionaryString(dictionary, "middleColor"))
                it.lowerColor = stringToColor(Util.dictionaryString(dictionary, "lowerColor"))
            }
        }

    }

    override fun toDictionary(): ChartDictionary = super.toDictionary().also {
        it["period"] = period
        // The multiplier is stored through roundedFactor, the same rounding that titleWithParams
        // displays.
        it["multiplier"] = WebStudyMath.roundedFactor(multiplier)
        it["atrPeriod"] = atrPeriod
        it["upperColor"] = colorToString(upperColor)
        it["middleColor"] = colorToString(middleColor)
        it["lowerColor"] = colorToString(lowerColor)
    }

    override fun isSingleOutputSerial(): Boolean = false

    /**
     * Lists period, multiplier and ATR period in that order, e.g. 20, the rounded 2.0 as formatted
     * by numberText, and 10 for the defaults.
     */
    override fun titleWithParams(): String {
        return buildString {
            append("KC (")
            append(period)
            append(", ")
            append(WebStudyMath.numberText(WebStudyMath.roundedFactor(multiplier)))
            append(", ")
            append(atrPeriod)
            append(")")
        }
    }

    /**
     * Colours attach to settings by position: period carries upperColor, multiplier carries
     * middleColor and ATR period carries lowerColor. Only the multiplier is a Float parameter.
     */
    override fun toChartParamList(): MutableList<ChartParam> {
        val result = mutableListOf<ChartParam>()
        result.add(ChartParam.create(text = Language.stockLabelPeriod, value = period.toDouble(), valuePath = "period", color = upperColor, colorPath = "upperColor"))
        result.add(ChartParam.create(text = Language.chartParamMultiplier, value = multiplier, valuePath = "multiplier", color = middleColor, colorPath = "middleColor", paramType = ChartParamType.Float))
        result.add(ChartParam.create(text = Language.chartParamAtrPeriod, value = atrPeriod.toDouble(), valuePath = "atrPeriod", color = lowerColor, colorPath = "lowerColor"))
        return result
    }

    override val defaultSerialName: String
        get() = "Upper"

    override val outputSerialNameList: List<String>
        get() = listOf("Upper", "Middle", "Lower")

    override fun seriesForChartItemList(chartItemList: List<ChartItem>): Map<String, List<Double>> {

        // The defaultChart values are passed as the second argument to period and factor.
        val period = WebStudyMath.period(this.period, 20)
        val atrPeriod = WebStudyMath.period(this.atrPeriod, 10)
        val multiplier = WebStudyMath.factor(this.multiplier, 2.0)

        val closeList = WebStudyMath.closeValues(chartItemList)
        val middleList = WebStudyMath.ema(closeList, period)
        val rangeList = WebStudyMath.atr(chartItemList, atrPeriod)
        val upperList = WebStudyMath.emptyValues(middleList.size)
        val lowerList = WebStudyMath.emptyValues(middleList.size)
        // rangeList is indexed with middleList's indices, so it must be at least as long as
        // middleList. Bars where either input is missing keep what emptyValues set.
        for (x in middleList.indices) {
            val middleValue = middleList[x]
            val rangeValue = rangeList[x]
            // -9.99999999999E11 marks a missing value
            if (middleValue != -9.99999999999E11 && rangeValue != -9.99999999999E11) {
                // With middle 100, ATR 1.5 and multiplier 2, upper is 103 and lower is 97.
                upperList[x] = middleValue + rangeValue * multiplier
                lowerList[x] = middleValue - rangeValue * multiplier
            }
        }
        return mapOf(
            "outUpper" to upperList,
            "outMiddle" to middleList,
            "outLower" to lowerList,
        )
    }

    override fun toChartDataList(stockQuote: StockQuote): MutableList<ChartData> {
        val result = newChartDataList(stockQuote)
        val chartItemList = BaseChart.initialChartItemList(stockQuote.chartStockQuoteList)
        val dictionary = seriesForChartItemList(chartItemList)

        val upperList = dictionary["outUpper"] ?: emptyList()
        val lowerList = dictionary["outLower"] ?: emptyList()
        // The band takes its colour from upperColor through webStudyBandColor and is added before
        // the lines. All three lines use titleWithParams() as their name.
        result.add(bandChartData(upperList, lowerList, upperColor.webStudyBandColor(), chartItemList))
        result.add(lineChartData(titleWithParams(), upperList, upperColor, chartItemList))
        result.add(lineChartData(titleWithParams(), dictionary["outMiddle"] ?: emptyList(), middleColor, chartItemList))
        result.add(lineChartData(titleWithParams(), lowerList, lowerColor, chartItemList))

        return result
    }

}
