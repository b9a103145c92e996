package com.alvelia.stock

/**
 * Stock detail menu action: backtest strategies on the quote (showBacktestingStrategyListViewController).
 */
class BacktestingAction(private val viewController: StockQuoteDetailViewController) : () -> Unit {
    override fun invoke() {
        viewController.showBacktestingStrategyListViewController()
    }
}
