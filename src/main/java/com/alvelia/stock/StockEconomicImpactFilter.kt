/*
 * Selects which impact levels the calendar shows; fromValue turns unknown integers into
 * MediumHigh.
 */
package com.alvelia.stock

enum class StockEconomicImpactFilter(val value: Int) {
    All(0),
    MediumHigh(1),
    High(2);

    companion object {
        fun fromValue(value: Int): StockEconomicImpactFilter =
            entries.firstOrNull { it.value == value } ?: MediumHigh
    }
}
