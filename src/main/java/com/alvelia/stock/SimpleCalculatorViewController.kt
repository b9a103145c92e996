/*
 * Shows a table with a single section that holds the calculator view, titled under the tools
 * heading, and rebuilds itself as the same controller class through recreateBlockCarryingInput.
 */
package com.alvelia.stock

class SimpleCalculatorViewController : TableViewController() {
    val cellCalculatorView = CellCalculatorView()

    override fun buildSectionList() {
        super.buildSectionList()
        addSingleCellSection(cellCalculatorView)
    }

    override fun recreateBlock(): (() -> BaseViewController)? {
        return recreateBlockCarryingInput(SimpleCalculatorViewController::class.java)
    }

    override fun updateNavigationTitle() {
        super.updateNavigationTitle()
        setNavigationTitle(Language.calculator, Language.tools)
    }
}
