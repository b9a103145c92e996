/*
 * Shows one stored market stock list as an editable table of stock quotes. The user can switch
 * between stored lists through a dropdown opened from the navigation title. The list held in
 * marketStock is the source of the rows: loadStockQuoteGroupList turns its symbols into one group.
 * Adds, removals, renames and reorders write back into marketStock and then persist every instance
 * through MarketStock.saveInstanceAll. A cloud-change observer, added in viewDidCreate and removed
 * in viewDidUnload, swaps in the stored list with the same title. Without premium, lists are
 * capped at 80 symbols and the dropdown at its first three entries.
 */
package com.alvelia.stock

import unnamed.CompletionBlock
import unnamed.addSubview
import unnamed.centerHorizontally
import unnamed.constrainHeight
import unnamed.constrainWidth
import unnamed.layoutVertically

class IndexStockQuoteListViewController : StockGroupListViewController() {

    /**
     * Non-null only while the dropdown is shown or fading out. navigationTitleClicked uses null to
     * decide between creating and hiding it, and hidePopupMenuAnimated clears it when its
     * animation completes.
     */
    var popupDropdown: PopupDropdown? = null
    /**
     * The list being shown. It is replaced by a dropdown selection or a cloud change, and
     * recreateBlock carries it into a recreated controller.
     */
    var marketStock = MarketStock()

    /**
     * Kept in a field so that the same observer instance is passed to both addObserver and
     * removeObserver.
     */
    val notificationObserver = NotificationObserver {
        listSettingChangedInCloud(it)
    }

    override fun recreateBlock() = recreateBlockCarrying(IndexStockQuoteListViewController::class.java, IndexStockQuoteListViewController::marketStock)

    override fun viewDidCreate() {
        super.viewDidCreate()

        longPressReorderEnabled = true

        NotificationCenter.addObserver("listSettingCloudChanged", notificationObserver)
    }

    override fun viewDidUnload() {
        super.viewDidUnload()

        NotificationCenter.removeObserver("listSettingCloudChanged", notificationObserver)
    }

    /**
     * Any scroll closes the dropdown, the tag selector and the bottom list-mode selector.
     */
    override fun tableScrolled(topOffset: Int, offsetX: Int, offsetY: Int) {

        hidePopupMenuAnimated()
        hideTagSelectView()

        hideBottomListViewModeSelection()
    }

    override fun buildActionItemList(): MutableList<ActionItem> {

        val list = mutableListOf<ActionItem>()
        list.add(ActionItem.create(Language.stockActionEditStocks, R.drawable.icon_gray_remove) { toggleTableEditing() }.withIcon(
            "edit_outlined", 0))
        list.add(ActionItem.create(Language.stockActionRemoveAllStocks,R.drawable.icon_gray_recycle_bin) { removeAllSymbolsAlert() }.withIcon(
            "delete_outline_rounded", 0))
        list.add(ActionItem.create(Language.stockActionChangeListMode, R.drawable.icon_gray_column) { changeListViewMode() }.withIcon(
            "view_agenda_outlined", 1))
        list.add(ActionItem.create(TextUtil.textPrefixUpdate(Language.titleName),R.drawable.icon_gray_new) { showUpdateMarketStockNameAlert() }.withIcon("drive_file_rename_outline", 0))
        list.add(ActionItem.create(Language.stockMenuChangeChartRange, R.drawable.icon_gray_range) { changeChartRange() }.withIcon("date_range_outlined", 1))

        return list
    }

    override fun initBottomToolbar() {

        val list = listOf(
            ToolbarItem(R.drawable.icon_gray_remove) { toggleTableEditing() },
            ToolbarItem(R.drawable.icon_gray_add) { showSymbolLookupViewController() },
            ToolbarItem(R.drawable.icon_gray_sorting) { showSortActions() },
            ToolbarItem(R.drawable.icon_gray_column) {
                changeListViewMode()
            }
        )

        buildBottomToolbar(list)
    }

    /**
     * Reacts only to the "marketStockList" identifier, and matches the new instance by title
     * rather than by object. If no stored list has the current title, the notification is ignored
     * and the old object stays. If several lists share the title, the first one wins.
     */
    fun listSettingChangedInCloud(notification: Notification) {
        val identifier = notification.item as? String ?: return
        if (identifier == "marketStockList") {
            val filteredList = MarketStock.instanceAll.filter {
                it.getTitle() == this.marketStock.getTitle()
            }
            val stock = filteredList.firstOrNull() ?: return

            this.marketStock = stock
            partialReloadData()
        }
    }

    override fun loadStockQuoteGroupList(completionBlock: CompletionBlock) {

        // With persistent sorting on, the saved sort field and direction are restored before the
        // rows are built.
        if (Setting.instance.watchlistSortingPersistent) {
            currentSortFieldId = Setting.instance.watchlistSortFieldId
            currentSortAsending = Setting.instance.watchlistSortAscending
        }

        // Every symbol goes into a single group, and the completion block runs synchronously.
        stockQuoteGroupList = StockQuoteGroup.buildSingleStockQuoteGroupList(marketStock.toStockQuoteList())
        completionBlock()
    }

    fun marketStockChanged() {
        partialReloadData()
    }

    override fun navigationTitleClicked() {

        if (popupDropdown == null) {
            createPopupDropdown()
            popupDropdown?.bringToFront()
            popupDropdown?.hidden = false
        } else {
            hidePopupMenuAnimated()
        }
    }

    fun popupDropdownChanged(selectedIndex: Int) {
        // Indexes 0 to 2 are free. Any later index needs premium and returns before
        // hidePopupMenuAnimated, so the dropdown stays open behind the upgrade alert.
        if (selectedIndex >= 3 && InApp.isPremiumApp == false) {
            showUpgradeAlert()

            return
        }

        val instanceAll = MarketStock.instanceAll
        if (selectedIndex < instanceAll.size) {

            // Clears and redraws the table before switching lists, so rows of the previous list
            // are not shown while reloadData runs. The title is emptied so that
            // updateNavigationTitle refills it from the new list's title. An index past the end
            // changes nothing except hiding the dropdown.
            this.stockQuoteGroupList = mutableListOf<StockQuoteGroup>()
            reloadTable()

            marketStock = instanceAll[selectedIndex]
            this.title = stringEmpty
            this.updateNavigationTitle()

            reloadData()
        }

        hidePopupMenuAnimated()
    }

    fun hidePopupMenuAnimated() {

        // Does nothing when no dropdown exists or it is already hidden. The view is removed and
        // the field nulled only in the animation's completion block.
        val popupDropdown = popupDropdown ?: return
        if (popupDropdown.hidden) {return}

        UiUtil.hideAnimatedView(popupDropdown, 100L) {
            this.contentView.removeView(popupDropdown)
            this.popupDropdown = null
        }
    }

    fun createPopupDropdown() {

        val list = mutableListOf<String>()
        var selected = 0
        // selected ends as the index of the last list whose title matches the current one, and
        // stays 0 if none matches.
        MarketStock.instanceAll.forEachIndexed { idx, v ->
            list += v.getTitle()

            if (v.getTitle() == marketStock.getTitle()) {selected = idx}
        }

        // Each entry is 42 high, so four lists give a height of 168.
        val height = list.size * 42
        val popupDropdown = PopupDropdown().apply {
            titleList = list
            selectedIndex = selected
            selectedIndexChanged = {

                this@IndexStockQuoteListViewController.popupDropdownChanged(it)
            }
        }

        contentView.addSubview(popupDropdown)
        // place the dropdown directly below the navigation bar
        layoutVertically(navigationBar, popupDropdown)
        popupDropdown.constrainWidth(218f)
        popupDropdown.constrainHeight(height)
        popupDropdown.centerHorizontally()

        this.popupDropdown = popupDropdown
    }

    /**
     * Replaces the current list's symbols with the group's quotes, then persists all lists.
     */
    fun saveStockQuoteGroup(selectedStockQuoteGroup: StockQuoteGroup) {
        marketStock.fromStockQuoteList(selectedStockQuoteGroup.stockQuoteList)
        MarketStock.saveInstanceAll()

    }

    fun showStockQuoteNewsListViewController() {
    }

    fun toggleShowSearchBar() {
    }

    fun showSymbolLookupViewController() {
        val vc = SymbolLookupViewController()
        vc.stockQuoteSelected = {
            processAddedStockQuote(it)
        }
        val cls: Class<*> = vc::class.java
        // Any binding already set is chained first. The new binding runs when an opener and target
        // are paired again: if the opener is this class and the target is exactly
        // SymbolLookupViewController, it points the target's selection callback at that opener.
        // The callback set above still refers to this instance.
        val earlierBinding = vc.openerBinding

        vc.openerBinding = inputBinding@{ opener, target ->
            earlierBinding?.invoke(opener, target)

            if (opener !is IndexStockQuoteListViewController) { return@inputBinding }

            if (target.javaClass != cls) {return@inputBinding}

            val targetVC = target as SymbolLookupViewController
            targetVC.stockQuoteSelected = { opener.processAddedStockQuote(it) }
        }

        pushViewController(vc)
    }

    fun showUpdateMarketStockNameAlert() {
        showNewMarketStockNameAlert(TextUtil.textPrefixUpdate(Language.stockIndexGroup), marketStock.getTitle())
    }

    fun showNewMarketStockNameAlert() {
        showNewMarketStockNameAlert(Language.stockActionSaveAsNewWatchlist, this.title)
    }

    /**
     * An invalid name reopens the same alert with an error message and the trimmed input. An empty
     * name shows stockMessageNameEmpty, and a name already in storage shows stockMessageNameUsed.
     * On success, the title is saved first, then the navigation title, the listener and the table
     * are updated.
     */
    fun showNewMarketStockNameAlert(message: String, watchlistName: String) {
        showTextFieldAlertMessage("", message, watchlistName, Language.stockIndexGroup) {
            val newIdentifier = it.trim()

            if (newIdentifier.count() == 0) {
                showNewMarketStockNameAlert(Language.stockMessageNameEmpty, newIdentifier)
            } else if (MarketStock.isIdentifierUniqueInStorage(newIdentifier) == false) {
                showNewMarketStockNameAlert(Language.stockMessageNameUsed, newIdentifier)
            } else {
                marketStock.setTitle(newIdentifier)

                MarketStock.saveInstanceAll()

                this.title = newIdentifier
                this.setNavigationTitle(this.title, this.subtitle)
                stockQuoteListUpdatedBlock?.invoke()

                this.buildReloadTable()
            }
        }
    }

    fun removeAllSymbolsAlert() {
        showConfirmAlertMessage(Language.stockMessageRemoveAllSymbols) {
            removeAllSymbols()
        }
    }

    /**
     * The list is cleared and saved before the reloads, so they read the emptied list.
     */
    fun removeAllSymbols() {
        marketStock.symbolList.clear()
        MarketStock.saveInstanceAll()

        marketStockChanged()

        stockQuoteListUpdatedBlock?.invoke()

        reloadData()
    }

    /**
     * The upgrade check counts existing plus imported symbols. For example, 70 + 10 = 80 triggers
     * the alert for non-premium users. Imports are deduplicated by exact symbol match. The loop
     * stops once the list grows past 80, whether or not the app is premium.
     */
    fun processAddedStockQuoteList(importedStockQuoteList: MutableList<StockQuote>) {
        val availableStockQuoteList = this.availableStockQuoteList
        val needUpgrade = InApp.isPremiumApp == false && (marketStock.symbolList.size + importedStockQuoteList.size) >= 80

        if (needUpgrade) {
            showUpgradeAlert()
        }

        for (importedStockQuote in importedStockQuoteList) {
            val exists = availableStockQuoteList.any { it.symbol == importedStockQuote.symbol }

            // filter out existing symbols
            if (exists == false) {
                availableStockQuoteList.add(importedStockQuote)
            }

            if (availableStockQuoteList.size > 80) {
                break
            }
        }
        marketStock.fromStockQuoteList(availableStockQuoteList)
        MarketStock.saveInstanceAll()

        marketStockChanged()
        partialDeltaReloadData()

        stockQuoteListUpdatedBlock?.invoke()

        if (needUpgrade) {
            showUpgradeAlert()
        }
    }

    /**
     * Quotes with an empty symbol are ignored. Adding is allowed with premium or while the list
     * holds fewer than 80 symbols. smartAddStockQuote edits the list copy in place, and that copy
     * is written back and saved.
     */
    fun processAddedStockQuote(addedStockQuote: StockQuote) {

        if (addedStockQuote.symbol.count() == 0) { return }

        if (InApp.isPremiumApp || marketStock.symbolList.size < 80) {
            val watchlist = marketStock.toStockQuoteList()
            StockWatchlist.smartAddStockQuote(addedStockQuote, watchlist)

            marketStock.fromStockQuoteList(watchlist)
            MarketStock.saveInstanceAll()

            reloadData()
            stockQuoteListUpdatedBlock?.invoke()
        } else {
            showUpgradeAlert()
        }
    }

    /**
     * The cached cell is keyed by symbol and section id. It is dropped from the dictionary and
     * from its parent before the symbol is removed case-insensitively and the lists are saved.
     */
    override fun rowDeleted(section: TableSection, row: Int, item: Any) {
        val stockQuote = item as? StockQuote ?: return

        val kk = cellDictionaryKey(stockQuote.symbol, section.id)
        val cell = cellDictionary[kk]
        cellDictionary.remove(kk)
        cell?.removeFromParent()

        removeSymbolListIgnoringCase(marketStock.symbolList, listOf(stockQuote.symbol))

        MarketStock.saveInstanceAll()
    }

    /**
     * The title and subtitle are filled only when empty. With more than one stored list, the
     * subtitle always gets the ▽ marker, which hints that the title opens the dropdown. The chart
     * range is read from settings after the base update.
     */
    override fun updateNavigationTitle() {

        if (this.title.length == 0) {
            this.title = marketStock.getTitle()
        }

        if (this.subtitle.length == 0) {
            this.subtitle = Language.stockMarket
        }

        if (MarketStock.instanceAll.size > 1) {
            this.subtitle = String.format("%s \u25BD", Language.stockMarket)
        }

        super.updateNavigationTitle()

        chartRange = StockChartRangeType.fromInt(Setting.instance.watchlistListChartRangeId)
    }

    override fun canEditRow(section: TableSection, row: Int) = true

    override fun canMoveRow(section: TableSection, row: Int) = true

    override fun canMoveRowTo(sectionFrom: TableSection, rowFrom: Int, sectionTo: TableSection, rowTo: Int) = true

    /**
     * A move is saved only when currentSortFieldId is 0. Under any other sort, the new order is
     * not persisted. A destination row outside the section also returns.
     * StockUtil.symbolListAfterMove builds the full new order from the section's symbols and the
     * symbol now at the destination.
     */
    override fun rowMoved(sectionFrom: TableSection, rowFrom: Int, sectionTo: TableSection, rowTo: Int) {

        if (currentSortFieldId != 0) {
            return
        }

        val targetStockQuote = sectionTo.list.getOrNull(rowTo) as? StockQuote ?: return
        val updatedSymbolList = sectionTo.list.mapNotNull { (it as? StockQuote)?.symbol }

        val movedSymbolList = StockUtil.symbolListAfterMove(this.marketStock.symbolList, updatedSymbolList, targetStockQuote.symbol)

        marketStock.symbolList = movedSymbolList
        MarketStock.saveInstanceAll()
    }
}
