/*
 * Connects a ChartConfigViewController to a controller it opens, running after the bindings it
 * wraps. An instance can itself be passed as another link's earlierBinding.
 */
package com.alvelia.stock

class ChartConfigViewControllerShowChartLineWidthListViewControllerBindOpened(
        private val earlierBinding: ((BaseViewController, BaseViewController) -> Unit)?,
        private val openedClass: Class<*>,
        private val binding: (ChartConfigViewController, BaseViewController) -> Unit
): Function2<BaseViewController, BaseViewController, Unit> {
    // Chains to the earlier binding, then binds only when a ChartConfigViewController opens the given class
    override fun invoke(controller_openedFrom: BaseViewController, controller_openedTo: BaseViewController) {
        // Called first and unconditionally, so earlier links run whatever the controller types
        // are.
        earlierBinding?.invoke(controller_openedFrom, controller_openedTo)

        when (controller_openedFrom) {
            is ChartConfigViewController -> {
                when {
                    (controller_openedTo::class.java == openedClass) -> {
                        // openedFrom is smart-cast here, so binding receives it typed as
                        // ChartConfigViewController.
                        binding(controller_openedFrom, controller_openedTo)
                    }
                }
            }
        }
    }
}
