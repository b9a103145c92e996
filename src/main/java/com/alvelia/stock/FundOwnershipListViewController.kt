/*
 * Shows the fund-ownership list of one stock quote as a single table section. Each cell shows the
 * holder, the report date, the percentage held and an abbreviated value. The navigation title
 * pairs the section name with the quote symbol.
 */
package com.alvelia.stock

import android.view.View
import unnamed.ChartListUtil

class FundOwnershipListViewController : TableViewController() {
    var stockQuote = StockQuote()

    /**
     * The quote is carried into the recreated controller, so a rebuilt screen shows the same
     * holders.
     */
    override fun recreateBlock() =
        recreateBlockCarrying(FundOwnershipListViewController::class.java, FundOwnershipListViewController::stockQuote)

    override fun buildSectionList() {
        super.buildSectionList()
        buildSingleSection(stockQuote.fundOwnershipList.upcast())
    }

    override fun viewForItemInSection(section: TableSection): View = CellTopBottomLeftCenterRight()

    override fun cellViewBindItem(viewHolder: ItemViewHolder, item: Any, section: TableSection, row: Int) {
        ChartListUtil.prepareCellBind(viewHolder, item, section)
        // The shared cell preparation runs first, so an item that is not a FundOwnership still
        // gets it before the method returns.
        val r = item as? FundOwnership ?: return
        (viewHolder.view as CellTopBottomLeftCenterRight).run {
            labelTop.text = r.organization
            labelBottomLeft.text = Util.dateFormat(r.reportDate, "yyyy-MM-dd")
            // pctHeld is a fraction, so 0.0523 is shown as "5.23%".
            labelBottomCenter.text = String.format("%.2f%%", r.pctHeld * 100)
            labelBottomRight.text = Util.abbrTextOfFloat(r.value)
        }
    }

    override fun updateNavigationTitle() {
        super.updateNavigationTitle()
        setNavigationTitle(Language.stockSectionFundOwnership, stockQuote.symbol)
    }
}
