/*
 * Bound zero-argument function that calls showLineTypeListViewController on the
 * ChartConfigViewController passed to the constructor.
 */
package com.alvelia.stock

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The name and signature given to the base identify showLineTypeListViewController()V as the
 * target.
 */
internal class ShowLineTypeListViewControllerAction(receiver: ChartConfigViewController) : FunctionReferenceImpl(0, receiver, ChartConfigViewController::class.java, "showLineTypeListViewController", "showLineTypeListViewController()V", 0), Function0<Any?> {
    override fun invoke() {
        (this.receiver as ChartConfigViewController).showLineTypeListViewController()
    }
}
