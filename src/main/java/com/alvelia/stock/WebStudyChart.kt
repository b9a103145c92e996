/*
 * Builds chart series for indicator studies computed over a list of chart items, and maps study
 * class names to their default charts. lineChartData and bandChartData line a computed series up
 * with the source items by index. They fill gaps with WebStudyMath.NONE and record the first index
 * that holds a value. The companion's name list, default lookup and dictionary loader must all
 * list a name for that study to be created both fresh and from a dictionary.
 */
package com.alvelia.stock

open class WebStudyChart : BaseChart() {
    /**
     * Returns an empty map here; subclasses may override it to supply named series for the given
     * items.
     */
    open fun seriesForChartItemList(chartItemList: List<ChartItem>): Map<String, List<Double>> = emptyMap()
    fun lineChartData(
        name: String,
        values: List<Double>,
        color: Int,
        chartItemList: List<ChartItem>
    ): ChartData {
        val chartData = ChartData()
        chartData.chartDrawingType = ChartDrawingType.Line
        chartData.breakAtGaps = true
        chartData.name = name
        chartData.color = color
        // Starts past the end, so a series with no real value gets startIndex equal to the item
        // count; for values [NONE, NONE, 5.0] the result is 2.
        var minIndex: Int = chartItemList.size
        chartItemList.indices.forEach { index ->
            (chartData.chartItemList as MutableList).add(ChartItem().apply {
                value = WebStudyMath.valueAt(values, index)
                date = chartItemList[index].date
                if (this.value != WebStudyMath.NONE && index < minIndex) minIndex = index
            })
        }
        chartData.startIndex = minIndex
        return chartData
    }

    fun bandChartData(
        upper: List<Double>,
        lower: List<Double>,
        color: Int,
        chartItemList: List<ChartItem>
    ): ChartData {
        val chartData = ChartData()
        chartData.chartDrawingType = ChartDrawingType.Band
        chartData.color = color
        var minIndex: Int = chartItemList.size
        chartItemList.indices.forEach { index ->
            val upperValue: Double = WebStudyMath.valueAt(upper, index)
            val lowerValue: Double = WebStudyMath.valueAt(lower, index)
            (chartData.chartItemList as MutableList).add(ChartItem().apply {
                date = chartItemList[index].date
                // A point counts only when both edges exist; if either is NONE, high, low and
                // value all become NONE, so no half band is kept.
                if (upperValue != WebStudyMath.NONE && lowerValue != WebStudyMath.NONE) {
                    high = upperValue
                    low = lowerValue
                    value = upperValue
                    if (index < minIndex) minIndex = index
                } else {
                    high = WebStudyMath.NONE
                    low = WebStudyMath.NONE
                    value = WebStudyMath.NONE
                }
            })
        }
        chartData.startIndex = minIndex
        return chartData
    }

    companion object {
        /**
         * The order here sets the order of webStudyChartList.
         */
        val webStudyClassNameList: List<String> = listOf(
            "WebIchimokuChart",
            "WebSupertrendChart",
            "WebKeltnerChart",
            "WebDonchianChart",
            "WebHullChart",
            "WebVwmaChart"
        )

        fun isWebStudyClassName(className: String): Boolean =
            webStudyClassNameList.contains(className)

        /**
         * Unknown names give null rather than throwing.
         */
        fun defaultChartByClassName(
            className: String,
            enabled: Boolean = true
        ): WebStudyChart? = when (className) {
            "WebIchimokuChart" -> WebIchimokuChart.defaultChart(enabled)
            "WebSupertrendChart" -> WebSupertrendChart.defaultChart(enabled)
            "WebKeltnerChart" -> WebKeltnerChart.defaultChart(enabled)
            "WebDonchianChart" -> WebDonchianChart.defaultChart(enabled)
            "WebHullChart" -> WebHullChart.defaultChart(enabled)
            "WebVwmaChart" -> WebVwmaChart.defaultChart(enabled)
            else -> null
        }

        fun webStudyChartList(): List<BaseChart> =
            webStudyClassNameList.mapNotNull(::defaultChartByClassName)

        // Values from the dictionary override the defaults of the named chart.
        fun fromWebStudyDictionary(dictionary: Map<String, Any?>): WebStudyChart? {
            val className = Util.dictionaryString(dictionary, "className")
            // An unknown className returns null before any copying.
            val baseDictionary = defaultChartByClassName(className)?.toDictionary()
                ?.toMutableMap() ?: return null
            // Every input key replaces the default, including keys set to null, while keys absent
            // from the input keep their default values.
            dictionary.forEach { (key, value) -> baseDictionary[key] = value }
            return when (className) {
                "WebIchimokuChart" -> WebIchimokuChart.fromDictionary(baseDictionary)
                "WebSupertrendChart" -> WebSupertrendChart.fromDictionary(baseDictionary)
                "WebKeltnerChart" -> WebKeltnerChart.fromDictionary(baseDictionary)
                "WebDonchianChart" -> WebDonchianChart.fromDictionary(baseDictionary)
                "WebHullChart" -> WebHullChart.fromDictionary(baseDictionary)
                "WebVwmaChart" -> WebVwmaChart.fromDictionary(baseDictionary)
                else -> null
            }
        }
    }
}

/**
 * Keeps the color's red, green and blue bits and replaces its alpha byte with 0x0f, giving a
 * mostly transparent fill of the same hue; 0xff336699 becomes 0x0f336699.
 */
fun Int.webStudyBandColor(): Int = 0x0f000000 or (this and 0x00ff_ffff)
