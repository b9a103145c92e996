package com.alvelia.stock

/**
 * Chains onto an optional earlier binding, so several bindings can share one hook and each reacts
 * only to its own opened class.
 */
class PortfolioListViewControllerShowPortfolioStockListBindOpened(private val earlierBinding: ((controller: BaseViewController, opened: BaseViewController)->Unit)?, private val openedClass: Class<*>, private val binding: ((controller: BaseViewController, opened: BaseViewController)->Unit)): (BaseViewController, BaseViewController) -> Unit {
    override fun invoke(controller: BaseViewController, opened: BaseViewController) {
        val openedType = opened.javaClass

        // the earlier binding always runs; this binding only when the list controller opened the expected class
        earlierBinding?.invoke(controller, opened)

        // The exact runtime class must match, so a subclass of openedClass does not trigger this
        // binding.
        if(controller is PortfolioListViewController && openedType == openedClass) {
            binding.invoke(controller, opened)
        }
    }
}
