/*
 * Loads earnings-calendar stock groups, keeps only those matching symbolList, stores them in the
 * inherited group list, then runs the caller's completion block.
 */
package com.alvelia.stock

class EarningStockListViewController : StockGroupListViewController() {

    /**
     * Read only when the load callback runs, so changes made before then shape the result.
     */
    var symbolList: List<String> = ArrayList()

    override fun loadStockQuoteGroupList(completionBlock: () -> Unit) {
        showLoadingInTableFooter()

        // Keep only the groups whose symbols are in symbolList
        StockUtil.loadExchangeEarningCalendarData { loadedStockQuoteGroupList ->
            this.stockQuoteGroupList = StockUtil.filteredStockQuoteGroupListBySymbolList(castList(loadedStockQuoteGroupList), symbolList)
            // Called after the filtered list is stored, so the caller sees the new groups.
            completionBlock()
        }
    }

    override fun updateNavigationTitle() {
        title = Language.stockRecentStockEarnings
        subtitle = Language.stockStockEarnings
        // Titles are set first so the inherited update sees them.
        super.updateNavigationTitle()
    }
}
