/*
 * Bundles year rows, month stats, yearly paths and an average line, and derives display values
 * from them. Emptiness depends only on years. rankedMonths keeps months that have an average,
 * highest first. chartPaths keeps the last five paths, and chartExtent spans their y values
 * together with the average line.
 */
package com.alvelia.stock

class StockSeasonalityView {
    var years: List<StockSeasonalityYearRow> = listOf()
    var stats: List<StockSeasonalityMonthStats> = listOf()
    var paths: List<StockSeasonalityPath> = listOf()
    var average: List<List<Double>> = listOf()
    var from: Double? = null
    var to: Double? = null
    var monthlyBefore: Double? = null
    var weeklyBefore: Double? = null
    var currentMonth = 0
    var averageYears = 0

    val isEmpty: Boolean
        get() = years.isEmpty()

    val completeMonthCount: Int
        get() = stats.sumOf { it.count }

    val rankedMonths: List<StockSeasonalityMonthStats>
        get() = stats.filter { it.average != null }.sortedByDescending { it.average }

    val chartPaths: List<StockSeasonalityPath>
        get() = paths.takeLast(STOCK_SEASONALITY_CHART_YEARS)

    // Y-domain over every rendered line, always including the 0% baseline.
    val chartExtent: List<Double>?
        get() {
            val values = (
                chartPaths.map { it.points } + listOf(average)
                ).flatten().mapNotNull { point -> point.getOrNull(1) as Double? }
            // Null only when there is nothing to draw; otherwise 0 is folded in, so values
            // spanning 2..8 give [0, 8].
            if (chartPaths.isEmpty() && average.isEmpty()) return null
            var minimum = values.minOfOrNull { it } ?: 0.0
            var maximum = values.maxOfOrNull { it } ?: 0.0
            minimum = minOf(minimum, 0.0)
            maximum = maxOf(maximum, 0.0)
            return listOf(minimum, maximum)
        }
}
