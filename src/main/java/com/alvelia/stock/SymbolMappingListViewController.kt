/*
 * Shows the list held in SymbolMapping.instanceAll as one table section, with the symbol on the
 * left and the name on the right. Tapping a row renames it. New rows come from a quote picked in
 * SymbolLookupViewController. Rows can be deleted or reordered in edit mode. Every change ends
 * with SymbolMapping.saveInstanceAll, and adding or renaming also rebuilds the table.
 */
package com.alvelia.stock

import android.view.View

class SymbolMappingListViewController : TableViewController() {
    val symbolMappingList = SymbolMapping.instanceAll
    var selectedSymbolMapping: String? = null
    var isSelectionMode: Boolean = false
    /**
     * The add item and the edit item repeat the two bottom toolbar buttons, so both routes reach
     * the same methods.
     */
    override fun buildActionItemList(): List<ActionItem> = listOf(ActionItem.create(TextUtil.textPrefixAdd(Language.stockSymbolNameMapping), R.drawable.icon_gray_add) { showNewSymbolMappingAlert() },
            ActionItem.create(TextUtil.textPrefixEdit(Language.stockSymbolNameMapping), R.drawable.icon_gray_remove) { toggleTableEditing() })
    override fun viewForItemInSection(section: TableSection): View = CellLeftRight()
    override fun buildSectionList() {
        super.buildSectionList()
        buildSingleSection(symbolMappingList.upcast())
    }

    override fun cellViewBindItem(itemViewHolder: ItemViewHolder, item: Any, section: TableSection, row: Int) {
        // Items that are not SymbolMapping are left unbound and keep whatever the reused cell
        // showed.
        val symbolMapping = item as? SymbolMapping ?: return
        val cell = itemViewHolder.view as CellLeftRight
        cell.labelLeft.text = symbolMapping.symbol
        cell.labelRight.text = symbolMapping.name
        cell.cellSelectedBlock = {
            changeSymbolMappingName(symbolMapping)
        }
    }

    fun changeSymbolMappingName(symbolMapping: SymbolMapping) {
        // The alert is prefilled with the current name. On confirm, the mapping is changed in
        // place, saved, and the table is rebuilt so the right label shows the new text.
        showTextFieldAlertMessage(stringEmpty, Language.stockSymbolNameMapping, symbolMapping.name, symbolMapping.name) { text ->
            symbolMapping.name = text
            SymbolMapping.saveInstanceAll()
            buildReloadTable()
        }
    }

    override fun canEditRow(section: TableSection, row: Int): Boolean = true

    /**
     * Only persists, so the stored list follows the table after a row is removed.
     */
    override fun rowDeleted(section: TableSection, row: Int, item: Any) {
        SymbolMapping.saveInstanceAll()
    }

    override fun canMoveRow(section: TableSection, row: Int) = true

    override fun canMoveRowTo(sectionFrom: TableSection, rowFrom: Int, sectionTo: TableSection, rowTo: Int): Boolean {
        return true
    }

    override fun rowMoved(fromSection: TableSection, fromRow: Int, toSection: TableSection, toRow: Int) {
        SymbolMapping.saveInstanceAll()
    }

    override fun initBottomToolbar() {
        buildBottomToolbar(listOf(ToolbarItem(R.drawable.icon_gray_remove) { toggleTableEditing() },
                ToolbarItem(R.drawable.icon_gray_add) { showNewSymbolMappingAlert() }))
    }

    fun showNewSymbolMappingAlert() {
        val vc = SymbolLookupViewController()
        // Wires the lookup so that a chosen quote is handed back to whichever list controller is
        // passed as opener.
        val binding: (SymbolMappingListViewController, SymbolLookupViewController) -> Unit = { opener, opened ->
            opened.stockQuoteSelected = { stockQuote ->
                opener.processAddedStockQuote(stockQuote)
            }
        }
        binding(this, vc)
        // keep the binding when the lookup is opened again from a list of this kind
        val openedClass = vc.javaClass
        // The existing binding is kept and run first, so wrapping adds to it rather than replacing
        // it.
        val earlierBinding = vc.openerBinding
        vc.openerBinding = { opener, opened ->
            earlierBinding?.invoke(opener, opened)
            if (opener is SymbolMappingListViewController && opened.javaClass == openedClass) {
                binding(opener, opened as SymbolLookupViewController)
            }
        }
        pushViewController(vc)
    }

    fun processAddedStockQuote(addedStockQuote: StockQuote) {
        // Quotes with an empty symbol are ignored. A symbol already in the list is not checked, so
        // picking it again adds a second entry.
        if (addedStockQuote.symbol.isEmpty()) return
        val symbolMapping = SymbolMapping()
        symbolMapping.symbol = addedStockQuote.symbol
        symbolMapping.name = addedStockQuote.name
        // The new mapping goes to the end of the list before saving and reloading.
        symbolMappingList.add(symbolMapping)
        SymbolMapping.saveInstanceAll()
        buildReloadTable()
    }

    override fun updateNavigationTitle() {
        super.updateNavigationTitle()

        setNavigationTitle(Language.stockSymbolMappings, Language.settings)
    }
}
