/*
 * Edits the indicator, overlay and candlestick charts of one Backtesting. buildSectionList adds a
 * header cell section for each group, followed by one single-cell section per chart, tagged with
 * that group's SectionType value as its typeId. Charts picked in ChartSelectViewController come
 * back through chartAdded. Config edits, deletions and moves all go through chartConfigChanged,
 * which saves the backtesting and then calls backtestingChangedBlock. Only chart sections can be
 * edited or moved, and moves stay within one chart type.
 */
package com.alvelia.stock

import android.view.View
import unnamed.ChartDataUtil

class BacktestingStrategyViewController : TableViewController() {
    /**
     * Each value is used as a table section typeId; CellSection marks the header rows.
     */
    enum class SectionType(val value: Int) {
        CellSection(0),
        Indicator(1),
        Overlay(2),
        Candlestick(3);

        companion object {
            /**
             * Unknown ids fall back to CellSection, so a section with typeId 7 is treated as a
             * header and cannot be edited or moved.
             */
            fun fromInt(value: Int) = SectionType.values().firstOrNull { it.value == value } ?: CellSection
        }
    }

    var backtesting = Backtesting()
    var backtestingHash = stringEmpty
    var expandedBaseChart: BaseChart? = null

    /**
     * Called after a chart is added, and after every save made by chartConfigChanged.
     */
    var backtestingChangedBlock: (() -> Unit)? = null

    fun backtestingChanged() {
        backtestingChangedBlock?.invoke()
    }

    override fun buildActionItemList(): List<ActionItem> {
        return listOf(
            ActionItem.create(Language.addFavoriteAction,
                R.drawable.icon_gray_add,
                { showChartSelectViewController() }),
            ActionItem.create(Language.editFavoriteActions,
                R.drawable.icon_gray_remove,
                { toggleTableEditing() }))
    }

    override fun initBottomToolbar() {
        val toolbarItemList = listOf(
            ToolbarItem(R.drawable.icon_gray_remove, { toggleTableEditing() }),
            ToolbarItem(R.drawable.icon_gray_add, { showChartSelectViewController() }))
        buildBottomToolbar(toolbarItemList)
    }

    override fun buildSectionList() {
        super.buildSectionList()

        addCellSection(Language.stockChartIndicators)

        for (indicatorChart in backtesting.indicatorChartList) {
            val item = CellChartConfig(indicatorChart)
            // Each config cell reports its own edits, so changing a setting saves the whole
            // backtesting without a table reload.
            item.chartConfigChangedBlock = ::chartConfigChanged
            addSingleCellSection(SectionType.Indicator.value, item)
        }
        addCellSection(Language.stockChartOverlays)
        for (overlayChart in backtesting.overlayChartList) {
            val item = CellChartConfig(overlayChart)
            item.chartConfigChangedBlock = ::chartConfigChanged
            addSingleCellSection(SectionType.Overlay.value, item)
        }

        addCellSection(Language.stockChartCandlesticks)
        for (candlestickChart in backtesting.candlestickChartList) {
            val item = CellChartConfig(candlestickChart)
            item.chartConfigChangedBlock = ::chartConfigChanged
            addSingleCellSection(SectionType.Candlestick.value, item)
        }
    }

    override fun canEditRow(section: TableSection, row: Int): Boolean {
        // Header sections map to CellSection and return false, so only chart rows can be deleted.
        val sectionType = SectionType.fromInt(section.typeId)
        return (sectionType == SectionType.Indicator ||
            sectionType == SectionType.Overlay ||
            sectionType == SectionType.Candlestick)
    }

    override fun canMoveRow(section: TableSection, row: Int): Boolean {
        val sectionType = SectionType.fromInt(section.typeId)
        return (sectionType == SectionType.Indicator ||
            sectionType == SectionType.Overlay ||
            sectionType == SectionType.Candlestick)
    }

    override fun canMoveRowTo(fromSection: TableSection, fromRow: Int, toSection: TableSection, toRow: Int): Boolean {
        // Only sections of the same chart type accept a move: an overlay can go between other
        // overlay sections but not among indicators.
        return fromSection.typeId == toSection.typeId
    }

    fun chartAdded(baseChart: BaseChart) {
        // Unlike chartConfigChanged, this path only calls backtestingChangedBlock and does not
        // call Backtesting.save itself; the reload adds a section for the new chart.
        backtesting.addChart(baseChart)
        backtestingChanged()
        reloadTable()
    }

    fun chartConfigChanged() {
        // Saves first, then notifies the opener.
        Backtesting.save(backtesting)

        backtestingChangedBlock?.invoke()
    }

    override fun recreateBlock(): (() -> BaseViewController)? {
        // Passes the backtesting property so a recreated controller gets the same backtesting.
        return if (isCalledBackWithoutBinding(backtestingChangedBlock)) null else this.recreateBlockCarrying(
            javaClass,
            BacktestingStrategyViewController::backtesting)
    }

    override fun rowDeleteMessage(section: TableSection, row: Int): String {
        // The same confirmation text is shown for every chart row, whatever its type.
        return Language.stockMessageRemoveSelectedPortfolio
    }

    /**
     * Deleting and moving charts both persist through the same save-and-notify path. A deleted
     * chart is first taken out of the backtesting's lists.
     */
    override fun rowDeleted(section: TableSection, row: Int, item: Any) {
        // The cast holds because canEditRow allows deletion only in chart sections, whose items
        // are CellChartConfig.
        backtesting.removeChart((item as CellChartConfig).chart)
        chartConfigChanged()
    }

    override fun rowMoved(fromSection: TableSection, fromRow: Int, toSection: TableSection, toRow: Int) {
        // A move needs no list change here, only the same save and notification.
        chartConfigChanged()
    }

    fun showChartSelectViewController() {

        val chartSelectViewController = ChartSelectViewController()
        // Stored as a function so the same wiring can be applied now and again to a rebuilt
        // selector, routing each picked chart to chartAdded.
        val binding: (BacktestingStrategyViewController, ChartSelectViewController) -> Unit = { opener, opened ->
            opened.chartSelectedBlock = { chart ->
                opener.chartAdded(chart)
            }
        }
        binding(this, chartSelectViewController)
        val openedClass = chartSelectViewController.javaClass
        // Any binding the selector already had is kept and runs first in the chained block.
        val earlierBinding = chartSelectViewController.openerBinding
        // Applies the chart selection binding again whenever the opener binding runs
        chartSelectViewController.openerBinding = { opener, opened ->
            earlierBinding?.invoke(opener, opened)

            if (opener is BacktestingStrategyViewController && opened::class.java == openedClass) {
                // Applied only when both the opener type and the selector's exact class match, so
                // other pairs never get the chart callback.
                binding(opener, opened as ChartSelectViewController)
            }
        }
        pushViewController(chartSelectViewController)
    }

    override fun updateNavigationTitle() {
        // The backtesting's name is the title, so a renamed backtesting shows up the next time
        // this runs.
        setNavigationTitle(backtesting.name, Language.stockChartSettings)
    }

    override fun viewForItemInSection(section: TableSection): View {
        // ChartDataUtil picks the cell for each section; the cast requires the returned view to be
        // a BaseTableViewCell.
        return ChartDataUtil.cellViewForSection(section) as BaseTableViewCell
    }
}
