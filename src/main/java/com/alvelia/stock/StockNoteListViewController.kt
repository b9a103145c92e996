/*
 * Shows every stored stock note in one table that can be edited and reordered, sorted so the most
 * recently updated note comes first. viewDidLoad registers for cloud setting changes and loads the
 * data, and viewDidUnload removes that observer again. Deleting or moving a row saves the whole
 * StockNote.instanceAll list. Tapping a cell opens the note editor, which rebuilds this table when
 * a note changes, and the stock button opens the quote detail screen.
 */
package com.alvelia.stock

import android.view.View

class StockNoteListViewController : TableViewController() {

    /**
     * The observer is kept in a field so the same instance given to addObserver can later be given
     * to removeObserver.
     */
    var notificationObserver: NotificationObserver? = NotificationObserver { notification ->
        listSettingChangedInCloud(notification)
    }

    // Reloads only when the cloud change concerns the stock note list
    fun listSettingChangedInCloud(notification: Notification) {
        (notification.item as? String)?.let {
            if (it == "stockNoteList")
                // The reload always goes through UiUtil.runInMainThread, whichever thread posted
                // the notification.
                UiUtil.runInMainThread { reladData() }
        }
    }

    override fun buildActionItemList() : List<ActionItem> {
        return listOf(ActionItem.create(Language.stockEditNotes,
            R.drawable.icon_gray_remove
        ) {
            toggleTableEditing()
        }.withIcon("sticky_note_2_outlined", 2),
        ActionItem.create(Language.actionRefreshData,
            R.drawable.icon_gray_refresh
        ) {
            reloadTable()
        }.withIcon("refresh_rounded", 1)
        )
    }

    override fun buildSectionList() {

        super.buildSectionList()

        // The section is built from StockNote.instanceAll, the same list that reladData sorts and
        // that rowDeleted and rowMoved save.
        addListSection(upcast(StockNote.instanceAll))
    }

    override fun canEditRow(section: TableSection, row: Int): Boolean {
        // Every row can be edited, so the edit toggles in the action items and the toolbar apply
        // to all notes.
        return true
    }

    override fun cellViewBindItem(viewHolder: ItemViewHolder, item: Any, section: TableSection, row: Int) {
        (item as? StockNote)?.let { note ->
            (viewHolder.view as CellStockNote).also { view ->
                view.updateCell(note)
                view.cellSelectedBlock = {

                    showStockNoteViewController(note.stockSymbol)
                }
                view.buttonStockClickedBlock = {
                    showStockQuoteDetailViewController(note.stockSymbol)
                }
            }
        }
    }

    override fun initBottomToolbar() {
        buildBottomToolbar(listOf(
            ToolbarItem(R.drawable.icon_gray_remove) {
                toggleTableEditing()
            }))
    }

    fun reladData() {

        val stockNotes = StockNote.instanceAll

        // A list with zero or one note is already in order, so the sort is skipped.
        if (stockNotes.size > 1) {
            // The sort happens in place, newest first; for example, updated values 5, 9, 2 become
            // 9, 5, 2.
            stockNotes.sortByDescending { it.updated }
        }

        reloadTable()
    }

    override fun rowDeleted(section: TableSection, row: Int, item: Any) {
        // The whole list is saved after a single removal, not just the note that was affected.
        StockNote.saveInstanceAll()
    }

    override fun rowMoved(sectionFrom: TableSection, rowFrom: Int, sectionTo: TableSection, rowTo: Int) {
        StockNote.saveInstanceAll()
    }

    fun showStockNoteViewController(symbol: String) {

        val vc = StockNoteViewController()

        vc.stockQuote = StockQuote.create(symbol)

        // This is a lambda so the binding can be applied now and applied again from the opener
        // binding.
        val nextViewControllerBinding = { list: StockNoteListViewController, noteVc: StockNoteViewController ->
            noteVc.noteUpadatedBlock = {
                list.buildReloadTable()
            }
        }

        nextViewControllerBinding(this, vc)
        // Only controllers of this class are bound again with the note-updated block.
        val openedClass = vc::class.java
        // Any binding already on the controller is kept so that it still runs before this one.
        val openerBinding = vc.openerBinding
        // Chains the earlier binding and re-binds when this list opens the same controller class again
        vc.openerBinding = { opener, nextVc ->

            openerBinding?.invoke(opener, nextVc)

            (opener as? StockNoteListViewController)?.let {
                if (nextVc::class.java == openedClass)
                    nextViewControllerBinding(it, nextVc as StockNoteViewController)
            }
        }
        pushViewController(vc)
    }

    fun showStockQuoteDetailViewController(symbol: String) {

        val vc = StockQuoteDetailViewController()
        vc.stockQuote = StockQuote.create(symbol)

        pushReplaceViewController(vc)
    }

    override fun viewDidLoad() {
        super.viewDidLoad()

        longPressReorderEnabled = true
        setNavigationTitle(Language.stockStockNotes, Language.stockNotes)

        // The observer is registered before reladData, so the first display is already sorted.
        NotificationCenter.addObserver("listSettingCloudChanged", notificationObserver)

        reladData()
    }

    override fun viewDidUnload() {
        super.viewDidUnload()
        NotificationCenter.removeObserver("listSettingCloudChanged", notificationObserver)
    }

    override fun viewForItemInSection(section: TableSection): View {
        return CellStockNote()
    }
}
