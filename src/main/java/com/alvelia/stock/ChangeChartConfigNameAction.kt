/*
 * Lets a ChartConfigViewController's changeChartConfigName be passed around as a zero-argument
 * function bound to that controller.
 */
package com.alvelia.stock

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ChangeChartConfigNameAction(receiver: ChartConfigViewController) : FunctionReferenceImpl(0, receiver, ChartConfigViewController::class.java, "changeChartConfigName", "changeChartConfigName()V", 0), Function0<Any?> {
    /**
     * The base holds the receiver untyped, so it is cast before the call.
     */
    override fun invoke() {
        (this.receiver as ChartConfigViewController).changeChartConfigName()
    }
}
