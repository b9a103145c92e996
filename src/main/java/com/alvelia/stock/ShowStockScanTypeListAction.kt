/*
 * Function object that opens the controller's scan type picker.
 */
package com.alvelia.stock

internal class ShowStockScanTypeListAction (private val controller: StockScanViewController) : () -> Unit {
    override fun invoke() {
        controller.showStockScanTypeListViewController()
    }
}
