/*
 * A scan screen whose source type is set to User after base creation.
 */
package com.alvelia.stock

open class StockScanUserViewController : StockScanViewController() {
    override fun viewDidCreate() {
        super.viewDidCreate()

        stockScanSourceType = StockScanSourceType.User
    }
}
