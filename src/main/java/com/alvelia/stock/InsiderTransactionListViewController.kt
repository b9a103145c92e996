/*
 * Lists a stock's insider transactions in a single table section, with one five-label cell per
 * transaction, titled with the section name and stockQuote.symbol.
 */
package com.alvelia.stock

import android.view.View

class InsiderTransactionListViewController:TableViewController() {
    override fun updateNavigationTitle() {
        super.updateNavigationTitle()
        setNavigationTitle(Language.stockSectionInsiderTransactions, stockQuote.symbol)
    }
    var stockQuote = StockQuote()
    /**
     * Passes this class and the stockQuote property to recreateBlockCarrying, so the quote set on
     * this controller is part of what recreation carries.
     */
    override fun recreateBlock() =
        recreateBlockCarrying(InsiderTransactionListViewController::class.java,
            InsiderTransactionListViewController::stockQuote)
    override fun viewForItemInSection(section:TableSection):View {
        return CellTopLeftRightBottomLeftCenterRight()
    }
    override fun cellViewBindItem(viewHolder:ItemViewHolder,
        item:Any, section:TableSection, row:Int) {
        // Items that are not InsiderTransaction leave the cell unchanged. The cell cast holds
        // because viewForItemInSection returns only this cell type.
        val insiderTransaction = item as? InsiderTransaction ?: return
        val cell = viewHolder.view as CellTopLeftRightBottomLeftCenterRight
        cell.labelTopLeft.text = insiderTransaction.filerName
        cell.labelTopRight.text = insiderTransaction.filerRelation
        cell.labelBottomLeft.text = Util.dateFormat(insiderTransaction.startDate, "yyyy-MM-dd")
        cell.labelBottomCenter.text = insiderTransaction.transactionText
        cell.labelBottomRight.text = insiderTransaction.moneyText
    }
    override fun buildSectionList() {
        super.buildSectionList()
        buildSingleSection(upcast(stockQuote.insiderTransactionList))
    }
}
