package com.alvelia.stock

import kotlin.jvm.internal.MutablePropertyReference1Impl

private object RecreateBlockSubtitleRef: MutablePropertyReference1Impl(ChartConfigViewController::class.java,
        "subtitle", "getSubtitle()Ljava/lang/String;", 0) {

    override fun get(receiver: Any?): Any? {
        return (receiver as ChartConfigViewController).subtitle
    }

    /**
     * A receiver of any other type, or a null value, makes the cast throw.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ChartConfigViewController).subtitle = value as String
    }
}
