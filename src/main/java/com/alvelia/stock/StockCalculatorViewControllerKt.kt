@file:JvmName("StockCalculatorViewControllerKt")

package com.alvelia.stock

import java.util.Locale

/**
 * Spaces are dropped, and unparseable or empty text reads as 0.0. Example: "1 234,5" gives 1234.5.
 */
fun String.calculatorInputValue(): Double {
    val normalized = trim().replace(" ", stringEmpty)
    // With a dot present, commas are grouping separators; otherwise a comma is the decimal separator
    val value = if (normalized.contains(".")) normalized.replace(",", stringEmpty) else normalized.replace(",", ".")
    return value.toDoubleOrNull() ?: 0.0
}

/**
 * Zero gives empty text, leaving the hint visible. Locale.US keeps a dot, which
 * calculatorInputValue reads back.
 */
fun Double.calculatorNumberText(decimalPoint: Int): String {
    if (this == 0.0) return stringEmpty
    return "%.${decimalPoint}f".format(Locale.US, this)
}
