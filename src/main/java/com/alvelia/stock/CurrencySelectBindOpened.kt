package com.alvelia.stock

/**
 * Chains an earlier binding and runs [binding] only when a [PortfolioListViewController]
 * opens a controller of exactly [openedClass].
 */
class CurrencySelectBindOpened(
    private val earlierBinding: ((BaseViewController, BaseViewController) -> Unit)?,
    private val openedClass: Class<*>,
    private val binding: (BaseViewController, BaseViewController) -> Unit
) : (BaseViewController, BaseViewController) -> Unit {
    override fun invoke(baseViewController: BaseViewController, destinationBaseViewController: BaseViewController) {
        // Runs the earlier binding first and regardless of the checks below, so the oldest binding
        // in a chain fires first.
        earlierBinding?.invoke(baseViewController, destinationBaseViewController)
        if (baseViewController is PortfolioListViewController) {
            // Exact class equality: a subclass of openedClass never matches.
            if (destinationBaseViewController.javaClass == openedClass) {
                binding.invoke(baseViewController, destinationBaseViewController)
            }
        }
    }
}
