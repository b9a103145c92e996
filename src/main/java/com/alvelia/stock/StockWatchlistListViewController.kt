/*
 * Shows the saved stock watchlists as an editable table, or as a picker when a selection callback
 * is set, which hands the tapped watchlist back and pops this screen. Rows come from the shared
 * StockWatchlist.instanceAll list. Creating, moving and deleting rows change that list and then
 * save it with saveInstanceAll. Without premium, only three watchlists can be created or opened,
 * and rows cannot be moved. The observer added in viewDidCreate is removed in viewDidUnload, and a
 * cloud change to "stockWatchlists" rebuilds the table unless it is being edited.
 */
package com.alvelia.stock

import android.view.View

class StockWatchlistListViewController : TableViewController() {
    var watchlistSelectedBlock: ((StockWatchlist) -> Unit)? = null

    override fun viewDidCreate() {
        super.viewDidCreate()
        this.longPressReorderEnabled = true
        NotificationCenter.addObserver("listSettingCloudChanged", notificationObserver)
    }

    override fun viewDidUnload() {
        super.viewDidUnload()
        NotificationCenter.removeObserver("listSettingCloudChanged", notificationObserver)
    }

    override fun buildActionItemList(): List<ActionItem> {
        return listOf(
            ActionItem.create(Language.addFavoriteAction, R.drawable.icon_gray_add) {
                this.showNewWatchlistNameAlert()
            }.withIcon("add_rounded", 0),
            ActionItem.create(Language.editFavoriteActions, R.drawable.icon_gray_remove) {
                this.toggleTableEditing()
            }.withIcon("edit_outlined", 0),
        )
    }

    override fun buildSectionList() {
        super.buildSectionList()
        buildSingleSection(
            StockWatchlist.instanceAll.upcast()
        )
    }

    override fun recreateBlock(): (() -> BaseViewController)? {
        if (isCalledBackWithoutBinding(watchlistSelectedBlock)) {
            return null
        }
        return recreateBlockCarrying(StockWatchlistListViewController::class.java)
    }

    override fun initBottomToolbar() {
        buildBottomToolbar(
            listOf(
                ToolbarItem(R.drawable.icon_gray_remove) {
                    this.toggleTableEditing()
                },
                ToolbarItem(R.drawable.icon_gray_add) {
                    this.showNewWatchlistNameAlert()
                }
            )
        )
    }

    override fun updateNavigationTitle() {
        super.updateNavigationTitle()
        if (isSelectionMode) {
            setNavigationTitle(Language.selectStockWatchlist, Language.stockMenuStockWatchlists)
        } else {
            setNavigationTitle(Language.stockAllWatchlist, Language.stockMenuStockWatchlists)
        }
    }

    override fun canDrag(): Boolean {
        return false
    }

    /**
     * Row 0 can never be edited, moved or used as a move target, so the first watchlist always
     * stays on top.
     */
    override fun canEditRow(section: TableSection, row: Int): Boolean {
        return row != 0
    }

    override fun canLongPressReorderRow(section: TableSection, row: Int): Boolean {
        // Reordering by long press is turned off while this screen is used to pick a watchlist.
        return !isSelectionMode && super.canLongPressReorderRow(section, row)
    }

    override fun canMoveRow(section: TableSection, row: Int): Boolean {
        return InApp.isPremiumApp && row != 0
    }

    override fun canMoveRowTo(
        sectionFrom: TableSection,
        rowFrom: Int,
        sectionTo: TableSection,
        rowTo: Int
    ): Boolean {
        return rowTo != 0
    }

    override fun rowMoved(sectionFrom: TableSection, rowFrom: Int, sectionTo: TableSection, rowTo: Int) {
        // Nothing here rebuilds the table; it only saves the shared list after a row is moved or
        // deleted.
        StockWatchlist.saveInstanceAll()
    }

    override fun rowDeleted(section: TableSection, row: Int, item: Any) {
        StockWatchlist.saveInstanceAll()
    }

    override fun rowDeleteMessage(section: TableSection, row: Int): String {
        return Language.confirmDeleteRecord
    }

    override fun viewForItemInSection(section: TableSection): View {
        return CellLabel()
    }

    override fun cellViewBindItem(viewHolder: ItemViewHolder, item: Any, section: TableSection, row: Int) {
        val watchlist = item as? StockWatchlist ?: return
        val cellView = viewHolder.view as CellLabel
        cellView.accessoryViewType = AccessoryViewType.Disclosure
        cellView.label.text = watchlist.name
        cellView.setOnClickListener {
            // Only the first three watchlists are available without premium
            if (row >= 3 && InApp.isPremiumApp == false) {
                showUpgradeAlert()
                return@setOnClickListener
            }
            if (isSelectionMode) {
                // The callback gets the watchlist before this screen is popped.
                watchlistSelectedBlock?.invoke(watchlist)
                popViewController()
            } else {
                this.showStockGroupListViewController(watchlist)
            }
        }
    }

    /**
     * Selection mode depends only on whether a callback is set. It decides the title, what a tap
     * does and whether long-press reordering is allowed.
     */
    val isSelectionMode: Boolean
        get() {
            return watchlistSelectedBlock != null
        }

    fun showStockGroupListViewController(watchlist: StockWatchlist) {
        val vc = StockWatchlistStockListViewController()
        vc.stockWatchlist = watchlist
        pushViewController(vc)
    }

    fun showNewWatchlistNameAlert() {
        // Example: a user without premium who has 3 watchlists gets canCreateWatchlist(3, false) =
        // false, so the upgrade alert shows and no name prompt opens.
        if (canCreateWatchlist(
                watchlistCount = StockWatchlist.instanceAll.size,
                isPremiumApp = InApp.isPremiumApp,
            ) == false
        ) {
            showUpgradeAlert()
            return
        }
        showTextFieldAlertMessage(this.title, Language.stockNewWatchlistName) {
            this.createNewWatchlist(it)
        }
    }

    fun createNewWatchlist(name: String) {
        // The empty check, the uniqueness check and the stored name all use this normalized value,
        // not the raw text that was typed.
        val normalizedName = StockWatchlist.normalizeWatchlistName(name = name)
        if (normalizedName.count() == 0) {
            showSimpleAlertMessage(Language.stockMessageNameEmpty)
            return
        }
        if (StockWatchlist.isIdentifierUniqueInStorage(name = normalizedName) == false) {
            showSimpleAlertMessage(Language.stockMessageNameUsed)
            return
        }
        // A new watchlist starts with an empty symbol list and goes to the end of the shared list,
        // which is saved before the table is rebuilt.
        val stockWatchlist = StockWatchlist()
        stockWatchlist.symbolList = ArrayList<String>()
        stockWatchlist.name = normalizedName
        StockWatchlist.instanceAll.add(stockWatchlist)
        StockWatchlist.saveInstanceAll()
        this.buildReloadTable()
    }

    /**
     * This single instance is kept so that removeObserver gets the same object that addObserver
     * registered.
     */
    val notificationObserver: NotificationObserver = NotificationObserver { notification ->
        this.listSettingChangedInCloud(notification)
    }

    fun listSettingChangedInCloud(notification: Notification) {
        // Other notification items are ignored. The rebuild is skipped during editing so that an
        // edit in progress is not replaced.
        if (notification.item as? String != "stockWatchlists") return
        if (isTableEditing == true) return
        buildReloadTable()
    }

    companion object {
        fun canCreateWatchlist(
            watchlistCount: Int,
            isPremiumApp: Boolean
        ): Boolean {
            // With premium the answer is always true; otherwise counts 0 to 2 allow a new
            // watchlist and 3 or more do not.
            return isPremiumApp || watchlistCount < 3
        }
    }
}
