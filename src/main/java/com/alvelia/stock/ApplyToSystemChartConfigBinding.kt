/*
 * Links the hooks that run when one controller opens another into a chain, where each link holds
 * the link built before it. A call walks back to the oldest link first, so hooks registered
 * earlier always run before later ones.
 */
package com.alvelia.stock

// Runs the earlier binding, then this one when a ChartConfigViewController opens a controller of openedClass.
class ApplyToSystemChartConfigBinding: (BaseViewController, BaseViewController) -> Unit {

    private val earlierBinding: ((BaseViewController, BaseViewController) -> Unit)?
    private val openedClass: Class<*>
    private val binding: (BaseViewController, BaseViewController) -> Unit

    constructor(earlierBinding: ((BaseViewController, BaseViewController) -> Unit)?, openedClass: Class<*>,
            binding: (BaseViewController, BaseViewController) -> Unit) {
        this.earlierBinding = earlierBinding
        this.openedClass = openedClass
        this.binding = binding
    }

    /**
     * Matching is by exact class, so a subclass of openedClass skips this binding; a null
     * earlierBinding marks the start of the chain.
     */
    override fun invoke(closeController: BaseViewController, openedController: BaseViewController) {
        earlierBinding?.invoke(closeController, openedController)
        if(closeController is ChartConfigViewController &&
                openedController.javaClass == openedClass) {
            binding.invoke(closeController, openedController)
        }
    }
}
