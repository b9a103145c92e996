/*
 * Lists a stock's institutional holders in one table section, with one cell per holder showing
 * organization, report date, percentage held and abbreviated value.
 */
package com.alvelia.stock

import android.view.View

class InstitutionOwnershipListViewController:TableViewController() {
    override fun updateNavigationTitle() {
        super.updateNavigationTitle()
        setNavigationTitle(Language.stockSectionInstitutionOwnership, stockQuote.symbol)
    }
    var stockQuote = StockQuote()
    /**
     * Hands the stockQuote property to recreateBlockCarrying together with this class, so
     * recreation carries the quote being listed.
     */
    override fun recreateBlock() =
        recreateBlockCarrying(InstitutionOwnershipListViewController::class.java,
            InstitutionOwnershipListViewController::stockQuote)
    override fun viewForItemInSection(section:TableSection):View {
        return CellTopBottomLeftCenterRight()
    }
    override fun cellViewBindItem(viewHolder:ItemViewHolder,
        item:Any, section:TableSection, row:Int) {
        // Non-InstitutionOwnership items leave the cell as it was. The cell cast matches the only
        // view type that viewForItemInSection returns.
        val institutionOwnership = item as? InstitutionOwnership ?: return
        val cell = viewHolder.view as CellTopBottomLeftCenterRight
        cell.labelTop.text = institutionOwnership.organization
        cell.labelBottomLeft.text =
            Util.dateFormat(institutionOwnership.reportDate, "yyyy-MM-dd")
        // pctHeld 0.0523 becomes 5.23, and %% prints a literal percent sign.
        cell.labelBottomCenter.text =
            "%.2f%%".format(institutionOwnership.pctHeld * 100.0)
        cell.labelBottomRight.text =
            Util.abbrTextOfFloat(institutionOwnership.value)
    }
    override fun buildSectionList() {
        super.buildSectionList()
        buildSingleSection(upcast(stockQuote.institutionOwnershipList))
    }
}
