package com.alvelia.stock

/**
 * Chains an earlier binding and runs [binding] only when a [PortfolioListViewController]
 * opens a controller of exactly [openedClass].
 */
class PortfolioAddBindOpened(
    private val earlierBinding: ((BaseViewController, BaseViewController) -> Unit)?,
    private val openedClass: Class<*>,
    private val binding: (BaseViewController, BaseViewController) -> Unit
) : (BaseViewController, BaseViewController) -> Unit {
    override fun invoke(baseViewController: BaseViewController, destinationBaseViewController: BaseViewController) {
        // The earlier binding always runs before this one, even when the source or destination
        // check below fails.
        earlierBinding?.invoke(baseViewController, destinationBaseViewController)
        if (baseViewController is PortfolioListViewController) {
            // Compares classes exactly, so a subclass of openedClass does not trigger the binding.
            if (destinationBaseViewController.javaClass == openedClass) {
                binding.invoke(baseViewController, destinationBaseViewController)
            }
        }
    }
}
