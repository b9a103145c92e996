/*
 * Shows one portfolio as a table with a summary cell, a tab strip of analysis fields and one row
 * per entry of the symbol/value list that PortfolioUtil builds for the portfolio and the selected
 * field. currentFieldName picks the field; reloadData rebuilds the list, the max/min bounds and
 * the whole table, while the calculation and realtime callbacks refresh bound rows in place
 * through cellDictionary. The cloud-change observer is added in viewDidLoad and removed in
 * viewDidUnload. A "portfolioList" change pops this screen.
 */
package com.alvelia.stock

import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.LinearLayout

class PortfolioAnalysisViewController : TableViewController() {
    /**
     * Values are the section typeIds; fromInt maps unknown ids to Summary.
     */
    enum class SectionType(val value:Int) {
        Summary(1),
        NavTab(2),
        List(3);
        companion object {
            fun fromInt(value: Int) = SectionType.values().firstOrNull { it.value == value } ?: Summary
        }
    }

    var portfolio = Portfolio()
    /**
     * Bounds across the list that each row's updateView gets; an empty list keeps the previous
     * pair.
     */
    var valueMax = 0.0
    var valueMin = 0.0
    val portfolioStockSymbolValueSortedList = mutableListOf<KeyDoubleTypeItem>()

    val cellPortfolioDetail = CellPortfolioDetail()
    var currentFieldName = stringEmpty
    val cellSectionTab = SectionTabView()
    /**
     * Maps "cell-<symbol>" to the list cell currently bound to that symbol, so in-place updates
     * reach visible rows; cleared on every reloadData.
     */
    val cellDictionary = mutableMapOf<String,CellPortfolioAnalysis>()
    var notificationObserver: NotificationObserver? = NotificationObserver(::listSettingChangedInCloud)

    fun listSettingChangedInCloud(notification: Notification) {
        if (notification.item == "portfolioList") {
            popViewController()
        }
    }

    fun createSingletonCells() {

    }

    override fun viewDidLoad() {
        super.viewDidLoad()
        NotificationCenter.addObserver("listSettingCloudChanged", notificationObserver)
        createStockDetailSectionTabView()
        // Defaults to the first analysis field; with an empty field list the name stays empty.
        if (currentFieldName.isEmpty()) {
         val list = PortfolioUtil.getPortfolioStockAnalysisFieldList()
            if (list.isNotEmpty()) {
                currentFieldName = list.first()
            }
        }
        createSingletonCells()
        reloadData()
    }

    fun createStockDetailSectionTabView() {
        cellSectionTab.tabTitleList = PortfolioUtil.portfolioStockAnalysisFieldNameList
        cellSectionTab.layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, with(UiUtil) { 38.toPixelInt() })
        cellSectionTab.tabSelectedBlock = ::sectionTabSelected
    }

    override fun viewDidUnload() {
        super.viewDidUnload()
        NotificationCenter.removeObserver("listSettingCloudChanged", notificationObserver)
    }

    fun reloadData() {
        cellDictionary.clear()
        // The list must be replaced before updateSummaryData, because the bounds are computed from
        // it, and before the table is rebuilt, so bound rows get fresh data.
        portfolioStockSymbolValueSortedList.replaceWith(PortfolioUtil.portfolioStockSymbolValueSortedList(portfolio, currentFieldName))
        updateSummaryData()
        buildReloadTable()
    }

    fun inCellUpdateCellPortfolioDetailsIfPossible() {
        val list = PortfolioUtil.portfolioStockSymbolValueSortedList(portfolio, currentFieldName)
        // A size change means rows no longer match, so the table is rebuilt. With equal size each
        // visible cell is refreshed in place by symbol key, using the max/min recalculated from
        // the new list.
        if (list.size != portfolioStockSymbolValueSortedList.size) {
            portfolioStockSymbolValueSortedList.replaceWith(list)
            calculateMaxMinValue()
            buildReloadTable()
        } else {
            portfolioStockSymbolValueSortedList.replaceWith(list)
            calculateMaxMinValue()
            list.forEach {
                cellDictionary[cellDictionaryKey(it)]?.updateView(it, valueMax, valueMin)
            }
        }
    }

    var portfolioListCalculatedBlock : (() -> Unit)? = null
    /**
     * Refreshes the summary, updates or rebuilds the rows, then notifies the optional listener;
     * realtimeDataUpdated runs the same steps.
     */
    fun portfolioListCalculated() {
        updateSummaryData()
        inCellUpdateCellPortfolioDetailsIfPossible()
        portfolioListCalculatedBlock?.invoke()
    }

    fun realtimeDataUpdated() {
        updateSummaryData()
        inCellUpdateCellPortfolioDetailsIfPossible()
        portfolioListCalculatedBlock?.invoke()
    }

    fun reloadTableView() {
        buildReloadTable()
    }

    fun updateSummaryData() {
        calculateMaxMinValue()
        cellPortfolioDetail.updateView(portfolio)
    }

    /**
     * Scans with sentinels ±999999999999.0; for values 3.0, -2.0, 7.5 it sets max 7.5 and min
     * -2.0.
     */
    fun calculateMaxMinValue() {
        var max = -999999999999.0
        portfolioStockSymbolValueSortedList.forEach {
            if (it.value > max) {
                max = it.value
            }
        }
        if (max != -999999999999.0) {
            valueMax = max
        }
        var min = 999999999999.0
        portfolioStockSymbolValueSortedList.forEach {
            if (it.value < min) {
                min = it.value
            }
        }
        if (min != 999999999999.0) {
            valueMin = min
        }
    }

    /**
     * Removes any other key still pointing at this cell, as a cell can be rebound to another
     * symbol; without it a cell moved from "cell-A" to "cell-B" would also get A's updates.
     */
    fun addToCellDictionary(key:String, cell: CellPortfolioAnalysis) {
        val iterator = cellDictionary.iterator()
        while (iterator.hasNext()) {
            val entry = iterator.next()
            if (entry.value == cell) {
                iterator.remove()
            }
        }
        cellDictionary[key] = cell
    }

    override fun buildSectionList() {
        super.buildSectionList()
        addSingleCellSection(SectionType.Summary.value, cellPortfolioDetail)
        addSingleCellSection(SectionType.NavTab.value, cellSectionTab)
        addListSection(SectionType.List.value, upcast(portfolioStockSymbolValueSortedList))
    }

    override fun viewForItemInSection(section: TableSection): View {
        return when (SectionType.fromInt(section.typeId)) {
            SectionType.Summary -> cellPortfolioDetail
            SectionType.NavTab -> cellSectionTab
            // Each list row view is a new CellPortfolioAnalysis; Summary and NavTab reuse their
            // single instances.
            SectionType.List -> CellPortfolioAnalysis()
        }
    }

    override fun cellViewBindItem(viewHolder: ItemViewHolder, item: Any, section: TableSection, row:Int) {
        when (SectionType.fromInt(section.typeId)) {
            SectionType.Summary -> {

            }
            SectionType.NavTab -> {
            }
            SectionType.List -> {
                // Rows that are not KeyDoubleTypeItem are left unbound.
                val kv = section.list[row] as? KeyDoubleTypeItem ?: return
                val cell = viewHolder.view as CellPortfolioAnalysis
                addToCellDictionary(cellDictionaryKey(kv), cell)
                cell.cellSelectedBlock = {
                    showStockQuoteDetailViewController(kv.key)
                }
                // The delayed update reads valueMax and valueMin when it runs, 100 ms later, not
                // when the row is bound.
                UiUtil.delay(100) { cell.updateView(kv, valueMax, valueMin) }
            }
        }
    }

    fun cellDictionaryKey(kv: KeyDoubleTypeItem?) : String {
        // Example: key "AAPL" gives "cell-AAPL"; a null item gives "cell-null".
        return "cell-%s".format(kv?.key)
    }

    /**
     * Tab titles come from the field name list, while the index is looked up in the field list by
     * position; an index past its end is ignored.
     */
    fun sectionTabSelected(selectedIndex: Int, previousIndex: Int, tag: Int) {
        val list = PortfolioUtil.getPortfolioStockAnalysisFieldList()
        if (selectedIndex < list.size) {
            currentFieldName = list[selectedIndex]
            reloadData()
        }
    }

    fun showStockQuoteDetailViewController(symbol: String) {
        val vc = StockQuoteDetailViewController()
        // The detail screen gets every portfolio quote as its switch list and replaces this
        // controller.
        vc.stockQuote = StockQuote.create(symbol)
        vc.stockQuoteSwitchList = PortfolioUtil.portfolioStockQuoteList(portfolio)
        pushReplaceViewController(vc)
    }

    override fun updateNavigationTitle() {
        super.updateNavigationTitle()
        setNavigationTitle(portfolio.name, Language.portfolioStatisticsTitle)
    }

    override fun recreateBlock() : (() -> BaseViewController)? {
        // Recreation copies only the portfolio property into the new instance.
        return recreateBlockCarrying(PortfolioAnalysisViewController::class.java, PortfolioAnalysisViewController::portfolio)
    }
}
