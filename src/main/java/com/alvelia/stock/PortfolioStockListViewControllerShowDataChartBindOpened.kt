/*
 * Lets open-time bindings be stacked. Each instance keeps the previous chain in earlierBinding, so
 * invoking the newest runs the older chain first and then its own binding.
 */
package com.alvelia.stock

import unnamed.Function2

class PortfolioStockListViewControllerShowDataChartBindOpened(private val earlierBinding: Function2<BaseViewController, BaseViewController, Unit>?,
                                                               private val openedClass: Class<*>,
                                                               private val binding: Function2<BaseViewController, BaseViewController, Unit>)
    : Function2<BaseViewController, BaseViewController, Unit> {

    // Chains to any earlier binding, then binds only when the opened controller is exactly of openedClass
    override fun invoke(uninitialized: BaseViewController, opened: BaseViewController) {
        earlierBinding?.invoke(uninitialized, opened)
        // Comparing javaClass rejects subclasses of openedClass. A receiver that is not a
        // PortfolioStockListViewController is skipped here, though the earlier chain above has
        // already run.
        if (uninitialized is PortfolioStockListViewController && opened.javaClass == openedClass) {
            binding.invoke(uninitialized, opened)
        }
    }
}
