/*
 * Extends a chain of bindings: this binding applies only when a StockQuoteDetailViewController
 * receiver opens a controller whose runtime class equals openedClass.
 */
package com.alvelia.stock

class ShowPostCreateViewControllerBindOpened (
    private val earlierBinding: ((BaseViewController, BaseViewController) -> Unit)?,
    private val openedClass: Class<*>,
    private val binding: (BaseViewController, BaseViewController) -> Unit): (BaseViewController, BaseViewController) -> Unit {
    override fun invoke(receiver: BaseViewController, openedInstance: BaseViewController) {
        // Runs before the type check, so earlier bindings fire for every receiver, even
        // non-matching ones.
        earlierBinding?.invoke(receiver, openedInstance)
        when(receiver) {
            is StockQuoteDetailViewController
            -> {
                if (openedInstance.javaClass == this.openedClass) {
                    binding.invoke(receiver, openedInstance)
                }
            }
            else -> return
        }
    }
}
