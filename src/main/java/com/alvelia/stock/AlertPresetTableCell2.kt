package com.alvelia.stock

import unnamed.FunctionRefBase

/**
 * Kotlin's MutableMap<String, Any?> is java.util.Map on the JVM, which matches the (Ljava/util/Map;)V
 * descriptor. The arity is 1.
 */
internal class AlertPresetTableCell2(receiver: Any?) : FunctionRefBase(1, receiver,
        StockQuoteDetailViewController::class.java, "showAlertAddViewControllerWithCommonAlert",
        "showAlertAddViewControllerWithCommonAlert(Ljava/util/Map;)V", 0), (MutableMap<String, Any?>) -> Any? {
    override fun invoke(p1: MutableMap<String, Any?>): Any? =
        (receiver as StockQuoteDetailViewController).showAlertAddViewControllerWithCommonAlert(p1)
}
