package com.alvelia.stock

import kotlin.jvm.internal.MutablePropertyReference1Impl

private object RecreateBlockChartConfigRef: MutablePropertyReference1Impl(ChartConfigViewController::class.java,
        "chartConfig", "getChartConfig()Lcom/alvelia/stock/ChartConfig;", 0) {

    override fun get(receiver: Any?): Any? {
        return (receiver as ChartConfigViewController).chartConfig
    }

    /**
     * A receiver of any other type, or a null value, makes the cast throw.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ChartConfigViewController).chartConfig = value as ChartConfig
    }
}
