/*
 * Shows every stock comparison as its own table section, with a header label that links to details
 * and a chart cell below it. reloadData copies StockComparison.instanceAll into
 * stockComparisonList, updates the charts of cells cached in cellDictionary, then rebuilds the
 * table. During that rebuild, buildSectionList, viewForItemInSection and cellViewBindItem create
 * the sections and cells. The expand state and chart range are read from Setting in viewDidLoad,
 * and toggling the expand state writes it back. Child screens opened from here get a callback that
 * reloads this list, and a cloud-setting notification reloads it too.
 */
package com.alvelia.stock

import android.view.View

class StockComparisonListViewController: TableViewController() {
    var shouldReloadTableView: Boolean = false

    /**
     * Chooses full or collapsed chart height when each cell is bound, and is kept in sync with
     * Setting.stockComparisonExpand.
     */
    var expandAllCells = false
    /**
     * Sets the section order, and is refilled in place on every reloadData.
     */
    val stockComparisonList = mutableListOf<StockComparison>()
    /**
     * Keyed by comparison title and holds only the first cell bound for each title, so for
     * duplicate titles later cells are not cached.
     */
    val cellDictionary = mutableMapOf<String, CellStockComparison>()
    /**
     * Range given to newly created cells and to the detail screen, loaded from Setting in
     * viewDidLoad.
     */
    var chartRange = StockChartRangeType.OneDay

    /**
     * Builds four actions: show or hide charts, quick search, edit comparisons and refresh, each
     * with an icon name and the number passed to withIcon.
     */
    override fun buildActionItemList(): List<ActionItem> {
        val actionItemList = mutableListOf<ActionItem>()
        actionItemList.add(
            ActionItem.create(Language.stockActionShowHideCharts, R.drawable.icon_gray_expand) {
                toggleExpandMode()
            }.withIcon("show_chart_rounded", 1)
        )
        actionItemList.add(
            ActionItem.create(Language.stockQuickSearch, R.drawable.icon_gray_search) {
                showQuickSearch()
            }.withIcon("search_rounded", 2)
        )
        actionItemList.add(
            ActionItem.create(Language.stockEditStockComparison, R.drawable.icon_gray_edit_pencil) {
                showStockComparisonStockQuoteGroupListViewController()
            }.withIcon("edit_outlined", 0)
        )
        actionItemList.add(
            ActionItem.create(Language.actionRefreshData, R.drawable.icon_gray_refresh) {
                reloadData()
            }.withIcon("refresh_rounded",1)
        )
        return actionItemList
    }

    /**
     * Adds one single-item section per comparison, in list order, after the base sections.
     */
    override fun buildSectionList() {
        super.buildSectionList()
        for (stockComparison in stockComparisonList) {
            addSingleItemSection(stockComparison)
        }
    }

    override fun cellViewBindItem(viewHolder: ItemViewHolder, item: Any, section: TableSection, row: Int) {
        // Items that are not a StockComparison leave the cell unbound.
        val stockComparison = item as? StockComparison ?: return
        val cell = viewHolder.view as CellStockComparison
        val title = stockComparison.title

        // remember the first cell bound for each comparison so reloadData can refresh its chart
        if (cellDictionary[title] == null) {
            cellDictionary[title] = cell
        }
        cell.stockComparison = stockComparison
        // The callbacks are set again on every bind, so a reused cell always routes events to this
        // controller.
        cell.stockComparisonBoardChartView.stockQuoteSelectedBlock = { selectedStockQuote, symbolList ->
            stockComparisonBoardChartViewStockQuoteSelected(selectedStockQuote, symbolList)
        }
        cell.stockComparisonBoardChartView.chartClickedBlock = { chartRangeType, chartStockComparison ->
            showDataChartViewController(chartStockComparison, chartRangeType)
        }
        // Only stores the range in Setting, so chartRange here keeps its old value until the next
        // viewDidLoad reads the setting.
        cell.stockComparisonBoardChartView.chartRangeChangedBlock = { stockChartRangeType ->
            Setting.instance.comparisonStockChartRangeId = stockChartRangeType.value
        }

        // With expandAllCells true the cell gets StockComparisonBoardChartView.height, and
        // otherwise it gets heightCollapse.
        cell.run { cellHeight = if (expandAllCells)StockComparisonBoardChartView.height else StockComparisonBoardChartView.heightCollapse }
    }

    override fun initBottomToolbar() {
        val toolbarItems = mutableListOf<ToolbarItem>(
            ToolbarItem(R.drawable.icon_gray_expand) { toggleExpandMode() },
            ToolbarItem(R.drawable.icon_gray_update) { showStockComparisonStockQuoteGroupListViewController() },
        )
        buildBottomToolbar(toolbarItems)
    }

    override fun updateNavigationTitle() {
        setNavigationTitle(Language.stockComparison, Language.comparisons)
    }

    fun reloadData() {
        // Reads the stored expand state again, because it may have changed elsewhere, for example
        // through a cloud update.
        expandAllCells = Setting.instance.stockComparisonExpand

        stockComparisonList.replaceWith(StockComparison.instanceAll)
        // Matches each cached cell by the title its chart currently shows, not by the map key. If
        // a cached title is no longer in the list, that cell is left as it was.
        for ((key, cell) in cellDictionary) {
            val stockComparison = stockComparisonList.find { it.title == cell.stockComparisonBoardChartView.stockComparison.title }
            stockComparison?.let {
                cell.stockComparisonBoardChartView.stockComparison = it
                cell.stockComparisonBoardChartView.reloadData()
            }
        }
        // Rebuilds sections only after the list is refreshed, so the rebound cells see the new
        // comparisons.
        buildReloadTable()
    }

    fun showDataChartViewController(stockComparison: StockComparison, selectedChartRange: StockChartRangeType) {
        // These local functions capture stockComparison and are handed to the chart screen as
        // function references, so it can load data and drawings for any range the user picks.
        fun loadChartDataListBlock(stockChartRangeType: StockChartRangeType, chartDataListBlock: (List<ChartData>) -> Unit) {
            StockComparison.buildStockComparisonChartDataList(stockComparison, stockChartRangeType) { chartDataList ->
                chartDataListBlock(chartDataList)
            }
        }

        fun buildChartDrawingBlock(chartDataList: List<ChartData>): ChartDrawing {
            return StockComparison.buildInteractiveChartDrawing(chartDataList)
        }

        val dataChartViewController = DataChartViewController().also { dataChartViewController ->
            dataChartViewController.name = stockComparison.title
            dataChartViewController.chartRange = selectedChartRange
            dataChartViewController.chartRangeList = CHARTRANGELIST_STOCKQUOTE
            // applied now and again whenever this controller opens the chart
            bindOpened(dataChartViewController) { _, openedViewController ->
                openedViewController.loadChartDataListBlock = ::loadChartDataListBlock
            }
            bindOpened(dataChartViewController) { _, openedViewController ->
                openedViewController.buildChartDrawing = ::buildChartDrawingBlock
            }
        }

        // On a phone with portrait charts enabled, the chart is pushed in portrait. Otherwise it
        // is presented modally.
        if (UiUtil.isPhone && Setting.instance.chartPortrait) {
            dataChartViewController.orientationPortrait = true
            pushViewController(dataChartViewController)
        }
        else {
            presentViewController(dataChartViewController)
        }
    }

    fun showQuickSearch() {
        pushViewController(SymbolLookupViewController())
    }

    fun showStockComparisonDetailViewController(stockComparison: StockComparison) {
        val stockComparisonDetailViewController = StockComparisonDetailViewController().also { stockComparisonDetailViewController ->
            stockComparisonDetailViewController.stockComparison = stockComparison
            stockComparisonDetailViewController.chartRange = this.chartRange
            stockComparisonDetailViewController.title = stockComparison.displayTitle
            // When the detail screen reports a change, the opener reloads its list.
            bindOpened(stockComparisonDetailViewController) { openerViewController, openedViewController ->
                openedViewController.comparisonListUpdated = { openerViewController.reloadData() }
            }
        }

        pushViewController(stockComparisonDetailViewController)
    }

    fun showStockComparisonStockQuoteGroupListViewController() {
        shouldReloadTableView = true

        val stockComparisonStockQuoteGroupListViewController = StockComparisonStockQuoteListViewController().also { stockComparisonStockQuoteGroupListViewController ->
            stockComparisonStockQuoteGroupListViewController.stockListViewMode = StockListViewMode.SummaryChart
            // Editing comparisons on the child screen calls back so this list reloads.
            bindOpened(stockComparisonStockQuoteGroupListViewController) { openerViewController, openedViewController ->
                openedViewController.comparisonListUpdated = { openerViewController.reloadData() }
            }
        }

        pushViewController(stockComparisonStockQuoteGroupListViewController)
    }

    fun stockComparisonBoardChartViewStockQuoteSelected(selectedStockQuote: StockQuote, symbolList: List<String>) {
        val stockQuoteDetailViewController = StockQuoteDetailViewController().also { stockQuoteDetailViewController ->
            stockQuoteDetailViewController.stockQuote = selectedStockQuote
            // The chart's symbol list becomes the quotes the detail screen can switch between.
            stockQuoteDetailViewController.stockQuoteSwitchList = StockUtil.symbolListToStockQuoteList(symbolList)
        }

        pushReplaceViewController(stockQuoteDetailViewController)
    }

    fun toggleExpandMode() {
        // The cache is emptied because the rebuild binds cells again, and the next binds refill
        // it.
        cellDictionary.clear()
        expandAllCells = !expandAllCells

        // Persisting the new state means reloadData and the next viewDidLoad keep it.
        Setting.instance.stockComparisonExpand = expandAllCells
        buildReloadTable()
    }

    override fun viewForHeaderInSection(section: TableSection): View {
        // Sections without a comparison get the plain UiUtil.labelView header.
        val stockComparison = section.item as? StockComparison ?: return UiUtil.labelView

        return CellSectionActionLabel().also { sectionActionLabel ->
            sectionActionLabel.accessoryViewType = AccessoryViewType.Disclosure
            sectionActionLabel.label.text = stockComparison.displayTitle
            sectionActionLabel.labelAction.text = Language.details
            sectionActionLabel.actionLabelClicked = {
                showStockComparisonDetailViewController(stockComparison)
            }
        }
    }

    override fun viewForItemInSection(section: TableSection): View {
        // Each new cell starts at the controller's current chartRange.
        return CellStockComparison(chartRange)
    }

    // MARK: - Cloud Setting
    var notificationObserver: NotificationObserver? = NotificationObserver(this::listSettingChangedInCloud)

    fun listSettingChangedInCloud(notification: Notification) {
        val id = notification.item as? String
        // Only the "stockComparisonList" id triggers a reload. Other ids, or an item that is not a
        // String (which casts to null), do nothing.
        when (id) {
            "stockComparisonList" -> {
                reloadData()
            }
        }
    }

    override fun viewDidLoad() {
        super.viewDidLoad()
        // Settings are read before reloadData, so the first binds use the stored expand state and
        // range.
        expandAllCells = Setting.instance.stockComparisonExpand
        chartRange = StockChartRangeType.fromInt(Setting.instance.comparisonStockChartRangeId)

        // Registered here and removed in viewDidUnload under the same name and observer.
        NotificationCenter.addObserver("listSettingCloudChanged", notificationObserver)
        reloadData()
    }

    override fun viewDidUnload() {
        super.viewDidUnload()
        // free cells
        cellDictionary.onEach { it.value.free() }
        // clear observer
        NotificationCenter.removeObserver("listSettingCloudChanged", notificationObserver)
    }
}
