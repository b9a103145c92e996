/*
 * Lists world market indices by loading groups straight from StockMapping.marketGroupList, then
 * setting localized titles before the base update.
 */
package com.alvelia.stock

class WorldMarketListViewController : StockGroupListViewController() {
    override fun loadStockQuoteGroupList(completionBlock: () -> Unit) {
        stockQuoteGroupList = StockMapping.marketGroupList
        completionBlock()
    }

    override fun updateNavigationTitle() {
        title = Language.stockMarketIndices
        subtitle = Language.stockWorldMarket
        super.updateNavigationTitle()
    }
}
