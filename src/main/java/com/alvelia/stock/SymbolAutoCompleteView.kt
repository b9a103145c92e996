/*
 * Shows search results for typed text as a table of matching screens and stock quotes.
 * symbolChanged refreshes the screen matches synchronously, then starts an asynchronous symbol
 * lookup whose callback replaces stockQuoteList and rebuilds the table again. buildSectionList,
 * viewForItemInSection, cellViewBindItem and the header methods all branch on modernCardStyle. The
 * style set by applyModernCardStyle therefore decides both which cell classes are created and how
 * they are bound.
 */
package com.alvelia.stock

import android.view.View
import unnamed.ViewLayoutParams

class SymbolAutoCompleteView : TableView() {
    /**
     * Called from a cell's cellSelectedBlock with the bound item. It also gates screen search:
     * while it is null, symbolChanged leaves screenItemList untouched.
     */
    var screenSelectedBlock: ((ScreenSearchItem) -> Unit)? = null
    var stockQuoteSelectedBlock: ((StockQuote) -> Unit)? = null

    val stockQuoteList = mutableListOf<StockQuote>()

    val avaliableCryptoSearchList = mutableListOf<List<String>>()

    /**
     * Only ever switched on, by applyModernCardStyle; nothing shown turns it back off.
     */
    var modernCardStyle: Boolean = false
        private set

    init {
        setBackgroundColor(Color.white)
        // Turns off Android instance-state saving for this view and its recycler view, so they do
        // not restore stale rows on their own.
        isSaveEnabled = false
        recyclerView.isSaveEnabled = false
    }

    fun applyModernCardStyle() {
        modernCardStyle = true
        val theme = ModernCard
        setBackgroundColor(theme.pageColor)
        theme.setUp(recyclerView)
    }

    val screenItemList = mutableListOf<ScreenSearchItem>()

    /**
     * In modern style a section is added only for a non-empty list, so no results means no
     * sections. In classic style, with no screen matches, the quotes go into one single section.
     * Otherwise both sections are added.
     */
    override fun buildSectionList() {
        super.buildSectionList()
        if (modernCardStyle) {
            if (screenItemList.isNotEmpty()) {
                addListSection(SECTION_SCREENS, Language.screenSearchScreens, screenItemList.upcast())
            }
            if (stockQuoteList.isNotEmpty()) {
                addListSection(SECTION_SYMBOLS, Language.screenSearchSymbols, stockQuoteList.upcast())
            }
            return
        }
        if (screenItemList.isEmpty()) {
            buildSingleSection(stockQuoteList.upcast())
        } else {
            addListSection(SECTION_SCREENS, Language.screenSearchScreens, screenItemList.upcast())
            // In classic style the symbols section is added even when it is empty. Its title is
            // then empty, which headerViewBindItem turns into a zero-height header.
            addListSection(SECTION_SYMBOLS, if (stockQuoteList.isNotEmpty()) Language.screenSearchSymbols else stringEmpty, stockQuoteList.upcast())
        }
    }

    /**
     * Binds a modern cell. SECTION_SCREENS rows expect ScreenSearchItem, and every other typeId is
     * treated as a symbol row. If the item or the view has the wrong type, it returns without
     * binding.
     */
    fun modernCellViewBindItem(viewHolder: ItemViewHolder, item: Any, section: TableSection, row: Int) {
        val sectionTypeId = section.typeId
        if (sectionTypeId == SECTION_SCREENS) {
            val screenItem = item as? ScreenSearchItem ?: return
            val modern = viewHolder.view as? ModernScreenResultCell ?: return
            modern.updateView(screenItem, row)
            // Gives each screen row a description built from its identifier, for example
            // "screenSearch.<identifier>".
            modern.contentDescription = "screenSearch.${screenItem.identifier}"
            modern.cellSelectedBlock = {
                screenSelectedBlock?.invoke(screenItem)
            }
        } else {
            val stockQuote = item as? StockQuote ?: return
            val modern = viewHolder.view as? ModernSymbolResultCell ?: return
            // The name is shown only when it differs from the symbol. A quote whose name and
            // symbol are both "AAPL" gets empty meta text, so the same text is not printed twice.
            val meta = if (stockQuote.name != stockQuote.symbol) stockQuote.name else stringEmpty
            modern.updateView(stockQuote.symbol, meta, ModernSymbolResultCell.typeTag(stockQuote))
            modern.cellSelectedBlock = {
                stockQuoteSelectedBlock?.invoke(stockQuote)
            }
        }
    }

    /**
     * Modern style picks a modern cell by section. Classic style uses an icon label for screens
     * and a left/right cell for quotes, with the symbol bold at 16 and the name at 15.
     */
    override fun viewForItemInSection(section: TableSection): View {
        if (modernCardStyle) {
            return if (section.typeId == SECTION_SCREENS) ModernScreenResultCell() else ModernSymbolResultCell()
        }
        if (section.typeId == SECTION_SCREENS) {
            return CellIconLabel()
        }
        val cellLeftRight = CellLeftRight()
        cellLeftRight.labelLeft.fontSize = 16.0
        cellLeftRight.labelLeft.textBold = true
        cellLeftRight.labelRight.fontSize = 15.0
        return cellLeftRight
    }

    override fun cellViewBindItem(viewHolder: ItemViewHolder, item: Any, section: TableSection, row: Int) {
        if (modernCardStyle) {
            modernCellViewBindItem(viewHolder, item, section, row)
            // Passes the row index, the section size and whether the section has a title, so
            // ModernCard can style the card by its position in the section.
            ModernCard.applyPosition(
                viewHolder.itemView,
                row,
                section.list.size,
                section.title.isNotEmpty(),
            )
            return
        }
        val sectionTypeId = section.typeId
        if (sectionTypeId == SECTION_SCREENS) {
            val screenItem = item as? ScreenSearchItem ?: return
            val cellIconLabel = viewHolder.view as? CellIconLabel ?: return
            cellIconLabel.accessoryViewType = AccessoryViewType.Disclosure
            cellIconLabel.updateView(screenItem.name, screenItem.icon)
            cellIconLabel.contentDescription = "screenSearch.${screenItem.identifier}"
            cellIconLabel.cellSelectedBlock = {
                screenSelectedBlock?.invoke(screenItem)
            }
        } else {
            // The classic symbol branch reads section.list[row] rather than the item argument.
            val stockQuote = section.list[row] as? StockQuote ?: return
            val cellLeftRight = viewHolder.view as? CellLeftRight ?: return
            cellLeftRight.labelLeft.text = stockQuote.symbol
            cellLeftRight.labelRight.text = stockQuote.name
            cellLeftRight.cellSelectedBlock = {
                stockQuoteSelectedBlock?.invoke(stockQuote)
            }
        }
    }

    fun reloadData() {

    }

    /**
     * The modern header height comes from ModernCard.headerHeight(title). The classic header
     * starts at height 0, and headerViewBindItem resizes it once the title is known.
     */
    override fun viewForHeaderInSection(section: TableSection): View {
        if (modernCardStyle) {
            return ModernCardHeader().apply {
                layoutParams = ViewLayoutParams(
                    ViewLayoutParams.MATCH_PARENT,
                    with(UiUtil) { ModernCard.headerHeight(section.title).toPixelInt() }
                )
            }
        }
        return CellSection().apply {
            layoutParams = ViewLayoutParams(
                ViewLayoutParams.MATCH_PARENT,
                0
            )
        }
    }

    override fun headerViewBindItem(viewHolder: HeaderViewHolder, section: TableSection) {
        (viewHolder.view as? ModernCardHeader)?.let {
            it.bindTitle(section.title)
            return
        }
        val cellSection = viewHolder.view as? CellSection ?: return
        cellSection.label.text = section.title
        // A titled section such as "Symbols" gets a header of 30 converted by toPixelInt. An empty
        // title gets 0, which hides the header.
        val layoutHeight = if(section.title.isNotEmpty()) with(UiUtil) { 30.toPixelInt() } else 0
        cellSection.layoutParams.apply {
            // Returns early when there are no params or the height already matches. This avoids
            // reassigning layoutParams, which would request a new layout.
            if(this == null || height == layoutHeight) {
                return
            }
            height = layoutHeight
            cellSection.layoutParams = this
        }
    }

    /**
     * The screen list is recomputed even for empty text. The quote lookup runs only for non-empty
     * text, so clearing the text keeps the previous quotes.
     */
    fun symbolChanged(text: String) {

        if (screenSelectedBlock != null) {
            screenItemList.clear()
            val matches = ScreenSearch.search(text)
            screenItemList.addAll(matches)
            // Rebuilds at once with the new screens and the current quotes; the table is rebuilt
            // again when the lookup returns.
            buildReloadTable()
        }

        if(text.isNotEmpty()) {
            stockSymbolChanged(text)
        }
    }

    fun stockSymbolChanged(text : String) {
        // Each callback replaces the whole quote list. When lookups overlap, whichever callback
        // runs last decides what is shown.
        StockUtil.symbolLookup(text) { loadedList ->
            stockQuoteListLoaded(loadedList)
        }
    }

    /**
     * Uses the same load path as stockSymbolChanged, but symbolChanged never calls it; callers
     * must invoke it directly.
     */
    fun cryptoSymbolChanged(text: String) {
        StockUtil.cryptoLookup(text) { loadedList ->
            stockQuoteListLoaded(loadedList)
        }
    }

    fun stockQuoteListLoaded(loadedStockQuoteList: List<StockQuote>) {
        stockQuoteList.clear()
        stockQuoteList.addAll(loadedStockQuoteList)
        buildReloadTable()
    }

    companion object {
        /**
         * Section typeIds. Both bind methods treat any typeId other than SECTION_SCREENS as a
         * symbol section.
         */
        const val SECTION_SYMBOLS = 0
        const val SECTION_SCREENS = 1
    }
}
