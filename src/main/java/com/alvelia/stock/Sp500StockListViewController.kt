/*
 * Shows the S&P 500 components in the shared stock group list screen. It builds the groups from a
 * fixed symbol list and restores the sort order and chart range from saved settings.
 */
package com.alvelia.stock

class Sp500StockListViewController : StockGroupListViewController() {

    override fun loadStockQuoteGroupList(completionBlock: ()->Unit) {
        val stockQuoteList = StockUtil.symbolListToStockQuoteList(StockMapping.spComponentStockSymbolList.toList())
        stockQuoteGroupList = StockQuoteGroup.buildSingleStockQuoteGroupList(stockQuoteList)
        // Called synchronously, so the group list is already set when completionBlock runs.
        completionBlock()
    }

    override fun updateNavigationTitle() {
        title = Language.stockSp500
        subtitle = Language.stockComponents
        super.updateNavigationTitle()
    }

    override fun viewDidCreate() {
        super.viewDidCreate()
        chartRange = StockChartRangeType.fromInt(Setting.instance.watchlistListChartRangeId)
        currentSortFieldId = Setting.instance.sp500SortFieldId
        currentSortAsending = Setting.instance.sp500SortAscending
    }
}
