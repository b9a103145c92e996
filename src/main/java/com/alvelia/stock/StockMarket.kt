package com.alvelia.stock

/** The market whose sessions (pre-market, regular, after hours) a quote follows. */
enum class StockMarket {
    None,
    UnitedStates
}
