package com.alvelia.stock

/**
 * Stock detail section header: insider trading (showInsiderTradingListViewController).
 */
class HeaderActionInsiderTrading(private val viewController: StockQuoteDetailViewController) : () -> Unit {
    override fun invoke() {
        viewController.showInsiderTradingListViewController()
    }
}
