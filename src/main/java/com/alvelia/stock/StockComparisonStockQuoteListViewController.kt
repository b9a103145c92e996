/*
 * Lists the stocks of each stored stock comparison as table sections and keeps table edits in step
 * with storage. Group data comes from StockComparison, and reorders, deletions and additions
 * change the matching comparison's symbolList, then save every comparison with saveInstanceAll.
 * Adding a stock or editing the lists pushes another controller whose callback is bound both
 * directly and through openerBinding, so the wiring is replayed when that screen is recreated. The
 * cloud-change observer added in viewDidCreate is removed in viewDidUnload.
 */
package com.alvelia.stock

import android.view.View

/**
 * Show actual list of stocks in the selected stock comparison list.
 */
class StockComparisonStockQuoteListViewController : StockGroupListViewController() {
    var comparisonListUpdated : (() -> Unit)? = null

    /**
     * When isCalledBackWithoutBinding reports true for the update callback, no recreation block is
     * given; otherwise the recreated controller carries over stockListViewMode.
     */
    override fun recreateBlock() = if (isCalledBackWithoutBinding(comparisonListUpdated)) {
        null
    } else {
        recreateBlockCarrying(
            StockComparisonStockQuoteListViewController::class.java, StockComparisonStockQuoteListViewController::stockListViewMode
        )
    }

    //when the stock comparison list setting changes in the cloud
    val notificationObserver = NotificationObserver(::listSettingChangedInCloud)

    override fun initBottomToolbar() {
        // The add button opens the comparison list editor, not symbol lookup; adding a single
        // stock goes through each section header instead.
        buildBottomToolbar(
            listOf(
                ToolbarItem(R.drawable.icon_gray_remove, ::toggleTableEditing),
                ToolbarItem(R.drawable.icon_gray_add, ::editStockComparisonList),
                ToolbarItem(R.drawable.icon_gray_column, ::changeListViewMode)
            )
        )
    }

    override fun viewDidCreate() {
        super.viewDidCreate()
        longPressReorderEnabled = true
        // The name and observer instance here must match the removal in viewDidUnload.
        NotificationCenter.addObserver("listSettingCloudChanged", notificationObserver)
    }

    override fun viewDidUnload() {
        super.viewDidUnload()
        NotificationCenter.removeObserver("listSettingCloudChanged", notificationObserver)
    }

    override fun updateNavigationTitle() {
        // Defaults apply only when no title was set, so a title given earlier is kept.
        if (title.isEmpty()) {
            title = Language.stockComparison
            subtitle = Language.comparisons
        }
        super.updateNavigationTitle()
    }

    fun listSettingChangedInCloud(notification: Notification) {
        // Notifications whose item is not the string stockComparisonList are ignored; the reload
        // is dispatched to the main thread because it touches the table.
        val key = notification.item as? String ?: return
        if (key != "stockComparisonList") return
        UiUtil.runInMainThread { this.partialReloadData() }
    }

    override fun loadStockQuoteGroupList(completionBlock: () -> Unit) {
        // Loading is synchronous, so the completion block runs right away.
        stockQuoteGroupList = StockComparison.toStockQuoteGroupList()
        completionBlock()
    }

    override fun rowMoved(sectionFrom: TableSection, rowFrom: Int, sectionTo: TableSection, rowTo: Int) {
        // Moves across sections, or while a sort field is active, are not saved, because the
        // displayed order then does not match the stored symbol order.
        if (sectionFrom != sectionTo) return
        if (currentSortFieldId != 0) return

        val group = sectionFrom.item as? StockQuoteGroup ?: return
        // The quote is read at rowTo, so the section list is expected to already show the moved
        // row in its new place.
        val stockQuoteToMove = sectionFrom.list.getOrNull(rowTo) as? StockQuote ?: return
        val stockComparison = StockComparison.stockComparisonInStorageWithTitle(group.groupName) ?: return

        // The stored order is derived from the current stored list, the section's visible symbols
        // in their new order and the moved symbol.
        val newSymbolList = StockUtil.symbolListAfterMove(
            stockComparison.symbolList, sectionFrom.list.mapNotNull {
                ((it) as? StockQuote)?.symbol
            }, stockQuoteToMove.symbol
        )

        stockComparison.symbolList = newSymbolList
        StockComparison.saveInstanceAll()

        comparisonListUpdated?.invoke()
    }

    override fun rowDeleted(section: TableSection, row: Int, item: Any) {
        val stockQuoteGroup = section.item as? StockQuoteGroup ?: return
        val stockQuote = item as? StockQuote ?: return
        // The cached cell for this symbol and section is dropped from cellDictionary and detached
        // before storage changes.
        val key = cellDictionaryKey(stockQuote.symbol, section.id)
        val cellStock = cellDictionary[key] as BaseCellStockQuote?
        cellDictionary.remove(key)
        cellStock?.removeFromParent()

        //value removed from table, then removed from storage

        val stockComparison = StockComparison.
        stockComparisonInStorageWithTitle(stockQuoteGroup.groupName) ?: return

        val found = stockComparison.symbolList.remove(stockQuote.symbol)
        // Saving happens only if the symbol was stored, but the callback fires either way once the
        // comparison is found.
        if (found) StockComparison.saveInstanceAll()
        comparisonListUpdated?.invoke()
    }

    override fun canEditRow(section: TableSection, row: Int) = true

    override fun canMoveRow(section: TableSection, row: Int) = true

    override fun canMoveRowTo(
        sectionFrom: TableSection,
        rowFrom: Int,
        sectionTo: TableSection,
        rowTo: Int
    ) = sectionFrom == sectionTo

    override fun viewForHeaderInSection(section: TableSection): View {
        // Sections without a StockQuoteGroup get a plain cell; others get an add header bound to
        // their own group.
        val stockQuoteGroup = (section.item as? StockQuoteGroup) ?: return BaseTableViewCell()
        return CellSectionAdd().apply {
            cellSelectedBlock = { addStockQuoteToStockQuoteGroup(stockQuoteGroup) }
        }
    }

    fun addStockQuoteToStockQuoteGroup(stockQuoteGroup: StockQuoteGroup) {
        val nextViewController = SymbolLookupViewController()
        // Taking owner and target as parameters lets cb be replayed on recreated instances, not
        // only on this pair.
        val cb = { owner: StockComparisonStockQuoteListViewController, target: SymbolLookupViewController ->
            target.stockQuoteSelected = { addedQuote: StockQuote ->
                owner.processAddedStockQuote(addedQuote, stockQuoteGroup)
            }
        }
        cb(this, nextViewController)
        // keep the earlier binding and re-apply this one when reopened from this controller
        val earlierBinding = nextViewController.openerBinding
        // Any earlier binding runs first; cb is replayed only when the opener is this controller
        // type and the opened screen is exactly SymbolLookupViewController, not a subclass.
        nextViewController.openerBinding = { opener, opened ->
            earlierBinding?.invoke(opener, opened)
            if (opener is StockComparisonStockQuoteListViewController && opened.javaClass == SymbolLookupViewController::class.java) {
                cb(opener, opened as SymbolLookupViewController)
            }
        }
        pushViewController(nextViewController)
    }

    fun editStockComparisonList() {
        val nextViewController = StockComparisonGroupListViewController()
        val cb = { owner: StockComparisonStockQuoteListViewController, target: StockComparisonGroupListViewController ->
            target.actionCompletionBlock = {
                owner.partialReloadData()
                owner.comparisonListUpdated?.invoke()
            }
        }
        cb(this, nextViewController)
        // The exact runtime class of the pushed editor is captured for the same rebinding check.
        val openedClass = nextViewController.javaClass
        // keep the earlier binding and re-apply this one when reopened from this controller
        val earlierBinding = nextViewController.openerBinding
        nextViewController.openerBinding = { opener, opened ->
            earlierBinding?.invoke(opener, opened)
            if (opener is StockComparisonStockQuoteListViewController && opened.javaClass == openedClass) {
                cb(opener, opened as StockComparisonGroupListViewController)
            }
        }
        pushViewController(nextViewController)
    }

    fun processAddedStockQuote(
        addedStockQuote: StockQuote, inStockQuoteGroup: StockQuoteGroup
    ) {
        val stockComparison =
            StockComparison.stockComparisonInStorageWithTitle(inStockQuoteGroup.groupName) ?: return
        // A symbol already in the comparison is ignored, so this path never adds duplicates; new
        // symbols go to the end.
        if (stockComparison.symbolList.indexOf(addedStockQuote.symbol) != -1) {
            //already in data store
            return
        }
        stockComparison.symbolList.add(addedStockQuote.symbol)
        StockComparison.saveInstanceAll()
        partialReloadData()
    }

}
