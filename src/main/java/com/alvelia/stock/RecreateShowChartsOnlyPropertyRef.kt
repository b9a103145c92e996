/*
 * Mutable property reference that gives get and set access to a ChartConfigViewController's
 * showChartsOnly flag, shared through INSTANCE.
 */
package com.alvelia.stock

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal class RecreateShowChartsOnlyPropertyRef : MutablePropertyReference1Impl(ChartConfigViewController::class.java, "showChartsOnly", "getShowChartsOnly()Z", 0) {
    override fun get(receiver: Any?): Any? = (receiver as ChartConfigViewController).showChartsOnly
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ChartConfigViewController).showChartsOnly = value as Boolean
    }

    companion object {
        @JvmField
        val INSTANCE = RecreateShowChartsOnlyPropertyRef()
    }
}
