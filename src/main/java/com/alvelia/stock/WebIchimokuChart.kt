/*
 * Configures and computes an Ichimoku overlay study. defaultChart or fromDictionary build an
 * instance, and toDictionary writes the same keys back. The period and colour fields feed both the
 * parameter list and the calculation. seriesForChartItemList turns chart items into five named
 * series. toChartDataList calls it, builds two cloud bands from the leading spans with
 * cloudChartData, then adds one line per series.
 */
package com.alvelia.stock

import unnamed.ChartDictionary
import unnamed.newChartDataList
import kotlin.math.max
import kotlin.math.min

class WebIchimokuChart : WebStudyChart() {

    /**
     * Lookback lengths in bars for the conversion, base and span B high/low ranges; displacement
     * sets how far the leading and lagging spans are shifted.
     */
    var conversionPeriod = 0
    var basePeriod = 0
    var spanPeriod = 0
    var displacement = 0
    /**
     * Colours are held as Int and converted to and from strings by colorToString and stringToColor
     * in the dictionary methods.
     */
    var conversionColor = 0
    var baseColor = 0
    var laggingColor = 0
    var leadAColor = 0
    var leadBColor = 0

    companion object {

        /**
         * Builds the 9/26/52 setup with a 26-bar displacement; seriesForChartItemList passes these
         * same numbers as the second argument to WebStudyMath.period.
         */
        fun defaultChart(enabled: Boolean = true): WebIchimokuChart {
            val chart = WebIchimokuChart()
            chart.enabled = enabled
            chart.showCrossovers = true
            chart.chartType = StockChartType.Overlay
            chart.name = "Ichimoku Cloud"
            chart.title = "Ichimoku"
            chart.shortName = "Ichimoku"
            chart.conversionPeriod = 9
            chart.basePeriod = 26
            chart.spanPeriod = 52
            chart.displacement = 26
            chart.conversionColor = -534158593
            chart.baseColor = -524870628
            chart.laggingColor = -532438969
            chart.leadAColor = -526002521
            chart.leadBColor = -521168230
            return chart
        }

        /**
         * The cast requires BaseChart.fromDictionary to return a WebIchimokuChart for this
         * dictionary, otherwise it throws ClassCastException. Keys match those written by
         * toDictionary, so a saved chart round-trips.
         */
        fun fromDictionary(dictionary: Map<String, Any?>): WebIchimokuChart {
            return (BaseChart.fromDictionary(dictionary) as WebIchimokuChart).also {
                it.conversionPeriod = Util.dictionaryInt(dictionary, "conversionPeriod")
                it.basePeriod = Util.dictionaryInt(dictionary, "basePeriod")
                it.spanPeriod = Util.dictionaryInt(dictionary, "spanPeriod")
                it.displacement = Util.dictionaryInt(dictionary, "displacement")
                it.conversionColor = stringToColor(Util.dictionaryString(dictionary, "conversionColor"))
                it.baseColor = stringToColor(Util.dictionaryString(dictionary, "baseColor"))
                it.laggingColor = stringToColor(Util.dictionaryString(dictionary, "laggingColor"))
                it.leadAColor = stringToColor(Util.dictionaryString(dictionary, "leadAColor"))
                it.leadBColor = stringToColor(Util.dictionaryString(dictionary, "leadBColor"))
            }
        }

    }

    /**
     * Returns false because the study yields five series, named in outputSerialNameList.
     */
    override fun isSingleOutputSerial(): Boolean = false

    override fun toDictionary(): ChartDictionary = super.toDictionary().also {
        it["conversionPeriod"] = conversionPeriod
        it["basePeriod"] = basePeriod
        it["spanPeriod"] = spanPeriod
        it["displacement"] = displacement
        it["conversionColor"] = colorToString(conversionColor)
        it["baseColor"] = colorToString(baseColor)
        it["laggingColor"] = colorToString(laggingColor)
        it["leadAColor"] = colorToString(leadAColor)
        it["leadBColor"] = colorToString(leadBColor)
    }

    /**
     * With the defaults this reads "Ichimoku (9, 26, 52, 26)".
     */
    override fun titleWithParams(): String {
        return "Ichimoku ($conversionPeriod, $basePeriod, ${spanPeriod}, $displacement)"
    }

    /**
     * Each entry pairs a numeric setting with a colour by position: span B's period carries
     * leadBColor and displacement carries laggingColor.
     */
    override fun toChartParamList(): MutableList<ChartParam> {
        val result = mutableListOf<ChartParam>()
        result.add(ChartParam.create(text = Language.chartParamConversionPeriod, value = conversionPeriod.toDouble(), valuePath = "conversionPeriod", color = conversionColor, colorPath = "conversionColor"))
        result.add(ChartParam.create(text = Language.chartParamBasePeriod, value = basePeriod.toDouble(), valuePath = "basePeriod", color = baseColor, colorPath = "baseColor"))
        result.add(ChartParam.create(text = Language.chartParamSpanBPeriod, value = spanPeriod.toDouble(), valuePath = "spanPeriod", color = leadBColor, colorPath = "leadBColor"))
        result.add(ChartParam.create(text = Language.chartParamDisplacement, value = displacement.toDouble(), valuePath = "displacement", color = laggingColor, colorPath = "laggingColor"))
        // Span A has no period of its own, so this entry has value 0.0 and an empty valuePath and
        // only exposes leadAColor.
        result.add(ChartParam.create(text = Language.chartParamSpanA, value = 0.0, valuePath = "", color = leadAColor, colorPath = "leadAColor"))
        return result
    }

    override val defaultSerialName: String
        get() = "Conversion"

    /**
     * Display names for the five outputs; seriesForChartItemList returns the matching lists under
     * the keys outConversion, outBase, outLagging, outLeadA and outLeadB.
     */
    override val outputSerialNameList: List<String>
        get() = listOf("Conversion", "Base", "Lagging span", "Leading span A", "Leading span B")

    override fun seriesForChartItemList(chartItemList: List<ChartItem>): Map<String, List<Double>> {

        // Each stored setting goes through WebStudyMath.period with the defaultChart value as the
        // second argument.
        val conversionPeriod = WebStudyMath.period(this.conversionPeriod, 9)
        val basePeriod = WebStudyMath.period(this.basePeriod, 26)
        val spanPeriod = WebStudyMath.period(this.spanPeriod, 52)
        val displacement = WebStudyMath.period(this.displacement, 26)

        val conversionHighList = WebStudyMath.highest(chartItemList, conversionPeriod)
        val conversionLowList = WebStudyMath.lowest(chartItemList, conversionPeriod)
        // The conversion line is the mid of the highest and lowest values over conversionPeriod;
        // the base line below repeats this over basePeriod.
        val conversionList = WebStudyMath.mid(conversionHighList, conversionLowList)

        val baseHighList = WebStudyMath.highest(chartItemList, basePeriod)
        val baseLowList = WebStudyMath.lowest(chartItemList, basePeriod)
        val baseList = WebStudyMath.mid(baseHighList, baseLowList)

        // Span A is the mid of conversion and base. Both leading spans are shifted by displacement
        // - 1 and the closes by its negative, e.g. 25 and -25 bars for displacement 26.
        val leadAList = WebStudyMath.shift(WebStudyMath.mid(conversionList, baseList), displacement - 1)
        val spanHighList = WebStudyMath.highest(chartItemList, spanPeriod)
        val spanLowList = WebStudyMath.lowest(chartItemList, spanPeriod)
        val leadBList = WebStudyMath.shift(WebStudyMath.mid(spanHighList, spanLowList), displacement - 1)
        val laggingList = WebStudyMath.shift(WebStudyMath.closeValues(chartItemList), -(displacement - 1))

        return mapOf(
            "outConversion" to conversionList,
            "outBase" to baseList,
            "outLagging" to laggingList,
            "outLeadA" to leadAList,
            "outLeadB" to leadBList,
        )
    }

    /**
     * Computes the series once and reuses the same leadA and leadB lists for both clouds and both
     * leading-span lines; a missing key falls back to an empty list.
     */
    override fun toChartDataList(stockQuote: StockQuote): MutableList<ChartData> {
        val result = newChartDataList(stockQuote)
        val chartItemList = BaseChart.initialChartItemList(stockQuote.chartStockQuoteList)

        val dictionary = seriesForChartItemList(chartItemList)
        val leadAList = dictionary["outLeadA"] ?: emptyList()
        val leadBList = dictionary["outLeadB"] ?: emptyList()

        // One band covers bars where span A is at or above span B, the second covers the rest; the
        // clouds are added before the five lines.
        result.add(cloudChartData(true, leadAList, leadBList, 641966151, chartItemList))
        result.add(cloudChartData(false, leadAList, leadBList, 653542198, chartItemList))

        result.add(lineChartData("Conversion", dictionary["outConversion"] ?: emptyList(), conversionColor, chartItemList))
        result.add(lineChartData("Base", dictionary["outBase"] ?: emptyList(), baseColor, chartItemList))
        result.add(lineChartData("Lagging span", dictionary["outLagging"] ?: emptyList(), laggingColor, chartItemList))
        result.add(lineChartData("Leading span A", leadAList, leadAColor, chartItemList))
        result.add(lineChartData("Leading span B", leadBList, leadBColor, chartItemList))
        return result
    }

    // Band between the two leading spans, filled only where span A is above (or below) span B
    fun cloudChartData(above: Boolean, leadA: List<Double>, leadB: List<Double>, color: Int, chartItemList: List<ChartItem>): ChartData {
        // Slots not set in the loop keep what WebStudyMath.emptyValues gives them, so each call
        // fills only its own side of the cloud.
        val upperList = WebStudyMath.emptyValues(leadA.size)
        val lowerList = WebStudyMath.emptyValues(leadA.size)
        val count = leadA.size
        for (x in 0 until count) {
            val a = WebStudyMath.valueAt(leadA, x)
            val b = WebStudyMath.valueAt(leadB, x)
            // -9.99999999999E11 marks a missing value
            if (a != -9.99999999999E11 && b != -9.99999999999E11) {
                // Kotlin evaluates >= before ==, so this tests (a >= b) == above. With a = 10 and
                // b = 8, the above call stores upper 10 and lower 8, and the other call leaves the
                // slot unset. Equal spans go only to the above cloud.
                if ((a >= b == above)) {
                    upperList[x] = max(a, b)
                    lowerList[x] = min(a, b)
                }
            }
        }
        return bandChartData(upperList, lowerList, color, chartItemList)
    }

}
