/*
 * Shows the splits of one quote as a single-section table, with one CellStockSplit bound per
 * StockSplit and a title built from the quote's symbol.
 */
package com.alvelia.stock

import android.view.View

class StockSplitListViewController: TableViewController() {
    // argument
    var stockQuote = StockQuote()

    // override
    override fun recreateBlock(): (() -> BaseViewController)? {
        // Carries stockQuote into the recreated controller so it shows the same quote's splits.
        return recreateBlockCarrying(StockSplitListViewController::class.java, StockSplitListViewController::stockQuote)
    }
    override fun buildSectionList() {
        super.buildSectionList()
        this.buildSingleSection(stockQuote.splitList.upcast())
    }
    override fun cellViewBindItem(viewHolder: ItemViewHolder, item: Any, section: TableSection, row: Int) {
        // Rows whose item is not a StockSplit are left unbound.
        if (item !is StockSplit) return
        val cellStockSplit = viewHolder.view as CellStockSplit
        cellStockSplit.updateByStockSplit(item)
    }
    override fun viewForItemInSection(section: TableSection): View {
        return CellStockSplit()
    }
    override fun updateNavigationTitle() {
        super.updateNavigationTitle()
        setNavigationTitle(stockQuote.symbol, Language.stockSplits)
    }
}
