package com.alvelia.stock

/** Holding row of a fund. */
class FundPosition(
    val etf: String,
    val weight: Double,
    val marketValue: Double,
    val shares: Double
)
