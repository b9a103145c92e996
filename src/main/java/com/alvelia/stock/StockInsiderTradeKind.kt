/*
 * The three kinds of insider transaction that a parsed trade can carry.
 */
package com.alvelia.stock

enum class StockInsiderTradeKind {
    Buy,
    Sale,
    Exercise,
}
