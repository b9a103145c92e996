/*
 * Lists the stocks one user has marked with the chosen sentiment, fetched page by page through
 * StockSentiment.loadUserStockSentimentList and appended to stockSentimentList. viewDidLoad and
 * every tab switch call reloadData, which resets paging and swaps in a fresh list. Binding the
 * last row schedules loadMoreData. page, hasMore and isLoading are the paging state these methods
 * share; isLoading blocks a second request until the current one answers or reloadData resets it.
 */
package com.alvelia.stock

import android.view.View

/**
 * The stocks a user has marked bullish or bearish, newest first, a page of 50 at a time. A tab
 * switches between the two sentiments; a row opens the stock.
 */
class UserStockSentimentListViewController : TableViewController() {

    /**
     * Only user and sentiment are carried into a recreated screen; the list and paging state are
     * not.
     */
    override fun recreateBlock() = recreateBlockCarrying(
        UserStockSentimentListViewController::class.java,
        UserStockSentimentListViewController::user,
        UserStockSentimentListViewController::sentiment
    )

    enum class SectionType(val value: Int) {
        TabNav(1),
        SentimentList(2);

        companion object {
            fun fromInt(value: Int) = values().firstOrNull { it.value == value } ?: TabNav
        }
    }

    var page = 0
    var hasMore = false
    var isLoading = false
    var user = User()
    var sentiment = StockSentimentType.Bullish
    var stockSentimentList = mutableListOf<StockSentiment>()

    val cellTabNav = CellTabNav()

    override fun buildSectionList() {
        super.buildSectionList()
        // Index 0 is Bullish and 1 Bearish, as sentimentChanged reads them.
        cellTabNav.tabNavView.tabTitleList = listOf(Language.stockTrendBullish, Language.stockTrendBearish)
        // Any sentiment other than Bearish selects the Bullish tab.
        cellTabNav.tabNavView.selectedIndex = if (sentiment == StockSentimentType.Bearish) 1 else 0
        cellTabNav.tabNavView.tabSelectedBlock = this::sentimentChanged
        addSingleCellSection(SectionType.TabNav.value, cellTabNav)
        addListSection(SectionType.SentimentList.value, stockSentimentList.upcast())
    }

    override fun viewForItemInSection(section: TableSection): View = when (SectionType.fromInt(section.typeId)) {
        SectionType.TabNav -> cellTabNav
        SectionType.SentimentList -> CellLeftRight()
    }

    override fun cellViewBindItem(viewHolder: ItemViewHolder, item: Any, section: TableSection, row: Int) {
        if (SectionType.fromInt(section.typeId) != SectionType.SentimentList) return
        val stockSentiment = item as? StockSentiment ?: return
        val cell = viewHolder.view as CellLeftRight
        cell.accessoryViewType = AccessoryViewType.Disclosure
        cell.labelLeft.text = stockSentiment.symbol
        cell.labelRight.text = Util.dateFormat(stockSentiment.modified, "yyyy-MM-dd")
        cell.cellSelectedBlock = {
            val controller = StockQuoteDetailViewController()
            controller.stockQuote = StockQuote.create(stockSentiment.symbol)
            pushReplaceViewController(controller)
        }
        // The next page is asked for when the last row is bound.
        if (row > stockSentimentList.size - 2) {
            // For example, with 50 rows only row 49 passes row > 48. Repeated binds of that row
            // are stopped by loadMoreData's hasMore and isLoading checks.
            UiUtil.delay(100L) { loadMoreData() }
        }
    }

    fun reloadData() {
        page = 0
        hasMore = true
        isLoading = false
        // This is a new list instance rather than a cleared one, so loadMoreData can tell answers
        // meant for the old list apart and drop them.
        stockSentimentList = mutableListOf()
        loadMoreData()
    }

    fun loadMoreData() {
        if (hasMore.not() || isLoading) return
        isLoading = true
        showLoadingInTableFooter()
        // This captures the list the request is for; the callback returns early if reloadData has
        // replaced stockSentimentList since.
        val requestList = stockSentimentList
        StockSentiment.loadUserStockSentimentList(user.userId, sentiment, page) { list ->
            if (requestList !== stockSentimentList) return@loadUserStockSentimentList
            if (list.isNotEmpty()) {
                stockSentimentList.addAll(list)
                // page advances only when rows arrive.
                page++
            }
            // A full page of 50 means more may follow. For example, 50 rows leaves hasMore true
            // with page 1, and 12 rows ends paging.
            hasMore = list.size == 50
            buildReloadTable()
            isLoading = false
            hideLoadingInTableFooter()
        }
    }

    fun sentimentChanged(selectedIndex: Int, previousIndex: Int) {
        sentiment = if (selectedIndex == 0) StockSentimentType.Bullish else StockSentimentType.Bearish
        reloadData()
    }

    override fun viewDidLoad() {
        super.viewDidLoad()
        setNavigationTitle(user.name, Language.stockSentiment)
        reloadData()
    }
}
