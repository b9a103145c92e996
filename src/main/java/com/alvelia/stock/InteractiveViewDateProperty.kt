/*
 * Gives untyped get and set access to a StockChartViewController's interactiveViewDate, a
 * java.util.Date.
 */
package com.alvelia.stock

import java.util.Date
import unnamed.PropertyReference

internal object InteractiveViewDateProperty : PropertyReference(
    StockChartViewController::class.java,
    "interactiveViewDate", "getInteractiveViewDate()Ljava/util/Date;", 0
) {
    override operator fun get(receiver: Any?): Any? {
        return (receiver as StockChartViewController).interactiveViewDate
    }

    /**
     * A null value fails the cast to a non-null Date, so this setter cannot clear the date.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as StockChartViewController).interactiveViewDate = value as Date
    }
}
