/*
 * Shows the saved stock comparison groups as one editable, reorderable table and lets the user
 * add, delete and reorder them. reloadData assigns StockComparison.instanceAll to
 * stockComparisonList and rebuilds the table, and buildSectionList feeds that list into a single
 * section. Every change, whether add, delete or move, goes through StockComparison and then calls
 * actionCompletionBlock so the owner can react. Adding uses a text-field alert that reopens itself
 * until a non-blank name is entered.
 */
package com.alvelia.stock

import android.view.View

class StockComparisonGroupListViewController: TableViewController() {
    
    var stockComparisonList: MutableList<StockComparison> = mutableListOf()
    var actionCompletionBlock: (() -> Unit)? = null

    override fun canDrag(): Boolean {
        return true
    }
    
    override fun canEditRow(section: TableSection, row: Int): Boolean {
        return true
    }
    override fun canMoveRow(section: TableSection, indexPath: Int): Boolean {
        return true
    }
    override fun canMoveRowTo(sectionFrom: TableSection, rowFrom: Int, sectionTo: TableSection, rowTo: Int): Boolean {
        return true
    }
    
    override fun viewForItemInSection(section: TableSection): View {
        return CellLabel()
    }

    override fun buildSectionList () {
        super.buildSectionList()
        buildSingleSection(stockComparisonList.upcast())
    }
    
    override fun cellViewBindItem(viewHolder: ItemViewHolder, item: Any, section: TableSection, row: Int) {
        val cell = viewHolder.view as CellLabel
        // Reads the item from section.list rather than the item argument. A row that is not a
        // StockComparison returns early and leaves the cell's previous text in place.
        val stockComparison = section.list[row] as? StockComparison ?: return
        cell.label.txt = stockComparison.displayTitle
    }

    override fun rowDeleteMessage (section: TableSection, index: Int): String {
        // Every row gets the same confirmation text, with no group name in it.
        return Language.confirmRemoveRecord
    }
    
    override fun rowDeleted (section: TableSection, row: Int, item: Any) {
        val symbol = item as? StockComparison ?: return
        // Removal is done by StockComparison.delete; this method does not remove the item from
        // stockComparisonList itself.
        StockComparison.delete(symbol)
        actionCompletionBlock?.invoke()
    }
    
    override fun rowMoved (sectionFrom: TableSection, rowFrom: Int, sectionTo: TableSection, rowTo: Int) {
        StockComparison.saveInstanceAll()
        actionCompletionBlock?.invoke()
    }
    
    override fun recreateBlock(): (() -> BaseViewController)? {
        if (isCalledBackWithoutBinding(actionCompletionBlock)) { return null }
        return recreateBlockCarrying(StockComparisonGroupListViewController::class.java)
    }
    
    fun reloadData () {
        stockComparisonList = StockComparison.instanceAll
        buildReloadTable()
    }
    
    fun showAddStockComparisonAlert (message: String) {
        showTextFieldAlertMessage("", message, title, Language.stockComparison) {
            // Because of the trim, a name made only of spaces counts as empty and reopens the
            // prompt with the empty-name message instead of the default one. Names are not checked
            // for duplicates.
            val name = it.trim()
            if (name.isEmpty()) {
                showAddStockComparisonAlert(Language.stockMessageNameEmpty)
                return@showTextFieldAlertMessage
            }

            val stockComparison = StockComparison()
            stockComparison.title = name
            stockComparison.symbolList = mutableListOf()
            // The new group starts with an empty symbol list and is appended at the end, so it
            // shows as the last row after buildReloadTable.
            stockComparisonList.add(stockComparison)
            StockComparison.saveInstanceAll()
            buildReloadTable()
            actionCompletionBlock?.invoke()
        }
    }

    fun showAddStockComparisonAlert () {
        showAddStockComparisonAlert(Language.stockNewComparisonGroup)
    }

    override fun initBottomToolbar () {
        buildBottomToolbar(mutableListOf(
            ToolbarItem(R.drawable.icon_gray_remove) {
                toggleTableEditing()
            },
            ToolbarItem(R.drawable.icon_gray_add) {
                showAddStockComparisonAlert()
            })
        )
    }

    override fun viewDidLoad() {
        super.viewDidLoad()
        longPressReorderEnabled = true
        setNavigationTitle(Language.stockComparison, Language.settings)
        reloadData()

        // The add-group prompt opens on its own when this screen loads with no groups.
        UiUtil.delay (100, {
            // The check runs after the delay, so it sees the list as reloadData left it.
            if (stockComparisonList.isEmpty()) {
                showAddStockComparisonAlert()
            }
        })
    }

    override fun buildActionItemList(): MutableList<ActionItem> {
        return mutableListOf(
            ActionItem.create(Language.addFavoriteAction, R.drawable.icon_gray_add, {
                showAddStockComparisonAlert()
            }).withIcon ("add_rounded", 0),
            ActionItem.create(Language.editFavoriteActions, R.drawable.icon_gray_remove, {
                toggleTableEditing()
            }).withIcon ("edit_outlined", 0),
            ActionItem.create(Language.editFavoriteActions, R.drawable.icon_gray_refresh, {
                // Rebuilds the table from the current stockComparisonList without re-reading
                // StockComparison.instanceAll, unlike reloadData.
                buildReloadTable()
            }).withIcon ("edit_outlined", 0)
        )
    }
}
