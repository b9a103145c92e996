/*
 * Exposes a ChartConfigViewController's applyToSystemChartConfigAlert as a zero-argument function
 * bound to that controller.
 */
package com.alvelia.stock

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ApplyToSystemChartConfigAlertAction(receiver: ChartConfigViewController) : FunctionReferenceImpl(0, receiver, ChartConfigViewController::class.java, "applyToSystemChartConfigAlert", "applyToSystemChartConfigAlert()V", 0), Function0<Any?> {
    /**
     * Casts the base class's untyped receiver back to the controller passed to the constructor.
     */
    override fun invoke() {
        (this.receiver as ChartConfigViewController).applyToSystemChartConfigAlert()
    }
}
