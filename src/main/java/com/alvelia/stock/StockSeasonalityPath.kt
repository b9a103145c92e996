/*
 * One year's chart line; StockSeasonalityView reads each point's second entry as its y value.
 */
package com.alvelia.stock

class StockSeasonalityPath {
    var year = 0
    var partial = false
    var points: List<List<Double>> = listOf()
}
