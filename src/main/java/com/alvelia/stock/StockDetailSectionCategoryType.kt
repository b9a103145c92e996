/*
 * Gives each section category an integer id from 1 to 12; fromInt maps any unknown id, such as 0,
 * to Main.
 */
package com.alvelia.stock

enum class StockDetailSectionCategoryType(val value: Int) {
    Main(1),
    Overview(2),
    Summary(3),
    Trendscore(4),
    News(5),
    Financials(6),
    Insider(7),
    Alert(8),
    StockOption(9),
    Discussion(10),
    Ai(11),
    Analysts(12);

    companion object {
        fun fromInt(value: Int) = StockDetailSectionCategoryType.values().firstOrNull { it.value == value } ?: Main
    }
}
