/*
 * Integer-coded trade signal, where fromInt maps unknown codes to Neutral.
 */
package com.alvelia.stock

enum class TechnicalAnalysisAction(val value: Int) {
    Neutral(value = 0),
    Buy(value = 1),
    Sell(value = 2);

    companion object {
        fun fromInt(value: Int) = values().firstOrNull { it.value == value } ?: Neutral
    }
}
