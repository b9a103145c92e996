package unnamed

import android.view.View
import android.view.ViewGroup

object ChartListUtil {
    @JvmStatic fun <R> layoutAndPinEdge(first: R, view: View, target: View, edge: Int, margin: Number): R = unnamed.layoutAndPinEdge(first, view, target, edge, margin)

    @JvmStatic fun <T : View> setHeight(view: T, value: Number): T = LayoutKit.fixHeight(view, value)

    @JvmStatic fun <T : View> setHeight(value: Number, view: T): T = LayoutKit.fixHeight(view, value)

    @JvmStatic fun <T : View> setWidth(view: T, value: Number): T = LayoutKit.fixWidth(view, value)

    @JvmStatic fun <T : View> setWidth(value: Number, view: T): T = LayoutKit.fixWidth(view, value)

    @JvmStatic fun <R> layoutHorizontally(first: R, view: View, target: View, edge: Int, margin: Number): R = unnamed.layoutAndPinEdge(first, view, target, edge, margin)

    @JvmStatic fun <T : View> setFixedWidth(view: T, value: Number): T = LayoutKit.fixWidth(view, value)

    @JvmStatic fun <T : View> setFixedWidth(value: Number, view: T): T = LayoutKit.fixWidth(view, value)

    /** A new, empty list for the chart data that the chart builds from stockQuote. */
    @JvmStatic fun chartDataListWithCandle(stockQuote: Any?): MutableList<com.alvelia.stock.ChartData> = ArrayList()

    /** A new, empty list for the chart data that the chart builds from stockQuote. */
    @JvmStatic fun newChartDataList(stockQuote: Any?): MutableList<com.alvelia.stock.ChartData> = ArrayList()

    /** A new, empty list for the chart data that the chart builds from stockQuote. */
    @JvmStatic fun newList(stockQuote: Any?): MutableList<com.alvelia.stock.ChartData> = ArrayList()

    /** A new, empty list for the chart data that the chart builds from stockQuote. */
    @JvmStatic fun createChartDataList(stockQuote: Any?): MutableList<com.alvelia.stock.ChartData> = ArrayList()

    @JvmStatic fun <T> createList(stockQuote: Any?): MutableList<T> = ArrayList()

    /** Gives chartData its colour and first bar, and adds mainChartData to chartDataList. */
    @JvmStatic fun setChartDataParam(chartData: com.alvelia.stock.ChartData, color: Int, startIndex: Int, chartDataList: MutableList<in com.alvelia.stock.ChartData>, mainChartData: com.alvelia.stock.ChartData) = ChartKit.addChartData(chartData, color, startIndex, chartDataList, mainChartData)

    /** Gives chartData its colour and first bar, and adds mainChartData to chartDataList. */
    @JvmStatic fun addChartData(chartData: com.alvelia.stock.ChartData, color: Int, startIndex: Int, chartDataList: MutableList<in com.alvelia.stock.ChartData>, mainChartData: com.alvelia.stock.ChartData) = ChartKit.addChartData(chartData, color, startIndex, chartDataList, mainChartData)

    /** Gives chartData its colour and first bar, and adds mainChartData to chartDataList. */
    @JvmStatic fun applyColor(chartData: com.alvelia.stock.ChartData, color: Int, startIndex: Int, chartDataList: MutableList<in com.alvelia.stock.ChartData>, mainChartData: com.alvelia.stock.ChartData) = ChartKit.addChartData(chartData, color, startIndex, chartDataList, mainChartData)

    /** Gives chartData its colour and first bar, and adds mainChartData to chartDataList. */
    @JvmStatic fun fillChartData(chartData: com.alvelia.stock.ChartData, color: Int, startIndex: Int, chartDataList: MutableList<in com.alvelia.stock.ChartData>, mainChartData: com.alvelia.stock.ChartData) = ChartKit.addChartData(chartData, color, startIndex, chartDataList, mainChartData)

    /** Gives chartData its colour and first bar, and adds mainChartData to chartDataList. */
    @JvmStatic fun addPatternData(chartData: com.alvelia.stock.ChartData, color: Int, startIndex: Int, chartDataList: MutableList<in com.alvelia.stock.ChartData>, mainChartData: com.alvelia.stock.ChartData) = ChartKit.addChartData(chartData, color, startIndex, chartDataList, mainChartData)

    /** Gives chartData its colour and first bar, and adds mainChartData to chartDataList. */
    @JvmStatic fun addIndicatorData(chartData: com.alvelia.stock.ChartData, color: Int, startIndex: Int, chartDataList: MutableList<in com.alvelia.stock.ChartData>, mainChartData: com.alvelia.stock.ChartData) = ChartKit.addChartData(chartData, color, startIndex, chartDataList, mainChartData)

    /** label shows format filled with the first count of args. */
    @JvmStatic fun setFormattedText(args: Array<out Any?>, count: Int, format: String, label: android.widget.TextView) = LayoutKit.setFormattedText(args, count, format, label)

    /** Stores date under key as the app stores dates in dictionaries (seconds since 1970); no date, no entry. */
    @JvmStatic fun putDate(util: Any?, date: java.util.Date?, dictionary: MutableMap<String, Any>, key: String) = ChartKit.putDate(date, dictionary, key)

    /** The table's default item view the cell a single-cell section holds, else an empty cell. */
    @JvmStatic fun cellForSection(section: Any?): android.view.View = ChartKit.defaultCell(section)

    /** The table's default item view the cell a single-cell section holds, else an empty cell. */
    @JvmStatic fun createItemView(section: Any?): android.view.View = ChartKit.defaultCell(section)

    /** The table's default item view the cell a single-cell section holds, else an empty cell. */
    @JvmStatic fun defaultView(section: Any?): android.view.View = ChartKit.defaultCell(section)

    /** The table's default binding: the cell keeps what it shows. */
    @JvmStatic fun prepareCellBind(viewHolder: Any?, item: Any?, section: Any?) {}

    /** Font size (sp), text alignment and gravity of a label. */
    @JvmStatic fun <T : android.widget.TextView> styleLabel(label: T, fontSize: Double, alignment: Int, gravity: Int): T = LayoutKit.styleLabel(label, fontSize, alignment, gravity)

    /** Font size (sp), text alignment and gravity of a label. */
    @JvmStatic fun <T : android.widget.TextView> setTextStyle(label: T, fontSize: Double, alignment: Int, gravity: Int): T = LayoutKit.styleLabel(label, fontSize, alignment, gravity)

    /** Font size (sp), text alignment and gravity of a label. */
    @JvmStatic fun <T : android.widget.TextView> applyFont(label: T, fontSize: Double, alignment: Int, gravity: Int): T = LayoutKit.styleLabel(label, fontSize, alignment, gravity)

    /** Font size (sp), text alignment and gravity of a label. */
    @JvmStatic fun <T : android.widget.TextView> setLabelStyle(label: T, fontSize: Double, alignment: Int, gravity: Int): T = LayoutKit.styleLabel(label, fontSize, alignment, gravity)

    /** Font size (sp), text alignment and gravity of a label. */
    @JvmStatic fun <T : android.widget.TextView> applyTextStyle(label: T, fontSize: Double, alignment: Int, gravity: Int): T = LayoutKit.styleLabel(label, fontSize, alignment, gravity)
}
