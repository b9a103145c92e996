/*
 * Lets the user maintain the list of named market stock groups kept in MarketStock.instanceAll.
 * Each group is shown as one title per row, and new groups are added through a text-field alert.
 * After every delete or move, the whole list is saved. viewDidLoad registers a cloud-settings
 * observer and opens the add alert at once, and viewDidUnload removes that observer. A blank or
 * duplicate title re-opens the alert with an error message instead of adding a group.
 */
package com.alvelia.stock

import android.view.View

class IndexGroupListViewController : TableViewController() {
    override fun buildActionItemList(): List<ActionItem> {
        return listOf(
            ActionItem.create(Language.addFavoriteAction, R.drawable.icon_gray_add) { showAddMarketStockAlert() }.withIcon(
                "add_rounded",
                0
            ),
            ActionItem.create(Language.editFavoriteActions, R.drawable.icon_gray_remove) { toggleTableEditing() }.withIcon(
                "edit_outlined",
                0
            )
        )
    }

    override fun buildSectionList() {
        super.buildSectionList()
        // All rows come from MarketStock.instanceAll in one section, so the row order on screen is
        // the order of that list.
        buildSingleSection(upcast(MarketStock.instanceAll))
    }

    override fun cellViewBindItem(viewHolder: ItemViewHolder, item: Any, section: TableSection, row: Int) {
        // Items that are not a MarketStock leave the cell untouched.
        val marketStock = item as? MarketStock ?: return
        val cell = viewHolder.view as CellLabel
        cell.label.text = marketStock.getTitle()
    }

    override fun initBottomToolbar() {
        buildBottomToolbar(
            listOf(
                ToolbarItem(R.drawable.icon_gray_remove) { this.toggleTableEditing() },
                ToolbarItem(R.drawable.icon_gray_add) { this.showAddMarketStockAlert() })
        )
    }

    override fun viewDidUnload() {
        super.viewDidUnload()
        NotificationCenter.removeObserver("listSettingCloudChanged", notificationObserver)
    }

    override fun viewForItemInSection(section: TableSection): View {
        return CellLabel()
    }

    /**
     * The same observer instance is passed to addObserver and removeObserver, so unregistering
     * matches the registration made in viewDidLoad.
     */
    val notificationObserver = NotificationObserver(::listSettingChangedInCloud)

    override fun canEditRow(section: TableSection, row: Int): Boolean {
        return true
    }

    override fun canMoveRow(section: TableSection, row: Int): Boolean {
        return true
    }

    override fun canMoveRowTo(sectionFrom: TableSection, rowFrom: Int, sectionTo: TableSection, rowTo: Int): Boolean {
        return true
    }

    override fun rowDeleted(section: TableSection, row: Int, item: Any) {
        // Persists the whole list rather than the single row; the row index and item are not used.
        MarketStock.saveInstanceAll()
    }

    override fun rowMoved(sectionFrom: TableSection, rowFrom: Int, sectionTo: TableSection, rowTo: Int) {
        // A move is saved the same way as a delete, by writing out the full list.
        MarketStock.saveInstanceAll()
    }

    override fun viewDidLoad() {
        super.viewDidLoad()
        longPressReorderEnabled = true
        setNavigationTitle(Language.stockMarketIndices, Language.settings)
        NotificationCenter.addObserver("listSettingCloudChanged", notificationObserver)
        // The add alert opens every time this view loads, before any user action.
        showAddMarketStockAlert()
    }

    var marketStockUpdatedBlock: ((isCalledBackWithoutBinding: Boolean) -> Unit)? = null

    fun showAddMarketStockAlert(message: String) {
        // The entered text is passed to handleAddMarketStockInput, which can call back here with
        // an error message to ask again.
        showTextFieldAlertMessage("", message) { handleAddMarketStockInput(it) }
    }

    fun showAddMarketStockAlert() {
        showAddMarketStockAlert(Language.titleName)
    }

    private fun handleAddMarketStockInput(value: String) {
        // Raw empty input returns silently with no alert, while whitespace-only input such as "  "
        // trims to empty and re-opens the alert with the name-empty message.
        if (value.isEmpty()) return
        val title = value.trim()
        if (title.isEmpty()) {
            showAddMarketStockAlert(Language.stockMessageNameEmpty)
            return
        }
        // The duplicate check compares trimmed titles exactly and is case-sensitive: " Asia " is
        // rejected when "Asia" exists, but "asia" is accepted.
        if (MarketStock.instanceAll.any { it.getTitle() == title }) {
            showAddMarketStockAlert(Language.stockMessageNameUsed)
            return
        }
        val marketStock = MarketStock()
        marketStock.setTitle(title)
        MarketStock.save(marketStock)

        // The table is rebuilt only after the new group has been saved.
        buildReloadTable()
    }

    // Rebuilds the table when the market stock list was changed through cloud settings
    fun listSettingChangedInCloud(notification: Notification) {
        // Notifications whose item is not a String, or is a different key, are ignored.
        val key = notification.item as? String ?: return
        if (key != "marketStockList") return
        buildReloadTable()
    }
}
