/*
 * Builds summary statistics for a backtest from the first stock in a portfolio. create walks that
 * stock's transactions once, in list order. For each one it adds realized gain and win or loss
 * counts to long or short tallies, and tracks the largest single win and loss per side. It also
 * keeps a running cash balance and records its lowest and highest points. After the loop it sums
 * the two sides into totals, divides by trade counts to get averages, and relates total gain to
 * the lowest balance as a percentage.
 */
package com.alvelia.stock

import kotlin.math.abs

class BacktestingResult {
	var stockQuote: StockQuote = StockQuote()
	var backtesting: Backtesting = Backtesting()
	var portfolio: Portfolio = Portfolio()
	val transactionList: MutableList<StockTransaction> = ArrayList()
	/**
	 * Lowest running cash balance reached. It starts at 0, so it can only stay at 0 or go negative
	 * when outflows from Buy and SellShort rows exceed inflows.
	 */
	var minAmountAccount: Double = 0.0
	/**
	 * Highest running cash balance reached. It starts at 0, so it never ends below 0.
	 */
	var maxAmountAccount: Double = 0.0
	var longCountWin: Int = 0
	var longCountLoss: Int = 0
	var longCountTrade: Int = 0
	var shortCountWin: Int = 0
	var shortCountLoss: Int = 0
	var shortCountTrade: Int = 0
	var totalCountWin: Int = 0
	var totalCountLoss: Int = 0
	var totalCountTrade: Int = 0
	var longAmountGain: Double = 0.0
	var longAmountWin: Double = 0.0
	var longAmountLoss: Double = 0.0
	var shortAmountGain: Double = 0.0
	var shortAmountWin: Double = 0.0
	var shortAmountLoss: Double = 0.0
	var totalAmountGain: Double = 0.0
	var totalAmountWin: Double = 0.0
	var totalAmountLoss: Double = 0.0
	var longMaxAmountWin: Double = 0.0
	var longMaxAmountLoss: Double = 0.0
	var shortMaxAmountWin: Double = 0.0
	var shortMaxAmountLoss: Double = 0.0
	var totalMaxAmountWin: Double = 0.0
	var totalMaxAmountLoss: Double = 0.0
	var longAverageAmountGain: Double = 0.0
	var longAverageAmountWin: Double = 0.0
	var longAverageAmountLoss: Double = 0.0
	var shortAverageAmountGain: Double = 0.0
	var shortAverageAmountWin: Double = 0.0
	var shortAverageAmountLoss: Double = 0.0
	var totalAverageAmountGain: Double = 0.0
	var totalAverageAmountWin: Double = 0.0
	var totalAverageAmountLoss: Double = 0.0
	var totalAmountGainPercentage: Double = 0.0
	
	companion object {
		fun create(portfolio: Portfolio): BacktestingResult {
			val backtestingResult = BacktestingResult()
			// first() throws if portfolioStockList is empty. Stocks after the first are ignored.
			val portfolioStock = portfolio.portfolioStockList.first()
			
			backtestingResult.portfolio = portfolio
			backtestingResult.transactionList.replaceWith(portfolioStock.transactionList)
			
			var amountAccount = 0.0
			portfolioStock.transactionList.forEach { transaction ->
				when (transaction.transactionTypeId) {
					// A realizedGain of exactly 0 counts as a win.
					StockTransactionType.Buy -> {
						backtestingResult.longAmountGain += transaction.realizedGain
						backtestingResult.longCountTrade += 1
						
						if (transaction.realizedGain >= 0) {
							backtestingResult.longAmountWin += transaction.realizedGain
							backtestingResult.longCountWin += 1
						} else {
							backtestingResult.longAmountLoss += abs(transaction.realizedGain)
							backtestingResult.longCountLoss += 1
						}
					}
					
					// Sell rows add to the long trade, win and loss counts, but add nothing to the
					// long amounts.
					StockTransactionType.Sell -> {
						backtestingResult.longCountTrade += 1
						
						if (transaction.realizedGain >= 0) {
							backtestingResult.longCountWin += 1
						} else {
							backtestingResult.longCountLoss += 1
						}
					}
					
					// Short rows mirror the long ones: SellShort rows carry the amounts, and
					// BuyToCover rows only add to the counts.
					StockTransactionType.SellShort -> {
						backtestingResult.shortAmountGain += transaction.realizedGain
						backtestingResult.shortCountTrade += 1
						
						if (transaction.realizedGain >= 0) {
							backtestingResult.shortAmountWin += transaction.realizedGain
							backtestingResult.shortCountWin += 1
						} else {
							backtestingResult.shortAmountLoss += abs(transaction.realizedGain)
							backtestingResult.shortCountLoss += 1
						}
					}
					
					StockTransactionType.BuyToCover -> {
						backtestingResult.shortCountTrade += 1
						
						if (transaction.realizedGain >= 0) {
							backtestingResult.shortCountWin += 1
						} else {
							backtestingResult.shortCountLoss += 1
						}
					}
				}
				
				
				// Track the largest single win and loss per side
				val tempRealizedGain = transaction.realizedGain
				// The maxima start at 0 and only Buy and SellShort rows update them, so a side
				// with no losing rows keeps a max loss of 0. For example, Buy gains of 50 and -30
				// give longMaxAmountWin 50 and longMaxAmountLoss 30.
				if (transaction.transactionTypeId == StockTransactionType.Buy) {
					if (tempRealizedGain > backtestingResult.longMaxAmountWin) {
						backtestingResult.longMaxAmountWin = tempRealizedGain
					}
					
					if (-tempRealizedGain > backtestingResult.longMaxAmountLoss) {
						backtestingResult.longMaxAmountLoss = -tempRealizedGain
					}
				} else if (transaction.transactionTypeId == StockTransactionType.SellShort) {
					if (tempRealizedGain > backtestingResult.shortMaxAmountWin) {
						backtestingResult.shortMaxAmountWin = tempRealizedGain
					}
					
					if (-tempRealizedGain > backtestingResult.shortMaxAmountLoss) {
						backtestingResult.shortMaxAmountLoss = -tempRealizedGain
					}
				}
				
				// These are recomputed on every pass, so after the loop they hold the larger value
				// of the two sides.
				backtestingResult.totalMaxAmountWin = maxOf(backtestingResult.longMaxAmountWin, backtestingResult.shortMaxAmountWin)
				backtestingResult.totalMaxAmountLoss = maxOf(backtestingResult.longMaxAmountLoss, backtestingResult.shortMaxAmountLoss)
				
				// Running cash balance of the account
				if (transaction.transactionTypeId == StockTransactionType.Buy || transaction.transactionTypeId == StockTransactionType.SellShort) {
					// Buy and SellShort both lower the balance by quantity times trade price,
					// while Sell and BuyToCover raise it. For example, Buy 10 at 20 gives -200,
					// then Sell 10 at 25 gives +50, so min is -200 and max is 50.
					amountAccount -= transaction.quantity.times(transaction.tradePrice)
				}
				if (transaction.transactionTypeId == StockTransactionType.Sell || transaction.transactionTypeId == StockTransactionType.BuyToCover) {
					amountAccount += transaction.quantity.times(transaction.tradePrice)
				}
				if (amountAccount > backtestingResult.maxAmountAccount) {
					backtestingResult.maxAmountAccount = amountAccount
				}
				if (amountAccount < backtestingResult.minAmountAccount) {
					backtestingResult.minAmountAccount = amountAccount
				}
			}
			backtestingResult.totalCountTrade = backtestingResult.longCountTrade + backtestingResult.shortCountTrade
			backtestingResult.totalCountWin = backtestingResult.longCountWin + backtestingResult.shortCountWin
			backtestingResult.totalCountLoss = backtestingResult.longCountLoss + backtestingResult.shortCountLoss
			backtestingResult.totalAmountGain = backtestingResult.longAmountGain + backtestingResult.shortAmountGain
			backtestingResult.totalAmountWin = backtestingResult.longAmountWin + backtestingResult.shortAmountWin
			backtestingResult.totalAmountLoss = backtestingResult.longAmountLoss + backtestingResult.shortAmountLoss
			
			// The divisor counts every long row, including Sell rows that add no amount. One Buy
			// gaining 40 plus one Sell gives a divisor of 2 and an average gain of 20. With no
			// trades the guard skips the division and the averages stay 0.
			if (backtestingResult.longCountTrade > 0) {
				backtestingResult.longAverageAmountGain = backtestingResult.longAmountGain / backtestingResult.longCountTrade
				backtestingResult.longAverageAmountWin = backtestingResult.longAmountWin / backtestingResult.longCountTrade
				backtestingResult.longAverageAmountLoss = backtestingResult.longAmountLoss / backtestingResult.longCountTrade
			}
			
			if (backtestingResult.shortCountTrade > 0) {
				backtestingResult.shortAverageAmountGain = backtestingResult.shortAmountGain / backtestingResult.shortCountTrade
				backtestingResult.shortAverageAmountWin = backtestingResult.shortAmountWin / backtestingResult.shortCountTrade
				backtestingResult.shortAverageAmountLoss = backtestingResult.shortAmountLoss / backtestingResult.shortCountTrade
			}
			
			if (backtestingResult.totalCountTrade > 0) {
				backtestingResult.totalAverageAmountGain = backtestingResult.totalAmountGain / backtestingResult.totalCountTrade
				backtestingResult.totalAverageAmountWin = backtestingResult.totalAmountWin / backtestingResult.totalCountTrade
				backtestingResult.totalAverageAmountLoss = backtestingResult.totalAmountLoss / backtestingResult.totalCountTrade
			}
			
			// A lowest balance of 0 means the balance never went below 0, so the percentage is set
			// to 0 rather than dividing by zero. Otherwise the gain is divided by the size of that
			// lowest balance: a totalAmountGain of 50 with a lowest balance of -200 gives 25.
			if (abs(backtestingResult.minAmountAccount) == 0.0) {
				backtestingResult.totalAmountGainPercentage = 0.0
			} else {
				backtestingResult.totalAmountGainPercentage = backtestingResult.totalAmountGain / abs(backtestingResult.minAmountAccount) * 100
			}
			return backtestingResult
		}
	}
}
