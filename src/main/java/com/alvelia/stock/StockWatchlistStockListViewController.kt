/*
 * Shows and edits the stocks of one watchlist, held in `stockWatchlist`, which starts as the main
 * watchlist. Each edit (add, import, delete, move, rename, clear, dedupe) changes that watchlist's
 * symbolList, calls StockWatchlist.saveInstanceAll and then reloads the table. Tapping the
 * navigation title opens a PopupDropdown of all watchlists, and picking one swaps `stockWatchlist`
 * and reloads. A "listSettingCloudChanged" notification, observed between viewDidCreate and
 * viewDidUnload, rebinds the field to the same-named watchlist or falls back to the main one. Free
 * users are held near 80 symbols and to the first three watchlists.
 */
package com.alvelia.stock

import android.os.Environment
import java.io.File
import unnamed.addSubview
import unnamed.centerHorizontally
import unnamed.layoutVertically
import unnamed.setViewHeight
import unnamed.setViewWidth

class StockWatchlistStockListViewController : StockGroupListViewController() {
    /**
     * The watchlist being shown. It is replaced on a dropdown pick and on a cloud change, so
     * methods read it fresh instead of caching it.
     */
    var stockWatchlist = StockWatchlist.getMainStockWatchlist()

    /**
     * Non-null only while a dropdown is attached to contentView. navigationTitleClicked uses the
     * null test to decide between opening and hiding it.
     */
    var popupDropdown: PopupDropdown? = null

    /**
     * One instance is kept so that the same observer object is passed to both addObserver and
     * removeObserver.
     */
    val notificationObserver: NotificationObserver = NotificationObserver(this::listSettingChangedInCloud)

    /**
     * Any scroll dismisses the floating overlays: the watchlist dropdown, the tag selector and the
     * bottom list-mode selector.
     */
    override fun tableScrolled(topOffset: Int, offsetX: Int, offsetY: Int) {
        hidePopupMenuAnimated()
        hideTagSelectView()
        hideBottomListViewModeSelection()
    }

    /**
     * Returns null when isCalledBackWithoutBinding(stockQuoteSelectedBlock) holds. Otherwise it
     * hands recreateBlockCarrying this class and five property references, which include the
     * current watchlist, title and subtitle.
     */
    override fun recreateBlock(): (() -> BaseViewController)? = if (isCalledBackWithoutBinding(stockQuoteSelectedBlock)) null else recreateBlockCarrying(
                StockWatchlistStockListViewController::class.java,
                StockWatchlistStockListViewController::forceCollapseAllCells,
                StockWatchlistStockListViewController::selectionMode,
                StockWatchlistStockListViewController::stockWatchlist,
                StockWatchlistStockListViewController::subtitle,
                StockWatchlistStockListViewController::title,
    )

    /**
     * Builds the eight-entry "more" menu. Each entry pairs a label and an icon with a method
     * reference on this controller.
     */
    override fun buildActionItemList(): MutableList<ActionItem> {
        val moreActionItemList = mutableListOf<ActionItem>()
        moreActionItemList.add(ActionItem.create(Language.stockActionEditStocks, R.drawable.icon_gray_remove, this::toggleTableEditing))
        moreActionItemList.add(ActionItem.create(Language.stockActionRemoveAllStocks, R.drawable.icon_gray_recycle_bin, this::removeAllSymbolsAlert))
        moreActionItemList.add(ActionItem.create(Language.stockActionChangeListMode, R.drawable.icon_gray_column, this::changeListViewMode))
        moreActionItemList.add(ActionItem.create(Language.stockMenuChangeWatchlistName, R.drawable.icon_gray_new, this::showUpdateWatchlistNameAlert))
        moreActionItemList.add(ActionItem.create(Language.stockMenuChangeChartRange, R.drawable.icon_gray_range, this::changeChartRange))
        moreActionItemList.add(ActionItem.create(Language.stockAiAnalysis, R.drawable.icon_gray_line_chart, this::showAiWatchlistAnalysis))
        moreActionItemList.add(ActionItem.create(Language.upcomingEventsTitle, R.drawable.icon_gray_calendar, this::showUpcomingEventsViewController))
        moreActionItemList.add(ActionItem.create(Language.exportCSV, R.drawable.icon_gray_share, this::exportStockWatchlistCsv))
        return moreActionItemList
    }

    fun showAiWatchlistAnalysis() {
        val controller = AiWatchlistAnalysisViewController()
        controller.watchlistName = stockWatchlist.name
        controller.symbolList = stockWatchlist.getDistinctSymbolList()
        pushViewController(controller)
    }

    /**
     * Bottom toolbar with four buttons: edit, add symbol, sort and list mode.
     */
    override fun initBottomToolbar() {
        val items = mutableListOf<ToolbarItem>()
        items.add(ToolbarItem(R.drawable.icon_gray_remove, this::toggleTableEditing))
        items.add(ToolbarItem(R.drawable.icon_gray_add, this::showSymbolLookupViewController))
        items.add(ToolbarItem(R.drawable.icon_gray_sorting, this::showSortActions))
        items.add(ToolbarItem(R.drawable.icon_gray_column, this::changeListViewMode))
        buildBottomToolbar(items)
    }

    /**
     * Title and subtitle are filled only when empty, so callers switching watchlists clear title
     * to stringEmpty first (see listSettingChangedInCloud and popupDropdownChanged). With two or
     * more watchlists the subtitle always gets a marker character appended. The chart range is
     * read from settings after super.
     */
    override fun updateNavigationTitle() {
        if (title.length == 0) {
            title = stockWatchlist.name
        }
        if (subtitle.length == 0) {
            subtitle = Language.stockMenuStockWatchlists
        }

        if (StockWatchlist.instanceAll.size > 1) {
            subtitle = String.format("%s \u25BD", Language.stockMenuStockWatchlists)
        }
        super.updateNavigationTitle()
        chartRange = StockChartRangeType.Companion.fromInt(Setting.instance.watchlistListChartRangeId)
    }

    /**
     * Long-press reordering feeds rowMoved. The observer added here is removed in viewDidUnload.
     */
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
     * Writes the range only when sorting is persistent, which is the counterpart of the read at
     * the end of updateNavigationTitle.
     */
    override fun persistChartRangeIfNeeded() {
        if (Setting.instance.watchlistSortingPersistent) {
            Setting.instance.watchlistListChartRangeId = chartRange.value
        }
    }

    /**
     * Reacts only when the notification item is the string "stockWatchlists". Watchlists are
     * matched by name, not by reference. A match keeps the title and does a partial reload. No
     * match falls back to the main watchlist, clears the title so updateNavigationTitle refills
     * it, and does a full reload.
     */
    fun listSettingChangedInCloud(notification: Notification) {
        if ((notification.item as? String) == "stockWatchlists") {
            // Abort any pending row move before the watchlist data is replaced
            sectionedAdapter.cancelPendingMove()
            // Called only while a drag is active, before symbolList can be replaced, so the drag
            // does not continue on the old rows.
            if (reorderDragging) handleRecyclerItemTouchHelper()
            var foundWatchlist: StockWatchlist? = null
            for (w in StockWatchlist.instanceAll) {
                if (w.name == stockWatchlist.name) {
                    foundWatchlist = w
                    break
                }
            }
            val nextWatchlist = foundWatchlist
            if (nextWatchlist != null) {
                stockWatchlist = nextWatchlist
                exitEditModeIfNeeded()
                partialReloadData()
            } else {
                exitEditModeIfNeeded()
                stockWatchlist = StockWatchlist.getMainStockWatchlist()
                title = stringEmpty
                updateNavigationTitle()
                reloadData()
            }
        }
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

    /**
     * When sorting is persistent, the stored field and direction are restored before the list is
     * built. Symbols are deduped first, and the whole watchlist becomes a single group.
     * completionBlock runs synchronously.
     */
    override fun loadStockQuoteGroupList(completionBlock: () -> Unit) {
        if (Setting.instance.watchlistSortingPersistent) {
            currentSortFieldId = Setting.instance.watchlistSortFieldId
            currentSortAsending = Setting.instance.watchlistSortAscending
        }
        ensureWatchlistUniqueSymbol()
        stockQuoteGroupList = StockQuoteGroup.Companion.buildSingleStockQuoteGroupList(stockWatchlist.toStockQuoteList())
        completionBlock()
    }

    override fun rowMoved(sectionFrom: TableSection, rowFrom: Int, sectionTo: TableSection, rowTo: Int) {
        // Only the explicit (non-sorted) ordering is persisted.
        if (currentSortFieldId != 0) return

        // Row indexes address symbolList directly. Out-of-range rows are ignored. Example:
        // [A,B,C,D] moving 0→2 gives removeAt(0)=A, leaving [B,C,D], then add at 2 gives
        // [B,C,A,D].
        val symbols = stockWatchlist.symbolList
        if (rowFrom < 0 || rowFrom >= symbols.size || rowTo < 0 || rowTo >= symbols.size) return

        symbols.add(rowTo, symbols.removeAt(rowFrom))
        StockWatchlist.saveInstanceAll()
    }

    /**
     * Items that are not StockQuote are ignored. The cached cell is dropped from cellDictionary
     * and detached from its parent. Then the symbol is removed ignoring case, and all watchlists
     * are saved.
     */
    override fun rowDeleted(section: TableSection, row: Int, item: Any) {
        val stockQuote = item as? StockQuote
        if (stockQuote != null) {
            val cellKey = cellDictionaryKey(stockQuote.symbol, section.id)
            val cell = cellDictionary[cellKey] as BaseCellStockQuote?
            cellDictionary.remove(cellKey)
            if (cell != null) cell.removeFromParent()
            removeSymbolListIgnoringCase(stockWatchlist.symbolList, listOf(stockQuote.symbol))
            StockWatchlist.saveInstanceAll()
        }
    }

    /**
     * Every row can be edited and moved anywhere. rowMoved decides what is kept.
     */
    override fun canEditRow(section: TableSection, row: Int): Boolean = true

    override fun canMoveRow(section: TableSection, row: Int): Boolean = true

    override fun canMoveRowTo(sectionFrom: TableSection, rowFrom: Int, sectionTo: TableSection, rowTo: Int): Boolean = true

    fun shareStockWatchlist() {
    }

    fun showStockQuoteNewsListViewController() {
    }

    /**
     * The binding sets the lookup's stockQuoteSelected callback to add the chosen quote to the
     * `opener` argument, not to a captured `this`.
     */
    fun showSymbolLookupViewController() {
        val controller = SymbolLookupViewController()
        val binding: (StockWatchlistStockListViewController, SymbolLookupViewController) -> Unit = { opener, opened ->
            opened.stockQuoteSelected = { stockQuote -> opener.processAddedStockQuote(stockQuote) }
        }
        binding(this, controller)

        // Chain onto any earlier opener binding; rebind only for this opener type and the same opened class
        val openedClass = controller.javaClass
        val previousOpenerBinding = controller.openerBinding
        // Runs any earlier binding first. It then reapplies this binding only for an opener of
        // this class and an opened controller of the same class, so the callback targets the
        // opener passed in.
        controller.openerBinding = { openerViewController, openedViewController ->
            previousOpenerBinding?.invoke(openerViewController, openedViewController)
            if (openerViewController is StockWatchlistStockListViewController && openedViewController.javaClass == openedClass) {
                binding(openerViewController, openedViewController as SymbolLookupViewController)
            }
        }
        pushViewController(controller)
    }

    fun showUpcomingEventsViewController() {
        val controller = UpcomingEventsViewController()
        controller.symbolList = stockWatchlist.getDistinctSymbolList()
        controller.scopeName = stockWatchlist.name
        pushViewController(controller)
    }

    fun toggleShowSearchBar() {
    }

    /**
     * selectedIndex stays 0 when no name matches, and with duplicate names the last match wins.
     * Height is 42 per name, so 5 watchlists give 210. The dropdown is placed after navigationBar,
     * is 218 wide and is centred. Callers unhide it after this returns.
     */
    fun createPopupDropdown() {
        val watchlistNameList = mutableListOf<String>()
        var selectedIndex = 0
        for ((index, watchlist) in StockWatchlist.instanceAll.withIndex()) {
            watchlistNameList.add(watchlist.name)
            if (watchlist.name == stockWatchlist.name) {
                selectedIndex = index
            }
        }

        // One 42-unit row per watchlist name
        val height = watchlistNameList.size * 42
        val dropdown = PopupDropdown()
        dropdown.titleList = watchlistNameList
        dropdown.selectedIndex = selectedIndex
        dropdown.selectedIndexChanged = this::popupDropdownChanged
        addSubview(contentView, dropdown)

        layoutVertically(navigationBar, dropdown)
        setViewWidth(dropdown, 218f)
        setViewHeight(dropdown, height)
        centerHorizontally(dropdown)

        popupDropdown = dropdown
    }

    /**
     * Free users picking index 3 or higher get the upgrade alert, and the dropdown stays open
     * because of the early return. An out-of-range index only hides the dropdown.
     */
    fun popupDropdownChanged(selectedIndex: Int) {
        if (selectedIndex >= 3 && !InApp.isPremiumApp) {
            showUpgradeAlert()
            return
        }

        val watchlistNameList = StockWatchlist.instanceAll

        if (selectedIndex < watchlistNameList.size) {
            // Empties and redraws the table before switching, so rows of the old watchlist are not
            // shown while the new one loads. The title is cleared so updateNavigationTitle picks
            // up the new name.
            stockQuoteGroupList = mutableListOf()
            reloadTable()

            stockWatchlist = watchlistNameList[selectedIndex]
            title = stringEmpty
            updateNavigationTitle()
            reloadData()
        }

        hidePopupMenuAnimated()
    }

    /**
     * Acts only on a present, visible dropdown. Removal and nulling happen in the completion after
     * the 100 ms fade. Until then popupDropdown stays non-null, so a title tap during the fade
     * takes the hide branch.
     */
    fun hidePopupMenuAnimated() {
        val dropdown = popupDropdown
        if (dropdown != null && !dropdown.hidden) {
            UiUtil.hideAnimatedView(dropdown, 100L) {
                contentView.removeView(dropdown)
                popupDropdown = null
            }
        }
    }

    /**
     * Prefills the current title and goes through the shared overload, which renames the current
     * watchlist.
     */
    fun showNewWatchlistNameAlert() {
        showNewWatchlistNameAlert(Language.stockActionSaveAsNewWatchlist, title)
    }

    fun showUpdateWatchlistNameAlert() {
        showNewWatchlistNameAlert(TextUtil.textPrefixUpdate(Language.stockWatchlistName), stockWatchlist.name)
    }

    /**
     * The text is normalized first. An empty result, or a name already used in storage, re-opens
     * the alert with an error message, so it repeats until the name is valid or the alert is
     * dismissed. The old name is captured before assignment so that references can be remapped
     * from old to new before saving.
     */
    fun showNewWatchlistNameAlert(message: String, watchlistName: String) {
        showTextFieldAlertMessage("", message, watchlistName, Language.stockWatchlistName) { alertText ->
            val locWatchlistName = StockWatchlist.normalizeWatchlistName(alertText)
            if (locWatchlistName.length == 0) {
                this@StockWatchlistStockListViewController.showNewWatchlistNameAlert(Language.stockMessageNameEmpty, locWatchlistName)
            } else if (StockWatchlist.isIdentifierUniqueInStorage(locWatchlistName) == false) {
                this@StockWatchlistStockListViewController.showNewWatchlistNameAlert(Language.stockMessageNameUsed, locWatchlistName)
            } else {
                val oldWatchlistName = stockWatchlist.name
                stockWatchlist.name = locWatchlistName
                StockWatchlist.updateWatchlistReferencesForRename(oldWatchlistName, locWatchlistName)
                StockWatchlist.Companion.saveInstanceAll()
                this@StockWatchlistStockListViewController.title = locWatchlistName
                setNavigationTitle(title, subtitle)
                stockQuoteListUpdatedBlock?.invoke()
                buildReloadTable()
            }
        }
    }

    /**
     * Dedupes ignoring case and saves only when the size changed. For example, [AAPL, aapl, MSFT]
     * gives 3 versus 2, so the list is replaced and saved. Loads that remove nothing cause no
     * write.
     */
    fun ensureWatchlistUniqueSymbol() {
        val watchlistSymbols = stockWatchlist.symbolList
        val uniqueWatchlistSymbols = uniqueSymbolListIgnoringCase(watchlistSymbols).toMutableList()
        if (uniqueWatchlistSymbols.size != watchlistSymbols.size) {
            stockWatchlist.symbolList = uniqueWatchlistSymbols
            StockWatchlist.Companion.saveInstanceAll()
        }
    }

    /**
     * Does nothing when no quotes are loaded. The file goes to the app's Documents directory,
     * named by csvSafeFilename with a "watchlist" fallback. The text starts with a UTF-8 byte
     * order mark. A write failure returns silently without sharing.
     */
    fun exportStockWatchlistCsv() {
        if (!availableStockQuoteList.isEmpty()) {
            val csvText = StockUtil.stockQuoteListCsvText(availableStockQuoteList)
            val csvName = String.format("%s.csv", StockUtil.csvSafeFilename(stockWatchlist.name, "watchlist"))
            val file = File(UiUtil.ctx.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), csvName)
            try {
                file.writeText("\uFEFF" + csvText, Charsets.UTF_8)
            } catch (_: Exception) { return }
            AppUtil.shareCsvFile(file.absolutePath)
        }
    }

    /**
     * The local name aliases the property's list, and quotes are added to it in place. Free users
     * whose current count plus imported count reaches 80 (e.g. 70+10) see the upgrade alert both
     * before and after the import, but the import still runs.
     */
    fun processAddedStockQuoteList(importedStockQuoteList: List<StockQuote>) {
        val availableStockQuoteList = this.availableStockQuoteList
        var hasLimitUpgrade = false
        if (!InApp.isPremiumApp) {
            if (stockWatchlist.symbolList.size + importedStockQuoteList.size >= 80) {
                hasLimitUpgrade = true
            }
        }

        if (hasLimitUpgrade) {
            showUpgradeAlert()
        }

        // New quotes are matched by exact symbol, so case matters. For every user, the loop stops
        // once the list exceeds 80 entries. For example, 78 existing plus 5 new adds 3 and stops
        // at 81.
        for (stockQuote in importedStockQuoteList) {
            var exist = false
            for (group in availableStockQuoteList) {
                if (stockQuote.symbol == group.symbol) {
                    exist = true
                    break
                }
            }
            if (!exist) {
                availableStockQuoteList.add(stockQuote)
            }
            if (availableStockQuoteList.size > 80) {
                break
            }
        }

        stockWatchlist.fromStockQuoteList(availableStockQuoteList)
        StockWatchlist.Companion.saveInstanceAll()

        stockWatchListChanged()

        partialDeltaReloadData()

        stockQuoteListUpdatedBlock?.invoke()

        if (hasLimitUpgrade) {
            showUpgradeAlert()
        }
    }

    /**
     * Empty symbols are ignored. Free users may add only while below 80 symbols.
     * smartAddStockQuote works on a copy of the watchlist as quotes, and the result is read back
     * from that same list before saving.
     */
    fun processAddedStockQuote(addedStockQuote: StockQuote) {
        val symbol = addedStockQuote.symbol
        if (symbol.length == 0) return

        if (InApp.isPremiumApp || stockWatchlist.symbolList.size < 80) {
            val watchlistStockQuoteList = stockWatchlist.toStockQuoteList()
            StockWatchlist.Companion.smartAddStockQuote(addedStockQuote, watchlistStockQuoteList)
            stockWatchlist.fromStockQuoteList(watchlistStockQuoteList)
            StockWatchlist.Companion.saveInstanceAll()
            reloadData()

            stockQuoteListUpdatedBlock?.invoke()
        } else {
            showUpgradeAlert()
        }
    }

    fun stockWatchListChanged() {
        partialReloadData()
    }

    /**
     * Replaces the watchlist with the group's quotes and saves. It does no reload.
     */
    fun saveStockQuoteGroup(selectedStockQuoteGroup: StockQuoteGroup) {
        stockWatchlist.fromStockQuoteList(selectedStockQuoteGroup.stockQuoteList)
        StockWatchlist.Companion.saveInstanceAll()
    }

    /**
     * Clears the list in place and saves. It then does the partial reload via
     * stockWatchListChanged, notifies the listener, and finally does a full reload.
     */
    fun removeAllSymbols() {
        stockWatchlist.symbolList.clear()
        StockWatchlist.Companion.saveInstanceAll()

        stockWatchListChanged()

        stockQuoteListUpdatedBlock?.invoke()

        reloadData()
    }

    /**
     * The removal runs only after the user confirms the alert.
     */
    fun removeAllSymbolsAlert() {
        showConfirmAlertMessage(Language.stockMessageRemoveAllSymbols) {
            this@StockWatchlistStockListViewController.removeAllSymbols()
        }
    }
}
