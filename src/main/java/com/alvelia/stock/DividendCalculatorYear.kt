/*
 * Holds one year's figures from the dividend calculation; the calculator screen reads year,
 * portfolio value, shares, dividend income and share price from each.
 */
package com.alvelia.stock

class DividendCalculatorYear {

	var year: Int = 0

	var sharePrice: Double = 0.toDouble()
	var dividendPerShare: Double = 0.toDouble()
	var dividendIncome: Double = 0.toDouble()
	var shares: Double = 0.toDouble()
	var portfolioValue: Double = 0.toDouble()
	var totalContribution: Double = 0.toDouble()
	var totalDividend: Double = 0.toDouble()
}
