package com.alvelia.stock

/**
 * Stock detail section header: insider holders (showInsiderHolderListViewController).
 */
class HeaderActionInsiderHolders(private val viewController: StockQuoteDetailViewController) : () -> Unit {
    override fun invoke() {
        viewController.showInsiderHolderListViewController()
    }
}
