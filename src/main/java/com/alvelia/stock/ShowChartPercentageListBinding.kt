package com.alvelia.stock

// Runs the earlier binding, then this one when a ChartConfigViewController opens a controller of openedClass.
class ShowChartPercentageListBinding: (BaseViewController, BaseViewController) -> Unit {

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
