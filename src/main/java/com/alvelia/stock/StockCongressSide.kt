package com.alvelia.stock

/** The side of a congressional trade disclosure ("buy", "sale", "exchange"). */
enum class StockCongressSide {
    Buy,
    Sale,
    Exchange
}
