/*
 * Lists the kinds a bridge column can have: total, add or subtract.
 */
package com.alvelia.stock

enum class StockBridgeKind {
    Total,
    Add,
    Subtract
}
