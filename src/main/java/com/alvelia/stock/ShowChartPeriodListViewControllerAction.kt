/*
 * Bound zero-argument function that runs showChartPeriodListViewController on the supplied
 * ChartConfigViewController.
 */
package com.alvelia.stock

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ShowChartPeriodListViewControllerAction(receiver: ChartConfigViewController) : FunctionReferenceImpl(0, receiver, ChartConfigViewController::class.java, "showChartPeriodListViewController", "showChartPeriodListViewController()V", 0), Function0<Any?> {
    /**
     * Every call goes to the controller captured at construction.
     */
    override fun invoke() {
        (this.receiver as ChartConfigViewController).showChartPeriodListViewController()
    }
}
