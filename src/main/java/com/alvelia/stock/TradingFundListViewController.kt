/*
 * Table of a user's virtual trading funds, with one row per StockFund in a single section showing
 * a subtitle, amount and creation date. tradingInfoUpadted rebuilds and reloads the table.
 */
package com.alvelia.stock

import android.view.View
import unnamed.CompletionBlock

class TradingFundListViewController : TableViewController() {
    var userFundList: List<StockFund> = mutableListOf()
    var tradingFundAddedBlock: CompletionBlock? = null

    override fun buildSectionList() {
        super.buildSectionList()
        buildSingleSection(upcast(userFundList))
    }

    override fun viewForItemInSection(section: TableSection): View = CellTopLeftRightBottomLeftRight()

    override fun cellViewBindItem(viewHolder: ItemViewHolder, item: Any, section: TableSection, row: Int) {
        // Items that are not a StockFund leave the cell unbound.
        val f = item as? StockFund ?: return
        val cell = viewHolder.view as CellTopLeftRightBottomLeftRight
        val product = InApp.fundInappProductByPartialIdentifier(f.fundId)

        var subtitle = product?.subtitle ?: ""
        // Without a matching in-app product, the two known fund ids get localized labels and any
        // other id shows its transaction text.
        if (product == null) {
            subtitle = when (f.fundId) {
                "initialFund" -> Language.stockMenuVirtualTradingInitialFund
                "rewardedFund" -> Language.stockMenuVirtualTradingRewardedFund
                else -> f.transaction
            }
        }
        cell.labelTopLeft.text = subtitle

        cell.labelTopRight.text = Util.groupingNumberFormat(f.amount)

        // An empty creation date shows N/A instead of a formatted date.
        if (Util.isDateEmpty(f.created)) {
            cell.labelBottomLeft.text = "N/A"
        } else {
            cell.labelBottomLeft.text = Util.smartDateText(f.created)
        }
    }

    override fun recreateBlock(): (() -> BaseViewController)? {
        // Null is returned when isCalledBackWithoutBinding reports true for tradingFundAddedBlock;
        // otherwise the recreated controller carries userFundList.
        return if (isCalledBackWithoutBinding(tradingFundAddedBlock)) null
        else recreateBlockCarrying(TradingFundListViewController::class.java, TradingFundListViewController::userFundList)
    }

    fun tradingInfoUpadted() {
        buildReloadTable()
    }

    override fun updateNavigationTitle() {
        setNavigationTitle(Language.stockTradingVirtualFunds, User.currentUser.name)
    }
}
