/*
 * Mutable result holder whose value totals start at zero, whose yearList starts empty and whose
 * terminalValueValid starts false.
 */
package com.alvelia.stock

class DcfCalculatorResult() {
    var intrinsicValue = .0
    var equityValue: Double = .0
    var enterpriseValue = .0
    var sumOfPresentValue = .0
    var terminalValue = .0
    var presentTerminalValue = .0
    val yearList = mutableListOf<DcfCalculatorYear>()
    var terminalValueValid = false
}
