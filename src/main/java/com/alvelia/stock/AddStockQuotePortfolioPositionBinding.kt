package com.alvelia.stock

import unnamed.BiAction

// Runs the earlier binding first, then this one when the opened controller is of the bound class.
class AddStockQuotePortfolioPositionBinding(
    private val earlierBinding: ((BaseViewController, BaseViewController) -> Unit)?,
    private val openedClass: Class<*>,
    private val binding: (BaseViewController, BaseViewController) -> Unit
) : (BaseViewController, BaseViewController) -> Unit {
    override operator fun invoke(controller: BaseViewController, openedController: BaseViewController) {
        // The earlier binding runs first, whatever the controller type, so nested bindings run
        // innermost first. A null value ends the chain.
        earlierBinding?.invoke(controller, openedController)
        if (controller is StockQuoteDetailViewController) {
            // This is an exact class match, so a subclass of openedClass does not trigger the
            // binding.
            if (openedController.javaClass == openedClass) {
                binding.invoke(controller, openedController)
            }
        }
    }
}
