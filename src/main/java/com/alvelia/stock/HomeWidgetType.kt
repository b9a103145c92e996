/*
 * Gives each home widget kind a fixed integer code, and fromInt turns a code back into a kind.
 */
package com.alvelia.stock

enum class HomeWidgetType(val value: Int) {
    None(0),
    IndexFuture(1),
    Watchlist(2),
    NewsHeadline(3),
    SectorOverview(4),
    SectorMap(5),
    TrendingStocks(6),
    EarningStocks(7),
    HomeStocks(8),
    MajorCryptos(9),
    CryptoCap(10),
    Portfolios(11),
    Portfolio(12),
    Portfolio1(13),
    Portfolio2(14);

    companion object {
        fun fromInt(value: Int): HomeWidgetType {
            // Codes that match no entry map to IndexFuture, not None.
            return HomeWidgetType.values().firstOrNull { it.value == value } ?: IndexFuture
        }
    }
}
