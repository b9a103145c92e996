/*
 * Lists commodity-future stock groups: it loads the groups through StockUtil, stores them in
 * stockQuoteGroupList, then runs the completion block.
 */
package com.alvelia.stock

class CommodityFutureListViewController: StockGroupListViewController() {
    
    override fun loadStockQuoteGroupList(completionBlock: () -> Unit) {
        StockUtil.loadCommodityFutureStockQuoteGroupList { stockQuoteGroupList ->
            this.stockQuoteGroupList = castList(stockQuoteGroupList)
            completionBlock.invoke()
        }
    }
    
    override fun updateNavigationTitle() {
        // The title and subtitle are set before the super call so that the base class's update
        // sees them.
        title = Language.stockMenuCommodities
        subtitle = Language.stockMarket
        super.updateNavigationTitle()
    }
}
