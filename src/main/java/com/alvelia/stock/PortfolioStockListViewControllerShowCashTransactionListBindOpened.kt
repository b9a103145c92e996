/*
 * Builds one link in a chain of binding hooks that take a controller being set up and a controller
 * just opened. Each link first runs the earlier link it holds. It then runs its own binding only
 * when the first controller is a PortfolioStockListViewController and the second is exactly
 * openedClass. Wrapping links in each other lets every registered binding see every call.
 */
package com.alvelia.stock

import unnamed.Function2

class PortfolioStockListViewControllerShowCashTransactionListBindOpened(private val earlierBinding: Function2<BaseViewController, BaseViewController, Unit>?,
                                                                        private val openedClass: Class<*>,
                                                                        private val binding: Function2<BaseViewController, BaseViewController, Unit>)
    : Function2<BaseViewController, BaseViewController, Unit> {

    // Chains to any earlier binding, then binds only when the opened controller is exactly of openedClass
    override fun invoke(uninitialized: BaseViewController, opened: BaseViewController) {
        // This runs before this link's own check, so earlier bindings fire even when this one does
        // not match. A null means this is the first link.
        earlierBinding?.invoke(uninitialized, opened)
        // This compares classes for equality rather than using an is-check, so a subclass of
        // openedClass does not match.
        if (uninitialized is PortfolioStockListViewController && opened.javaClass == openedClass) {
            binding.invoke(uninitialized, opened)
        }
    }
}
