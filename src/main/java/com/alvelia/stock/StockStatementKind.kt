/*
 * Lists the statement kinds, each mapped by param to the lowercase text sent for it.
 */
package com.alvelia.stock

enum class StockStatementKind { Income, Balance, Cashflow, Ratios, Segments;
    val param: String get() = when (this) {
        Income -> "income"; Balance -> "balance"; Cashflow -> "cashflow"
        Ratios -> "ratios"; Segments -> "segments"
    }
}
