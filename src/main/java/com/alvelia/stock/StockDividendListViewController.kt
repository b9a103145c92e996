/*
 * Lists a quote's dividends in one table section, each row a CellStockDividend bound to one
 * StockDividend.
 */
package com.alvelia.stock

import android.view.View

class StockDividendListViewController : TableViewController() {
    var stockQuote = StockQuote()

    override fun buildSectionList() {
        super.buildSectionList()
        buildSingleSection(upcast(stockQuote.dividendList))
    }

    override fun cellViewBindItem(viewHolder: ItemViewHolder, item: Any, section: TableSection, row: Int) {
        // Items that are not StockDividend leave the cell unbound; the cast below relies on
        // viewForItemInSection creating only CellStockDividend views.
        val stockDividend = item as? StockDividend ?: return
        (viewHolder.view as CellStockDividend).updateByStockDividend(stockDividend)
    }

    /**
     * The recreated controller carries over the stockQuote property.
     */
    override fun recreateBlock() = recreateBlockCarrying(
        StockDividendListViewController::class.java,
        StockDividendListViewController::stockQuote,
    )

    override fun updateNavigationTitle() {
        super.updateNavigationTitle()
        setNavigationTitle(stockQuote.symbol, Language.stockDividends)
    }

    override fun viewForItemInSection(section: TableSection): View {
        return CellStockDividend()
    }
}
