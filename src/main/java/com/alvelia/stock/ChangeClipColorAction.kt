/*
 * Bound zero-argument function that runs changeClipColor on the given ChartConfigViewController.
 */
package com.alvelia.stock

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The name and signature passed up identify changeClipColor()V, which takes no arguments and
 * returns void.
 */
internal class ChangeClipColorAction(receiver: ChartConfigViewController) : FunctionReferenceImpl(0, receiver, ChartConfigViewController::class.java, "changeClipColor", "changeClipColor()V", 0), Function0<Any?> {
    override fun invoke() {
        (this.receiver as ChartConfigViewController).changeClipColor()
    }
}
