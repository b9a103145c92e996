package com.alvelia.stock

import java.util.Locale

/**
 * Volume by price over the visible bars: the price range split into rows, each bar's volume spread
 * over the rows its low-high range covers, as up volume (close >= open) or down volume. The point
 * of control is the row with the most volume; the value area grows from it until it holds the
 * chosen share of all volume.
 */
class StockVolumeProfile {
    class Row(val low: Double, val high: Double) {
        var up = 0.0
        var down = 0.0
        val total: Double
            get() = up + down
    }

    var rowList: List<Row> = listOf()
    /** Row indices of the value area, inclusive. */
    var valueAreaLow = 0
    var valueAreaHigh = 0
    var pointOfControlIndex = 0
    var valueAreaPercent = 0

    /** The middle price of the point of control row. */
    val pocPrice: Double
        get() = rowList.getOrNull(pointOfControlIndex)?.let { (it.low + it.high) / 2.0 } ?: 0.0

    /** "POC 123.45 · VA 70%". */
    val legendText: String
        get() = String.format(Locale.US, "POC %.2f · VA %d%%", pocPrice, valueAreaPercent)

    companion object {
        val rowChoiceList: List<Int> = listOf(12, 24, 36, 48, 72)
        val valueAreaChoiceList: List<Int> = listOf(60, 65, 68, 70, 75, 80, 85, 90)

        /** A stored row count; anything but a positive number gives 0 (the default). */
        fun rowsFromStored(value: Any?): Int = (value as? Number)?.toInt()?.takeIf { it > 0 } ?: 0

        /** A stored value area percent in 1...100; anything else gives 0 (the default). */
        fun valueAreaFromStored(value: Any?): Int = (value as? Number)?.toInt()?.takeIf { it in 1..100 } ?: 0

        /** Null when there are no rows, no bars with a price range, or no volume. */
        fun compute(chartItemList: List<ChartItem>?, rows: Int, valueArea: Int): StockVolumeProfile? {
            if (rows <= 0) return null
            val items = chartItemList.orEmpty().filter { it.high > 0.0 && it.low > 0.0 && it.high >= it.low && it.volume > 0.0 }
            if (items.isEmpty()) return null
            val minPrice = items.minOf { it.low }
            val maxPrice = items.maxOf { it.high }
            if (maxPrice <= minPrice) return null
            val step = (maxPrice - minPrice) / rows
            val rowList = (0 until rows).map { Row(minPrice + it * step, minPrice + (it + 1) * step) }
            for (item in items) {
                val first = ((item.low - minPrice) / step).toInt().coerceIn(0, rows - 1)
                val last = ((item.high - minPrice) / step).toInt().coerceIn(0, rows - 1)
                val range = item.high - item.low
                for (index in first..last) {
                    val row = rowList[index]
                    // A bar without a range puts all its volume in its row; otherwise each row
                    // gets the share of the bar's range it covers.
                    val share = if (range <= 0.0) 1.0 / (last - first + 1) else
                        (minOf(item.high, row.high) - maxOf(item.low, row.low)).coerceAtLeast(0.0) / range
                    if (item.close >= item.open) row.up += item.volume * share else row.down += item.volume * share
                }
            }
            val total = rowList.sumOf { it.total }
            if (total <= 0.0) return null

            val profile = StockVolumeProfile()
            profile.rowList = rowList
            profile.valueAreaPercent = if (valueArea in 1..100) valueArea else 70
            val poc = rowList.indices.maxByOrNull { rowList[it].total } ?: 0
            profile.pointOfControlIndex = poc
            var low = poc
            var high = poc
            var inArea = rowList[poc].total
            val target = total * profile.valueAreaPercent / 100.0
            // Grows toward the side whose next row holds more volume.
            while (inArea < target && (low > 0 || high < rows - 1)) {
                val below = if (low > 0) rowList[low - 1].total else -1.0
                val above = if (high < rows - 1) rowList[high + 1].total else -1.0
                if (above >= below) {
                    high += 1
                    inArea += above
                } else {
                    low -= 1
                    inArea += below
                }
            }
            profile.valueAreaLow = low
            profile.valueAreaHigh = high
            return profile
        }
    }
}
