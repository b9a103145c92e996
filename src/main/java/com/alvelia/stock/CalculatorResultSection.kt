/*
 * Holds a titled section's table cells in a mutable list that callers fill.
 */
package com.alvelia.stock

class CalculatorResultSection(val title: String) {
    val cellList: MutableList<BaseTableViewCell> = mutableListOf()
}
