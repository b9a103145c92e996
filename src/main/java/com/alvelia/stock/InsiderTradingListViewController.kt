/*
 * Lists the stock quote's insider trades in a table whose feed addRectangleFeed builds, with
 * INSIDER_FEED as the repeated placement. Each row is a CellInsiderTrading filled by updateView,
 * and tapping a row opens that trade's link in a web view titled with the symbol and the SEC
 * filings label.
 */
package com.alvelia.stock

import android.view.View

class InsiderTradingListViewController : StockRectangleTableViewController() {
    var stockQuote = StockQuote()

    // recreates this controller carrying over its stock quote
    override fun recreateBlock() = recreateBlockCarrying(
        InsiderTradingListViewController::class.java,
        InsiderTradingListViewController::stockQuote
    )

    override fun viewForItemInSection(section: TableSection): View {
        return CellInsiderTrading()
    }

    override fun cellViewBindItem(viewHolder: ItemViewHolder, item: Any, section: TableSection, row: Int) {
        // The row is read from section.list rather than from the item parameter, and rows that are
        // not InsiderTrading are left unbound.
        val item = section.list[row].castNotNull<InsiderTrading>() ?: return
        val view = viewHolder.view as CellInsiderTrading
        // The tap block is reassigned on every bind, so a recycled cell opens the link of the row
        // it now shows.
        view.cellSelectedBlock = {
            showWebViewController(item.link, stockQuote.symbol, Language.stockSectionSecFilings)
        }
        view.updateView(item)
    }

    override fun buildSectionList() {
        super.buildSectionList()
        addRectangleFeed(
            0,
            stockQuote.insiderTradingList,
            "insider_feed",
            false,
            true,
            repeatedPlacement = StockAdPlacement.INSIDER_FEED)
    }

    override fun updateNavigationTitle() {
        super.updateNavigationTitle()
        // The title pairs the insider trading label with the quote's symbol.
        setNavigationTitle(Language.stockSectionInsiderTradings, stockQuote.symbol)
    }
}
