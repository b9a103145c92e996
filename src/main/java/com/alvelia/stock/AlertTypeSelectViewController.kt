/*
 * Shows a picker for what a stock alert watches: a tab strip above a table switches between common
 * alert field types and three chart families, and the table lists the rows for the chosen tab.
 * Choosing a tab turns its index into an AlertTabType, stores it in alertTabType and rebuilds the
 * table, and buildSectionList reads that field to decide which section to add. Tapping a row
 * reports the choice through fieldTypeIdSelectedBlock, with a StockAlertFieldType, or through
 * indicatorParamSelectedBlock, with the chart's titleWithParams string, and then pops this
 * controller. The tab strip's height is reserved as the table's top margin in viewDidCreate.
 */
package com.alvelia.stock

import android.view.View
import unnamed.addSubviews
import unnamed.layoutVertically
import unnamed.pinEdge
import unnamed.setViewHeight

class AlertTypeSelectViewController :
    TableViewController() {

    /**
     * Created once per controller; buildCellIndicatorTypeTab detaches and re-attaches this same
     * instance.
     */
    val cellIndicatorTypeTab = CellAutoScrollTabView()

    /**
     * Section typeIds pick both the cell view and its binding; fromInt falls back to FieldType for
     * any unknown id, so an id of 0 gets a label cell.
     */
    enum class SectionType(val value: Int) {
        FieldType(1),
        Chart(2);

        companion object {
            fun fromInt(value: Int) = values().firstOrNull { it.value == value } ?: FieldType
        }
    }

    /**
     * Values are 1-based tab positions: tab index 2 maps to value 3, which is Overlay. fromInt
     * falls back to FieldType, so an index past the last tab shows the common list.
     */
    enum class AlertTabType(val value: Int) {
        FieldType(1),
        Indicator(2),
        Overlay(3),
        Candlestick(4);

        companion object {
            fun fromInt(value: Int) = values().firstOrNull { it.value == value } ?: FieldType
        }
    }

    /**
     * Set by the caller; each is invoked just before the controller pops itself.
     */
    var fieldTypeIdSelectedBlock: ((StockAlertFieldType) -> Unit)? = null
    var indicatorParamSelectedBlock: ((String) -> Unit)? = null

    var alertTabType = AlertTabType.FieldType

    /**
     * Holds the list built for the last chart tab and is left unchanged while the FieldType tab is
     * shown.
     */
    var chartList: List<BaseChart> = mutableListOf()

    /**
     * The same value is used for the table's top margin and the tab strip's height, so the table
     * starts right below the strip.
     */
    val indicatorTypeTabHeight = 42

    val indicatorChartList: List<BaseChart> = TaUtil.indicatorChartList
    val overlayChartList: List<BaseChart> = TaUtil.paramOverlayChartList
    val candlestickChartList: List<BaseChart> = TaUtil.candlestickChartList

    override fun buildSectionList() {
        super.buildSectionList()
        if (alertTabType == AlertTabType.FieldType) {
            // StockIndicatorTrend is left out of the common list; rows follow the key order of
            // sharedAlertTypeTextMapping.
            addListSection(SectionType.FieldType.value, upcast(ArrayList(StockAlert.sharedAlertTypeTextMapping.keys.filterNot {
                it == StockAlertFieldType.StockIndicatorTrend
            })))
        }
        else {
            // Rebuilt from the current tab on every build, so switching tabs never shows a stale
            // list.
            chartList = chartListByChartType(alertTabType)
            addListSection(SectionType.Chart.value, upcast(chartList))
        }
    }

    override fun recreateBlock(): (() -> BaseViewController)? {
        if (isCalledBackWithoutBinding(fieldTypeIdSelectedBlock, indicatorParamSelectedBlock)) return null
        return recreateBlockCarrying(AlertTypeSelectViewController::class.java)
    }

    override fun viewForItemInSection(section: TableSection): View =
        when (SectionType.fromInt(section.typeId)) {
            // Field types get a single-label cell, and charts get an image cell with two labels.
            SectionType.FieldType ->  CellLabel()
            SectionType.Chart -> CellImageLabelTopBottom()
        }

    override fun cellViewBindItem(viewHolder: ItemViewHolder,
                                  item: Any,
                                  section: TableSection,
                                  row: Int) {
        val sectionType = SectionType.fromInt(section.typeId)

        when (sectionType) {
            SectionType.FieldType -> {
                // A row whose item is not of the expected type is left unbound.
                val index = section.list[row] as? StockAlertFieldType ?: return
                val cellText = viewHolder.view as CellLabel
                cellText.label.text = StockAlert.sharedAlertTypeTextMapping[index]
                cellText.accessoryViewType = AccessoryViewType.None
                cellText.cellSelectedBlock = {
                    fieldTypeIdSelectedBlock?.invoke(index)
                    popViewController()
                }
            }
            SectionType.Chart -> {
                val chart = section.list[row] as? BaseChart ?: return
                val cell = viewHolder.view as CellImageLabelTopBottom
                cell.accessoryViewType = AccessoryViewType.None
                // Candlestick rows show the pattern name on top with a fixed caption below; other
                // charts show the parameterised title on top and the plain name below.
                if (alertTabType == AlertTabType.Candlestick) {
                    cell.labelTop.text = chart.name
                    cell.labelBottom.text = Language.stockChartCandlestickPattern
                } else {
                    cell.labelTop.text = chart.titleWithParams()
                    cell.labelBottom.text = chart.name
                }

                // The icon follows the chart's own chartType, not the selected tab.
                val image = when (chart.chartType) {
                    StockChartType.Indicator -> R.drawable.trend_up
                    StockChartType.Overlay -> R.drawable.cross_up
                    StockChartType.CandlestickPattern -> R.drawable.candlestick
                }

                cell.imageView.setImage(image)
                // The callback always gets titleWithParams, even for candlestick rows whose top
                // label shows the name.
                cell.cellSelectedBlock = {
                    indicatorParamSelectedBlock?.invoke(chart.titleWithParams())
                    popViewController()
                }
            }
        }
    }

    override fun viewDidCreate() {
        // Set before super.viewDidCreate runs, so the value is already in place when the
        // superclass code executes.
        topMargin = indicatorTypeTabHeight
        super.viewDidCreate()
    }

    override fun viewDidLoad() {
        super.viewDidLoad()
        setNavigationTitle(Language.stockAlertType, Language.stockAlerts)
        buildCellIndicatorTypeTab()
    }

    fun buildCellIndicatorTypeTab() {
        // Detaching first keeps the strip from being added twice if this method runs again.
        if (cellIndicatorTypeTab.parent != null) {
            cellIndicatorTypeTab.removeFromParent()
        }
        contentView.addSubviews(cellIndicatorTypeTab)
        pinEdge(cellIndicatorTypeTab, 1, 0)
        pinEdge(cellIndicatorTypeTab, 2, 0)
        layoutVertically(cellIndicatorTypeTab)
        setViewHeight(indicatorTypeTabHeight, cellIndicatorTypeTab)

        // Title order must match AlertTabType values minus one.
        val tabTitleList = mutableListOf(
                Language.alertTypeCommon,
                Language.stockChartIndicators,
                Language.stockChartOverlays,
                Language.stockCandlestickPatterns)

        cellIndicatorTypeTab.autoScrollTabView.tabTitleList = tabTitleList
        // Overlay, value 3, selects tab 2.
        cellIndicatorTypeTab.autoScrollTabView.selectedIndex = alertTabType.value - 1
        cellIndicatorTypeTab.autoScrollTabView.tabSelectedBlock = ::indicatorTypeTabSelected
        cellIndicatorTypeTab.autoScrollTabView.reloadView()
    }

    /**
     * Indicator and Overlay keep only the charts that isServerScannableChart accepts, Candlestick
     * copies its list unfiltered, and FieldType gives an empty list.
     */
    fun chartListByChartType(alertTabType: AlertTabType): List<BaseChart> = when (alertTabType) {
        AlertTabType.FieldType -> mutableListOf<BaseChart>()
        AlertTabType.Indicator -> ArrayList(indicatorChartList.filter { StockAlert.isServerScannableChart(it) })
        AlertTabType.Overlay -> {
            val list = ArrayList(overlayChartList.filter { StockAlert.isServerScannableChart(it) })
            if (alertTabType == AlertTabType.Overlay) {
                // Puts the default price chart first in the overlay rows.
                list.add(0, PriceChart.defaultChart(true))
            }
            list
        }
        AlertTabType.Candlestick -> candlestickChartList.toMutableList()
    }

    fun indicatorTypeTabSelected(selectedIndex: Int, previousIndex: Int, tag: Int) {
        // Turns the 0-based tab index into a 1-based value, then rebuilds the table so
        // buildSectionList uses the new tab.
        alertTabType = AlertTabType.fromInt(selectedIndex + 1)
        buildReloadTable()
    }
}
