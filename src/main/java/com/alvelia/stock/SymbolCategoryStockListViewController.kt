/*
 * Shows the stocks of one symbol category as a single group: the quote list for symbolCategory is
 * wrapped in one group before the completion callback runs, and the category name becomes the
 * title.
 */
package com.alvelia.stock

class SymbolCategoryStockListViewController : StockGroupListViewController() {
    var symbolCategory: SymbolCategory = SymbolCategory()

    override fun loadStockQuoteGroupList(completionBlock: () -> Unit) {
        stockQuoteGroupList =
                StockQuoteGroup.buildSingleStockQuoteGroupList(
                        SymbolCategoryMap.stockQuoteListInSymbolCategory(symbolCategory).toMutableList()
                )
        completionBlock()
    }

    /**
     * Hands recreateBlockCarrying both this class and the symbolCategory property, so the category
     * is part of what a rebuilt screen is given.
     */
    override fun recreateBlock() =
            recreateBlockCarrying(
                    SymbolCategoryStockListViewController::class.java,
                    SymbolCategoryStockListViewController::symbolCategory
            )

    override fun updateNavigationTitle() {
        title = symbolCategory.getName()
        subtitle = Language.stockCategoryStocks
        super.updateNavigationTitle()
    }
}
