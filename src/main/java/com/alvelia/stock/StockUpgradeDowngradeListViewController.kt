/*
 * Lists the upgrade and downgrade entries of stockQuote in one table section, with one
 * CellStockUpgradeDowngrade per row. stockQuote must be set before the sections are built. The
 * navigation title pairs the quote's symbol with the history label.
 */
package com.alvelia.stock

import android.view.View

class StockUpgradeDowngradeListViewController : TableViewController() {
    var stockQuote = StockQuote()

    override fun buildSectionList() {
        super.buildSectionList()
        buildSingleSection(upcast(stockQuote.upgradeDowngradeList))
    }

    override fun viewForItemInSection(section: TableSection): View = CellStockUpgradeDowngrade()

    override fun cellViewBindItem(viewHolder: ItemViewHolder, item: Any, section: TableSection, row: Int) {
        // Items that are not UpgradeDowngrade leave the cell unbound.
        val upgradeDowngrade = item as? UpgradeDowngrade ?: return
        val cellView = viewHolder.view as CellStockUpgradeDowngrade
        cellView.updateByStockUpgradeDowngrade(upgradeDowngrade)
    }

    override fun updateNavigationTitle() {
        super.updateNavigationTitle()
        setNavigationTitle(stockQuote.symbol, Language.stockSectionUpgradeDowngradeHistory)
    }

    override fun recreateBlock(): (() -> BaseViewController)? {
        // Passes this class and a reference to the stockQuote property.
        return recreateBlockCarrying(
            StockUpgradeDowngradeListViewController::class.java,
            StockUpgradeDowngradeListViewController::stockQuote
        )
    }
}
