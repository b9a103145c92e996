/*
 * One point of a TrendData series: index, shown value, date and crossover marks.
 */
package com.alvelia.stock

import java.util.Date

class TrendItem() {
    var index: Int = 0
    var value: Double = .0
    var date: Date = dateEmpty
    var isNoteworthy: Boolean = false
    var text: String = stringEmpty
    var crossoverType: ChartCrossoverType = ChartCrossoverType.Up
}
