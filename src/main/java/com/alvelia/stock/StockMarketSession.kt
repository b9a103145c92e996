/*
 * Trading session states for a market, from closed through overnight.
 */
package com.alvelia.stock

enum class StockMarketSession {
    Closed,
    PreMarket,
    Regular,
    AfterHours,
    Overnight,
}
