/*
 * Builds one link in a chain of binding hooks taking the controller being set up and the opened
 * controller. It calls the earlier link it wraps before anything else. It then runs its binding
 * only when the first controller is a PortfolioStockListViewController and the second's class
 * equals openedClass. Chaining links this way lets several bindings coexist.
 */
package com.alvelia.stock

import unnamed.Function2

class PortfolioStockListViewControllerShowPortfolioAddBindOpened(private val earlierBinding: Function2<BaseViewController, BaseViewController, Unit>?,
                                                                 private val openedClass: Class<*>,
                                                                 private val binding: Function2<BaseViewController, BaseViewController, Unit>)
    : Function2<BaseViewController, BaseViewController, Unit> {

    // Chains to any earlier binding, then binds only when the opened controller is exactly of openedClass
    override fun invoke(uninitialized: BaseViewController, opened: BaseViewController) {
        // Calling the earlier link before the check keeps earlier bindings active even when this
        // link's condition fails.
        earlierBinding?.invoke(uninitialized, opened)
        // Class equality, not instanceof, so only an opened controller of exactly openedClass
        // triggers the binding.
        if (uninitialized is PortfolioStockListViewController && opened.javaClass == openedClass) {
            binding.invoke(uninitialized, opened)
        }
    }
}
