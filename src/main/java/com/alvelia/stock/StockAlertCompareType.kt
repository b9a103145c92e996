/*
 * The alert comparison direction with its integer code; unknown codes map to Below.
 */
package com.alvelia.stock

enum class StockAlertCompareType(val value: Int) {

    Below(1),
    Above(2);

    companion object {

        fun fromInt(value: Int): StockAlertCompareType {
            return values().firstOrNull{ value == it.value } ?: Below
        }
    }
}
