/*
 * Mutable holder for one observation: end, label, and nullable value, change, growth.
 */
package com.alvelia.stock

class StockMetricObservation {
    var end = stringEmpty
    var label = stringEmpty
    var value: Double? = null
    var change: Double? = null
    var growth: Double? = null
}
