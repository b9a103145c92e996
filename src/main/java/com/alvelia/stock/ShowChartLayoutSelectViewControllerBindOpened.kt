/*
 * Chains a two-controller callback: invoke first runs the earlier binding, if there is one, then
 * runs binding only when a StockChartViewController switches to a controller of exactly
 * openedClass.
 */
package com.alvelia.stock

import unnamed.Function2
import unnamed.Unit

class ShowChartLayoutSelectViewControllerBindOpened(
    private val earlierBinding: Function2<BaseViewController, BaseViewController, Unit>?,
    private val openedClass: Class<out Any>,
    private val binding: Function2<BaseViewController, BaseViewController, Unit>
) : Function2<BaseViewController, BaseViewController, Unit> {

    override operator fun invoke(previousViewController: BaseViewController, newViewController: BaseViewController): Unit {
        earlierBinding?.invoke(previousViewController, newViewController)

        // The javaClass equality test excludes subclasses of openedClass, unlike an is-check.
        if (previousViewController is StockChartViewController && newViewController.javaClass == openedClass)
            binding.invoke(previousViewController, newViewController)
        return Unit
    }
}
