/*
 * Wraps a ChartConfigViewController so that invoking this with no arguments calls its
 * showChartPercentageListViewController.
 */
package com.alvelia.stock

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The base gets an arity of 0 plus the method's name and JVM signature, which describe this
 * reference.
 */
internal class ShowChartPercentageListViewControllerAction(receiver: ChartConfigViewController) : FunctionReferenceImpl(0, receiver, ChartConfigViewController::class.java, "showChartPercentageListViewController", "showChartPercentageListViewController()V", 0), Function0<Any?> {
    override fun invoke() {
        (this.receiver as ChartConfigViewController).showChartPercentageListViewController()
    }
}
