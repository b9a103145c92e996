/*
 * Holds per-rating analyst counts and an optional label; total() adds all five counts.
 */
package com.alvelia.stock

class StockAnalystConsensus {
    var strongBuy = 0
    var buy = 0
    var hold = 0
    var sell = 0
    var strongSell = 0
    var label: String? = null

    fun total(): Int = strongBuy + buy + hold + sell + strongSell
}
