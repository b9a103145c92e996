/*
 * Function object that opens the controller's exchange list.
 */
package com.alvelia.stock

internal class ShowExchangeListAction (private val controller: StockScanViewController) : () -> Unit {
    override fun invoke() {
        controller.showExchangeListViewController()
    }
}
