/*
 * Lists the filings of stockQuote in one section, with one cell per filing showing its title, type
 * and formatted date. Tapping a filing opens its url in a web view, or its edgarUrl when url is
 * empty. When both are empty it pushes the link-list controller with the same quote and filing.
 * recreateBlock carries stockQuote over to a recreated instance.
 */
package com.alvelia.stock

import android.view.View
import unnamed.CompletionBlock

class SecFilingListViewController: TableViewController() {
    var stockQuote = StockQuote()

    override fun buildSectionList() {
        super.buildSectionList()
        buildSingleSection(upcast(stockQuote.secFilingList))
    }

    override fun updateNavigationTitle() {
        super.updateNavigationTitle()
        setNavigationTitle(Language.stockSectionSecFilings, stockQuote.symbol)
    }

    override fun viewForItemInSection(section: TableSection): View {
        return CellTopBottomLeftRight()
    }
    override fun cellViewBindItem(viewHolder: ItemViewHolder, item: Any, section: TableSection, row: Int) {
        // Items that are not a SecFiling leave the reused cell as it was bound before.
        val secFiling = item as? SecFiling?: return
        val cell = viewHolder.view as CellTopBottomLeftRight
        cell.labelTop.text = secFiling.title
        cell.labelBottomLeft.text = secFiling.type
        // This pattern gives the year as four digits and the month and day as two digits each.
        cell.labelBottomRight.text = Util.dateFormat(secFiling.date, "yyyy-MM-dd")
        cell.cellSelectedBlock = {
            var url = secFiling.url
            if (url.isEmpty()) {
                url = secFiling.edgarUrl
            }
            if (url.isNotEmpty()) {
                showWebViewController(url, stockQuote.symbol, Language.stockSectionSecFilings)
            } else {
                val viewController = SecFilingUrlListViewController()
                viewController.stockQuote = stockQuote
                viewController.secFiling = secFiling
                pushViewController(viewController)
            }
        }
    }

    override fun recreateBlock(): (() -> BaseViewController)? {
        return recreateBlockCarrying(SecFilingListViewController::class.java,
                SecFilingListViewController::stockQuote)
    }
}
