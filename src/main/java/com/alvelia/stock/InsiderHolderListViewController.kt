/*
 * Shows the stock quote's insider holders as a table with one section built from
 * stockQuote.insiderHolderList. Each row is a CellTopBottomLeftCenterRight filled by
 * cellViewBindItem, and the navigation title pairs the insider holders label with the quote's
 * symbol, so stockQuote must be set before these run.
 */
package com.alvelia.stock

import android.view.View

class InsiderHolderListViewController : TableViewController() {
    var stockQuote = StockQuote()

    // recreates this controller carrying over its stock quote
    override fun recreateBlock() = recreateBlockCarrying(
        InsiderHolderListViewController::class.java,
        InsiderHolderListViewController::stockQuote
    )

    override fun viewForItemInSection(section: TableSection): View {
        return CellTopBottomLeftCenterRight()
    }

    override fun cellViewBindItem(viewHolder: ItemViewHolder, item: Any, section: TableSection, row: Int) {
        // Items that are not InsiderHolder leave the cell unchanged.
        castNotNull<InsiderHolder>(item)?.let {
            val view = viewHolder.view as CellTopBottomLeftCenterRight

            view.labelTop.text = it.name
            // The direct-position date is shown as year-month-day, and the position is shortened
            // with Util.abbrTextOfFloat.
            view.labelBottomLeft.text = Util.dateFormat(it.positionDirectDate, "yyyy-MM-dd")
            view.labelBottomCenter.text = it.relation
            view.labelBottomRight.text = Util.abbrTextOfFloat(it.positionDirect)
        }
    }

    override fun buildSectionList() {
        // The superclass runs first, and then the single section is added.
        super.buildSectionList()
        buildSingleSection(stockQuote.insiderHolderList.upcast())
    }

    override fun updateNavigationTitle() {
        super.updateNavigationTitle()
        setNavigationTitle(Language.stockSectionInsiderHolders, stockQuote.symbol)
    }
}
