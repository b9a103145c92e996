/*
 * Lists the stock list display modes with their stored integer codes; fromInt maps a code back and
 * falls back to SummaryChart for unknown values.
 */
package com.alvelia.stock

enum class StockListViewMode(val value: Int) {
    SummaryChart(1),
    FullChart(2),
    TechnicalGauge(3),
    CompactChart(4),
    Board(5),
    CompactBoard(6),
    HeatMap(7),
    Visual(8),
    QuoteLine(9);

    companion object {
        fun fromInt(value: Int): StockListViewMode {
            return StockListViewMode.values().firstOrNull { it.value == value } ?: SummaryChart
        }
    }
}
