/*
 * Builds one link in a chain of binding hooks over a controller being set up and an opened
 * controller. Each call first passes through the earlier link. This link's binding then fires only
 * when the first argument is a PortfolioStockListViewController and the second is of exactly
 * openedClass. Wrapping links inside each other accumulates bindings, and each link adds one
 * conditional step.
 */
package com.alvelia.stock

import unnamed.Function2

class PortfolioStockListViewControllerShowStockTransactionListBindOpened(private val earlierBinding: Function2<BaseViewController, BaseViewController, Unit>?,
                                                                         private val openedClass: Class<*>,
                                                                         private val binding: Function2<BaseViewController, BaseViewController, Unit>)
    : Function2<BaseViewController, BaseViewController, Unit> {

    // Chains to any earlier binding, then binds only when the opened controller is exactly of openedClass
    override fun invoke(uninitialized: BaseViewController, opened: BaseViewController) {
        // The earlier link is called unconditionally, so bindings run from the innermost link
        // outward.
        earlierBinding?.invoke(uninitialized, opened)
        // An exact class comparison, so subclasses of openedClass do not match this link.
        if (uninitialized is PortfolioStockListViewController && opened.javaClass == openedClass) {
            binding.invoke(uninitialized, opened)
        }
    }
}
