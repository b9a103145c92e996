/*
 * Shows news for a single stock quote; recreation carries the quote and the title.
 */
package com.alvelia.stock

class NewsListViewController : StockNewsListViewController() {
    var stockQuote: StockQuote = StockQuote()

    override fun recreateBlock(): (() -> BaseViewController)? {
        return recreateBlockCarrying(
            NewsListViewController::class.java,
            NewsListViewController::stockQuote,
            NewsListViewController::title
        )
    }

    override fun viewDidLoad() {
        // Set before super.viewDidLoad so the base setup runs with this one-quote list.
        stockQuoteList = mutableListOf(stockQuote)
        super.viewDidLoad()
    }
}
