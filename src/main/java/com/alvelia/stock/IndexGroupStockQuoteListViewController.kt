/*
 * Shows the quotes of each market stock group as table sections, with the groups taken from
 * MarketStock and edits written back to it. Deleting a row drops its cached cell and removes the
 * symbol from the stored group. Moving a row within a section rewrites the group's symbol order,
 * but only while no sort field is active. A "marketStockList" cloud notification triggers a
 * partial reload on the main thread, with the observer registered in viewDidCreate and removed in
 * viewDidUnload. Toolbar and header actions open the group editor or one group's quote list, and
 * both are gated behind premium.
 */
package com.alvelia.stock

import android.view.View

class IndexGroupStockQuoteListViewController : StockGroupListViewController() {
    override fun recreateBlock(): (() -> BaseViewController)? {
        // When isCalledBackWithoutBinding holds for stockQuoteListUpdatedBlock, no recreation
        // block is returned; otherwise the new instance carries over stockListViewMode.
        if (isCalledBackWithoutBinding(stockQuoteListUpdatedBlock)) return null
        return recreateBlockCarrying(
            IndexGroupStockQuoteListViewController::class.java,
            IndexGroupStockQuoteListViewController::stockListViewMode
        )
    }

    override fun updateNavigationTitle() {
        title = Language.stockMarketIndices
        subtitle = Language.stockMarket
        super.updateNavigationTitle()
    }

    override fun rowMoved(sectionFrom: TableSection, rowFrom: Int, sectionTo: TableSection, rowTo: Int) {
        // Cross-section moves are ignored here, matching canMoveRowTo, and moves are only
        // persisted while currentSortFieldId is 0.
        if (sectionFrom !== sectionTo) return
        if (currentSortFieldId != 0) return
        val marketStock = sectionFrom.item as? StockQuoteGroup ?: return
        // The quote now at rowTo is treated as the moved one. Its symbol, together with the
        // section's current symbol order, goes to StockUtil.symbolListAfterMove to compute the
        // group's new list.
        val stockQuote = sectionFrom.list.getOrNull(rowTo) as? StockQuote ?: return
        // If no stored group has this section's groupName, nothing is changed or saved.
        val group = MarketStock.marketStockInStorageWithTitle(marketStock.groupName) ?: return
        group.symbolList = StockUtil.symbolListAfterMove(group.symbolList, sectionFrom.list.mapNotNull { (it as? StockQuote)?.symbol }, stockQuote.symbol)
        MarketStock.saveInstanceAll()
    }

    override fun rowDeleted(section: TableSection, row: Int, item: Any) {
        val marketStock = section.item as? StockQuoteGroup ?: return
        val stockQuote = item as? StockQuote ?: return
        val symbol = stockQuote.symbol ?: return
        // The cell is cached under a key built from the symbol and the section id, so the same
        // symbol in two sections has two entries. Only this section's entry is dropped.
        val key = cellDictionaryKey(symbol, section.id)
        val cell = cellDictionary[key] as BaseCellStockQuote?
        cellDictionary.remove(key)
        cell?.removeFromParent()

        val groupStock = MarketStock.marketStockInStorageWithTitle(marketStock.groupName)
        // The symbol is removed ignoring case, and storage is written only when that call returns
        // true.
        if (groupStock != null && groupStock.symbolList.removeSymbolListIgnoringCase(listOf(symbol))) {
            MarketStock.saveInstanceAll()
        }
    }

    override fun initBottomToolbar() {
        buildBottomToolbar(
            listOf(
                ToolbarItem(R.drawable.icon_gray_remove) { this.toggleTableEditing() },
                ToolbarItem(R.drawable.icon_gray_add) { this.showIndexGroupListViewController() },
                ToolbarItem(R.drawable.icon_gray_column) { this.changeListViewMode() })
        )
    }

    override fun loadStockQuoteGroupList(completionBlock: () -> Unit) {
        // The groups are rebuilt synchronously from MarketStock, so the completion block runs
        // before this method returns.
        stockQuoteGroupList = MarketStock.toStockQuoteGroupList()
        completionBlock()
    }

    override fun canMoveRowTo(sectionFrom: TableSection, rowFrom: Int, sectionTo: TableSection, rowTo: Int): Boolean {
        // Rows can only be reordered within their own section.
        return sectionFrom === sectionTo
    }

    override fun canMoveRow(section: TableSection, row: Int): Boolean {
        return true
    }

    override fun canEditRow(section: TableSection, row: Int): Boolean {
        return true
    }

    override fun viewDidCreate() {
        super.viewDidCreate()
        longPressReorderEnabled = true
        // This registration is paired with removeObserver in viewDidUnload.
        NotificationCenter.addObserver("listSettingCloudChanged", notificationObserver)
    }

    fun saveStockQuoteGroup(selectedStockQuoteGroup: StockQuoteGroup) {
        // Overwrites the stored group's symbols with those of the given group's quotes; this does
        // nothing when no stored group has that name.
        val group = MarketStock.marketStockInStorageWithTitle(selectedStockQuoteGroup.groupName) ?: return
        group.symbolList = StockUtil.stockQuoteListToSymbolList(selectedStockQuoteGroup.stockQuoteList)
        MarketStock.save(group)
    }

    override fun viewDidUnload() {
        super.viewDidUnload()
        NotificationCenter.removeObserver("listSettingCloudChanged", notificationObserver)
    }

    override fun viewForHeaderInSection(section: TableSection): View {
        val baseTableCell = CellSection()
        baseTableCell.accessoryViewType = AccessoryViewType.More
        // The accessory opens a group's quote list only when the section item is a StockQuoteGroup
        // whose item is a MarketStock.
        baseTableCell.accessoryClickedBlock = {
            val stockQuoteGroup = section.item as? StockQuoteGroup
            val marketStock = stockQuoteGroup?.item as? MarketStock
            if (marketStock != null) {
                showIndexStockListViewController(marketStock)
            }
        }
        return baseTableCell
    }

    val notificationObserver = NotificationObserver(::listSettingChangedInCloud)

    // Refreshes the quotes on the main thread when the market stock list was changed through cloud settings
    fun listSettingChangedInCloud(notification: Notification) {
        val key = notification.item as? String ?: return
        if (key != "marketStockList") return

        // Only a partial reload is done, not a full rebuild of the sections.
        UiUtil.runInMainThread { partialReloadData() }
    }

    fun showIndexGroupListViewController() {
        // Non-premium users get the upgrade alert and nothing is pushed.
        if (!InApp.isPremiumApp) {
            showUpgradeAlert()
            return
        }

        pushViewController(IndexGroupListViewController())
    }

    fun showIndexStockListViewController(marketStock: MarketStock) {
        if (!InApp.isPremiumApp) {
            showUpgradeAlert()
            return
        }

        val viewController = IndexStockQuoteListViewController()
        // The group must be set before the push so the new controller knows which quotes to show.
        viewController.marketStock = marketStock
        pushViewController(viewController)
    }
}
