package com.alvelia.stock

/**
 * Stock detail section header: the SEC filings (showSecFilingListViewController).
 */
class HeaderActionSecFilings(private val viewController: StockQuoteDetailViewController) : () -> Unit {
    override fun invoke() {
        viewController.showSecFilingListViewController()
    }
}
