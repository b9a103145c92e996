package com.alvelia.stock

/**
 * One row of a congress ranking: a member (with their chamber) or a symbol (with how many members
 * traded it), and the counts of its trades by side. Only symbol rows carry a symbol to open.
 */
class StockCongressRankRow {
    var name = stringEmpty
    var detail = stringEmpty
    var symbol: String? = null
    var trades = 0
    var buys = 0
    var sales = 0
    var others = 0
}
