/*
 * A scan screen whose source type is set to Market after base creation.
 */
package com.alvelia.stock

open class StockScanMarketViewController : StockScanViewController() {
    override fun viewDidCreate() {
        super.viewDidCreate()

        stockScanSourceType = StockScanSourceType.Market
    }
}
