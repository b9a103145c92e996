/*
 * Function object that opens the controller's chart config list.
 */
package com.alvelia.stock

internal class ShowChartConfigListAction (private val controller: StockScanViewController) : () -> Unit {
    override fun invoke() {
        controller.showChartConfigListViewController()
    }
}
