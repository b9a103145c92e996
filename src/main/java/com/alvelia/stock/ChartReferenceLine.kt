package com.alvelia.stock

/**
 * Pairs a value with its label and an optional, nullable color.
 */
class ChartReferenceLine(val value: Double,
                         val label: String,
                         val color: Int?) {
}
