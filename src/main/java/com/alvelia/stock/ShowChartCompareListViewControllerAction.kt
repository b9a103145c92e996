/*
 * Bound zero-argument function that calls showChartCompareListViewController on the
 * ChartConfigViewController it was built with.
 */
package com.alvelia.stock

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ShowChartCompareListViewControllerAction(receiver: ChartConfigViewController) : FunctionReferenceImpl(0, receiver, ChartConfigViewController::class.java, "showChartCompareListViewController", "showChartCompareListViewController()V", 0), Function0<Any?> {
    /**
     * The base class stores the receiver as Any?, hence the cast.
     */
    override fun invoke() {
        (this.receiver as ChartConfigViewController).showChartCompareListViewController()
    }
}
