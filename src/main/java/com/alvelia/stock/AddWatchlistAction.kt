package com.alvelia.stock

/**
 * Stock detail menu action: add the quote to a watchlist (showWatchlistViewController).
 */
class AddWatchlistAction(private val viewController: StockQuoteDetailViewController) : () -> Unit {
    override fun invoke() {
        viewController.showWatchlistViewController()
    }
}
