/*
 * Builds one link in a chain of binding hooks taking a controller being set up and an opened
 * controller. The earlier link runs first. This link's own binding then runs only when the
 * controller being set up is a PortfolioStockListViewController and the opened one is exactly
 * openedClass. Nesting links lets each added binding extend the chain without replacing the
 * others.
 */
package com.alvelia.stock

import unnamed.Function2

class PortfolioStockListViewControllerShowStockComparisonSelectBindOpened(private val earlierBinding: Function2<BaseViewController, BaseViewController, Unit>?,
                                                                          private val openedClass: Class<*>,
                                                                          private val binding: Function2<BaseViewController, BaseViewController, Unit>)
    : Function2<BaseViewController, BaseViewController, Unit> {

    // Chains to any earlier binding, then binds only when the opened controller is exactly of openedClass
    override fun invoke(uninitialized: BaseViewController, opened: BaseViewController) {
        // The earlier link runs unconditionally and first, so the outermost link's binding runs
        // last. A null earlierBinding marks the start of the chain.
        earlierBinding?.invoke(uninitialized, opened)
        // Requires an exact class match, so a subclass of openedClass is not bound by this link.
        if (uninitialized is PortfolioStockListViewController && opened.javaClass == openedClass) {
            binding.invoke(uninitialized, opened)
        }
    }
}
