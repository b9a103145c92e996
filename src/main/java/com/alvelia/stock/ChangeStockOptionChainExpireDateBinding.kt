package com.alvelia.stock

import unnamed.BiAction

// Runs the earlier binding first, then this one when the opened controller is of the bound class.
class ChangeStockOptionChainExpireDateBinding(
    private val earlierBinding: ((BaseViewController, BaseViewController) -> Unit)?,
    private val openedClass: Class<*>,
    private val binding: (BaseViewController, BaseViewController) -> Unit
) : (BaseViewController, BaseViewController) -> Unit {
    /**
     * The bound pair is controller, then opened controller, and argument order matters for the
     * inner binding.
     */
    override operator fun invoke(controller: BaseViewController, openedController: BaseViewController) {
        // The previous binding always runs, even when this binding's class check later fails.
        earlierBinding?.invoke(controller, openedController)
        if (controller is StockQuoteDetailViewController) {
            // Class equality is exact, so instances of subclasses are skipped.
            if (openedController.javaClass == openedClass) {
                binding.invoke(controller, openedController)
            }
        }
    }
}
