package com.alvelia.stock

/**
 * Stock detail section header: insider transactions (showInsiderTransactionListViewController).
 */
class HeaderActionInsiderTransactions(private val viewController: StockQuoteDetailViewController) : () -> Unit {
    override fun invoke() {
        viewController.showInsiderTransactionListViewController()
    }
}
