/*
 * Wraps a ChartConfigViewController so that invoking this no-argument function calls its
 * showChartSelectViewController method.
 */
package com.alvelia.stock

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The arity of 0 matches the Function0 interface it also implements.
 */
internal class ChartConfigMenuShowChartSelectViewControllerAction(receiver: ChartConfigViewController) : FunctionReferenceImpl(0, receiver, ChartConfigViewController::class.java, "showChartSelectViewController", "showChartSelectViewController()V", 0), Function0<Any?> {
    override fun invoke() {
        (this.receiver as ChartConfigViewController).showChartSelectViewController()
    }
}
