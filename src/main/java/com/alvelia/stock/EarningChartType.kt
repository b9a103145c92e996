/*
 * Earnings chart mode stored as an Int; fromInt falls back to Value for any unknown number.
 */
package com.alvelia.stock

enum class EarningChartType(val value: Int) {
    Value(1),
    Percentage(2);
    
    companion object {
        fun fromInt(value: Int): EarningChartType {
            return values().find { it.value == value } ?: Value
        }
    }
}
