/*
 * Builds one link in a chain of binding hooks over a controller being set up and an opened
 * controller. The link first delegates to the earlier link it wraps. It then applies its own
 * binding only for a PortfolioStockListViewController paired with an opened controller whose class
 * is exactly openedClass. Repeated wrapping accumulates the bindings.
 */
package com.alvelia.stock

import unnamed.Function2

class PortfolioStockListViewControllerShowCurrencySelectBindOpened(private val earlierBinding: Function2<BaseViewController, BaseViewController, Unit>?,
                                                                   private val openedClass: Class<*>,
                                                                   private val binding: Function2<BaseViewController, BaseViewController, Unit>)
    : Function2<BaseViewController, BaseViewController, Unit> {

    // Chains to any earlier binding, then binds only when the opened controller is exactly of openedClass
    override fun invoke(uninitialized: BaseViewController, opened: BaseViewController) {
        // The earlier link is always invoked first, whatever this link decides, and a null
        // earlierBinding ends the chain.
        earlierBinding?.invoke(uninitialized, opened)
        // The exact class comparison means a subclass of openedClass is skipped by this link.
        if (uninitialized is PortfolioStockListViewController && opened.javaClass == openedClass) {
            binding.invoke(uninitialized, opened)
        }
    }
}
