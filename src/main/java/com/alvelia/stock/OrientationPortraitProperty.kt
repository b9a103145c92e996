/*
 * Gives untyped get and set access to a StockChartViewController's Boolean orientationPortrait.
 */
package com.alvelia.stock

import unnamed.PropertyReference

internal object OrientationPortraitProperty : PropertyReference(
    StockChartViewController::class.java,
    "orientationPortrait", "getOrientationPortrait()Z", 0
) {
    override operator fun get(receiver: Any?): Any? {
        return (receiver as StockChartViewController).orientationPortrait
    }

    /**
     * The value must be a Boolean; null or any other type fails the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as StockChartViewController).orientationPortrait = value as Boolean
    }
}
