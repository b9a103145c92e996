/*
 * Function-reference object whose invoke casts its receiver to StockQuoteDetailViewController and
 * calls showUpgradeDowngradeListViewController on it; any other receiver type throws
 * ClassCastException.
 */
package com.alvelia.stock

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ShowUpgradeDowngradeListViewControllerAction(receiver: Any): FunctionReferenceImpl(0, receiver, StockQuoteDetailViewController::class.java, "showUpgradeDowngradeListViewController", "showUpgradeDowngradeListViewController()V", 0), () -> Any? {
    override fun invoke() {
        (receiver as StockQuoteDetailViewController).showUpgradeDowngradeListViewController()
    }

}
