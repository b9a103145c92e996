/*
 * Chains one binding step for controller transitions. It first runs any earlier binding, then runs
 * its own binding only when moving from a ChartConfigViewController to a controller whose class is
 * exactly openedClass, not a subclass. The untyped overload casts both arguments to
 * BaseViewController.
 */
package com.alvelia.stock

import unnamed.BiAction

class ChartSelectBindOpened(private val earlierBinding: BiAction?, private val openedClass: Class<*>,
                            private val binding: BiAction) : BiAction {
    operator fun invoke(lastController: BaseViewController, currentController: BaseViewController) {
        earlierBinding?.invoke(lastController, currentController)
        if (lastController is ChartConfigViewController &&
                currentController.javaClass == openedClass) {
            binding(lastController, currentController)
        }
    }

    override operator fun invoke(lastController: Any?, currentController: Any?) {
        invoke(lastController as BaseViewController, currentController as BaseViewController)
    }
}
