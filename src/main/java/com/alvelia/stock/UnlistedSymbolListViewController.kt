/*
 * Shows the unlisted symbols in one table section and edits them through chained text prompts and
 * table edit mode. Adding, repricing and deleting go through saveUnlistedSymbolList. It stores the
 * whole list, rebuilds the shared quote dictionary and reloads the table. A move only stores the
 * list.
 */
package com.alvelia.stock

import android.view.View

/**
 * The user's unlisted symbols (securities with no market quote, tracked in portfolios at a price
 * the user keeps): add, reprice, delete and reorder them. Changes are saved at once and the shared
 * quote dictionary is rebuilt, so portfolios see the new prices.
 */
class UnlistedSymbolListViewController : TableViewController() {
    val unlistedSymbolList = UnlistedSymbol.instanceAll

    override fun buildActionItemList(): List<ActionItem> = listOf(
        ActionItem.create(TextUtil.textPrefixAdd(Language.stockUnlistedStocks), R.drawable.icon_gray_add) { showNewUnlistedSymbolAlert() },
        ActionItem.create(TextUtil.textPrefixEdit(Language.stockUnlistedStocks), R.drawable.icon_gray_remove) { toggleTableEditing() })

    override fun viewForItemInSection(section: TableSection): View = CellLeftRight()

    override fun buildSectionList() {
        super.buildSectionList()
        // If instanceAll is a mutable list, upcast hands the section that same list, so the
        // table's deletes and moves change it in place. Otherwise they change a copy.
        buildSingleSection(unlistedSymbolList.upcast())
    }

    override fun cellViewBindItem(itemViewHolder: ItemViewHolder, item: Any, section: TableSection, row: Int) {
        val unlistedSymbol = item as? UnlistedSymbol ?: return
        val cell = itemViewHolder.view as CellLeftRight
        cell.accessoryViewType = AccessoryViewType.Disclosure
        // A symbol with no name shows alone. Otherwise two spaces separate the symbol from its
        // name, e.g. "XYZ  Sample".
        cell.labelLeft.text = if (unlistedSymbol.name.isEmpty()) unlistedSymbol.symbol
            else String.format("%s  %s", unlistedSymbol.symbol, unlistedSymbol.name)
        cell.labelRight.text = Util.groupingNumberFormat(unlistedSymbol.lastTrade)
        // The block captures this row's symbol, so tapping a row reprices that entry and no other.
        cell.cellSelectedBlock = {
            changeUnlistedSymbolPrice(unlistedSymbol)
        }
    }

    fun changeUnlistedSymbolPrice(unlistedSymbol: UnlistedSymbol) {
        // The prompt is prefilled with the current price, trimmed. The answer replaces lastTrade,
        // and then the whole list is saved.
        showTextFieldAlertMessage(unlistedSymbol.symbol, Language.stockLabelPrice, Util.trimmedNumberFormat(unlistedSymbol.lastTrade), Language.stockLabelPrice) { text ->
            unlistedSymbol.lastTrade = TextUtil.doubleValue(text)
            saveUnlistedSymbolList()
        }
    }

    fun showNewUnlistedSymbolAlert() {
        // Symbol first, then its name and price; an empty or already used symbol adds nothing.
        showTextFieldAlertMessage(TextUtil.textPrefixAdd(Language.stockUnlistedStocks), Language.stockLabelSymbol) { symbolText ->
            val symbol = symbolText.trim().uppercase()
            // The symbol is trimmed and upper-cased before the check, so " xyz" and "XYZ" count as
            // the same symbol. Returning here opens neither the name prompt nor the price prompt.
            if (symbol.isEmpty() || !UnlistedSymbol.isIdentifierUniqueInStorage(symbol)) return@showTextFieldAlertMessage
            showTextFieldAlertMessage(symbol, Language.stockLabelName, stringEmpty, Language.stockUnlistedSymbolSampleName) { name ->
                showTextFieldAlertMessage(symbol, Language.stockLabelPrice) { priceText ->
                    UnlistedSymbol.save(UnlistedSymbol.create(symbol, name.trim(), TextUtil.doubleValue(priceText)))
                    // The symbol is stored only in the price prompt's block, after both the name
                    // and the price have been answered.
                    saveUnlistedSymbolList()
                }
            }
        }
    }

    /**
     * Storing comes first. The shared quote dictionary is rebuilt next, so portfolios reading it
     * see the new prices. The table reloads last.
     */
    fun saveUnlistedSymbolList() {
        UnlistedSymbol.saveInstanceAll()
        UnlistedSymbol.sharedUnlistedSymbolStockQuoteDictionary = UnlistedSymbol.buildSharedUnlistedSymbolStockQuoteDictionary()
        buildReloadTable()
    }

    override fun canEditRow(section: TableSection, row: Int): Boolean = true

    override fun rowDeleted(section: TableSection, row: Int, item: Any) {
        // A delete stores the list and rebuilds the shared quote dictionary, as an add or price
        // change does.
        saveUnlistedSymbolList()
    }

    override fun canMoveRow(section: TableSection, row: Int) = true

    override fun canMoveRowTo(sectionFrom: TableSection, rowFrom: Int, sectionTo: TableSection, rowTo: Int): Boolean = true

    override fun rowMoved(fromSection: TableSection, fromRow: Int, toSection: TableSection, toRow: Int) {
        // A move changes only the order, not any price, so the shared dictionary is not rebuilt
        // and the table is not reloaded.
        UnlistedSymbol.saveInstanceAll()
    }

    override fun initBottomToolbar() {
        // Gives the same two actions as the action items: toggle edit mode and add a symbol.
        buildBottomToolbar(listOf(ToolbarItem(R.drawable.icon_gray_remove) { toggleTableEditing() },
            ToolbarItem(R.drawable.icon_gray_add) { showNewUnlistedSymbolAlert() }))
    }

    override fun updateNavigationTitle() {
        super.updateNavigationTitle()
        setNavigationTitle(Language.stockUnlistedStocks, Language.settings)
    }
}
