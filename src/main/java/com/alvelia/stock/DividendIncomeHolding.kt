/*
 * Holds dividend figures for one portfolio stock, starting at false, zero or null until assigned.
 */
package com.alvelia.stock

class DividendIncomeHolding(val portfolioStock: PortfolioStock) {
	var fromRecordedDividends: Boolean = false

	var annualIncome: Double = 0.toDouble()

	var yield: Double = 0.toDouble()

	var nextExDividendDate: StockExDividendDate? = null
}
