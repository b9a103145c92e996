package com.alvelia.stock

import kotlin.jvm.internal.MutablePropertyReference1Impl

private object RecreateBlockShowChartsOnlyRef: MutablePropertyReference1Impl(ChartConfigViewController::class.java,
        "showChartsOnly", "getShowChartsOnly()Z", 0) {

    override fun get(receiver: Any?): Any? {
        return (receiver as ChartConfigViewController).showChartsOnly
    }

    /**
     * A receiver of any other type, or a null value, makes the cast throw.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ChartConfigViewController).showChartsOnly = value as Boolean
    }
}
