/*
 * Bound zero-argument function that calls changeBackgroundColor on the ChartConfigViewController
 * supplied to the constructor.
 */
package com.alvelia.stock

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ChangeBackgroundColorAction(receiver: ChartConfigViewController) : FunctionReferenceImpl(0, receiver, ChartConfigViewController::class.java, "changeBackgroundColor", "changeBackgroundColor()V", 0), Function0<Any?> {
    /**
     * Returns Unit, which fits the declared Any? result.
     */
    override fun invoke() {
        (this.receiver as ChartConfigViewController).changeBackgroundColor()
    }
}
