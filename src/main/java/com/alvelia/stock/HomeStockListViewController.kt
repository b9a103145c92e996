/*
 * Keeps a short list of stock symbols that the user edits, stored through HomeStockUtil and shown
 * as one group. Each add, delete or move reloads the stored symbol list, changes it and saves it
 * back, so the saved setting, not the table rows, decides what is kept. Adding goes through a
 * pushed SymbolLookupViewController whose selection callback reaches processAddedStockQuote, which
 * turns away empty, duplicate or over-limit symbols. An observer added in viewDidCreate and
 * removed in viewDidUnload reloads the table when the "homeStockList" key changes in cloud.
 */
package com.alvelia.stock

class HomeStockListViewController : StockGroupListViewController() {
    var stockWatchlist = StockWatchlist.getMainStockWatchlist()

    fun toggleShowSearchBar() = Unit

    companion object {
        /**
         * The callback uses only the controller passed in, so calling this again for a recreated
         * controller sends later selections to that instance.
         */
        private fun bindStockQuoteSelection(viewController: HomeStockListViewController, symbolLookupViewController: SymbolLookupViewController) {
            symbolLookupViewController.stockQuoteSelected = { stockQuote ->
                onStockQuoteSelected(viewController, stockQuote)
            }
        }
        private fun onStockQuoteSelected(viewController: HomeStockListViewController, stockQuote: StockQuote) {
            viewController.processAddedStockQuote(stockQuote)
        }
        /**
         * Matches by symbol alone, so a deletion removes every stored entry with that symbol.
         */
        private fun isSameSymbol(aStockQuote: StockQuote, bStockQuote: StockQuote): Boolean = bStockQuote.symbol == aStockQuote.symbol
    }

    /**
     * This one instance is passed to both addObserver and removeObserver, so it must not be
     * replaced while the view is live.
     */
    val notificationObserver = NotificationObserver(::listSettingChangedInCloud)

    fun listSettingChangedInCloud(notification: Notification) {
        // Items that are not Strings become null and fall to the else branch, like any other key.
        val key = notification.item as? String
        when (key) {
            "homeStockList" -> reloadData()
            else -> Unit
        }
    }

    override fun buildActionItemList(): MutableList<ActionItem> {
        val actionGroupList = arrayListOf<ActionItem>()
        actionGroupList.add(ActionItem.create(Language.stockActionEditStocks, R.drawable.icon_gray_remove) { toggleTableEditing() }.withIcon("edit_outlined", 0))
        actionGroupList.add(ActionItem.create(Language.stockActionChangeListMode, R.drawable.icon_gray_column) { changeListViewMode() }.withIcon("view_agenda_outlined", 1))
        actionGroupList.add(ActionItem.create(Language.stockMenuChangeChartRange, R.drawable.icon_gray_range) { changeChartRange() }.withIcon("date_range_outlined", 1))
        return actionGroupList
    }
    override fun initBottomToolbar() {
        val toolbarItemList = mutableListOf<ToolbarItem>()
        toolbarItemList.add(ToolbarItem(imageId = R.drawable.icon_gray_remove, buttonClicked = { toggleTableEditing() }))
        toolbarItemList.add(ToolbarItem(imageId = R.drawable.icon_gray_add, buttonClicked = { showSymbolLookupViewController() }))
        toolbarItemList.add(ToolbarItem(imageId = R.drawable.icon_gray_sorting, buttonClicked = { showSortActions() }))
        toolbarItemList.add(ToolbarItem(imageId = R.drawable.icon_gray_column, buttonClicked = { changeListViewMode() }))
        buildBottomToolbar(toolbarItemList)
    }
    override fun loadStockQuoteGroupList(completionBlock: () -> Unit) {
        // The stored symbols become a single group, and completionBlock runs at once on the same
        // call.
        stockQuoteGroupList = StockQuoteGroup.buildSingleStockQuoteGroupList(StockUtil.symbolListToStockQuoteList(HomeStockUtil.loadList()))
        completionBlock.invoke()
    }
    fun processAddedStockQuote(addedStockQuote: StockQuote) {
        // An empty symbol is dropped before storage is read, so nothing is saved or reloaded.
        if (addedStockQuote.symbol.isEmpty()) {
            return
        }
        val stockQuoteList = StockUtil.symbolListToStockQuoteList(HomeStockUtil.loadList())
        if (addedStockQuote.symbol.isNotEmpty()) {
            stockQuoteList.forEach { stockQuote ->
                if (addedStockQuote.symbol == stockQuote.symbol) {
                    return
                }
            }
        }
        // The limit is checked after the duplicate test: with 5 symbols stored and a limit of 5, a
        // new symbol shows the alert, while a sixth copy of a stored symbol returns silently.
        if (stockQuoteList.size >= HomeStockUtil.stockCountLimit) {
            showSimpleAlertMessage("${Language.stockMessageHomeStockCountLimit.format(HomeStockUtil.stockCountLimit)}")
            return
        }
        // The symbol is appended at the end, then saved before the table reloads so the reload
        // reads the new list; listeners are told last.
        stockQuoteList.add(addedStockQuote)
        HomeStockUtil.saveList(stockQuoteList)
        partialDeltaReloadData()
        reloadData()
        stockQuoteListUpdatedBlock?.invoke()
    }
    override fun recreateBlock(): (() -> BaseViewController)? {
        if (isCalledBackWithoutBinding(stockQuoteListUpdatedBlock)) {
            return null
        }
        return recreateBlockCarrying(HomeStockListViewController::class.java)
    }
    /**
     * Items that are not StockQuotes are ignored; otherwise the cached cell is dropped and removed
     * from its parent, and the symbol is removed from storage.
     */
    override fun rowDeleted(section: TableSection, row: Int, item: Any) {
        (item as? StockQuote)?.also { stockQuote ->
            val cellKey = cellDictionaryKey(stockQuote.symbol, section.id)
            val oldCell = (cellDictionary[cellKey] as BaseCellStockQuote?)
            cellDictionary.remove(cellKey)
            oldCell?.also { it.removeFromParent() }
            val stockQuoteList = StockUtil.symbolListToStockQuoteList(HomeStockUtil.loadList())
            stockQuoteList.removeAll { isSameSymbol(stockQuote, it) }
            HomeStockUtil.saveList(stockQuoteList)
        }
    }
    override fun rowMoved(sectionFrom: TableSection, rowFrom: Int, sectionTo: TableSection, rowTo: Int) {
        // A move is saved only when currentSortFieldId is 0; under any other sort the new order is
        // not stored.
        if (currentSortFieldId != 0) {
            return
        }
        val toItem = sectionTo.list.getOrNull(rowTo)
        val toStockQuote = toItem as? StockQuote ?: return
        val afterSymbolList = sectionTo.list.mapNotNull { (it as? StockQuote)?.symbol }
        // The section's symbols after the move and the moved symbol are used to rebuild the stored
        // order from the saved list.
        val newStockQuoteList = StockUtil.symbolListToStockQuoteList(StockUtil.symbolListAfterMove(HomeStockUtil.loadList(), afterSymbolList, toStockQuote.symbol))
        HomeStockUtil.saveList(newStockQuoteList)
    }
    fun saveStockQuoteGroup(selectedStockQuoteGroup: StockQuoteGroup) {
        HomeStockUtil.saveList(selectedStockQuoteGroup.stockQuoteList)
    }
    fun showSymbolLookupViewController() {
        // The same limit as processAddedStockQuote, checked before the lookup screen opens, so a
        // full list never shows it.
        if (HomeStockUtil.loadList().size >= HomeStockUtil.stockCountLimit) {
            showSimpleAlertMessage("${Language.stockMessageHomeStockCountLimit.format(HomeStockUtil.stockCountLimit)}")
            return
        }
        val symbolLookupViewController = SymbolLookupViewController()
        bindStockQuoteSelection(this, symbolLookupViewController)
        // Re-applies the selection binding when the opened controller is recreated
        symbolLookupViewController.openerBinding.also { earlierBinding ->
            val openedClass = symbolLookupViewController::class.java
            // Any earlier binding runs first; the selection is rebound only when the opener is a
            // HomeStockListViewController and the recreated controller has the class first opened.
            symbolLookupViewController.openerBinding = { opener, symbolLookupViewController_inner ->
                earlierBinding?.invoke(opener, symbolLookupViewController_inner)
                (opener as? HomeStockListViewController)?.also { homeStockListViewController ->
                    if (symbolLookupViewController_inner::class.java == openedClass) {
                        bindStockQuoteSelection(homeStockListViewController, symbolLookupViewController_inner as SymbolLookupViewController)
                    }
                }
            }
        }
        pushViewController(symbolLookupViewController)
    }
    /**
     * Every row can be deleted and moved, in any section.
     */
    override fun canEditRow(section: TableSection, row: Int): Boolean = true
    override fun canMoveRow(section: TableSection, row: Int): Boolean = true
    override fun canMoveRowTo(sectionFrom: TableSection, rowFrom: Int, sectionTo: TableSection, rowTo: Int): Boolean = true
    override fun updateNavigationTitle() {
        super.updateNavigationTitle()
        setNavigationTitle(Language.stockHomeStocks, Language.homeWidgets)
    }
    override fun viewDidCreate() {
        super.viewDidCreate()
        // Long-press dragging feeds rowMoved, which saves the order only when no sort field is
        // set.
        longPressReorderEnabled = true
        NotificationCenter.addObserver("listSettingCloudChanged", notificationObserver)
    }
    override fun viewDidUnload() {
        super.viewDidUnload()
        NotificationCenter.removeObserver("listSettingCloudChanged", notificationObserver)
    }
}
