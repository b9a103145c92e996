/*
 * Reads and writes a ChartConfigViewController's chartConfig through a mutable property reference,
 * with one shared instance in INSTANCE.
 */
package com.alvelia.stock

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal class RecreateChartConfigPropertyRef : MutablePropertyReference1Impl(ChartConfigViewController::class.java, "chartConfig", "getChartConfig()Lcom/alvelia/stock/ChartConfig;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as ChartConfigViewController).chartConfig
    /**
     * The value must be a ChartConfig, so null or any other type fails the cast and throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ChartConfigViewController).chartConfig = value as ChartConfig
    }

    companion object {
        @JvmField
        val INSTANCE = RecreateChartConfigPropertyRef()
    }
}
