/*
 * Bound zero-argument function that targets resetChartConfigAlert on the supplied
 * ChartConfigViewController, the same method ChartConfigMenuResetChartConfigAlertAction calls.
 */
package com.alvelia.stock

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ChartConfigToolbarResetChartConfigAlertAction(receiver: ChartConfigViewController) : FunctionReferenceImpl(0, receiver, ChartConfigViewController::class.java, "resetChartConfigAlert", "resetChartConfigAlert()V", 0), Function0<Any?> {
    /**
     * Casts the stored receiver back to the controller type.
     */
    override fun invoke() {
        (this.receiver as ChartConfigViewController).resetChartConfigAlert()
    }
}
