package unnamed

import android.view.View
import android.view.ViewGroup

object ChartDataUtil {
    @JvmStatic fun <R> layoutThenPin(first: R, view: View, target: View, edge: Int, margin: Number): R = unnamed.layoutAndPinEdge(first, view, target, edge, margin)

    @JvmStatic fun <R> stackVerticallyThenSetRule(first: R, view: View, target: View, edge: Int, margin: Number): R = unnamed.layoutAndPinEdge(first, view, target, edge, margin)

    /** A new, empty list for the chart data that the chart builds from stockQuote. */
    @JvmStatic fun initialChartDataList(stockQuote: Any?): MutableList<com.alvelia.stock.ChartData> = ArrayList()

    /** A new, empty list for the chart data that the chart builds from stockQuote. */
    @JvmStatic fun newDataList(stockQuote: Any?): MutableList<com.alvelia.stock.ChartData> = ArrayList()

    /** A new, empty list for the chart data that the chart builds from stockQuote. */
    @JvmStatic fun createChartDataList(stockQuote: Any?): MutableList<com.alvelia.stock.ChartData> = ArrayList()

    /** A new, empty list for the chart data that the chart builds from stockQuote. */
    @JvmStatic fun createList(stockQuote: Any?): MutableList<com.alvelia.stock.ChartData> = ArrayList()

    /** A new, empty list for the chart data that the chart builds from stockQuote. */
    @JvmStatic fun chartDataListOf(stockQuote: Any?): MutableList<com.alvelia.stock.ChartData> = ArrayList()

    /** A new, empty list for the chart data that the chart builds from stockQuote. */
    @JvmStatic fun mutableChartDataListOf(stockQuote: Any?): MutableList<com.alvelia.stock.ChartData> = ArrayList()

    /** A new, empty list for the chart data that the chart builds from stockQuote. */
    @JvmStatic fun chartDataListFrom(stockQuote: Any?): MutableList<com.alvelia.stock.ChartData> = ArrayList()

    /** A new, empty list for the chart data that the chart builds from stockQuote. */
    @JvmStatic fun newChartDataList(stockQuote: Any?): MutableList<com.alvelia.stock.ChartData> = ArrayList()

    @JvmStatic fun <T> newResultList(stockQuote: Any?): MutableList<T> = ArrayList()

    @JvmStatic fun createTrendList(stockQuote: Any?): MutableList<com.alvelia.stock.TrendData> = ArrayList()

    /** Gives chartData its colour and first bar, and adds mainChartData to chartDataList. */
    @JvmStatic fun populateChartCrossovers(chartData: com.alvelia.stock.ChartData, color: Int, startIndex: Int, chartDataList: MutableList<in com.alvelia.stock.ChartData>, mainChartData: com.alvelia.stock.ChartData) = ChartKit.addChartData(chartData, color, startIndex, chartDataList, mainChartData)

    /** Gives chartData its colour and first bar, and adds mainChartData to chartDataList. */
    @JvmStatic fun addChartData(chartData: com.alvelia.stock.ChartData, color: Int, startIndex: Int, chartDataList: MutableList<in com.alvelia.stock.ChartData>, mainChartData: com.alvelia.stock.ChartData) = ChartKit.addChartData(chartData, color, startIndex, chartDataList, mainChartData)

    /** Gives chartData its colour and first bar, and adds mainChartData to chartDataList. */
    @JvmStatic fun addPatternData(chartData: com.alvelia.stock.ChartData, color: Int, startIndex: Int, chartDataList: MutableList<in com.alvelia.stock.ChartData>, mainChartData: com.alvelia.stock.ChartData) = ChartKit.addChartData(chartData, color, startIndex, chartDataList, mainChartData)

    /** Gives chartData its colour and first bar, and adds mainChartData to chartDataList. */
    @JvmStatic fun finishSerial(chartData: com.alvelia.stock.ChartData, color: Int, startIndex: Int, chartDataList: MutableList<in com.alvelia.stock.ChartData>, mainChartData: com.alvelia.stock.ChartData) = ChartKit.addChartData(chartData, color, startIndex, chartDataList, mainChartData)

    /** Gives chartData its colour and first bar, and adds mainChartData to chartDataList. */
    @JvmStatic fun addPatternChartData(chartData: com.alvelia.stock.ChartData, color: Int, startIndex: Int, chartDataList: MutableList<in com.alvelia.stock.ChartData>, mainChartData: com.alvelia.stock.ChartData) = ChartKit.addChartData(chartData, color, startIndex, chartDataList, mainChartData)

    /** Gives chartData its colour and first bar, and adds mainChartData to chartDataList. */
    @JvmStatic fun applyPatternData(chartData: com.alvelia.stock.ChartData, color: Int, startIndex: Int, chartDataList: MutableList<in com.alvelia.stock.ChartData>, mainChartData: com.alvelia.stock.ChartData) = ChartKit.addChartData(chartData, color, startIndex, chartDataList, mainChartData)

    /** Gives chartData its colour and first bar, and adds mainChartData to chartDataList. */
    @JvmStatic fun applyPatternStyle(chartData: com.alvelia.stock.ChartData, color: Int, startIndex: Int, chartDataList: MutableList<in com.alvelia.stock.ChartData>, mainChartData: com.alvelia.stock.ChartData) = ChartKit.addChartData(chartData, color, startIndex, chartDataList, mainChartData)

    /** Gives chartData its colour and first bar, and adds mainChartData to chartDataList. */
    @JvmStatic fun applyCandlestickData(chartData: com.alvelia.stock.ChartData, color: Int, startIndex: Int, chartDataList: MutableList<in com.alvelia.stock.ChartData>, mainChartData: com.alvelia.stock.ChartData) = ChartKit.addChartData(chartData, color, startIndex, chartDataList, mainChartData)

    /** Gives chartData its colour and first bar, and adds mainChartData to chartDataList. */
    @JvmStatic fun styleChartData(chartData: com.alvelia.stock.ChartData, color: Int, startIndex: Int, chartDataList: MutableList<in com.alvelia.stock.ChartData>, mainChartData: com.alvelia.stock.ChartData) = ChartKit.addChartData(chartData, color, startIndex, chartDataList, mainChartData)

    /** Gives chartData its colour and first bar, and adds mainChartData to chartDataList. */
    @JvmStatic fun fillChartData(chartData: com.alvelia.stock.ChartData, color: Int, startIndex: Int, chartDataList: MutableList<in com.alvelia.stock.ChartData>, mainChartData: com.alvelia.stock.ChartData) = ChartKit.addChartData(chartData, color, startIndex, chartDataList, mainChartData)

    /** Gives chartData its colour and first bar, and adds mainChartData to chartDataList. */
    @JvmStatic fun appendChartData(chartData: com.alvelia.stock.ChartData, color: Int, startIndex: Int, chartDataList: MutableList<in com.alvelia.stock.ChartData>, mainChartData: com.alvelia.stock.ChartData) = ChartKit.addChartData(chartData, color, startIndex, chartDataList, mainChartData)

    /** Gives chartData its colour and first bar, and adds mainChartData to chartDataList. */
    @JvmStatic fun addDataWithColor(chartData: com.alvelia.stock.ChartData, color: Int, startIndex: Int, chartDataList: MutableList<in com.alvelia.stock.ChartData>, mainChartData: com.alvelia.stock.ChartData) = ChartKit.addChartData(chartData, color, startIndex, chartDataList, mainChartData)

    /** Gives chartData its colour and first bar, and adds mainChartData to chartDataList. */
    @JvmStatic fun addIndicatorData(chartData: com.alvelia.stock.ChartData, color: Int, startIndex: Int, chartDataList: MutableList<in com.alvelia.stock.ChartData>, mainChartData: com.alvelia.stock.ChartData) = ChartKit.addChartData(chartData, color, startIndex, chartDataList, mainChartData)

    /** Gives chartData its colour and first bar, and adds mainChartData to chartDataList. */
    @JvmStatic fun appendPattern(chartData: com.alvelia.stock.ChartData, color: Int, startIndex: Int, chartDataList: MutableList<in com.alvelia.stock.ChartData>, mainChartData: com.alvelia.stock.ChartData) = ChartKit.addChartData(chartData, color, startIndex, chartDataList, mainChartData)

    /** Gives chartData its colour and first bar, and adds mainChartData to chartDataList. */
    @JvmStatic fun addCandlestickData(chartData: com.alvelia.stock.ChartData, color: Int, startIndex: Int, chartDataList: MutableList<in com.alvelia.stock.ChartData>, mainChartData: com.alvelia.stock.ChartData) = ChartKit.addChartData(chartData, color, startIndex, chartDataList, mainChartData)

    /** Gives chartData its colour and first bar, and adds mainChartData to chartDataList. */
    @JvmStatic fun applyColor(chartData: com.alvelia.stock.ChartData, color: Int, startIndex: Int, chartDataList: MutableList<in com.alvelia.stock.ChartData>, mainChartData: com.alvelia.stock.ChartData) = ChartKit.addChartData(chartData, color, startIndex, chartDataList, mainChartData)

    /** Sets the trend type, signal text ("buy:sell") and the items it follows. */
    @JvmStatic fun applyTrend(trendData: com.alvelia.stock.TrendData, trendType: com.alvelia.stock.ChartTrendType, signalText: String, chartItemList: List<com.alvelia.stock.ChartItem>) = TrendDataUtil.applyTrend(trendData, trendType, signalText, chartItemList)

    /** Sets the trend type, signal text ("buy:sell") and the items it follows. */
    @JvmStatic fun fillTrendData(trendData: com.alvelia.stock.TrendData, trendType: com.alvelia.stock.ChartTrendType, signalText: String, chartItemList: List<com.alvelia.stock.ChartItem>) = TrendDataUtil.applyTrend(trendData, trendType, signalText, chartItemList)

    /** Sets the trend type, signal text ("buy:sell") and the items it follows. */
    @JvmStatic fun addTrendData(trendData: com.alvelia.stock.TrendData, trendType: com.alvelia.stock.ChartTrendType, signalText: String, chartItemList: List<com.alvelia.stock.ChartItem>) = TrendDataUtil.applyTrend(trendData, trendType, signalText, chartItemList)

    /** label shows format filled with the first count of args. */
    @JvmStatic fun setFormattedText(args: Array<out Any?>, count: Int, format: String, label: android.widget.TextView) = LayoutKit.setFormattedText(args, count, format, label)

    /** label shows format filled with the first count of args. */
    @JvmStatic fun setTextFormatted(args: Array<out Any?>, count: Int, format: String, label: android.widget.TextView) = LayoutKit.setFormattedText(args, count, format, label)

    /** label shows format filled with the first count of args. */
    @JvmStatic fun formattedText(args: Array<out Any?>, count: Int, format: String, label: android.widget.TextView) = LayoutKit.setFormattedText(args, count, format, label)

    /** Stores date under key as the app stores dates in dictionaries (seconds since 1970); no date, no entry. */
    @JvmStatic fun putDate(util: Any?, date: java.util.Date?, dictionary: MutableMap<String, Any>, key: String) = ChartKit.putDate(date, dictionary, key)

    @JvmStatic fun putTimestamp(util: Any?, date: java.util.Date?, dictionary: MutableMap<String, Any>, key: String) = ChartKit.putDate(date, dictionary, key)

    /** The table's default item view the cell a single-cell section holds, else an empty cell. */
    @JvmStatic fun cellViewForSection(section: Any?): android.view.View = ChartKit.defaultCell(section)

    /** The table's default item view the cell a single-cell section holds, else an empty cell. */
    @JvmStatic fun cellForSection(section: Any?): android.view.View = ChartKit.defaultCell(section)

    /** The table's default item view the cell a single-cell section holds, else an empty cell. */
    @JvmStatic fun tradingHourCell(section: Any?): android.view.View = ChartKit.defaultCell(section)

    /** The table's default binding: the cell keeps what it shows. */
    @JvmStatic fun bindCellItem(viewHolder: Any?, item: Any?, section: Any?) {}

    @JvmStatic fun chartDictionaryList(): DictionaryList = DictionaryList()

    /** Font size (sp), text alignment and gravity of a label. */
    @JvmStatic fun <T : android.widget.TextView> applyTextStyle(label: T, fontSize: Double, alignment: Int, gravity: Int): T = LayoutKit.styleLabel(label, fontSize, alignment, gravity)

    /** The precision type of an ad value, as the analytics record it. */
    @JvmStatic fun adValuePrecision(precision: Int): Int = precision
}
