/*
 * Bound zero-argument function that calls showWatchlistSelectViewController on the
 * ChartConfigViewController it holds.
 */
package com.alvelia.stock

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ShowWatchlistSelectViewControllerAction(receiver: ChartConfigViewController) : FunctionReferenceImpl(0, receiver, ChartConfigViewController::class.java, "showWatchlistSelectViewController", "showWatchlistSelectViewController()V", 0), Function0<Any?> {
    /**
     * The receiver is kept untyped by the base, so it is cast back first.
     */
    override fun invoke() {
        (this.receiver as ChartConfigViewController).showWatchlistSelectViewController()
    }
}
