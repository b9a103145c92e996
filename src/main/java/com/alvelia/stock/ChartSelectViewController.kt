/*
 * Shows a picker that lists the charts of one kind under a tab bar of kinds. Tapping a row passes
 * that chart to chartSelectedBlock and then pops the screen. viewDidCreate reserves a top margin
 * as tall as the tab bar, and viewDidLoad then places the bar in that strip. Switching tabs sets
 * chartType and calls buildReloadTable. buildSectionList refills chartList, and the binder reads
 * its rows from that same list. The three flags must be set before the screen is shown.
 */
package com.alvelia.stock

import android.view.View
import unnamed.activateLayout
import unnamed.addSubviews
import unnamed.applyHeight
import unnamed.pinToSuperview

class ChartSelectViewController(): TableViewController() {

    enum class SectionType(val value: Int) {
        Indicator(1),
        Overlay(1),
        Candlestick(2),
        ;

        companion object {
            /**
             * Any code with no match, such as 0 or 3, falls back to Indicator.
             */
            fun fromInt(value: Int) = values().firstOrNull { it.value == value } ?: Indicator
        }
    }

    var chartSelectedBlock: ((BaseChart) -> Unit)? = null

    var hideCandlestickPatterns = false

    var showPriceVolume = false

    var showWebStudies = false

    var chartType = StockChartType.Indicator

    /**
     * This must stay the list handed to addListSection, because cellViewBindItem indexes it by row
     * and does not use item.
     */
    var chartList: List<BaseChart> = mutableListOf()

    val cellIndicatorTypeTab = CellAutoScrollTabView()

    val indicatorTypeTabHeight = 42

    fun buildCellIndicatorTypeTab() {
        // Detaching first lets a repeated call add the tab view again without it already having a
        // parent.
        if (cellIndicatorTypeTab.parent != null) {
            cellIndicatorTypeTab.removeFromParent()
        }

        addSubviews(contentView, cellIndicatorTypeTab)
        pinToSuperview(cellIndicatorTypeTab, 1, 0)
        pinToSuperview(cellIndicatorTypeTab, 2, 0)
        activateLayout(cellIndicatorTypeTab)
        // The height equals the topMargin set in viewDidCreate, so the tab bar fills the strip the
        // table leaves free.
        applyHeight(indicatorTypeTabHeight, cellIndicatorTypeTab)

        val titleList = mutableListOf<String>()
        titleList.add(Language.stockChartIndicators)
        titleList.add(Language.stockChartOverlays)
        if (! hideCandlestickPatterns) {
            titleList.add(Language.stockCandlestickPatterns)
        }
        cellIndicatorTypeTab.autoScrollTabView.tabTitleList = titleList
        // The tab index is the type's value minus one, and indicatorTypeTabSelected reverses this.
        // For example, index 1 becomes StockChartType.fromInt(2). With hideCandlestickPatterns
        // set, only indices 0 and 1 exist.
        cellIndicatorTypeTab.autoScrollTabView.selectedIndex = chartType.value - 1
        cellIndicatorTypeTab.autoScrollTabView.tabSelectedBlock = ::indicatorTypeTabSelected
        cellIndicatorTypeTab.autoScrollTabView.reloadView()
    }

    override fun buildSectionList() {
        super.buildSectionList()

        chartList = chartListByChartType(chartType)

        addListSection(chartList.upcast())
    }

    override fun viewForItemInSection(section: TableSection): View = CellImageLabelTopBottom()

    override fun cellViewBindItem(viewHolder: ItemViewHolder, item: Any, section: TableSection, row: Int) {
        val chart = chartList[row] as? BaseChart ?: return
        val cell = viewHolder.view as CellImageLabelTopBottom
        cell.labelTop.text = chart.shortName
        cell.labelBottom.text = chart.name
        when (chartType) {
            StockChartType.Indicator -> {
                cell.imageView.setImage(R.drawable.trend_up)
            }
            StockChartType.Overlay -> {
                cell.imageView.setImage(R.drawable.cross_up)
            }
            StockChartType.CandlestickPattern -> {
                cell.imageView.setImage(R.drawable.candlestick)
            }
        }
        // The handler captures this row's chart object rather than a row index.
        cell.cellSelectedBlock = {
            chartSelectedBlock?.invoke(chart)
            popViewController()
        }
    }

    /**
     * The shared TaUtil lists are copied with toMutableList before anything is added, so web
     * studies and the price chart never end up in them. Web studies are appended after the
     * overlays. With showPriceVolume set, the price chart becomes row 0 of the indicators.
     */
    fun chartListByChartType(chartType: StockChartType): MutableList<BaseChart> {
        var chartList = mutableListOf<BaseChart>()
        when (chartType) {
            StockChartType.Indicator -> {
                chartList = TaUtil.indicatorChartList.toMutableList()
            }
            StockChartType.Overlay -> {
                chartList = TaUtil.overlayChartList.toMutableList()
                if (showWebStudies) {
                    chartList.addAll(WebStudyChart.webStudyChartList())
                }
            }
            StockChartType.CandlestickPattern -> {
                chartList = TaUtil.candlestickChartList.toMutableList()
            }
        }
        if (chartType == StockChartType.Indicator && showPriceVolume) {
            chartList.add(0, PriceChart.defaultChart(true))
        }
        return chartList
    }

    fun indicatorTypeTabSelected(selectedIndex: Int, previousIndex: Int, tag: Int) {
        chartType = StockChartType.fromInt(selectedIndex + 1)
        buildReloadTable()
    }

    override fun viewDidCreate() {
        // This is set before super.viewDidCreate so the table is created with room for the tab
        // bar.
        topMargin = indicatorTypeTabHeight

        super.viewDidCreate()
    }

    override fun viewDidLoad() {
        super.viewDidLoad()

        buildCellIndicatorTypeTab()
    }

    override fun updateNavigationTitle() {
        setNavigationTitle(TextUtil.textPrefixSelect(Language.stockChartIndicator), Language.chartTechnicalAnalysis)
    }

    override fun recreateBlock(): (() -> BaseViewController)? {
        // Returns null when isCalledBackWithoutBinding holds for the callback. Otherwise the
        // rebuilt screen carries only the three flags; chartType and chartSelectedBlock are not
        // among them.
        if (isCalledBackWithoutBinding(chartSelectedBlock)) {
            return null
        }
        return recreateBlockCarrying(ChartSelectViewController::class.java,
                ChartSelectViewController::hideCandlestickPatterns,
                ChartSelectViewController::showPriceVolume,
                ChartSelectViewController::showWebStudies)
    }
}
