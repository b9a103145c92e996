/*
 * Holds an optional title and a mutable list of calendar rows that callers fill in order.
 */
package com.alvelia.stock

class StockIpoCalendarSection(val title: String?) {
    val rows: MutableList<StockIpoCalendarRow> = ArrayList()

    companion object {
        fun sectionWithTitle(title: String?): StockIpoCalendarSection = StockIpoCalendarSection(title)
    }
}
