/*
 * Holds a quarter chart's value scale: bounds, step, decimal places and tick values.
 */
package com.alvelia.stock

class StockQuarterScale {
    var min = 0.0
    var max = 0.0
    var step = 0.0
    var decimals = 0
    var ticks: List<Double> = emptyList()
}
