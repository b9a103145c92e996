/*
 * Models a chart configuration: which price, volume, indicator, overlay, candlestick-pattern and
 * comparison charts are shown, and how they are styled. It turns that configuration into drawable
 * chart data and layout rectangles, and it persists it. Configs are written with toDictionary and
 * rebuilt with fromDictionary, which fills any missing scalar key from baseChartConfig, so those
 * defaults are the shared baseline of everything stored. User configs live in the companion list
 * instanceAll and are saved as one JSON string. Each system config (generic, per range,
 * backtesting, technical analysis) has its own Setting string, read by its factory and written
 * through saveChartConfig. Drawing starts from enabledChartList in toChartDrawingList, which may
 * merge bars by unitPeriod and then trims the data to the visible range with
 * calculateStockQuoteList.
 */
package com.alvelia.stock

import java.io.StringReader
import unnamed.DictionaryParser
import java.util.Date
import unnamed.ChartDictionaries
import unnamed.ChartDictionary
import unnamed.DictionaryList
import unnamed.DictionaryLists

/**
 * Highest line width that has a label: lineWidthTextDictionary builds entries only for widths 1
 * through 8.
 */
const val STOCK_CHART_CONFIG_LINE_WIDTH_MAX     = 8

//<editor-fold desc="Chart Time Interval">
//<editor-fold desc="StockChartTimeInterval">

const val ONE_DAY_CHART_TIME_INTERVAL         = 1
/**
 * These equal the values defaultChartTimeInterval returns for the same ranges: one day for one
 * month through two years, and one week for five years and max.
 */
const val FIVE_DAY_CHART_TIME_INTERVAL        = 5
const val ONE_MONTH_CHART_TIME_INTERVAL       = 60 * 24
const val THREE_MONTH_CHART_TIME_INTERVAL     = 60 * 24
const val SIX_MONTH_CHART_TIME_INTERVAL       = 60 * 24
const val ONE_YEAR_CHART_TIME_INTERVAL        = 60 * 24
const val TWO_YEAR_CHART_TIME_INTERVAL        = 60 * 24
const val FIVE_YEAR_CHART_TIME_INTERVAL       = 60 * 24 * 7
const val MAX_YEAR_CHART_TIME_INTERVAL        = 60 * 24 * 7
//</editor-fold>
//</editor-fold>

fun createTestChartConfig() : ChartConfig {
    // Builds a config from an inline JSON sample. It exercises the compact chart dictionaries, an
    // overlay list holding two entries of the same class, and a comparison entry, all read back
    // through fromDictionary.
    val dictionary = DictionaryParser().parse(StringReader("""
{
  "chartConfigType": 2,
  "priceChart": {
	"className": "PriceChart",
	"priceSerial": {
	  "drawingType": 3,
	  "color": "0.14|0.45|0.08|0.88",
	  "clip": true
	}
  },
  "volumeChart": {
	"className": "VolumeChart",
	"volumeSerial": {
	  "drawingType": 6,
	  "color": "0.43|0.48|0.86|0.88"
	},
	"smaChart": {
	  "className": "SmaChart",
	  "enabled": false
	}
  },
  "indicatorChartList": [
	{
	  "className": "MacdChart"
	},
	{
	  "className": "RsiChart"
	}
  ],
  "overlayChartList": [
	{
	  "className": "SmaChart",
	  "color": "0.71|0.09|0.82|0.88"
	},
	{
	  "className": "SmaChart",
	  "period": 30,
	  "color": "0.35|0.71|0.47|0.88"
	}
  ],
  "candlestickChartList": [],
  "comparisonList": [
	{
	  "symbol": "^DJI",
	  "enabled": true,
	  "color": "0.33|0.71|0.96|1.00"
	}
  ]
}
	"""))
    // The root is cast to a string-keyed map. fromDictionary reads each scalar only when its key
    // is present, so this sample takes chartRange, lineWidth, the colours and every other omitted
    // scalar from baseChartConfig.
    return ChartConfig.fromDictionary(dictionary as Map<String, Any>)

}

/**
 * The generic name also appears as a literal in chartConfigByName, chartConfigNameUsed and
 * genericChartConfig, so a change here has to be made there too.
 */
const val CHART_CONFIG_GENERIC_NAME = "Generic Chart Settings"
const val CHART_CONFIG_TECHNICAL_ANALYSIS_NAME = "Technical Analysis"

/**
 * A mutable holder whose chart objects and lists are held by reference. After copyPropertyTo, two
 * configs share them; clone instead rebuilds everything through a dictionary round trip.
 */
class ChartConfig {
    var chartConfigType = StockChartConfigType.SystemGeneric
    var chartRange: StockChartRangeType = StockChartRangeType.OneDay
    /**
     * flexibleChartRectList multiplies these ratios by the available width: heightPriceChartRatio
     * sizes the price chart and heightChartRatio sizes each indicator row.
     */
    var heightChartRatio: Double = 0.0
    var heightPriceChartRatio: Double = 0.0
    /**
     * When nonzero, fixedHeightPriceChartHeightRatio returns this as the price chart's share of
     * the height. Zero means the share is chosen from the indicator count.
     */
    var fixedHeightPriceChartRatio: Double = 0.0
    var fontSizeRatio: Double = 0.0
    var boldFont = false
    var backgroundColor: Int = 0
    var gridColor: Int = 0
    var clipColor: Int = 0
    var gradientClip = false
    var upDownClip = false
    var lineWidth = 0.0
    /**
     * The number of default intervals merged into one bar. chartTimeInterval multiplies the
     * range's default by it, and any value other than 1 makes the data paths combine quotes before
     * charting.
     */
    var unitPeriod = 0
    /**
     * The fraction of the total height removed before fixedRatioChartRectList shares out the rest.
     */
    var headerHeightRatio = 0.0
    var barWidth = 0.0
    var priceChart: PriceChart = PriceChart()
    var volumeChart: VolumeChart = VolumeChart()
    var indicatorChartList: MutableList<BaseChart> = ArrayList()
    var overlayChartList: MutableList<BaseChart> = ArrayList()
    var candlestickChartList: MutableList<BaseChart> = ArrayList()
    var comparisonList: MutableList<ComparisonStock> = ArrayList()
    var name: String = stringEmpty
    var showBrandName = true
    var showRangeChange = true
    var volumeProfile = false
    var volumeProfileRows: Int = 0
    var volumeProfileValueArea: Int = 0
    /**
     * The raw stored volume-profile dictionary. toDictionary starts from it, so keys this class
     * does not know are written back unchanged. volumeProfile, rows and value area are parsed out
     * of it.
     */
    var webVolumeProfile: MutableMap<String, Any?>? = null
    /**
     * Web study dictionaries that WebStudyChart.fromWebStudyDictionary could not turn into a
     * chart. They are appended unchanged to webStudyList on save, so they are not lost.
     */
    var unknownWebStudyList: MutableList<Map<String, Any>> = ArrayList()
    /**
     * Only 1 and 2 are ever written. chartSessionFromStored maps anything else to 0, and
     * activeChartSession consults this value only for the one-day and five-day ranges.
     */
    var chartSession: Int = 0

    fun chartPercentageText(): String =
        if (priceChart.percentageOrdinateAxis) Language.chartAxisTypePercentage else Language.chartAxisTypePrice

    /**
     * Counts enabled charts whose runtime simple class name equals className and returns the match
     * at position atIndex, in enabledChartList order. For example, with overlays SmaChart(10) and
     * SmaChart(30), the call ("SmaChart", 1) returns the period-30 chart. If nothing matches, it
     * returns a new BaseChart that belongs to no list.
     */
    fun findChart(className: String, atIndex: Int = 0): BaseChart {
        var index = 0
        val result: BaseChart = enabledChartList().firstOrNull {
            if (it::class.simpleName == className) {
                if (index == atIndex) {
                    return@firstOrNull true
                }
                index += 1
            }
            false
        } ?: BaseChart()
        return result
    }

    /**
     * Routes the chart by its chartType into one of the three lists. A type matching none of the
     * branches is not added anywhere.
     */
    fun addChart(chart: BaseChart) {
        when (chart.chartType) {
            StockChartType.Indicator -> {
                indicatorChartList.add(chart)
            }

            StockChartType.Overlay -> {
                overlayChartList.add(chart)
            }

            // Returning early leaves the first chart with that name in place and drops the new
            // one.
            StockChartType.CandlestickPattern -> {
                // a candlestick pattern is added only once per name
                for (candlestickChart in candlestickChartList) {
                    if (candlestickChart.name == chart.name)
                        return
                }
                candlestickChartList.add(chart)
            }
        }
    }

    /**
     * Removes from the list that matches the chart's type, using the list's own removal of the
     * first equal element. A chart that is not present leaves the lists unchanged.
     */
    fun removeChart(chart: BaseChart) {
        when (chart.chartType) {
            StockChartType.Indicator -> {
                indicatorChartList.remove(chart)
            }

            StockChartType.Overlay -> {
                overlayChartList.remove(chart)
            }

            StockChartType.CandlestickPattern -> {
                candlestickChartList.remove(chart)
            }
        }
    }

    /**
     * Keeps the original order of comparisonList and returns a new list, so changing the result
     * does not touch the config.
     */
    fun enabledComparisonStockList(): MutableList<ComparisonStock> {
        val result = ArrayList<ComparisonStock>()
        for (stock in comparisonList) {
            if (stock.enabled)
                result.add(stock)
        }
        return result
    }

    /**
     * Looks up the price serial's drawing-type value in lineTypeTextDictionary. Only values 1 to 4
     * have text; any other value yields stringEmpty.
     */
    fun chartLineTypeText(): String {
        val text = lineTypeTextDictionary[priceChart.priceSerial.drawingType.value]
        return text ?: stringEmpty
    }

    fun chartScaleTypeText(): String {
        return if (priceChart.semiLogOrdinateAxis) Language.chartConfigChartScaleLog else Language.chartConfigChartScaleLinear
    }

    /**
     * Only unit periods 1 through 8 have text; 0 or anything above 8 yields stringEmpty.
     */
    fun chartUnitPeriodText(): String {
        val text = unitPeriodTextDictionary[unitPeriod]
        return text ?: stringEmpty
    }

    /**
     * The width is truncated to an Int before the lookup, so 3.9 reads as 3. A width of 9.0, as
     * set by compactChartConfig, falls outside keys 1 to 8 and gives stringEmpty.
     */
    fun chartLineWidthText(): String {
        val text = lineWidthTextDictionary[lineWidth.toInt()]
        return text ?: stringEmpty
    }

    /**
     * Order is price, volume, indicators, overlays, then candlestick patterns. That order sets the
     * order of the drawings in toChartDrawingList and the indexing in findChart. Disabled charts,
     * including a disabled price or volume chart, are left out.
     */
    fun enabledChartList(): MutableList<BaseChart> {
        val result = ArrayList<BaseChart>()
        val allChartList = ArrayList<BaseChart>()
        allChartList.add(priceChart)
        allChartList.add(volumeChart)
        allChartList.addAll(indicatorChartList)
        allChartList.addAll(overlayChartList)
        allChartList.addAll(candlestickChartList)
        for (chart in allChartList) {
            if (chart.enabled) {
                result.add(chart)
            }
        }
        return result
    }

    /**
     * Same filtering as enabledChartList, but leaves out the price and volume charts.
     */
    fun enabledTaChartList(): MutableList<BaseChart> {
        val result = ArrayList<BaseChart>()
        val taChartList = ArrayList<BaseChart>()
        taChartList.addAll(indicatorChartList)
        taChartList.addAll(overlayChartList)
        taChartList.addAll(candlestickChartList)
        for (chart in taChartList) {
            if (chart.enabled) {
                result.add(chart)
            }
        }
        return result
    }

    /**
     * Counts enabled charts of type Indicator and subtracts one. With three such charts it returns
     * 2, and with none it returns -1. The layout methods use the result as the number of rows
     * below the price chart.
     */
    fun countOfSameHeightChart(): Int {
        val result = enabledChartList().count { it.chartType == StockChartType.Indicator }
        return result - 1
    }

    val hasComparisonStock: Boolean
        get() {
            for (stock in comparisonList) {
                if (stock.enabled)
                    return true
            }
            return false
        }

    /**
     * MD5 of the JSON form of toDictionary. Configs that serialize the same get the same hash, and
     * fields that toDictionary skips do not affect it.
     */
    val hashText: String
        get() = TextUtil.md5(Util.jsonEncode(toDictionary()))

    /**
     * Matches on name only, returning the first stored config with the same name, which can be
     * this very object when it is stored.
     */
    fun counterpartInStorage(): ChartConfig? {
        for (config in instanceAll) {
            if (config.name == name)
                return config
        }
        return null
    }

    /**
     * Prefers this exact object when it is in the stored list, then falls back to a stored config
     * with the same name.
     */
    fun stockChartConfigInStorage(): ChartConfig? {
        if (isInStorage)
            return this
        return counterpartInStorage()
    }

    /**
     * ChartConfig does not override equals, so the == here is a reference check. A clone with
     * identical content is not "in storage".
     */
    val isInStorage: Boolean
        get() {
            for (config in instanceAll) {
                if (config == this)
                    return true
            }
            return false
        }

    /**
     * Round-trips through toDictionary and fromDictionary, so the copy holds newly built config
     * and list objects. Fields that toDictionary never writes, such as barWidth, showBrandName and
     * showRangeChange, come back as their defaults.
     */
    fun clone(): ChartConfig {
        return fromDictionary(toDictionary())
    }

    /**
     * Assigns references, not copies: the target ends up sharing the same chart objects and lists,
     * so later edits through either config show in both. name, headerHeightRatio, barWidth,
     * showBrandName and showRangeChange stay as they were on the target.
     */
    fun copyPropertyTo(chartConfig: ChartConfig) {
        chartConfig.chartConfigType = chartConfigType
        chartConfig.priceChart = priceChart
        chartConfig.volumeChart = volumeChart
        chartConfig.chartRange = chartRange
        chartConfig.heightChartRatio = heightChartRatio
        chartConfig.heightPriceChartRatio = heightPriceChartRatio
        chartConfig.fixedHeightPriceChartRatio = fixedHeightPriceChartRatio
        chartConfig.fontSizeRatio = fontSizeRatio
        chartConfig.boldFont = boldFont
        chartConfig.backgroundColor = backgroundColor
        chartConfig.gridColor = gridColor
        chartConfig.clipColor = clipColor
        chartConfig.gradientClip = gradientClip
        chartConfig.upDownClip = upDownClip
        chartConfig.lineWidth = lineWidth
        chartConfig.unitPeriod = unitPeriod
        chartConfig.indicatorChartList = indicatorChartList
        chartConfig.overlayChartList = overlayChartList
        chartConfig.candlestickChartList = candlestickChartList
        chartConfig.comparisonList = comparisonList
        chartConfig.unknownWebStudyList = unknownWebStudyList
        chartConfig.volumeProfile = volumeProfile
        chartConfig.volumeProfileRows = volumeProfileRows
        chartConfig.volumeProfileValueArea = volumeProfileValueArea
        chartConfig.webVolumeProfile = webVolumeProfile
        chartConfig.chartSession = chartSession
    }

    /**
     * name and chartConfigType are always written. Each other scalar is written only when it
     * differs from baseChartConfig, and fromDictionary restores missing keys from the same
     * defaults. Changing a value in baseChartConfig therefore also changes every stored config
     * that omitted it.
     */
    fun toDictionary(): ChartDictionary {
        val dictionary = ChartDictionaries.from(emptyMap<String, Any>())
        val theDefault = baseChartConfig()
        dictionary["name"] = name
        dictionary["chartConfigType"] = chartConfigType.value
        // A fresh baseChartConfig is built on each call and compared field by field. For example,
        // lineWidth 3.0 equals the default and is omitted, while 4.0 is written.
        if (chartRange != theDefault.chartRange)
            dictionary["chartRange"] = chartRange.value
        if (heightChartRatio != theDefault.heightChartRatio)
            dictionary["heightChartRatio"] = heightChartRatio
        if (heightPriceChartRatio != theDefault.heightPriceChartRatio)
            dictionary["heightPriceChartRatio"] = heightPriceChartRatio
        if (fixedHeightPriceChartRatio != theDefault.fixedHeightPriceChartRatio)
            dictionary["fixedHeightPriceChartRatio"] = fixedHeightPriceChartRatio
        if (fontSizeRatio != theDefault.fontSizeRatio)
            dictionary["fontSizeRatio"] = fontSizeRatio
        if (boldFont != theDefault.boldFont)
            dictionary["boldFont"] = boldFont
        if (backgroundColor != theDefault.backgroundColor)
            dictionary["backgroundColor"] = colorToString(backgroundColor)
        if (gridColor != theDefault.gridColor)
            dictionary["gridColor"] = colorToString(gridColor)
        if (clipColor != theDefault.clipColor)
            dictionary["clipColor"] = colorToString(clipColor)
        if (gradientClip != theDefault.gradientClip)
            dictionary["gradientClip"] = gradientClip
        if (upDownClip != theDefault.upDownClip)
            dictionary["upDownClip"] = upDownClip
        if (lineWidth != theDefault.lineWidth)
            dictionary["lineWidth"] = lineWidth
        if (unitPeriod != theDefault.unitPeriod)
            dictionary["unitPeriod"] = unitPeriod

        // The price and volume charts are always written, even when disabled, so fromDictionary
        // can rebuild them.
        dictionary["priceChart"] = priceChart.toCompactDictionary()
        dictionary["volumeChart"] = volumeChart.toCompactDictionary()

        dictionary["indicatorChartList"] = BaseChart.toDictionaryList(indicatorChartList)

        // WebStudyChart overlays are not written under overlayChartList. They go into
        // webStudyList, and fromDictionary re-adds them after the plain overlays. After a save and
        // load, web studies therefore sit at the end of overlayChartList.
        val overlays = ArrayList<BaseChart>()
        val webStudies = ArrayList<BaseChart>()
        for (chart in overlayChartList) {
            if (chart is WebStudyChart) {
                webStudies.add(chart)
            } else {
                overlays.add(chart)
            }
        }

        dictionary["overlayChartList"] = BaseChart.toDictionaryList(overlays)
        dictionary["candlestickChartList"] = BaseChart.toDictionaryList(candlestickChartList)
        dictionary["comparisonList"] = ComparisonStock.toDictionaryList(comparisonList)

        // Parsed web studies come first, then the unparsed dictionaries from unknownWebStudyList.
        // The key is left out entirely when both are empty.
        val webStudyList = DictionaryLists.create()
        webStudyList.addAll(BaseChart.toDictionaryList(webStudies))
        webStudyList.addAll(unknownWebStudyList)
        if (webStudyList.isNotEmpty())
            dictionary["webStudyList"] = webStudyList

        // The profile entry is written when a stored payload exists or any profile setting differs
        // from off or zero. It starts from the stored payload and then overwrites enabled, plus
        // rows and valueArea when they are positive.
        val webProfilePayload = webVolumeProfile
        if (webProfilePayload != null ||
            volumeProfile ||
            volumeProfileRows > 0 ||
            volumeProfileValueArea > 0
        ) {
            val vpDict = ChartDictionaries.from(webProfilePayload ?: emptyMap())
            vpDict["enabled"] = volumeProfile
            if (volumeProfileRows > 0)
                vpDict["rows"] = volumeProfileRows
            if (volumeProfileValueArea > 0)
                vpDict["valueArea"] = volumeProfileValueArea
            dictionary["webVolumeProfile"] = vpDict
        }
        // Session 0 is not written, and chartSessionFromStored reads a missing key back as 0.
        if (chartSession == 1 || chartSession == 2) {
            dictionary["chartSession"] = chartSession
        }

        return dictionary
    }

    /**
     * Returns chart data keyed by legend title for the enabled charts, trimmed to the visible part
     * of the range. An empty quote list gives an empty map. Entries are added only inside the
     * extractable-range branch, so any other range also returns an empty map.
     */
    fun toTaChartDataDictionary(stockQuote: StockQuote, chartRange: StockChartRangeType): Map<String, Any> {
        val resultDictionary = Util.emptyDictionary().toMutableMap()
        val emptyStockQuoteList = ArrayList<StockQuote>()
        val stockQuoteList: List<StockQuote>
        // With unitPeriod 1 the raw bars are used. Otherwise bars are merged into
        // chartTimeInterval-sized groups, and that merged list is used only to compute the start
        // and length for trimming.
        if (unitPeriod == 1)
            stockQuoteList = stockQuote.chartStockQuoteList.toMutableList()
        else
            stockQuoteList = StockUtil.combineStockQuoteList(stockQuote.chartStockQuoteList, chartTimeInterval())

        if (stockQuoteList.size == 0)
            return resultDictionary

        val chartDataDictionary = Util.emptyDictionary().toMutableMap()

        // Each chart's range is set before its data is built. The data itself is computed from the
        // StockQuote, and a later chart whose title repeats an earlier one replaces it in the
        // intermediate map.
        for (chart in enabledChartList()) {
            chart.chartRangeType = chartRange

            val chartDataList = chart.toChartDataListWithoutSentinelBars(stockQuote)
            val legendTitle = chart.titleWithParams()
            chartDataDictionary[legendTitle] = chartDataList
        }

        // Values that are not a list of ChartData are skipped. Each extracted ChartData is stored
        // under the plain title, where later items overwrite earlier ones, and also under
        // "title:name".
        if (StockUtil.isExtractableChartRange(chartRange)) {
            val range = calculateStockQuoteList(stockQuoteList, chartRange)
            val startIndex = range["start"]!!
            val length = range["length"]!!

            for ((key, value) in chartDataDictionary) {
                val chartDataList = castListOrNull<ChartData>(value) ?: continue
                val result = ChartData.extractChartDataList(chartDataList, startIndex, length)
                for (chartData in result) {
                    resultDictionary[key] = chartData
                    resultDictionary[String.format("%s:%s", key, chartData.name)] = chartData
                }
            }
        }
        return resultDictionary
    }

    /**
     * Covers only indicator, overlay and candlestick charts, in that order, skipping disabled
     * ones. The price and volume charts contribute nothing.
     */
    fun toStockTrendItemList(stockQuote: StockQuote): List<List<StockTrendItem>> {
        val result = mutableListOf<List<StockTrendItem>>()
        for (chart in indicatorChartList) {
            if (chart.enabled)
                result.addAll(chart.toStockTrendItemList(stockQuote))
        }
        for (chart in overlayChartList) {
            if (chart.enabled)
                result.addAll(chart.toStockTrendItemList(stockQuote))
        }
        for (chart in candlestickChartList) {
            if (chart.enabled)
                result.addAll(chart.toStockTrendItemList(stockQuote))
        }
        return result
    }

    /**
     * Gathers trend data from every enabled chart, price and volume included, and drops items
     * whose trend is exactly 0.0.
     */
    fun toTrendChartItemList(stockQuote: StockQuote): List<ChartItem> {
        val result = mutableListOf<ChartItem>()
        val chartDataList = mutableListOf<ChartData>()
        for (chart in enabledChartList()) {
            chartDataList.addAll(chart.toTrendChartDataList(stockQuote))
        }
        val sortedChartItemList = mutableListOf<ChartItem>()
        for (chartData in chartDataList) {
            for (chartItem in chartData.chartItemList) {
                if (chartItem.trend == 0.0)
                    continue
                sortedChartItemList.add(chartItem)
            }
        }

        result.addAll(sortedChartItemList)

        // sortBy is stable, so items on the same date keep the chart order of enabledChartList.
        result.sortBy { it.date }
        return result
    }

    /**
     * The range's default interval times unitPeriod. For example, OneYear is 1440 × 2 = 2880, so
     * two daily bars form one bar.
     */
    fun chartTimeInterval(): Int {
        val defaultValue = defaultChartTimeInterval(chartRange)
        return defaultValue * unitPeriod
    }

    /**
     * The inverse of chartTimeInterval, using integer division. For OneYear, 2880 gives unitPeriod
     * 2, while 1000 gives 0.
     */
    fun setChartTimeInterval(timeInterval: Int) {
        unitPeriod = timeInterval / defaultChartTimeInterval(chartRange)
    }

    /**
     * Adds the range text and, when set, the log-scale text and a percent sign. In the format
     * strings %% prints a literal %, giving "title (range - % log)". Percentage without log gives
     * "title (range - %)".
     */
    fun priceChartTitle(title: String): String {
        val chartRangeText = StockUtil.chartRangeDisplayText(chartRange)
        val chartScaleText = if (priceChart.semiLogOrdinateAxis) Language.chartConfigChartScaleLog else stringEmpty

        val percentageText = if (priceChart.percentageOrdinateAxis) "%" else ""

        val chartText: String
        if (priceChart.semiLogOrdinateAxis && percentageText.length > 0)
            chartText = String.format("%s (%s - %% %s)", title, chartRangeText, chartScaleText)
        else if (priceChart.semiLogOrdinateAxis)
            chartText = String.format("%s (%s - %s)", title, chartRangeText, chartScaleText)
        else if (percentageText.length > 0)
            chartText = title + " (" + chartRangeText + " - %)"
        else
            chartText = title + " (" + chartRangeText + ")"

        return chartText
    }

    /**
     * Splits a fixed box into a price rectangle and countOfSameHeightChart equal rows, separated
     * by 2-unit gaps. For a height of 400, a header ratio of 0 and two rows, the price ratio is
     * 0.725, so the price chart spans y 0 to 290 and the rows span 292 to 345 and 347 to 400.
     */
    fun fixedRatioChartRectList(size: CGSize): MutableList<CGRect> {
        // A lone enabled chart takes the whole box, skipping the ratio table.
        if (enabledChartList().size == 1)
            return arrayListOf(CGRectMake(0.0, 0.0, size.width, size.height))

        val result = ArrayList<CGRect>()

        val indicatorCount = countOfSameHeightChart()
        val priceChartHeightRatio = fixedHeightPriceChartHeightRatio()

        val totalHeight = size.height * (1.0 - headerHeightRatio)
        var priceChartRect = CGRectMake(0.0, 0.0, size.width, totalHeight * priceChartHeightRatio)
        result.add(priceChartRect)

        // The height left after the price chart is shared equally, and 2 is subtracted from each
        // row for the gap placed above it, so the last row ends exactly at the bottom.
        val indicatorHeight = (1.0 - priceChartHeightRatio) / indicatorCount * totalHeight - 2
        for (i in 0 until indicatorCount) {
            priceChartRect = CGRectMake(0.0, priceChartRect.origin.y + priceChartRect.size.height + 2, size.width, indicatorHeight)
            result.add(priceChartRect)
        }

        return result
    }

    /**
     * The ratio is chosen by the number of rows below the price chart: 1 row gives 0.85, 2 give
     * 0.725, 3 give 0.6, 4 give 0.475, and more give 0.4. Zero rows give the whole height. A
     * nonzero fixedHeightPriceChartRatio bypasses the table.
     */
    fun fixedHeightPriceChartHeightRatio(): Double {
        if (fixedHeightPriceChartRatio != 0.0)
            return fixedHeightPriceChartRatio

        val indicatorCount = countOfSameHeightChart()

        if (indicatorCount == 0)
            return 1.0

        return when (indicatorCount) {
            1 -> 0.85
            2 -> 0.725
            3 -> 0.600
            4 -> 0.475
            else -> 0.4
        }
    }

    /**
     * Heights come from the width, not the given height. For a width of 400, the price chart is
     * 400 × 0.5 = 200 high and each row is 400 × 0.12 - 2 = 46, so one row spans 202 to 248.
     */
    fun flexibleChartRectList(size: CGSize): MutableList<CGRect> {
        if (enabledChartList().size == 1)
            return mutableListOf(CGRectMake(0.0, 0.0, size.width, size.height))

        val result = ArrayList<CGRect>()

        val indicatorCount = countOfSameHeightChart()
        var priceChartRect = CGRectMake(0.0, 0.0, size.width, size.width * heightPriceChartRatio)
        result.add(priceChartRect)

        val indicatorHeight = size.width * heightChartRatio - 2

        for (i in 0 until indicatorCount) {
            priceChartRect = CGRectMake(0.0, priceChartRect.origin.y + priceChartRect.size.height + 2, size.width, indicatorHeight)
            result.add(priceChartRect)
        }
        return result
    }

    fun flexibleChartHeight(width: Double): Double {
        // Passes a height of 0 because flexibleChartRectList sizes only from the width. The result
        // is the bottom edge of the last rectangle, 248 in the example above.
        return flexibleChartRectList(CGSizeMake(width, 0.0)).last().let { it.origin.y + it.size.height }
    }

    /**
     * The width is unchanged, and the height is the bottom of the last rectangle from the flexible
     * layout.
     */
    fun flexibleChartSize(size: CGSize): CGSize {
        val rect = flexibleChartRectList(size).last()
        return CGSizeMake(rect.origin.x + rect.size.width, rect.origin.y + rect.size.height)
    }

    /**
     * Zero or negative stored values fall back to 24 rows.
     */
    val effectiveVolumeProfileRows: Int
        get() {
            if (volumeProfileRows > 0) return volumeProfileRows
            return 24
        }

    /**
     * Zero or negative stored values fall back to 70.
     */
    val effectiveVolumeProfileValueArea: Int
        get() {
            if (volumeProfileValueArea > 0) return volumeProfileValueArea
            return 70
        }

    /**
     * Builds one drawing per enabled chart other than overlays and candlestick patterns. Overlay
     * and pattern data, and optionally crossover trend data, are appended to the price drawing.
     * Every drawing is styled from this config and then trimmed to the visible range.
     */
    fun toChartDrawingList(stockQuote: StockQuote, chartRange: StockChartRangeType): List<ChartDrawing> {
        var chartDrawingList = mutableListOf<ChartDrawing>()
        // This replaces the StockQuote's own bar list in place, so the caller's quote keeps the
        // merged bars afterwards. Calling again on the same quote merges the already merged list.
        if (unitPeriod > 1) {
            stockQuote.chartStockQuoteList = StockUtil.combineStockQuoteList(stockQuote.chartStockQuoteList, chartTimeInterval()).toMutableList()
        }
        if (stockQuote.chartStockQuoteList.size == 0)
            return mutableListOf<ChartDrawing>()

        val chartDataList = mutableListOf<ChartData>()
        val chartLegendList = mutableListOf<ChartLegendItem>()
        var priceChartDrawing: ChartDrawing? = null

        for (chart in enabledChartList()) {
            chart.chartRangeType = chartRange

            if (chart.chartType == StockChartType.CandlestickPattern || chart.chartType == StockChartType.Overlay) {
                // overlays and candlestick patterns are drawn on the price chart
                val overlayChartDataList = chart.toChartDataListWithoutSentinelBars(stockQuote)
                chartDataList.addAll(overlayChartDataList)
                val chartLegendListList = ChartData.extractChartLegendList(overlayChartDataList)
                chartLegendList.addAll(chartLegendListList)

                // Crossover data is added only when both the global setting and the overlay's own
                // showCrossovers are on. Candlestick patterns never add it.
                if (Setting.instance.priceChartShowCrossovers) {
                    if (chart.chartType == StockChartType.Overlay) {
                        if (chart.showCrossovers) {
                            val trendChartDataList = chart.toTrendChartDataList(stockQuote)
                            chartDataList.addAll(trendChartDataList)
                        }
                    }
                }
                continue
            }

            // A drawing's legend is taken from its own data before the overlay data is added.
            val drawing = chart.toChartDrawing(stockQuote)
            if (chart is PriceChart) {
                priceChartDrawing = drawing
            }
            drawing.chartLegendList = ChartData.extractChartLegendList(drawing.chartDataList)

            // A line width of 3.0 becomes a ratio of 0.00174.
            drawing.lineWidthRatio = lineWidth * .00058
            drawing.backgroundColor = backgroundColor
            drawing.gridColor = gridColor
            drawing.clipColor = clipColor
            drawing.gradientClip = gradientClip
            drawing.upDownClip = upDownClip
            drawing.revertUpDownClip = Setting.instance.revertStockUpDownColor
            drawing.fontSizeRatio = fontSizeRatio
            drawing.boldFont = boldFont

            drawing.upColor = StockUtil.stockChartUpColor
            drawing.downColor = StockUtil.stockChartDownColor
            drawing.verticalLeftMarginRatio = 0.0001

            chartDrawingList.add(drawing)
        }

        // Overlay data is appended to the price drawing's data list, and its legend becomes the
        // collected overlay and pattern legends. Without an enabled price chart, the overlay data
        // is dropped.
        if (priceChartDrawing != null) {
            (priceChartDrawing.chartDataList as MutableList).addAll(chartDataList)
            priceChartDrawing.chartLegendList = chartLegendList
            // Rows are zeroed when the profile is off, while the value area is always passed
            // through.
            priceChartDrawing.volumeProfileRows = if (volumeProfile) effectiveVolumeProfileRows else 0
            priceChartDrawing.volumeProfileValueArea = effectiveVolumeProfileValueArea
            priceChartDrawing.showBrandName = showBrandName
            priceChartDrawing.showRangeChange = showRangeChange
            priceChartDrawing.horizontalFullValue = true
            priceChartDrawing.title = priceChartTitle(StockUtil.stockQuoteDisplayName(stockQuote))
            // The last drawing in enabledChartList order is the one that shows the X-axis labels.
            val lastChartDrawing = chartDrawingList[chartDrawingList.size - 1]
            lastChartDrawing.showAxisLabelX = true
            // For OneDay, a positive previous close is used as the base value. Otherwise the price
            // drawing's base value is left as built.
            if (chartRange == StockChartRangeType.OneDay) {
                if (stockQuote.previousClose > 0)
                    priceChartDrawing.baseValue = stockQuote.previousClose
            }
            if (chartRange == StockChartRangeType.FiveDay)
                lastChartDrawing.showFirstAxisDate = true
        }

        // The same start and length trim every drawing. They come from the bar list after any
        // merging, so the indices match the merged bars.
        if (StockUtil.isExtractableChartRange(chartRange)) {
            val range = calculateStockQuoteList(stockQuote.chartStockQuoteList, chartRange)
            val startIndex = range["start"]!!
            val length = range["length"]!!

            for (chartDrawing in chartDrawingList) {
                chartDrawing.chartDataList = ChartData.extractChartDataList(chartDrawing.chartDataList, startIndex, length)
            }
        }
        return chartDrawingList
    }

    companion object {
        /**
         * Searches in this order: stored user configs, then each range config from OneDay up to,
         * but not including, Max (each read from its Setting string), then the generic config.
         * Returns null when no name matches.
         */
        fun chartConfigByName(name: String): ChartConfig? {
            userChartConfigByName(name)?.let { return it }

            for (rangeTypeValue in StockChartRangeType.OneDay.value until StockChartRangeType.Max.value) {
                val chartRangeType = StockChartRangeType.fromInt(rangeTypeValue)
                val chartConfig = rangeChartConfig(chartRangeType)
                if (chartConfig.name == name)
                    return chartConfig
            }

            if (name == "Generic Chart Settings")
                return genericChartConfig()

            return null
        }

        /**
         * Returns the first stored config with that name. When names repeat, later ones are never
         * found here.
         */
        fun userChartConfigByName(name: String): ChartConfig? {
            for (config in instanceAll) {
                if (config.name == name)
                    return config
            }
            return null
        }

        fun stockChartConfigInStorageWithName(name: String): ChartConfig? {
            for (config in instanceAll) {
                if (config.name == name)
                    return config
            }
            return null
        }

        /**
         * Checks only the stored user list. Names of range or generic configs do not count here;
         * chartConfigNameUsed covers those.
         */
        fun isIdentifierUniqueInStorage(name: String): Boolean {
            val chartConfig = stockChartConfigInStorageWithName(name)
            return (chartConfig == null)
        }

        /**
         * Reports a name as taken if a stored config, a range text from OneDay up to, but not
         * including, Max, or the generic name uses it.
         */
        fun chartConfigNameUsed(name: String): Boolean {
            for (config in instanceAll) {
                if (config.name == name)
                    return true
            }

            for (rangeTypeValue in StockChartRangeType.OneDay.value until StockChartRangeType.Max.value) {
                val chartRangeType = StockChartRangeType.fromInt(rangeTypeValue)
                val chartRangeText = StockUtil.chartRangeText(chartRangeType)
                if (chartRangeText == name)
                    return true
            }

            if (name == "Generic Chart Settings")
                return true

            return false
        }

        /**
         * Built anew on each access: base settings plus the TaUtil indicator, overlay and
         * candlestick lists.
         */
        val completeChartConfig: ChartConfig
            get() {
                val chartConfig = baseChartConfig()
                chartConfig.priceChart = PriceChart.defaultChart()
                chartConfig.volumeChart = VolumeChart.defaultChart()
                chartConfig.indicatorChartList = TaUtil.indicatorChartList
                chartConfig.overlayChartList = TaUtil.paramOverlayChartList
                chartConfig.candlestickChartList = TaUtil.candlestickChartList
                return chartConfig
            }

        /**
         * Returns the bar interval each range is built from. The intraday ranges use 1, and Daily
         * and Weekly reuse the day and week values.
         */
        fun defaultChartTimeInterval(chartRange: StockChartRangeType): Int {
            val result: Int
            when (chartRange) {
                StockChartRangeType.OneDay -> result = 1
                StockChartRangeType.FiveDay -> result = 5
                StockChartRangeType.OneMonth,
                StockChartRangeType.ThreeMonth,
                StockChartRangeType.SixMonth,
                StockChartRangeType.YearToDate,
                StockChartRangeType.OneYear,
                StockChartRangeType.TwoYear,
                -> result = 60 * 24 // one day
                StockChartRangeType.FiveYear,
                StockChartRangeType.Max,
                -> result = 60 * 24 * 7 // one week
                StockChartRangeType.MinutelyOne,
                StockChartRangeType.MinutelyFive,
                StockChartRangeType.MinutelyFifteen,
                StockChartRangeType.MinutelyThirty,
                StockChartRangeType.Hourly,
                -> result = 1
                StockChartRangeType.Daily -> result = 60 * 24 // one day
                StockChartRangeType.Weekly -> result = 60 * 24 * 7 // one week
            }

            return result
        }

        /**
         * Works on a clone, so the config passed in is not changed. Only the sizing, line width
         * and font fields are overridden.
         */
        fun toMediumChartConfig(chartConfig: ChartConfig): ChartConfig {
            val chartConfig = chartConfig.clone()
            chartConfig.heightChartRatio = 0.12
            chartConfig.heightPriceChartRatio = 0.38
            chartConfig.lineWidth = 4.0
            chartConfig.fontSizeRatio = 0.0218
            chartConfig.boldFont = true
            return chartConfig
        }

        /**
         * Starts from base defaults with just the given chart added through addChart, so a price
         * or volume chart is left out.
         */
        fun mediumChartConfigByChart(chart: BaseChart): ChartConfig {
            val chartConfig = baseChartConfig()
            chartConfig.addChart(chart)
            chartConfig.heightChartRatio = 0.12
            chartConfig.heightPriceChartRatio = 0.38
            chartConfig.lineWidth = 4.0
            chartConfig.fontSizeRatio = 0.0218
            chartConfig.boldFont = true
            return chartConfig
        }

        /**
         * Uses the per-range config when separate configs are enabled. Otherwise it uses the
         * generic one with its range replaced. The simplified setting then empties all three
         * analysis lists on the medium copy.
         */
        fun mediumChartConfig(chartRange: StockChartRangeType): ChartConfig {
            baseChartConfig()
            val chartConfig: ChartConfig
            if (Setting.instance.useSeperateStockChartConfig) {
                chartConfig = toMediumChartConfig(rangeChartConfig(chartRange))
            } else {
                chartConfig = toMediumChartConfig(genericChartConfig())
                chartConfig.chartRange = chartRange
            }

            if (Setting.instance.useSimplifiedMediumChart) {
                chartConfig.indicatorChartList = ArrayList()
                chartConfig.overlayChartList = ArrayList()
                chartConfig.candlestickChartList = ArrayList()
            }

            return chartConfig
        }

        /**
         * This must stay declared before instanceAll. Companion properties initialize in order,
         * and loadAll returns this list when nothing is stored.
         */
        val defaultUserChartConfigList = defaultUserChartConfigList()

        /**
         * Loaded once when the companion initializes. With no stored string, it is the same list
         * object as defaultUserChartConfigList, so edits to one show in the other.
         */
        val instanceAll = loadAll()

        /**
         * Out-of-range indices return false and nothing is saved. A valid index removes the entry
         * and writes the whole list.
         */
        fun deleteAtIndex(index: Int): Boolean {
            if (index >= 0 && index < instanceAll.size) {
                instanceAll.removeAt(index)
                saveInstanceAll()
                return true
            }
            return false
        }

        /**
         * Finds the target by reference first, then by name, so a copy with a matching name
         * removes the stored entry.
         */
        fun delete(stockChartConfig: ChartConfig): Boolean {
            val found = stockChartConfig.stockChartConfigInStorage()
            if (found != null) {
                instanceAll.remove(found)
                saveInstanceAll()
                return true
            }
            return false
        }

        /**
         * The single source of defaults. toDictionary compares against it and fromDictionary falls
         * back to it, so edits here change how stored configs without a given key are read.
         */
        fun baseChartConfig(): ChartConfig {
            val chartConfig = ChartConfig()
            chartConfig.chartConfigType = StockChartConfigType.SystemGeneric
            chartConfig.chartRange = StockChartRangeType.OneDay
            chartConfig.heightChartRatio = 0.12
            chartConfig.heightPriceChartRatio = 0.5
            chartConfig.fixedHeightPriceChartRatio = 0.0
            chartConfig.fontSizeRatio = 0.0148
            chartConfig.boldFont = false
            chartConfig.backgroundColor = 0 // Color.clear
            chartConfig.gridColor = 0xffd7e2eb.toInt()
            chartConfig.clipColor = 0x4c9ed3ff
            chartConfig.gradientClip = true
            chartConfig.upDownClip = true
            chartConfig.lineWidth = 3.0
            chartConfig.unitPeriod = 1

            chartConfig.headerHeightRatio = 0.0
            chartConfig.barWidth = 0.0

            chartConfig.showBrandName = true
            chartConfig.showRangeChange = true

            chartConfig.priceChart = PriceChart.defaultChart()
            chartConfig.volumeChart = VolumeChart.defaultChart()

            chartConfig.indicatorChartList = ArrayList()
            chartConfig.overlayChartList = ArrayList()
            chartConfig.candlestickChartList = ArrayList()
            chartConfig.comparisonList = ArrayList()

            return chartConfig
        }

        /**
         * Starts from defaultChartConfig, whose two SMA overlays are the first and second SmaChart
         * matches for findChart. Each listed range then sets their periods. One month also
         * switches to OHLC bars with a zigzag overlay, and two years adds a VWAP overlay. Other
         * ranges keep periods 10 and 30.
         */
        fun defaultRangeChartConfig(chartRange: StockChartRangeType): ChartConfig {
            val result = defaultChartConfig()
            result.chartRange = chartRange
            result.name = StockUtil.chartRangeText(chartRange)

            val sma1 = result.findChart("SmaChart") as SmaChart
            val sma2 = result.findChart("SmaChart", 1) as SmaChart
            when (chartRange) {
                StockChartRangeType.OneDay -> {
                    sma1.period = 30
                    sma2.period = 50
                }

                StockChartRangeType.OneMonth -> {
                    sma1.period = 10
                    sma2.period = 50

                    result.priceChart.priceSerial.drawingType = ChartDrawingType.Ohlc

                    val zigzagChart = ZigzagChart.defaultChart()
                    result.overlayChartList.add(zigzagChart)
                }

                StockChartRangeType.ThreeMonth -> {
                    sma1.period = 30
                    sma2.period = 50
                }

                StockChartRangeType.SixMonth -> {
                    sma1.period = 50
                    sma2.period = 100
                }

                StockChartRangeType.OneYear -> {
                    sma1.period = 50
                    sma2.period = 200
                }

                StockChartRangeType.TwoYear -> {
                    sma1.period = 50
                    sma2.period = 200

                    val vwapChart = VwapChart.defaultChart()
                    result.overlayChartList.add(vwapChart)
                }
                else -> {}
            }

            return result
        }

        fun defaultUserChartConfigDictionaryList(): DictionaryList {
            return toDictionaryList(defaultUserChartConfigList())
        }

        /**
         * Builds the starter user configs returned when no user list is stored. Each starts from
         * baseChartConfig, is typed User and is given a fixed name.
         */
        fun defaultUserChartConfigList(): MutableList<ChartConfig> {
            val result = ArrayList<ChartConfig>()

            run {
                val chartConfig = baseChartConfig()
                chartConfig.chartConfigType = StockChartConfigType.User
                chartConfig.name = "Comparison with NASDAQ"
                chartConfig.priceChart.priceSerial.drawingType = ChartDrawingType.Line

                val defaultColor = ChartDrawing.defaultChartColorList[0].toInt()
                val nasdaqStock = ComparisonStock()
                nasdaqStock.symbol = "^IXIC"
                nasdaqStock.color = defaultColor
                nasdaqStock.enabled = true
                chartConfig.comparisonList = ArrayList()
                chartConfig.comparisonList.add(nasdaqStock)
                result.add(chartConfig)
            }

            run {
                val chartConfig = baseChartConfig()
                chartConfig.chartConfigType = StockChartConfigType.User
                chartConfig.name = "Guppy Multiple Moving Average"

                chartConfig.priceChart.priceSerial.drawingType = ChartDrawingType.HeikinAshi

                val periods1 = listOf<Int>(3, 5, 8, 10, 12, 15)
                val defaultColor1 = 0xe05844e4.toInt()
                for (period in periods1) {
                    val chart = EmaChart.defaultChart()
                    chart.period = period
                    chart.color = defaultColor1
                    chartConfig.overlayChartList.add(chart)
                }

                val periods2 = listOf<Int>(30, 35, 40, 45, 50, 60)
                val defaultColor2 = 0xe0ff444e.toInt()
                for (period in periods2) {
                    val chart = EmaChart.defaultChart()
                    chart.period = period
                    chart.color = defaultColor2
                    chartConfig.overlayChartList.add(chart)
                }

                result.add(chartConfig)
            }

            run {
                val chartConfig = baseChartConfig()
                chartConfig.chartConfigType = StockChartConfigType.User
                chartConfig.name = "Parabolic SAR"
                chartConfig.priceChart.priceSerial.drawingType = ChartDrawingType.Ohlc
                chartConfig.overlayChartList.add(SarChart.defaultChart())
                chartConfig.indicatorChartList.add(MacdChart.defaultChart())
                chartConfig.indicatorChartList.add(RsiChart.defaultChart())

                val chart = SmaChart.defaultChart()
                chart.period = 63
                chart.color = 0xe0b416d2.toInt()
                chartConfig.overlayChartList.add(chart)
                result.add(chartConfig)
            }

            run {
                val chartConfig = baseChartConfig()
                chartConfig.chartConfigType = StockChartConfigType.User
                chartConfig.name = "Moving Average Crossover"
                chartConfig.priceChart.priceSerial.drawingType = ChartDrawingType.HeikinAshi

                chartConfig.indicatorChartList.add(MacdChart.defaultChart())
                chartConfig.indicatorChartList.add(RsiChart.defaultChart())
                chartConfig.indicatorChartList.add(TrixChart.defaultChart())

                run {
                    val chart = EmaChart.defaultChart()
                    chart.period = 16
                    chart.color = 0xe053b6f5.toInt()
                    chartConfig.overlayChartList.add(chart)
                }

                run {
                    val chart = EmaChart.defaultChart()
                    chart.period = 32
                    chart.color = 0xe0b416d2.toInt()
                    chartConfig.overlayChartList.add(chart)
                }

                run {
                    val chart = EmaChart.defaultChart()
                    chart.period = 64
                    chart.color = 0xe06e7adc.toInt()
                    chartConfig.overlayChartList.add(chart)
                }

                result.add(chartConfig)
            }

            run {
                val chartConfig = baseChartConfig()
                chartConfig.chartConfigType = StockChartConfigType.User
                chartConfig.name = "Bollinger Bands"

                chartConfig.priceChart.priceSerial.drawingType = ChartDrawingType.HeikinAshi
                chartConfig.overlayChartList.add(BbandsChart.defaultChart())
                chartConfig.indicatorChartList.add(MacdChart.defaultChart())
                chartConfig.indicatorChartList.add(MomChart.defaultChart())
                result.add(chartConfig)
            }

            return result
        }

        /**
         * Base defaults plus two indicators and two SMA overlays of periods 10 and 30, in that
         * order. defaultRangeChartConfig relies on that order through findChart.
         */
        fun defaultChartConfig(): ChartConfig {
            val chartConfig = baseChartConfig()

            chartConfig.indicatorChartList = ArrayList()
            chartConfig.indicatorChartList.add(MacdChart.defaultChart())
            chartConfig.indicatorChartList.add(RsiChart.defaultChart())

            chartConfig.overlayChartList = ArrayList()
            run {
                val chart = SmaChart.defaultChart()
                chart.period = 10
                chart.color = 0xe0b416d2.toInt()
                chartConfig.overlayChartList.add(chart)
            }

            run {
                val chart = SmaChart.defaultChart()
                chart.period = 30
                chart.color = 0xe05ab678.toInt()
                chartConfig.overlayChartList.add(chart)
            }

            chartConfig.candlestickChartList = ArrayList()

            return chartConfig
        }

        /**
         * A small, thick-lined candle chart with the volume chart disabled and no overlays or
         * patterns.
         */
        fun miniChartConfig(chartRange: StockChartRangeType): ChartConfig {
            val chartConfig = baseChartConfig()
            chartConfig.chartRange = chartRange
            chartConfig.backgroundColor = 0

            // Merging bars keeps the bar count down. OneYear with unitPeriod 2 uses 1440 × 2 =
            // 2880 per bar, and OneDay with 3 uses 3 per bar.
            if (chartRange == StockChartRangeType.OneDay || chartRange == StockChartRangeType.FiveDay || chartRange == StockChartRangeType.TwoYear) {
                chartConfig.unitPeriod = 3
            } else if (chartRange == StockChartRangeType.OneYear) {
                chartConfig.unitPeriod = 2
            } else {
                chartConfig.unitPeriod = 1
            }

            chartConfig.lineWidth = 8.0
            chartConfig.fontSizeRatio = 0.0300
            chartConfig.boldFont = false

            chartConfig.priceChart = PriceChart.defaultChart()
            chartConfig.priceChart.priceSerial.drawingType = ChartDrawingType.Candle
            chartConfig.showBrandName = true
            chartConfig.showRangeChange = true

            chartConfig.volumeChart.enabled = false
            chartConfig.overlayChartList = ArrayList()
            chartConfig.candlestickChartList = ArrayList()

            return chartConfig
        }

        /**
         * Uses the same bar merging as miniChartConfig. The fixed price ratio of 0.658 is returned
         * directly by fixedHeightPriceChartHeightRatio, whatever the indicator count.
         */
        fun compactChartConfig(chartRange: StockChartRangeType): ChartConfig {
            val chartConfig = baseChartConfig()
            chartConfig.chartRange = chartRange
            chartConfig.backgroundColor = 0

            if (chartRange == StockChartRangeType.OneDay || chartRange == StockChartRangeType.FiveDay || chartRange == StockChartRangeType.TwoYear) {
                chartConfig.unitPeriod = 3
            } else if (chartRange == StockChartRangeType.OneYear) {
                chartConfig.unitPeriod = 2
            } else {
                chartConfig.unitPeriod = 1
            }

            chartConfig.lineWidth = 9.0
            chartConfig.fontSizeRatio = 0.0358
            chartConfig.boldFont = false
            chartConfig.fixedHeightPriceChartRatio = 0.658

            chartConfig.priceChart = PriceChart.defaultChart(true)
            chartConfig.priceChart.priceSerial.drawingType = ChartDrawingType.Line

            chartConfig.volumeChart = VolumeChart.defaultChart(true)
            chartConfig.volumeChart.smaChart.enabled = false

            chartConfig.overlayChartList = ArrayList()
            chartConfig.candlestickChartList = ArrayList()
            return chartConfig
        }

        fun defaultTechnicalAnalysisChartConfig(): ChartConfig {
            val chartConfig = baseChartConfig()
            chartConfig.name = "Technical Analysis"

            chartConfig.indicatorChartList = TaUtil.indicatorChartList
            chartConfig.overlayChartList = TaUtil.paramOverlayChartList
            chartConfig.candlestickChartList = TaUtil.candlestickChartList
            return chartConfig
        }

        /**
         * An empty or undecodable setting falls back to the defaults, cloned so the result holds
         * lists rebuilt through fromDictionary. The type is forced after loading in both cases.
         */
        fun technicalAnalysisChartConfig(): ChartConfig {
            val dictionary = Util.jsonOptionalDecode(Setting.instance.technicalAnalysisStockChartConfig)
            val result = if (dictionary != null && dictionary.isNotEmpty())
                fromDictionary(dictionary) else defaultTechnicalAnalysisChartConfig().clone()
            result.chartConfigType = StockChartConfigType.TechnicalAnalysis
            return result
        }

        /**
         * Whatever was stored, the type and the name are reset, so lookups by the generic name
         * always match.
         */
        fun genericChartConfig(): ChartConfig {
            val dictionary = Util.jsonOptionalDecode(Setting.instance.generalStockChartConfig)
            val result = if (dictionary != null && dictionary.isNotEmpty())
                fromDictionary(dictionary) else defaultChartConfig()
            result.chartConfigType = StockChartConfigType.SystemGeneric
            result.name = "Generic Chart Settings"
            return result
        }

        /**
         * Each range reads its own Setting string, with YearToDate sharing the one-year string.
         * Name, range and type are forced after loading, so a stored config cannot move to another
         * range or name.
         */
        fun rangeChartConfig(chartRange: StockChartRangeType): ChartConfig {
            var configString = when (chartRange) {
                StockChartRangeType.OneDay -> Setting.instance.oneDayStockChartConfig
                StockChartRangeType.FiveDay -> Setting.instance.fiveDayStockChartConfig
                StockChartRangeType.OneMonth -> Setting.instance.oneMonthStockChartConfig
                StockChartRangeType.ThreeMonth -> Setting.instance.threeMonthStockChartConfig
                StockChartRangeType.SixMonth -> Setting.instance.sixMonthStockChartConfig
                StockChartRangeType.YearToDate -> Setting.instance.oneYearStockChartConfig
                StockChartRangeType.OneYear -> Setting.instance.oneYearStockChartConfig
                StockChartRangeType.TwoYear -> Setting.instance.twoYearStockChartConfig
                StockChartRangeType.FiveYear -> Setting.instance.fiveYearStockChartConfig
                StockChartRangeType.Max -> Setting.instance.maxStockChartConfig
                StockChartRangeType.MinutelyOne -> Setting.instance.minutelyOneStockChartConfig
                StockChartRangeType.MinutelyFive -> Setting.instance.minutelyFiveStockChartConfig
                StockChartRangeType.MinutelyFifteen -> Setting.instance.minutelyFifteenStockChartConfig
                StockChartRangeType.MinutelyThirty -> Setting.instance.minutelyThirtyStockChartConfig
                StockChartRangeType.Hourly -> Setting.instance.hourlyStockChartConfig
                StockChartRangeType.Daily -> Setting.instance.dailyStockChartConfig
                StockChartRangeType.Weekly -> Setting.instance.weeklyStockChartConfig
            }
            val dictionary = Util.jsonOptionalDecode(configString)
            val result = if (dictionary != null && dictionary.isNotEmpty()) fromDictionary(dictionary)
            else defaultRangeChartConfig(chartRange)
            result.name = StockUtil.chartRangeText(chartRange)
            result.chartRange = chartRange
            result.chartConfigType = StockChartConfigType.SystemRange
            ensureValidChartConfig(result)
            return result
        }

        /**
         * As with the generic config, only the type is forced. The stored name is kept.
         */
        fun backtestingChartConfig(): ChartConfig {
            val dictionary = Util.jsonOptionalDecode(Setting.instance.backtestingStockChartConfig)
            val result = if (dictionary != null && dictionary.isNotEmpty())
                fromDictionary(dictionary) else defaultChartConfig()
            result.chartConfigType = StockChartConfigType.Backtesting
            return result
        }

        fun chartConfigByChart(chart: BaseChart): ChartConfig {
            val chartConfig = baseChartConfig()
            chartConfig.addChart(chart)
            return chartConfig
        }

        /**
         * Maps each pattern's title to its name in list order. If two patterns share a title, the
         * later one wins.
         */
        fun candlestickNameMapping(): Map<String, String> {
            val mapping = linkedMapOf<String, String>()
            for (chart in completeChartConfig.candlestickChartList) {
                mapping[chart.title] = chart.name
            }
            return mapping
        }

        /**
         * Each scalar is read when its key is present and otherwise taken from baseChartConfig.
         * chartConfigType has no fallback and is read as an int directly.
         */
        fun fromDictionary(dictionary: Map<String, Any>): ChartConfig {
            val chartConfig = ChartConfig()
            val baseConfig = baseChartConfig()
            chartConfig.name = Util.dictionaryString(dictionary, "name")
            chartConfig.chartConfigType = StockChartConfigType.fromInt(Util.dictionaryInt(dictionary, "chartConfigType"))

            if (dictionary["chartRange"] != null)
                chartConfig.chartRange = StockChartRangeType.fromInt(Util.dictionaryInt(dictionary, "chartRange"))
            else
                chartConfig.chartRange = baseConfig.chartRange

            if (dictionary["headerHeightRatio"] != null)
                chartConfig.headerHeightRatio = Util.dictionaryDouble(dictionary, "headerHeightRatio")
            else
                chartConfig.headerHeightRatio = baseConfig.headerHeightRatio

            if (dictionary["heightChartRatio"] != null)
                chartConfig.heightChartRatio = Util.dictionaryDouble(dictionary, "heightChartRatio")
            else
                chartConfig.heightChartRatio = baseConfig.heightChartRatio

            if (dictionary["heightPriceChartRatio"] != null)
                chartConfig.heightPriceChartRatio = Util.dictionaryDouble(dictionary, "heightPriceChartRatio")
            else
                chartConfig.heightPriceChartRatio = baseConfig.heightPriceChartRatio

            if (dictionary["fixedHeightPriceChartRatio"] != null)
                chartConfig.fixedHeightPriceChartRatio = Util.dictionaryDouble(dictionary, "fixedHeightPriceChartRatio")
            else
                chartConfig.fixedHeightPriceChartRatio = baseConfig.fixedHeightPriceChartRatio

            if (dictionary["fontSizeRatio"] != null)
                chartConfig.fontSizeRatio = Util.dictionaryDouble(dictionary, "fontSizeRatio")
            else
                chartConfig.fontSizeRatio = baseConfig.fontSizeRatio

            if (dictionary["boldFont"] != null)
                chartConfig.boldFont = Util.dictionaryBoolean(dictionary, "boldFont")
            else
                chartConfig.boldFont = baseConfig.boldFont

            if (dictionary["backgroundColor"] != null)
                chartConfig.backgroundColor = stringToColor(Util.dictionaryString(dictionary, "backgroundColor"))
            else
                chartConfig.backgroundColor = baseConfig.backgroundColor

            if (dictionary["gridColor"] != null)
                chartConfig.gridColor = stringToColor(Util.dictionaryString(dictionary, "gridColor"))
            else
                chartConfig.gridColor = baseConfig.gridColor

            if (dictionary["clipColor"] != null)
                chartConfig.clipColor = stringToColor(Util.dictionaryString(dictionary, "clipColor"))
            else
                chartConfig.clipColor = baseConfig.clipColor

            if (dictionary["gradientClip"] != null)
                chartConfig.gradientClip = Util.dictionaryBoolean(dictionary, "gradientClip")
            else
                chartConfig.gradientClip = baseConfig.gradientClip

            if (dictionary["upDownClip"] != null)
                chartConfig.upDownClip = Util.dictionaryBoolean(dictionary, "upDownClip")
            else
                chartConfig.upDownClip = baseConfig.upDownClip

            if (dictionary["lineWidth"] != null)
                chartConfig.lineWidth = Util.dictionaryDouble(dictionary, "lineWidth")
            else
                chartConfig.lineWidth = baseConfig.lineWidth

            if (dictionary["unitPeriod"] != null)
                chartConfig.unitPeriod = Util.dictionaryInt(dictionary, "unitPeriod")
            else
                chartConfig.unitPeriod = baseConfig.unitPeriod

            // The compact chart dictionaries are rebuilt here, and the list fields are replaced
            // rather than merged.
            chartConfig.priceChart = PriceChart.fromCompactDictionary(Util.dictionaryDictionary(dictionary, "priceChart"))
            chartConfig.volumeChart = VolumeChart.fromCompactDictionary(Util.dictionaryDictionary(dictionary, "volumeChart"))

            chartConfig.indicatorChartList = BaseChart.fromCompactDictionaryList(Util.dictionaryDictionaryList(dictionary, "indicatorChartList"))
            chartConfig.overlayChartList = BaseChart.fromCompactDictionaryList(Util.dictionaryDictionaryList(dictionary, "overlayChartList"))
            chartConfig.candlestickChartList = BaseChart.fromCompactDictionaryList(Util.dictionaryDictionaryList(dictionary, "candlestickChartList"))
            chartConfig.comparisonList = ComparisonStock.fromDictionaryList(Util.dictionaryDictionaryList(dictionary, "comparisonList")).toMutableList()

            // web studies that cannot be parsed are kept so they survive a save
            for (webStudyDictionary in Util.dictionaryDictionaryList(dictionary, "webStudyList")) {
                // Parsed web studies join the overlays after the plain ones, and those that cannot
                // be parsed go to unknownWebStudyList.
                val webStudyChart = WebStudyChart.fromWebStudyDictionary(webStudyDictionary)
                if (webStudyChart != null) {
                    chartConfig.overlayChartList.add(webStudyChart)
                } else {
                    chartConfig.unknownWebStudyList.add(webStudyDictionary)
                }
            }

            (dictionary["webVolumeProfile"] as? Map<*, *>)?.let { raw ->
                val cleaned = LinkedHashMap<String, Any?>()
                // Non-string keys are dropped, and the cleaned map is kept as webVolumeProfile for
                // rewriting.
                for ((k, v) in raw) {
                    (k as? String)?.let { cleaned[it] = v }
                }
                chartConfig.webVolumeProfile = cleaned
                // Accepts true or any nonzero number. For example, 1 or 0.5 enables the profile,
                // while 0, "true" or a missing key disable it.
                chartConfig.volumeProfile =
                    cleaned["enabled"] == true ||
                        (cleaned["enabled"] as? Number)?.let { it.toDouble() != 0.0 } ?: false
                chartConfig.volumeProfileRows =
                    StockVolumeProfile.rowsFromStored(cleaned["rows"])
                chartConfig.volumeProfileValueArea =
                    StockVolumeProfile.valueAreaFromStored(cleaned["valueArea"])
            }
            chartConfig.chartSession = chartSessionFromStored(dictionary["chartSession"])

            return chartConfig
        }

        /**
         * An empty string gives defaultChartConfig. Otherwise the decoded dictionary is used, or
         * the range default when decoding yields null.
         */
        fun fromCompactJson(json: String, chartRange: StockChartRangeType): ChartConfig {
            val result = if (json.length > 0)
                fromDictionaryOrDefault(Util.jsonDecode(json), chartRange) else defaultChartConfig()
            return result
        }

        fun fromDictionaryList(dictionaryList: List<Map<String, Any>>): MutableList<ChartConfig> {
            val result = ArrayList<ChartConfig>()

            for (item in dictionaryList) {
                @Suppress("UNCHECKED_CAST")
                val dictionary = item as? MutableMap<String, Any> ?: continue
                result.add(fromDictionary(dictionary))
            }
            return result
        }

        /**
         * Only numbers exactly equal to 1.0 or 2.0 count. For example, 1.5, a string "1" or null
         * all give 0.
         */
        fun chartSessionFromStored(value: Any?): Int =
            when (value) {
                is Number -> {
                    val raw = value.toDouble()
                    when (raw) {
                        1.0 -> 1
                        2.0 -> 2
                        else -> 0
                    }
                }
                else -> 0
            }

        /**
         * Sessions apply only to OneDay and FiveDay. The config is picked by the same
         * separate-config setting that mediumChartConfig uses.
         */
        fun activeChartSession(chartRange: StockChartRangeType): Int {
            if (chartRange != StockChartRangeType.OneDay && chartRange != StockChartRangeType.FiveDay) {
                return 0
            }
            val chartConfig = if (Setting.instance.useSeperateStockChartConfig) {
                rangeChartConfig(chartRange)
            } else {
                genericChartConfig()
            }
            return chartConfig.chartSession
        }

        /**
         * A null dictionary gives the range's default when a range is known, and the general
         * default otherwise.
         */
        fun fromDictionaryOrDefault(dictionary: Map<String, Any>?, chartRange: StockChartRangeType?): ChartConfig {
            return if (dictionary != null)
                fromDictionary(dictionary) else if (chartRange != null) defaultRangeChartConfig(chartRange) else defaultChartConfig()
        }

        fun toDictionaryList(chartConfigList: List<ChartConfig>): DictionaryList {
            val result = DictionaryLists.create()
            for (chartConfig in chartConfigList) {
                result.add(chartConfig.toDictionary())
            }
            return result
        }

        /**
         * This table and the ones below are computed on each access, so they follow the current
         * Language strings. Keys match the values used by the text methods above.
         */
        val chartScaleTextDictionary: Map<Int, String>
            get() {
                val dictionary = mutableMapOf<Int, String>()
                dictionary[0] = Language.chartConfigChartScaleLinear
                dictionary[1] = Language.chartConfigChartScaleLog
                return dictionary
            }

        val chartPercentageTextDictionary: Map<Int, String>
            get() {
                val dictionary = mutableMapOf<Int, String>()
                dictionary[0] = Language.chartAxisTypePrice
                dictionary[1] = Language.chartAxisTypePercentage
                return dictionary
            }

        val lineTypeTextDictionary: Map<Int, String>
            get() {
                val dictionary = mutableMapOf<Int, String>()
                dictionary[1] = Language.chartLineTypeLine
                dictionary[2] = Language.chartLineTypeCandles
                dictionary[3] = "OHLC"
                dictionary[4] = Language.chartLineTypeHeikinAshi
                return dictionary
            }

        /**
         * Width 1 uses the singular format and widths 2 to 8 use the plural one, each formatted
         * with the number.
         */
        val lineWidthTextDictionary: Map<Int, String>
            get() {
                val dictionary = mutableMapOf<Int, String>()
                for (lineWidth in 1..8) {
                    dictionary[lineWidth] = if (lineWidth == 1) String.format(Language.stockFormatDot, lineWidth) else String.format(
                        Language.stockFormatDots,
                        lineWidth,
                    )
                }
                return dictionary
            }

        val unitPeriodTextDictionary: Map<Int, String>
            get() {
                val dictionary = mutableMapOf<Int, String>()
                for (period in 1..8) {
                    dictionary[period] = if (period == 1) String.format(Language.chartFormatPeriod, period) else String.format(
                        Language.chartFormatPeriods,
                        period,
                    )
                }
                return dictionary
            }

        /**
         * No stored string gives the starter list object itself. Each decoded config is forced to
         * User and validated. If decoding throws partway through, the configs decoded before the
         * failure are returned.
         */
        fun loadAll(): MutableList<ChartConfig> {
            val result = ArrayList<ChartConfig>()

            if (Setting.instance.stockChartConfigList.length == 0)
                return defaultUserChartConfigList

            try {
                for (dictionary in Util.jsonListDecode(Setting.instance.stockChartConfigList)) {
                    val chartConfig = fromDictionary(dictionary)
                    chartConfig.chartConfigType = StockChartConfigType.User
                    ensureValidChartConfig(chartConfig)
                    result.add(chartConfig)
                }
            } catch (_: Exception) {
            }
            return result
        }

        /**
         * Replaces an Unknown type with SystemGeneric and always forces the volume serial to draw
         * as volume.
         */
        fun ensureValidChartConfig(chartConfig: ChartConfig) {
            if (chartConfig.chartConfigType == StockChartConfigType.Unknown) {
                chartConfig.chartConfigType = StockChartConfigType.SystemGeneric
            }
            if (chartConfig.volumeChart.volumeSerial.drawingType != ChartDrawingType.Volume) {
                chartConfig.volumeChart.volumeSerial.drawingType = ChartDrawingType.Volume
            }
        }

        /**
         * Returns the date before which bars are hidden, counted back from the last quote's time.
         * OneDay, FiveDay, Max and the intraday ranges give null, meaning nothing is trimmed. An
         * empty list also gives null.
         */
        fun startDateStockQuoteList(stockQuoteList: List<StockQuote>, chartRange: StockChartRangeType): Date? {
            if (stockQuoteList.size == 0) return null
            val lastQuoteDate = stockQuoteList.last().lastTradeTime

            val startDate = when (chartRange) {
                StockChartRangeType.OneDay -> null
                StockChartRangeType.FiveDay -> null
                StockChartRangeType.SixMonth -> Util.datetimeAddMonth(lastQuoteDate, -6)
                StockChartRangeType.OneMonth -> Util.datetimeAddMonth(lastQuoteDate, -1)
                StockChartRangeType.ThreeMonth -> Util.datetimeAddMonth(lastQuoteDate, -3)
                StockChartRangeType.YearToDate -> Util.dateYear(lastQuoteDate)
                StockChartRangeType.OneYear -> Util.datetimeAddYear(lastQuoteDate, -1)
                StockChartRangeType.TwoYear -> Util.datetimeAddYear(lastQuoteDate, -2)
                StockChartRangeType.FiveYear -> Util.datetimeAddYear(lastQuoteDate, -5)

                else -> null
            }

            return startDate
        }

        fun appendKeyValuePair(key: String, value: String, list: MutableList<KeyValuePair>) {
            list.add(KeyValuePair(key, value))
        }

        /**
         * Lists the nine main ranges in a fixed order, keyed by the range's value as text.
         * YearToDate and the intraday ranges are not offered.
         */
        fun chartRangeKeyValueList(): List<KeyValuePair> {
            val chartRangeKeyValueList = ArrayList<KeyValuePair>()
            appendKeyValuePair(
                StockChartRangeType.OneDay.value.toString(),
                StockUtil.chartRangeDisplayText(StockChartRangeType.OneDay),
                chartRangeKeyValueList,
            )
            appendKeyValuePair(
                StockChartRangeType.FiveDay.value.toString(),
                StockUtil.chartRangeDisplayText(StockChartRangeType.FiveDay),
                chartRangeKeyValueList,
            )
            appendKeyValuePair(
                StockChartRangeType.OneMonth.value.toString(),
                StockUtil.chartRangeDisplayText(StockChartRangeType.OneMonth),
                chartRangeKeyValueList,
            )
            appendKeyValuePair(
                StockChartRangeType.ThreeMonth.value.toString(),
                StockUtil.chartRangeDisplayText(StockChartRangeType.ThreeMonth),
                chartRangeKeyValueList,
            )
            appendKeyValuePair(
                StockChartRangeType.SixMonth.value.toString(),
                StockUtil.chartRangeDisplayText(StockChartRangeType.SixMonth),
                chartRangeKeyValueList,
            )
            appendKeyValuePair(
                StockChartRangeType.OneYear.value.toString(),
                StockUtil.chartRangeDisplayText(StockChartRangeType.OneYear),
                chartRangeKeyValueList,
            )
            appendKeyValuePair(
                StockChartRangeType.TwoYear.value.toString(),
                StockUtil.chartRangeDisplayText(StockChartRangeType.TwoYear),
                chartRangeKeyValueList,
            )
            appendKeyValuePair(
                StockChartRangeType.FiveYear.value.toString(),
                StockUtil.chartRangeDisplayText(StockChartRangeType.FiveYear),
                chartRangeKeyValueList,
            )
            appendKeyValuePair(
                StockChartRangeType.Max.value.toString(),
                StockUtil.chartRangeDisplayText(StockChartRangeType.Max),
                chartRangeKeyValueList,
            )
            return chartRangeKeyValueList
        }

        /**
         * Both indices are checked against the size before removal. Removing first shifts later
         * entries, so moving index 0 to 2 in [A, B, C] gives [B, C, A].
         */
        fun move(fromIndex: Int, toIndex: Int): Boolean {
            if (fromIndex >= 0 && fromIndex < instanceAll.size) {
                if (toIndex >= 0 && toIndex < instanceAll.size) {
                    val chartConfig = instanceAll[fromIndex]
                    instanceAll.removeAt(fromIndex)
                    instanceAll.add(toIndex, chartConfig)
                    saveInstanceAll()
                    return true
                }
            }
            return false
        }

        /**
         * Re-reads the stored user configs through loadAll into the shared list.
         */
        fun instanceReset() {
            instanceAll.replaceWith(loadAll())
        }

        fun saveInstanceAll() {
            saveAll(instanceAll)
        }

        /**
         * Encodes every config with toDictionary into one JSON string and writes it to the user
         * list setting.
         */
        fun saveAll(allStockChartConfig: List<ChartConfig>) {
            Setting.instance.stockChartConfigList = Util.jsonEncode(toDictionaryList(allStockChartConfig))
        }

        fun saveGenericChartConfig(chartConfig: ChartConfig) {
            Setting.instance.generalStockChartConfig = Util.jsonEncode(chartConfig.toDictionary())
        }

        /**
         * Dispatches by type to the matching Setting string. A stored user config is written as
         * is, and a copy replaces the stored entry with the same name. Unlike save, a user config
         * with no counterpart is not added to the list.
         */
        fun saveChartConfig(chartConfig: ChartConfig) {
            when (chartConfig.chartConfigType) {
                StockChartConfigType.User -> {
                    if (chartConfig.isInStorage) {
                        saveInstanceAll()
                    } else {
                        val found = chartConfig.counterpartInStorage()
                        // Uses a reference match so the exact counterpart is replaced, not an
                        // equal one.
                        val index = instanceAll.indexOfFirst { (it === found) }
                        if (found != null && index != -1) {
                            instanceAll[index] = chartConfig
                        }
                        saveInstanceAll()
                    }
                }

                StockChartConfigType.SystemRange -> {
                    saveRangeChartConfig(chartConfig, chartConfig.chartRange)
                }

                StockChartConfigType.SystemGeneric -> {
                    saveGenericChartConfig(chartConfig)
                }

                StockChartConfigType.Backtesting -> {
                    saveBacktestingChartConfig(chartConfig)
                }

                StockChartConfigType.TechnicalAnalysis -> {
                    saveTechnicalAnalysisChartConfig(chartConfig)
                }
                else -> {
                }
            }
        }

        fun saveBacktestingChartConfig(chartConfig: ChartConfig) {
            Setting.instance.backtestingStockChartConfig = Util.jsonEncode(chartConfig.toDictionary())
        }

        fun saveTechnicalAnalysisChartConfig(chartConfig: ChartConfig) {
            Setting.instance.technicalAnalysisStockChartConfig = Util.jsonEncode(chartConfig.toDictionary())
        }

        /**
         * The write counterpart of rangeChartConfig, with the same key for each range; YearToDate
         * writes the one-year string too.
         */
        fun saveRangeChartConfig(chartConfig: ChartConfig, chartRange: StockChartRangeType) {
            val configString = Util.jsonEncode(chartConfig.toDictionary())
            when (chartRange) {
                StockChartRangeType.OneDay -> Setting.instance.oneDayStockChartConfig = configString
                StockChartRangeType.FiveDay -> Setting.instance.fiveDayStockChartConfig = configString
                StockChartRangeType.OneMonth -> Setting.instance.oneMonthStockChartConfig = configString
                StockChartRangeType.ThreeMonth -> Setting.instance.threeMonthStockChartConfig = configString
                StockChartRangeType.SixMonth -> Setting.instance.sixMonthStockChartConfig = configString
                StockChartRangeType.YearToDate -> Setting.instance.oneYearStockChartConfig = configString
                StockChartRangeType.OneYear -> Setting.instance.oneYearStockChartConfig = configString
                StockChartRangeType.TwoYear -> Setting.instance.twoYearStockChartConfig = configString
                StockChartRangeType.FiveYear -> Setting.instance.fiveYearStockChartConfig = configString
                StockChartRangeType.Max -> Setting.instance.maxStockChartConfig = configString
                StockChartRangeType.MinutelyOne -> Setting.instance.minutelyOneStockChartConfig = configString
                StockChartRangeType.MinutelyFive -> Setting.instance.minutelyFiveStockChartConfig = configString
                StockChartRangeType.MinutelyFifteen -> Setting.instance.minutelyFifteenStockChartConfig = configString
                StockChartRangeType.MinutelyThirty -> Setting.instance.minutelyThirtyStockChartConfig = configString
                StockChartRangeType.Hourly -> Setting.instance.hourlyStockChartConfig = configString
                StockChartRangeType.Daily -> Setting.instance.dailyStockChartConfig = configString
                StockChartRangeType.Weekly -> Setting.instance.weeklyStockChartConfig = configString
            }
        }

        /**
         * A stored object is written as is. A copy replaces the stored config with its name, and
         * anything else is appended. It always returns true.
         */
        fun save(stockChartConfig: ChartConfig): Boolean {
            if (stockChartConfig.isInStorage) {
                saveInstanceAll()
            } else {
                val found = stockChartConfig.counterpartInStorage()
                if (found != null) {
                    val index = instanceAll.indexOf(found)
                    if (index != -1) {
                        instanceAll[index] = stockChartConfig
                        saveInstanceAll()
                    }
                } else {
                    instanceAll.add(stockChartConfig)
                    saveInstanceAll()
                }
            }
            return true
        }

        /**
         * The start index is the number of leading quotes at or before the start date, which
         * assumes quotes are in ascending time order. For example, with 10 quotes of which the
         * first 3 fall on or before the date, it returns start 3 and length 7. A null start date
         * gives 0 and 0.
         */
        fun calculateStockQuoteList(stockQuoteList: List<StockQuote>, chartRange: StockChartRangeType): Map<String, Int> {
            val extractableChartRange = StockUtil.isExtractableChartRange(chartRange)
            val startDate = if (extractableChartRange) startDateStockQuoteList(stockQuoteList, chartRange) else null
            val startIndex: Int
            val length: Int

            if (startDate != null) {
                // quotes traded on or before the start date are skipped
                startIndex = stockQuoteList.takeWhile { it.lastTradeTime <= startDate }.size
                length = stockQuoteList.size - startIndex
            } else {
                startIndex = 0
                length = 0
            }
            return mapOf("start" to startIndex, "length" to length)
        }

        /**
         * Returns only the start index, which the two-key map always contains.
         */
        fun calculateStockQuoteListStartIndex(stockQuoteList: List<StockQuote>, chartRange: StockChartRangeType): Int {
            return calculateStockQuoteList(stockQuoteList, chartRange)["start"]!!
        }
    }
}
