/*
 * Chains a callback for a newly opened view controller. Any earlier binding runs first; binding
 * then runs only when the opener is a StockScanViewController and the opened controller's exact
 * class equals openedClass, so subclasses never match.
 */
package com.alvelia.stock

internal class ShowStockScanPeriodListBinding (
    private val earlierBinding: ((BaseViewController, BaseViewController) -> Unit)?,
    private val openedClass: Class<*>,
    private val binding: (StockScanViewController, BaseViewController) -> Unit
) : (BaseViewController, BaseViewController) -> Unit {
    override operator fun invoke (vc:BaseViewController, openedViewController:BaseViewController) {
        earlierBinding?.invoke(vc,  openedViewController)
        if (vc is StockScanViewController && openedViewController.javaClass == openedClass) binding.invoke(vc, openedViewController)
    }
}
