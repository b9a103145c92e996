/*
 * Hosts a CalculatorView in a table cell: the calculator is fixed at 500 tall, while the cell
 * declares a height of 580.
 */
package com.alvelia.stock

import unnamed.EdgeLayout
import unnamed.VerticalLayout
import unnamed.ViewSize
import unnamed.ViewTree

class CellCalculatorView: BaseTableViewCell() {

    // MARK: - UI

    val calculatorView = CalculatorView ()

    // MARK: - Initialize

    init {
        cellHeight = 580
        ViewTree.addSubviews (contentView, calculatorView)

        ViewSize.setHeight (calculatorView, 500f)
        EdgeLayout.pinEdge (calculatorView, 1, 0)
        EdgeLayout.pinEdge (calculatorView, 2, 0)
        VerticalLayout.layout (calculatorView, 0)
    }
}
