/*
 * Lists the stored quote history as stock groups: loading takes the history in one synchronous
 * step and then calls the completion callback, and both titles are fixed strings.
 */
package com.alvelia.stock

class SymbolHistoryStockListViewController : StockGroupListViewController() {
    var symbolList: List<String> = mutableListOf()

    override fun loadStockQuoteGroupList(completionBlock: () -> Unit) {
        stockQuoteGroupList = StockQuoteHistory.loadStockQuoteHistory()
        completionBlock()
    }

    override fun updateNavigationTitle() {
        title = Language.stockMenuStockHistory
        subtitle = Language.history
        super.updateNavigationTitle()
    }
}
