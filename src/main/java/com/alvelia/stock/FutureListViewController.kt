/*
 * Lists futures quote groups. Loading stores the groups from StockUtil and only then calls the
 * completion block. The title and subtitle are set before the base class updates the navigation
 * bar.
 */
package com.alvelia.stock

import unnamed.CompletionBlock

class FutureListViewController : StockGroupListViewController() {

    override fun loadStockQuoteGroupList(completionBlock: CompletionBlock) {
        StockUtil.loadFutureStockQuoteGroupList {
            stockQuoteGroupList = castList(it)
            completionBlock()
        }
    }

    override fun updateNavigationTitle() {
        title = Language.stockFutures
        subtitle = Language.stockMarket
        super.updateNavigationTitle()
    }
}
