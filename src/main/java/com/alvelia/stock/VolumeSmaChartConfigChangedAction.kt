/*
 * Bound zero-argument function that calls chartConfigChanged on the ChartConfigViewController
 * given at construction.
 */
package com.alvelia.stock

import kotlin.jvm.internal.FunctionReferenceImpl

internal class VolumeSmaChartConfigChangedAction(receiver: ChartConfigViewController) : FunctionReferenceImpl(0, receiver, ChartConfigViewController::class.java, "chartConfigChanged", "chartConfigChanged()V", 0), Function0<Any?> {
    /**
     * Every invocation calls through to that same controller.
     */
    override fun invoke() {
        (this.receiver as ChartConfigViewController).chartConfigChanged()
    }
}
