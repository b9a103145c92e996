/*
 * Shows one row per link built from stockQuote's filings, each titled by its filing. Tapping a row
 * opens its url in a web view under the filings title and the symbol. recreateBlock carries both
 * secFiling and stockQuote over to a recreated instance.
 */
package com.alvelia.stock

import android.view.View
import unnamed.CompletionBlock

/**
 * Lists the links of the quote's filings (opened from a filing without links) and opens the tapped link in a web view.
 */
class SecFilingUrlListViewController: TableViewController() {
    var stockQuote = StockQuote()
    var secFiling = SecFiling()

    override fun buildSectionList() {
        super.buildSectionList()
        // Each filing becomes a link whose url falls back to edgarUrl when url is empty, and links
        // with neither are dropped. For example, filings with only a url, only an edgarUrl and
        // neither give two rows.
        buildSingleSection(upcast(stockQuote.secFilingList.map { filing -> SecFilingUrl().also { it.title = filing.title; it.url = filing.url.ifEmpty { filing.edgarUrl } } }.filter { it.url.isNotEmpty() }))
    }

    override fun updateNavigationTitle() {
        super.updateNavigationTitle()
        setNavigationTitle(Language.stockSectionSecFilings, stockQuote.symbol)
    }

    override fun viewForItemInSection(section: TableSection): View {
        return CellTopBottom()
    }
    override fun cellViewBindItem(viewHolder: ItemViewHolder, item: Any, section: TableSection, row: Int) {
        val secFilingUrl = item as? SecFilingUrl?: return
        val cell = viewHolder.view as CellTopBottom
        cell.labelTop.text = secFilingUrl.title
        cell.cellSelectedBlock = {
            showWebViewController(secFilingUrl.url, stockQuote.symbol,
                    Language.stockSectionSecFilings)
        }
    }

    override fun recreateBlock(): (() -> BaseViewController)? {
        return recreateBlockCarrying(SecFilingUrlListViewController::class.java,
                SecFilingUrlListViewController::secFiling,
                SecFilingUrlListViewController::stockQuote)
    }
}
