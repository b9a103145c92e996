/*
 * Lists statement periods, each mapped by param to its lowercase text.
 */
package com.alvelia.stock

enum class StockStatementPeriod { Annual, Quarterly, Ttm;
    val param: String get() = when (this) { Annual -> "annual"; Quarterly -> "quarterly"; Ttm -> "ttm" }
}
