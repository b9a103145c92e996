/*
 * Chains one binding step for controller transitions. It runs any earlier binding first, then runs
 * its own only when the previous controller is a ChartConfigViewController and the new one's class
 * equals openedClass exactly. The untyped overload requires both arguments to be
 * BaseViewController instances.
 */
package com.alvelia.stock

import unnamed.BiAction

class LineTypeListBindOpened(private val earlierBinding: BiAction?, private val openedClass: Class<*>,
                             private val binding: BiAction) : BiAction {
    operator fun invoke(lastController: BaseViewController, currentController: BaseViewController) {
        earlierBinding?.invoke(lastController, currentController)
        if (lastController is ChartConfigViewController &&
                currentController.javaClass == openedClass) {
            binding.invoke(lastController, currentController)
        }
    }

    override operator fun invoke(lastController: Any?, currentController: Any?) {
        invoke(lastController as BaseViewController, currentController as BaseViewController)
    }
}
