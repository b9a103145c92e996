/*
 * Mutable holder for a list of yearly entries plus share, value, income, yield and total figures,
 * each starting at zero.
 */
package com.alvelia.stock

class DividendCalculatorResult {
    val yearList: MutableList<DividendCalculatorYear> = mutableListOf()
    var initialShares: Double = 0.0
    var finalShares: Double = 0.0
    var finalValue: Double = 0.0
    var finalAnnualIncome: Double = 0.0
    var yieldOnCost: Double = 0.0
    var totalDividend: Double = 0.0
    var totalContribution: Double = 0.0
}
