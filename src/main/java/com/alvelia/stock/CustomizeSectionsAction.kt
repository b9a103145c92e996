package com.alvelia.stock

/**
 * Stock detail menu action: customize the detail sections (showStockDetailSectionController).
 */
class CustomizeSectionsAction(private val viewController: StockQuoteDetailViewController) : () -> Unit {
    override fun invoke() {
        viewController.showStockDetailSectionController()
    }
}
