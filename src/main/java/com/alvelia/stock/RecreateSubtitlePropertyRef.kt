/*
 * Property reference for a ChartConfigViewController's subtitle, which reads and assigns it on
 * whatever controller is passed as the receiver.
 */
package com.alvelia.stock

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal class RecreateSubtitlePropertyRef : MutablePropertyReference1Impl(ChartConfigViewController::class.java, "subtitle", "getSubtitle()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as ChartConfigViewController).subtitle
    /**
     * Receiver and value arrive as Any?, so a null or non-String value fails the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ChartConfigViewController).subtitle = value as String
    }

    companion object {
        @JvmField
        val INSTANCE = RecreateSubtitlePropertyRef()
    }
}
