/*
 * Shows the portfolio's stocks that have realized gains in a table with a summary cell, a
 * performance cell and a stock list. After a 100 ms delay, reloadData filters
 * portfolio.portfolioStockList into realizedPortfolioStockList, then refreshes the table and both
 * summary cells from the same portfolio. Tapping a stock row pushes a read-only transaction list,
 * and tapping its quote pushes the quote detail. The cloud observer is added in viewDidLoad and
 * removed in viewDidUnload, and a portfolio-list change closes the screen.
 */
package com.alvelia.stock

class PortfolioRealizedStockListViewController: TableViewController() {

    /**
     * Each value is the typeId given to a section in buildSectionList, and it is mapped back in
     * viewForItemInSection and cellViewBindItem.
     */
    enum class SectionType(val value: Int) {
        Summary(1),
        Performance(2),
        StockList(3),
        ;

        companion object {
            /**
             * An unknown id falls back to Summary, so fromInt(0) returns Summary.
             */
            fun fromInt(value: Int) = values().find { value == it.value } ?: Summary
        }
    }

    override fun buildActionItemList(): List<ActionItem> {
        return arrayListOf(
                ActionItem.create(Language.stockActionSortStocks, R.drawable.icon_gray_sorting, ::showSortActions).withIcon("sort_rounded", 1),
                ActionItem.create(Language.actionRefreshData, R.drawable.icon_gray_refresh, ::reloadTable).withIcon("refresh_rounded", 1),
        )
    }

    val sortModalViewActionList: List<String>
        get() {
            return mutableListOf<String>()
        }

    var portfolio = Portfolio()
    /**
     * Zero means unsorted; 1 to 3 select a field in sortFieldname and sortFieldText, and
     * updateNavigationTitle reads the value.
     */
    var currentSortFieldId = 0
    var currentSortAsending = false

    val realizedPortfolioStockList = mutableListOf<PortfolioStock>()

    /**
     * Index 0 or any out-of-range index still gives "symbol", while sortFieldText gives the
     * no-sort text for those indexes.
     */
    fun sortFieldname(index: Int): String {
        return when (index) {
            1 -> "symbol"
            2 -> "realizedGain"
            3 -> "realizedReturnRate"
            else -> "symbol"
        }
    }

    fun sortFieldText(index: Int): String {
        return when (index) {
            1 -> Language.stockSortByName
            2 -> Language.stockSortByRealizedGain
            3 -> Language.stockSortByRealizedGainPercentage
            else -> Language.stockSortNoSort
        }
    }

    override fun recreateBlock(): (() -> BaseViewController)? {
        // Only portfolio is carried over, and the filtered list is rebuilt from it by reloadData.
        return recreateBlockCarrying(PortfolioRealizedStockListViewController::class.java, PortfolioRealizedStockListViewController::portfolio)
    }

    /**
     * Kept in a field so that the same instance can be removed in viewDidUnload.
     */
    var notificationObserver: NotificationObserver? = NotificationObserver { listSettingChangedInCloud(it) }

    override fun viewDidLoad() {
        super.viewDidLoad()

        setNavigationTitle(Language.stockRealizedPositions, portfolio.name)

        NotificationCenter.addObserver("listSettingCloudChanged", notificationObserver)

        // The footer spinner covers the 100 ms delay and is hidden in the same block once
        // reloadData returns.
        showLoadingInTableFooter()
        UiUtil.delay(100) {
            reloadData()
            hideLoadingInTableFooter()
        }
    }

    override fun viewDidUnload() {
        super.viewDidUnload()
        // Removed under the same key it was added with in viewDidLoad.
        NotificationCenter.removeObserver("listSettingCloudChanged", notificationObserver)
    }

    fun reloadData() {
        // The list is refilled in place because it is the instance handed to addListSection;
        // clearing it first keeps repeated reloads from duplicating rows.
        realizedPortfolioStockList.clear()
        portfolio.portfolioStockList.forEach {
            // A stock is kept when its gain is nonzero and its cost is positive: gain -50.0 with
            // cost 1000 stays, but gain 0.0 is dropped whatever the cost.
            if (it.realizedGain != 0.0 && it.realizedCost > 0) {
                realizedPortfolioStockList.add(it)
            }
        }
        reloadTable()
        updateCellPortfolioRealizedDetail()
        updateCellPortfolioRealizedPerformance()
    }

    override fun updateNavigationTitle() {
        title = portfolio.name
        subtitle = Language.stockMenuPortfolios

        // With field 2 and a descending sort, the subtitle becomes the portfolios text, " - ", the
        // realized-gain sort text and "↓".
        if (currentSortFieldId == 0) {
            setNavigationTitle(title, subtitle)
        } else {
            val sortDirection = if (currentSortAsending) "↑" else "↓"
            val subTitle = String.format("%s - %s %s", subtitle, sortFieldText(currentSortFieldId), sortDirection)
            setNavigationTitle(title, subTitle)
        }
    }

    /**
     * The two summary cells are created once and updated in place, and the same instances are
     * returned for their sections.
     */
    val cellPortfolioRealizedDetail = CellPortfolioRealizedDetail()

    fun updateCellPortfolioRealizedDetail() {
        cellPortfolioRealizedDetail.updateView(portfolio)
    }

    val cellPortfolioRealizedPerformance = CellPortfolioRealizedPerformance()

    fun updateCellPortfolioRealizedPerformance() {
        cellPortfolioRealizedPerformance.updateView(portfolio)
    }

    override fun buildSectionList() {
        super.buildSectionList()
        addSingleCellSection(SectionType.Summary.value, cellPortfolioRealizedDetail)
        addSingleCellSection(SectionType.Performance.value, cellPortfolioRealizedPerformance)
        addListSection(SectionType.StockList.value, realizedPortfolioStockList.upcast())
    }

    override fun viewForItemInSection(section: TableSection) = when(SectionType.fromInt(section.typeId)) {
        SectionType.Summary -> cellPortfolioRealizedDetail
        SectionType.Performance -> cellPortfolioRealizedPerformance
        // Stock rows get a new cell each time, unlike the two shared summary cells.
        SectionType.StockList -> CellPortfolioRealizedStock()
    }

    override fun cellViewBindItem(viewHolder: ItemViewHolder, item: Any, section: TableSection, row: Int) {
        when(SectionType.fromInt(section.typeId)) {
            // Nothing is bound here because reloadData updates the summary and performance cells
            // directly from the portfolio.
            SectionType.Summary -> {
            }
            SectionType.Performance -> {
            }
            SectionType.StockList -> {
                // An item that is not a PortfolioStock leaves the cell unbound.
                val portfolioStock = section.list[row] as? PortfolioStock ?: return
                (viewHolder.view as CellPortfolioRealizedStock).apply {
                    updateView(portfolioStock)

                    // The qualified this is required because inside apply this refers to the cell.
                    cellSelectedBlock = { this@PortfolioRealizedStockListViewController.showStockTransactionListViewController(portfolioStock) }
                    stockQuoteSelectedBlock = { this@PortfolioRealizedStockListViewController.showStockQuoteDetailViewController(portfolioStock) }
                }
            }
        }
    }

    fun sortActionMenuClicked(selectedIndex: Int) {
    }

    fun applyPortfolioStockListSortOrder() {
    }

    fun showSortActions() {
        exitEditModeIfNeeded()
    }

    override fun initBottomToolbar() {
        buildBottomToolbar(arrayListOf(
                ToolbarItem(R.drawable.icon_gray_sorting) { showSortActions() },
                ToolbarItem(R.drawable.icon_gray_refresh) { reloadTable() },
        ))
    }

    fun showStockTransactionListViewController(selectedPortfolioStock: PortfolioStock) {
        var viewController = StockTransactionListViewController()
        viewController.portfolio = portfolio
        viewController.portfolioStock = selectedPortfolioStock
        viewController.isReadOnly = true
        viewController.hidePositionType = true

        // The stock is recalculated before the push only when portfolioCalculateProfit is on, and
        // the split setting is passed along with it.
        if (Setting.instance.portfolioCalculateProfit) {
            PortfolioUtil.calculatePortfolioStock(selectedPortfolioStock, null, Setting.instance.portfolioCalculateSplit, true)
        }

        pushViewController(viewController)
    }

    fun showStockQuoteDetailViewController(selectedPortfolioStock: PortfolioStock) {
        // Nothing happens in table edit mode or when the quote has an empty symbol.
        if (!isTableEditing && selectedPortfolioStock.stockQuote.symbol.length > 0) {
            val viewController = StockQuoteDetailViewController()
            viewController.stockQuote = (selectedPortfolioStock.stockQuote)
            pushReplaceViewController(viewController)
        }
    }

    fun listSettingChangedInCloud(notification: Notification) {
        var refreshNeeded = false

        // Only the "portfolioList" item matters, and every other item is ignored.
        when (notification.item) {
            "portfolioList" -> {
                refreshNeeded = true
            }
        }

        if (refreshNeeded) {
            // The screen is closed instead of reloaded.
            popViewController()
        }
    }
}
