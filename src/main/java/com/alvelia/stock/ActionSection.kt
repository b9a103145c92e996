package com.alvelia.stock

/**
 * The sections of the drawer menu, in their order.
 */
enum class ActionSection(val value: Int) {
    Overview(1),
    Watchlists(2),
    Portfolios(3),
    StockScreen(4),
    StockMarket(5),
    UserStuff(6),
    Tools(7),
    Misc(8),
    Profile(9);

    companion object {
        /** Unknown values fall back to Overview. */
        fun fromInt(value: Int) = values().firstOrNull { it.value == value } ?: Overview
    }
}
