/*
 * Shows a paged list of users who hold a given sentiment on one stock, under a two-tab header that
 * switches between bullish and bearish. The user list section is built from userList, and binding
 * its last row schedules loadMoreData, which requests the current page and appends the results.
 * reloadData resets the paging state and swaps in a new userList, so responses from an earlier
 * request are dropped. The fields page, hasMore and isLoading are shared between row binding and
 * the request callback.
 */
package com.alvelia.stock

import android.view.View

class StockSentimentUserListViewController : TableViewController() {

    override fun recreateBlock() = recreateBlockCarrying(StockSentimentUserListViewController::class.java, StockSentimentUserListViewController::stockQuote)

    enum class SectionType(val value: Int) {
        TabNav(1),
        UserList(2);

        companion object {
            /**
             * Unknown type ids fall back to TabNav, so an unmatched section is shown as the tab
             * cell.
             */
            fun fromInt(value: Int) = values().firstOrNull { it.value == value } ?: TabNav
        }
    }

    ///////////////////////////////////////////////////////////////////
    // property

    var page = 0
    var hasMore = false
    var isLoading = false
    var userList = mutableListOf<User>()
    var stockQuote = StockQuote()
    var sectionHeaderControlView = stringEmpty
    var sentiment = StockSentimentType.Bullish
    var userType = StockSentimentUserType.All

    val cellTabNav = CellTabNav()

    ///////////////////////////////////////////////////////////////////
    // build

    override fun buildSectionList() {
        super.buildSectionList()

        cellTabNav.tabNavView.tabTitleList = listOf(Language.stockTrendBullish, Language.stockTrendBearish)
        cellTabNav.tabNavView.tabSelectedBlock = this::positionTypeChanged

        addSingleCellSection(SectionType.TabNav.value, cellTabNav)

        // The section is built from the current userList, and loadMoreData rebuilds the table
        // after each page so new rows appear.
        addListSection(SectionType.UserList.value, userList.upcast())
    }

    override fun viewForItemInSection(section: TableSection): View = when (SectionType.fromInt(section.typeId)) {
        SectionType.TabNav -> cellTabNav
        SectionType.UserList -> CellUserBullBear()
    }

    override fun cellViewBindItem(viewHolder: ItemViewHolder, item: Any, section: TableSection, row: Int) {
        val sectionType = SectionType.fromInt(section.typeId)

        when (sectionType) {
            SectionType.TabNav -> {
            }
            SectionType.UserList -> {
                val user = item as? User ?: return
                val controlView = viewHolder.view as CellUserBullBear
                controlView.user = user
                controlView.updateView()
                controlView.cellSelectedBlock = {
                    val controller = UserProfileViewController()
                    controller.user = user
                    pushViewController(controller)
                }
                // load the next page when the list is scrolled near its end
                if (row > userList.size - 2) {
                    // Only the last row passes this test. With 50 users, row 49 triggers it (49 >
                    // 48) but row 48 does not. The 100 ms delay starts the load after this bind
                    // returns.
                    UiUtil.delay(100L) { loadMoreData() }
                }
            }
        }
    }

    ///////////////////////////////////////////////////////////////////
    // load

    fun reloadData() {
        page = 0
        hasMore = true
        isLoading = false
        userList = mutableListOf<User>()
        loadMoreData()
    }

    fun loadMoreData() {
        // Repeated binds of the last row cannot start a second request, and no request is made
        // after a short page.
        if (hasMore.not() || isLoading) return
        isLoading = true

        showLoadingInTableFooter()
        // Keeps the list object this request belongs to. reloadData replaces userList, so a
        // response that arrives after a tab switch no longer matches and is ignored.
        val requestList = userList
        StockSentiment.loadStockSentimentUserList(stockQuote.symbol, sentiment, userType, page) { list: List<User> ->
            if (requestList !== userList) return@loadStockSentimentUserList
            if (list.isNotEmpty()) {
                userList.addAll(list)
                // The page advances only when data arrived, so an empty response does not skip a
                // page.
                page++
            }
            // A full page of 50 means more may exist. A page of 49 or 0 users ends paging.
            hasMore = (list.size == 50)
            buildReloadTable()
            isLoading = false
            hideLoadingInTableFooter()
        }
    }

    ///////////////////////////////////////////////////////////////////
    // action

    fun positionTypeChanged(selectedIndex: Int, previousIndex: Int) {
        // Index 0 selects bullish and any other index selects bearish, and then the list restarts
        // from page 0.
        this.sentiment = if (selectedIndex == 0) StockSentimentType.Bullish else StockSentimentType.Bearish
        reloadData()
    }

    ///////////////////////////////////////////////////////////////////
    // Boilerplate

    override fun viewDidLoad() {
        super.viewDidLoad()

        setNavigationTitle(StockUtil.stockQuoteDisplayName(stockQuote), Language.stockSentiment)
        reloadData()
    }
}
