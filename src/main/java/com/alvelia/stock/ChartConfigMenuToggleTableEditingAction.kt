/*
 * Bound zero-argument function that calls toggleTableEditing on the ChartConfigViewController
 * passed in.
 */
package com.alvelia.stock

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ChartConfigMenuToggleTableEditingAction(receiver: ChartConfigViewController) : FunctionReferenceImpl(0, receiver, ChartConfigViewController::class.java, "toggleTableEditing", "toggleTableEditing()V", 0), Function0<Any?> {
    /**
     * Nothing is cached, so every invocation makes a fresh call on the controller.
     */
    override fun invoke() {
        (this.receiver as ChartConfigViewController).toggleTableEditing()
    }
}
