/*
 * Maps a stored integer code to a backtesting transaction mode, and falls back to FixedAmount for
 * any unknown code.
 */
package com.alvelia.stock

enum class BacktestingTransactionType (val value: Int) {

    FixedAmount (1),
    ClosePosition (2);

    companion object {
        fun fromInt (value: Int): BacktestingTransactionType {
            return values ().firstOrNull { it.value == value } ?: FixedAmount
        }
    }
}
