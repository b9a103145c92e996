/*
 * Gives untyped get and set access to a StockChartViewController's Int interactiveViewIndex.
 */
package com.alvelia.stock

import unnamed.PropertyReference

internal object InteractiveViewIndexProperty : PropertyReference(
    StockChartViewController::class.java,
    "interactiveViewIndex", "getInteractiveViewIndex()I", 0
) {
    override operator fun get(receiver: Any?): Any? {
        return (receiver as StockChartViewController).interactiveViewIndex
    }

    /**
     * Accepts any Number and converts it with toInt, so 3.7 stores 3 and a Long is narrowed.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as StockChartViewController).interactiveViewIndex = (value as Number).toInt()
    }
}
