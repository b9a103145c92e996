package com.alvelia.stock

import unnamed.FunctionRefBase

/**
 * Kotlin's MutableMap<String, Any?> is java.util.Map on the JVM, which matches the (Ljava/util/Map;)V
 * descriptor. The arity is 1.
 */
internal class ShowAlertAddViewControllerWithCommonAlertAction(receiver: Any?) : FunctionRefBase(1, receiver,
        StockQuoteDetailViewController::class.java, "showAlertAddViewControllerWithCommonAlert",
        "showAlertAddViewControllerWithCommonAlert(Ljava/util/Map;)V", 0), (Map<String, Any?>) -> Unit {
    override fun invoke(p1: Map<String, Any?>) =
        (receiver as StockQuoteDetailViewController).showAlertAddViewControllerWithCommonAlert(p1.toMutableMap())
}
