/*
 * Bound zero-argument function that calls showChartScaleListViewController on the
 * ChartConfigViewController it was built with.
 */
package com.alvelia.stock

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ShowChartScaleListViewControllerAction(receiver: ChartConfigViewController) : FunctionReferenceImpl(0, receiver, ChartConfigViewController::class.java, "showChartScaleListViewController", "showChartScaleListViewController()V", 0), Function0<Any?> {
    /**
     * The Unit result fits the Any? return type declared through Function0<Any?>.
     */
    override fun invoke() {
        (this.receiver as ChartConfigViewController).showChartScaleListViewController()
    }
}
