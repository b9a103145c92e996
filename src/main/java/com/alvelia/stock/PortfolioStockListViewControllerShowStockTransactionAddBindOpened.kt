/*
 * Builds one link in a chain of binding hooks that takes the controller being set up and the
 * opened controller. It runs the earlier link it wraps first. It then runs its own binding only
 * when the first is a PortfolioStockListViewController and the second's runtime class is exactly
 * openedClass. Because each link wraps the previous one, every binding in the chain gets a chance
 * to run.
 */
package com.alvelia.stock

import unnamed.Function2

class PortfolioStockListViewControllerShowStockTransactionAddBindOpened(private val earlierBinding: Function2<BaseViewController, BaseViewController, Unit>?,
                                                                        private val openedClass: Class<*>,
                                                                        private val binding: Function2<BaseViewController, BaseViewController, Unit>)
    : Function2<BaseViewController, BaseViewController, Unit> {

    // Chains to any earlier binding, then binds only when the opened controller is exactly of openedClass
    override fun invoke(uninitialized: BaseViewController, opened: BaseViewController) {
        // Delegating before the check keeps the earlier bindings running regardless of this link's
        // match. A null earlierBinding means there is nothing before it.
        earlierBinding?.invoke(uninitialized, opened)
        // Uses an exact class comparison, so an opened controller that subclasses openedClass is
        // ignored here.
        if (uninitialized is PortfolioStockListViewController && opened.javaClass == openedClass) {
            binding.invoke(uninitialized, opened)
        }
    }
}
