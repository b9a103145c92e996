package com.alvelia.stock

/**
 * Stock detail menu action: the quote's tags (showTagSelectView).
 */
class TagsAction(private val viewController: StockQuoteDetailViewController) : () -> Unit {
    override fun invoke() {
        viewController.showTagSelectView()
    }
}
