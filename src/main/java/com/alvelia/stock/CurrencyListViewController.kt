/*
 * Shows the stored currencies as one table section and lets the user add, edit, delete and reorder
 * them, or pick one when a selection callback is set. The list is read from Currency.currencyList
 * by reloadData. That happens on load, on resume, on each "downSyncUpdated" notification and after
 * an editor opened from here reports a change. Row taps are routed by selectionType and
 * isTableEditing: either the picked currency is handed back and the screen pops, or
 * CurrencyEditViewController is pushed. The observer added in viewDidLoad is removed in
 * viewDidUnload, so those two calls pair up.
 */
package com.alvelia.stock

import android.view.View

class CurrencyListViewController: TableViewController() {
    var currencyList: List<Currency> = listOf()
    var selectedCurrency: Currency? = null
    /**
     * Setting this switches the screen into single-selection mode through selectionType; it
     * receives the tapped currency just before the screen is popped.
     */
    var currencySelectedBlock: ((Currency) -> Unit)? = null
    /**
     * Forwarded from every editor opened here, after the list has already been reloaded.
     */
    var currencyUpdatedBlock: ((Currency, EditType) -> Unit)? = null
    /**
     * The same instance is passed to addObserver and removeObserver, so the registration can be
     * undone.
     */
    var notificationObserver: NotificationObserver? = NotificationObserver { downSyncUpdated(it) }

    /**
     * Derived on each read, so assigning or clearing currencySelectedBlock changes tap handling
     * and accessories at the next bind or tap.
     */
    val selectionType: ListViewSelectionType get() {
        if (currencySelectedBlock != null) {
            return ListViewSelectionType.Single
        }
        return ListViewSelectionType.None
    }

    override fun viewDidLoad() {
        super.viewDidLoad()

        NotificationCenter.addObserver("downSyncUpdated", notificationObserver)
        createButtonInTableFooterView()
        reloadData()
    }

    override fun viewDidResume() {
        super.viewDidResume()
        reloadData()
    }

    override fun viewDidUnload() {
        super.viewDidUnload()
        NotificationCenter.removeObserver("downSyncUpdated", notificationObserver)
    }

    override fun updateNavigationTitle() {
        super.updateNavigationTitle()
        setNavigationTitle(Language.currencies, Language.settings)
    }

    override fun buildActionItemList(): List<ActionItem> = listOf(
        ActionItem.create(TextUtil.textPrefixAdd(Language.currency), R.drawable.icon_gray_add) { showCurrencyEditViewController() },
        ActionItem.create(TextUtil.textPrefixEdit(Language.currency), R.drawable.icon_gray_remove) { toggleTableEditing() }
    )

    override fun initBottomToolbar() {
        buildBottomToolbar(listOf(
            ToolbarItem(R.drawable.icon_gray_remove) { toggleTableEditing() },
            ToolbarItem(R.drawable.icon_gray_add) { showCurrencyEditViewController() }
        ))
    }

    override fun viewForItemInSection(section: TableSection): View = CellLabelSelection()

    override fun buildSectionList() {
        super.buildSectionList()
        // The table holds exactly one section built from currencyList, which rowMoved depends on
        // when it maps row indexes.
        buildSingleSection(currencyList.upcast())
    }

    override fun cellViewBindItem(viewHolder: ItemViewHolder, item: Any, section: TableSection, row: Int) {
        // Rows that are not Currency leave the cell unbound.
        val item = section.list[row] as? Currency ?: return
        val cellView = viewHolder.view as CellLabelSelection

        // A disclosure arrow appears only when the screen is not a picker.
        cellView.accessoryViewType = if (selectionType == ListViewSelectionType.None) AccessoryViewType.Disclosure else AccessoryViewType.None
        // For example, symbol "$" and id "USD" give "$ - USD"; the row is checked when its id
        // matches selectedCurrency's, and no row is checked when nothing is selected.
        cellView.updateView(
            "%s - %s".format(item.symbol, item.currencyId),
            item.currencyId == selectedCurrency?.currencyId,
        )
        // The block reads selectionType and isTableEditing when the row is tapped, not when it is
        // bound.
        cellView.cellSelectedBlock = {
            when (selectionType) {
                ListViewSelectionType.Single -> {
                    // In edit mode even a picker opens the editor instead of returning a
                    // selection.
                    if (isTableEditing) {
                        showCurrencyEditViewController(item)
                        } else {
                        currencySelectedBlock?.invoke(item)
                        popViewController()
                    }
                }
                ListViewSelectionType.None ->
                    if (isTableEditing) {
                        showCurrencyEditViewController(item)
                        } else {
                        showCurrencyEditViewController(item)
                    }
                else -> {}
            }
        }
    }

    /**
     * A null currency opens the editor for a new entry, leaving the editor's own default currency
     * in place.
     */
    fun showCurrencyEditViewController(currency: Currency? = null) {
        val vc = CurrencyEditViewController()
        if (currency != null) {
            vc.currency = currency
        }
        // Takes the opener and editor as parameters instead of capturing this, so it can be
        // replayed against another list instance; after a change it resets Currency's cached
        // instance, reloads the opener, then forwards the update.
        val setupBlock = { opener: CurrencyListViewController, editor: CurrencyEditViewController -> 
            editor.currencyUpdatedBlock = { updatedCurrency, editType ->
                Currency.instanceReset()
                opener.reloadData()
                opener.currencyUpdatedBlock?.invoke(updatedCurrency, editType)
            }
        }
        // Binds the editor that is about to be pushed.
        setupBlock(this, vc)
        // Chain any earlier binding, then re-apply the setup when this editor class is reopened from a currency list
        val openedClass = vc.javaClass
        val earlierBinding = vc.openerBinding
        // The earlier binding runs first, and the class check uses the exact class of this editor.
        vc.openerBinding = { opener, viewController ->
            earlierBinding?.invoke(opener, viewController)
            if (opener is CurrencyListViewController && viewController.javaClass == openedClass) {
                setupBlock(opener, viewController as CurrencyEditViewController)
            }
        }
        pushViewController(vc)
    }

    override fun canEditRow(section: TableSection, row: Int): Boolean = true

    /**
     * Rows can be dragged only while the table is in edit mode.
     */
    override fun canDrag(): Boolean = isTableEditing

    override fun canMoveRow(section: TableSection, row: Int): Boolean = true

    override fun canMoveRowTo(sectionFrom: TableSection, rowFrom: Int, sectionTo: TableSection, rowTo: Int): Boolean = true

    override fun rowDeleteMessage(section: TableSection, row: Int): String = Language.confirmRemoveRecord

    override fun rowDeleted(section: TableSection, row: Int, item: Any) {
        // Non-Currency items are ignored and nothing is deleted.
        val item = item as? Currency ?: return
        Currency.delete(item)
    }

    override fun rowMoved(sectionFrom: TableSection, rowFrom: Int, sectionTo: TableSection, rowTo: Int) {
        // Row indexes address currencyList directly, so the table must hold one section built from
        // that list. The moved row swaps sequence with each row it passes.
        exchangeSequenceAlong<Currency>(currencyList, rowFrom, rowTo) { a, b -> Currency.exchangeSequenceWith(a, b) }
    }

    /**
     * The footer offers the same edit-toggle and add actions as the action items and the toolbar.
     */
    fun createButtonInTableFooterView() {
        tableFooterView.createLeftRightButton(
            TextUtil.textPrefixEdit(Language.currency),
            { toggleTableEditing() },
            TextUtil.textPrefixAdd(Language.currency),
            { showCurrencyEditViewController() },
        )
    }

    fun reloadData() {
        currencyList = Currency.currencyList
        buildReloadTable()
    }

    /**
     * The notification's contents are not used; any down-sync update triggers a full reload.
     */
    fun downSyncUpdated(notification: Notification) {
        reloadData()
    }

}
